/*
 * Connects a GiftListItemViewHolder to the views of one row. The constructor finds each view under
 * source by id, casts it where the field's type needs it, and stores it in the holder's field. The
 * select image and the two amount buttons also get click listeners that call the holder's
 * handlers. The binding keeps its own references to those three views, so unbind can detach their
 * listeners after nulling the holder's fields.
 */
package es.braratra.android.project.features.wishlist.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

/**
 * Binds the views and click handlers of GiftListItemViewHolder; unbind clears them again, and a
 * second unbind throws.
 */
public final class GiftlistPurchaseItemsAdapter$GiftListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private GiftlistPurchaseItemsAdapter.GiftListItemViewHolder target;

  private View imageSelectView;

  private View buttonAddAmountView;

  private View buttonSubstractAmountView;

  public GiftlistPurchaseItemsAdapter$GiftListItemViewHolder_ViewBinding(
      final GiftlistPurchaseItemsAdapter.GiftListItemViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field, quoted in the last argument,
    // when the id is missing under source.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.row_giftlist_product__label__title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.row_giftlist_product__img__check, "field 'imageSelect' and method 'onSelectItem'");
    target.imageSelect = Utils.castView(view, R.id.row_giftlist_product__img__check, "field 'imageSelect'", ImageView.class);
    imageSelectView = view;
    // The listener captures target, so the view holds the holder until unbind removes it; the
    // debouncing base class drops a tap that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectItem();
      }
    });
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.row_giftlist_product__label__reference, "field 'descriptionView'", TextView.class);
    target.sizeView = Utils.findRequiredViewAsType(source, R.id.row_giftlist_product__label__size, "field 'sizeView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.row_giftlist_product__label__price, "field 'priceView'", TextView.class);
    target.labelQuantityPrice = Utils.findRequiredViewAsType(source, R.id.row_giftlist_product__label__quantity_price, "field 'labelQuantityPrice'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.row_giftlist_product__img__product, "field 'imageView'", ImageView.class);
    target.labelEditQuantity = Utils.findRequiredViewAsType(source, R.id.row_giftlist_product__label__new_amount, "field 'labelEditQuantity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.row_giftlist_product__btn__add_amount, "field 'buttonAddAmount' and method 'onAddQuantity'");
    target.buttonAddAmount = view;
    buttonAddAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddQuantity();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_giftlist_product__btn__substract_amount, "field 'buttonSubstractAmount' and method 'onSubstractQuantity'");
    target.buttonSubstractAmount = view;
    buttonSubstractAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubstractQuantity();
      }
    });
  }

  @Override
  public void unbind() {
    GiftlistPurchaseItemsAdapter.GiftListItemViewHolder target = this.target;
    // The field is read once into a local and nulled before anything is cleared, so a second call
    // throws here without touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.imageSelect = null;
    target.descriptionView = null;
    target.sizeView = null;
    target.priceView = null;
    target.labelQuantityPrice = null;
    target.imageView = null;
    target.labelEditQuantity = null;
    target.buttonAddAmount = null;
    target.buttonSubstractAmount = null;

    // Removing the listeners drops each view's reference to the holder that its anonymous listener
    // captured.
    imageSelectView.setOnClickListener(null);
    imageSelectView = null;
    buttonAddAmountView.setOnClickListener(null);
    buttonAddAmountView = null;
    buttonSubstractAmountView.setOnClickListener(null);
    buttonSubstractAmountView = null;
  }
}
