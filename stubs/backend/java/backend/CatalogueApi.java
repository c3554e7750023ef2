// Backend replacement (test code): vendors/branches near a place (distance, sort, filters,
// cuisines), a branch's menu and info, ratings, favourites, cities/areas, vendor images.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Raw;
import backend.BackendServer.Req;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

import static backend.BackendServer.obj;
import static backend.BackendServer.ok;

class CatalogueApi {

    static void register(BackendServer s) {
        s.route("GET", "branch/index", false, CatalogueApi::branchList);
        s.route("GET", "branch/view", false, CatalogueApi::branchView);
        s.route("GET", "branch/info", false, CatalogueApi::branchInfo);
        s.route("GET", "branch/get-filter-details", false, CatalogueApi::filters);
        s.route("GET", "branch/get-city", false, CatalogueApi::cities);
        s.route("GET", "branch/get-area", false, CatalogueApi::areas);
        s.route("GET", "rating", false, CatalogueApi::ratings);
        s.route("POST", "rating/create", true, CatalogueApi::addRating);
        s.route("POST", "favourite/update-favourite", true, CatalogueApi::toggleFavourite);
        s.route("DELETE", "user/remove-favourite", true, CatalogueApi::removeFavourite);
        s.route("GET", "favourite", true, CatalogueApi::favourites);
        s.route("GET", "/images", false, CatalogueApi::image);
    }

    static Store.Vendor vendor(Req r, String param) {
        Store.Vendor v = r.store.vendor(r.required(param, "Branch"));
        if (v == null) throw new ApiError(404, "Branch not found");
        return v;
    }

