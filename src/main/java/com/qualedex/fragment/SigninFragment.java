/*
 * Runs a sign-in screen with three routes to one outcome: email and password, a Facebook login,
 * and a Google account. Each route hands the collected identity to a CommonApiCalls method. Its
 * success callback copies the returned user data into SessionManager.UserFoodi, stores the access
 * token and opens HomeActivity. onAttach must run before onCreateView, because the captured
 * activity is used there to set the keyboard mode and build the Google client. onCreateView must
 * run before any click, since it binds the views and creates the CallbackManager and
 * GoogleSignInClient that the click handlers use. Results from both external sign-in screens
 * return through onActivityResult, which feeds the Facebook callback manager first and then
 * handles the Google request code.
 */
package com.qualedex.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.qualedex.Model.LoginApiResponseModel;
import com.qualedex.Model.SocialResponseApi;
import com.qualedex.R;
import com.qualedex.activity.HomeActivity;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.callback.CommonCallback;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;
import com.qualedex.util.ConstantsInternal;
import com.qualedex.util.SessionManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

import org.json.JSONObject;

public class SigninFragment extends Fragment {
    /**
     * Request code passed to startActivityForResult for the Google sign-in intent;
     * onActivityResult compares against it to pick out that result from any other.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back into
     * mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Host activity captured in onAttach; the window, the Google client and the sign-out listener
     * all use it, so it has to be set before onCreateView runs.
     */
    private Activity activity;
    /**
     * Lets the Facebook sign-in success path store the session and open HomeActivity at most once
     * per fragment instance; nothing in this class sets it back to false.
     */
    public boolean isHomeOpened = false;

    /**
     * Facebook SDK login button; the fbbutton click forwards to it with performClick so the SDK
     * runs its login flow and reports to the callback registered on it.
     */
    @BindView(R.id.login_button)
    LoginButton fbLogin;
    @BindView(R.id.tvSignup)
    TextView tvSignup;
    @BindView(R.id.tvForgotpassword)
    TextView tvForgotpassword;
    @BindView(R.id.llNext)
    LinearLayout llNext;
    @BindView(R.id.lly_signin)
    LinearLayout llySignin;
    private String mParam1;
    private String mParam2;

    /**
     * Set in onAttach only when the host implements the interface and cleared in onDetach, which
     * is why onButtonPressed checks it for null.
     */
    private OnFragmentInteractionListener mListener;

