/*
 * Holds typed references to the views of the update password screen, plus the static entry points
 * that inflate R.layout.activity_update_password or bind an existing tree of it. The runtime
 * builds the concrete subclass, which passes each located view positionally to the protected
 * constructor, and screen code then reaches the views through the final fields. The overloads
 * without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.qualedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualedex.R;

public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, so it stays bound to the same view.
   */
  @NonNull
  public final CardView cvmyprofile;

  @NonNull
  public final EditText edtConfirmpasswordvalue;

  @NonNull
  public final EditText edtCurrentpasswordvalue;

  @NonNull
  public final EditText edtNewpasswordvalue;

  @NonNull
  public final LinearLayout llConfirmpassword;

  @NonNull
  public final LinearLayout llCurrentpassword;

  @NonNull
  public final LinearLayout llFirstname;

  /**
   * rlyUpdatePassword and rlyupdatepassword are two separate fields whose names differ only in
   * case, so a typo in case reaches a different view.
   */
  @NonNull
  public final RelativeLayout rlyUpdatePassword;

  @NonNull
  public final RelativeLayout rlyupdatepassword;

  /**
   * Declared as View rather than a toolbar class, so toolbar-specific calls need a cast.
   */
  @NonNull
  public final View toolbarUpdatepassword;

  @NonNull
  public final TextView tvCurrentpassword;

  @NonNull
  public final TextView tvNewtpassword;

  @NonNull
  public final TextView tvUpdatepassword;

  @NonNull
  public final TextView tvconfirmpassword;

  @NonNull
  public final View view;

  /**
   * The arguments are positional in this exact order. Swapping two arguments of the same type,
   * such as the three EditTexts, compiles but wires the wrong fields.
   */
  protected ActivityUpdatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvmyprofile, EditText edtConfirmpasswordvalue,
      EditText edtCurrentpasswordvalue, EditText edtNewpasswordvalue, LinearLayout llConfirmpassword,
      LinearLayout llCurrentpassword, LinearLayout llFirstname, RelativeLayout rlyUpdatePassword,
      RelativeLayout rlyupdatepassword, View toolbarUpdatepassword, TextView tvCurrentpassword,
      TextView tvNewtpassword, TextView tvUpdatepassword, TextView tvconfirmpassword, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvmyprofile = cvmyprofile;
    this.edtConfirmpasswordvalue = edtConfirmpasswordvalue;
    this.edtCurrentpasswordvalue = edtCurrentpasswordvalue;
    this.edtNewpasswordvalue = edtNewpasswordvalue;
    this.llConfirmpassword = llConfirmpassword;
    this.llCurrentpassword = llCurrentpassword;
    this.llFirstname = llFirstname;
    this.rlyUpdatePassword = rlyUpdatePassword;
    this.rlyupdatepassword = rlyupdatepassword;
    this.toolbarUpdatepassword = toolbarUpdatepassword;
    this.tvCurrentpassword = tvCurrentpassword;
    this.tvNewtpassword = tvNewtpassword;
    this.tvUpdatepassword = tvUpdatepassword;
    this.tvconfirmpassword = tvconfirmpassword;
    this.view = view;
  }

  /**
   * Forwards with the default component. attachToRoot decides whether the inflated tree is added
   * to root or only takes layout parameters from it.
   */
  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the root view has no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, null, false, component);
  }

  /**
   * Binds to a tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdatePasswordBinding)bind(component, view, R.layout.activity_update_password);
  }
}
