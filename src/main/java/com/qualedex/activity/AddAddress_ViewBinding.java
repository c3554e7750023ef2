/*
 * Connects an AddAddress screen to the widgets in its layout and sends their clicks back to it.
 * The constructor looks up each view by id under a root view, stores it in the matching field of
 * the target and, for eight of them, installs a debouncing click listener that calls
 * target.onViewClicked. The binding keeps its own references to those eight clickable views so
 * that unbind can later detach their listeners. unbind clears every target field and listener and
 * may be called only once per binding.
 */
package com.qualedex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualedex.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Lives only between construction and a single unbind call; after unbind it holds no views and no
 * target.
 */
public class AddAddress_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value is how unbind detects a
   * repeated call.
   */
  private AddAddress target;

  /**
   * This and the other View fields below hold only the views that received a listener, so unbind
   * can remove exactly those listeners without asking the target for them.
   */
  private View tlbarBackView;

  private View edAddressTypeView;

  private View llAddressCityView;

  private View edAddressCityView;

  private View llAddressAreaView;

  private View edAddressAreaView;

  private View btnSubmitView;

  private View llAddressTypeView;

  /**
   * Uses the activity window's decor view as the lookup root, so every id must exist somewhere in
   * the activity's content hierarchy.
   */
  public AddAddress_ViewBinding(AddAddress target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and the first id missing from source stops construction with an
   * IllegalStateException from the ButterKnife helpers, leaving earlier target fields already
   * assigned.
   */
  public AddAddress_ViewBinding(final AddAddress target, View source) {
    this.target = target;

    View view;
    // The find and cast are separate steps here because the raw View is needed twice: cast into
    // the target field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tlbar_back, "field 'tlbarBack' and method 'onViewClicked'");
    target.tlbarBack = Utils.castView(view, R.id.tlbar_back, "field 'tlbarBack'", ImageView.class);
    tlbarBackView = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the previous one
    // has been handled, so a quick double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call this same method with the clicked view, so the target must tell
        // them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler take the single find-and-cast call and keep no extra reference
    // here.
    target.tlbarText = Utils.findRequiredViewAsType(source, R.id.tlbarText, "field 'tlbarText'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.ivRightIcon, "field 'ivRightIcon'", ImageView.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.ivCart, "field 'ivCart'", ImageView.class);
    target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tvCartCount, "field 'tvCartCount'", TextView.class);
    target.flCart = Utils.findRequiredViewAsType(source, R.id.flCart, "field 'flCart'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Both this field and its container llAddressType, bound near the end, send clicks to the
    // handler, so a tap on either reaches onViewClicked with a different view.
    view = Utils.findRequiredView(source, R.id.edAddressType, "field 'edAddressType' and method 'onViewClicked'");
    target.edAddressType = Utils.castView(view, R.id.edAddressType, "field 'edAddressType'", EditText.class);
    edAddressTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tiAddressType = Utils.findRequiredViewAsType(source, R.id.tiAddressType, "field 'tiAddressType'", TextInputLayout.class);
    target.edAddressLine1 = Utils.findRequiredViewAsType(source, R.id.edAddressLine1, "field 'edAddressLine1'", EditText.class);
    target.tiAddressLine1 = Utils.findRequiredViewAsType(source, R.id.tiAddressLine1, "field 'tiAddressLine1'", TextInputLayout.class);
    target.edAddressLine2 = Utils.findRequiredViewAsType(source, R.id.edAddressLine2, "field 'edAddressLine2'", EditText.class);
    target.tiAddressLine2 = Utils.findRequiredViewAsType(source, R.id.tiAddressLine2, "field 'tiAddressLine2'", TextInputLayout.class);
    target.tiAddressCity = Utils.findRequiredViewAsType(source, R.id.tiAddressCity, "field 'tiAddressCity'", TextInputLayout.class);
    // City, like area below, registers clicks on both the LinearLayout container and the EditText
    // inside it.
    view = Utils.findRequiredView(source, R.id.llAddressCity, "field 'llAddressCity' and method 'onViewClicked'");
    target.llAddressCity = Utils.castView(view, R.id.llAddressCity, "field 'llAddressCity'", LinearLayout.class);
    llAddressCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edAddressCity, "field 'edAddressCity' and method 'onViewClicked'");
    target.edAddressCity = Utils.castView(view, R.id.edAddressCity, "field 'edAddressCity'", EditText.class);
    edAddressCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tiAddressArea = Utils.findRequiredViewAsType(source, R.id.tiAddressArea, "field 'tiAddressArea'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.llAddressArea, "field 'llAddressArea' and method 'onViewClicked'");
    target.llAddressArea = Utils.castView(view, R.id.llAddressArea, "field 'llAddressArea'", LinearLayout.class);
    llAddressAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edAddressArea, "field 'edAddressArea' and method 'onViewClicked'");
    target.edAddressArea = Utils.castView(view, R.id.edAddressArea, "field 'edAddressArea'", EditText.class);
    edAddressAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edCompany = Utils.findRequiredViewAsType(source, R.id.edCompany, "field 'edCompany'", EditText.class);
    target.tiCompany = Utils.findRequiredViewAsType(source, R.id.tiCompany, "field 'tiCompany'", TextInputLayout.class);
    target.edLandMark = Utils.findRequiredViewAsType(source, R.id.edLandMark, "field 'edLandMark'", EditText.class);
    target.tiLandMark = Utils.findRequiredViewAsType(source, R.id.tiLandMark, "field 'tiLandMark'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    // The submit control is bound as an ImageView; if the layout id refers to another widget type,
    // castView throws an IllegalStateException naming the field.
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", ImageView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddressType, "field 'llAddressType' and method 'onViewClicked'");
    target.llAddressType = Utils.castView(view, R.id.llAddressType, "field 'llAddressType'", LinearLayout.class);
    llAddressTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    AddAddress target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing here makes a second unbind call throw above instead of reaching the listener
    // removals below, whose view fields would already be null.
    this.target = null;

    // Nulling these fields drops the activity's references to the layout's views after unbinding.
    target.tlbarBack = null;
    target.tlbarText = null;
    target.ivRightIcon = null;
    target.ivCart = null;
    target.tvCartCount = null;
    target.flCart = null;
    target.toolbar = null;
    target.edAddressType = null;
    target.tiAddressType = null;
    target.edAddressLine1 = null;
    target.tiAddressLine1 = null;
    target.edAddressLine2 = null;
    target.tiAddressLine2 = null;
    target.tiAddressCity = null;
    target.llAddressCity = null;
    target.edAddressCity = null;
    target.tiAddressArea = null;
    target.llAddressArea = null;
    target.edAddressArea = null;
    target.edCompany = null;
    target.tiCompany = null;
    target.edLandMark = null;
    target.tiLandMark = null;
    target.btnSubmit = null;
    target.llAddressType = null;

    // Removing each listener cuts the link from the view to the anonymous listener, which captures
    // target; the view field is then cleared so the binding itself holds nothing.
    tlbarBackView.setOnClickListener(null);
    tlbarBackView = null;
    edAddressTypeView.setOnClickListener(null);
    edAddressTypeView = null;
    llAddressCityView.setOnClickListener(null);
    llAddressCityView = null;
    edAddressCityView.setOnClickListener(null);
    edAddressCityView = null;
    llAddressAreaView.setOnClickListener(null);
    llAddressAreaView = null;
    edAddressAreaView.setOnClickListener(null);
    edAddressAreaView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    llAddressTypeView.setOnClickListener(null);
    llAddressTypeView = null;
  }
}
