/*
 * Connects BundleBuySetFragment to its layout on top of the base fragment binding, which the
 * constructor calls first and unbind calls last. Required views are looked up and stored in the
 * fragment's fields, and clickable ones get a debouncing listener that calls the matching fragment
 * handler. Exit and edit are optional: they are looked up with plain findViewById and wired only
 * when the layout has them, so layouts without those buttons still bind. The binding keeps its own
 * references to the clickable views so unbind can detach their listeners.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

/**
 * Binds the views and click handlers of BundleBuySetFragment; unbind clears them again, and a
 * second unbind throws.
 */
public final class BundleBuySetFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null while bound; unbind nulls it and throws if it is already null.
   */
  private BundleBuySetFragment target;

  private View mBtnContinueView;

  private View buyButtonView;

  private View addButtonView;

  /**
   * Kept apart from the fragment's mContainerQuantityLabel because this is the view whose listener
   * unbind must clear.
   */
  private View mContainerQuantityLabelView;

  /**
   * exitView and editView stay null when the layout lacks those buttons, and unbind checks for
   * that.
   */
  private View exitView;

  private View editView;

  public BundleBuySetFragment_ViewBinding(final BundleBuySetFragment target, View source) {
    // The base binding runs first, so the views it binds are set before these.
    super(target, source);

    this.target = target;

    View view;
    target.mListProducts = Utils.findRequiredViewAsType(source, R.id.bundle_buy_set__list__products, "field 'mListProducts'", RecyclerView.class);
    target.mPickerQuantitySelector = Utils.findRequiredViewAsType(source, R.id.bundle_buy_set__picker__quantity_selector, "field 'mPickerQuantitySelector'", NumberPicker.class);
    target.mContainerActions = Utils.findRequiredView(source, R.id.bundle_buy_set__container__actions, "field 'mContainerActions'");
    // The loading view id comes from a different R class than the other ids here; findRequiredView
    // still throws if that id is missing from source.
    target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
    target.amountOfSelectedProductsLabel = Utils.findRequiredViewAsType(source, R.id.bundle_buy_set__label__amount_of_select_product, "field 'amountOfSelectedProductsLabel'", TextView.class);
    target.totalBundlePriceLabel = Utils.findRequiredViewAsType(source, R.id.bundle_buy_set__label__total__bundle_price, "field 'totalBundlePriceLabel'", TextView.class);
    target.subtotalAndAmountOfProductsLabel = Utils.findRequiredViewAsType(source, R.id.bundle_buy_set__label__subtotal_and_amount_of_products, "field 'subtotalAndAmountOfProductsLabel'", TextView.class);
    target.mLabelQuantity = Utils.findRequiredViewAsType(source, R.id.bundle_buy_set__label__quantity, "field 'mLabelQuantity'", TextView.class);
    target.mLabelTitle = Utils.findRequiredViewAsType(source, R.id.bundle_buy_set__label__title, "field 'mLabelTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bundle_buy_set__btn__continue, "field 'mBtnContinue'");
    target.mBtnContinue = Utils.castView(view, R.id.bundle_buy_set__btn__continue, "field 'mBtnContinue'", TextView.class);
    mBtnContinueView = view;
    // Each debounced listener forwards to one fragment handler; continue goes to onContinueClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
    target.mContainerQuantitySelector = Utils.findRequiredView(source, R.id.bundle_buy_set__container__quantity_selector, "field 'mContainerQuantitySelector'");
    view = Utils.findRequiredView(source, R.id.bundle_buy_set__btn__buy, "field 'buyButton'");
    target.buyButton = Utils.castView(view, R.id.bundle_buy_set__btn__buy, "field 'buyButton'", TextView.class);
    buyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bundle_buy_set__btn__add_to_cart, "field 'addButton'");
    target.addButton = Utils.castView(view, R.id.bundle_buy_set__btn__add_to_cart, "field 'addButton'", TextView.class);
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToCartClick();
      }
    });
    target.spaceBetweenButtons = Utils.findRequiredView(source, R.id.bundle_buy_set__space, "field 'spaceBetweenButtons'");
    // The quantity label container is stored as a plain View, yet it is tappable and calls
    // onContainerQuantityLabelClick.
    view = Utils.findRequiredView(source, R.id.bundle_buy_set__container__quantity_label, "field 'mContainerQuantityLabel'");
    target.mContainerQuantityLabel = view;
    mContainerQuantityLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerQuantityLabelClick();
      }
    });
    target.bottomPanel = Utils.findRequiredView(source, R.id.bundle_buy_set__container__bottom_panel, "field 'bottomPanel'");
    // Unlike the views above, a missing exit button is not an error: findViewById returns null and
    // no listener is set.
    view = source.findViewById(R.id.bundle_buy_set__btn__exit);
    if (view != null) {
      exitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onHelperQuantitySelectorExit();
        }
      });
    }
    // Same optional lookup as exit; without this view, onEditClick cannot be reached through this
    // binding.
    view = source.findViewById(R.id.bundle_buy_set__btn__edit);
    if (view != null) {
      editView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onEditClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    BundleBuySetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call throws at the check above
    // instead of touching views twice.
    this.target = null;

    // These are the same sixteen fields the constructor set; nulling them leaves the fragment
    // holding no views after unbinding.
    target.mListProducts = null;
    target.mPickerQuantitySelector = null;
    target.mContainerActions = null;
    target.loadingView = null;
    target.amountOfSelectedProductsLabel = null;
    target.totalBundlePriceLabel = null;
    target.subtotalAndAmountOfProductsLabel = null;
    target.mLabelQuantity = null;
    target.mLabelTitle = null;
    target.mBtnContinue = null;
    target.mContainerQuantitySelector = null;
    target.buyButton = null;
    target.addButton = null;
    target.spaceBetweenButtons = null;
    target.mContainerQuantityLabel = null;
    target.bottomPanel = null;

    mBtnContinueView.setOnClickListener(null);
    mBtnContinueView = null;
    buyButtonView.setOnClickListener(null);
    buyButtonView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
    mContainerQuantityLabelView.setOnClickListener(null);
    mContainerQuantityLabelView = null;
    // Only the optional buttons need a null check, because the four required ones were set or the
    // constructor would have thrown.
    if (exitView != null) {
      exitView.setOnClickListener(null);
      exitView = null;
    }
    if (editView != null) {
      editView.setOnClickListener(null);
      editView = null;
    }

    // The base binding is unbound last, after this class has released its own views.
    super.unbind();
  }
}
