/*
 * Binds FilterActivity's @BindView fields by looking up each id in a source view and casting it to
 * the field's type, and clears them again in unbind. The three static summary views are not set
 * here, because FilterActivity finds them itself.
 */
package com.qualedex.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualedex.R;

public class FilterActivity_ViewBinding implements Unbinder {
  private FilterActivity target;

  /**
   * Uses the window's decor view as the source, so every id is searched in the whole activity
   * layout.
   */
  public FilterActivity_ViewBinding(FilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Keeps the target so that unbind can clear the same instance later.
   */
  public FilterActivity_ViewBinding(FilterActivity target, View source) {
    this.target = target;

    // If an id is missing or the view has the wrong type, findRequiredViewAsType throws. The
    // quoted field name is the one used in that error message.
    target.tvFilterBy = Utils.findRequiredViewAsType(source, R.id.tvFilterBy, "field 'tvFilterBy'", TextView.class);
    target.rvFilterBy = Utils.findRequiredViewAsType(source, R.id.rvFilterBy, "field 'rvFilterBy'", RecyclerView.class);
    target.llFilterBy = Utils.findRequiredViewAsType(source, R.id.llFilterBy, "field 'llFilterBy'", LinearLayout.class);
    target.tvCusines = Utils.findRequiredViewAsType(source, R.id.tvCusines, "field 'tvCusines'", TextView.class);
    target.rvCusines = Utils.findRequiredViewAsType(source, R.id.rvCusines, "field 'rvCusines'", RecyclerView.class);
    target.llCusines = Utils.findRequiredViewAsType(source, R.id.llCusines, "field 'llCusines'", LinearLayout.class);
    target.btnFilter = Utils.findRequiredViewAsType(source, R.id.btnFilter, "field 'btnFilter'", TextView.class);
    target.tvSortBy = Utils.findRequiredViewAsType(source, R.id.tvSortBy, "field 'tvSortBy'", TextView.class);
    target.rvSortBy = Utils.findRequiredViewAsType(source, R.id.rvSortBy, "field 'rvSortBy'", RecyclerView.class);
    target.llSortBy = Utils.findRequiredViewAsType(source, R.id.llSortBy, "field 'llSortBy'", LinearLayout.class);
    target.tvFilterTilte = Utils.findRequiredViewAsType(source, R.id.tvFilterTilte, "field 'tvFilterTilte'", TextView.class);
    target.tvClearFilter = Utils.findRequiredViewAsType(source, R.id.tvClearFilter, "field 'tvClearFilter'", TextView.class);
  }

  /**
   * Nulls every field set by the constructor.
   */
  @Override
  public void unbind() {
    FilterActivity target = this.target;
    // A second call finds target already null and throws, so unbind can succeed only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilterBy = null;
    target.rvFilterBy = null;
    target.llFilterBy = null;
    target.tvCusines = null;
    target.rvCusines = null;
    target.llCusines = null;
    target.btnFilter = null;
    target.tvSortBy = null;
    target.rvSortBy = null;
    target.llSortBy = null;
    target.tvFilterTilte = null;
    target.tvClearFilter = null;
  }
}
