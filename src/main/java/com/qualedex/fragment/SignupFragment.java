/*
 * Registers a new account from a form checked field by field and confirms it with a four-digit
 * code entered in a pin dialog. The otp id from registration is kept in a field and is used by
 * both verify and resend. A verified user, or one coming back from Facebook or Google through
 * socialregister, is stored as the signed-in user, and the home activity is opened. Facebook login
 * results reach callbackManager and Google results are matched by RC_SIGN_IN, both in
 * onActivityResult.
 */
package com.qualedex.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.qualedex.Model.RegisterApiResponseModel;
import com.qualedex.Model.SocialResponseApi;
import com.qualedex.Model.VerifyRegisterApiResponse;
import com.qualedex.R;
import com.qualedex.activity.HomeActivity;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.callback.CommonCallback;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;
import com.qualedex.util.ConstantsInternal;
import com.qualedex.util.SessionManager;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * New account: the form is checked, registered, and confirmed with the OTP sent to the mobile
 * number (a pin dialog that can ask for a new code); the verified user is signed in. Facebook and
 * Google sign-up go through socialregister as on the sign-in screen.
 */
public class SignupFragment extends Fragment {
    /**
     * The request code for the Google sign-in intent; onActivityResult handles a result as Google
     * only when this value comes back.
     */
    private static final int RC_SIGN_IN = 9001;

    ImageView ivBack;
    Toolbar tbLogin;
    ImageView ivlogo;
    EditText etFirstName;
    TextInputLayout tilFirstName;
    EditText etLastName;
    TextInputLayout tilLastName;
    EditText etEmailId;
    TextInputLayout tilEmailId;
    EditText ASEtCountrycode;
    EditText etMobileNumber;
    TextInputLayout tilMobileNumber;
    EditText etPassword;
    TextInputLayout tilPassword;
    TextView tvCancel;
    ImageView btnSignup;
    TextView tvOr;
    Button fbbutton;
    Button gmailSignUp;
    ScrollView svSignup;
    TextView tvNewaccount;
    LoginButton fbLogin;
    RelativeLayout rlFacebookLogin;
    SignInButton imLoginGoogle;

    /**
     * Kept from ButterKnife.bind so onDestroyView can release the views.
     */
    private Unbinder unbinder;
    /**
     * Created in onCreateView and given every activity result, so Facebook login can finish its
     * callback.
     */
    private CallbackManager callbackManager;
    /**
     * Configured with requestEmail, so the returned account can carry an e-mail address.
     */
    private GoogleSignInClient mGoogleSignInClient;
    /** Names the pending registration's code for verify and resend. */
    private String otpId;

