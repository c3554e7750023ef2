/*
 * Holds ten final view references for the contact-us screen, each assigned once by the constructor
 * that the implementing subclass calls with the mapped views. ContactUsFragment reads these fields
 * to set hints and button text, to fill in the contact details from the backend, and to read and
 * clear the form input.
 */
package com.qualedex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_contact_us: the shop's contact details (address, mobile, working hours,
 * e-mail) and the contact form (name, e-mail, mobile, subject, message) with its submit button.
 */
public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSubject;

  /**
   * ContactUsFragment writes a label from Constants followed by the backend address here.
   */
  @NonNull
  public final TextView tvContactAddress;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvContactMobile;

  @NonNull
  public final TextView tvContactWorkingHours;

  /**
   * Arguments come in field-name order, not layout order, so the subclass must pass the mapped
   * views in exactly this order. Five of them are EditTexts, so swapping two would still compile
   * but bind the wrong field.
   */
  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etEmail, EditText etMessage, EditText etMobile, EditText etName,
      EditText etSubject, TextView tvContactAddress, TextView tvContactEmail,
      TextView tvContactMobile, TextView tvContactWorkingHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etSubject = etSubject;
    this.tvContactAddress = tvContactAddress;
    this.tvContactEmail = tvContactEmail;
    this.tvContactMobile = tvContactMobile;
    this.tvContactWorkingHours = tvContactWorkingHours;
  }
}
