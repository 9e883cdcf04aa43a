/*
 * Binds four views of the checkout products screen into the fragment: the articles label, the
 * free-amount price label and its container, and the article RecyclerView. These sit on top of
 * whatever the base fragment binding sets up. The constructor lets the superclass bind first, and
 * unbind lets it clear last, so the base bindings live for the whole lifetime of this class's
 * bindings.
 */
package es.braratra.android.project.features.wishlist.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class CheckoutGiftlistProductsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CheckoutGiftlistProductsFragment target;

  public CheckoutGiftlistProductsFragment_ViewBinding(CheckoutGiftlistProductsFragment target,
      View source) {
    // The base binding runs before this class looks up its own views.
    super(target, source);

    this.target = target;

    target.articlesLabel = Utils.findRequiredViewAsType(source, R.id.giftlist_checkout_products__label__articles, "field 'articlesLabel'", TextView.class);
    // This label is found by a row_giftlist_product id rather than this screen's own prefix, so
    // the source tree must contain a view with exactly that row id.
    target.freeAmountLabel = Utils.findRequiredViewAsType(source, R.id.row_giftlist_product__label__price, "field 'freeAmountLabel'", TextView.class);
    target.freeAmountContainer = Utils.findRequiredView(source, R.id.giftlist_checkout_products__container__free_amount, "field 'freeAmountContainer'");
    target.articlesList = Utils.findRequiredViewAsType(source, R.id.giftlist_checkout_products__list__articles, "field 'articlesList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CheckoutGiftlistProductsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articlesLabel = null;
    target.freeAmountLabel = null;
    target.freeAmountContainer = null;
    target.articlesList = null;

    // The base bindings are cleared after this class's fields, in reverse of the constructor's
    // order.
    super.unbind();
  }
}
