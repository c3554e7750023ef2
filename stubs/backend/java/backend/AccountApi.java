// Backend replacement (test code): accounts - login, registration with OTP, social sign-in,
// forgotten password, profile view/update (OTP for a new mobile), picture upload, password change.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Part;
import backend.BackendServer.Raw;
import backend.BackendServer.Req;

import java.util.Map;

import static backend.BackendServer.obj;
import static backend.BackendServer.ok;

/**
 * Each handler runs with a Req whose store and user BackendServer.serve set while holding the
 * store's lock, and reports failure by throwing ApiError, which serve turns into the reply's HTTP
 * code and message.
 */
class AccountApi {

    static void register(BackendServer s) {
        s.route("POST", "user/login", false, AccountApi::login);
        s.route("POST", "user/register-v2", false, AccountApi::registerUser);
        s.route("POST", "user/resend_otp", false, AccountApi::resendOtp);
        s.route("POST", "user/verify_otp", false, AccountApi::verifyOtp);
        s.route("POST", "user/social-register", false, AccountApi::socialRegister);
        s.route("POST", "user/forgot-password", false, AccountApi::forgotPassword);
        s.route("GET", "user/view", true, r -> ok("", userJson(r.user, r.token)));
        s.route("POST", "user/change-password", true, AccountApi::changePassword);
        s.route("POST", "user/send-otp", true, AccountApi::profileOtp);
        s.route("POST", "user/send-otp-profile-update", true, AccountApi::profileOtp);
        s.route("POST", "user/update", true, AccountApi::updateProfile);
        s.route("POST", "user/update-profile-image", true, AccountApi::uploadImage);
        s.route("GET", "user/add-mobile", true, AccountApi::addMobile);
        s.route("GET", "/uploads", false, AccountApi::uploadedFile);
    }

    /** The user as Login/Social/UpdateProfile answers carry it (all strings; DOB upper case). */
    static Map<String, Object> userJson(Store.User u, String token) {
        return obj("user_key", u.user_key, "first_name", u.first_name, "last_name", u.last_name,
                "username", (u.first_name + " " + u.last_name).trim(), "email", u.email,
                "mobile_number", u.mobile_number, "profile_image", u.profile_image, "access_token", token,
                "DOB", u.DOB, "gender", u.gender, "area", u.area, "city", u.city);
    }

