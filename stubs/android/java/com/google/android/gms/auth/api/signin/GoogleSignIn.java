// Stand-in for Google Sign-In (play-services-auth, which needs Google Play services): a sign-in
// service answering with the account a run has set here (setAccount), and as cancelled when none
// is set. GoogleSignInAccount and GoogleSignInOptions are the real classes of play-services-base.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

public final class GoogleSignIn {

    private static volatile GoogleSignInAccount account;
    private static volatile GoogleSignInAccount lastSignedIn;

    private GoogleSignIn() {
    }

    /** The account the sign-in service signs in with; a null id means none (sign-ins are cancelled). */
    public static void setAccount(String id, String displayName, String email) {
        account = id == null ? null : new GoogleSignInAccount(3, id, null, email, displayName, null, null,
                System.currentTimeMillis() / 1000 + 3600, id, new ArrayList<Scope>(), null, null);
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedIn;
    }

    /** The answer to the sign-in started with GoogleSignInClient.getSignInIntent(). */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount signedIn = account;
        if (signedIn == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        lastSignedIn = signedIn;
        return Tasks.forResult(signedIn);
    }

    static void signOut() {
        lastSignedIn = null;
    }
}
