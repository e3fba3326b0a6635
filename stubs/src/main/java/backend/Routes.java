/*
 * The endpoints of the backend stand-in (see BackendStandIn): session, driver, attendance, duty
 * confirmation, registration, documents and files, photo uploads, the maps web API. The task
 * endpoints are in TaskRoutes; state helpers and views in Model.
 */
package backend;

import static backend.BackendStandIn.array;
import static backend.BackendStandIn.created;
import static backend.BackendStandIn.error;
import static backend.BackendStandIn.findById;
import static backend.BackendStandIn.noContent;
import static backend.BackendStandIn.ok;
import static backend.Model.arr;
import static backend.Model.bool;
import static backend.Model.byKey;
import static backend.Model.clean;
import static backend.Model.cleanObj;
import static backend.Model.dbl;
import static backend.Model.fail;
import static backend.Model.has;
import static backend.Model.list;
import static backend.Model.meters;
import static backend.Model.now;
import static backend.Model.obj;
import static backend.Model.requireDriver;
import static backend.Model.scaled;
import static backend.Model.str;
import static backend.Model.unit;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Routes {
  private static final SecureRandom RANDOM = new SecureRandom();
  /** How long an OTP stays valid, and how long before another may be asked for. */
  static final long OTP_VALIDITY_MS = 5 * 60_000L;
  static final long OTP_RESEND_MS = 60_000L;

  private Routes() {}

  /** This server's root URL; files, uploads and shared links live under it. */
  static String base(BackendStandIn b) {
    return "http://127.0.0.1:" + b.port() + "/";
  }

  /** Adds a route whose handler may exit early with Model.fail; pending back-office decisions run first. */
  static void on(BackendStandIn b, String method, String regex, boolean secured, BackendStandIn.Handler handler) {
    b.route(method, regex, secured, call -> {
      try {
        TaskRoutes.tick(b.state);
        return handler.handle(call);
      } catch (Model.Fail f) {
        return f.reply;
      }
    });
  }

  static void install(BackendStandIn b) {
    JsonObject s = b.state;
    Model.prepare(s, base(b));
    for (JsonObject d : list(s.getAsJsonArray("drivers"))) Model.resequence(d);

    // --- session ---------------------------------------------------------------------------
    on(b, "POST", "v2/accounts/login/", false, call -> {
      String phone = call.str("phone");
      String password = call.str("password");
      if (phone == null || phone.isEmpty()) return error(400, "Phone number is required", "phone", "This field is required");
      JsonObject account = b.accountByPhone(phone);
      if (account == null || password == null || password.isEmpty()
          || !account.get("password").getAsString().equals(password)) {
        return error(401, "Wrong phone number or password");
      }
      return ok(loginResponse(b, account));
    });
    on(b, "POST", "v2/accounts/login-otp/", false, call -> {
      JsonObject account = b.accountByPhone(call.str("phone"));
      BackendStandIn.Reply checked = checkOtp(s, call.str("phone"), call.str("otp_code"), call.str("type"));
      if (checked != null) return checked;
      if (account == null) {
        // a new driver candidate signs up with the verified phone number
        account = new JsonObject();
        account.addProperty("id", "u" + (s.getAsJsonArray("accounts").size() + 1));
        account.addProperty("phone", BackendStandIn.phoneKey(call.str("phone")));
        account.addProperty("password", "");
        account.addProperty("name", "");
        account.add("driver_id", null);
        JsonArray groups = new JsonArray();
        groups.add("DriverCandidate");
        account.add("groups", groups);
        JsonObject registration = new JsonObject();
        registration.addProperty("stage", "incomplete");
        registration.addProperty("previous_stage", "");
        registration.addProperty("try_again_timestamp", 0);
        registration.add("rejection_reason", JsonNull.INSTANCE);
        registration.add("rejection_description", JsonNull.INSTANCE);
        account.add("registration_stage", registration);
        s.getAsJsonArray("accounts").add(account);
      }
      return ok(loginResponse(b, account));
    });
    on(b, "POST", "v2/accounts/otp/generate/", false, call -> {
      String phone = call.str("phone");
      String type = call.str("type");
      if (phone == null || phone.isEmpty()) return error(400, "Phone number is required", "phone", "This field is required");
      JsonObject account = b.accountByPhone(phone);
      if ("registration".equals(type) && account != null && !isCandidate(account)) {
        return ok(failedOtp("phone_registered", 0, "This phone number is already registered"));
      }
      if ("change_password".equals(type) && account == null) {
        return ok(failedOtp("phone_unregistered", 0, "This phone number is not registered"));
      }
      JsonObject otps = object(s, "otps");
      JsonObject previous = otps.getAsJsonObject(BackendStandIn.phoneKey(phone));
      long now = System.currentTimeMillis();
      if (previous != null && now - previous.get("created_at").getAsLong() < OTP_RESEND_MS) {
        long wait = OTP_RESEND_MS - (now - previous.get("created_at").getAsLong());
        return ok(failedOtp("too_many_tries", wait, "Please wait before asking for another code"));
      }
      JsonObject otp = new JsonObject();
      otp.addProperty("code", String.format("%04d", RANDOM.nextInt(10_000)));
      otp.addProperty("type", type);
      otp.addProperty("created_at", now);
      otps.add(BackendStandIn.phoneKey(phone), otp);
      JsonObject response = new JsonObject();
      response.addProperty("success", true);
      response.add("failed_reason", failedReason("resend_wait", OTP_RESEND_MS));
      response.addProperty("message", "A code was sent to " + phone);
      return ok(response);
    });
    on(b, "POST", "accounts/otp/verify/", false, call -> {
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
    on(b, "PUT", "accounts/change-password/", false, call -> {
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
    on(b, "GET", "v2/accounts/identity/", true, call -> {
      hireIfHired(s, call.account);
      return ok(loginResponse(b, call.account));
    });
    on(b, "POST", "accounts/logout/", true, call -> {
      b.endSession(call.authorization);
      return noContent();
    });

    // --- driver ------------------------------------------------------------------------------
    on(b, "GET", "drivers/([^/]+)/", true, call -> {
      JsonObject driver = Model.driver(s, call.account);
      if (driver == null || !str(driver, "id").equals(call.groups.get(0))) return error(404, "Driver not found");
      return ok(driver.getAsJsonObject("profile"));
    });
    on(b, "PATCH", "drivers/([^/]+)/", true, call -> {
      JsonObject driver = Model.driver(s, call.account);
      if (driver == null || !str(driver, "id").equals(call.groups.get(0))) return error(404, "Driver not found");
      String photo = call.str("driver_photo_url");
      if (photo == null || photo.isEmpty()) return error(400, "A photo is required", "driver_photo_url", "This field is required");
      String url = TaskRoutes.uploadUrl(b, photo);
      if (url == null) return error(400, "The photo was not uploaded", "driver_photo_url", "Not uploaded: " + photo);
      driver.getAsJsonObject("profile").addProperty("driver_photo_url", url);
      return ok(driver.getAsJsonObject("profile"));
    });
    on(b, "POST", "devices/", true, call -> {
      String token = call.str("token");
      if (token == null || token.isEmpty()) return error(400, "A device token is required", "token", "This field is required");
      JsonObject device = new JsonObject();
      device.addProperty("account_id", call.account.get("id").getAsString());
      device.addProperty("token", token);
      device.addProperty("type", call.str("type"));
      array(s, "devices").add(device);
      return created(null);
    });

    // --- home screen -------------------------------------------------------------------------------
    on(b, "GET", "banners/", true, call -> ok(s.get("banner")));
    on(b, "GET", "popup-notification/", true, call -> {
      JsonObject d = requireDriver(s, call.account);
      JsonObject confirmation = obj(d, "driver_confirmation");
      boolean force = confirmation != null && "available".equals(str(confirmation, "status"))
          && bool(confirmation, "force_driver_confirmation_popup");
      boolean sameDay = false;
      for (JsonObject dl : Model.allDeliveries(d)) {
        sameDay |= "same_day".equals(str(dl, "delivery_service_type")) && !Model.done(dl) && str(dl, "cancellation_status") == null;
      }
      sameDay &= !bool(d, "_same_day_popup_shown");
      if (sameDay) d.addProperty("_same_day_popup_shown", true);
      JsonArray continuous = array(d, "_cd_popup_detail");
      d.add("_cd_popup_detail", new JsonArray());
      return ok(Model.object("force_driver_confirmation_popup", force, "same_day_delivery_popup", sameDay,
          "continuous_delivery_status_pop_up", continuous));
    });
    on(b, "GET", "documents/", true, call -> {
      JsonObject d = requireDriver(s, call.account);
      JsonArray out = new JsonArray();
      for (JsonObject t : Model.tasks(d)) {
        JsonObject dl = obj(t, "delivery");
        if (dl == null || str(dl, "cancellation_status") != null) continue;
        for (String type : new String[] {"invoice", "delivery_order"}) {
          String url = base(b) + "files/" + type + "-" + str(dl, "id") + ".pdf";
          out.add(Model.object("id", type + "-" + str(dl, "id"), "store_name", str(dl, "store_name"), "ride",
              Model.object("id", str(t, "ride_id"), "sequence", Model.integer(t, "ride_sequence")), "type", type,
              "url", url, "share_url", url));
        }
      }
      return ok(out);
    });

    // --- attendance ----------------------------------------------------------------------------------
    on(b, "GET", "attendance/", true, call -> {
      double[] at = TaskRoutes.coordinates(call.query, "latitude", "longitude");
      JsonObject d = requireDriver(s, call.account), a = obj(d, "attendance");
      if (a == null) return noContent();
      JsonArray names = new JsonArray();
      if (has(a, "check_in_location")) names.add(str(obj(a, "check_in_location"), "name"));
      else for (JsonObject l : list(arr(a, "check_in_locations"))) names.add(str(l, "name"));
      return ok(Model.object("check_in_status", checkInStatus(a), "check_in_start_time", str(a, "check_in_start_time"),
          "check_in_deadline", str(a, "check_in_deadline"), "check_in_date", Model.today(), "check_in_time",
          a.get("check_in_time"), "check_in_locations", names, "fleet", clean(d.get("fleet"))));
    });
    on(b, "GET", "attendance/detail/", true, call -> {
      double[] at = TaskRoutes.coordinates(call.query, "latitude", "longitude");
      JsonObject a = attendance(s, call.account);
      String status = checkInStatus(a);
      List<JsonObject> locations = list(arr(a, "check_in_locations"));
      if (has(a, "check_in_location") && Set.of("succeed", "waiting_for_approval").contains(status)) {
        locations = List.of(obj(a, "check_in_location"));
      }
      JsonArray views = new JsonArray();
      double nearest = Double.MAX_VALUE;
      for (JsonObject l : locations) {
        double m = meters(at[0], at[1], dbl(l, "lat"), dbl(l, "lng"));
        nearest = Math.min(nearest, m);
        views.add(Model.object("location_name", str(l, "name"), "location_distance", scaled(m)[0], "location_distance_unit",
            unit(m), "location_address", str(l, "address"), "location_latitude", dbl(l, "lat"), "location_longitude", dbl(l, "lng")));
      }
      boolean inRange = nearest <= dbl(a, "check_in_radius_m");
      List<JsonObject> near = places(s, at[0], at[1]);
      return ok(Model.object("check_in_status", status, "check_in_deadline", str(a, "check_in_deadline"),
          "check_in_start_time", str(a, "check_in_start_time"), "check_in_date", Model.today(), "check_in_time",
          a.get("check_in_time"), "current_location", near.isEmpty() ? String.format("%.5f, %.5f", at[0], at[1])
              : str(near.get(0), "line1"), "is_in_range", inRange, "check_in_radius_distance",
          inRange || locations.isEmpty() ? null : scaled(nearest)[0], "check_in_radius_distance_unit",
          inRange || locations.isEmpty() ? null : unit(nearest), "check_in_locations", views));
    });
    on(b, "PUT", "attendance/confirmation/", true, call -> {
      JsonObject d = requireDriver(s, call.account), a = attendance(s, call.account);
      double[] at = bodyCoordinates(call.json());
      String status = checkInStatus(a);
      if (Set.of("succeed", "waiting_for_approval").contains(status)) throw fail(400, "You have already checked in today");
      if (status.equals("not_available_yet")) throw fail(400, "Check-in opens at " + str(a, "check_in_start_time"));
      JsonObject place = nearestLocation(a, at[0], at[1]);
      boolean late = Model.nowAfter(str(a, "check_in_deadline"));
      boolean inRange = dbl(place, "_meters") <= dbl(a, "check_in_radius_m");
      String reason = late ? "late" : inRange ? null : "not_in_range";
      a.add("confirmation", Model.object("latitude", at[0], "longitude", at[1], "location", cleanObj(place), "eligible",
          reason == null, "failed_reason", reason, "_at_ms", System.currentTimeMillis()));
      return ok(Model.object("driver_name", str(obj(d, "profile"), "name"), "check_in_deadline", str(a, "check_in_deadline"),
          "check_in_date", Model.today(), "check_in_time", a.get("check_in_time"), "is_eligible", reason == null,
          "check_in_location_name", str(place, "name"), "check_in_location_address", str(place, "address"), "failed_reason", reason));
    });
    on(b, "PUT", "attendance/check-in/", true, call -> {
      JsonObject d = requireDriver(s, call.account), a = attendance(s, call.account), body = call.json();
      JsonObject photos = attendancePhotos(b, body);
      if (Set.of("succeed", "waiting_for_approval").contains(checkInStatus(a))) throw fail(400, "You have already checked in today");
      double[] at;
      if (has(body, "latitude") && has(body, "longitude")) {
        at = bodyCoordinates(body);
      } else {
        JsonObject confirmation = obj(a, "confirmation");
        if (confirmation == null || System.currentTimeMillis() - confirmation.get("_at_ms").getAsLong() > 30 * 60_000L) {
          throw fail(400, "Confirm your location before checking in");
        }
        at = new double[] {dbl(confirmation, "latitude"), dbl(confirmation, "longitude")};
      }
      if (Model.nowAfter(str(a, "check_in_deadline"))) {
        throw fail(400, "Check-in closed at " + str(a, "check_in_deadline") + "; ask for a manual check-in");
      }
      JsonObject place = nearestLocation(a, at[0], at[1]);
      double m = dbl(place, "_meters"), radius = dbl(a, "check_in_radius_m");
      if (m > radius) {
        throw fail(400, String.format("You are out of range: %.0f m from %s, check in within %.0f m", m, str(place, "name"), radius));
      }
      String time = now();
      a.addProperty("check_in_status", "succeed");
      a.addProperty("check_in_time", time);
      a.add("check_in_location", cleanObj(place));
      a.add("check_in_photos", photos);
      return ok(checkInResponse(d, place, time));
    });
    on(b, "PUT", "attendance/request/", true, call -> {
      JsonObject d = requireDriver(s, call.account), a = attendance(s, call.account), body = call.json();
      String reason = str(body, "request_reason"), detail = str(body, "reason_detail");
      if (!"late".equals(reason) && !"not_in_range".equals(reason)) {
        throw fail(400, "Unknown request reason", "request_reason", "Must be late or not_in_range");
      }
      if (detail == null || byKey(s.getAsJsonObject("tags").getAsJsonArray("attendance_request_reason"), "description", detail) == null) {
        throw fail(400, "Choose a reason", "reason_detail", "Unknown reason " + detail);
      }
      JsonObject photos = attendancePhotos(b, body);
      String status = checkInStatus(a);
      if (!Set.of("not_requested_yet", "rejected").contains(status)) {
        throw fail(400, status.equals("not_available_yet") ? "Check-in is not open yet" : "You have already checked in today");
      }
      JsonObject confirmation = obj(a, "confirmation");
      JsonObject place = confirmation != null ? obj(confirmation, "location")
          : cleanObj(list(arr(a, "check_in_locations")).get(0));
      String time = now();
      array(a, "requests").add(Model.object("request_reason", reason, "reason_detail", detail, "photos", photos,
          "location", place, "status", "waiting_for_approval", "created_at", time, "_created_ms", System.currentTimeMillis()));
      a.addProperty("check_in_status", "waiting_for_approval");
      a.add("check_in_location", place);
      return ok(checkInResponse(d, place, time));
    });
    on(b, "GET", "driver-attendance-request-reason-detail-tags/", true,
        call -> ok(TaskRoutes.tags(s, "attendance_request_reason")));

    // --- duty confirmation ----------------------------------------------------------------------------
    on(b, "GET", "driver-confirmations/active/", true, call -> {
      JsonObject confirmation = obj(requireDriver(s, call.account), "driver_confirmation");
      return confirmation == null ? noContent() : ok(cleanObj(confirmation));
    });
    on(b, "GET", "driver-confirmations/config/", true, call -> {
      JsonObject config = s.getAsJsonObject("driver_confirmation_config");
      return ok(Model.object("confirmation_start_time", Model.todayAt(str(config, "confirmation_start_time")),
          "confirmation_end_time", Model.todayAt(str(config, "confirmation_end_time"))));
    });
    on(b, "PUT", "driver-confirmations/([^/]+)/", true, call -> {
      JsonObject confirmation = obj(requireDriver(s, call.account), "driver_confirmation");
      if (confirmation == null || !call.groups.get(0).equals(str(confirmation, "id"))) throw Model.notFound("Confirmation");
      JsonObject body = call.json();
      String status = str(body, "status");
      if (!"confirmed".equals(status) && !"not_available".equals(status)) {
        throw fail(400, "Tell us whether you are coming", "status", "Must be confirmed or not_available");
      }
      JsonObject leave = null;
      if (status.equals("not_available")) {
        leave = TaskRoutes.tag(s, "leave_event_types", str(body, "leave_event_type"));
        if (leave == null) throw fail(400, "Choose the kind of leave", "leave_event_type", "Unknown leave type");
      }
      String time = has(body, "actual_confirmation_time") ? Model.normalizeTime(str(body, "actual_confirmation_time")) : now();
      if (time == null) throw fail(400, "Not a valid time", "actual_confirmation_time", "Not a valid date-time");
      confirmation.addProperty("status", status);
      confirmation.add("leave_event_type", leave == null ? JsonNull.INSTANCE : cleanObj(leave));
      confirmation.addProperty("actual_confirmation_time", time);
      return ok(cleanObj(confirmation));
    });
    on(b, "GET", "leave-event-types/", true, call -> {
      String choice = call.query.get("is_confirmation_choice");
      if (!"true".equals(choice) && !"false".equals(choice)) {
        throw fail(400, "is_confirmation_choice is required", "is_confirmation_choice", "Must be true or false");
      }
      JsonArray out = new JsonArray();
      for (JsonObject t : list(s.getAsJsonObject("tags").getAsJsonArray("leave_event_types"))) {
        if (bool(t, "_is_confirmation_choice") == choice.equals("true")) out.add(cleanObj(t));
      }
      return ok(out);
    });

    // --- registration ------------------------------------------------------------------------------------
    on(b, "GET", "drivers/registration-stage/retrieve/", true, call -> {
      JsonElement stage = call.account.get("registration_stage");
      return stage == null || stage.isJsonNull() ? error(404, "No registration") : ok(stage);
    });
    on(b, "GET", "drivers/registration/dropdown-list/", true, call -> ok(clean(s.get("registration_dropdown"))));
    on(b, "GET", "drivers/registration/retrieve/", true, call -> ok(registrationView(candidate(call.account))));
    on(b, "PUT", "drivers/registration/update/", true, call -> {
      JsonObject account = candidate(call.account), body = call.json();
      JsonObject stage = account.getAsJsonObject("registration_stage");
      if (!"incomplete".equals(str(stage, "stage"))) throw fail(400, "Your registration has already been sent");
      JsonObject changes = registrationChanges(b, body);
      JsonObject merged = registrationDetail(account).deepCopy();
      TaskRoutes.apply(merged, changes);
      boolean submit = body.has("is_incomplete") && !bool(body, "is_incomplete");
      if (submit) {
        Map<String, String> missing = new LinkedHashMap<>();
        for (String k : REQUIRED_REGISTRATION) if (!has(merged, k)) missing.put(k, "This field is required");
        if (!has(changes, "password") && str(account, "password").isEmpty()) missing.put("password", "This field is required");
        if (!missing.isEmpty()) throw TaskRoutes.fieldFail("Complete the registration before sending it", missing);
      }
      String password = str(changes, "password");
      merged.remove("password");
      account.add("registration_detail", merged);
      if (password != null) account.addProperty("password", password);
      if (has(merged, "name")) account.addProperty("name", str(merged, "name"));
      if (submit) {
        stage.addProperty("previous_stage", "incomplete");
        stage.addProperty("stage", "new");
      }
      return ok(Model.object("success", true, "message", submit ? "Pendaftaran berhasil dikirim" : "Data pendaftaran tersimpan"));
    });

    // --- photo uploads and files ---------------------------------------------------------------------------
    on(b, "POST", "generate-image-signings/v2/", true, call -> {
      if (!call.body.isJsonArray()) throw fail(400, "A list is expected");
      JsonObject driver = Model.driver(s, call.account);
      JsonArray out = new JsonArray();
      List<JsonObject> requests = list(call.body.getAsJsonArray());
      for (JsonObject r : requests) {
        String type = str(r, "image_type"), format = str(r, "image_format");
        if (type == null || !type.matches("[a-z_]+")) throw fail(400, "Unknown image type", "image_type", "Unknown image type " + type);
        format = format == null || format.isEmpty() ? "jpg" : format.toLowerCase();
        if (!Model.IMAGE_FORMATS.contains(format)) throw fail(400, "Unsupported image format", "image_format", "Unsupported: " + format);
        if (has(r, "driver_id") && (driver == null || !str(driver, "id").equals(str(r, "driver_id")))) {
          throw fail(400, "driver_id is not this account's driver", "driver_id", "Not your driver id");
        }
      }
      for (JsonObject r : requests) {
        String format = str(r, "image_format") == null || str(r, "image_format").isEmpty() ? "jpg" : str(r, "image_format").toLowerCase();
        String name = str(r, "image_type") + "-" + UUID.randomUUID().toString().replace("-", "").substring(0, 16) + "." + format;
        String date = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC));
        // The signature is a plain SHA-256 hex digest of the file name, the date and the account
        // id. AWS Signature Version 4 instead computes an HMAC-SHA256 over a canonical request,
        // with a key derived from a secret access key. The credential scope below is fixed text,
        // and the upload URL points at this server rather than at S3.
        String signature = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256")
            .digest((name + "\n" + date + "\n" + str(call.account, "id")).getBytes(StandardCharsets.UTF_8)));
        String authorization = "AWS4-HMAC-SHA256 Credential=standin/" + LocalDate.now(ZoneOffset.UTC).toString().replace("-", "")
            + "/ap-southeast-3/s3/aws4_request, SignedHeaders=content-type;date;host, Signature=" + signature;
        object(s, "signings").add(name, Model.object("authorization", authorization, "date", date, "account_id",
            str(call.account, "id"), "task_id", r.get("task_id"), "image_type", str(r, "image_type")));
        out.add(Model.object("authorization", authorization, "date", date, "method", "PUT", "url", base(b) + "uploads/" + name,
            "file_target", name));
      }
      return ok(out);
    });
    on(b, "PUT", "uploads/(.+)", false, call -> {
      String name = call.groups.get(0);
      JsonObject signing = obj(s.getAsJsonObject("signings"), name);
      if (signing == null) throw fail(403, "This upload URL was not signed");
      // Only the Authorization header is compared, as a string, with the one handed out. S3
      // instead recomputes the signature from the request itself and rejects a request whose date
      // is too old.
      if (!str(signing, "authorization").equals(call.authorization)) throw fail(403, "The signature does not match");
      if (call.raw.length == 0) throw fail(400, "The file is empty");
      b.uploads.put(name, call.raw);
      return ok(null);
    });
    on(b, "GET", "uploads/(.+)", false, call -> {
      byte[] bytes = b.uploads.get(call.groups.get(0));
      if (bytes == null) throw Model.notFound("File");
      return BackendStandIn.raw(bytes, Model.contentType(call.groups.get(0)));
    });
    on(b, "GET", "files/(.+)", false, call -> file(s, call.groups.get(0)));

    // --- maps web API -------------------------------------------------------------------------------------
    on(b, "GET", "maps:geocode/json", false, call -> {
      JsonObject empty = Model.object("compound_code", "", "global_code", "");
      String key = call.query.get("key"), latlng = call.query.get("latlng");
      // Any non-blank key passes here, while the Geocoding API also answers REQUEST_DENIED when
      // the key is invalid or not enabled for the service.
      if (key == null || key.isBlank()) {
        return ok(Model.object("error_message", "You must use an API key to authenticate each request.", "plus_code", empty,
            "results", new JsonArray(), "status", "REQUEST_DENIED"));
      }
      double lat, lng;
      try {
        String[] parts = latlng.split(",");
        lat = Double.parseDouble(parts[0].trim());
        lng = Double.parseDouble(parts[1].trim());
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180) throw new IllegalArgumentException();
      } catch (RuntimeException e) {
        return ok(Model.object("error_message", "Invalid request. Invalid 'latlng' parameter.", "plus_code", empty,
            "results", new JsonArray(), "status", "INVALID_REQUEST"));
      }
      // Results come only from addresses held in the state within 50 km, nearest first, and at
      // most three are returned. The Geocoding API searches its own map data instead. An empty
      // list gives ZERO_RESULTS.
      List<JsonObject> near = places(s, lat, lng);
      String code = plusCode(lat, lng);
      String locality = near.isEmpty() ? "" : " " + locality(str(near.get(0), "line1"));
      JsonArray results = new JsonArray();
      for (JsonObject p : near.subList(0, Math.min(3, near.size()))) {
        String placeCode = plusCode(dbl(p, "lat"), dbl(p, "lng"));
        JsonObject location = Model.object("lat", dbl(p, "lat"), "lng", dbl(p, "lng"));
        JsonObject viewport = Model.object("northeast", Model.object("lat", dbl(p, "lat") + 0.00135, "lng", dbl(p, "lng") + 0.00135),
            "southwest", Model.object("lat", dbl(p, "lat") - 0.00135, "lng", dbl(p, "lng") - 0.00135));
        JsonArray types = new JsonArray();
        types.add("street_address");
        // location_type is chosen by distance alone: ROOFTOP under 50 m, otherwise
        // RANGE_INTERPOLATED. Every result is typed street_address, and place_id is built from the
        // state's address id, so it is not a place ID that the Places API would know.
        results.add(Model.object("address_components", addressComponents(str(p, "line1")), "formatted_address", str(p, "line1"),
            "geometry", Model.object("location", location, "location_type", dbl(p, "_meters") < 50 ? "ROOFTOP" : "RANGE_INTERPOLATED",
                "viewport", viewport, "place_id", "standin-" + str(p, "id"), "plus_code", Model.object("compound_code",
                    placeCode.substring(4) + " " + locality(str(p, "line1")), "global_code", placeCode), "types", types),
            "place_id", "standin-" + str(p, "id"), "types", types));
      }
      return ok(Model.object("plus_code", Model.object("compound_code", code.substring(4) + locality, "global_code", code),
          "results", results, "status", results.size() == 0 ? "ZERO_RESULTS" : "OK"));
    });

    TaskRoutes.install(b);
  }

  static final String[] REQUIRED_REGISTRATION = {"name", "email", "date_of_birth", "address", "license_type",
      "license_expiry_date", "license_number", "license_photo_url", "identity_card_photo_url", "region", "fleet_type",
      "production_year", "license_plate_color", "license_plate", "registration_certificate_expiry_date",
      "registration_certificate_name", "registration_certificate_photo_url"};

  static JsonObject candidate(JsonObject account) {
    if (!isCandidate(account)) throw fail(404, "This account has no registration");
    return account;
  }

  static JsonObject registrationDetail(JsonObject account) {
    JsonObject detail = obj(account, "registration_detail");
    if (detail == null) {
      detail = new JsonObject();
      for (String k : new String[] {"phone", "email", "name", "date_of_birth", "address", "license_type",
          "license_expiry_date", "license_number", "license_photo_url", "identity_card_photo_url", "region",
          "secondary_region", "fleet_type", "production_year", "license_plate_color", "license_plate",
          "registration_certificate_expiry_date", "kir_expiry_date", "registration_certificate_name",
          "registration_certificate_photo_url", "kir_photo_url"}) detail.add(k, JsonNull.INSTANCE);
      detail.addProperty("phone", str(account, "phone"));
      if (!str(account, "name").isEmpty()) detail.addProperty("name", str(account, "name"));
      account.add("registration_detail", detail);
    }
    return detail;
  }

  static JsonObject registrationView(JsonObject account) {
    JsonObject v = cleanObj(registrationDetail(account));
    // the app shows the phone number with a "+" before it: it is served with its country code
    v.addProperty("phone", "62" + BackendStandIn.phoneKey(str(v, "phone")));
    v.addProperty("registration_stage", str(obj(account, "registration_stage"), "stage"));
    return v;
  }

  /** The checked changes of a registration update; region, secondary region and fleet type become {id, name}. */
  static JsonObject registrationChanges(BackendStandIn b, JsonObject body) {
    JsonObject out = new JsonObject(), lists = b.state.getAsJsonObject("registration_dropdown");
    Map<String, String> errors = new LinkedHashMap<>();
    for (String k : new String[] {"name", "address", "license_number", "registration_certificate_name", "email",
        "password", "production_year", "license_plate"}) {
      String v = str(body, k);
      if (v == null) continue;
      v = v.trim();
      if (v.isEmpty()) errors.put(k, "This field may not be blank");
      else if (k.equals("email") && !v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.put(k, "Not a valid email address");
      else if (k.equals("password") && v.length() < 8) errors.put(k, "At least 8 characters");
      else if (k.equals("production_year") && (!v.matches("\\d{4}") || Integer.parseInt(v) < 1980
          || Integer.parseInt(v) > LocalDate.now(Model.ZONE).getYear() + 1)) errors.put(k, "Not a valid year");
      else if (k.equals("license_plate") && !(v = v.toUpperCase()).matches("[A-Z]{1,2} ?\\d{1,4} ?[A-Z]{0,3}")) {
        errors.put(k, "Not a valid license plate");
      }
      out.addProperty(k, v);
    }
    for (String k : new String[] {"date_of_birth", "license_expiry_date", "registration_certificate_expiry_date", "kir_expiry_date"}) {
      String v = str(body, k);
      if (v == null) continue;
      if (!Model.isDate(v)) {
        errors.put(k, "Not a valid date (yyyy-MM-dd)");
        continue;
      }
      LocalDate date = LocalDate.parse(v), today = LocalDate.now(Model.ZONE);
      if (k.equals("date_of_birth") && date.plusYears(18).isAfter(today)) errors.put(k, "You must be at least 18 years old");
      else if (!k.equals("date_of_birth") && date.isBefore(today)) errors.put(k, "Already expired");
      out.addProperty(k, v);
    }
    String[][] choices = {{"license_type", "license_types"}, {"license_plate_color", "license_plate_colors"},
        {"region", "regions"}, {"secondary_region", "regions"}, {"fleet_type", "fleet_types"}};
    for (String[] c : choices) {
      String v = str(body, c[0]);
      if (v == null) continue;
      JsonObject option = byKey(lists.getAsJsonArray(c[1]), "id", v);
      if (option == null) errors.put(c[0], "Unknown choice " + v);
      else if (c[0].equals("license_type") || c[0].equals("license_plate_color")) out.addProperty(c[0], v);
      else out.add(c[0], cleanObj(option));
    }
    for (String k : new String[] {"license_photo_url", "identity_card_photo_url", "registration_certificate_photo_url", "kir_photo_url"}) {
      String v = str(body, k);
      if (v == null) continue;
      if (v.isEmpty()) {
        out.add(k, JsonNull.INSTANCE);
        continue;
      }
      String url = TaskRoutes.uploadUrl(b, v);
      if (url == null) errors.put(k, "The photo was not uploaded");
      else out.addProperty(k, url);
    }
    if (!errors.isEmpty()) throw TaskRoutes.fieldFail("Some fields are not valid", errors);
    return out;
  }

  // --- attendance helpers ------------------------------------------------------------------------------

  static JsonObject attendance(JsonObject s, JsonObject account) {
    JsonObject a = obj(requireDriver(s, account), "attendance");
    if (a == null) throw fail(404, "You have no attendance today");
    return a;
  }

  /** The stored status, or not_available_yet before the check-in opens. */
  static String checkInStatus(JsonObject a) {
    String status = str(a, "check_in_status");
    return "not_requested_yet".equals(status) && !Model.nowAfter(str(a, "check_in_start_time")) ? "not_available_yet" : status;
  }

  /** The check-in location nearest to the point, with its distance in "_meters". */
  static JsonObject nearestLocation(JsonObject a, double lat, double lng) {
    JsonObject best = null;
    for (JsonObject l : list(arr(a, "check_in_locations"))) {
      double m = meters(lat, lng, dbl(l, "lat"), dbl(l, "lng"));
      if (best == null || m < dbl(best, "_meters")) {
        best = l.deepCopy();
        best.addProperty("_meters", m);
      }
    }
    if (best == null) throw fail(400, "There is no check-in location for you today");
    return best;
  }

  static double[] bodyCoordinates(JsonObject body) {
    try {
      double lat = body.get("latitude").getAsDouble(), lng = body.get("longitude").getAsDouble();
      if (Math.abs(lat) > 90 || Math.abs(lng) > 180) throw new IllegalArgumentException();
      return new double[] {lat, lng};
    } catch (RuntimeException e) {
      throw fail(400, "Your location is required", "latitude", "This field is required", "longitude", "This field is required");
    }
  }

  static JsonObject attendancePhotos(BackendStandIn b, JsonObject body) {
    Map<String, String> errors = new LinkedHashMap<>();
    JsonObject out = new JsonObject();
    for (String k : new String[] {"store_photo_url", "fleet_photo_url"}) {
      String v = str(body, k);
      String url = v == null || v.isEmpty() ? null : TaskRoutes.uploadUrl(b, v);
      if (v == null || v.isEmpty()) errors.put(k, "A photo is required");
      else if (url == null) errors.put(k, "The photo was not uploaded");
      else out.addProperty(k, url);
    }
    if (!errors.isEmpty()) throw TaskRoutes.fieldFail("Both photos are required", errors);
    return out;
  }

  static JsonObject checkInResponse(JsonObject d, JsonObject place, String time) {
    return Model.object("driver_name", str(obj(d, "profile"), "name"), "check_in_location_name", str(place, "name"),
        "check_in_location_address", str(place, "address"), "check_in_date", Model.today(), "check_in_time", time);
  }

  // --- places, geocoding ------------------------------------------------------------------------------------

  /** Every known address (tasks, groups, check-in locations) within 50 km, nearest first, with "_meters". */
  static List<JsonObject> places(JsonObject s, double lat, double lng) {
    Map<String, JsonObject> all = new LinkedHashMap<>();
    for (JsonObject d : list(s.getAsJsonArray("drivers"))) {
      for (JsonObject t : Model.tasks(d)) {
        addPlace(all, obj(obj(t, "pickup"), "pickup_address"), null);
        JsonObject dl = obj(t, "delivery");
        addPlace(all, obj(dl, "delivery_address"), str(dl, "store_name"));
        addPlace(all, obj(obj(t, "return_task"), "pickup_address"), null);
      }
      for (JsonObject g : list(arr(d, "delivery_groups"))) addPlace(all, obj(g, "delivery_address"), str(g, "store_name"));
      int i = 0;
      for (JsonObject l : list(arr(obj(d, "attendance"), "check_in_locations"))) {
        addPlace(all, Model.object("id", str(d, "id") + "-checkin-" + i++, "name", str(l, "name"), "line1", str(l, "address"),
            "lat", dbl(l, "lat"), "lng", dbl(l, "lng")), null);
      }
    }
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject p : all.values()) {
      double m = meters(lat, lng, dbl(p, "lat"), dbl(p, "lng"));
      if (m > 50_000) continue;
      JsonObject copy = p.deepCopy();
      copy.addProperty("_meters", m);
      out.add(copy);
    }
    out.sort(Comparator.comparingDouble(p -> dbl(p, "_meters")));
    return out;
  }

  private static void addPlace(Map<String, JsonObject> all, JsonObject address, String name) {
    if (address == null || str(address, "line1") == null) return;
    all.putIfAbsent(str(address, "id"), Model.object("id", str(address, "id"), "name", name != null ? name : str(address, "name"),
        "line1", str(address, "line1"), "lat", dbl(address, "lat"), "lng", dbl(address, "lng")));
  }

  /** "Kebon Jeruk, Jakarta Barat" out of "street, kelurahan, kecamatan, city, province postcode". */
  static String locality(String line1) {
    String[] parts = line1.split(",\\s*");
    return parts.length >= 3 ? parts[parts.length - 3] + ", " + parts[parts.length - 2] : parts[parts.length - 1];
  }

  static JsonArray addressComponents(String line1) {
    String[] parts = line1.split(",\\s*");
    String[][] levels = {{"administrative_area_level_1", "political"}, {"administrative_area_level_2", "political"},
        {"administrative_area_level_3", "political"}, {"administrative_area_level_4", "political"}};
    JsonArray out = new JsonArray();
    for (int i = 0; i < parts.length; i++) {
      int fromEnd = parts.length - 1 - i;
      String text = parts[i];
      String postal = null;
      if (fromEnd == 0 && text.matches(".*\\s\\d{5}$")) {
        postal = text.substring(text.length() - 5);
        text = text.substring(0, text.length() - 6);
      }
      JsonArray types = new JsonArray();
      if (i == 0) types.add("route");
      else for (String t : levels[Math.min(fromEnd, 3)]) types.add(t);
      out.add(Model.object("long_name", text, "short_name", text, "types", types));
      if (postal != null) {
        JsonArray postalTypes = new JsonArray();
        postalTypes.add("postal_code");
        out.add(Model.object("long_name", postal, "short_name", postal, "types", postalTypes));
      }
    }
    JsonArray country = new JsonArray();
    country.add("country");
    country.add("political");
    // The country component is always Indonesia, whatever the coordinates, whereas the Geocoding
    // API names the country the point lies in.
    out.add(Model.object("long_name", "Indonesia", "short_name", "ID", "types", country));
    return out;
  }

  /** The Open Location Code (plus code) of a point, 10 digits. */
  static String plusCode(double lat, double lng) {
    String alphabet = "23456789CFGHJMPQRVWX";
    double la = Math.min(Math.max(lat + 90, 0), 179.999999), lo = ((lng + 180) % 360 + 360) % 360;
    StringBuilder code = new StringBuilder();
    double resolution = 20;
    for (int i = 0; i < 5; i++) {
      int dla = (int) Math.floor(la / resolution), dlo = (int) Math.floor(lo / resolution);
      la -= dla * resolution;
      lo -= dlo * resolution;
      code.append(alphabet.charAt(dla)).append(alphabet.charAt(dlo));
      if (i == 3) code.append('+');
      resolution /= 20;
    }
    return code.toString();
  }

  // --- files -------------------------------------------------------------------------------------------------

  /** A generated file: product pictures, invoices and delivery orders, exported pickup and return documents. */
  static BackendStandIn.Reply file(JsonObject s, String name) {
    if (name.endsWith(".png")) return BackendStandIn.raw(Model.PNG, "image/png");
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("(invoice|delivery_order|export-pickup|export-return)-(.+)\\.pdf").matcher(name);
    if (!m.matches()) throw Model.notFound("File");
    String kind = m.group(1), id = m.group(2);
    for (JsonObject d : list(s.getAsJsonArray("drivers"))) {
      List<String> lines = new ArrayList<>();
      if (kind.equals("export-pickup") && Model.taskOf(d, "pickup", id) != null) {
        JsonObject allocation = TaskRoutes.orderAllocation(s, d, Model.pickup(d, id));
        for (JsonObject dl : list(allocation.getAsJsonArray("deliveries"))) {
          lines.add(str(dl, "store_name") + (has(dl, "cancellation_status") ? " (" + str(dl, "cancellation_status") + ")" : ""));
          for (JsonObject l : list(dl.getAsJsonArray("delivery_lines"))) {
            lines.add("   " + str(l, "product_name") + "   " + Model.integer(l, "allocated_quantity") + " / " + Model.integer(l, "quantity"));
          }
        }
        return BackendStandIn.raw(Model.pdf("Surat Jalan (revisi) " + id, lines), "application/pdf");
      }
      if (kind.equals("export-return") && Model.taskOf(d, "return_task", id) != null) {
        JsonObject c = TaskRoutes.returnConfirmation(s, d, Model.returnTask(d, id));
        for (JsonObject dl : list(c.getAsJsonArray("deliveries"))) {
          lines.add(str(dl, "store_name") + " - " + str(dl, "delivery_tag_status") + " - tagihan Rp "
              + (long) dbl(obj(dl, "collection"), "grand_total"));
          for (JsonObject l : list(dl.getAsJsonArray("delivery_lines"))) {
            lines.add("   " + str(l, "product_name") + "   kembali " + Model.integer(l, "actual_return_quantity") + " / "
                + Model.integer(l, "rejected_quantity"));
          }
        }
        lines.add("Nilai tagihan: Rp " + (long) dbl(c, "collection_value") + "   Kompensasi: Rp " + (long) dbl(c, "compensation_value"));
        return BackendStandIn.raw(Model.pdf("Bukti Retur " + id, lines), "application/pdf");
      }
      if ((kind.equals("invoice") || kind.equals("delivery_order")) && Model.taskOf(d, "delivery", id) != null) {
        JsonObject dl = Model.delivery(d, id);
        lines.add(str(dl, "store_name") + " - " + str(obj(dl, "delivery_address"), "line1"));
        lines.add("Pesanan " + str(dl, "marketplace_order_id") + " dari " + str(dl, "seller_name"));
        for (JsonObject l : Model.lines(dl)) {
          int qty = Model.integer(l, "allocated_quantity");
          lines.add("   " + str(Model.product(s, l), "title") + "   " + qty + " x Rp " + (long) dbl(l, "_unit_price")
              + (kind.equals("invoice") ? " = Rp " + (long) (qty * dbl(l, "_unit_price")) : ""));
        }
        if (kind.equals("invoice")) {
          lines.add("Ongkos kirim: Rp " + (long) dbl(dl, "_delivery_fee") + "   Total: Rp "
              + (long) (Model.gmv(dl, false) + dbl(dl, "_delivery_fee")) + "   (" + str(dl, "_payment_type") + ")");
        }
        return BackendStandIn.raw(Model.pdf((kind.equals("invoice") ? "Invoice " : "Surat Jalan ") + id, lines), "application/pdf");
      }
    }
    throw Model.notFound("File");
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

  /**
   * A candidate the back office hired (registration stage "hired") becomes a driver: a driver
   * record with the registered data and no tasks yet, and the Driver group instead of the
   * candidate's.
   */
  static void hireIfHired(JsonObject s, JsonObject account) {
    JsonElement stage = account.get("registration_stage");
    if (!isCandidate(account) || stage == null || stage.isJsonNull()
        || !"hired".equals(stage.getAsJsonObject().get("stage").getAsString())) {
      return;
    }
    JsonObject detail = account.has("registration_detail") ? account.getAsJsonObject("registration_detail") : new JsonObject();
    JsonObject profile = new JsonObject();
    profile.add("driver_photo_url", null);
    profile.add("name", account.get("name"));
    profile.addProperty("phone", "62" + BackendStandIn.phoneKey(account.get("phone").getAsString()));
    for (String key : new String[] {"email", "address", "license_type", "license_expiry_date"}) {
      profile.add(key, detail.has(key) ? detail.get(key) : null);
    }
    JsonObject driver = new JsonObject();
    driver.addProperty("id", "d" + (s.getAsJsonArray("drivers").size() + 1));
    driver.add("profile", profile);
    driver.add("attendance", null);
    driver.add("driver_confirmation", null);
    driver.add("tasks", new JsonArray());
    s.getAsJsonArray("drivers").add(driver);
    account.add("driver_id", driver.get("id"));
    JsonArray groups = new JsonArray();
    groups.add("Driver");
    account.add("groups", groups);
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
    JsonObject otp = phone == null ? null : object(s, "otps").getAsJsonObject(BackendStandIn.phoneKey(phone));
    if (otp == null || code == null || !otp.get("code").getAsString().equals(code)
        || (type != null && !type.equals(otp.get("type").getAsString()))) {
      return error(400, "The code is wrong", "otp_code", "The code is wrong");
    }
    if (System.currentTimeMillis() - otp.get("created_at").getAsLong() > OTP_VALIDITY_MS) {
      return error(400, "The code has expired", "otp_code", "The code has expired");
    }
    object(s, "otps").remove(BackendStandIn.phoneKey(phone));
    return null;
  }
}
