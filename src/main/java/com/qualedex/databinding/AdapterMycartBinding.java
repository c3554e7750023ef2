package com.qualedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualedex.R;

/**
 * Binding for adapter_mycart. MyCartlistAdapter inflates this row with a LayoutInflater and finds its
 * views itself, so no view is exposed here.
 */
public abstract class AdapterMycartBinding extends ViewDataBinding {
  protected AdapterMycartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterMycartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMycartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMycartBinding>inflateInternal(inflater, R.layout.adapter_mycart, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMycartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMycartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMycartBinding>inflateInternal(inflater, R.layout.adapter_mycart, null, false, component);
  }

  public static AdapterMycartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMycartBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterMycartBinding)bind(component, view, R.layout.adapter_mycart);
  }
}
