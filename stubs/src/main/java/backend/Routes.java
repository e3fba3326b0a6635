/* The endpoints of the backend stand-in (see BackendStandIn): session, driver, tasks and the rest. */
package backend;

import static backend.BackendStandIn.array;
import static backend.BackendStandIn.created;
import static backend.BackendStandIn.error;
import static backend.BackendStandIn.findById;
import static backend.BackendStandIn.noContent;
import static backend.BackendStandIn.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;

final class Routes {
  private static final SecureRandom RANDOM = new SecureRandom();
  /** How long an OTP stays valid, and how long before another may be asked for. */
  static final long OTP_VALIDITY_MS = 5 * 60_000L;
  static final long OTP_RESEND_MS = 60_000L;

  private Routes() {}

  static void install(BackendStandIn b) {
    JsonObject s = b.state;

    // --- session ---------------------------------------------------------------------------
    b.route("POST", "v2/accounts/login/", false, call -> {
      String phone = call.str("phone");
      String password = call.str("password");
      if (phone == null || phone.isEmpty()) return error(400, "Phone number is required", "phone", "This field is required");
      JsonObject account = b.accountByPhone(phone);
      if (account == null || !account.get("password").getAsString().equals(password)) {
        return error(401, "Wrong phone number or password");
      }
      return ok(loginResponse(b, account));
    });
    b.route("POST", "v2/accounts/login-otp/", false, call -> {
      JsonObject account = b.accountByPhone(call.str("phone"));
      BackendStandIn.Reply checked = checkOtp(s, call.str("phone"), call.str("otp_code"), call.str("type"));
      if (checked != null) return checked;
      if (account == null) {
        // a new driver candidate signs up with the verified phone number
        account = new JsonObject();
        account.addProperty("id", "u" + (s.getAsJsonArray("accounts").size() + 1));
        account.addProperty("phone", call.str("phone"));
        account.addProperty("password", "");
        account.addProperty("name", "");
        account.add("driver_id", null);
        JsonArray groups = new JsonArray();
        groups.add("DriverCandidate");
        account.add("groups", groups);
        JsonObject registration = new JsonObject();
        registration.addProperty("stage", "new");
        registration.addProperty("previous_stage", "");
        registration.addProperty("try_again_timestamp", 0);
        account.add("registration_stage", registration);
        s.getAsJsonArray("accounts").add(account);
      }
      return ok(loginResponse(b, account));
    });
    b.route("POST", "v2/accounts/otp/generate/", false, call -> {
      String phone = call.str("phone");
      String type = call.str("type");
      if (phone == null || phone.isEmpty()) return error(400, "Phone number is required", "phone", "This field is required");
      JsonObject account = b.accountByPhone(phone);
      if ("registration".equals(type) && account != null && !isCandidate(account)) {
        return ok(failedOtp("phone_registered", 0, "This phone number is already registered"));
      }
      if ("change_password".equals(type) && account == null) {
        return ok(failedOtp("phone_not_registered", 0, "This phone number is not registered"));
      }
      JsonObject otps = object(s, "otps");
      JsonObject previous = otps.getAsJsonObject(phone);
      long now = System.currentTimeMillis();
      if (previous != null && now - previous.get("created_at").getAsLong() < OTP_RESEND_MS) {
        long wait = OTP_RESEND_MS - (now - previous.get("created_at").getAsLong());
        return ok(failedOtp("too_many_requests", wait, "Please wait before asking for another code"));
      }
      JsonObject otp = new JsonObject();
      otp.addProperty("code", String.format("%04d", RANDOM.nextInt(10_000)));
      otp.addProperty("type", type);
      otp.addProperty("created_at", now);
      otps.add(phone, otp);
      JsonObject response = new JsonObject();
      response.addProperty("success", true);
      response.add("failed_reason", failedReason("resend_wait", OTP_RESEND_MS));
      response.addProperty("message", "A code was sent to " + phone);
      return ok(response);
    });
    b.route("POST", "accounts/otp/verify/", false, call -> {
      BackendStandIn.Reply checked = checkOtp(s, call.str("phone"), call.str("otp_code"), call.str("type"));
      if (checked != null) return checked;
      JsonObject account = b.accountByPhone(call.str("phone"));
      if (account == null) return error(400, "This phone number is not registered");
      JsonObject response = new JsonObject();
      String token = java.util.UUID.randomUUID().toString().replace("-", "");
      object(s, "password_tokens").addProperty(token, account.get("id").getAsString());
      response.addProperty("token", token);
      return ok(response);
    });
    b.route("PUT", "accounts/change-password/", false, call -> {
      // authorized by the token the OTP verification gave, sent as "token <token>"
      String token = call.authorization == null ? "" : call.authorization.replaceFirst("^token ", "");
      JsonElement accountId = object(s, "password_tokens").remove(token);
      if (accountId == null) return error(401, "The verification has expired, please ask for a new code");
      String password = call.str("password");
      if (password == null || password.length() < 8) {
        return error(400, "The password is too short", "password", "At least 8 characters");
      }
      b.account(accountId.getAsString()).addProperty("password", password);
      return noContent();
    });
    b.route("GET", "v2/accounts/identity/", true, call -> ok(loginResponse(b, call.account)));
    b.route("POST", "accounts/logout/", true, call -> {
      b.endSession(call.authorization);
      return noContent();
    });

    // --- driver ------------------------------------------------------------------------------
    b.route("GET", "drivers/([^/]+)/", true, call -> {
      JsonObject driver = findById(s.getAsJsonArray("drivers"), call.groups.get(0));
      return driver == null ? error(404, "Driver not found") : ok(driver.getAsJsonObject("profile"));
    });
    b.route("PATCH", "drivers/([^/]+)/", true, call -> {
      JsonObject driver = findById(s.getAsJsonArray("drivers"), call.groups.get(0));
      if (driver == null) return error(404, "Driver not found");
      String photo = call.str("driver_photo_url");
      if (photo == null || photo.isEmpty()) return error(400, "A photo is required", "driver_photo_url", "This field is required");
      driver.getAsJsonObject("profile").addProperty("driver_photo_url", b.apiUrl() + "uploads/" + photo);
      return ok(driver.getAsJsonObject("profile"));
    });
    b.route("POST", "devices/", true, call -> {
      String token = call.str("token");
      if (token == null || token.isEmpty()) return error(400, "A device token is required", "token", "This field is required");
      JsonObject device = new JsonObject();
      device.addProperty("account_id", call.account.get("id").getAsString());
      device.addProperty("token", token);
      device.addProperty("type", call.str("type"));
      array(s, "devices").add(device);
      return created(null);
    });

    // --- task list -----------------------------------------------------------------------------
    b.route("GET", "tasks/", true, call -> ok(tasksOf(s, call.account)));
    b.route("GET", "attendance/", true, call -> ok(driverState(s, call.account, "attendance")));
    b.route("GET", "banners/", true, call -> ok(s.get("banner")));
    b.route("GET", "popup-notification/", true, call -> ok(s.get("popup_notification")));
    b.route("GET", "driver-confirmations/active/", true, call -> {
      JsonElement confirmation = driverState(s, call.account, "driver_confirmation");
      return confirmation == null || confirmation.isJsonNull() ? noContent() : ok(confirmation);
    });
    b.route("GET", "driver-confirmations/config/", true, call -> ok(s.get("driver_confirmation_config")));
    b.route("GET", "drivers/registration-stage/retrieve/", true, call -> {
      JsonElement stage = call.account.get("registration_stage");
      return stage == null || stage.isJsonNull() ? error(404, "No registration") : ok(stage);
    });
  }

