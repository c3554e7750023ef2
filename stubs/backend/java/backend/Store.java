// Backend replacement (test code): the in-memory store of the stand-in server, filled from
// backend-seed.json on every start; entities, look-ups and the rules shared by the handlers.
package backend;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class Store {

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.US);
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm", Locale.US);
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm", Locale.US);
    static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

    // ---- seeded data (the keys of backend-seed.json) ----
    String currency;
    String payment_type;
    List<Option> sort_by = new ArrayList<>();
    List<Option> filter_by = new ArrayList<>();
    List<Option> cuisines = new ArrayList<>();
    List<Option> address_types = new ArrayList<>();
    List<City> cities = new ArrayList<>();
    List<Vendor> vendors = new ArrayList<>();
    List<User> users = new ArrayList<>();
    List<Address> addresses = new ArrayList<>();
    List<Notification> notifications = new ArrayList<>();
    List<Cms> cms_pages = new ArrayList<>();
    Map<String, String> contact = new LinkedHashMap<>();

    // ---- made at run time ----
    transient Map<String, String> tokens;            // access token -> user_key
    transient Map<String, Otp> otps;                 // otp_id -> pending code
    transient Map<String, String> lastCodes;         // mobile number or e-mail -> last code sent there
    transient List<Order> orders;
    transient List<String> newsletter;
    transient List<Map<String, String>> contactMessages;
    transient Map<String, byte[]> uploads;           // file name -> bytes
    transient int seq;
    transient SecureRandom random;

    static class Option { String id; String name; String value; }

    static class City { String city_key; String city_name; List<Option> areas = new ArrayList<>(); }

    static class User {
        String user_key, first_name = "", last_name = "", email = "", password, mobile_number = "";
        String gender = "", DOB = "", area = "", city = "", profile_image = "";
        boolean verified = true;
        Map<String, String> social = new HashMap<>();   // register_type -> social token
        List<String> favourites = new ArrayList<>();     // branch keys
    }

    static class Vendor {
        String branch_key, vendor_key, vendor_name, delivery_type = "3", address, area, city, country;
        double latitude, longitude, radius_km, delivery_charge, minimum_cart_value;
        Double offer_percentage;
        int delivery_time, payment_option = 3;
        boolean sponsored, featured, closed, busy;
        List<String> cuisines = new ArrayList<>();
        List<String> delivery_hours = new ArrayList<>();  // Monday..Sunday, "HH:mm-HH:mm" or "" (closed)
        List<String> pickup_hours = new ArrayList<>();
        List<Coupon> coupons = new ArrayList<>();
        List<Category> categories = new ArrayList<>();
        List<Rating> ratings = new ArrayList<>();
    }

    static class Coupon { String code; double percent; }

    static class Category { String category_id, category_name; List<Item> items = new ArrayList<>(); }

    static class Item {
        String item_key, item_name, item_description = "", allergic_ingredients = "", item_type = "1";
        double item_price;
        Double offer_price;
        List<Group> groups = new ArrayList<>();
    }

    static class Group { String group_key, group_name; int minimum, maximum; List<Ingredient> ingredients = new ArrayList<>(); }

    static class Ingredient { String ingredient_key, ingredient_name; double price; }

    static class Rating { String user_key, first_name, review, created_at; float rating; }

    static class Address {
        String key, user_key, type, address1, address2, company, landmark, city_key, area_key;
        double latitude, longitude;
    }

    static class Notification { String key, user_key, title, content, created_at; int status = 1; }

    static class Cms { String slug, title, body; }

    static class Otp { String id, code, target, purpose, user_key; boolean used; }

    static class Order {
        String order_key, order_number, user_key, branch_key, vendor_name, created_at, schedule, message, address_key;
        String status, payment, payment_id;
        int order_type, payment_option;
        double total;
        List<Line> lines = new ArrayList<>();
        List<Map<String, Object>> payment_details = new ArrayList<>();
    }

    static class Line {
        String item_name;
        int quantity;
        double line_total;
        List<Map<String, Object>> ingredients = new ArrayList<>();   // ingredientName, price
    }

    /** A fresh store read from the seed file on the class path. */
    static Store load() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/backend-seed.json"), StandardCharsets.UTF_8)) {
            Store s = new Gson().fromJson(in, Store.class);
            s.tokens = new HashMap<>();
            s.otps = new LinkedHashMap<>();
            s.lastCodes = new HashMap<>();
            s.orders = new ArrayList<>();
            s.newsletter = new ArrayList<>();
            s.contactMessages = new ArrayList<>();
            s.uploads = new HashMap<>();
            s.seq = 1000;
            s.random = new SecureRandom();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("backend-seed.json could not be read", e);
        }
    }

    String nextKey(String prefix) {
        return prefix + (++seq);
    }

    // ---- users, tokens, codes ----

    User user(String key) {
        for (User u : users) if (u.user_key.equals(key)) return u;
        return null;
    }

    User userByEmail(String email) {
        for (User u : users) if (!email.isEmpty() && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    User userByMobile(String mobile) {
        for (User u : users) if (!mobile.isEmpty() && u.mobile_number.equals(mobile)) return u;
        return null;
    }

    User userBySocial(String type, String token) {
        for (User u : users) if (!token.isEmpty() && token.equals(u.social.get(type))) return u;
        return null;
    }

    User userByToken(String token) {
        String key = tokens.get(token);
        return key == null ? null : user(key);
    }

    String newToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.user_key);
        return token;
    }

    /** "Sends" a code or a message to a mobile number or an e-mail: the log is the outbox. */
    void send(String target, String code, String text) {
        lastCodes.put(target, code);
        System.out.println("[backend] message to " + target + ": " + text);
    }

    Otp newOtp(String target, String purpose, String userKey) {
        Otp otp = new Otp();
        otp.id = nextKey("otp");
        otp.target = target;
        otp.purpose = purpose;
        otp.user_key = userKey;
        otps.put(otp.id, otp);
        sendOtp(otp);
        return otp;
    }

    void sendOtp(Otp otp) {
        otp.code = String.format(Locale.US, "%04d", random.nextInt(10000));
        send(otp.target, otp.code, "your verification code is " + otp.code);
    }

    /** The newest unused code of a purpose, found by its id or by the number/e-mail it went to. */
    Otp pendingOtp(String idOrTarget, String purpose) {
        Otp found = otps.get(idOrTarget);
        if (found != null) return found.used || !found.purpose.equals(purpose) ? null : found;
        for (Otp o : otps.values()) {
            if (!o.used && o.purpose.equals(purpose) && o.target.equalsIgnoreCase(idOrTarget)) found = o;
        }
        return found;
    }

    String randomPassword() {
        String letters = "abcdefghjkmnpqrstuvwxyz", digits = "23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) sb.append(letters.charAt(random.nextInt(letters.length())));
        for (int i = 0; i < 3; i++) sb.append(digits.charAt(random.nextInt(digits.length())));
        return sb.toString();
    }

    // ---- catalogue ----

    Vendor vendor(String branchKey) {
        for (Vendor v : vendors) if (v.branch_key.equals(branchKey)) return v;
        return null;
    }

    String cuisineName(String id) {
        for (Option c : cuisines) if (c.id.equals(id)) return c.name;
        return id;
    }

    City city(String key) {
        for (City c : cities) if (c.city_key.equals(key)) return c;
        return null;
    }

    Option area(City city, String key) {
        if (city != null) for (Option a : city.areas) if (a.id.equals(key)) return a;
        return null;
    }

    Option addressType(String id) {
        for (Option t : address_types) if (t.id.equals(id)) return t;
        return null;
    }

    static float averageRating(Vendor v) {
        if (v.ratings.isEmpty()) return 0f;
        float sum = 0;
        for (Rating r : v.ratings) sum += r.rating;
        return Math.round(sum / v.ratings.size() * 10) / 10f;
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double money(double value) {
        return Math.round(value * 1000) / 1000.0;
    }

    /** Hours of one day for deliveries ("1") or pickups ("2"): {from, to}, or null when closed. */
    static LocalTime[] hours(Vendor v, LocalDate day, String slotType) {
        List<String> week = "2".equals(slotType) ? v.pickup_hours : v.delivery_hours;
        String h = week.size() == 7 ? week.get(day.getDayOfWeek().getValue() - 1) : "";
        if (h == null || !h.contains("-")) return null;
        String[] p = h.split("-");
        return new LocalTime[]{LocalTime.parse(p[0].trim(), TIME), LocalTime.parse(p[1].trim(), TIME)};
    }

    /** The slot type a vendor's dates follow when none is asked for: pickup only for pickup-only vendors. */
    static String mainSlotType(Vendor v) {
        return "2".equals(v.delivery_type) ? "2" : "1";
    }

    /** Half-hour slots of a day; today's start after now plus the vendor's preparation time. */
    static List<String> slots(Vendor v, LocalDate day, String slotType) {
        List<String> out = new ArrayList<>();
        LocalTime[] h = hours(v, day, slotType);
        if (v.closed || h == null) return out;
        LocalDateTime earliest = LocalDateTime.now().plusMinutes(v.delivery_time);
        LocalDateTime t = day.atTime(h[0]);
        t = t.plusMinutes((30 - t.getMinute() % 30) % 30);
        for (; !t.toLocalTime().isAfter(h[1]) && t.toLocalDate().equals(day); t = t.plusMinutes(30)) {
            if (!t.isBefore(earliest)) out.add(t.format(TIME));
        }
        return out;
    }

    static List<String> deliveryDates(Vendor v) {
        List<String> out = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 7; i++) {
            if (!slots(v, today.plusDays(i), mainSlotType(v)).isEmpty()) out.add(today.plusDays(i).format(DATE));
        }
        return out;
    }

    /** 1 open, 2 closed, 3 pre-order (closed now, slots later this week), 4 busy. */
    static int availability(Vendor v) {
        if (v.closed) return 2;
        if (v.busy) return 4;
        LocalTime[] h = hours(v, LocalDate.now(), mainSlotType(v));
        LocalTime now = LocalTime.now().withSecond(0).withNano(0);
        if (h != null && !now.isBefore(h[0]) && !now.isAfter(h[1])) return 1;
        return deliveryDates(v).isEmpty() ? 2 : 3;
    }

    // ---- per user ----

    List<Address> addressesOf(User u) {
        List<Address> out = new ArrayList<>();
        for (Address a : addresses) if (a.user_key.equals(u.user_key)) out.add(a);
        return out;
    }

    Address address(User u, String key) {
        for (Address a : addressesOf(u)) if (a.key.equals(key)) return a;
        return null;
    }

    Order order(User u, String key) {
        for (Order o : orders) if (o.user_key.equals(u.user_key) && o.order_key.equals(key)) return o;
        return null;
    }

    Order orderByPayment(String paymentId) {
        for (Order o : orders) if (paymentId != null && paymentId.equals(o.payment_id)) return o;
        return null;
    }

    void notify(String userKey, String title, String content) {
        Notification n = new Notification();
        n.key = nextKey("ntf");
        n.user_key = userKey;
        n.title = title;
        n.content = content;
        n.created_at = LocalDateTime.now().format(STAMP);
        notifications.add(n);
    }
}
