/*
 * Typed holder for fragment_my_profile that exposes 35 id-bearing views as public final fields: a
 * CardView, an ImageView, eight LinearLayouts, seventeen TextViews and eight plain Views. The
 * factory methods inflate or bind that layout through ViewDataBinding, fetching the default
 * binding component when none is given. A concrete subclass pulls the views from the inflated
 * hierarchy and passes them to the protected constructor. The layout declares no variables, so
 * every field refers to a view and none to data.
 */
package com.qualedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualedex.R;

public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  /**
   * Every field here is final and marked NonNull, so each must be given a view at construction.
   */
  @NonNull
  public final CardView cvmyprofile;

  @NonNull
  public final ImageView imgprofileedit;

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

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaValue;

  @NonNull
  public final TextView tvChangepassword;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityValue;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailvalue;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLastname;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvdateofbirth;

  @NonNull
  public final TextView tvdateofbirthvalue;

  @NonNull
  public final TextView tvfirstname;

  @NonNull
  public final TextView tvfirstnamevalue;

  @NonNull
  public final TextView tvgendervalue;

  @NonNull
  public final TextView tvlastnamevalue;

  @NonNull
  public final TextView tvmobilevalue;

  /**
   * Typed as a plain View, so callers can use only View methods, such as visibility, on it and the
   * other view fields.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewCity;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewdateofbirth;

  @NonNull
  public final View viewgender;

  @NonNull
  public final View viewlastname;

  @NonNull
  public final View viewmobile;

  /**
   * Parameters follow the field names in ASCII order, with capitals before lower case, so llMobile
   * comes before lldob and tvMobile before tvdateofbirth; they do not follow the layout order.
   * Most share a type, so passing two TextViews in the wrong order compiles but swaps what the
   * fields point to.
   */
  protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvmyprofile, ImageView imgprofileedit, LinearLayout llArea, LinearLayout llCity,
      LinearLayout llEmail, LinearLayout llFirstname, LinearLayout llGender,
      LinearLayout llLastname, LinearLayout llMobile, LinearLayout lldob, TextView tvArea,
      TextView tvAreaValue, TextView tvChangepassword, TextView tvCity, TextView tvCityValue,
      TextView tvEmail, TextView tvEmailvalue, TextView tvGender, TextView tvLastname,
      TextView tvMobile, TextView tvdateofbirth, TextView tvdateofbirthvalue, TextView tvfirstname,
      TextView tvfirstnamevalue, TextView tvgendervalue, TextView tvlastnamevalue,
      TextView tvmobilevalue, View view, View viewArea, View viewCity, View viewEmail,
      View viewdateofbirth, View viewgender, View viewlastname, View viewmobile) {
    // Must run first; the view fields are assigned only after the base binding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvmyprofile = cvmyprofile;
    this.imgprofileedit = imgprofileedit;
    this.llArea = llArea;
    this.llCity = llCity;
    this.llEmail = llEmail;
    this.llFirstname = llFirstname;
    this.llGender = llGender;
    this.llLastname = llLastname;
    this.llMobile = llMobile;
    this.lldob = lldob;
    this.tvArea = tvArea;
    this.tvAreaValue = tvAreaValue;
    this.tvChangepassword = tvChangepassword;
    this.tvCity = tvCity;
    this.tvCityValue = tvCityValue;
    this.tvEmail = tvEmail;
    this.tvEmailvalue = tvEmailvalue;
    this.tvGender = tvGender;
    this.tvLastname = tvLastname;
    this.tvMobile = tvMobile;
    this.tvdateofbirth = tvdateofbirth;
    this.tvdateofbirthvalue = tvdateofbirthvalue;
    this.tvfirstname = tvfirstname;
    this.tvfirstnamevalue = tvfirstnamevalue;
    this.tvgendervalue = tvgendervalue;
    this.tvlastnamevalue = tvlastnamevalue;
    this.tvmobilevalue = tvmobilevalue;
    this.view = view;
    this.viewArea = viewArea;
    this.viewCity = viewCity;
    this.viewEmail = viewEmail;
    this.viewdateofbirth = viewdateofbirth;
    this.viewgender = viewgender;
    this.viewlastname = viewlastname;
    this.viewmobile = viewmobile;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached; its layout parameters are
    // resolved when the caller adds it to a container.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attaching to root happens only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
  }

  public static FragmentMyProfileBinding bind(@NonNull View view) {
    // In this static method, view is the parameter to bind, not the instance field of the same
    // name.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_my_profile, because the layout id
    // decides which binding class is built.
    return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
  }
}
