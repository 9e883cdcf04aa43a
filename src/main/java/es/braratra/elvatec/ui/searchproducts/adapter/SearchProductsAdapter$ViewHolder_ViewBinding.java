/*
 * Connects a SearchProductsAdapter.ViewHolder to the views in its row layout using ButterKnife.
 * The constructor looks up three TextViews by id and stores them in the holder, and unbind clears
 * them again.
 */
package es.braratra.elvatec.ui.searchproducts.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class SearchProductsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchProductsAdapter.ViewHolder target;

  public SearchProductsAdapter$ViewHolder_ViewBinding(SearchProductsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // mText must exist in the row or the lookup throws. The other two may be absent and then stay
    // null, which is why the adapter checks them before use.
    target.mText = Utils.findRequiredViewAsType(source, R.id.search_product_row_text, "field 'mText'", TextView.class);
    target.mSubText = Utils.findOptionalViewAsType(source, R.id.search_product_row_sub_text, "field 'mSubText'", TextView.class);
    target.mQuantityResults = Utils.findOptionalViewAsType(source, R.id.search_product_row_quantity_results, "field 'mQuantityResults'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchProductsAdapter.ViewHolder target = this.target;
    // A second unbind fails here because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mSubText = null;
    target.mQuantityResults = null;
  }
}
