package com.qualedex.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.qualedex.BackendTestBase;
import com.qualedex.activity.HomeActivity;
import com.qualedex.callback.CommonCallback;
import com.qualedex.util.ConstantsInternal;
import com.qualedex.util.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J13 through the API layer: CommonApiCalls.login called the way SigninFragment calls it. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends BackendTestBase {

    private HomeActivity activity;
    private Object success;
    private String failure;

    @Before
    public void openApp() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        activity = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
    }

    private CommonCallback.Listener listener() {
        success = null;
        failure = null;
        return new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object response) {
                success = response;
            }

            @Override
            public void onFailure(String errMsg) {
                failure = errMsg;
            }
        };
    }

    private void login(String email, String password) {
        CommonApiCalls.getInstance().login(activity, email, password, ConstantsInternal.DeviceTypeId,
                SessionManager.AppProperties.getInstance().getDeviceToken(), "1", "", listener());
        waitUntil(() -> success != null || failure != null);
    }

    @Test
    public void signInStoresTheUserAndItsTokenOpensTheProfile() {
        // login, then what SigninFragment does with the answer
        assertTrue(signIn(activity, "sara@example.com", "secret123"));

        SessionManager.UserFoodi user = SessionManager.UserFoodi.getInstance();
        assertEquals("usr1", user.getUserKey());
        assertEquals("Sara", user.getUser_first_name());
        assertEquals("sara@example.com", user.getUser_email());
        assertEquals("55512345", user.getUser_mobile_number());
        assertEquals("Hawalli", user.getUserCity());
        assertFalse(user.getAccess_token().isEmpty());

        // the stored token is the session: a call that needs a user is answered
        CommonApiCalls.getInstance().getProfileDetails(activity, listener());
        waitUntil(() -> success != null || failure != null);
        assertNull(failure);
        assertNotNull(success);
    }

    @Test
    public void wrongPasswordReachesTheFailureBranchAndStoresNothing() {
        login("sara@example.com", "wrong-password1");

        assertNull(success);
        assertNotNull(failure);
        assertTrue(SessionManager.UserFoodi.getInstance().getUserKey().isEmpty());
        assertTrue(SessionManager.UserFoodi.getInstance().getAccess_token().isEmpty());
    }
}
