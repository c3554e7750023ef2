// Stand-in for the Facebook SDK (com.facebook): the Graph "me" request, answered on the main
// thread with the fields asked for ("fields" parameter, else all) of the token's user, the e-mail
// only with the "email" permission; with no object when the token is no longer the current one.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        final JSONObject answer = answer();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCompleted(answer, new GraphResponse());
            }
        });
    }

    private JSONObject answer() {
        if (accessToken == null || accessToken != AccessToken.getCurrentAccessToken()) {
            return null;
        }
        JSONObject profile = accessToken.getProfile();
        List<String> wanted = new ArrayList<>();
        String fields = parameters.getString("fields");
        if (fields == null) {
            for (Iterator<String> keys = profile.keys(); keys.hasNext(); ) {
                wanted.add(keys.next());
            }
        } else {
            for (String field : fields.split(",")) {
                wanted.add(field.trim());
            }
        }
        JSONObject answer = new JSONObject();
        try {
            for (String key : wanted) {
                if (profile.has(key) && (!key.equals("email") || accessToken.getPermissions().contains("email"))) {
                    answer.put(key, profile.get(key));
                }
            }
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
        return answer;
    }
}
