// Backend replacement (test code): address book, delivery dates and time slots, order calculation
// from the catalogue (body = JSON of CalculateBasketModel), orders, and the payment pages the
// WebView of OnlinePaymentActivity shows (payment/process -> payment/gateway -> payment/success).
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Raw;
import backend.BackendServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static backend.BackendServer.obj;
import static backend.BackendServer.ok;

class OrderApi {

    static void register(BackendServer s) {
        s.route("GET", "customer-address/list", true, OrderApi::addressList);
        s.route("GET", "customer-address/address-type", false, OrderApi::addressTypes);
        s.route("POST", "customer-address/create", true, r -> saveAddress(r, null));
        s.route("POST", "customer-address/update", true, r -> saveAddress(r, r.required("user_address_key", "Address")));
        s.route("DELETE", "customer-address/delete", true, OrderApi::deleteAddress);
        s.route("POST", "branch/delivery-date", false, r -> ok("", Store.deliveryDates(CatalogueApi.vendor(r, "branch_key"))));
        s.route("POST", "branch/delivery-time-slot", false, OrderApi::timeSlots);
        s.route("POST", "order/calculate-data", true, r -> calculationJson(calculate(r, false)));
        s.route("POST", "order/place-order", true, OrderApi::placeOrder);
        s.route("GET", "order", true, OrderApi::orderList);
        s.route("GET", "order/view", true, OrderApi::orderView);
        s.route("GET", "/payment/process", false, OrderApi::paymentProcess);
        s.route("GET", "/payment/gateway", false, OrderApi::paymentGateway);
        s.route("GET", "/payment/success", false, r -> paymentResult(r, true));
        s.route("GET", "/payment/failure", false, r -> paymentResult(r, false));
    }

    // ---- addresses ----

    static Map<String, Object> addressJson(Store store, Store.Address a) {
        Store.City city = store.city(a.city_key);
        Store.Option area = store.area(city, a.area_key), type = store.addressType(a.type);
        return obj("userAddressKey", a.key, "addressType", a.type, "address_type_name", type == null ? "" : type.name,
                "address1", a.address1, "address2", a.address2, "company", a.company, "landmark", a.landmark,
                "latitude", a.latitude, "longitude", a.longitude, "city_key", a.city_key, "city_name", city == null ? "" : city.city_name,
                "area_key", a.area_key, "area_name", area == null ? "" : area.name);
    }

    static Object addressList(Req r) {
        List<Object> out = new ArrayList<>();
        for (Store.Address a : r.store.addressesOf(r.user)) out.add(addressJson(r.store, a));
        return ok("", out);
    }

    static Object addressTypes(Req r) {
        List<Object> out = new ArrayList<>();
        for (Store.Option t : r.store.address_types) out.add(obj("addressTypeName", t.name, "addressTypeId", t.id));
        return ok("", out);
    }