    @BindView(R.id.etEmailId)
    EditText etEmailId;
    @BindView(R.id.tilEmailId)
    TextInputLayout tilEmailId;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.tilPassword)
    TextInputLayout tilPassword;
    /**
     * An ImageView acting as the submit control for the email and password form.
     */
    @BindView(R.id.btnSignin)
    ImageView btnSignin;
    @BindView(R.id.tvOr)
    TextView tvOr;

    /**
     * Visible Facebook and Google buttons; onViewClicked routes their clicks to the SDK login
     * button and the Google client.
     */
    @BindView(R.id.fbbutton)
    Button fbbutton;
    @BindView(R.id.gmailbutton)
    Button gmailbutton;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tb_header)
    Toolbar tbHeader;
    private int loginType;
    @BindView(R.id.ivlogo)
    ImageView ivlogo;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.rlFacebookLogin)
    RelativeLayout rlFacebookLogin;
    /**
     * Handle returned by ButterKnife.bind in onCreateView; calling unbind on it clears the bound
     * fields and their click listeners.
     */
    Unbinder unbinder;
    /**
     * Created in onCreateView; the Facebook button registers its callback with it, and
     * onActivityResult forwards every result to it so that callback can fire.
     */
    private CallbackManager callbackManager;
    /**
     * Built in onCreateView from options that request the email; used for both sign-out and the
     * sign-in intent.
     */
    private GoogleSignInClient mGoogleSignInClient;
    @BindView(R.id.imLoginGoogle)
    SignInButton imLoginGoogle;
    /**
     * Title view in the host activity's toolbar, not in this fragment's layout; looked up in
     * onCreateView and retitled before switching to the forgot-password or sign-up fragment.
     */
    TextView tvTitle;

    public SigninFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SigninFragment.
     */
    public static SigninFragment newInstance(String param1, String param2) {
        SigninFragment fragment = new SigninFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // The values go into the arguments Bundle because the fragment framework restores
        // arguments when it recreates the fragment, while plain fields would be lost.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built with the plain constructor rather than
        // newInstance; both fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_signin, container, false);
        unbinder = ButterKnife.bind(this,view);
        // These lookups rely on the host activity's layout having R.id.toolbar with flCart,
        // ivTBIcon1 and tvTitle children; the first two are hidden on this screen.
        Toolbar tb_header = getActivity().findViewById(R.id.toolbar);
        FrameLayout flCart = tb_header.findViewById(R.id.flCart);
        ImageView ivTBIcon1 = tb_header.findViewById(R.id.ivTBIcon1);
        tvTitle = tb_header.findViewById(R.id.tvTitle);
        flCart.setVisibility(View.GONE);
        ivTBIcon1.setVisibility(View.GONE);
        // Has to follow ButterKnife.bind, because initview writes to bound view fields.
        initview();
        callbackManager = CallbackManager.Factory.create();
        // The window pans instead of resizing when the soft keyboard opens.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Default sign-in plus the email scope, so the account later passed to signUp can carry an
        // email address.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);

        // Signs any cached Google account out as the view is created, so a later sign-in does not
        // silently reuse it.
        signOut();

        return view;
    }

    /**
     * Sets the hint and label texts from Constants and gives the Facebook button the email read
     * permission before any login starts.
     */
    private void initview() {
        etEmailId.setHint(Constants.Email);
        etPassword.setHint(Constants.Password);
        tvOr.setText(Constants.txt_or);
        fbbutton.setText(Constants.txt_loginwithfacebook);
        gmailbutton.setText(Constants.txt_loginwithgmailplus);
        tvForgotpassword.setText(Constants.ForgotPassword);
        tvSignup.setText(Constants.Newaccount);
        fbLogin.setReadPermissions(Arrays.asList(
                "email"));
    }

    /**
     * Passes a Uri to the host only when it implements the listener; otherwise the call has no
     * effect.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Check for existing Google Sign In account, if the user is already signed in
        // the GoogleSignInAccount will be non-null.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        updateUI(account);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
        // The cast is unconditional, so the hosting Context must be an Activity or attaching
        // throws ClassCastException.
        this.activity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Logs out of Facebook only when a current access token exists, so the next login through
     * fbLogin starts without a prior session.
     */
    static void signOutFB() {
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
    }

    /**
     * One handler for all five clickable views, wired by the ids in the annotation; the switch
     * picks the flow by view id.
     */
    @OnClick({R.id.btnSignin, R.id.tvSignup, R.id.tvForgotpassword, R.id.gmailbutton, R.id.fbbutton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSignin:
                // Only the email is checked: blank first, then format through isValidEmail. Each
                // failure shows a message naming the Email field and sends no request.
                if (etEmailId.getText().toString().trim().isEmpty()) {
                    CommonFunctions.getInstance().EmptyField(getActivity(), Constants.Email);
                } else if (!CommonFunctions.getInstance().isValidEmail(etEmailId.getText().toString().trim())) {
                    CommonFunctions.getInstance().ValidField(getActivity(), Constants.Email);
                } else {
                    // Sends the untrimmed field texts, the device type, the stored device token
                    // and a fixed "1" followed by an empty string, where the Facebook and Google
                    // paths pass "2" and "3" to socialregister.
                    CommonApiCalls.getInstance().login(getActivity(),
                            etEmailId.getText().toString(),
                            etPassword.getText().toString(),
                            ConstantsInternal.DeviceTypeId,
                            SessionManager.AppProperties.getInstance().getDeviceToken(),
                            "1",
                            "",
                            new CommonCallback.Listener() {
                                @Override
                                public void onSuccess(Object object) {

                                    // The listener hands back Object, so this cast relies on
                                    // login() delivering a LoginApiResponseModel.
                                    LoginApiResponseModel loginApiResponseModel = (LoginApiResponseModel) object;
                                    LoginApiResponseModel.Data data = loginApiResponseModel.getData();
                                    // The whole profile and the access token are stored in the
                                    // session before HomeActivity is started, so they are in place
                                    // when it opens.
                                    SessionManager.UserFoodi.getInstance().setRegisterDetails(data.getUser_key(),
                                            data.getFirst_name(),
                                            data.getLast_name(),
                                            data.getUsername(),
                                            data.getEmail(),
                                            data.getMobile_number(),
                                            data.getProfile_image(),
                                            data.getAccess_token(),
                                            data.getdOB(),
                                            data.getGender(),
                                            data.getArea(),
                                            data.getCity());

                                    SessionManager.UserFoodi.getInstance().setAccess_token(data.getAccess_token());
                                    CommonFunctions.getInstance().newIntent(getActivity(), HomeActivity.class, Bundle.EMPTY, true);
                                }

                                @Override
                                public void onFailure(String response) {

                                }
                            });
                }
                break;
            case R.id.tvForgotpassword:
                // Retitles the activity toolbar, then replaces whatever sits in R.id.container
                // with a new forgot-password fragment; no back-stack entry is added for the
                // transaction.
                tvTitle.setText(Constants.ForgotPasswords);
                ForgotPasswordFragment forgotPasswordFragment = new ForgotPasswordFragment();
                Bundle bundle = new Bundle();
                forgotPasswordFragment.setArguments(bundle);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, forgotPasswordFragment).commit();
                break;
            case R.id.tvSignup:
                // Same switch as above, with the sign-up title and a new SignupFragment in
                // R.id.container.
                tvTitle.setText(Constants.Newaccounts);
                SignupFragment signupFragment = new SignupFragment();
                Bundle bundle1 = new Bundle();
                signupFragment.setArguments(bundle1);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, signupFragment).commit();
                break;
            case R.id.gmailbutton:
                // Clears any Google account first, then starts the sign-in intent under
                // RC_SIGN_IN; the result returns in onActivityResult and moves on to
                // handleSignInResult.
                signOut();
                imLoginGoogle.performClick();
                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                startActivityForResult(signInIntent, RC_SIGN_IN);
                break;
            case R.id.fbbutton:
                // Logs out of Facebook, then clicks the SDK button to start its login. The
                // callback is attached after performClick, but the login result only returns later
                // through onActivityResult and callbackManager, so it is in place by then.
                signOutFB();
                fbLogin.performClick();
                fbLogin.setReadPermissions(Arrays.asList(
                        "email"));
                // Callback registration
                fbLogin.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // Asks the Graph API for the new user's profile with the fresh token; the
                        // fields are set below, before the request runs asynchronously.
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(
                                            JSONObject object,
                                            GraphResponse response) {

                                        // Each value starts empty and is read inside a try, so a
                                        // missing key, which makes getString throw, leaves that
                                        // value empty. First and last name share one try: if
                                        // first_name is missing, last_name is skipped too.
                                        String email = "";
                                        String fbId = "";
                                        String fName = "";
                                        String lName = "";
                                        try {
                                            email = object.getString("email") == null
                                                    ? "" : object.getString("email");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        try {
                                            fName = object.getString("first_name") == null
                                                    ? "" : object.getString("first_name");
                                            lName = object.getString("last_name") == null
                                                    ? "" : object.getString("last_name");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            fbId = object.getString("id") == null
                                                    ? "" : object.getString("id");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // The SDK's current token may be null, and it is passed
                                        // along that way; any exception from the sign-in call logs
                                        // the user out of Facebook.
                                        try {
                                            AccessToken accessToken = AccessToken.getCurrentAccessToken();
                                            String socialAccessToken = null;
                                            if (accessToken != null) {
                                                socialAccessToken = accessToken.getToken();
                                            }
                                            signInToTheApp(email, fbId, fName, lName, socialAccessToken);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            LoginManager.getInstance().logOut();
                                        }
                                    }
                                });
                        Bundle parameters = new Bundle();
                        fbLogin.setReadPermissions(Arrays.asList(
                                "email"));
                        // These are the profile fields the Graph request returns; the callback
                        // above reads id, first_name, last_name and email from them.
                        parameters.putString("fields", "id, first_name, last_name, " +
                                "email, gender");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        System.out.println("Cancel");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        exception.printStackTrace();
                    }
                });
                break;
        }
    }


    /**
     * Signs out of the Google client asynchronously. The completion listener is tied to the
     * activity and takes no action, so callers continue without waiting for sign-out to finish.
     */
    private void signOut() {
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                    }
                });
    }

    /**
     * Sends a Facebook identity to socialregister: first and last name, email, two empty strings,
     * "2" as the type argument, and the Facebook id as the social id.
     */
    private void signInToTheApp(String email, String socialId, String firstName, String lastName, String socialAccessToken) {
        CommonApiCalls.getInstance().socialregister(getActivity(),
                firstName,
                lastName,
                email,
                "",
                "",
                "2",
                socialId,
                ConstantsInternal.DeviceTypeId, SessionManager.AppProperties.getInstance().getDeviceToken(), new CommonCallback.Listener() {
                    @Override
                    public void onSuccess(Object object) {
                        // Only the first success for this fragment stores the session and opens
                        // HomeActivity; any later success callback is ignored.
                        if (!isHomeOpened) {
                            isHomeOpened = true;
                            SocialResponseApi data = (SocialResponseApi) object;
                            SocialResponseApi.Data responseData = data.getData();
                            SessionManager.UserFoodi.getInstance().setRegisterDetails(responseData.getUser_key(),
                                    responseData.getFirst_name(),
                                    responseData.getLast_name(),
                                    responseData.getUsername(),
                                    responseData.getEmail(),
                                    responseData.getMobile_number(),
                                    responseData.getProfile_image(),
                                    responseData.getAccess_token(),
                                    responseData.getDOB(),
                                    responseData.getGender(),
                                    responseData.getArea(),
                                    responseData.getCity());
                            SessionManager.UserFoodi.getInstance().setAccess_token(responseData.getAccess_token());
                            CommonFunctions.getInstance().newIntent(getActivity(), HomeActivity.class, Bundle.EMPTY, true);
                        }
                    }

                    @Override
                    public void onFailure(String response) {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Facebook callback manager sees every result first; it is what delivers the Facebook
        // login outcome to the callback registered in onViewClicked.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Google request code is decoded into a sign-in task here.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    /**
     * Acts only when the task succeeded, then passes the account's display name, Google id and
     * email to signUp; an unsuccessful task falls through with no further action.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            if (completedTask.isSuccessful()) {
                GoogleSignInAccount account = completedTask.getResult(ApiException.class);
                // Signed in successfully, show authenticated UI.
                Log.e("Gmail LogId", account.getId());
                signUp(account.getDisplayName(), account.getId(), account.getEmail());

            }
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.w("statusCode", "signInResult:failed code=" + e.getStatusCode());
            updateUI(null);
        }
    }


    /**
     * Sends a Google identity to socialregister. The display name fills the first-name slot with
     * an empty last name, a null email becomes "", and "3" is the type argument. On success the
     * session keeps the email argument as received from Google, which may be null, rather than the
     * email in the response.
     */
    private void signUp(String displayName, String socialId, String email) {
        String registerEmail = email;
        if (registerEmail == null || registerEmail.isEmpty()) {
            registerEmail = "";
        }
        CommonApiCalls.getInstance().socialregister(getActivity(),
                displayName,
                "",
                registerEmail,
                "",
                "",
                "3",
                socialId,
                ConstantsInternal.DeviceTypeId, SessionManager.AppProperties.getInstance().getDeviceToken(), new CommonCallback.Listener() {
                    @Override
                    public void onSuccess(Object object) {

                        // The cast relies on socialregister delivering a SocialResponseApi; its
                        // Data supplies every stored field except the email.
                        SocialResponseApi data = (SocialResponseApi) object;
                        SocialResponseApi.Data responseData = data.getData();
                        SessionManager.UserFoodi.getInstance().setRegisterDetails(responseData.getUser_key(),
                                responseData.getFirst_name(),
                                responseData.getLast_name(),
                                responseData.getUsername(),
                                email,
                                responseData.getMobile_number(),
                                responseData.getProfile_image(),
                                responseData.getAccess_token(),
                                responseData.getDOB(),
                                responseData.getGender(),
                                responseData.getArea(),
                                responseData.getCity());
                        SessionManager.UserFoodi.getInstance().setAccess_token(responseData.getAccess_token());
                        CommonFunctions.getInstance().newIntent(getActivity(), HomeActivity.class, Bundle.EMPTY, true);
                    }

                    @Override
                    public void onFailure(String response) {

                    }
                });
    }

    private void updateUI(GoogleSignInAccount account) {
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
