/*
 * Connects a SigninFragment to its inflated view. The constructor looks up each annotated id in
 * the source view, casts it to the field's type and assigns it, failing with a message that names
 * the field when a view is missing. Five of those views also get a debouncing click listener that
 * forwards to onViewClicked. unbind undoes all of this once, nulling the fields and listeners, and
 * throws if it is called again.
 */
package com.qualedex.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.qualedex.R;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;

public class SigninFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private SigninFragment target;

  /**
   * Each of these views is kept only so unbind can remove the click listener set on it.
   */
  private View btnSigninView;

  private View fbbuttonView;

  private View gmailbuttonView;

  private View tvForgotpasswordView;

  private View tvSignupView;

  /**
   * Must be called on the UI thread. Every lookup is required, so a layout missing any of these
   * ids throws at bind time instead of leaving a null field.
   */
  @UiThread
  public SigninFragment_ViewBinding(final SigninFragment target, View source) {
    this.target = target;

    View view;
    // These two are looked up in the fragment's own layout, unlike the tvTitle the fragment finds
    // in the activity toolbar.
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.tbHeader = Utils.findRequiredViewAsType(source, R.id.tb_header, "field 'tbHeader'", Toolbar.class);
    target.ivlogo = Utils.findRequiredViewAsType(source, R.id.ivlogo, "field 'ivlogo'", ImageView.class);
    target.etEmailId = Utils.findRequiredViewAsType(source, R.id.etEmailId, "field 'etEmailId'", EditText.class);
    target.tilEmailId = Utils.findRequiredViewAsType(source, R.id.tilEmailId, "field 'tilEmailId'", TextInputLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.tilPassword, "field 'tilPassword'", TextInputLayout.class);
    // Clickable views are fetched as plain View and then cast, so one reference serves both the
    // field and the listener; the error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btnSignin, "field 'btnSignin' and method 'onViewClicked'");
    target.btnSignin = Utils.castView(view, R.id.btnSignin, "field 'btnSignin'", ImageView.class);
    btnSigninView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fbbutton, "field 'fbbutton' and method 'onViewClicked'");
    target.fbbutton = Utils.castView(view, R.id.fbbutton, "field 'fbbutton'", Button.class);
    fbbuttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.gmailbutton, "field 'gmailbutton' and method 'onViewClicked'");
    target.gmailbutton = Utils.castView(view, R.id.gmailbutton, "field 'gmailbutton'", Button.class);
    gmailbuttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llySignin = Utils.findRequiredViewAsType(source, R.id.lly_signin, "field 'llySignin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvForgotpassword, "field 'tvForgotpassword' and method 'onViewClicked'");
    target.tvForgotpassword = Utils.castView(view, R.id.tvForgotpassword, "field 'tvForgotpassword'", TextView.class);
    tvForgotpasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSignup, "field 'tvSignup' and method 'onViewClicked'");
    target.tvSignup = Utils.castView(view, R.id.tvSignup, "field 'tvSignup'", TextView.class);
    tvSignupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llNext = Utils.findRequiredViewAsType(source, R.id.llNext, "field 'llNext'", LinearLayout.class);
    target.tvOr = Utils.findRequiredViewAsType(source, R.id.tvOr, "field 'tvOr'", TextView.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
    target.fbLogin = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'fbLogin'", LoginButton.class);
    target.rlFacebookLogin = Utils.findRequiredViewAsType(source, R.id.rlFacebookLogin, "field 'rlFacebookLogin'", RelativeLayout.class);
    target.imLoginGoogle = Utils.findRequiredViewAsType(source, R.id.imLoginGoogle, "field 'imLoginGoogle'", SignInButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and then clearing it makes unbind one-shot: a second call finds null and
    // throws IllegalStateException.
    SigninFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the view tree.
    target.toolTitle = null;
    target.tbHeader = null;
    target.ivlogo = null;
    target.etEmailId = null;
    target.tilEmailId = null;
    target.etPassword = null;
    target.tilPassword = null;
    target.btnSignin = null;
    target.fbbutton = null;
    target.gmailbutton = null;
    target.llySignin = null;
    target.tvForgotpassword = null;
    target.tvSignup = null;
    target.llNext = null;
    target.tvOr = null;
    target.imgbg = null;
    target.fbLogin = null;
    target.rlFacebookLogin = null;
    target.imLoginGoogle = null;

    // Removing the listeners stops the views from holding the click listeners that call back into
    // the fragment.
    btnSigninView.setOnClickListener(null);
    btnSigninView = null;
    fbbuttonView.setOnClickListener(null);
    fbbuttonView = null;
    gmailbuttonView.setOnClickListener(null);
    gmailbuttonView = null;
    tvForgotpasswordView.setOnClickListener(null);
    tvForgotpasswordView = null;
    tvSignupView.setOnClickListener(null);
    tvSignupView = null;
  }
}
