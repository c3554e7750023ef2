// Stand-in for the Facebook SDK (com.facebook): the token of a signed-in user; it carries that
// user's profile, which the Graph "me" request answers with, and the permissions granted.
package com.facebook;

import org.json.JSONObject;

import java.util.Collection;

public final class AccessToken {

    private static volatile AccessToken current;

    private final String token;
    private final JSONObject profile;
    private final Collection<String> permissions;

    public AccessToken(String token, JSONObject profile, Collection<String> permissions) {
        this.token = token;
        this.profile = profile;
        this.permissions = permissions;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }

    JSONObject getProfile() {
        return profile;
    }

    Collection<String> getPermissions() {
        return permissions;
    }
}
