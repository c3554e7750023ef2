package com.qualedex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qualedex.api.Urls;
import com.qualedex.realm_db.RealmLibrary;
import com.qualedex.util.ConstantsInternal;
import com.qualedex.util.SessionManager;

import org.junit.After;
import org.junit.Before;

import java.util.function.BooleanSupplier;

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
}
