package com.qualedex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.qualedex.BackendTestBase;
import com.qualedex.Model.LoginApiResponseModel;
import com.qualedex.R;
import com.qualedex.activity.HomeActivity;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.callback.CommonCallback;
import com.qualedex.util.ConstantsInternal;
import com.qualedex.util.SessionManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Steps the profile tests share: signing in, the home screen, its My Profile row. */
public final class ProfileScreens {

    private ProfileScreens() {
    }

    /**
     * Logs in through CommonApiCalls.login and stores the answer in the session as SigninFragment
     * does; true when the backend took the e-mail and password.
     */
    public static boolean signIn(String email, String password) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launcher()).setup().get();
        final Object[] answer = new Object[1];
        CommonApiCalls.getInstance().login(home, email, password, ConstantsInternal.DeviceTypeId,
                SessionManager.AppProperties.getInstance().getDeviceToken(), "1", "", new CommonCallback.Listener() {
                    @Override
                    public void onSuccess(Object response) {
                        answer[0] = response;
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        answer[0] = errMsg;
                    }
                });
        BackendTestBase.waitUntil(() -> answer[0] != null);
        if (!(answer[0] instanceof LoginApiResponseModel)) {
            return false;
        }
        LoginApiResponseModel.Data data = ((LoginApiResponseModel) answer[0]).getData();
        SessionManager.UserFoodi.getInstance().setRegisterDetails(data.getUser_key(), data.getFirst_name(),
                data.getLast_name(), data.getUsername(), data.getEmail(), data.getMobile_number(),
                data.getProfile_image(), data.getAccess_token(), data.getdOB(), data.getGender(),
                data.getArea(), data.getCity());
        SessionManager.UserFoodi.getInstance().setAccess_token(data.getAccess_token());
        return true;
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

    /** The next activity the given one started, of the given class, built and shown. */
    public static <T extends Activity> ActivityController<T> started(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup();
    }

    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }
}
