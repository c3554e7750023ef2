/*
 * Abstract view binding for the activity_checkout layout. It exposes thirty-one identified views
 * of that layout as final fields and provides static factories that inflate the layout or attach
 * to an existing view. Every factory ends in ViewDataBinding.inflateInternal or the base bind
 * helper with R.layout.activity_checkout. The concrete subclass resolves the views and passes them
 * to the protected constructor. Overloads with no component argument use DataBindingUtil's default
 * component.
 */
package com.qualedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.R;

public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddAddress;

  /**
   * Typed as a RadioButton despite its img prefix, so callers check or clear it rather than set an
   * image.
   */
  @NonNull
  public final RadioButton imgPickupvalue;

  /**
   * Also a RadioButton, not an ImageView, like imgPickupvalue.
   */
  @NonNull
  public final RadioButton imgdeliveryvalue;

  @NonNull
  public final RelativeLayout llContinue;

  @NonNull
  public final LinearLayout llNoAddressView;

  @NonNull
  public final LinearLayout lladdressLayout;

  @NonNull
  public final LinearLayout llycheckout;

  @NonNull
  public final LinearLayout llyoutRadioGroup;

  /**
   * A RadioButton; the binding records no grouping between it and rbOnline, which the layout
   * decides.
   */
  @NonNull
  public final RadioButton rbCod;

  @NonNull
  public final RadioButton rbOnline;

  /**
   * The only RadioGroup field in this binding, spelled as it stands in the layout id.
   */
  @NonNull
  public final RadioGroup rgDeliveyType;

  @NonNull
  public final RelativeLayout rlyDelivery;

  @NonNull
  public final RelativeLayout rlypickup;

  /**
   * Its rows come from whatever adapter the caller attaches; the binding only holds the view.
   */
  @NonNull
  public final RecyclerView rvCheckoutAddressList;

  @NonNull
  public final ImageView tlbarLogo;

  @NonNull
  public final TextView tlbarText;

  @NonNull
  public final ImageView tlbarback;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAltermobileNumber;

  @NonNull
  public final TextView tvDeliveryDateTime;

  @NonNull
  public final TextView tvDeliverynotes;

  @NonNull
  public final TextView tvDeliverytype;

  @NonNull
  public final TextView tvNoAddress;

  @NonNull
  public final TextView tvPaymentOption;

  @NonNull
  public final TextView tvPickupDateTime;

  /**
   * A plain TextView; the name is kept exactly as the layout id spells it.
   */
  @NonNull
  public final TextView tvcnotinue;

  @NonNull
  public final TextView tvdelivery;

  @NonNull
  public final TextView tvdeliveryaddress;

  @NonNull
  public final TextView tvmobileNumber;

  /**
   * The only EditText here, even though every other tv-prefixed field is a plain TextView, so this
   * one accepts user input.
   */
  @NonNull
  public final EditText tvmobileNumbervalue;

  @NonNull
  public final TextView tvpickup;

  /**
   * A subclass must pass views in exactly this order, because neighbours often share a type:
   * imgPickupvalue and imgdeliveryvalue are both RadioButtons, so swapping them would still
   * compile but bind the wrong views.
   */
  protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddAddress, RadioButton imgPickupvalue, RadioButton imgdeliveryvalue,
      RelativeLayout llContinue, LinearLayout llNoAddressView, LinearLayout lladdressLayout,
      LinearLayout llycheckout, LinearLayout llyoutRadioGroup, RadioButton rbCod,
      RadioButton rbOnline, RadioGroup rgDeliveyType, RelativeLayout rlyDelivery,
      RelativeLayout rlypickup, RecyclerView rvCheckoutAddressList, ImageView tlbarLogo,
      TextView tlbarText, ImageView tlbarback, Toolbar toolbar, TextView tvAltermobileNumber,
      TextView tvDeliveryDateTime, TextView tvDeliverynotes, TextView tvDeliverytype,
      TextView tvNoAddress, TextView tvPaymentOption, TextView tvPickupDateTime, TextView tvcnotinue,
      TextView tvdelivery, TextView tvdeliveryaddress, TextView tvmobileNumber,
      EditText tvmobileNumbervalue, TextView tvpickup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAddress = btnAddAddress;
    this.imgPickupvalue = imgPickupvalue;
    this.imgdeliveryvalue = imgdeliveryvalue;
    this.llContinue = llContinue;
    this.llNoAddressView = llNoAddressView;
    this.lladdressLayout = lladdressLayout;
    this.llycheckout = llycheckout;
    this.llyoutRadioGroup = llyoutRadioGroup;
    this.rbCod = rbCod;
    this.rbOnline = rbOnline;
    this.rgDeliveyType = rgDeliveyType;
    this.rlyDelivery = rlyDelivery;
    this.rlypickup = rlypickup;
    this.rvCheckoutAddressList = rvCheckoutAddressList;
    this.tlbarLogo = tlbarLogo;
    this.tlbarText = tlbarText;
    this.tlbarback = tlbarback;
    this.toolbar = toolbar;
    this.tvAltermobileNumber = tvAltermobileNumber;
    this.tvDeliveryDateTime = tvDeliveryDateTime;
    this.tvDeliverynotes = tvDeliverynotes;
    this.tvDeliverytype = tvDeliverytype;
    this.tvNoAddress = tvNoAddress;
    this.tvPaymentOption = tvPaymentOption;
    this.tvPickupDateTime = tvPickupDateTime;
    this.tvcnotinue = tvcnotinue;
    this.tvdelivery = tvdelivery;
    this.tvdeliveryaddress = tvdeliveryaddress;
    this.tvmobileNumber = tvmobileNumber;
    this.tvmobileNumbervalue = tvmobileNumbervalue;
    this.tvpickup = tvpickup;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only lends layout parameters
    // and may be null.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an activity_checkout tree.
    return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
  }
}
