/*
 * Binds the views a SortFilterAdapter.SortViewHolder may use: a label, a check button and a close
 * image. Any of them absent from the inflated layout is left null. unbind clears all three.
 */
package es.braratra.elvatec.ui.widget.filter.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class SortFilterAdapter$SortViewHolder_ViewBinding implements Unbinder {
  private SortFilterAdapter.SortViewHolder target;

  @UiThread
  public SortFilterAdapter$SortViewHolder_ViewBinding(SortFilterAdapter.SortViewHolder target,
      View source) {
    this.target = target;

    // The optional lookups return null instead of throwing when the id is missing. This lets one
    // holder work with both the row_filter_type and the row_filter_type_grid layouts.
    target.mSortTypeTitleLabel = Utils.findOptionalViewAsType(source, R.id.sort_type__label__type, "field 'mSortTypeTitleLabel'", TextView.class);
    target.mSortTypeCheck = Utils.findOptionalViewAsType(source, R.id.sort_type__check__type, "field 'mSortTypeCheck'", CompoundButton.class);
    target.closeImage = source.findViewById(R.id.sort_type__img__unselect_filter);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortFilterAdapter.SortViewHolder target = this.target;
    // A repeated unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSortTypeTitleLabel = null;
    target.mSortTypeCheck = null;
    target.closeImage = null;
  }
}
