/*
 * Checks two behaviours of the shared API client against the fake backend. The first test stores a
 * token the backend does not know, which it answers with 418. Once the failure callback fires, the
 * test checks that the session fields and the cart are empty and that HomeActivity was started
 * with the new-task and clear-top flags. The second builds a cityList call and reads the URL
 * actually sent, to see whether an env query parameter is added depending on the app mode.
 */
package com.qualedex.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.qualedex.BackendTestBase;
import com.qualedex.activity.HomeActivity;
import com.qualedex.callback.CommonCallback;
import com.qualedex.realm_db.RealmLibrary;
import com.qualedex.util.ConstantsInternal;
import com.qualedex.util.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.HttpUrl;

/** The server ending a session: an HTTP 418 answer handled by ApiConfiguration; and its modes. */
@RunWith(RobolectricTestRunner.class)
public class SessionEndTest extends BackendTestBase {

    /**
     * Set by the failure callback; the test polls until it is non-null.
     */
    private String failure;

    @Test
    public void unknownTokenIsAnswered418AndEndsSessionAndCart() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        // Stores a session whose token the backend does not recognise.
        SessionManager.UserFoodi.getInstance().setRegisterDetails("usr1", "Sara", "Ahmed", "Sara Ahmed",
                "sara@example.com", "55512345", "", "token-from-an-old-session", "", "2", "", "");
        // One cart line, so the test can see that the session end empties the cart.
        RealmLibrary.getInstance().insertItem(activity, "", "itm1", "Falafel wrap", "", "1", "1.5", "cat1", "",
                "brn1", "1", "1.5", "1.5", new ArrayList<>(), "0", "", "2", "Vendor");
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Drops the launch's own start, so the next started activity is the one caused by the 418.
        app.clearNextStartedActivities();

        CommonApiCalls.getInstance().getProfileDetails(activity, new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object response) {
            }

            @Override
            public void onFailure(String errMsg) {
                failure = errMsg;
            }
        });
        waitUntil(() -> failure != null);

        assertTrue(SessionManager.UserFoodi.getInstance().getUserKey().isEmpty());
        assertTrue(SessionManager.UserFoodi.getInstance().getAccess_token().isEmpty());
        assertEquals(0, RealmLibrary.getInstance().getAllCartListSize());
        Intent started = app.getNextStartedActivity();
        assertNotNull(started);
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        // Both flags must be set; each bit test checks one of them.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void onlyDevModeAsksForTheDevEnvironment() throws IOException {
        // Points the production address at the fake backend, so the Prod-mode call below also
        // reaches it.
        Urls.BASE_URL_PROD = backend.baseUrl();
        // The default mode adds env=dev.
        assertEquals("dev", sentCityListUrl().queryParameter("env"));
        SessionManager.AppProperties.getInstance().setAppMode(ConstantsInternal.AppMode.Prod);
        assertNull(sentCityListUrl().queryParameter("env"));
    }

    private static HttpUrl sentCityListUrl() throws IOException {
        // Reads the request from the raw OkHttp response, which is the URL as sent, including any
        // parameters added on the way.
        return ApiConfiguration.getInstance().getApiBuilder().create(ApiInterface.class).cityList()
                .execute().raw().request().url();
    }
}