    static boolean validEmail(String s) {
        return s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    static boolean validMobile(String s) {
        return s.matches("\\+?[0-9]{7,15}");
    }

    /** The rule Constants.ValidPassword states: 8 characters or more, a letter and a number. */
    static void checkPassword(String password) {
        if (password.length() < 8 || !password.matches(".*[A-Za-z].*") || !password.matches(".*[0-9].*")) {
            throw new ApiError(400, "The password must be at least 8 characters long with a letter and a number");
        }
    }

    static void checkMobileFree(Store store, String mobile, Store.User self) {
        if (!validMobile(mobile)) throw new ApiError(400, "Invalid mobile number");
        Store.User other = store.userByMobile(mobile);
        if (other != null && other != self && other.verified) throw new ApiError(409, "This mobile number is already registered");
    }

    static Object login(Req r) {
        Store.User u;
        // Login types "2" and "3" sign in by social token alone, with no password or verified
        // check; any other type looks the name up as an e-mail when it has that form, else as a
        // mobile number.
        if (r.p("login_type").equals("2") || r.p("login_type").equals("3")) {
            u = r.store.userBySocial(r.p("login_type"), r.required("social_token", "Social token"));
            if (u == null) throw new ApiError(401, "No account for this social login");
        } else {
            String name = r.required("username", "E-mail");
            u = validEmail(name) ? r.store.userByEmail(name) : r.store.userByMobile(name);
            String password = r.params.getOrDefault("password", "");
            if (u == null || u.password == null || !u.password.equals(password)) throw new ApiError(401, "Invalid e-mail or password");
            if (!u.verified) throw new ApiError(403, "Please verify your account first");
        }
        return ok("Logged in", userJson(u, r.store.newToken(u)));
    }

    static Object registerUser(Req r) {
        Store store = r.store;
        String first = r.required("first_name", "First name"), email = r.required("email", "E-mail");
        String mobile = r.p("mobile_number"), password = r.params.getOrDefault("password", "");
        if (!validEmail(email)) throw new ApiError(400, "Invalid e-mail");
        checkPassword(password);
        Store.User u = store.userByEmail(email);
        if (u != null && u.verified) throw new ApiError(409, "This e-mail is already registered");
        if (!mobile.isEmpty()) checkMobileFree(store, mobile, u);
        // An unverified account with the same e-mail is reused and overwritten rather than
        // duplicated, keeping its user_key.
        if (u == null) {
            u = new Store.User();
            u.user_key = store.nextKey("usr");
            store.users.add(u);
        }
        u.verified = false;
        u.first_name = first;
        u.last_name = r.p("last_name");
        u.email = email;
        u.mobile_number = mobile;
        u.password = password;
        // The code goes to the mobile number when one is given, else to the e-mail.
        Store.Otp otp = store.newOtp(mobile.isEmpty() ? email : mobile, "register", u.user_key);
        return ok("A verification code has been sent to " + otp.target,
                obj("otp_id", otp.id, "user_key", u.user_key, "email", u.email, "mobile_number", u.mobile_number));
    }

    /** otp_id is the id from register-v2, or the mobile number / e-mail the code went to. */
    static Store.Otp registrationOtp(Req r) {
        Store.Otp otp = r.store.pendingOtp(r.required("otp_id", "OTP id"), "register");
        if (otp == null) throw new ApiError(404, "No pending verification");
        return otp;
    }

    static Object resendOtp(Req r) {
        Store.Otp otp = registrationOtp(r);
        String old = otp.code;
        // Sending repeats until the stored code differs from the old one, so a resend never hands
        // back the same code.
        do {
            r.store.sendOtp(otp); // a new code replaces the old one
        } while (otp.code.equals(old));
        return ok("A new verification code has been sent to " + otp.target, null);
    }

    static Object verifyOtp(Req r) {
        Store.Otp otp = registrationOtp(r);
        if (!otp.code.equals(r.p("otp"))) throw new ApiError(400, "Invalid OTP");
        otp.used = true;
        Store.User u = r.store.user(otp.user_key);
        u.verified = true;
        return ok("Your account is verified", userJson(u, r.store.newToken(u)));
    }

    /** register_type "2" Facebook, "3" Google: signs in the account with that social id, links it by e-mail, or creates one. */
    static Object socialRegister(Req r) {
        Store store = r.store;
        String type = r.p("register_type"), socialToken = r.required("social_token", "Social token"), email = r.p("email");
        if (!email.isEmpty() && !validEmail(email)) throw new ApiError(400, "Invalid e-mail");
        Store.User u = store.userBySocial(type, socialToken);
        String message = "Logged in";
        if (u == null && !email.isEmpty()) u = store.userByEmail(email);
        if (u == null) {
            u = new Store.User();
            u.user_key = store.nextKey("usr");
            // a Google account may come without a display name: the e-mail's local part stands in
            u.first_name = r.p("first_name").isEmpty() && !email.isEmpty() ? email.substring(0, email.indexOf('@')) : r.required("first_name", "First name");
            u.last_name = r.p("last_name");
            u.email = email;
            String mobile = r.p("mobile_number");
            if (!mobile.isEmpty()) checkMobileFree(store, mobile, null);
            u.mobile_number = mobile;
            store.users.add(u);
            message = "Your account has been created";
        }
        u.verified = true;
        u.social.put(type, socialToken);
        return ok(message, userJson(u, store.newToken(u)));
    }

    /** A temporary password is mailed (logged); the tester reads it with lastOtp(email). */
    static Object forgotPassword(Req r) {
        String email = r.required("email", "E-mail");
        Store.User u = r.store.userByEmail(email);
        if (u == null || !u.verified) throw new ApiError(404, "No account with this e-mail");
        u.password = r.store.randomPassword();
        r.store.send(u.email, u.password, "your temporary password is " + u.password);
        return ok("A new password has been sent to " + u.email, null);
    }

    static Object changePassword(Req r) {
        String current = r.params.getOrDefault("password", ""), fresh = r.params.getOrDefault("password_new", "");
        if (r.user.password == null || !r.user.password.equals(current)) throw new ApiError(400, "The current password is wrong");
        if (!fresh.equals(r.params.getOrDefault("confirm_password", ""))) throw new ApiError(400, "New password & confirm password do not match");
        checkPassword(fresh);
        r.user.password = fresh;
        return ok("Your password has been changed", obj("user_key", r.user.user_key));
    }

    /** send-otp (new_mobile_number, email) and send-otp-profile-update (new_mobile_number). */
    static Object profileOtp(Req r) {
        String mobile = r.required("new_mobile_number", "Mobile number");
        checkMobileFree(r.store, mobile, r.user);
        r.store.newOtp(mobile, "profile", r.user.user_key);
        return ok("A verification code has been sent to " + mobile, null);
    }

    /** A changed mobile number needs the OTP sent to it; a given OTP is always checked. */
    static Object updateProfile(Req r) {
        Store store = r.store;
        Store.User u = r.user;
        String first = r.required("first_name", "First name"), email = r.required("email", "E-mail");
        String mobile = r.p("mobile_number"), code = r.p("otp"), gender = r.p("gender");
        if (!validEmail(email)) throw new ApiError(400, "Invalid e-mail");
        Store.User other = store.userByEmail(email);
        if (other != null && other != u) throw new ApiError(409, "This e-mail is already registered");
        if (!gender.isEmpty() && !gender.matches("[0-9]+")) throw new ApiError(400, "Invalid gender");
        if (!mobile.isEmpty()) checkMobileFree(store, mobile, u);
        Store.Otp otp = null;
        // An OTP is checked when one is given or when the mobile differs from the saved one, and
        // it must be a pending "profile" code for that number issued to this user.
        if (!code.isEmpty() || !mobile.equals(u.mobile_number)) {
            otp = store.pendingOtp(mobile, "profile");
            if (otp == null || !otp.user_key.equals(u.user_key) || !otp.code.equals(code)) throw new ApiError(400, "Invalid OTP");
        }
        if (otp != null) otp.used = true;
        u.first_name = first;
        u.last_name = r.p("last_name");
        u.email = email;
        u.mobile_number = mobile;
        u.gender = gender;
        u.DOB = r.p("DOB");
        u.area = r.p("area");
        u.city = r.p("city");
        return ok("Your profile has been updated", userJson(u, r.token));
    }

    /** Multipart part "profile_image"; the picture is served back under uploads/. */
    static Object uploadImage(Req r) {
        Part image = r.parts.get("profile_image");
        if (image == null || image.bytes.length == 0) throw new ApiError(400, "Please choose an image");
        String name = r.store.nextKey(r.user.user_key + "-") + extension(image.filename);
        r.store.uploads.put(name, image.bytes);
        r.user.profile_image = r.base + "uploads/" + name;
        return ok("Your profile picture has been updated", userJson(r.user, r.token));
    }

    static String extension(String filename) {
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        return dot < 0 ? ".jpg" : filename.substring(dot).toLowerCase();
    }

    static Object uploadedFile(Req r) {
        // Page paths reach handlers without their leading slash, so the stored name is everything
        // after "uploads/"; only ".png" is served as PNG, any other name as JPEG.
        byte[] bytes = r.store.uploads.get(r.path.substring("uploads/".length()));
        if (bytes == null) throw new ApiError(404, "No such file");
        return new Raw(r.path.endsWith(".png") ? "image/png" : "image/jpeg", bytes);
    }

    /** Data is the saved number (OrderSummaryActivity stores it in the session). */
    static Object addMobile(Req r) {
        String mobile = r.required("mobile_number", "Mobile number");
        checkMobileFree(r.store, mobile, r.user);
        r.user.mobile_number = mobile;
        return ok("Your mobile number has been saved", mobile);
    }
}
