/*
 * Binds the suggestion row's see-more label, product count label and two recycler lists, and
 * forwards see-more taps to the holder. All four views are required, so a missing id fails in the
 * constructor.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class ProductListAdapter$SuggestionViewHolder_ViewBinding implements Unbinder {
  private ProductListAdapter.SuggestionViewHolder target;

  private View seeMoreView;

  public ProductListAdapter$SuggestionViewHolder_ViewBinding(
      final ProductListAdapter.SuggestionViewHolder target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so an error for a missing view
    // reports both.
    view = Utils.findRequiredView(source, R.id.row_suggestion__label__see_more, "field 'seeMoreLabel' and method 'onClickSeeMoreLabel'");
    target.seeMoreLabel = Utils.castView(view, R.id.row_suggestion__label__see_more, "field 'seeMoreLabel'", TextView.class);
    // Kept so unbind can remove the listener. Unlike the product row binding, no null check is
    // needed because the required lookup guarantees a view.
    seeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeeMoreLabel();
      }
    });
    target.numProductsLabel = Utils.findRequiredViewAsType(source, R.id.row_suggestion__label__products, "field 'numProductsLabel'", TextView.class);
    target.productsRecycler = Utils.findRequiredViewAsType(source, R.id.row_suggestion__recycler__products, "field 'productsRecycler'", RecyclerView.class);
    target.facetsRecycler = Utils.findRequiredViewAsType(source, R.id.row_suggestion__list__facets, "field 'facetsRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductListAdapter.SuggestionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seeMoreLabel = null;
    target.numProductsLabel = null;
    target.productsRecycler = null;
    target.facetsRecycler = null;

    // Detaching the listener drops the holder reference captured by the anonymous class.
    seeMoreView.setOnClickListener(null);
    seeMoreView = null;
  }
}
