/*
 * State helpers of the backend stand-in: JSON access, time and distance, the driver's tasks, and the
 * computed views the app reads (LastMileTask, PickupTask, DeliveryTask, DeliveryGroupTask, ReturnTask,
 * return items). Keys starting with "_" in the state are internal and never sent.
 */
package backend;

import static backend.BackendStandIn.error;
import static backend.BackendStandIn.findById;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Model {
  static final ZoneId ZONE = ZoneId.of("Asia/Jakarta");
  static final String SUCCESS_TAG = "00000000-0000-0000-0000-000000000000";

  private Model() {}

  /** A handler's early exit with an error reply (caught by Routes.on). */
  static final class Fail extends RuntimeException {
    final BackendStandIn.Reply reply;

    Fail(BackendStandIn.Reply reply) {
      super(null, null, false, false);
      this.reply = reply;
    }
  }

  static Fail fail(int status, String displayError, String... fieldErrors) {
    return new Fail(error(status, displayError, fieldErrors));
  }

  static Fail notFound(String what) {
    return fail(404, what + " not found");
  }

  // --- time ------------------------------------------------------------------------------------

  static String now() {
    return OffsetDateTime.now(ZONE).truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
  }

  static String today() {
    return LocalDate.now(ZONE).toString();
  }

  /** Today at "HH:mm" in Jakarta time, as ISO-8601 with offset. */
  static String todayAt(String hhmm) {
    return LocalDate.now(ZONE).atTime(LocalTime.parse(hhmm)).atZone(ZONE).toOffsetDateTime()
        .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
  }

  static boolean nowAfter(String hhmm) {
    return LocalTime.now(ZONE).isAfter(LocalTime.parse(hhmm));
  }

  /** A date-time the app sent (any ISO-8601 form), as Jakarta time with offset; null if unreadable. */
  static String normalizeTime(String text) {
    try {
      return OffsetDateTime.parse(text).atZoneSameInstant(ZONE).toOffsetDateTime().truncatedTo(ChronoUnit.SECONDS)
          .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    } catch (RuntimeException e) {
      try {
        return LocalDateTime.parse(text).atZone(ZONE).toOffsetDateTime().truncatedTo(ChronoUnit.SECONDS)
            .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
      } catch (RuntimeException e2) {
        return null;
      }
    }
  }

  static boolean isDate(String text) {
    try {
      LocalDate.parse(text);
      return true;
    } catch (RuntimeException e) {
      return false;
    }
  }

  // --- JSON access -------------------------------------------------------------------------------

  static boolean has(JsonObject o, String key) {
    return o != null && o.has(key) && !o.get(key).isJsonNull();
  }

  static String str(JsonObject o, String key) {
    return has(o, key) ? o.get(key).getAsString() : null;
  }

  static double dbl(JsonObject o, String key) {
    return has(o, key) ? o.get(key).getAsDouble() : 0;
  }

  static int integer(JsonObject o, String key) {
    return has(o, key) ? o.get(key).getAsInt() : 0;
  }

  static boolean bool(JsonObject o, String key) {
    return has(o, key) && o.get(key).getAsBoolean();
  }

  static JsonObject obj(JsonObject o, String key) {
    return has(o, key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
  }

  static JsonArray arr(JsonObject o, String key) {
    return has(o, key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
  }

  static List<JsonObject> list(JsonArray array) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : array) if (e.isJsonObject()) out.add(e.getAsJsonObject());
    return out;
  }

  static JsonArray toArray(List<? extends JsonElement> items) {
    JsonArray out = new JsonArray();
    items.forEach(out::add);
    return out;
  }

  static JsonObject byKey(JsonArray array, String key, String value) {
    for (JsonObject o : list(array)) if (value != null && value.equals(str(o, key))) return o;
    return null;
  }

  /** A deep copy without the internal keys (those starting with "_"). */
  static JsonElement clean(JsonElement e) {
    if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
    if (e.isJsonArray()) {
      JsonArray out = new JsonArray();
      for (JsonElement item : e.getAsJsonArray()) out.add(clean(item));
      return out;
    }
    if (e.isJsonObject()) {
      JsonObject out = new JsonObject();
      for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
        if (!entry.getKey().startsWith("_")) out.add(entry.getKey(), clean(entry.getValue()));
      }
      return out;
    }
    return e.deepCopy();
  }

  static JsonObject cleanObj(JsonObject o) {
    return clean(o).getAsJsonObject();
  }

  static JsonObject object(Object... keyValues) {
    JsonObject o = new JsonObject();
    for (int i = 0; i + 1 < keyValues.length; i += 2) {
      Object v = keyValues[i + 1];
      String k = (String) keyValues[i];
      if (v == null) o.add(k, JsonNull.INSTANCE);
      else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
      else if (v instanceof Number) o.add(k, new JsonPrimitive((Number) v));
      else if (v instanceof Boolean) o.add(k, new JsonPrimitive((Boolean) v));
      else o.addProperty(k, v.toString());
    }
    return o;
  }

  /**
   * Once, when the server starts: "{base}" in any text becomes this server's root URL, and the seeded
   * day (seed_day) becomes today, so the seeded day of work is always today's.
   */
  static void prepare(JsonObject s, String base) {
    String seedDay = str(s, "seed_day");
    String today = today();
    walk(s, text -> {
      String t = text.replace("{base}", base);
      if (seedDay != null && t.startsWith(seedDay + "T")) t = today + t.substring(seedDay.length());
      return t;
    });
    s.addProperty("seed_day", today);
  }

  private static void walk(JsonElement e, java.util.function.UnaryOperator<String> f) {
    if (e.isJsonObject()) {
      for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
        JsonElement v = entry.getValue();
        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) entry.setValue(new JsonPrimitive(f.apply(v.getAsString())));
        else walk(v, f);
      }
    } else if (e.isJsonArray()) {
      JsonArray a = e.getAsJsonArray();
      for (int i = 0; i < a.size(); i++) {
        JsonElement v = a.get(i);
        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) a.set(i, new JsonPrimitive(f.apply(v.getAsString())));
        else walk(v, f);
      }
    }
  }

  // --- distance ----------------------------------------------------------------------------------

  /** Great-circle distance in meters (haversine). */
  static double meters(double lat1, double lng1, double lat2, double lng2) {
    double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
    double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
    double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
    return 2 * 6_371_000 * Math.asin(Math.min(1, Math.sqrt(a)));
  }

  /** A distance as the app shows it: meters under 1 km, else kilometers, rounded to 2 decimals. */
  static double[] scaled(double meters) {
    return meters < 1000 ? new double[] {Math.round(meters * 100) / 100.0, 0}
        : new double[] {Math.round(meters / 10) / 100.0, 1};
  }

  static String unit(double meters) {
    return meters < 1000 ? "m" : "km";
  }

  // --- the driver's tasks ------------------------------------------------------------------------

  static JsonObject driver(JsonObject s, JsonObject account) {
    if (account == null || !has(account, "driver_id")) return null;
    return findById(s.getAsJsonArray("drivers"), account.get("driver_id").getAsString());
  }

  /** The driver of the account, or a 403 for an account that is not a driver. */
  static JsonObject requireDriver(JsonObject s, JsonObject account) {
    JsonObject d = driver(s, account);
    if (d == null) throw fail(403, "This account is not a driver");
    return d;
  }

  static List<JsonObject> tasks(JsonObject driver) {
    return list(arr(driver, "tasks"));
  }

  static List<JsonObject> visibleTasks(JsonObject driver) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject t : tasks(driver)) if (!bool(t, "_hidden")) out.add(t);
    return out;
  }

  /** The LastMileTask whose pickup / delivery / return_task has this id. */
  static JsonObject taskOf(JsonObject driver, String kind, String id) {
    for (JsonObject t : tasks(driver)) {
      JsonObject child = obj(t, kind);
      if (child != null && id.equals(str(child, "id"))) return t;
    }
    return null;
  }

  static JsonObject pickup(JsonObject driver, String id) {
    JsonObject t = taskOf(driver, "pickup", id);
    if (t == null) throw notFound("Pickup");
    return t.getAsJsonObject("pickup");
  }

  static JsonObject delivery(JsonObject driver, String id) {
    JsonObject t = taskOf(driver, "delivery", id);
    if (t == null) throw notFound("Delivery");
    return t.getAsJsonObject("delivery");
  }

  static JsonObject returnTask(JsonObject driver, String id) {
    JsonObject t = taskOf(driver, "return_task", id);
    if (t == null) throw notFound("Return task");
    return t.getAsJsonObject("return_task");
  }

  static String rideOf(JsonObject driver, String kind, String id) {
    return str(taskOf(driver, kind, id), "ride_id");
  }

  static List<JsonObject> rideTasks(JsonObject driver, String rideId) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject t : tasks(driver)) if (rideId.equals(str(t, "ride_id"))) out.add(t);
    return out;
  }

  static List<JsonObject> rideDeliveries(JsonObject driver, String rideId) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject t : rideTasks(driver, rideId)) if (obj(t, "delivery") != null) out.add(t.getAsJsonObject("delivery"));
    return out;
  }

  static List<JsonObject> allDeliveries(JsonObject driver) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject t : tasks(driver)) if (obj(t, "delivery") != null) out.add(t.getAsJsonObject("delivery"));
    return out;
  }

  static JsonObject ridePickup(JsonObject driver, String rideId) {
    for (JsonObject t : rideTasks(driver, rideId)) if (obj(t, "pickup") != null) return t.getAsJsonObject("pickup");
    return null;
  }

  static boolean pickupCancelled(JsonObject driver, String rideId) {
    JsonObject p = ridePickup(driver, rideId);
    return p != null && bool(p, "_cancelled");
  }

  static boolean pickupDone(JsonObject driver, String rideId) {
    JsonObject p = ridePickup(driver, rideId);
    return p == null || "done".equals(str(p, "status"));
  }

  static JsonObject group(JsonObject driver, String groupId) {
    return groupId == null ? null : findById(arr(driver, "delivery_groups"), groupId);
  }

  static JsonObject groupOf(JsonObject driver, JsonObject delivery) {
    return group(driver, str(delivery, "_group_id"));
  }

  static List<JsonObject> members(JsonObject driver, JsonObject group) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject d : allDeliveries(driver)) if (str(group, "id").equals(str(d, "_group_id"))) out.add(d);
    return out;
  }

  static boolean done(JsonObject task) {
    return "done".equals(str(task, "status"));
  }

  static boolean failed(JsonObject delivery) {
    return "failed".equals(str(delivery, "_tag_status"));
  }

  /** A delivery postponed to another day by an approved continuous-delivery request. */
  static boolean pending(JsonObject delivery) {
    return "approved".equals(str(delivery, "continuous_delivery_request_status")) && !done(delivery)
        && str(delivery, "cancellation_status") == null;
  }

  static String childKind(JsonObject task) {
    return obj(task, "pickup") != null ? "pickup" : obj(task, "delivery") != null ? "delivery" : "return_task";
  }

  static JsonObject nextTaskLink(JsonObject task) {
    if (task == null) return null;
    String kind = childKind(task);
    return object("id", str(task.getAsJsonObject(kind), "id"), "task_type", kind.equals("return_task") ? "return" : kind);
  }

  /** next_task of every task id: the following visible task; a group's deliveries share the group's. */
  static Map<String, JsonObject> nextLinks(JsonObject driver) {
    Map<String, JsonObject> next = new HashMap<>();
    List<JsonObject> visible = visibleTasks(driver);
    for (int i = 0; i < visible.size(); i++) {
      JsonObject t = visible.get(i);
      JsonObject link = i + 1 < visible.size() ? nextTaskLink(visible.get(i + 1)) : null;
      String kind = childKind(t);
      next.put(str(t.getAsJsonObject(kind), "id"), link);
      JsonObject g = kind.equals("delivery") ? groupOf(driver, t.getAsJsonObject("delivery")) : null;
      if (g != null) for (JsonObject m : members(driver, g)) next.put(str(m, "id"), link);
    }
    return next;
  }

  /** Renumbers the visible tasks 1..n in list order; a group's other deliveries share their parent's number. */
  static void resequence(JsonObject driver) {
    int seq = 0;
    for (JsonObject t : tasks(driver)) t.addProperty("sequence", bool(t, "_hidden") ? Math.max(seq, 1) : ++seq);
  }

  // --- lines, products, money ---------------------------------------------------------------------

  static JsonObject product(JsonObject s, JsonObject line) {
    JsonObject p = s.getAsJsonObject("products").getAsJsonObject(str(line, "_product"));
    return p == null ? object("brand", "", "id", str(line, "_product"), "image", "", "metric_name", "", "title",
        str(line, "_product"), "unit", "", "unit_metric", 0.0) : p.deepCopy();
  }

  static JsonObject lineView(JsonObject s, JsonObject line) {
    JsonObject v = cleanObj(line);
    v.add("product", product(s, line));
    return v;
  }

  static List<JsonObject> lines(JsonObject task) {
    return list(arr(task, "_lines"));
  }

  static double gmv(JsonObject delivery, boolean checked) {
    double total = 0;
    for (JsonObject l : lines(delivery)) {
      total += dbl(l, "_unit_price") * integer(l, checked ? "checked_quantity" : "allocated_quantity");
    }
    return total;
  }

  /**
   * Shares each pickup line's quantity (its checked quantity once checked, nothing when the pickup is
   * cancelled) among the ride's delivery lines of that product, in task order; a delivery left with
   * nothing is cancelled.
   */
  static void allocate(JsonObject driver, String rideId) {
    JsonObject pickup = ridePickup(driver, rideId);
    if (pickup == null) return;
    boolean cancelled = bool(pickup, "_cancelled");
    Map<String, Integer> available = new HashMap<>();
    boolean checked = false;
    for (JsonObject pl : lines(pickup)) {
      boolean lineChecked = has(pl, "pickup_line_tag");
      checked |= lineChecked;
      available.put(str(pl, "id"), cancelled ? 0 : lineChecked ? integer(pl, "checked_quantity") : integer(pl, "quantity"));
    }
    for (JsonObject d : rideDeliveries(driver, rideId)) {
      if (done(d)) continue;
      boolean any = false;
      for (JsonObject l : lines(d)) {
        String from = str(l, "_pickup_line");
        int left = available.getOrDefault(from, integer(l, "quantity"));
        int alloc = Math.min(integer(l, "quantity"), left);
        if (from != null) available.put(from, left - alloc);
        l.addProperty("allocated_quantity", alloc);
        if (integer(l, "checked_quantity") > alloc) l.addProperty("checked_quantity", alloc);
        any |= alloc > 0;
      }
      if (cancelled || (checked && !any)) d.addProperty("cancellation_status", "cancelled");
      else d.add("cancellation_status", JsonNull.INSTANCE);
    }
  }

  // --- views -------------------------------------------------------------------------------------

  static JsonObject taskView(JsonObject s, JsonObject driver, JsonObject task, Map<String, JsonObject> next) {
    JsonObject v = cleanObj(task);
    String ride = str(task, "ride_id");
    v.addProperty("is_pickup_cancelled", pickupCancelled(driver, ride));
    boolean prioritized = false;
    for (JsonObject d : rideDeliveries(driver, ride)) prioritized |= "same_day".equals(str(d, "delivery_service_type")) && !done(d);
    v.addProperty("has_prioritized_delivery", prioritized);
    if (obj(task, "pickup") != null) v.add("pickup", pickupView(driver, task.getAsJsonObject("pickup"), next));
    if (obj(task, "delivery") != null) v.add("delivery", deliveryView(driver, task.getAsJsonObject("delivery"), next));
    if (obj(task, "return_task") != null) v.add("return_task", returnView(driver, task.getAsJsonObject("return_task"), next));
    return v;
  }

  static JsonObject pickupView(JsonObject driver, JsonObject p, Map<String, JsonObject> next) {
    JsonObject v = cleanObj(p);
    v.add("next_task", next.get(str(p, "id")));
    v.add("confirmation_status", obj(p, "_picklist").get("confirmation_status"));
    return v;
  }

  static JsonObject deliveryView(JsonObject driver, JsonObject d, Map<String, JsonObject> next) {
    JsonObject v = cleanObj(d);
    v.add("next_task", next.get(str(d, "id")));
    String ride = rideOf(driver, "delivery", str(d, "id"));
    boolean available = !pickupDone(driver, ride) || done(d);
    for (JsonObject l : lines(d)) available |= integer(l, "allocated_quantity") > 0;
    v.addProperty("is_item_available", available);
    JsonObject g = groupOf(driver, d);
    v.add("group_data", g == null ? JsonNull.INSTANCE : groupData(driver, g));
    JsonArray related = new JsonArray();
    for (JsonObject o : allDeliveries(driver)) {
      if (o == d || !str(d, "marketplace_order_id").equals(str(o, "marketplace_order_id"))) continue;
      int items = 0;
      for (JsonObject l : lines(o)) items += integer(l, "allocated_quantity");
      related.add(object("id", str(o, "id"), "split_sequence", integer(o, "split_sequence"), "split_total",
          integer(o, "split_total"), "status", str(o, "status"), "delivery_tag_status", o.get("_tag_status"),
          "estimated_time_arrived", o.get("estimated_time_end"), "total_gmv", gmv(o, false), "total_items", items));
    }
    v.add("related_deliveries", related);
    return v;
  }

  static String groupStatus(JsonObject driver, JsonObject g) {
    List<JsonObject> members = members(driver, g);
    boolean allDone = !members.isEmpty(), started = has(g, "actual_time_start");
    for (JsonObject m : members) {
      allDone &= done(m) || str(m, "cancellation_status") != null;
      started |= !"todo".equals(str(m, "status"));
    }
    return allDone || "done".equals(str(g, "status")) ? "done" : started ? "in_progress" : "todo";
  }

  /** Photos of the outlet are owed once the group is done with at least one delivery handed over. */
  static boolean needPhotos(JsonObject driver, JsonObject g) {
    if (!"done".equals(groupStatus(driver, g)) || has(g, "outlet_picture_url")) return false;
    for (JsonObject m : members(driver, g)) if (done(m) && !failed(m)) return true;
    return false;
  }

  static JsonObject groupData(JsonObject driver, JsonObject g) {
    List<JsonObject> members = members(driver, g);
    String service = "regular", continuous = "not_requested";
    for (JsonObject m : members) {
      if ("same_day".equals(str(m, "delivery_service_type"))) service = "same_day";
      String c = str(m, "continuous_delivery_request_status");
      if (!"not_requested".equals(c)) continuous = c;
    }
    String ride = rideOf(driver, "delivery", str(g, "parent_delivery_id"));
    return object("number_of_deliveries", members.size(), "status", groupStatus(driver, g), "delivery_service_type",
        service, "is_all_pickup_cancelled", pickupCancelled(driver, ride), "skip_delivery_id", g.get("skip_delivery_id"),
        "need_to_submit_photos", needPhotos(driver, g), "continuous_delivery_request_status", continuous);
  }

  static JsonObject groupTaskView(JsonObject driver, JsonObject g, Map<String, JsonObject> next) {
    boolean cod = false, sameDay = false;
    for (JsonObject m : members(driver, g)) {
      cod |= "cod".equals(str(m, "_payment_type_enum"));
      sameDay |= "same_day".equals(str(m, "delivery_service_type"));
    }
    return object("id", str(g, "parent_delivery_id"), "status", groupStatus(driver, g), "need_to_submit_photos",
        needPhotos(driver, g), "store_name", str(g, "store_name"), "delivery_address", clean(g.get("delivery_address")),
        "delivery_contact", clean(g.get("delivery_contact")), "estimated_time_end", g.get("estimated_time_end"),
        "actual_time_start", g.get("actual_time_start"), "wait_customer_time_end", g.get("wait_customer_time_end"),
        "order_picture_url", g.get("order_picture_url"), "outlet_picture_url", g.get("outlet_picture_url"),
        "money_received_picture_url", g.get("money_received_picture_url"), "has_cod_delivery", cod,
        "has_same_day_delivery", sameDay, "next_task", next.get(str(g, "parent_delivery_id")));
  }

  static JsonObject returnView(JsonObject driver, JsonObject r, Map<String, JsonObject> next) {
    JsonObject v = cleanObj(r);
    v.addProperty("status", returnStatus(driver, r));
    v.add("next_task", next.get(str(r, "id")));
    v.add("available_pending_item_statuses", pendingItemStatuses(driver, r));
    v.addProperty("extend_request_eligibility_status", extendEligibility(driver, r));
    return v;
  }

  /** A return opens (in_progress) once every delivery of its ride is settled: done, cancelled or postponed. */
  static String returnStatus(JsonObject driver, JsonObject r) {
    if (!"todo".equals(str(r, "status"))) return str(r, "status");
    for (JsonObject dl : rideDeliveries(driver, rideOf(driver, "return_task", str(r, "id")))) {
      if (!done(dl) && str(dl, "cancellation_status") == null && !pending(dl)) return "todo";
    }
    return "in_progress";
  }

  static JsonArray pendingItemStatuses(JsonObject driver, JsonObject r) {
    JsonArray out = new JsonArray();
    for (JsonObject d : rideDeliveries(driver, rideOf(driver, "return_task", str(r, "id")))) {
      if (pending(d)) {
        out.add("return_to_seller");
        out.add("kept_by_driver");
        break;
      }
    }
    return out;
  }

  /** Whether the driver may ask to bring the return back on another day. */
  static String extendEligibility(JsonObject driver, JsonObject r) {
    if (done(r) || !"not_requested".equals(str(r, "extend_return_request_status"))) return "not_eligible";
    JsonObject confirmation = obj(driver, "driver_confirmation");
    if (confirmation == null) return "not_eligible";
    String status = str(confirmation, "status");
    return "confirmed".equals(status) ? "eligible" : "not_available".equals(status) ? "not_available"
        : "need_availability_confirmation";
  }

  // --- return items ------------------------------------------------------------------------------

  /** One delivery's items coming back on the return (rejected, failed, or postponed), with its collection. */
  static JsonObject returnItemDelivery(JsonObject s, JsonObject r, JsonObject d, boolean confirmation) {
    boolean pending = pending(d), kept = pending && "kept_by_driver".equals(str(r, "pending_item_status"));
    JsonArray lines = new JsonArray();
    for (JsonObject l : lines(d)) {
      JsonObject line = returnLine(s, d, l, kept, confirmation);
      if (line != null) lines.add(line);
    }
    boolean delivered = done(d) && !failed(d);
    double total = delivered ? gmv(d, true) : 0, fee = delivered ? dbl(d, "_delivery_fee") : 0;
    JsonObject collection = object("total_price", total, "delivery_fee", fee, "grand_total", total + fee,
        "payment_type", str(d, "_payment_type"), "payment_type_enum", str(d, "_payment_type_enum"));
    String tag = pending ? "pending" : failed(d) ? "failed" : lines.size() > 0 ? "partial" : "success";
    return object("id", str(d, "id"), "store_name", str(d, "store_name"), "delivery_tag_status", tag, "collection",
        collection, "delivery_lines", lines, "pending_item_status", pending ? r.get("pending_item_status") : null);
  }

  static int rejected(JsonObject d, JsonObject l) {
    int allocated = integer(l, "allocated_quantity");
    return pending(d) || failed(d) ? allocated : done(d) ? allocated - integer(l, "checked_quantity") : 0;
  }

  static JsonObject returnLine(JsonObject s, JsonObject d, JsonObject l, boolean kept, boolean confirmation) {
    int rejected = rejected(d, l);
    if (rejected <= 0) return null;
    int keptQty = kept ? rejected : 0;
    int actual = has(l, "_actual_return_quantity") ? integer(l, "_actual_return_quantity") : rejected - keptQty;
    JsonObject tag = byKey(s.getAsJsonObject("tags").getAsJsonArray("return_reason"), "id", str(l, "_return_reason_tag"));
    String name = str(product(s, l), "title");
    if (!confirmation) {
      return object("id", str(l, "id"), "product_name", name, "rejected_quantity", rejected, "actual_return_quantity",
          actual, "kept_by_driver_quantity", keptQty, "return_reason_tag", tag == null ? null : cleanObj(tag),
          "is_return_locked", kept);
    }
    int lost = Math.max(0, rejected - keptQty - actual);
    double price = dbl(l, "_unit_price");
    return object("id", str(l, "id"), "product_name", name, "rejected_quantity", rejected, "actual_return_quantity",
        actual, "damage_loss_quantity", lost, "kept_by_driver_quantity", keptQty, "compensation_value_per_unit", price,
        "compensation_value", lost * price, "return_reason_tag_description", tag == null ? "" : str(tag, "description"));
  }

  /** The deliveries a return task brings items or money back for. */
  static List<JsonObject> returnDeliveries(JsonObject driver, JsonObject r) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject d : rideDeliveries(driver, rideOf(driver, "return_task", str(r, "id")))) {
      if (str(d, "cancellation_status") != null) continue;
      boolean hasReturn = false;
      for (JsonObject l : lines(d)) hasReturn |= rejected(d, l) > 0;
      boolean collects = done(d) && !failed(d) && "cod".equals(str(d, "_payment_type_enum"));
      if (hasReturn || collects) out.add(d);
    }
    return out;
  }

  // --- files ------------------------------------------------------------------------------------

  /** A one-page PDF showing the given lines of text. */
  static byte[] pdf(String title, List<String> lines) {
    StringBuilder content = new StringBuilder("BT /F1 14 Tf 50 800 Td (").append(pdfText(title)).append(") Tj ET\n");
    int y = 770;
    for (String line : lines) {
      if (y < 40) break;
      content.append("BT /F1 10 Tf 50 ").append(y).append(" Td (").append(pdfText(line)).append(") Tj ET\n");
      y -= 16;
    }
    String[] objects = {
      "<< /Type /Catalog /Pages 2 0 R >>",
      "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
      "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
      "<< /Length " + content.length() + " >>\nstream\n" + content + "endstream",
      "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
    };
    StringBuilder out = new StringBuilder("%PDF-1.4\n");
    List<Integer> offsets = new ArrayList<>();
    for (int i = 0; i < objects.length; i++) {
      offsets.add(out.length());
      out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
    }
    int xref = out.length();
    out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
    for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
    out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref)
        .append("\n%%EOF\n");
    return out.toString().getBytes(StandardCharsets.ISO_8859_1);
  }

  private static String pdfText(String text) {
    return text.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
  }

  /** A 1x1 grey PNG, the stand-in's product picture. */
  static final byte[] PNG = java.util.Base64.getDecoder().decode(
      "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGM4AQAAygDJmcpdfgAAAABJRU5ErkJggg==");

  static String contentType(String name) {
    String n = name.toLowerCase();
    return n.endsWith(".png") ? "image/png" : n.endsWith(".pdf") ? "application/pdf" : n.endsWith(".webp") ? "image/webp"
        : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
  }

  static final Set<String> IMAGE_FORMATS = Set.of("jpg", "jpeg", "png", "webp", "heic");
}
