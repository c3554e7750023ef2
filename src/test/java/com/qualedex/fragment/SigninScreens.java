package com.qualedex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qualedex.BackendTestBase;
import com.qualedex.R;
import com.qualedex.activity.HomeActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Steps the sign-in tests share: the guest's way to the sign-in screen, and what is shown after. */
final class SigninScreens {

    private SigninScreens() {
    }

    /** HomeActivity from the launcher as a guest, then its My Profile row: the sign-in screen. */
    static HomeActivity openSigninAsGuest() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        activity.findViewById(R.id.llMyProfile).performClick();
        idle();
        assertEquals(SigninFragment.class, shown(activity).getClass());
        return activity;
    }

    static Fragment shown(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the screen to close into a new HomeActivity and opens that; returns its header name. */
    static String signedInHeader(Activity activity) {
        BackendTestBase.waitUntil(activity::isFinishing);
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
            assertNotNull("no HomeActivity started", next);
        } while (next.getComponent() == null || !next.getComponent().getClassName().equals(HomeActivity.class.getName()));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        return ((TextView) home.findViewById(R.id.tvUserName)).getText().toString();
    }

    /**
     * Whether a shown view of the screen (a Snackbar included) has this text. A second's time lets
     * a Snackbar of an earlier screen make way for this one.
     */
    static boolean showsText(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return hasText(activity.getWindow().getDecorView(), text);
    }

    private static boolean hasText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
