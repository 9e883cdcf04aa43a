/*
 * Wires a SizeByProductTypeViewHolder to its row view: the constructor looks up the title, list
 * and expand button by id, stores them in the holder's fields and routes button clicks to
 * btnExpandClick, while unbind undoes all of that.
 */
package es.braratra.elvatec.ui.widget.filter.widgets;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views and click handlers of SizeByProductTypeViewHolder; unbind clears them again, and
 * a second unbind throws.
 */
public final class SizeByProductTypeFilterView$SizeByProductTypeViewHolder_ViewBinding implements Unbinder {
  private SizeByProductTypeFilterView.SizeByProductTypeViewHolder target;

  private View expandBtnView;

  public SizeByProductTypeFilterView$SizeByProductTypeViewHolder_ViewBinding(
      final SizeByProductTypeFilterView.SizeByProductTypeViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field name when the id is missing from the row.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.product_filter__label__title, "field 'titleView'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.product_filter__recycler__filters, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.product_filter__btn__expand, "field 'expandBtn' and method 'btnExpandClick'");
    target.expandBtn = Utils.castView(view, R.id.product_filter__btn__expand, "field 'expandBtn'", ImageButton.class);
    // The button view is kept here so unbind can remove its click listener after the holder's
    // fields are cleared.
    expandBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnExpandClick();
      }
    });
  }

  @Override
  public void unbind() {
    SizeByProductTypeFilterView.SizeByProductTypeViewHolder target = this.target;
    // Working from a local copy lets the field be nulled first; the holder's fields are then
    // cleared through the copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recycler = null;
    target.expandBtn = null;

    expandBtnView.setOnClickListener(null);
    expandBtnView = null;
  }
}
