package com.qualedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.qualedex.Model.LoginApiResponseModel;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.api.Urls;
import com.qualedex.callback.CommonCallback;
import com.qualedex.realm_db.RealmLibrary;
import com.qualedex.util.ConstantsInternal;
import com.qualedex.util.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import backend.BackendServer;

/**
 * Starts the backend replacement for each test on a free port and points the app at it through
 * its setting (Dev mode, whose base URL is Urls.BASE_URL_DEV).
 */
public abstract class BackendTestBase {
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(0);
        // The cart store and this flag live for the whole test run, not for one test.
        RealmLibrary.getInstance().clearCart();
        ConstantsInternal.isorderConfirm = false;
        SessionManager.AppProperties.getInstance().setAppMode(ConstantsInternal.AppMode.Dev);
        Urls.BASE_URL_DEV = backend.baseUrl();
    }

    @After
    public void stopBackend() {
        // A snack bar still showing would hold back the next test's first one: its time runs out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        backend.stop();
    }

    /** Runs the main looper (where Retrofit delivers its answers) until the condition holds. */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Makes the call with a listener and waits for its answer: the response, or the failure message. */
    public static Object answer(Consumer<CommonCallback.Listener> call) {
        final Object[] answer = new Object[1];
        call.accept(new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object response) {
                answer[0] = response;
            }

            @Override
            public void onFailure(String errMsg) {
                answer[0] = errMsg;
            }
        });
        waitUntil(() -> answer[0] != null);
        return answer[0];
    }

    /**
     * Logs in through CommonApiCalls.login and stores the answer in the session as SigninFragment
     * does; true when the backend took the e-mail and password.
     */
    public static boolean signIn(Context context, String email, String password) {
        Object answer = answer(listener -> CommonApiCalls.getInstance().login(context, email, password,
                ConstantsInternal.DeviceTypeId, SessionManager.AppProperties.getInstance().getDeviceToken(), "1", "", listener));
        if (!(answer instanceof LoginApiResponseModel)) {
            return false;
        }
        LoginApiResponseModel.Data data = ((LoginApiResponseModel) answer).getData();
        SessionManager.UserFoodi.getInstance().setRegisterDetails(data.getUser_key(), data.getFirst_name(),
                data.getLast_name(), data.getUsername(), data.getEmail(), data.getMobile_number(),
                data.getProfile_image(), data.getAccess_token(), data.getdOB(), data.getGender(),
                data.getArea(), data.getCity());
        SessionManager.UserFoodi.getInstance().setAccess_token(data.getAccess_token());
        return true;
    }

    /** The screen the given one started last, created from its intent, with its controller. */
    public static <T extends Activity> ActivityController<T> started(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }
}
