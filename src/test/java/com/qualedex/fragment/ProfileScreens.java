package com.qualedex.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.qualedex.BackendTestBase;
import com.qualedex.R;
import com.qualedex.activity.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Steps the profile tests share: the home screen, its My Profile row. */
public final class ProfileScreens {

    private ProfileScreens() {
    }

    /** HomeActivity as the launcher starts it. */
    public static ActivityController<HomeActivity> home() {
        return Robolectric.buildActivity(HomeActivity.class, launcher()).setup();
    }

    /** The drawer's My Profile row; waits until the profile shows the user's first name. */
    public static MyProfileFragment openProfile(HomeActivity home) {
        home.findViewById(R.id.llMyProfile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyProfileFragment profile = (MyProfileFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        BackendTestBase.waitUntil(() -> text(profile, R.id.tvfirstnamevalue).length() > 0);
        return profile;
    }

    public static String text(MyProfileFragment profile, int id) {
        return ((android.widget.TextView) profile.requireView().findViewById(id)).getText().toString();
    }

    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }
}
