/*
 * Typed holder for fragment_news_letter that exposes four id-bearing views: an EditText, an
 * ImageView, a LinearLayout and a TextView. The factory methods inflate or bind that layout
 * through ViewDataBinding, fetching the default binding component when none is given, and return
 * the concrete subclass. The layout declares no variables, so the binding only carries view
 * references, which the subclass supplies through the protected constructor.
 */
package com.qualedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualedex.R;

public abstract class FragmentNewsLetterBinding extends ViewDataBinding {
  /**
   * Reading what the user typed goes through this field directly, since the layout binds no
   * two-way data.
   */
  @NonNull
  public final EditText etemail;

  /**
   * Backed by the view with id iv_email; the field name differs from the id.
   */
  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final TextView tvOfferText;

  /**
   * Each argument has a distinct type, so a mismatched order would fail the subclass's casts
   * rather than silently swap fields.
   */
  protected FragmentNewsLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etemail, ImageView ivEmail, LinearLayout llEmail, TextView tvOfferText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etemail = etemail;
    this.ivEmail = ivEmail;
    this.llEmail = llEmail;
    this.tvOfferText = tvOfferText;
  }

  @NonNull
  public static FragmentNewsLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentNewsLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to add.
    return ViewDataBinding.<FragmentNewsLetterBinding>inflateInternal(inflater, R.layout.fragment_news_letter, null, false, component);
  }

  @NonNull
  public static FragmentNewsLetterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the root is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentNewsLetterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsLetterBinding>inflateInternal(inflater, R.layout.fragment_news_letter, root, attachToRoot, component);
  }

  public static FragmentNewsLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentNewsLetterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_news_letter, because the layout id
    // selects the binding class.
    return (FragmentNewsLetterBinding)bind(component, view, R.layout.fragment_news_letter);
  }
}
