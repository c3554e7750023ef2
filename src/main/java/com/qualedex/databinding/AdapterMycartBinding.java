package com.qualedex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for adapter_mycart. MyCartlistAdapter inflates this row with a LayoutInflater and finds its
 * views itself, so no view is exposed here.
 */
public abstract class AdapterMycartBinding extends ViewDataBinding {
  protected AdapterMycartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