    public SignupFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_signup, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs after bind because it writes texts and hints into the bound views.
        initview();
        btnSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSignin();
            }
        });
        callbackManager = CallbackManager.Factory.create();
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso);
        return view;
    }

    private void initview() {
        tvNewaccount.setText(Constants.Registration);
        etFirstName.setHint(Constants.FirstName);
        etLastName.setHint(Constants.LastName);
        etEmailId.setHint(Constants.Email);
        etMobileNumber.setHint(Constants.MobileNumber);
        etPassword.setHint(Constants.Password);
        tvCancel.setText(Constants.Cancel);
        tvOr.setText(Constants.txt_or);
        fbbutton.setText(Constants.txt_signupwithfacebook);
        gmailSignUp.setText(Constants.txt_signupwithgmailplus);
        // Asks Facebook for the email permission so the "email" field of the Graph request can be
        // filled.
        fbLogin.setReadPermissions(Arrays.asList("email"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void openSignin() {
        // The activity's toolbar must hold a tvTitle view; its title is switched to the login text
        // before the form is swapped.
        TextView tvTitle = requireActivity().findViewById(R.id.toolbar).findViewById(R.id.tvTitle);
        tvTitle.setText(Constants.Login);
        // Replaces whatever fragment is in the container, this one included, with the sign-in
        // form.
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, new SigninFragment()).commit();
    }

    /** The password rule Constants.ValidPassword states: 8 characters or more, a letter and a number. */
    private static boolean isValidPassword(String password) {
        // For example, "abcdefg1" passes, "abcdefgh" fails for lack of a digit, and "abc123" fails
        // on length 6.
        return password.length() >= 8 && password.matches(".*[A-Za-z].*") && password.matches(".*[0-9].*");
    }

    private void register() {
        String firstName = etFirstName.getText().toString().trim();
        String lastName = etLastName.getText().toString().trim();
        String email = etEmailId.getText().toString().trim();
        String mobile = etMobileNumber.getText().toString().trim();
        // The password is not trimmed, so spaces count toward the eight characters and are sent as
        // typed.
        String password = etPassword.getText().toString();
        CommonFunctions cf = CommonFunctions.getInstance();
        // Fields are checked top to bottom, and the first failure shows its message and stops, so
        // only one message appears per tap.
        if (firstName.isEmpty()) {
            cf.EmptyField(getActivity(), Constants.FirstName);
        } else if (lastName.isEmpty()) {
            cf.EmptyField(getActivity(), Constants.LastName);
        } else if (email.isEmpty()) {
            cf.EmptyField(getActivity(), Constants.Email);
        } else if (!cf.isValidEmail(email)) {
            cf.ValidField(getActivity(), Constants.Email);
        } else if (mobile.isEmpty()) {
            cf.EmptyField(getActivity(), Constants.MobileNumber);
        } else if (!cf.isValidMobile(mobile)) {
            cf.ValidField(getActivity(), Constants.MobileNumber);
        } else if (password.isEmpty()) {
            cf.EmptyField(getActivity(), Constants.Password);
        } else if (!isValidPassword(password)) {
            cf.ShowSnackBar(getActivity(), Constants.ValidPassword);
        } else {
            // CommonApiCalls.register hands its arguments on by position to ApiInterface.register:
            // first_name, last_name, email, mobile_number, password, register_type, social_token,
            // device_type, device_token.
            CommonApiCalls.getInstance().register(getActivity(), firstName, lastName, email, mobile, password,
                    "1", "", ConstantsInternal.DeviceTypeId, SessionManager.AppProperties.getInstance().getDeviceToken(),
                    new CommonCallback.Listener() {
                        @Override
                        public void onSuccess(Object object) {
                            // The reply can arrive after the fragment is detached; showOtpDialog
                            // needs requireActivity, which would throw then.
                            if (!isAdded()) {
                                return;
                            }
                            // Stored before the dialog opens because both the verify and resend
                            // calls read it.
                            otpId = ((RegisterApiResponseModel) object).getData().getOtp_id();
                            showOtpDialog();
                        }

                        @Override
                        public void onFailure(String response) {
                        }
                    });
        }
    }

    private void showOtpDialog() {
        final Dialog dialog = new Dialog(requireActivity(), R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_otp);
        dialog.setCancelable(true);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The size is multiplied before dividing so integer division keeps precision; on a 1080 by
        // 1920 screen that gives 6480/7 = 925 and 7680/5 = 1536 pixels.
        dialog.getWindow().setLayout(6 * displayMetrics.widthPixels / 7, 4 * displayMetrics.heightPixels / 5);
        LinearLayout llResendOTP = dialog.findViewById(R.id.llResendOTP);
        TextView tvEnterOTP = dialog.findViewById(R.id.tvEnterOTP);
        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        TextView tvResendOTP = dialog.findViewById(R.id.tvResendOTP);
        // Final so the pin and resend callbacks can clear it.
        final PinEntryEditText petOtp = dialog.findViewById(R.id.petOtp);
        tvEnterOTP.setText(Constants.EnterOTP);
        tvMessage.setText(Constants.OTPMessage);
        tvResendOTP.setText(Constants.ResendCode);
        petOtp.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence str) {
                // Only a full four-digit code is sent; shorter input starts no verify call.
                if (str.length() == 4) {
                    verifyOtp(dialog, petOtp, String.valueOf(str));
                }
            }
        });
        llResendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The resend keeps the same otpId; on success the pin field is emptied for the new
                // code.
                CommonApiCalls.getInstance().getResendOtp(getActivity(), otpId, new CommonCallback.Listener() {
                    @Override
                    public void onSuccess(Object object) {
                        petOtp.setText("");
                    }

                    @Override
                    public void onFailure(String response) {
                    }
                });
            }
        });
        dialog.show();
    }

    private void verifyOtp(final Dialog dialog, final PinEntryEditText petOtp, String otp) {
        // verifyOTP1 hands its arguments on by position to ApiInterface.verifyOtpRegistration:
        // device_token, device_type, otp, otp_id.
        CommonApiCalls.getInstance().verifyOTP1(getActivity(), SessionManager.AppProperties.getInstance().getDeviceToken(),
                ConstantsInternal.DeviceTypeId, otp, otpId, new CommonCallback.Listener() {
                    @Override
                    public void onSuccess(Object object) {
                        // The dialog is closed before signIn opens the home screen.
                        dialog.dismiss();
                        signIn(((VerifyRegisterApiResponse) object).getData());
                    }

                    @Override
                    public void onFailure(String response) {
                        // a refused code is cleared for another try
                        petOtp.setText("");
                    }
                });
    }

    /**
     * Handles the facebook_sign_up and gmail_sign_up views; clicks from any other id fall through
     * the switch with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.facebook_sign_up:
                // The earlier Facebook session is ended first, so the login starts anew.
                SigninFragment.signOutFB();
                // The callback runs when callbackManager receives the login result in
                // onActivityResult.
                fbLogin.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        // A null object comes back when the Graph request yields
                                        // no user, and then no sign-up is sent.
                                        if (object == null) {
                                            return;
                                        }
                                        // optString gives "" for a missing field, so an account
                                        // without e-mail still signs up with an empty address; "2"
                                        // is the Facebook type and the Graph id is the social id.
                                        socialSignUp(object.optString("first_name"), object.optString("last_name"),
                                                object.optString("email"), "2", object.optString("id"));
                                    }
                                });
                        Bundle parameters = new Bundle();
                        // Graph returns only the listed fields, which is why the names, e-mail and
                        // id can be read in onCompleted.
                        parameters.putString("fields", "id, first_name, last_name, email, gender");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        exception.printStackTrace();
                    }
                });
                // The click on fbLogin starts the Facebook login with the callback just
                // registered.
                fbLogin.performClick();
                break;
            case R.id.gmail_sign_up:
                // Signing out first makes Google show the account chooser again instead of reusing
                // the last account.
                mGoogleSignInClient.signOut();
                startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed to the Facebook manager first, since a Facebook login result does
        // not carry RC_SIGN_IN.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // Reads the chosen account from the result intent; a task that is not successful leads
            // to no sign-up.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                if (task.isSuccessful()) {
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    // The whole display name goes in as the first name with an empty last name;
                    // "3" is the Google type and the Google account id is the social id.
                    socialSignUp(account.getDisplayName(), "", account.getEmail() == null ? "" : account.getEmail(),
                            "3", account.getId());
                }
            } catch (ApiException e) {
                // The exception is only printed, so a failed Google result leaves the screen
                // unchanged.
                e.printStackTrace();
            }
        }
    }

    /** registerType "2" Facebook, "3" Google; socialId is the account's id there. */
    private void socialSignUp(String firstName, String lastName, String email, String registerType, String socialId) {
        // The two empty strings sit in the positions where register passes the mobile number and
        // password.
        CommonApiCalls.getInstance().socialregister(getActivity(), firstName, lastName, email, "", "", registerType,
                socialId, ConstantsInternal.DeviceTypeId, SessionManager.AppProperties.getInstance().getDeviceToken(),
                new CommonCallback.Listener() {
                    @Override
                    public void onSuccess(Object object) {
                        signIn(((SocialResponseApi) object).getData());
                    }

                    @Override
                    public void onFailure(String response) {
                    }
                });
    }

    /** Keeps the new account's user (verified or social) as the signed-in one and opens home. */
    private void signIn(SocialResponseApi.Data data) {
        // The user key, names, contact fields, profile image, access token and personal details
        // from the response become the signed-in user's stored details.
        SessionManager.UserFoodi.getInstance().setRegisterDetails(data.getUser_key(),
                data.getFirst_name(),
                data.getLast_name(),
                data.getUsername(),
                data.getEmail(),
                data.getMobile_number(),
                data.getProfile_image(),
                data.getAccess_token(),
                data.getDOB(),
                data.getGender(),
                data.getArea(),
                data.getCity());
        // The access token is also written through its own setter, after the register details.
        SessionManager.UserFoodi.getInstance().setAccess_token(data.getAccess_token());
        // Opens HomeActivity once the user data is stored, so the home screen starts signed in.
        CommonFunctions.getInstance().newIntent(getActivity(), HomeActivity.class, Bundle.EMPTY, true);
    }
}
