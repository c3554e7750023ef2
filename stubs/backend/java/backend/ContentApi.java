// Backend replacement (test code): CMS/help pages (listed and served), newsletter, contact form
// and contact details, notifications per user with their read status.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Raw;
import backend.BackendServer.Req;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;
import static backend.BackendServer.ok;

class ContentApi {

    static void register(BackendServer s) {
        s.route("GET", "user/settings", false, ContentApi::cmsList);
        s.route("GET", "/page", false, ContentApi::cmsPage);
        s.route("POST", "newsletter/create", false, ContentApi::newsletter);
        s.route("POST", "contactus/contact", false, ContentApi::contact);
        s.route("GET", "contactus/contact_details", false, r -> ok("", r.store.contact));
        s.route("GET", "user/get-notification-history", true, ContentApi::notifications);
        s.route("POST", "user/notification-history-status", true, ContentApi::readNotification);
    }

    static Object cmsList(Req r) {
        List<Object> out = new ArrayList<>();
        for (Store.Cms c : r.store.cms_pages) out.add(obj("cms_title", c.title, "cms_url", r.base + "page/" + c.slug));
        return ok("", out);
    }

    static Object cmsPage(Req r) {
        String slug = r.path.substring("page".length()).replace("/", "");
        for (Store.Cms c : r.store.cms_pages) {
            if (c.slug.equals(slug)) return Raw.html(c.title, "<h1>" + c.title + "</h1>" + c.body);
        }
        throw new ApiError(404, "No such page");
    }

    static Object newsletter(Req r) {
        String email = r.required("email", "E-mail");
        if (!AccountApi.validEmail(email)) throw new ApiError(400, "Invalid e-mail");
        for (String e : r.store.newsletter) if (e.equalsIgnoreCase(email)) throw new ApiError(409, email + " is already subscribed");
        r.store.newsletter.add(email);
        return ok("Thank you for subscribing to our newsletter", null);
    }

    static Object contact(Req r) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("first_name", r.required("first_name", "Name"));
        m.put("email", r.required("email", "E-mail"));
        m.put("mobile_number", r.p("mobile_number"));
        m.put("subject", r.required("subject", "Subject"));
        m.put("message", r.required("message", "Message"));
        if (!AccountApi.validEmail(m.get("email"))) throw new ApiError(400, "Invalid e-mail");
        if (!m.get("mobile_number").isEmpty() && !AccountApi.validMobile(m.get("mobile_number"))) throw new ApiError(400, "Invalid mobile number");
        m.put("created_at", LocalDateTime.now().format(Store.STAMP));
        r.store.contactMessages.add(m);
        System.out.println("[backend] contact message: " + m);
        return ok("Thank you, we will get back to you soon", null);
    }

    /** Newest first; status 1 unread, 2 read. */
    static Object notifications(Req r) {
        List<Object> out = new ArrayList<>();
        for (int i = r.store.notifications.size() - 1; i >= 0; i--) {
            Store.Notification n = r.store.notifications.get(i);
            if (!n.user_key.equals(r.user.user_key)) continue;
            out.add(obj("notification_history_key", n.key, "title", n.title, "content", n.content, "created_at", n.created_at, "status", n.status));
        }
        return ok("", out);
    }

    static Object readNotification(Req r) {
        String key = r.required("notification_history_key", "Notification");
        Store.Notification found = null;
        for (Store.Notification n : r.store.notifications) if (n.key.equals(key) && n.user_key.equals(r.user.user_key)) found = n;
        if (found == null) throw new ApiError(404, "Notification not found");
        if (!r.p("status").equals("1") && !r.p("status").equals("2")) throw new ApiError(400, "Invalid status");
        found.status = Integer.parseInt(r.p("status"));
        return ok("", obj("title", found.title, "content", found.content, "created_at", found.created_at));
    }
}
