/*
 * Holds typed references to the views of the update profile screen: EditTexts for entry, TextViews
 * for labels, LinearLayouts wrapping rows, plain Views, a CardView and two RelativeLayouts. The
 * static inflate and bind overloads hand R.layout.activity_update_profile to ViewDataBinding,
 * which builds the concrete subclass and passes the located views to the protected constructor in
 * positional order. Screen code then reads and edits the form only through the final fields. The
 * overloads without a component argument forward to the deprecated ones with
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

public abstract class ActivityUpdateProfileBinding extends ViewDataBinding {
  /**
   * The name starts with capitals but is an ordinary final EditText field like the others.
   */
  @NonNull
  public final EditText ASEtCountrycode;

  @NonNull
  public final CardView cvmyprofile;

  /**
   * This and the following EditText fields are the editable inputs, each tied to one view for the
   * life of the binding.
   */
  @NonNull
  public final EditText edareavalue;

  @NonNull
  public final EditText edtCityvalue;

  @NonNull
  public final EditText edtEmailvalue;

  @NonNull
  public final EditText edtfirstnamevalue;

  @NonNull
  public final EditText edtgendervalue;

  @NonNull
  public final EditText edtlastnamevalue;

  @NonNull
  public final EditText edtmobilevalue;

  @NonNull
  public final EditText etdateofbirthvalue;

  /**
   * The LinearLayout fields reference container views, separate from the EditText and TextView
   * fields inside them.
   */
  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llFirstname;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llLastname;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout lldob;

  /**
   * rlyUpdateprofile and rlyupdateprofile are distinct fields that differ only in case, so they
   * point at different views.
   */
  @NonNull
  public final RelativeLayout rlyUpdateprofile;

  @NonNull
  public final RelativeLayout rlyupdateprofile;

  /**
   * Typed as plain View, so anything beyond the View API needs a cast.
   */
  @NonNull
  public final View toolbarUpdateprofile;

  /**
   * The TextView fields that follow are read-only text views, not inputs.
   */
  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLastname;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvUpdateprofile;

  @NonNull
  public final TextView tvdateofbirth;

  @NonNull
  public final TextView tvfirstname;

  /**
   * These View fields expose only the base View API, such as visibility.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewcity;

  @NonNull
  public final View viewdateofbirth;

  @NonNull
  public final View viewgender;

  @NonNull
  public final View viewlastname;

  @NonNull
  public final View viewmobile;

  /**
   * The constructor takes 38 view arguments in this fixed order and copies each into its matching
   * field. Many arguments share a type, with eight EditTexts and eight LinearLayouts, so a swapped
   * position still compiles but binds the wrong view.
   */
  protected ActivityUpdateProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText ASEtCountrycode, CardView cvmyprofile,
      EditText edareavalue, EditText edtCityvalue, EditText edtEmailvalue,
      EditText edtfirstnamevalue, EditText edtgendervalue, EditText edtlastnamevalue,
      EditText edtmobilevalue, EditText etdateofbirthvalue, LinearLayout llArea,
      LinearLayout llCity, LinearLayout llEmail, LinearLayout llFirstname,
      LinearLayout llGender, LinearLayout llLastname, LinearLayout llMobile, LinearLayout lldob,
      RelativeLayout rlyUpdateprofile, RelativeLayout rlyupdateprofile,
      View toolbarUpdateprofile, TextView tvArea, TextView tvCity, TextView tvEmail,
      TextView tvGender, TextView tvLastname, TextView tvMobile, TextView tvUpdateprofile,
      TextView tvdateofbirth, TextView tvfirstname, View view, View viewArea, View viewEmail,
      View viewcity, View viewdateofbirth, View viewgender, View viewlastname, View viewmobile) {
    // The parent constructor runs first, as Java requires, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ASEtCountrycode = ASEtCountrycode;
    this.cvmyprofile = cvmyprofile;
    this.edareavalue = edareavalue;
    this.edtCityvalue = edtCityvalue;
    this.edtEmailvalue = edtEmailvalue;
    this.edtfirstnamevalue = edtfirstnamevalue;
    this.edtgendervalue = edtgendervalue;
    this.edtlastnamevalue = edtlastnamevalue;
    this.edtmobilevalue = edtmobilevalue;
    this.etdateofbirthvalue = etdateofbirthvalue;
    this.llArea = llArea;
    this.llCity = llCity;
    this.llEmail = llEmail;
    this.llFirstname = llFirstname;
    this.llGender = llGender;
    this.llLastname = llLastname;
    this.llMobile = llMobile;
    this.lldob = lldob;
    this.rlyUpdateprofile = rlyUpdateprofile;
    this.rlyupdateprofile = rlyupdateprofile;
    this.toolbarUpdateprofile = toolbarUpdateprofile;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvLastname = tvLastname;
    this.tvMobile = tvMobile;
    this.tvUpdateprofile = tvUpdateprofile;
    this.tvdateofbirth = tvdateofbirth;
    this.tvfirstname = tvfirstname;
    this.view = view;
    this.viewArea = viewArea;
    this.viewEmail = viewEmail;
    this.viewcity = viewcity;
    this.viewdateofbirth = viewdateofbirth;
    this.viewgender = viewgender;
    this.viewlastname = viewlastname;
    this.viewmobile = viewmobile;
  }

  /**
   * Forwards with the default component. attachToRoot true adds the tree to root; false only
   * borrows root's layout parameters.
   */
  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the profile layout and returns the binding built for its root, cast
   * to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root view without parent-derived layout parameters until
   * it is attached.
   */
  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update_profile, null, false, component);
  }

  /**
   * Wraps an already inflated profile layout instead of creating new views.
   */
  public static ActivityUpdateProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for the given view through ViewDataBinding.bind using the profile layout
   * id, then casts it to this type.
   */
  @Deprecated
  public static ActivityUpdateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdateProfileBinding)bind(component, view, R.layout.activity_update_profile);
  }
}
