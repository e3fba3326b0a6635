/*
 * Task endpoints of the backend stand-in: the task list, pickups (lines, unloading, digital picklist,
 * order allocation, incidents), deliveries (single and grouped, lines, prices, incidents, skips),
 * returns (items, extension), continuous-delivery requests, location feedback, radius checks, and
 * the back-office decisions on pending requests (see tick).
 */
package backend;

import static backend.BackendStandIn.array;
import static backend.BackendStandIn.noContent;
import static backend.BackendStandIn.ok;
import static backend.Model.*;
import static backend.Routes.on;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class TaskRoutes {
  private TaskRoutes() {}

  static final String[] PICKUP_TIMES = {"actual_arrived_at", "actual_time_start", "actual_time_end"};
  static final String[] DELIVERY_TIMES = {"actual_time_start", "actual_time_end", "wait_customer_time_start",
      "wait_customer_time_end", "payment_time_start", "payment_time_end", "check_item_time_start", "check_item_time_end"};
  static final String[] GROUP_TIMES = {"actual_time_start", "wait_customer_time_start", "wait_customer_time_end"};
  static final String[] RETURN_TIMES = {"actual_time_start", "actual_time_end"};
  static final String[] COORDS = {"check_in_lat", "check_in_lng", "check_out_lat", "check_out_lng"};
  static final String[] PICKUP_PICTURES = {"loading_picture_url", "pod_picture_url", "pick_list_picture_url",
      "driver_and_store_picture_url", "driver_and_vehicle_picture_url"};
  static final String[] DELIVERY_PICTURES = {"order_picture_url", "outlet_picture_url", "pod_picture_url",
      "money_received_picture_url", "signature"};
  static final String[] GROUP_PICTURES = {"order_picture_url", "outlet_picture_url", "money_received_picture_url"};
  static final String[] RETURN_PICTURES = {"return_goods_picture_url", "return_proof_picture_url",
      "seller_delivery_fee_document_picture_url", "money_received_picture_url", "item_kept_by_driver_document_picture_url"};

  static void install(BackendStandIn b) {
    JsonObject s = b.state;

    // --- task list ---------------------------------------------------------------------------
    on(b, "GET", "tasks/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      Map<String, JsonObject> next = nextLinks(d);
      JsonArray out = new JsonArray();
      for (JsonObject t : visibleTasks(d)) out.add(taskView(s, d, t, next));
      return ok(out);
    });

    // --- pickups -------------------------------------------------------------------------------
    on(b, "GET", "pickups/([^/]+)/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      return ok(pickupView(d, pickup(d, c.groups.get(0)), nextLinks(d)));
    });
    on(b, "PUT", "pickups/([^/]+)/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonObject p = pickup(d, c.groups.get(0));
      if (done(p)) throw fail(400, "This pickup is already finished");
      JsonObject changes = changes(b, c.json(), PICKUP_TIMES, COORDS, PICKUP_PICTURES, new String[0]);
      String status = str(c.json(), "status");
      if (status != null) {
        if (!Set.of("in_progress", "done").contains(status)) throw fail(400, "Unknown status", "status", "Unknown status " + status);
        boolean cancelled = bool(p, "_cancelled");
        if (status.equals("in_progress") && !has(p, "actual_arrived_at") && !has(changes, "actual_arrived_at") && !cancelled) {
          throw fail(400, "Check in at the pickup location first");
        }
        if (status.equals("done") && !cancelled) {
          if (!"in_progress".equals(str(p, "status"))) throw fail(400, "Start loading first");
          Map<String, String> missing = new LinkedHashMap<>();
          for (String k : new String[] {"loading_picture_url", "pod_picture_url"}) {
            if (!has(changes, k) && (str(p, k) == null || str(p, k).isEmpty())) missing.put(k, "A photo is required");
          }
          if (!missing.isEmpty()) throw fieldFail("Loading and proof-of-delivery photos are required", missing);
          for (JsonObject l : lines(p)) {
            if (!has(l, "pickup_line_tag")) throw fail(400, "Check every item before finishing the loading");
            if (has(l, "is_unloaded") && !bool(l, "is_unloaded")) {
              throw fail(400, "Unload the items that were not loaded first");
            }
          }
          String confirmation = str(obj(p, "_picklist"), "confirmation_status");
          if (bool(p, "is_using_digital_picklist") && !"confirmed_by_seller".equals(confirmation)
              && !"confirmed_by_ops".equals(confirmation)) {
            throw fail(400, "The picklist is not confirmed yet");
          }
        }
      }
      apply(p, changes);
      if (status != null) p.addProperty("status", status);
      if ("done".equals(status) && !has(p, "actual_time_end")) p.addProperty("actual_time_end", now());
      return ok(pickupView(d, p, nextLinks(d)));
    });
    on(b, "GET", "pickups/([^/]+)/pickup-lines/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      return ok(lineViews(s, lines(pickup(d, c.groups.get(0))), false));
    });
    on(b, "GET", "pickups/([^/]+)/unload-pickup-lines/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      return ok(lineViews(s, lines(pickup(d, c.groups.get(0))), true));
    });
    on(b, "GET", "pickups/([^/]+)/order-allocation/?", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      return ok(orderAllocation(s, d, pickup(d, c.groups.get(0))));
    });
    on(b, "GET", "pickups/([^/]+)/check-additional-delivery/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      return ok(object("has_additional_delivery", hasAdditional(pickup(d, c.groups.get(0)))));
    });
    on(b, "PUT", "pickups/pickup-lines/bulk-update/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      String pickupId = c.query.get("pickup_id");
      List<JsonObject> items = bodyList(c);
      List<JsonObject[]> found = new ArrayList<>();
      for (JsonObject item : items) {
        String id = str(item, "id");
        JsonObject[] pl = pickupLine(d, pickupId, id);
        if (pl == null) throw fail(404, "Pickup line " + id + " not found");
        if (!"in_progress".equals(str(pl[0], "status"))) throw fail(400, "Start loading before checking the items");
        int checked = has(item, "checked_quantity") ? integer(item, "checked_quantity") : -1;
        if (checked < 0 || checked > integer(pl[1], "quantity")) {
          throw fail(400, "Wrong quantity for " + id, "checked_quantity", "Must be between 0 and " + integer(pl[1], "quantity"));
        }
        String tagId = str(item, "pickup_line_tag_id");
        if (tagId != null && tag(s, "pickup_line", tagId) == null) throw fail(400, "Unknown tag", "pickup_line_tag_id", "Unknown tag " + tagId);
        found.add(pl);
      }
      List<JsonObject> pickups = new ArrayList<>();
      for (int i = 0; i < items.size(); i++) {
        JsonObject item = items.get(i), p = found.get(i)[0], l = found.get(i)[1];
        String tagId = str(item, "pickup_line_tag_id");
        int checked = integer(item, "checked_quantity");
        l.addProperty("checked_quantity", checked);
        l.add("pickup_line_tag", tagId == null ? JsonNull.INSTANCE : cleanObj(tag(s, "pickup_line", tagId)));
        int unload = Math.max(0, integer(l, "loaded_quantity") - checked);
        l.addProperty("unloaded_quantity", unload);
        if (unload > 0) l.addProperty("is_unloaded", false);
        else l.add("is_unloaded", JsonNull.INSTANCE);
        if (!pickups.contains(p)) pickups.add(p);
      }
      if (pickups.isEmpty() && pickupId != null) pickups.add(pickup(d, pickupId));
      JsonArray out = new JsonArray();
      for (JsonObject p : pickups) {
        allocate(d, rideOf(d, "pickup", str(p, "id")));
        lineViews(s, lines(p), false).forEach(out::add);
      }
      return ok(out);
    });
    on(b, "PUT", "pickups/([^/]+)/pickup-lines/bulk-unload/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonObject p = pickup(d, c.groups.get(0));
      List<JsonObject> items = bodyList(c);
      for (JsonObject item : items) {
        JsonObject l = byKey(arr(p, "_lines"), "id", str(item, "id"));
        if (l == null) throw fail(404, "Pickup line " + str(item, "id") + " not found");
        if (integer(l, "unloaded_quantity") <= 0) throw fail(400, "Nothing to unload for " + str(item, "id"));
        if (!has(item, "is_unloaded")) throw fail(400, "is_unloaded is required", "is_unloaded", "This field is required");
      }
      for (JsonObject item : items) byKey(arr(p, "_lines"), "id", str(item, "id")).addProperty("is_unloaded", bool(item, "is_unloaded"));
      return ok(lineViews(s, lines(p), true));
    });
    on(b, "POST", "pickups/([^/]+)/feedback/?", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonObject a = obj(pickup(d, c.groups.get(0)), "pickup_address");
      return ok(locationFeedback(d, "pickup", c.groups.get(0), a, c.json()));
    });

    // --- digital picklist ------------------------------------------------------------------------
    on(b, "GET", "pickups/([^/]+)/picklist/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonObject p = pickup(d, c.groups.get(0));
      return bool(p, "is_using_digital_picklist") ? ok(picklistSummary(s, p)) : noContent();
    });
    on(b, "GET", "pickups/([^/]+)/picklist/status/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      return ok(picklistStatus(digitalPicklist(d, c.groups.get(0))));
    });
    on(b, "POST", "pickups/([^/]+)/picklist/confirmation/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonObject p = digitalPicklist(d, c.groups.get(0));
      if (!"in_progress".equals(str(p, "status"))) throw fail(400, "Start loading before confirming the picklist");
      for (JsonObject l : lines(p)) if (!has(l, "pickup_line_tag")) throw fail(400, "Check every item before confirming the picklist");
      JsonObject picklist = obj(p, "_picklist");
      String current = str(picklist, "confirmation_status");
      if (current == null || current.equals("rejected_by_ops")) {
        picklist.addProperty("confirmation_status", "confirmed_by_driver");
        picklist.addProperty("confirmed_by_driver_at", now());
        picklist.add("requests", new JsonArray());
      }
      return ok(object("confirmation_status", str(picklist, "confirmation_status")));
    });
    on(b, "GET", "pickups/([^/]+)/picklist/update-phone-number/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonObject p = digitalPicklist(d, c.groups.get(0));
      return ok(object("contacts", toArray(sellerContacts(p))));
    });
    on(b, "POST", "pickups/([^/]+)/picklist/update-phone-number/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonObject p = digitalPicklist(d, c.groups.get(0));
      String phone = str(c.json(), "phone");
      if (phone == null || phone.isBlank()) throw fail(400, "A phone number is required", "phone", "This field is required");
      phone = phone.replaceAll("[\\s-]", "").replaceFirst("^\\+?62", "").replaceFirst("^0", "");
      if (!phone.matches("8\\d{8,12}")) throw fail(400, "Not a valid mobile number", "phone", "Not a valid mobile number");
      String status = str(obj(p, "_picklist"), "confirmation_status");
      if ("confirmed_by_seller".equals(status) || "confirmed_by_ops".equals(status)) {
        throw fail(400, "The picklist is already confirmed");
      }
      obj(p, "_picklist").addProperty("phone", phone);
      return noContent();
    });
    on(b, "POST", "pickups/([^/]+)/picklist/request-approval/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonObject p = digitalPicklist(d, c.groups.get(0));
      if (!bool(picklistStatus(p), "is_eligible_to_request")) throw fail(400, "An approval cannot be requested now");
      JsonArray requests = array(obj(p, "_picklist"), "requests");
      String id = "pa-" + str(p, "id") + "-" + (requests.size() + 1);
      requests.add(object("id", id, "status", "waiting", "created_at", now(), "_created_ms", System.currentTimeMillis()));
      return ok(object("request_id", id, "status", true));
    });
    // The link the seller gets (picklist_share_url): the seller reads the picklist and confirms it.
    on(b, "GET", "picklists/([^/]+)/", false, c -> ok(picklistSummary(s, sharedPicklist(s, c.groups.get(0)))));
    on(b, "POST", "picklists/([^/]+)/confirm/", false, c -> {
      JsonObject p = sharedPicklist(s, c.groups.get(0));
      JsonObject picklist = obj(p, "_picklist");
      if (!"confirmed_by_driver".equals(str(picklist, "confirmation_status"))) {
        throw fail(400, "The driver has not confirmed this picklist yet");
      }
      picklist.addProperty("confirmation_status", "confirmed_by_seller");
      return ok(object("confirmation_status", "confirmed_by_seller"));
    });

    // --- pickup tags, incidents, documents -----------------------------------------------------
    on(b, "GET", "pickup-line-tags/?", true, c -> ok(tags(s, "pickup_line")));
    on(b, "GET", "pickup-incidents/tags/", true, c -> ok(tags(s, "pickup_incident")));
    on(b, "POST", "pickup-incidents/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonObject body = c.json(), inc = obj(body, "pickup");
      if (inc == null || str(inc, "id") == null) throw fail(400, "The pickup is required", "pickup", "This field is required");
      JsonObject p = pickup(d, str(inc, "id"));
      if (done(p)) throw fail(400, "This pickup is already finished");
      List<JsonObject> reasons = reasonTags(s, "pickup_incident", body);
      JsonArray photos = photoList(b, inc, "other_picture_urls");
      JsonObject changes = changes(b, object("actual_time_end", inc.get("actual_time_end"), "check_out_lat",
          inc.get("check_out_lat"), "check_out_lng", inc.get("check_out_lng")), new String[] {"actual_time_end"}, COORDS,
          new String[0], new String[0]);
      String action = str(reasons.get(0), "_action");
      array(d, "_incidents").add(object("type", "pickup", "task_id", str(p, "id"), "reason_tags", body.get("reason_tags"),
          "notes", body.get("notes"), "photos", photos, "action", action, "created_at", now()));
      apply(p, changes);
      if ("pickup_cancelled".equals(action)) {
        p.addProperty("_cancelled", true);
        allocate(d, rideOf(d, "pickup", str(p, "id")));
        // with nothing picked up, the ride's open deliveries are over and listed as cancelled (a group counts
        // its cancelled members as over already)
        for (JsonObject dl : rideDeliveries(d, rideOf(d, "pickup", str(p, "id")))) {
          if (!done(dl) && groupOf(d, dl) == null) dl.addProperty("status", "done");
        }
      }
      return ok(object("action", action));
    });
    on(b, "GET", "poll-export-document/pickup/([^/]+)/pickup_revision_document/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonObject p = pickup(d, c.groups.get(0));
      return ok(export(b, d, "pickup-" + str(p, "id"), "Surat Jalan Revisi " + str(p, "id") + ".pdf"));
    });
    on(b, "GET", "poll-export-document/return_task/([^/]+)/return_proof_document/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonObject r = returnTask(d, c.groups.get(0));
      return ok(export(b, d, "return-" + str(r, "id"), "Bukti Retur " + str(r, "id") + ".pdf"));
    });

    // --- deliveries ------------------------------------------------------------------------------
    on(b, "GET", "deliveries/([^/]+)/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      return ok(deliveryView(d, delivery(d, c.groups.get(0)), nextLinks(d)));
    });
    on(b, "PUT", "deliveries/([^/]+)/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonObject dl = delivery(d, c.groups.get(0));
      if (done(dl)) throw fail(400, "This delivery is already finished");
      if (str(dl, "cancellation_status") != null) throw fail(400, "This delivery was cancelled");
      JsonObject changes = changes(b, c.json(), DELIVERY_TIMES, COORDS, DELIVERY_PICTURES, new String[] {"signature_name"});
      String status = str(c.json(), "status");
      if (status != null) {
        if (!Set.of("in_progress", "done").contains(status)) throw fail(400, "Unknown status", "status", "Unknown status " + status);
        if (status.equals("done") && !failed(dl) && str(dl, "_incident_action") == null) {
          if (!has(changes, "pod_picture_url") && !has(dl, "pod_picture_url")) {
            throw fail(400, "A proof-of-delivery photo is required", "pod_picture_url", "A photo is required");
          }
          for (JsonObject l : lines(dl)) {
            if (integer(l, "allocated_quantity") > 0 && !has(l, "delivery_line_tag")) throw fail(400, "Check every item first");
          }
        }
      }
      apply(dl, changes);
      if (has(changes, "outlet_picture_url")) addOutletPicture(d, dl, str(changes, "outlet_picture_url"));
      if (status != null) {
        dl.addProperty("status", status);
        if (status.equals("done")) finishDelivery(dl);
      }
      JsonObject g = groupOf(d, dl);
      if (g != null) refreshGroup(d, g);
      return ok(deliveryView(d, dl, nextLinks(d)));
    });
    on(b, "GET", "deliveries/([^/]+)/delivery-lines/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonArray out = new JsonArray();
      for (JsonObject l : lines(delivery(d, c.groups.get(0)))) out.add(lineView(s, l));
      return ok(out);
    });
    on(b, "GET", "deliveries/([^/]+)/check-gmv/?", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonObject dl = delivery(d, c.groups.get(0));
      JsonArray reasons = new JsonArray();
      for (JsonObject t : list(s.getAsJsonObject("tags").getAsJsonArray("delivery_incident"))) {
        if (bool(t, "_gmv")) reasons.add(cleanObj(t));
      }
      return ok(object("is_gmv_below_minimum", gmv(dl, true) < dbl(dl, "_minimum_gmv"), "reason_tags", reasons));
    });
    on(b, "GET", "v2/deliveries/([^/]+)/total-price/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonObject dl = delivery(d, c.groups.get(0));
      double total = gmv(dl, true), fee = dbl(dl, "_delivery_fee");
      return ok(object("delivery_fee", fee, "grand_total", total + fee, "total_price", total, "payment_type",
          str(dl, "_payment_type"), "payment_type_enum", str(dl, "_payment_type_enum")));
    });
    on(b, "POST", "deliveries/([^/]+)/feedback/?", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonObject dl = delivery(d, c.groups.get(0));
      return ok(locationFeedback(d, "delivery", str(dl, "id"), obj(dl, "delivery_address"), c.json()));
    });
    on(b, "POST", "deliveries/([^/]+)/skip-delivery/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonObject dl = delivery(d, c.groups.get(0));
      JsonObject g = groupOf(d, dl);
      if (done(dl) || (g != null && "done".equals(groupStatus(d, g)))) throw fail(400, "This delivery is already finished");
      if (str(dl, "cancellation_status") != null) throw fail(400, "This delivery was cancelled");
      JsonObject holder = g != null ? g : dl;
      if (has(holder, "skip_delivery_id")) throw fail(400, "A skip request for this delivery is already waiting");
      String reason = str(c.json(), "skip_delivery_reason_tag");
      if (reason == null || tag(s, "skip_delivery_reason", reason) == null) {
        throw fail(400, "Choose a reason", "skip_delivery_reason_tag", "Unknown reason " + reason);
      }
      JsonArray photos = photoList(b, c.json(), "photo_urls");
      JsonArray requests = array(d, "_skip_requests");
      String id = "skip-" + (requests.size() + 1);
      requests.add(object("id", id, "status", "waiting_for_approval", "delivery_id", str(dl, "id"), "group_id",
          g == null ? null : str(g, "id"), "skip_delivery_reason_tag", reason, "photo_urls", photos, "created_at", now(),
          "_created_ms", System.currentTimeMillis()));
      holder.addProperty("skip_delivery_id", id);
      return ok(deliveryView(d, dl, nextLinks(d)));
    });
    on(b, "GET", "skip-delivery-request/([^/]+)/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonObject r = BackendStandIn.findById(arr(d, "_skip_requests"), c.groups.get(0));
      if (r == null) throw notFound("Skip request");
      if (!"waiting_for_approval".equals(str(r, "status"))) {
        // the driver has the answer now: the delivery no longer waits on it
        JsonObject holder = str(r, "group_id") != null ? group(d, str(r, "group_id")) : delivery(d, str(r, "delivery_id"));
        if (str(r, "id").equals(str(holder, "skip_delivery_id"))) holder.add("skip_delivery_id", JsonNull.INSTANCE);
      }
      return ok(object("id", str(r, "id"), "status", str(r, "status")));
    });
    on(b, "GET", "skip-delivery-reason-tags/", true, c -> ok(tags(s, "skip_delivery_reason")));

    // --- delivery groups ---------------------------------------------------------------------------
    on(b, "GET", "deliveries/([^/]+)/group-store/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      return ok(groupTaskView(d, groupFor(d, c.groups.get(0)), nextLinks(d)));
    });
    on(b, "PUT", "deliveries/([^/]+)/group-store/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonObject g = groupFor(d, c.groups.get(0));
      if ("done".equals(groupStatus(d, g)) && !needPhotos(d, g)) throw fail(400, "This delivery group is already finished");
      JsonObject changes = changes(b, c.json(), GROUP_TIMES, new String[] {"check_in_lat", "check_in_lng"}, GROUP_PICTURES,
          new String[0]);
      String status = str(c.json(), "status");
      if (status != null && !Set.of("in_progress", "done").contains(status)) {
        throw fail(400, "Unknown status", "status", "Unknown status " + status);
      }
      apply(g, changes);
      if (has(changes, "outlet_picture_url")) {
        for (JsonObject m : members(d, g)) addOutletPicture(d, m, str(changes, "outlet_picture_url"));
      }
      if ("done".equals(status)) {
        // the whole group ends here: deliveries not handed over count as failed
        for (JsonObject m : members(d, g)) {
          if (done(m) || str(m, "cancellation_status") != null) continue;
          m.addProperty("_tag_status", "failed");
          m.addProperty("status", "done");
          m.addProperty("actual_time_end", now());
        }
        g.addProperty("status", "done");
      }
      refreshGroup(d, g);
      return ok(groupTaskView(d, g, nextLinks(d)));
    });
    on(b, "GET", "deliveries/([^/]+)/group-deliveries/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonObject g = groupFor(d, c.groups.get(0));
      Map<String, JsonObject> next = nextLinks(d);
      JsonArray tasks = new JsonArray();
      int doneCount = 0;
      for (JsonObject m : members(d, g)) {
        JsonObject t = taskOf(d, "delivery", str(m, "id"));
        JsonObject v = taskView(s, d, t, next);
        v.getAsJsonObject("delivery").add("group_data", JsonNull.INSTANCE);
        tasks.add(v);
        if (done(m)) doneCount++;
      }
      return ok(object("status", groupStatus(d, g), "need_to_submit_photos", needPhotos(d, g), "delivery_contact",
          clean(g.get("delivery_contact")), "deliveries_done", doneCount, "deliveries_count", tasks.size(), "tasks", tasks));
    });

    // --- delivery lines, tags, incidents --------------------------------------------------------------
    on(b, "GET", "delivery-line-tags/?", true, c -> ok(tags(s, "delivery_line")));
    on(b, "PUT", "delivery-lines/bulk-update/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      List<JsonObject> items = bodyList(c);
      List<JsonObject[]> found = new ArrayList<>();
      for (JsonObject item : items) {
        JsonObject[] dl = deliveryLine(d, str(item, "id"));
        if (dl == null) throw fail(404, "Delivery line " + str(item, "id") + " not found");
        if (done(dl[0])) throw fail(400, "This delivery is already finished");
        int checked = has(item, "checked_quantity") ? integer(item, "checked_quantity") : -1;
        int allocated = integer(dl[1], "allocated_quantity");
        if (checked < 0 || checked > allocated) {
          throw fail(400, "Wrong quantity for " + str(item, "id"), "checked_quantity", "Must be between 0 and " + allocated);
        }
        String tagId = str(item, "delivery_line_tag_id");
        if (tagId != null && tag(s, "delivery_line", tagId) == null) {
          throw fail(400, "Unknown tag", "delivery_line_tag_id", "Unknown tag " + tagId);
        }
        found.add(dl);
      }
      JsonArray out = new JsonArray();
      for (int i = 0; i < items.size(); i++) {
        JsonObject item = items.get(i), l = found.get(i)[1];
        String tagId = str(item, "delivery_line_tag_id");
        l.addProperty("checked_quantity", integer(item, "checked_quantity"));
        l.add("delivery_line_tag", tagId == null ? JsonNull.INSTANCE : cleanObj(tag(s, "delivery_line", tagId)));
        out.add(lineView(s, l));
      }
      return ok(out);
    });
    on(b, "GET", "v2/delivery-incidents/tags/", true, c -> {
      JsonArray out = new JsonArray();
      for (JsonObject t : list(s.getAsJsonObject("tags").getAsJsonArray("delivery_incident"))) if (!bool(t, "_gmv")) out.add(cleanObj(t));
      return ok(out);
    });
    on(b, "POST", "v2/delivery-incidents/", true, c -> ok(deliveryIncident(b, c, false)));
    on(b, "POST", "v2/delivery-incidents/groups/", true, c -> ok(deliveryIncident(b, c, true)));
    on(b, "POST", "feedbacks/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonObject body = c.json();
      Map<String, String> missing = new LinkedHashMap<>();
      for (String k : new String[] {"delivery_address_id", "delivery_id", "driver_id", "lat", "lng"}) {
        if (!has(body, k)) missing.put(k, "This field is required");
      }
      if (!missing.isEmpty()) throw fieldFail("Some fields are missing", missing);
      if (!str(d, "id").equals(str(body, "driver_id"))) throw fail(403, "driver_id is not this driver");
      JsonObject dl = delivery(d, str(body, "delivery_id"));
      String addressId = str(body, "delivery_address_id");
      if (!addressId.equals(str(obj(dl, "delivery_address"), "id"))) {
        throw fail(400, "This address is not the delivery's", "delivery_address_id", "Not the address of " + str(dl, "id"));
      }
      double lat = dbl(body, "lat"), lng = dbl(body, "lng");
      if (Math.abs(lat) > 90 || Math.abs(lng) > 180) throw fail(400, "Not a valid location", "lat", "Out of range");
      // the outlet's pin moves to where the driver put it, for every task at that address
      for (JsonObject o : allDeliveries(d)) moveAddress(obj(o, "delivery_address"), addressId, lat, lng);
      for (JsonObject g : list(arr(d, "delivery_groups"))) moveAddress(obj(g, "delivery_address"), addressId, lat, lng);
      JsonArray all = array(d, "_outlet_feedback");
      JsonObject fb = object("id", "of-" + (all.size() + 1), "delivery_address_id", addressId, "delivery_id",
          str(dl, "id"), "driver_id", str(d, "id"), "lat", lat, "lng", lng, "notes", body.get("notes"));
      all.add(fb);
      return ok(fb);
    });

    // --- returns --------------------------------------------------------------------------------------
    on(b, "GET", "return-tasks/([^/]+)/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      return ok(returnView(d, returnTask(d, c.groups.get(0)), nextLinks(d)));
    });
    on(b, "PUT", "return-tasks/([^/]+)/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonObject r = returnTask(d, c.groups.get(0));
      if (done(r)) throw fail(400, "This return is already finished");
      JsonObject changes = changes(b, c.json(), RETURN_TIMES, COORDS, RETURN_PICTURES, new String[] {"pending_item_status"});
      if (has(changes, "pending_item_status")) {
        String pending = str(changes, "pending_item_status");
        if (!pendingItemStatuses(d, r).contains(new com.google.gson.JsonPrimitive(pending))) {
          throw fail(400, "No pending items can be " + pending, "pending_item_status", "Not available: " + pending);
        }
      }
      if (has(changes, "actual_time_start") && "todo".equals(returnStatus(d, r))) {
        throw fail(400, "Finish every delivery of this ride before the return");
      }
      String status = str(c.json(), "status");
      if (status != null) {
        if (!Set.of("in_progress", "done").contains(status)) throw fail(400, "Unknown status", "status", "Unknown status " + status);
        if (status.equals("done")) {
          if (!has(r, "actual_time_start") && !has(changes, "actual_time_start")) throw fail(400, "Start the return first");
          Map<String, String> missing = new LinkedHashMap<>();
          List<String> needed = new ArrayList<>(List.of("return_goods_picture_url", "return_proof_picture_url"));
          String pendingStatus = has(changes, "pending_item_status") ? str(changes, "pending_item_status") : str(r, "pending_item_status");
          if (has(returnConfirmation(s, d, r), "total_seller_delivery_fee")) {
            needed.add("seller_delivery_fee_document_picture_url");
            needed.add("money_received_picture_url");
          }
          if ("kept_by_driver".equals(pendingStatus)) needed.add("item_kept_by_driver_document_picture_url");
          for (String k : needed) if (!has(changes, k) && !has(r, k)) missing.put(k, "A photo is required");
          if (!missing.isEmpty()) throw fieldFail("Some photos are missing", missing);
        }
      }
      apply(r, changes);
      if (has(changes, "actual_time_start") && "todo".equals(str(r, "status"))) r.addProperty("status", "in_progress");
      if (status != null) r.addProperty("status", status);
      return ok(returnView(d, r, nextLinks(d)));
    });
    on(b, "GET", "return-tasks/([^/]+)/return-item/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonObject r = returnTask(d, c.groups.get(0));
      JsonArray deliveries = new JsonArray();
      for (JsonObject dl : returnDeliveries(d, r)) deliveries.add(returnItemDelivery(s, r, dl, false));
      return ok(object("id", str(r, "id"), "rpb_id", r.get("_rpb_id"), "deliveries", deliveries));
    });
    on(b, "GET", "return-tasks/([^/]+)/confirmation/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonObject r = returnTask(d, c.groups.get(0));
      return ok(returnConfirmation(s, d, r));
    });
    on(b, "PUT", "delivery-lines/bulk-update-return-item/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      List<JsonObject> items = bodyList(c);
      List<JsonObject[]> found = new ArrayList<>();
      for (JsonObject item : items) {
        JsonObject[] dl = deliveryLine(d, str(item, "id"));
        if (dl == null) throw fail(404, "Delivery line " + str(item, "id") + " not found");
        JsonObject r = rideReturn(d, rideOf(d, "delivery", str(dl[0], "id")));
        if (r == null || done(r)) throw fail(400, "No open return for " + str(item, "id"));
        boolean kept = pending(dl[0]) && "kept_by_driver".equals(str(r, "pending_item_status"));
        int rejected = rejected(dl[0], dl[1]), max = kept ? 0 : rejected;
        if (rejected <= 0) throw fail(400, "Line " + str(item, "id") + " has nothing to return");
        int actual = has(item, "actual_return_quantity") ? integer(item, "actual_return_quantity") : -1;
        if (actual < 0 || actual > max) {
          throw fail(400, "Wrong quantity for " + str(item, "id"), "actual_return_quantity", "Must be between 0 and " + max);
        }
        String tagId = str(item, "return_reason_tag_id");
        if (tagId != null && tag(s, "return_reason", tagId) == null) {
          throw fail(400, "Unknown reason", "return_reason_tag_id", "Unknown reason " + tagId);
        }
        found.add(new JsonObject[] {dl[0], dl[1], r});
      }
      JsonArray out = new JsonArray();
      for (int i = 0; i < items.size(); i++) {
        JsonObject item = items.get(i), dl = found.get(i)[0], l = found.get(i)[1], r = found.get(i)[2];
        l.addProperty("_actual_return_quantity", integer(item, "actual_return_quantity"));
        l.add("_return_reason_tag", item.has("return_reason_tag_id") ? item.get("return_reason_tag_id") : JsonNull.INSTANCE);
        boolean kept = pending(dl) && "kept_by_driver".equals(str(r, "pending_item_status"));
        out.add(returnLine(s, dl, l, kept, true));
      }
      return ok(out);
    });
    on(b, "POST", "return-tasks/([^/]+)/feedback/?", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonObject r = returnTask(d, c.groups.get(0));
      return ok(locationFeedback(d, "return", str(r, "id"), obj(r, "pickup_address"), c.json()));
    });
    on(b, "GET", "return-tasks/([^/]+)/request-extend/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      return ok(object("extend_request_eligibility_status", extendEligibility(d, returnTask(d, c.groups.get(0)))));
    });
    on(b, "POST", "return-tasks/([^/]+)/request-extend/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonObject r = returnTask(d, c.groups.get(0));
      JsonObject body = c.json();
      JsonObject reason = tag(s, "extend_return_reason", str(body, "reason_id"));
      if (reason == null) throw fail(400, "Choose a reason", "reason_id", "Unknown reason " + str(body, "reason_id"));
      String other = str(body, "other_reason");
      if ("other".equals(str(reason, "code")) && (other == null || other.isBlank())) {
        throw fail(400, "Tell us the reason", "other_reason", "This field is required");
      }
      String photo = str(body, "photo_url");
      if (photo == null || photo.isBlank()) throw fail(400, "A photo is required", "photo_url", "This field is required");
      String photoUrl = uploadUrl(b, photo);
      if (photoUrl == null) throw fail(400, "The photo was not uploaded", "photo_url", "Not uploaded: " + photo);
      switch (extendEligibility(d, r)) {
        case "eligible":
          break;
        case "need_availability_confirmation":
          throw fail(400, "Confirm that you are coming to work tomorrow first");
        case "not_available":
          throw fail(400, "You are not coming to work tomorrow, so the return cannot be extended");
        default:
          throw fail(400, "This return cannot be extended");
      }
      array(r, "_extend_requests").add(object("reason_id", str(reason, "id"), "other_reason", other, "photo_url",
          photoUrl, "status", "request_approved", "created_at", now()));
      r.addProperty("extend_return_request_status", "request_approved");
      JsonObject p = ridePickup(d, rideOf(d, "return_task", str(r, "id")));
      JsonObject seller = obj(p, "_seller"), bd = obj(p, "_seller_bd");
      String storeName = seller != null ? str(seller, "name") : str(obj(r, "pickup_address"), "name");
      String message = "Halo, saya " + str(obj(d, "profile"), "name") + " (driver Weltanor). Retur " + str(r, "id")
          + " untuk " + storeName + " akan saya antar kembali besok.";
      return ok(object("store_has_bd", bd != null, "phone_number", bd == null ? null : str(bd, "phone"), "encoded_message",
          bd == null ? null : URLEncoder.encode(message, StandardCharsets.UTF_8).replace("+", "%20"), "store_name", storeName));
    });
    on(b, "GET", "return-reason-tags/?", true, c -> ok(tags(s, "return_reason")));
    on(b, "GET", "extend-return-task-reason-tags/", true, c -> ok(tags(s, "extend_return_reason")));
    on(b, "GET", "extend-return-task/info/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      int count = 0;
      for (JsonObject t : tasks(d)) {
        String status = str(obj(t, "return_task"), "extend_return_request_status");
        if ("request_approved".equals(status) || "extended".equals(status)) count++;
      }
      return ok(object("extended_return_task_count", count));
    });

    // --- continuous delivery ---------------------------------------------------------------------------
    on(b, "GET", "continuous-delivery-request/reason-tags/", true, c -> ok(tags(s, "continuous_delivery_reason")));
    on(b, "GET", "continuous-delivery-request/eligible-deliveries/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonArray out = new JsonArray();
      for (JsonObject dl : continuable(d)) {
        String status = str(dl, "continuous_delivery_request_status");
        out.add(object("id", str(dl, "id"), "store_name", str(dl, "store_name"), "arrived_in_time_at",
            dl.get("estimated_time_end"), "is_eligible", "not_requested".equals(status) || "waiting_for_approval".equals(status), "request_status", status));
      }
      return ok(out);
    });
    on(b, "GET", "continuous-delivery-request/request-status/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      int open = 0;
      boolean waiting = false;
      for (JsonObject dl : continuable(d)) {
        String status = str(dl, "continuous_delivery_request_status");
        if ("not_requested".equals(status)) open++;
        waiting |= "waiting_for_approval".equals(status);
      }
      JsonArray popups = array(d, "_cd_popup_tasklist");
      d.add("_cd_popup_tasklist", new JsonArray());
      return ok(object("request_status", waiting ? "waiting_for_approval" : "not_requested", "number_of_delivery", open,
          "should_show_banner", waiting || open > 0, "should_show_popup", popups.size() > 0, "popup_status", popups));
    });
    on(b, "POST", "continuous-delivery-request/", true, c -> {
      JsonObject d = requireDriver(s, c.account);
      JsonObject body = c.json();
      JsonArray ids = arr(body, "id");
      if (ids.size() == 0) throw fail(400, "Choose at least one delivery", "id", "This field is required");
      List<JsonObject> chosen = new ArrayList<>();
      for (JsonElement id : ids) {
        JsonObject dl = delivery(d, id.getAsString());
        if (!continuable(d).contains(dl) || !"not_requested".equals(str(dl, "continuous_delivery_request_status"))) {
          throw fail(400, str(dl, "store_name") + " cannot be continued to another day", "id", "Not eligible: " + id.getAsString());
        }
        chosen.add(dl);
      }
      if (tag(s, "continuous_delivery_reason", str(body, "reason_id")) == null) {
        throw fail(400, "Choose a reason", "reason_id", "Unknown reason " + str(body, "reason_id"));
      }
      String photo = str(body, "photo_url");
      String photoUrl = photo == null ? null : uploadUrl(b, photo);
      if (photo != null && photoUrl == null) throw fail(400, "The photo was not uploaded", "photo_url", "Not uploaded: " + photo);
      String end = str(s, "continuous_delivery_request_end_time");
      if (nowAfter(end)) return ok(object("is_success", false, "failed_reason", "late", "request_end_time", todayAt(end)));
      JsonArray requests = array(d, "_continuous_requests");
      requests.add(object("id", "cdr-" + (requests.size() + 1), "delivery_ids", ids.deepCopy(), "reason_id",
          str(body, "reason_id"), "photo_url", photoUrl, "status", "waiting_for_approval", "created_at", now(),
          "_created_ms", System.currentTimeMillis()));
      for (JsonObject dl : chosen) dl.addProperty("continuous_delivery_request_status", "waiting_for_approval");
      return ok(object("is_success", true, "failed_reason", "", "request_end_time", todayAt(end)));
    });

    // --- distances ----------------------------------------------------------------------------------------
    on(b, "GET", "radius-restriction/?", true, c -> {
      double[] p = coordinates(c.query, "origin_latitude", "origin_longitude", "target_latitude", "target_longitude");
      JsonObject limits = s.getAsJsonObject("radius_restriction_m");
      String type = c.query.get("task_type");
      if (type == null || !limits.has(type)) throw fail(400, "Unknown task type", "task_type", "Unknown task type " + type);
      double meters = meters(p[0], p[1], p[2], p[3]), limit = limits.get(type).getAsDouble();
      return ok(object("distance", scaled(meters)[0], "tolerable_distance", scaled(limit)[0], "distance_unit", unit(meters),
          "tolerable_distance_unit", unit(limit), "is_distance_tolerable", meters <= limit));
    });
    on(b, "GET", "distance/?", true, c -> {
      double[] p = coordinates(c.query, "origin_latitude", "origin_longitude", "target_latitude", "target_longitude");
      double meters = meters(p[0], p[1], p[2], p[3]);
      return ok(object("distance", scaled(meters)[0], "unit", unit(meters)));
    });
  }

  // --- the back office ----------------------------------------------------------------------------

  /**
   * Decides the requests that have waited long enough (state.ops): skipped deliveries move to the end
   * of their ride, continuous-delivery and attendance requests get their answer, picklist approvals are
   * confirmed. A null decision leaves the request waiting.
   */
  static void tick(JsonObject s) {
    JsonObject ops = s.getAsJsonObject("ops");
    if (ops == null) return;
    long now = System.currentTimeMillis(), delay = has(ops, "decision_delay_ms") ? ops.get("decision_delay_ms").getAsLong() : 0;
    for (JsonObject d : list(s.getAsJsonArray("drivers"))) {
      for (JsonObject r : list(arr(d, "_skip_requests"))) {
        String decision = due(r, "waiting_for_approval", ops, "skip_delivery", now, delay);
        if (decision == null) continue;
        r.addProperty("status", decision);
        if (decision.equals("approved")) moveToEndOfRide(d, r);
      }
      for (JsonObject r : list(arr(d, "_continuous_requests"))) {
        String decision = due(r, "waiting_for_approval", ops, "continuous_delivery", now, delay);
        if (decision == null) continue;
        r.addProperty("status", decision);
        for (JsonElement id : arr(r, "delivery_ids")) {
          JsonObject t = taskOf(d, "delivery", id.getAsString());
          if (t != null) t.getAsJsonObject("delivery").addProperty("continuous_delivery_request_status", decision);
        }
        array(d, "_cd_popup_tasklist").add(decision);
        array(d, "_cd_popup_detail").add(decision);
      }
      JsonObject attendance = obj(d, "attendance");
      for (JsonObject r : list(arr(attendance, "requests"))) {
        String decision = due(r, "waiting_for_approval", ops, "attendance_request", now, delay);
        if (decision == null) continue;
        r.addProperty("status", decision);
        attendance.addProperty("check_in_status", decision);
        if (decision.equals("succeed")) {
          attendance.add("check_in_time", r.get("created_at"));
          attendance.add("check_in_location", r.get("location"));
        }
      }
      for (JsonObject t : tasks(d)) {
        JsonObject picklist = obj(obj(t, "pickup"), "_picklist");
        for (JsonObject r : list(arr(picklist, "requests"))) {
          String decision = due(r, "waiting", ops, "picklist_approval", now, delay);
          if (decision == null) continue;
          r.addProperty("status", decision);
          String current = str(picklist, "confirmation_status");
          if ("confirmed_by_driver".equals(current)) picklist.addProperty("confirmation_status", decision);
        }
      }
    }
  }

  private static String due(JsonObject r, String waiting, JsonObject ops, String kind, long now, long delay) {
    if (!waiting.equals(str(r, "status")) || !has(ops, kind)) return null;
    return now - r.get("_created_ms").getAsLong() >= delay ? str(ops, kind) : null;
  }

  /** An approved skip: the delivery (or its group) is done later, after the ride's other deliveries. */
  private static void moveToEndOfRide(JsonObject d, JsonObject request) {
    JsonObject g = group(d, str(request, "group_id"));
    List<JsonObject> moving = new ArrayList<>();
    if (g != null) for (JsonObject m : members(d, g)) moving.add(taskOf(d, "delivery", str(m, "id")));
    else moving.add(taskOf(d, "delivery", str(request, "delivery_id")));
    String ride = str(moving.get(0), "ride_id");
    JsonArray tasks = d.getAsJsonArray("tasks");
    for (JsonObject t : moving) tasks.remove(t);
    int at = tasks.size();
    for (int i = 0; i < tasks.size(); i++) {
      JsonObject t = tasks.get(i).getAsJsonObject();
      if (ride.equals(str(t, "ride_id"))) at = obj(t, "return_task") != null ? Math.min(at, i) : at;
    }
    if (at == tasks.size()) {
      for (int i = tasks.size() - 1; i >= 0; i--) if (ride.equals(str(tasks.get(i).getAsJsonObject(), "ride_id"))) { at = i + 1; break; }
    }
    List<JsonElement> rest = new ArrayList<>();
    while (tasks.size() > at) rest.add(tasks.remove(at));
    for (JsonObject t : moving) {
      JsonObject dl = t.getAsJsonObject("delivery");
      if (!done(dl)) {
        dl.addProperty("status", "todo");
        for (String k : new String[] {"actual_time_start", "wait_customer_time_start", "wait_customer_time_end",
            "check_item_time_start", "check_item_time_end", "payment_time_start"}) dl.add(k, JsonNull.INSTANCE);
      }
      dl.addProperty("skip_delivery_time_end", now());
      tasks.add(t);
    }
    rest.forEach(tasks::add);
    if (g != null) {
      for (String k : GROUP_TIMES) g.add(k, JsonNull.INSTANCE);
      g.addProperty("status", "todo");
    }
    resequence(d);
  }

  // --- helpers -------------------------------------------------------------------------------------

  static Model.Fail fieldFail(String message, Map<String, String> fields) {
    List<String> pairs = new ArrayList<>();
    fields.forEach((k, v) -> {
      pairs.add(k);
      pairs.add(v);
    });
    return fail(400, message, pairs.toArray(new String[0]));
  }

  static List<JsonObject> bodyList(BackendStandIn.Call c) {
    if (!c.body.isJsonArray()) throw fail(400, "A list is expected");
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : c.body.getAsJsonArray()) {
      if (!e.isJsonObject() || str(e.getAsJsonObject(), "id") == null) throw fail(400, "Every item needs an id", "id", "This field is required");
      out.add(e.getAsJsonObject());
    }
    return out;
  }

  /** The URL of an uploaded file given by the name the signing handed out (or a URL already); null if not uploaded. */
  static String uploadUrl(BackendStandIn b, String value) {
    if (value.startsWith("http://") || value.startsWith("https://")) return value;
    return b.uploads.containsKey(value) ? Routes.base(b) + "uploads/" + value : null;
  }

  static JsonArray photoList(BackendStandIn b, JsonObject body, String key) {
    JsonArray given = arr(body, key), out = new JsonArray();
    if (given.size() == 0) throw fail(400, "At least one photo is required", key, "This field is required");
    for (JsonElement e : given) {
      String url = uploadUrl(b, e.getAsString());
      if (url == null) throw fail(400, "A photo was not uploaded", key, "Not uploaded: " + e.getAsString());
      out.add(url);
    }
    return out;
  }

  /** The accepted changes of an update body: times normalized, numbers checked, photos turned into URLs. */
  static JsonObject changes(BackendStandIn b, JsonObject body, String[] times, String[] numbers, String[] pictures, String[] texts) {
    JsonObject out = new JsonObject();
    Map<String, String> errors = new LinkedHashMap<>();
    for (String k : times) {
      if (!body.has(k)) continue;
      if (body.get(k).isJsonNull()) {
        out.add(k, JsonNull.INSTANCE);
        continue;
      }
      String t = body.get(k).isJsonPrimitive() ? normalizeTime(body.get(k).getAsString()) : null;
      if (t == null) errors.put(k, "Not a valid date-time");
      else out.addProperty(k, t);
    }
    for (String k : numbers) {
      if (!body.has(k) || body.get(k).isJsonNull()) continue;
      try {
        double v = body.get(k).getAsDouble();
        if (Math.abs(v) > (k.endsWith("lat") ? 90 : 180)) errors.put(k, "Out of range");
        else out.addProperty(k, v);
      } catch (RuntimeException e) {
        errors.put(k, "Not a number");
      }
    }
    for (String k : pictures) {
      if (!body.has(k) || body.get(k).isJsonNull()) continue;
      String url = body.get(k).isJsonPrimitive() ? uploadUrl(b, body.get(k).getAsString()) : null;
      if (url == null) errors.put(k, "The photo was not uploaded");
      else out.addProperty(k, url);
    }
    for (String k : texts) if (body.has(k)) out.add(k, body.get(k).isJsonPrimitive() ? body.get(k) : JsonNull.INSTANCE);
    if (!errors.isEmpty()) throw fieldFail("Some fields are not valid", errors);
    return out;
  }

  static void apply(JsonObject target, JsonObject changes) {
    for (Map.Entry<String, JsonElement> e : changes.entrySet()) target.add(e.getKey(), e.getValue());
  }

  static void finishDelivery(JsonObject dl) {
    if (!has(dl, "actual_time_end")) dl.addProperty("actual_time_end", now());
    if (str(dl, "_tag_status") != null) return;
    boolean all = true;
    for (JsonObject l : lines(dl)) all &= integer(l, "checked_quantity") == integer(l, "allocated_quantity");
    dl.addProperty("_tag_status", all ? "success" : "partial");
  }

  static void addOutletPicture(JsonObject d, JsonObject dl, String url) {
    String addressId = str(obj(dl, "delivery_address"), "id");
    for (JsonObject o : allDeliveries(d)) {
      JsonObject a = obj(o, "delivery_address");
      if (addressId.equals(str(a, "id")) && !arr(a, "last_picture_urls").contains(new com.google.gson.JsonPrimitive(url))) {
        array(a, "last_picture_urls").add(url);
      }
    }
  }

  /** Once the driver is at a group's outlet, its next open delivery is the one in progress. */
  static void refreshGroup(JsonObject d, JsonObject g) {
    if (!has(g, "actual_time_start")) return;
    List<JsonObject> members = members(d, g);
    for (JsonObject m : members) if ("in_progress".equals(str(m, "status"))) return;
    for (JsonObject m : members) {
      if (!"todo".equals(str(m, "status")) || str(m, "cancellation_status") != null || pending(m)) continue;
      m.addProperty("status", "in_progress");
      for (String k : new String[] {"actual_time_start", "wait_customer_time_start", "check_in_lat", "check_in_lng"}) m.add(k, g.get(k));
      return;
    }
  }

  static JsonObject groupFor(JsonObject d, String deliveryId) {
    JsonObject g = groupOf(d, delivery(d, deliveryId));
    if (g == null) throw notFound("Delivery group");
    return g;
  }

  static void moveAddress(JsonObject address, String id, double lat, double lng) {
    if (address != null && id.equals(str(address, "id"))) {
      address.addProperty("lat", lat);
      address.addProperty("lng", lng);
    }
  }

  static JsonObject tag(JsonObject s, String kind, String id) {
    return id == null ? null : byKey(s.getAsJsonObject("tags").getAsJsonArray(kind), "id", id);
  }

  static JsonArray tags(JsonObject s, String kind) {
    return clean(s.getAsJsonObject("tags").getAsJsonArray(kind)).getAsJsonArray();
  }

  static List<JsonObject> reasonTags(JsonObject s, String kind, JsonObject body) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement id : arr(body, "reason_tags")) {
      JsonObject t = tag(s, kind, id.getAsString());
      if (t == null) throw fail(400, "Unknown reason", "reason_tags", "Unknown reason " + id.getAsString());
      out.add(t);
    }
    if (out.isEmpty()) throw fail(400, "Choose a reason", "reason_tags", "This field is required");
    return out;
  }

  static JsonArray lineViews(JsonObject s, List<JsonObject> lines, boolean unloadOnly) {
    JsonArray out = new JsonArray();
    for (JsonObject l : lines) if (!unloadOnly || integer(l, "unloaded_quantity") > 0) out.add(lineView(s, l));
    return out;
  }

  static JsonObject[] pickupLine(JsonObject d, String pickupId, String lineId) {
    for (JsonObject t : tasks(d)) {
      JsonObject p = obj(t, "pickup");
      if (p == null || (pickupId != null && !pickupId.equals(str(p, "id")))) continue;
      JsonObject l = byKey(arr(p, "_lines"), "id", lineId);
      if (l != null) return new JsonObject[] {p, l};
    }
    return null;
  }

  static JsonObject[] deliveryLine(JsonObject d, String lineId) {
    for (JsonObject dl : allDeliveries(d)) {
      JsonObject l = byKey(arr(dl, "_lines"), "id", lineId);
      if (l != null) return new JsonObject[] {dl, l};
    }
    return null;
  }

  static boolean hasAdditional(JsonObject p) {
    for (JsonObject l : lines(p)) if (bool(l, "has_additional_item") && !has(l, "pickup_line_tag")) return true;
    return false;
  }

  static JsonObject orderAllocation(JsonObject s, JsonObject d, JsonObject p) {
    JsonArray deliveries = new JsonArray();
    boolean revision = false;
    for (JsonObject dl : rideDeliveries(d, rideOf(d, "pickup", str(p, "id")))) {
      JsonArray lines = new JsonArray();
      int skus = 0;
      for (JsonObject l : lines(dl)) {
        int allocated = integer(l, "allocated_quantity");
        if (allocated > 0) skus++;
        revision |= allocated < integer(l, "quantity");
        lines.add(object("id", str(l, "id"), "product_name", str(product(s, l), "title"),
            "quantity", integer(l, "quantity"), "allocated_quantity", allocated));
      }
      deliveries.add(object("id", str(dl, "id"), "store_name", str(dl, "store_name"), "total_sku", skus, "delivery_lines",
          lines, "cancellation_status", dl.get("cancellation_status"), "split_sequence", integer(dl, "split_sequence"),
          "split_total", integer(dl, "split_total"), "delivery_service_type", str(dl, "delivery_service_type")));
    }
    JsonObject task = taskOf(d, "pickup", str(p, "id"));
    String rpb = "rpb".equals(str(task, "seller_pricing_type")) ? "RPB-" + str(p, "id").toUpperCase() : null;
    return object("id", str(p, "id"), "rpb_id", rpb, "deliveries", deliveries, "has_document_revision", revision);
  }

  static JsonObject digitalPicklist(JsonObject d, String pickupId) {
    JsonObject p = pickup(d, pickupId);
    if (!bool(p, "is_using_digital_picklist")) throw fail(400, "This pickup has no digital picklist");
    return p;
  }

  static JsonObject sharedPicklist(JsonObject s, String pickupId) {
    for (JsonObject d : list(s.getAsJsonArray("drivers"))) {
      JsonObject t = taskOf(d, "pickup", pickupId);
      if (t != null && bool(t.getAsJsonObject("pickup"), "is_using_digital_picklist")) return t.getAsJsonObject("pickup");
    }
    throw notFound("Picklist");
  }

  static JsonObject picklistSummary(JsonObject s, JsonObject p) {
    JsonArray lines = new JsonArray();
    int total = 0;
    for (JsonObject l : lines(p)) {
      lines.add(object("name", str(product(s, l), "title"), "quantity", integer(l, "quantity"), "checked_quantity",
          integer(l, "checked_quantity")));
      total += integer(l, "checked_quantity");
    }
    // the confirmation code goes to the picklist's phone, which the driver may have changed to a contact's
    JsonObject seller = cleanObj(obj(p, "_seller"));
    String phone = str(obj(p, "_picklist"), "phone");
    if (seller != null && phone != null) seller.addProperty("phone_number", phone);
    return object("seller", seller, "total_checked_quantity", total, "pickup_lines", lines);
  }

  static JsonObject picklistStatus(JsonObject p) {
    JsonObject picklist = obj(p, "_picklist");
    String status = str(picklist, "confirmation_status");
    boolean waiting = false;
    for (JsonObject r : list(arr(picklist, "requests"))) waiting |= "waiting".equals(str(r, "status"));
    return object("phone", str(picklist, "phone"), "has_additional_delivery", hasAdditional(p), "confirmation_status",
        status == null ? "waiting_driver_confirmation" : status, "is_eligible_to_request",
        "confirmed_by_driver".equals(status) && !waiting);
  }

  static List<JsonObject> sellerContacts(JsonObject p) {
    List<JsonObject> out = new ArrayList<>();
    JsonObject seller = obj(p, "_seller");
    if (seller != null) out.add(object("name", str(seller, "name"), "phone", str(seller, "phone_number")));
    for (JsonObject c : list(arr(p, "pickup_contacts"))) {
      if (str(c, "phone") != null) out.add(object("name", str(c, "name") == null ? "" : str(c, "name"), "phone", str(c, "phone")));
    }
    return out;
  }

  static JsonObject locationFeedback(JsonObject d, String kind, String taskId, JsonObject address, JsonObject body) {
    if (!has(body, "driver_latitude") || !has(body, "driver_longitude")) {
      throw fail(400, "Your location is required", "driver_latitude", "This field is required");
    }
    double lat = dbl(body, "driver_latitude"), lng = dbl(body, "driver_longitude");
    double distance = address == null ? 0 : Math.round(meters(lat, lng, dbl(address, "lat"), dbl(address, "lng")) * 10) / 10.0;
    JsonArray all = array(d, "_location_feedback");
    String id = "lf-" + (all.size() + 1);
    all.add(object("id", id, "task_type", kind, "task_id", taskId, "driver_latitude", lat, "driver_longitude", lng,
        "notes", body.get("notes"), "distance", distance, "created_at", now()));
    return object("id", id, "driver_latitude", lat, "driver_longitude", lng, "notes", body.has("notes") ? body.get("notes")
        : JsonNull.INSTANCE, "distance", distance);
  }

  static JsonObject deliveryIncident(BackendStandIn b, BackendStandIn.Call c, boolean group) {
    JsonObject s = b.state, d = requireDriver(s, c.account);
    JsonObject body = c.json(), inc = obj(body, "delivery");
    if (inc == null || str(inc, "id") == null) throw fail(400, "The delivery is required", "delivery", "This field is required");
    JsonObject dl = delivery(d, str(inc, "id"));
    JsonObject g = group ? groupOf(d, dl) : null;
    if (group && g == null) throw notFound("Delivery group");
    if (done(dl) && !group) throw fail(400, "This delivery is already finished");
    List<JsonObject> reasons = reasonTags(s, "delivery_incident", body);
    JsonArray photos = photoList(b, inc, "other_picture_urls");
    JsonObject changes = changes(b, object("actual_time_end", inc.get("actual_time_end"), "check_out_lat",
        inc.get("check_out_lat"), "check_out_lng", inc.get("check_out_lng")), new String[] {"actual_time_end"}, COORDS,
        new String[0], new String[0]);
    String action = str(reasons.get(0), "_action");
    array(d, "_incidents").add(object("type", group ? "delivery_group" : "delivery", "task_id", str(dl, "id"),
        "reason_tags", body.get("reason_tags"), "photos", photos, "action", action, "created_at", now()));
    // the goods go back unless the driver is told to try again (meet the customer, deliver if nearby)
    boolean failed = action.equals("return_goods") || action.equals("auto_redelivery");
    List<JsonObject> targets = new ArrayList<>();
    if (g != null) {
      for (JsonObject m : members(d, g)) if (!done(m) && str(m, "cancellation_status") == null) targets.add(m);
    } else {
      targets.add(dl);
    }
    for (JsonObject t : targets) {
      apply(t, changes);
      t.addProperty("_incident_action", action);
      if (failed) t.addProperty("_tag_status", "failed");
    }
    return object("action", action);
  }

  static JsonObject rideReturn(JsonObject d, String rideId) {
    for (JsonObject t : rideTasks(d, rideId)) if (obj(t, "return_task") != null) return t.getAsJsonObject("return_task");
    return null;
  }

  static JsonObject returnConfirmation(JsonObject s, JsonObject d, JsonObject r) {
    JsonArray deliveries = new JsonArray();
    double gmv = 0, compensation = 0, collection = 0, sellerFee = 0, buyerFee = 0;
    for (JsonObject dl : returnDeliveries(d, r)) {
      JsonObject item = returnItemDelivery(s, r, dl, true);
      deliveries.add(item);
      JsonObject col = item.getAsJsonObject("collection");
      gmv += dbl(col, "total_price");
      boolean cod = "cod".equals(str(dl, "_payment_type_enum"));
      if (cod) {
        collection += dbl(col, "grand_total");
        buyerFee += dbl(col, "delivery_fee");
      } else {
        sellerFee += dbl(col, "delivery_fee");
      }
      for (JsonObject l : list(item.getAsJsonArray("delivery_lines"))) compensation += dbl(l, "compensation_value");
    }
    JsonObject task = taskOf(d, "return_task", str(r, "id"));
    return object("id", str(r, "id"), "rpb_id", r.get("_rpb_id"), "total_gmv_value", gmv, "compensation_value", compensation,
        "collection_value", collection, "total_seller_delivery_fee", collection > 0 ? sellerFee : null, "total_seller_general_fee", null,
        "total_buyer_delivery_fee", buyerFee, "deliveries", deliveries, "seller_fee_group", task.get("seller_fee_group"));
  }

  /** Deliveries that may be continued to another day: loaded, not finished, not cancelled. */
  static List<JsonObject> continuable(JsonObject d) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject t : tasks(d)) {
      JsonObject dl = obj(t, "delivery");
      if (dl != null && !done(dl) && str(dl, "cancellation_status") == null && pickupDone(d, str(t, "ride_id"))) out.add(dl);
    }
    return out;
  }

  /** A document export polled by the app: still running on the first poll, ready from the second. */
  static JsonObject export(BackendStandIn b, JsonObject d, String key, String fileName) {
    JsonObject exports = Routes.object(d, "_exports");
    int polls = exports.has(key) ? exports.get(key).getAsInt() + 1 : 1;
    exports.addProperty(key, polls);
    boolean ready = polls > 1;
    return object("file_url", ready ? Routes.base(b) + "files/export-" + key + ".pdf" : null, "file_name", fileName,
        "status", ready ? "done" : "in_progress", "progress", ready ? 1.0 : 0.5);
  }

  static double[] coordinates(Map<String, String> q, String... keys) {
    double[] out = new double[keys.length];
    for (int i = 0; i < keys.length; i++) {
      try {
        out[i] = Double.parseDouble(q.get(keys[i]));
      } catch (RuntimeException e) {
        throw fail(400, "A location is missing", keys[i], "This field is required");
      }
    }
    return out;
  }
}
