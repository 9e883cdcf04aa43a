/*
 * Binds the fields of a product row's view holder to views in an inflated row by resource id, and
 * clears them again. The constructor fills row, image and title with required lookups, so a row
 * layout missing any of them fails when the holder is built. It fills price, priceNew and
 * percentDiscount with optional lookups, which may leave them null; the adapter null-checks these
 * before using them. unbind works once.
 */
package es.braratra.elvatec.ui.searchproducts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class SearchScreenTopProductListAdapter$ProductListViewHolder_ViewBinding implements Unbinder {
  private SearchScreenTopProductListAdapter.ProductListViewHolder target;

  public SearchScreenTopProductListAdapter$ProductListViewHolder_ViewBinding(
      SearchScreenTopProductListAdapter.ProductListViewHolder target, View source) {
    this.target = target;

    target.row = Utils.findRequiredView(source, R.id.top_clicked__row, "field 'row'");
    target.image = Utils.findRequiredViewAsType(source, R.id.top_clicked__img__product_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.top_clicked__label__product_title, "field 'title'", TextView.class);
    // These three are optional, so a layout without the price labels still binds and the fields
    // stay null.
    target.price = Utils.findOptionalViewAsType(source, R.id.top_clicked__label__price, "field 'price'", TextView.class);
    target.priceNew = Utils.findOptionalViewAsType(source, R.id.top_clicked__label__price_new, "field 'priceNew'", TextView.class);
    target.percentDiscount = Utils.findOptionalViewAsType(source, R.id.top_clicked__label__percent_tag, "field 'percentDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchScreenTopProductListAdapter.ProductListViewHolder target = this.target;
    // The target is cleared before the fields are, so a second unbind call throws instead of
    // running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.row = null;
    target.image = null;
    target.title = null;
    target.price = null;
    target.priceNew = null;
    target.percentDiscount = null;
  }
}