    static double coordinate(Req r, String name) {
        try {
            return Double.parseDouble(r.required(name, name));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "Invalid " + name);
        }
    }

    static String imageUrl(Req r, String key) {
        return r.base + "images/" + key + ".png";
    }

    static List<Map<String, Object>> cuisineNames(Store store, Store.Vendor v) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : v.cuisines) out.add(obj("cuisine_name", store.cuisineName(id)));
        return out;
    }

    static boolean isFavourite(Req r, Store.Vendor v) {
        return r.user != null && r.user.favourites.contains(v.branch_key);
    }

    static String km(double d) {
        return String.format(Locale.US, "%.1f", d);
    }

    /** Vendors whose delivery radius reaches the place, sponsored ones apart, sorted and filtered. */
    static Object branchList(Req r) {
        double lat = coordinate(r, "latitude"), lon = coordinate(r, "longitude");
        List<String> filters = Arrays.asList(r.p("filter_by").split(","));
        List<String> wanted = Arrays.asList(r.p("cuisines").split(","));
        List<Store.Vendor> found = new ArrayList<>();
        for (Store.Vendor v : r.store.vendors) {
            if (Store.distanceKm(lat, lon, v.latitude, v.longitude) > v.radius_km) continue;
            if (filters.contains("offers") && v.offer_percentage == null) continue;
            if (filters.contains("open") && Store.availability(v) != 1) continue;
            if (filters.contains("free_delivery") && v.delivery_charge > 0) continue;
            if (!r.p("cuisines").isEmpty() && v.cuisines.stream().noneMatch(wanted::contains)) continue;
            found.add(v);
        }
        Comparator<Store.Vendor> byDistance = Comparator.comparingDouble(v -> Store.distanceKm(lat, lon, v.latitude, v.longitude));
        switch (r.p("sort_by")) {
            case "rating": found.sort(Comparator.comparingDouble((Store.Vendor v) -> -Store.averageRating(v)).thenComparing(byDistance)); break;
            case "delivery_time": found.sort(Comparator.comparingInt((Store.Vendor v) -> v.delivery_time).thenComparing(byDistance)); break;
            case "name": found.sort(Comparator.comparing((Store.Vendor v) -> v.vendor_name.toLowerCase())); break;
            case "distance": case "": found.sort(byDistance); break;
            default: throw new ApiError(400, "Unknown sort: " + r.p("sort_by"));
        }
        List<Object> sponsored = new ArrayList<>(), list = new ArrayList<>(), featured = new ArrayList<>();
        for (Store.Vendor v : found) {
            double d = Store.distanceKm(lat, lon, v.latitude, v.longitude);
            Map<String, Object> row = obj("branch_key", v.branch_key, "vendor_key", v.vendor_key, "vendor_name", v.vendor_name,
                    "delivery_time", String.valueOf(v.delivery_time), "distance", km(d), "rating", Store.averageRating(v),
                    "vendor_image_path", imageUrl(r, v.branch_key), "is_offer", v.offer_percentage == null ? "0" : "1",
                    "offer_percentage", v.offer_percentage == null ? "" : String.valueOf(v.offer_percentage.intValue()),
                    "branch_availability_status", Store.availability(v), "cuisines", cuisineNames(r.store, v),
                    "user_favourite", isFavourite(r, v) ? 1 : 0);
            (v.sponsored ? sponsored : list).add(row);
            if (v.featured) {
                featured.add(obj("vendor_name", v.vendor_name, "delivery_minutes", String.valueOf(v.delivery_time),
                        "delivery_charge_base_km", km(d), "rating", Store.averageRating(v), "vendor_image_path", imageUrl(r, v.branch_key)));
            }
        }
        return ok("", obj("sponsored", sponsored, "list", list, "featured", featured, "payment_type", r.store.payment_type));
    }

    /** The menu: one Datum with the header data and the categories, items and add-on groups. */
    static Object branchView(Req r) {
        Store.Vendor v = vendor(r, "id");
        List<Object> categories = new ArrayList<>();
        for (Store.Category c : v.categories) {
            List<Object> items = new ArrayList<>();
            for (Store.Item i : c.items) {
                List<Object> groups = new ArrayList<>();
                for (Store.Group g : i.groups) {
                    List<Object> ingredients = new ArrayList<>();
                    for (Store.Ingredient in : g.ingredients) {
                        ingredients.add(obj("ingredient_key", in.ingredient_key, "ingredient_name", in.ingredient_name, "price", in.price));
                    }
                    groups.add(obj("item_ingredient_group_key", g.group_key, "group_name", g.group_name,
                            "minimum", g.minimum, "maximum", g.maximum, "ingredients", ingredients));
                }
                items.add(obj("item_key", i.item_key, "item_name", i.item_name, "item_price", i.item_price,
                        "is_offer", i.offer_price == null ? "0" : "1", "offer_price", i.offer_price == null ? "" : String.valueOf(i.offer_price),
                        "item_description", i.item_description, "allergic_ingredients", i.allergic_ingredients, "item_type", i.item_type,
                        "item_image_path", List.of(obj("item_image_path", imageUrl(r, i.item_key))), "item_ingredient", groups));
            }
            categories.add(obj("category_id", c.category_id, "category_name", c.category_name, "items", items));
        }
        return ok("", List.of(obj("delivery_type", v.delivery_type, "category", categories, "vendor_name", v.vendor_name,
                "branch_availability_status", Store.availability(v), "vendor_image_path", imageUrl(r, v.branch_key),
                "rating", Store.averageRating(v), "delivery_time", String.valueOf(v.delivery_time),
                "minimum_cart_value", String.valueOf(v.minimum_cart_value), "payment_option", v.payment_option,
                "cuisines", cuisineNames(r.store, v), "coupon_code", v.coupons.isEmpty() ? "" : v.coupons.get(0).code)));
    }

    static List<Object> week(List<String> hours) {
        List<Object> out = new ArrayList<>();
        for (int d = 0; d < 7; d++) {
            String h = hours.size() == 7 ? hours.get(d) : "";
            out.add(obj("day", Store.DAYS[d], "time", h == null || h.isEmpty() ? "Closed" : h.replace("-", " - ")));
        }
        return out;
    }

    static Object branchInfo(Req r) {
        Store.Vendor v = vendor(r, "id");
        return ok("", List.of(obj("delivery_time_slot", week(v.delivery_hours), "pickup_time_slot", week(v.pickup_hours),
                "cuisines", cuisineNames(r.store, v), "delivery_charge_base_km", v.delivery_charge,
                "delivery_time", String.valueOf(v.delivery_time), "branch_address_line1", v.address,
                "area", v.area, "city", v.city, "country", v.country)));
    }

    static Object filters(Req r) {
        List<Object> sort = new ArrayList<>(), filter = new ArrayList<>(), cuisines = new ArrayList<>();
        for (Store.Option o : r.store.sort_by) sort.add(obj("name", o.name, "value", o.value));
        for (Store.Option o : r.store.filter_by) filter.add(obj("name", o.name, "value", o.value));
        for (Store.Option o : r.store.cuisines) cuisines.add(obj("cuisineId", o.id, "cuisineName", o.name));
        return ok("", obj("sortBy", sort, "filterBy", filter, "cuisines", cuisines));
    }

    static Object cities(Req r) {
        List<Object> out = new ArrayList<>();
        for (Store.City c : r.store.cities) out.add(obj("city_key", c.city_key, "city_name", c.city_name));
        return ok("", out);
    }

    static Object areas(Req r) {
        Store.City city = r.store.city(r.required("city_key", "City"));
        if (city == null) throw new ApiError(404, "City not found");
        List<Object> out = new ArrayList<>();
        for (Store.Option a : city.areas) out.add(obj("area_key", a.id, "area_name", a.name));
        return ok("", out);
    }

    /** Newest first, with the average and the count. */
    static Object ratings(Req r) {
        Store.Vendor v = vendor(r, "branch_key");
        List<Object> list = new ArrayList<>();
        for (int i = v.ratings.size() - 1; i >= 0; i--) {
            Store.Rating x = v.ratings.get(i);
            list.add(obj("first_name", x.first_name, "review", x.review, "created_at", x.created_at, "rating", x.rating));
        }
        return ok("", obj("avg_rating", Store.averageRating(v), "rating_count", v.ratings.size(), "list", list));
    }

    /** One rating per user and branch: a new one replaces the user's earlier one. */
    static Object addRating(Req r) {
        Store.Vendor v = vendor(r, "branch_key");
        float value;
        try {
            value = Float.parseFloat(r.required("rating", "Rating"));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "Invalid rating");
        }
        if (value < 0.5f || value > 5f) throw new ApiError(400, "Please give a rating from 1 to 5 stars");
        v.ratings.removeIf(x -> r.user.user_key.equals(x.user_key));
        Store.Rating x = new Store.Rating();
        x.user_key = r.user.user_key;
        x.first_name = r.user.first_name;
        x.review = r.p("review");
        x.rating = value;
        x.created_at = LocalDateTime.now().format(Store.STAMP);
        v.ratings.add(x);
        return ok("Thank you for your review", null);
    }

    /** The same call adds and removes (RestaurantMenuActivity flips its heart on success). */
    static Object toggleFavourite(Req r) {
        Store.Vendor v = vendor(r, "branch_key");
        if (r.user.favourites.remove(v.branch_key)) return ok(v.vendor_name + " removed from your favourites", null);
        r.user.favourites.add(v.branch_key);
        return ok(v.vendor_name + " added to your favourites", null);
    }

    static Object removeFavourite(Req r) {
        Store.Vendor v = vendor(r, "branch_key");
        if (!r.user.favourites.remove(v.branch_key)) throw new ApiError(404, v.vendor_name + " is not in your favourites");
        return ok(v.vendor_name + " removed from your favourites", null);
    }

    /** GetFavouriteModel: cuisines as one text, rating and status as strings. */
    static Object favourites(Req r) {
        List<Object> out = new ArrayList<>();
        for (String key : r.user.favourites) {
            Store.Vendor v = r.store.vendor(key);
            List<String> names = new ArrayList<>();
            for (String id : v.cuisines) names.add(r.store.cuisineName(id));
            out.add(obj("branch_key", v.branch_key, "branch_name", v.vendor_name, "cuisines", String.join(", ", names),
                    "delivery_time", String.valueOf(v.delivery_time), "rating", String.valueOf(Store.averageRating(v)),
                    "vendor_image_path", imageUrl(r, v.branch_key), "branch_availability_status", String.valueOf(Store.availability(v)),
                    "user_favourite", 1));
        }
        return ok("", out);
    }

    /** A plain square placeholder per vendor or item key, its colour taken from the key. */
    static Object image(Req r) throws Exception {
        String key = r.path.substring("images/".length()).replace(".png", "");
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((key.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Raw("image/png", out.toByteArray());
    }
}
