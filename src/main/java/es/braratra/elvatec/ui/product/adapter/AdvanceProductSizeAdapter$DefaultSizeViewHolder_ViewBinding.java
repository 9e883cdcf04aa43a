/*
 * Wires a DefaultSizeViewHolder to its row layout. The constructor looks up each required view in
 * the source view and stores it in the holder's fields. It also attaches debouncing click
 * listeners that forward to the holder's quantity-minus, quantity-plus and container click
 * methods. The three clickable views are also kept in this object, so that unbind can later detach
 * their listeners. unbind works once: it clears the holder's view fields and the listeners, and
 * any later call throws IllegalStateException.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.viewswitcher.AutoViewSwitcher;

public class AdvanceProductSizeAdapter$DefaultSizeViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private AdvanceProductSizeAdapter.DefaultSizeViewHolder target;

  /**
   * Kept only so that unbind can remove the click listener from the quantity-minus button.
   */
  private View view2131431055;

  /**
   * Kept only so that unbind can remove the click listener from the quantity-plus button.
   */
  private View view2131431056;

  /**
   * Kept only so that unbind can remove the click listener from the info container, which is not
   * stored on the holder.
   */
  private View view2131431058;

  public AdvanceProductSizeAdapter$DefaultSizeViewHolder_ViewBinding(
      final AdvanceProductSizeAdapter.DefaultSizeViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the source view or has the wrong type; the
    // quoted text names the field and method in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.product_size__label__title, "field 'mTitle'", TextView.class);
    target.mStock = Utils.findRequiredViewAsType(source, R.id.product_size__label__stock, "field 'mStock'", TextView.class);
    target.mStockIcon = Utils.findRequiredView(source, R.id.product_size__img__stock_icon, "field 'mStockIcon'");
    target.mEquivalence = Utils.findRequiredViewAsType(source, R.id.product_size__label__equivalence, "field 'mEquivalence'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.product_size__label__price, "field 'mPrice'", TextView.class);
    target.mOldPrice = Utils.findRequiredViewAsType(source, R.id.product_size__label__old_price, "field 'mOldPrice'", TextView.class);
    target.mQuantity = Utils.findRequiredViewAsType(source, R.id.product_size__label__quantity, "field 'mQuantity'", TextView.class);
    target.mActionsContainer = Utils.findRequiredView(source, R.id.product_size__container__actions, "field 'mActionsContainer'");
    view = Utils.findRequiredView(source, R.id.product_size__btn__quantity_minus, "field 'mBtnQuantityMinus' and method 'onProductSizeBtnQuantityMinusClick'");
    target.mBtnQuantityMinus = view;
    view2131431055 = view;
    // The debouncing listener stops quick repeated taps from each changing the quantity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProductSizeBtnQuantityMinusClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_size__btn__quantity_plus, "field 'mBtnQuantityPlus' and method 'onProductSizeBtnQuantityPlusClick'");
    target.mBtnQuantityPlus = view;
    view2131431056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProductSizeBtnQuantityPlusClick();
      }
    });
    target.wishlistAddedSizeView = Utils.findRequiredView(source, R.id.product_size__image__wishlist_added, "field 'wishlistAddedSizeView'");
    target.stockViewSwitcher = Utils.findRequiredViewAsType(source, R.id.product_size__view__stock_threshold, "field 'stockViewSwitcher'", AutoViewSwitcher.class);
    // This view is wired for clicks only and is never assigned to a holder field.
    view = Utils.findRequiredView(source, R.id.product_size__container__info, "method 'onContainerClick'");
    view2131431058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
  }

  @Override
  public void unbind() {
    AdvanceProductSizeAdapter.DefaultSizeViewHolder target = this.target;
    // A second unbind fails loudly instead of clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mStock = null;
    target.mStockIcon = null;
    target.mEquivalence = null;
    target.mPrice = null;
    target.mOldPrice = null;
    target.mQuantity = null;
    target.mActionsContainer = null;
    target.mBtnQuantityMinus = null;
    target.mBtnQuantityPlus = null;
    target.wishlistAddedSizeView = null;
    target.stockViewSwitcher = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the holder.
    view2131431055.setOnClickListener(null);
    view2131431055 = null;
    view2131431056.setOnClickListener(null);
    view2131431056 = null;
    view2131431058.setOnClickListener(null);
    view2131431058 = null;
  }
}
