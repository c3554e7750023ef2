/*
 * Typed holder for the fragment_help layout that exposes its RecyclerView as a public final field
 * and offers static factories. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the forms that take one. Those forms inflate R.layout.fragment_help
 * through ViewDataBinding.inflateInternal, or cast the binding ViewDataBinding.bind returns for an
 * existing view of that layout. A concrete subclass supplies the view reference to the protected
 * constructor.
 */
package com.qualedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.R;

public abstract class FragmentHelpBinding extends ViewDataBinding {
  /**
   * Final and marked NonNull, so whatever builds the binding must pass a real RecyclerView; the
   * list's adapter and contents are set elsewhere.
   */
  @NonNull
  public final RecyclerView rvCmslist;

  /**
   * The local field count goes to ViewDataBinding to size its observable-field tracking.
   */
  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCmslist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCmslist = rvCmslist;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any
    // ViewGroup; the caller adds it.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  public static FragmentHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_help, since the layout id picks
    // which binding class is built.
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