    /** create (key null) or update; city and area may be empty (AddressSelectionMap sends none), else must match. */
    static Object saveAddress(Req r, String key) {
        Store store = r.store;
        Store.Address a = key == null ? new Store.Address() : store.address(r.user, key);
        if (a == null) throw new ApiError(404, "Address not found");
        String type = r.required("address_type", "Address type"), line1 = r.required("address_1", "Address");
        if (store.addressType(type) == null) throw new ApiError(400, "Unknown address type");
        double lat, lon;
        try {
            lat = Double.parseDouble(r.p("latitude"));
            lon = Double.parseDouble(r.p("longitude"));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "Please choose the location on the map");
        }
        String cityKey = r.p("city_key"), areaKey = r.p("area_key");
        Store.City city = store.city(cityKey);
        if (!cityKey.isEmpty() && city == null) throw new ApiError(400, "Unknown city");
        if (!areaKey.isEmpty() && store.area(city, areaKey) == null) throw new ApiError(400, "Unknown area for this city");
        a.type = type;
        a.address1 = line1;
        a.address2 = r.p("address_2");
        a.company = r.p("company");
        a.landmark = r.p("landmark");
        a.latitude = lat;
        a.longitude = lon;
        a.city_key = cityKey;
        a.area_key = areaKey;
        if (key == null) {
            a.key = store.nextKey("adr");
            a.user_key = r.user.user_key;
            store.addresses.add(a);
            return ok("Address added", null);
        }
        return ok("Address updated", null);
    }

    static Object deleteAddress(Req r) {
        Store.Address a = r.store.address(r.user, r.required("userAddressKey", "Address"));
        if (a == null) throw new ApiError(404, "Address not found");
        r.store.addresses.remove(a);
        return ok("Address deleted", null);
    }

    // ---- delivery times ----

    static LocalDate date(String text) {
        try {
            return LocalDate.parse(text, Store.DATE);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "Invalid date: " + text);
        }
    }

    /** timeslot_type "1" delivery, "2" pickup. */
    static Object timeSlots(Req r) {
        Store.Vendor v = CatalogueApi.vendor(r, "branch_key");
        return ok("", Store.slots(v, date(r.required("delivery_date", "Date")), r.p("timeslot_type").equals("2") ? "2" : "1"));
    }

    // ---- calculation and orders ----

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    static int integer(JsonObject o, String key) {
        try {
            return (int) Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Everything computed for a basket: lines, payment details, the total. */
    static class Calc {
        Store.Vendor vendor;
        JsonObject body;
        int orderType, paymentOption;
        Store.Address address;
        String schedule = "asap";
        final List<Store.Line> lines = new ArrayList<>();
        final List<Map<String, Object>> details = new ArrayList<>();
        double total;
    }

    static Calc calculate(Req r, boolean placing) {
        Store store = r.store;
        Calc c = new Calc();
        try {
            c.body = BackendServer.GSON.fromJson(new String(r.body, StandardCharsets.UTF_8), JsonObject.class);
        } catch (RuntimeException e) {
            throw new ApiError(400, "The order is not valid JSON");
        }
        if (c.body == null) throw new ApiError(400, "The order is empty");
        JsonObject b = c.body;
        c.vendor = store.vendor(str(b, "branchKey"));
        if (c.vendor == null) throw new ApiError(404, "Branch not found");
        Store.Vendor v = c.vendor;
        c.orderType = integer(b, "orderType");
        if (c.orderType != 1 && c.orderType != 2) throw new ApiError(400, "Please choose delivery or pickup");
        if (!v.delivery_type.equals("3") && !v.delivery_type.equals(String.valueOf(c.orderType))) {
            throw new ApiError(400, v.vendor_name + (c.orderType == 1 ? " does not deliver" : " does not offer pickup"));
        }
        c.paymentOption = integer(b, "paymentOption");
        if (c.paymentOption != 1 && c.paymentOption != 2) throw new ApiError(400, "Please choose a payment option");
        if (v.payment_option != 3 && v.payment_option != c.paymentOption) throw new ApiError(400, "This payment option is not accepted by " + v.vendor_name);

        JsonArray items = b.has("items") && b.get("items").isJsonArray() ? b.getAsJsonArray("items") : new JsonArray();
        if (items.size() == 0) throw new ApiError(400, "Your cart is empty");
        double subtotal = 0;
        for (JsonElement e : items) {
            JsonObject in = e.getAsJsonObject();
            Store.Item item = findItem(v, str(in, "itemKey"));
            if (item == null) throw new ApiError(400, "An item in your cart is not on the menu of " + v.vendor_name);
            int qty = integer(in, "itemQuantity");
            if (qty < 1) throw new ApiError(400, "Invalid quantity for " + item.item_name);
            Store.Line line = new Store.Line();
            line.item_name = item.item_name;
            line.quantity = qty;
            double unit = item.offer_price != null ? item.offer_price : item.item_price;
            Map<String, Integer> perGroup = new HashMap<>();
            JsonArray chosen = in.has("ingrdients") && in.get("ingrdients").isJsonArray() ? in.getAsJsonArray("ingrdients") : new JsonArray();
            for (JsonElement ce : chosen) {
                JsonObject ci = ce.getAsJsonObject();
                Store.Group g = null;
                Store.Ingredient ing = null;
                for (Store.Group x : item.groups) if (x.group_key.equals(str(ci, "groupKey"))) g = x;
                if (g != null) for (Store.Ingredient x : g.ingredients) if (x.ingredient_key.equals(str(ci, "key"))) ing = x;
                if (ing == null) throw new ApiError(400, "An add-on of " + item.item_name + " is not available");
                perGroup.merge(g.group_key, 1, Integer::sum);
                unit += ing.price;
                line.ingredients.add(obj("ingredientName", ing.ingredient_name, "price", ing.price));
            }
            for (Store.Group g : item.groups) {
                int n = perGroup.getOrDefault(g.group_key, 0);
                if (n < g.minimum) throw new ApiError(400, item.item_name + ": choose at least " + g.minimum + " from " + g.group_name);
                if (g.maximum > 0 && n > g.maximum) throw new ApiError(400, item.item_name + ": choose at most " + g.maximum + " from " + g.group_name);
            }
            line.line_total = Store.money(unit * qty);
            subtotal += line.line_total;
            c.lines.add(line);
        }
        subtotal = Store.money(subtotal);

        double fee = 0;
        if (c.orderType == 1) {
            c.address = store.address(r.user, str(b, "userAddressKey"));
            if (c.address == null) throw new ApiError(400, "Please choose a delivery address");
            if (Store.distanceKm(v.latitude, v.longitude, c.address.latitude, c.address.longitude) > v.radius_km) {
                throw new ApiError(400, v.vendor_name + " does not deliver to this address");
            }
            if (subtotal < v.minimum_cart_value) throw new ApiError(400, "The minimum order is " + v.minimum_cart_value + " " + store.currency);
            fee = v.delivery_charge;
        }
        double discount = 0;
        String coupon = str(b, "couponCode");
        if (!coupon.isEmpty()) {
            Store.Coupon found = null;
            for (Store.Coupon x : v.coupons) if (x.code.equalsIgnoreCase(coupon)) found = x;
            if (found == null) throw new ApiError(400, "Invalid coupon code");
            discount = Store.money(subtotal * found.percent / 100);
        }
        double tip;
        try {
            tip = str(b, "deliveryBoyTip").isEmpty() ? 0 : Double.parseDouble(str(b, "deliveryBoyTip"));
        } catch (NumberFormatException e) {
            tip = -1;
        }
        if (tip < 0) throw new ApiError(400, "Invalid tip");
        if (placing) c.schedule = schedule(c, str(b, "pickupDeliveryDateTime"));

        c.total = Store.money(subtotal - discount + fee + tip);
        c.details.add(detail("Sub total", subtotal, 0));
        if (discount > 0) c.details.add(detail("Discount (" + coupon.toUpperCase(Locale.US) + ")", -discount, 0));
        if (c.orderType == 1) c.details.add(detail("Delivery charge", fee, 0));
        if (tip > 0) c.details.add(detail("Driver tip", Store.money(tip), 0));
        c.details.add(detail("Total", c.total, 1));
        return c;
    }

    static Store.Item findItem(Store.Vendor v, String key) {
        for (Store.Category cat : v.categories) for (Store.Item i : cat.items) if (i.item_key.equals(key)) return i;
        return null;
    }

    static Map<String, Object> detail(String name, double value, int bold) {
        return obj("name", name, "value", value, "bold", bold);
    }

    /** "asap" needs the branch open now; a time ("dd-MM-yyyy HH:mm") must be one of its slots. */
    static String schedule(Calc c, String when) {
        if (when.isEmpty() || when.equals("asap")) {
            if (Store.availability(c.vendor) != 1) throw new ApiError(400, c.vendor.vendor_name + " is not taking orders now, please choose a time");
            return "asap";
        }
        LocalDateTime t;
        try {
            t = LocalDateTime.parse(when.replace('/', '-'), DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm", Locale.US));
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "Invalid time: " + when);
        }
        if (!Store.slots(c.vendor, t.toLocalDate(), String.valueOf(c.orderType)).contains(t.toLocalTime().format(Store.TIME))) {
            throw new ApiError(400, "This time is not available any more");
        }
        return t.format(Store.STAMP);
    }

    static Object calculationJson(Calc c) {
        List<Object> items = new ArrayList<>();
        for (Store.Line l : c.lines) items.add(obj("item_name", l.item_name, "itemQuantity", l.quantity, "itemPrice", l.line_total));
        return ok("", obj("data", obj("items", items), "paymentDetails", c.details));
    }

    static Object placeOrder(Req r) {
        Store store = r.store;
        Calc c = calculate(r, true);
        Store.Order o = new Store.Order();
        o.order_key = store.nextKey("ord");
        o.order_number = "ORD" + (10001 + store.orders.size());
        o.user_key = r.user.user_key;
        o.branch_key = c.vendor.branch_key;
        o.vendor_name = c.vendor.vendor_name;
        o.created_at = LocalDateTime.now().format(Store.STAMP);
        o.order_type = c.orderType;
        o.payment_option = c.paymentOption;
        o.schedule = c.schedule;
        o.message = str(c.body, "order_message");
        o.address_key = c.address == null ? "" : c.address.key;
        o.lines.addAll(c.lines);
        o.payment_details.addAll(c.details);
        o.total = c.total;
        String paymentUrl = "";
        if (c.paymentOption == 2) {
            o.status = "awaiting_payment";
            o.payment = "pending";
            o.payment_id = UUID.randomUUID().toString().replace("-", "");
            paymentUrl = r.base + "payment/process?payment_id=" + o.payment_id;
        } else {
            o.status = "placed";
            o.payment = "cod";
        }
        store.orders.add(o);
        store.notify(o.user_key, "Order " + o.order_number + " placed",
                "We have received your order from " + o.vendor_name + ". Total: " + o.total + " " + store.currency + ".");
        System.out.println("[backend] order " + o.order_number + " for " + r.user.email + ": " + o.total);
        return ok("Your order has been placed", obj("order_number", o.order_number, "orderTotal", o.total, "paymentUrl", paymentUrl));
    }

    static String statusLabel(Store.Order o) {
        switch (o.status) {
            case "awaiting_payment": return "Awaiting payment";
            case "payment_failed": return "Payment failed";
            default: return "Order placed";
        }
    }

    static String statusColor(Store.Order o) {
        switch (o.status) {
            case "awaiting_payment": return "#757575";
            case "payment_failed": return "#D32F2F";
            default: return "#F28421";
        }
    }

    static String paymentLabel(Store.Order o) {
        switch (o.payment) {
            case "cod": return "Cash on delivery";
            case "paid": return "Paid online";
            case "failed": return "Payment failed";
            default: return "Payment pending";
        }
    }

    /** Newest first. */
    static Object orderList(Req r) {
        List<Object> out = new ArrayList<>();
        for (int i = r.store.orders.size() - 1; i >= 0; i--) {
            Store.Order o = r.store.orders.get(i);
            if (!o.user_key.equals(r.user.user_key)) continue;
            Store.Vendor v = r.store.vendor(o.branch_key);
            out.add(obj("order_key", o.order_key, "order_number", o.order_number, "order_total", o.total,
                    "order_status_label", statusLabel(o), "status_color_code", statusColor(o), "order_date_time", o.created_at,
                    "vendor_name", o.vendor_name, "branch_key", o.branch_key, "branch_availability_status", Store.availability(v),
                    "user_favourite", r.user.favourites.contains(o.branch_key) ? "1" : "0"));
        }
        return ok("", out);
    }

    static Object orderView(Req r) {
        Store.Order o = r.store.order(r.user, r.required("order_key", "Order"));
        if (o == null) throw new ApiError(404, "Order not found");
        List<Object> items = new ArrayList<>();
        for (Store.Line l : o.lines) {
            items.add(obj("itemName", l.item_name, "quantity", l.quantity, "itemPrice", l.line_total, "ingredients", l.ingredients));
        }
        return ok("", obj("orderNumber", o.order_number, "vendorName", o.vendor_name, "orderTotal", o.total,
                "paymentStatusLabel", paymentLabel(o), "orderStatusLabel", statusLabel(o), "statusColorCode", statusColor(o),
                "items", items, "paymentDetails", o.payment_details));
    }

    // ---- payment pages (no token: the WebView sends none; the payment id names the order) ----

    static Store.Order unpaid(Req r) {
        Store.Order o = r.store.orderByPayment(r.p("payment_id"));
        if (o == null) throw new ApiError(404, "Unknown payment");
        if (!o.payment.equals("pending")) throw new ApiError(409, "This payment is already closed");
        return o;
    }

    /** JSON that MyJavaScriptInterface reads from the page: status "200" and payment_url. */
    static Object paymentProcess(Req r) {
        Store.Order o = unpaid(r);
        return obj("status", "200", "order_number", o.order_number,
                "payment_url", r.base + "payment/gateway?payment_id=" + o.payment_id);
    }

    static Object paymentGateway(Req r) {
        Store.Order o = unpaid(r);
        String amount = o.total + " " + r.store.currency;
        return Raw.html("Payment", "<h2>Order " + o.order_number + "</h2><p>" + o.vendor_name + "</p><p>Amount: <b>" + amount + "</b></p>"
                + "<p><a id=\"pay\" href=\"" + r.base + "payment/success?payment_id=" + o.payment_id + "\">Pay " + amount + "</a></p>"
                + "<p><a id=\"cancel\" href=\"" + r.base + "payment/failure?payment_id=" + o.payment_id + "\">Cancel</a></p>");
    }

    static Object paymentResult(Req r, boolean paid) {
        Store.Order o = unpaid(r);
        o.payment = paid ? "paid" : "failed";
        o.status = paid ? "placed" : "payment_failed";
        r.store.notify(o.user_key, (paid ? "Payment received for " : "Payment failed for ") + o.order_number,
                (paid ? "We have received your payment of " : "Your payment of ") + o.total + " " + r.store.currency
                        + (paid ? "." : " did not go through."));
        return Raw.html(paid ? "Payment successful" : "Payment failed",
                "<h2>" + (paid ? "Payment successful" : "Payment failed") + "</h2><p>Order " + o.order_number + "</p>");
    }
}
