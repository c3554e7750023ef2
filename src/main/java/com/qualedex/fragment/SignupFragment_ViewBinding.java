/*
 * Connects a signup fragment to the views of its inflated layout, in the Butter Knife binding
 * style. The constructor looks up each view by its resource id, stores it in a field of the
 * fragment, and gives the two social sign-up buttons debounced click listeners that both call the
 * fragment's onViewClicked. unbind reverses this by clearing every field and both listeners. The
 * binding is single-use: once unbind has run, a second call throws.
 */
package com.qualedex.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.qualedex.R;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;

public class SignupFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind. A null value marks the bindings as already cleared.
   */
  private SignupFragment target;

  /**
   * Keeps the raw Facebook button view so unbind can remove its listener after the fragment's
   * field has been set to null.
   */
  private View fbButtonView;

  private View gmailSignUpView;

  /**
   * Here source is the root view holding the whole signup layout. Each "required" lookup throws
   * IllegalStateException, naming the field, if the id is absent. Each cast throws if the view has
   * a different type. So the layout must contain every id below, with a matching view class.
   */
  public SignupFragment_ViewBinding(final SignupFragment target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tbLogin = Utils.findRequiredViewAsType(source, R.id.tbLogin, "field 'tbLogin'", Toolbar.class);
    target.ivlogo = Utils.findRequiredViewAsType(source, R.id.ivlogo, "field 'ivlogo'", ImageView.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
    target.tilFirstName = Utils.findRequiredViewAsType(source, R.id.tilFirstName, "field 'tilFirstName'", TextInputLayout.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
    target.tilLastName = Utils.findRequiredViewAsType(source, R.id.tilLastName, "field 'tilLastName'", TextInputLayout.class);
    target.etEmailId = Utils.findRequiredViewAsType(source, R.id.etEmailId, "field 'etEmailId'", EditText.class);
    target.tilEmailId = Utils.findRequiredViewAsType(source, R.id.tilEmailId, "field 'tilEmailId'", TextInputLayout.class);
    target.ASEtCountrycode = Utils.findRequiredViewAsType(source, R.id.AS_et_countrycode, "field 'ASEtCountrycode'", EditText.class);
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'etMobileNumber'", EditText.class);
    target.tilMobileNumber = Utils.findRequiredViewAsType(source, R.id.tilMobileNumber, "field 'tilMobileNumber'", TextInputLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.tilPassword, "field 'tilPassword'", TextInputLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.btnSignup = Utils.findRequiredViewAsType(source, R.id.btnSignup, "field 'btnSignup'", ImageView.class);
    target.tvOr = Utils.findRequiredViewAsType(source, R.id.tvOr, "field 'tvOr'", TextView.class);
    // The view is found first and then cast in a separate step, because the uncast view is also
    // needed to attach the listener and to keep in fbButtonView.
    view = Utils.findRequiredView(source, R.id.facebook_sign_up, "field 'fbbutton' and method 'onViewClicked'");
    target.fbbutton = Utils.castView(view, R.id.facebook_sign_up, "field 'fbbutton'", Button.class);
    fbButtonView = view;
    // The debouncing listener ignores rapid repeated taps, so quick double taps do not start
    // sign-up twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through, so one handler serves both buttons and can tell them
        // apart by id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.gmail_sign_up, "field 'gmailSignUp' and method 'onViewClicked'");
    target.gmailSignUp = Utils.castView(view, R.id.gmail_sign_up, "field 'gmailSignUp'", Button.class);
    gmailSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.svSignup = Utils.findRequiredViewAsType(source, R.id.svSignup, "field 'svSignup'", ScrollView.class);
    target.tvNewaccount = Utils.findRequiredViewAsType(source, R.id.tvNewaccount, "field 'tvNewaccount'", TextView.class);
    // This uses login_button, a different id from facebook_sign_up bound above. The two Facebook
    // views are separate widgets.
    target.fbLogin = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'fbLogin'", LoginButton.class);
    target.rlFacebookLogin = Utils.findRequiredViewAsType(source, R.id.rlFacebookLogin, "field 'rlFacebookLogin'", RelativeLayout.class);
    target.imLoginGoogle = Utils.findRequiredViewAsType(source, R.id.imLoginGoogle, "field 'imLoginGoogle'", SignInButton.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and then nulled. This is why a second unbind reaches the
    // throw instead of clearing fields again.
    SignupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tbLogin = null;
    target.ivlogo = null;
    target.etFirstName = null;
    target.tilFirstName = null;
    target.etLastName = null;
    target.tilLastName = null;
    target.etEmailId = null;
    target.tilEmailId = null;
    target.ASEtCountrycode = null;
    target.etMobileNumber = null;
    target.tilMobileNumber = null;
    target.etPassword = null;
    target.tilPassword = null;
    target.tvCancel = null;
    target.btnSignup = null;
    target.tvOr = null;
    target.fbbutton = null;
    target.gmailSignUp = null;
    target.svSignup = null;
    target.tvNewaccount = null;
    target.fbLogin = null;
    target.rlFacebookLogin = null;
    target.imLoginGoogle = null;

    // Each anonymous listener captures the fragment. Removing the listeners stops these views from
    // keeping the fragment reachable after unbind.
    fbButtonView.setOnClickListener(null);
    fbButtonView = null;
    gmailSignUpView.setOnClickListener(null);
    gmailSignUpView = null;
  }
}
