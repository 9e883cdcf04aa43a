/*
 * Connects a category card's views to its holder: the constructor finds six views in the inflated
 * row by resource id and stores them in the holder's fields, and unbind later drops those
 * references, once per binding.
 */
package es.braratra.elvatec.ui.sizeguide.adapter;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class MassimoSizeGuideCategoryAdapter$MassimoSizeGuideCategoryViewHolder_ViewBinding implements Unbinder {
  private MassimoSizeGuideCategoryAdapter.MassimoSizeGuideCategoryViewHolder target;

  @UiThread
  public MassimoSizeGuideCategoryAdapter$MassimoSizeGuideCategoryViewHolder_ViewBinding(
      MassimoSizeGuideCategoryAdapter.MassimoSizeGuideCategoryViewHolder target, View source) {
    // Kept so unbind can reach the holder; a null value also marks the bindings as already
    // cleared.
    this.target = target;

    // The quoted field name goes into the error ButterKnife raises when the id is missing or the
    // view has another type.
    target.tableLayoutCountry = Utils.findRequiredViewAsType(source, R.id.size_guide_table_country, "field 'tableLayoutCountry'", TableLayout.class);
    target.tableLayoutEquivalences = Utils.findRequiredViewAsType(source, R.id.size_guide_table_equivalences, "field 'tableLayoutEquivalences'", TableLayout.class);
    target.headerSizes = Utils.findRequiredViewAsType(source, R.id.size_guide_header_table_sizes, "field 'headerSizes'", TextView.class);
    target.headerEquivalences = Utils.findRequiredViewAsType(source, R.id.size_guide_header_table_equivalences, "field 'headerEquivalences'", TextView.class);
    target.recyclerViewEqivalences = Utils.findRequiredViewAsType(source, R.id.size_guide_equivalences_recycler, "field 'recyclerViewEqivalences'", RecyclerView.class);
    target.recyclerViewSizes = Utils.findRequiredViewAsType(source, R.id.size_guide_sizes_recycler, "field 'recyclerViewSizes'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MassimoSizeGuideCategoryAdapter.MassimoSizeGuideCategoryViewHolder target = this.target;
    // A second unbind finds the target already nulled by the first and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so the holder keeps no view from the
    // unbound row.
    target.tableLayoutCountry = null;
    target.tableLayoutEquivalences = null;
    target.headerSizes = null;
    target.headerEquivalences = null;
    target.recyclerViewEqivalences = null;
    target.recyclerViewSizes = null;
  }
}
