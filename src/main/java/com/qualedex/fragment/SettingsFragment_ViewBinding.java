/*
 * Binds SettingsFragment's two text views and two toggle buttons to the inflated layout and clears
 * them on unbind.
 */
package com.qualedex.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualedex.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * findRequiredViewAsType throws when a view with the id is missing or is not of the field's
   * type.
   */
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tvLanguage, "field 'tvLanguage'", TextView.class);
    target.tbLanguage = Utils.findRequiredViewAsType(source, R.id.tbLanguage, "field 'tbLanguage'", ToggleButton.class);
    target.tvNotitification = Utils.findRequiredViewAsType(source, R.id.tvNotitification, "field 'tvNotitification'", TextView.class);
    target.tbNotification = Utils.findRequiredViewAsType(source, R.id.tbNotification, "field 'tbNotification'", ToggleButton.class);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // The first unbind sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLanguage = null;
    target.tbLanguage = null;
    target.tvNotitification = null;
    target.tbNotification = null;
  }
}
