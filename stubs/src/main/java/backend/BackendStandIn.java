/*
 * Stand-in for the app's REST backend and the maps web API (a server that can't be had here).
 * One small HTTP server on this machine's loopback address, with in-memory state seeded from a
 * JSON file (backend/seed.json): driver accounts with passwords, tokens, tasks, tags. It does the
 * real work: logins check the password, OTPs are made per request, status changes and line updates
 * change the state that later calls read, uploads are stored. Run it with `main` (port argument,
 * default 8080) or from a test with start().
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStandIn {
  /** What a handler answers: a status, a JSON body (null for none). */
  public static final class Reply {
    final int status;
    final JsonElement body;
    /** Raw bytes sent instead of a JSON body (a stored upload, a generated file), with their type. */
    final byte[] bytes;
    final String contentType;

    Reply(int status, JsonElement body) {
      this(status, body, null, null);
    }

    Reply(int status, JsonElement body, byte[] bytes, String contentType) {
      this.status = status;
      this.body = body;
      this.bytes = bytes;
      this.contentType = contentType;
    }
  }

  /** One request as a handler sees it. */
  public static final class Call {
    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final List<String> groups;
    public final JsonElement body;
    public final byte[] raw;
    /** The account of the session token sent, or null. */
    public final JsonObject account;
    /** The Authorization header, or null. */
    public final String authorization;

    Call(String method, String path, Map<String, String> query, List<String> groups, byte[] raw, JsonObject account,
        String authorization) {
      this.authorization = authorization;
      this.method = method;
      this.path = path;
      this.query = query;
      this.groups = groups;
      this.raw = raw;
      this.account = account;
      JsonElement parsed = JsonNull.INSTANCE;
      try {
        if (raw.length > 0) parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
      } catch (RuntimeException notJson) {
        parsed = JsonNull.INSTANCE;
      }
      this.body = parsed;
    }

    public JsonObject json() {
      return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    public String str(String key) {
      JsonElement value = json().get(key);
      return value == null || value.isJsonNull() ? null : value.getAsString();
    }
  }

  interface Handler {
    Reply handle(Call call) throws Exception;
  }

  private static final class Route {
    final String method;
    final Pattern pattern;
    final boolean secured;
    final Handler handler;

    Route(String method, String regex, boolean secured, Handler handler) {
      this.method = method;
      this.pattern = Pattern.compile(regex);
      this.secured = secured;
      this.handler = handler;
    }
  }

  public static final String API_PREFIX = "/mobile/";
  public static final String MAPS_PREFIX = "/maps/api/";

  final Gson gson = new GsonBuilder().serializeNulls().create();
  final JsonObject state;
  private final List<Route> routes = new ArrayList<>();
  private final HttpServer server;
  /** Every request received: "METHOD /path", in order. */
  public final List<String> requests = new CopyOnWriteArrayList<>();
  /** Files stored by the upload URL the image-signing call hands out, by name. */
  public final Map<String, byte[]> uploads = Collections.synchronizedMap(new LinkedHashMap<>());

  private BackendStandIn(JsonObject seed, int port) throws IOException {
    this.state = seed;
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::serve);
    Routes.install(this);
  }

  /** Starts a server on a free loopback port (port 0) or the given one. */
  public static BackendStandIn start(int port, JsonObject seed) throws IOException {
    BackendStandIn backend = new BackendStandIn(seed, port);
    backend.server.start();
    return backend;
  }

  public static BackendStandIn start() throws IOException {
    return start(0, defaultSeed());
  }

  /** The seed shipped with the stand-in, a fresh copy each call. */
  public static JsonObject defaultSeed() {
    try (InputStream in = BackendStandIn.class.getResourceAsStream("/backend/seed.json")) {
      return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  public int port() {
    return server.getAddress().getPort();
  }

  /** The app's API base URL for this server. */
  public String apiUrl() {
    return "http://127.0.0.1:" + port() + API_PREFIX;
  }

  /** The maps web API base URL for this server. */
  public String mapsUrl() {
    return "http://127.0.0.1:" + port() + MAPS_PREFIX;
  }

  public void stop() {
    server.stop(0);
  }

  /** The last code sent to the phone by SMS, or null (a run reads it as the driver would). */
  public synchronized String sentOtp(String phone) {
    JsonObject otps = state.getAsJsonObject("otps");
    JsonObject otp = otps == null ? null : otps.getAsJsonObject(phoneKey(phone));
    return otp == null ? null : otp.get("code").getAsString();
  }

  /** The live state: tests read what the app changed, or set it up before the app starts. */
  public JsonObject state() {
    return state;
  }

  void route(String method, String regex, boolean secured, Handler handler) {
    routes.add(new Route(method, regex, secured, handler));
  }

  static Reply ok(JsonElement body) {
    return new Reply(200, body);
  }

  static Reply created(JsonElement body) {
    return new Reply(201, body);
  }

  static Reply raw(byte[] bytes, String contentType) {
    return new Reply(200, null, bytes, contentType);
  }

  static Reply noContent() {
    return new Reply(204, null);
  }

  /** An error the app shows: display_error, and the field errors given as key, message pairs. */
  static Reply error(int status, String displayError, String... fieldErrors) {
    JsonObject body = new JsonObject();
    body.addProperty("display_error", displayError);
    if (fieldErrors.length > 0) {
      JsonObject fields = new JsonObject();
      for (int i = 0; i + 1 < fieldErrors.length; i += 2) fields.addProperty(fieldErrors[i], fieldErrors[i + 1]);
      body.add("field_errors", fields);
    }
    return new Reply(status, body);
  }

  /** The account whose session token the request carries, or null. */
  synchronized JsonObject accountForToken(String authorization) {
    if (authorization == null || !authorization.startsWith("token ")) return null;
    String token = authorization.substring("token ".length()).trim();
    JsonElement accountId = state.getAsJsonObject("sessions").get(token);
    return accountId == null ? null : account(accountId.getAsString());
  }

  synchronized JsonObject account(String id) {
    for (JsonElement element : state.getAsJsonArray("accounts")) {
      if (element.getAsJsonObject().get("id").getAsString().equals(id)) return element.getAsJsonObject();
    }
    return null;
  }

  /**
   * A phone number as the accounts hold it: the app sends "62812…" on login and "812…" or
   * "+62812…" elsewhere, which are one number.
   */
  static String phoneKey(String phone) {
    if (phone == null) return null;
    String digits = phone.replace(" ", "").replace("-", "");
    if (digits.startsWith("+62")) return digits.substring(3);
    if (digits.startsWith("62")) return digits.substring(2);
    if (digits.startsWith("0")) return digits.substring(1);
    return digits;
  }

  synchronized JsonObject accountByPhone(String phone) {
    phone = phoneKey(phone);
    for (JsonElement element : state.getAsJsonArray("accounts")) {
      if (element.getAsJsonObject().get("phone").getAsString().equals(phone)) return element.getAsJsonObject();
    }
    return null;
  }

  synchronized String newSession(JsonObject account) {
    String token = UUID.randomUUID().toString().replace("-", "");
    state.getAsJsonObject("sessions").addProperty(token, account.get("id").getAsString());
    return token;
  }

  synchronized void endSession(String authorization) {
    state.getAsJsonObject("sessions").remove(authorization.substring("token ".length()).trim());
  }

  private void serve(HttpExchange exchange) throws IOException {
    try {
      String method = exchange.getRequestMethod();
      String fullPath = exchange.getRequestURI().getPath();
      byte[] raw = exchange.getRequestBody().readAllBytes();
      requests.add(method + " " + fullPath);
      String path;
      if (fullPath.startsWith(API_PREFIX)) {
        path = fullPath.substring(API_PREFIX.length());
      } else if (fullPath.startsWith(MAPS_PREFIX)) {
        path = "maps:" + fullPath.substring(MAPS_PREFIX.length());
      } else {
        path = fullPath.substring(1);
      }
      Map<String, String> query = new HashMap<>();
      String rawQuery = exchange.getRequestURI().getRawQuery();
      if (rawQuery != null) {
        for (String pair : rawQuery.split("&")) {
          int eq = pair.indexOf('=');
          String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
          query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
      }
      Reply reply = null;
      boolean pathKnown = false;
      for (Route route : routes) {
        Matcher matcher = route.pattern.matcher(path);
        if (!matcher.matches()) continue;
        pathKnown = true;
        if (!route.method.equals(method)) continue;
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        JsonObject account = accountForToken(authorization);
        if (route.secured && account == null) {
          reply = error(401, "Your session has ended, please log in again");
          break;
        }
        List<String> groups = new ArrayList<>();
        for (int i = 1; i <= matcher.groupCount(); i++) groups.add(matcher.group(i));
        synchronized (this) {
          reply = route.handler.handle(new Call(method, path, query, groups, raw, account, authorization));
        }
        break;
      }
      if (reply == null) reply = error(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found");
      if (reply.status < 300) addAppConfigHeaders(exchange);
      byte[] out = reply.bytes != null ? reply.bytes
          : reply.body == null ? new byte[0] : gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", reply.bytes != null ? reply.contentType : "application/json");
      exchange.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
      if (out.length > 0) {
        try (OutputStream body = exchange.getResponseBody()) {
          body.write(out);
        }
      }
    } catch (Exception e) {
      byte[] out = ("{\"display_error\":\"" + e.getClass().getSimpleName() + "\"}").getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(500, out.length);
      try (OutputStream body = exchange.getResponseBody()) {
        body.write(out);
      }
    } finally {
      exchange.close();
    }
  }

  /** X-FORCE-UPDATE, X-NEED-UPDATE, X-SHOW-BANNER from state.app_config, on every successful reply. */
  private synchronized void addAppConfigHeaders(HttpExchange exchange) {
    JsonObject config = state.getAsJsonObject("app_config");
    if (config == null) return;
    if (config.has("force_update")) exchange.getResponseHeaders().set("X-FORCE-UPDATE", config.get("force_update").getAsString());
    if (config.has("need_update")) exchange.getResponseHeaders().set("X-NEED-UPDATE", config.get("need_update").getAsString());
    if (config.has("show_banner")) exchange.getResponseHeaders().set("X-SHOW-BANNER", config.get("show_banner").getAsString());
  }

  /** Starts the server on the port given (default 8080) and prints its API URL. */
  public static void main(String[] args) throws Exception {
    BackendStandIn backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, defaultSeed());
    System.out.println("Backend stand-in at " + backend.apiUrl());
    Thread.currentThread().join();
  }

  static JsonArray array(JsonObject parent, String key) {
    JsonArray array = parent.getAsJsonArray(key);
    if (array == null) {
      array = new JsonArray();
      parent.add(key, array);
    }
    return array;
  }

  static JsonObject findById(JsonArray array, String id) {
    for (JsonElement element : array) {
      JsonObject object = element.getAsJsonObject();
      if (object.has("id") && object.get("id").getAsString().equals(id)) return object;
    }
    return null;
  }
}