  static JsonObject object(JsonObject parent, String key) {
    JsonObject object = parent.getAsJsonObject(key);
    if (object == null) {
      object = new JsonObject();
      parent.add(key, object);
    }
    return object;
  }

  static boolean isCandidate(JsonObject account) {
    for (JsonElement group : account.getAsJsonArray("groups")) {
      if (group.getAsString().equals("DriverCandidate")) return true;
    }
    return false;
  }

  static JsonObject loginResponse(BackendStandIn b, JsonObject account) {
    JsonObject response = new JsonObject();
    response.add("groups", account.getAsJsonArray("groups").deepCopy());
    response.addProperty("token", b.newSession(account));
    JsonObject user = new JsonObject();
    user.add("driver_id", account.get("driver_id"));
    user.add("id", account.get("id"));
    user.add("name", account.get("name"));
    user.add("phone", account.get("phone"));
    response.add("user", user);
    return response;
  }

  static JsonObject failedReason(String type, long waitMs) {
    JsonObject reason = new JsonObject();
    reason.addProperty("failed_type", type);
    reason.addProperty("try_again_time", System.currentTimeMillis() + waitMs);
    reason.addProperty("try_again_time_difference", waitMs);
    return reason;
  }

  static JsonObject failedOtp(String type, long waitMs, String message) {
    JsonObject response = new JsonObject();
    response.addProperty("success", false);
    response.add("failed_reason", failedReason(type, waitMs));
    response.addProperty("message", message);
    return response;
  }

  /** Null when the code is the one last sent to the phone, for that purpose, and still valid. */
  static BackendStandIn.Reply checkOtp(JsonObject s, String phone, String code, String type) {
    JsonObject otp = phone == null ? null : object(s, "otps").getAsJsonObject(phone);
    if (otp == null || code == null || !otp.get("code").getAsString().equals(code)
        || (type != null && !type.equals(otp.get("type").getAsString()))) {
      return error(400, "The code is wrong", "otp_code", "The code is wrong");
    }
    if (System.currentTimeMillis() - otp.get("created_at").getAsLong() > OTP_VALIDITY_MS) {
      return error(400, "The code has expired", "otp_code", "The code has expired");
    }
    object(s, "otps").remove(phone);
    return null;
  }

  /** The tasks of the driver the account belongs to, in sequence. */
  static JsonArray tasksOf(JsonObject s, JsonObject account) {
    JsonElement tasks = driverState(s, account, "tasks");
    return tasks == null || !tasks.isJsonArray() ? new JsonArray() : tasks.getAsJsonArray();
  }

  static JsonElement driverState(JsonObject s, JsonObject account, String key) {
    JsonElement driverId = account.get("driver_id");
    if (driverId == null || driverId.isJsonNull()) return null;
    JsonObject driver = findById(s.getAsJsonArray("drivers"), driverId.getAsString());
    return driver == null ? null : driver.get(key);
  }
}
