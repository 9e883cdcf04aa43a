/*
 * Connects a cart row's view holder to the views of its inflated layout and routes their clicks to
 * the holder's handler methods. The constructor looks up each view by resource ID inside the given
 * source view and assigns it to a holder field. Each clickable view also gets a debounced
 * listener, and the view is kept in a private field of this class so the listener can be removed
 * later. Call unbind once, after construction: it nulls every holder field the constructor set and
 * detaches every listener it attached.
 */
package es.braratra.elvatec.ui.cart.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.CustomizationDetailWidget;
import es.braratra.elvatec.ui.widget.CustomizationsTextPreviewView;
import es.braratra.elvatec.ui.widget.LimitableNumberPicker;
import es.braratra.elvatec.ui.widget.MultisizeSetBundleRowWidget;

/**
 * Binds to one holder and one source view for its whole life; nothing here can rebind, so a new
 * instance is needed for each new pairing.
 */
public class CartAdapter$CartViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; set by the constructor and nulled by unbind, which is also how unbind
   * detects a second call.
   */
  private CartAdapter.CartViewHolder target;

  /**
   * This and the other view fields below each keep a reference to one view that received a click
   * listener, so unbind can detach it even after the matching holder field has been nulled. The
   * four clickable views with no holder field (immediate delete, alternative delete, undo and
   * save) are reachable only through these fields.
   */
  private View view7f0b02e9;

  private View view7f0b115e;

  private View view7f0b00ef;

  private View view7f0b1165;

  private View view7f0b1162;

  private View view7f0b02e3;

  private View view7f0b033c;

  private View view7f0b0335;

  private View view7f0b1160;

  private View view7f0b1163;

  private View view7f0b1164;

  private View view7f0b0288;

  private View view7f0b02a9;

  private View view7f0b02a8;

  private View view7f0b0284;

  private View view7f0b0279;

  private View view7f0b027b;

  private View view7f0b0285;

  private View view7f0b0277;

  private View view7f0b0278;

  private View view7f0b02a5;

  private View view7f0b02e7;

  private View view7f0b02e8;

  private View view7f0b034b;

  private View view7f0b0282;

  /**
   * Fills the holder's fields from views found under source, in layout declaration order, and
   * attaches click listeners as it goes. Seven views are required: title, description, size,
   * price, product image, row and colour image. If any of them is absent, ButterKnife's
   * findRequiredViewAsType throws, and construction stops part-way with some fields already set.
   */
  public CartAdapter$CartViewHolder_ViewBinding(CartAdapter.CartViewHolder target, View source) {
    this.target = target;

    // Reused scratch variable for every clickable view, so each null check below tests the view
    // just looked up, not an earlier one.
    View view;
    // Plain findViewById does no type check and no presence check; if the layout lacks this ID the
    // holder field is simply null, so holder code must null-check it.
    target.rootContainer = source.findViewById(R.id.cart__container__root);
    // A required lookup fails loudly both when the ID is missing and when the view is not a
    // TextView; the quoted field name goes into that error message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.cart_product_title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.cart_product_description, "field 'descriptionView'", TextView.class);
    target.sizeView = Utils.findRequiredViewAsType(source, R.id.cart_product_size, "field 'sizeView'", TextView.class);
    // An optional lookup leaves the field null when the layout has no such view, which lets one
    // holder class serve row layouts that include only some of these widgets.
    target.quantityPriceView = Utils.findOptionalViewAsType(source, R.id.cart_product_quantityprice, "field 'quantityPriceView'", TextView.class);
    target.quantityPriceContainer = Utils.findOptionalViewAsType(source, R.id.cart__container__quantity_price, "field 'quantityPriceContainer'", ViewGroup.class);
    target.labelMultiplier = Utils.findOptionalViewAsType(source, R.id.cart__label__multiplier, "field 'labelMultiplier'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.cart_product_price, "field 'priceView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.cart_product_image, "field 'imageView'", ImageView.class);
    target.rowView = Utils.findRequiredViewAsType(source, R.id.cart_row, "field 'rowView'", ViewGroup.class);
    target.contentRow = Utils.findOptionalViewAsType(source, R.id.content_row, "field 'contentRow'", ViewGroup.class);
    // The delete tick is stored as a plain View because the holder only needs it for clicks and
    // visibility, not widget-specific methods.
    view = source.findViewById(R.id.cart_delete_tick);
    target.deleteProductView = view;
    // Listener wiring is skipped for absent views, and the matching private field stays null, so
    // unbind's null check skips it too.
    if (view != null) {
      view7f0b02e9 = view;
      // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
      // click is still pending re-enable on the main thread, so a rapid double tap cannot fire the
      // handler twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Calls the constructor's target parameter, which this anonymous class captures directly
          // rather than reading this.target. Nulling this.target in unbind therefore does not stop
          // the handler; only detaching the listener does.
          target.onDeleteClick();
        }
      });
    }
    // castView checks the found view against CheckBox and reports a wrong type by ID and field
    // name. A null view stays null, so the field is null when the checkbox is absent.
    view = source.findViewById(R.id.row_cart__check__product_selected);
    target.checkSelectProduct = Utils.castView(view, R.id.row_cart__check__product_selected, "field 'checkSelectProduct'", CheckBox.class);
    if (view != null) {
      view7f0b115e = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The select checkbox and the cart_select_item image both call onSelectItem, so either
          // control toggles selection through the same path.
          target.onSelectItem();
        }
      });
    }
    // Two nested edit-quantity containers are held separately, letting holder code show or hide
    // the inner and outer levels independently.
    target.editQuantityContainerView = source.findViewById(R.id.cart_product_quantity_edit);
    target.editQuantityContainerContainerView = source.findViewById(R.id.cart_product__container_edit);
    target.quantityView = Utils.findOptionalViewAsType(source, R.id.cart_product_quantity_result, "field 'quantityView'", TextView.class);
    target.unitNumberPicker = Utils.findOptionalViewAsType(source, R.id.cart__number_picker__units, "field 'unitNumberPicker'", LimitableNumberPicker.class);
    target.editModeQuantityView = Utils.findOptionalViewAsType(source, R.id.cart_product_edit_mode_quantity, "field 'editModeQuantityView'", TextView.class);
    target.containerUnderlayingButtons = Utils.findOptionalViewAsType(source, R.id.row_cart__container__buttons, "field 'containerUnderlayingButtons'", ViewGroup.class);
    // The wishlist and buy-later views are plain lookups with no listener here; only the
    // add-wishlist views further down react to clicks.
    target.wishlistUnderlyingView = source.findViewById(R.id.row_cart__view__swipe_wishlist);
    target.buyLaterUnderlyingView = source.findViewById(R.id.row_cart__view__swipe_buy_later);
    view = source.findViewById(R.id.add_wishlist);
    target.addWishlist = view;
    if (view != null) {
      view7f0b00ef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddWishClick();
        }
      });
    }
    // A second view wired to onAddWishClick; tapping either the add_wishlist view or this
    // container has the same effect.
    view = source.findViewById(R.id.row_cart__container__wishlist);
    target.addWishlistContainer = view;
    if (view != null) {
      view7f0b1165 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddWishClick();
        }
      });
    }
    // The first of five separate views wired to onDeleteClick (tick, this container, no-restock
    // container, no-stock container and the delete button). Each has its own private field, so all
    // five are detached in unbind.
    view = source.findViewById(R.id.row_cart__container__delete);
    target.deleteContainer = view;
    if (view != null) {
      view7f0b1162 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDeleteClick();
        }
      });
    }
    // The plus and minus controls call separate handlers; any quantity limits are the holder's
    // concern, not this binding's.
    view = source.findViewById(R.id.cart_add_amount);
    target.addAmountBtn = view;
    if (view != null) {
      view7f0b02e3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onIncreaseClick();
        }
      });
    }
    view = source.findViewById(R.id.cart_subtract_amount);
    target.subtractBtn = view;
    if (view != null) {
      view7f0b033c = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSubtractClick();
        }
      });
    }
    // Two warning boxes, each with its own text label, are bound independently; both the labels
    // and the boxes are optional, so any of the four fields may be null.
    target.stockWarningTextView = Utils.findOptionalViewAsType(source, R.id.warning_box_text, "field 'stockWarningTextView'", TextView.class);
    target.stockWarningBoxView = source.findViewById(R.id.warning_box);
    target.stockWarningRedTextView = Utils.findOptionalViewAsType(source, R.id.warning_white_box_text, "field 'stockWarningRedTextView'", TextView.class);
    target.stockWarningWhiteBoxView = source.findViewById(R.id.warning_white_box);
    // The colour image is required even though the surrounding colour text fields are optional, so
    // every row layout must include it.
    target.colorImageView = Utils.findRequiredViewAsType(source, R.id.cart_product_color_image, "field 'colorImageView'", ImageView.class);
    target.colorOrSizeTypeText = Utils.findOptionalViewAsType(source, R.id.cart__product_color_or_size_type_text, "field 'colorOrSizeTypeText'", TextView.class);
    target.colorText = Utils.findOptionalViewAsType(source, R.id.cart__product_color_text, "field 'colorText'", TextView.class);
    // Selection image cast to ImageView and sharing the onSelectItem handler with the checkbox.
    view = source.findViewById(R.id.cart_select_item);
    target.selectItem = Utils.castView(view, R.id.cart_select_item, "field 'selectItem'", ImageView.class);
    if (view != null) {
      view7f0b0335 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSelectItem();
        }
      });
    }
    // Two overlay views kept apart, one for the edit-disabled look and one for the full
    // stock-disabled look, so holder code can show either on its own.
    target.cartDisableAppearanceView = source.findViewById(R.id.cart__view__edit_disable_appearance);
    target.cartStockDisableAppearanceView = source.findViewById(R.id.cart__view__full_disable_appearance);
    target.cart_row_no_stock = source.findViewById(R.id.cart_row_out_of_stock);
    target.cart_row_no_stock_comming = source.findViewById(R.id.cart_row_out_of_stock_comming);
    target.colorContainer = source.findViewById(R.id.cart_product_color_layout);
    // The coming-soon container calls onCommingSoonClick, while the coming-soon button bound
    // further down calls onNotifyClick; these are two distinct handlers.
    view = source.findViewById(R.id.row_cart__container__comming);
    target.commingSoonContainer = view;
    if (view != null) {
      view7f0b1160 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCommingSoonClick();
        }
      });
    }
    target.commingSoon = Utils.findOptionalViewAsType(source, R.id.row_cart__img__comming, "field 'commingSoon'", ImageView.class);
    // Delete containers for the no-restock and no-stock states both call onDeleteClick, so removal
    // behaves the same whichever state is showing.
    view = source.findViewById(R.id.row_cart__container__no_restock_delete);
    target.noRestockDeleteContainer = view;
    if (view != null) {
      view7f0b1163 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDeleteClick();
        }
      });
    }
    target.noRestoringLabel = Utils.findOptionalViewAsType(source, R.id.row_cart__label__out_of_restored, "field 'noRestoringLabel'", TextView.class);
    view = source.findViewById(R.id.row_cart__container__no_stock_delete);
    target.noStockDeleteContainer = view;
    if (view != null) {
      view7f0b1164 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDeleteClick();
        }
      });
    }
    target.noStockLabel = Utils.findOptionalViewAsType(source, R.id.row_cart__label__out_of_stock, "field 'noStockLabel'", TextView.class);
    target.lowStock = Utils.findOptionalViewAsType(source, R.id.row_cart__label__low_stock, "field 'lowStock'", TextView.class);
    target.lowStockWarning = Utils.findOptionalViewAsType(source, R.id.row_cart__label__low_stock_warning, "field 'lowStockWarning'", TextView.class);
    // Container the holder can hide as a group when editing starts, rather than hiding each child
    // view separately.
    target.mHideOnEdit = source.findViewById(R.id.cart_item__container__hide_on_edit);
    target.mColorWithLabel = Utils.findOptionalViewAsType(source, R.id.cart_item__label__color_with_label, "field 'mColorWithLabel'", TextView.class);
    target.mQuantityWithLabel = Utils.findOptionalViewAsType(source, R.id.cart_item__label__quantity_with_label, "field 'mQuantityWithLabel'", TextView.class);
    target.mSizeWithLabel = Utils.findOptionalViewAsType(source, R.id.cart_item__label__size_with_label, "field 'mSizeWithLabel'", TextView.class);
    target.mOldPrice = Utils.findOptionalViewAsType(source, R.id.cart_item__label__old_price, "field 'mOldPrice'", TextView.class);
    target.actionsEdit = source.findViewById(R.id.cart_actions_edit);
    target.addWishlistButton = Utils.findOptionalViewAsType(source, R.id.cart__image__add_wishlist, "field 'addWishlistButton'", ImageView.class);
    target.addWishlistButtonText = Utils.findOptionalViewAsType(source, R.id.cart__label__add_wishlist, "field 'addWishlistButtonText'", TextView.class);
    target.mSizeContainer = source.findViewById(R.id.cart__product_size__container);
    target.infoContainer = source.findViewById(R.id.cart__container__info);
    // Cancel, edit-summary and cancel-edit-summary each call their own handler, so the three edit
    // controls can be shown and hidden separately.
    view = source.findViewById(R.id.cart__button__cancel);
    target.cancelBtn = view;
    if (view != null) {
      view7f0b0288 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCancelButtonClick();
        }
      });
    }
    view = source.findViewById(R.id.cart__image__edit_summary);
    target.editImage = view;
    if (view != null) {
      view7f0b02a9 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onEditSummaryClick();
        }
      });
    }
    view = source.findViewById(R.id.cart__image__cancel_edit_summary);
    target.cancelEditImage = view;
    if (view != null) {
      view7f0b02a8 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCancelEditSummaryClick();
        }
      });
    }
    // Custom widget looked up optionally by type; a view under this ID of another class makes the
    // lookup throw instead of returning null.
    target.customizationDetails = Utils.findOptionalViewAsType(source, R.id.cart__view__customization_details, "field 'customizationDetails'", CustomizationDetailWidget.class);
    // Single-edit button opens simple editing through onSimpleEditClick; the save button wired
    // near the end commits it through onSaveChange.
    view = source.findViewById(R.id.cart__btn__single_edit);
    target.btnSingleEdit = view;
    if (view != null) {
      view7f0b0284 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSimpleEditClick();
        }
      });
    }
    target.singleEditUniqueSizeLabel = source.findViewById(R.id.cart__label__single_edit_unique_size);
    view = source.findViewById(R.id.cart__btn__comming_soon);
    target.btnCommingSoon = view;
    if (view != null) {
      view7f0b0279 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNotifyClick();
        }
      });
    }
    view = source.findViewById(R.id.cart__btn__delete);
    target.btnDelete = view;
    if (view != null) {
      view7f0b027b = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDeleteClick();
        }
      });
    }
    target.labelStockMessage = Utils.findOptionalViewAsType(source, R.id.cart__label__stock_message, "field 'labelStockMessage'", TextView.class);
    view = source.findViewById(R.id.cart__btn__view_related);
    target.btnViewRelated = view;
    if (view != null) {
      view7f0b0285 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewRelatedClick();
        }
      });
    }
    target.disableRowView = source.findViewById(R.id.cart__view__disable_row);
    target.dataContainer = source.findViewById(R.id.cart__container__row_data);
    target.simpleEditContainer = source.findViewById(R.id.cart__container__edit_simple);
    // Both size buttons are cast to Button, and the holder can change their text; each calls its
    // own handler.
    view = source.findViewById(R.id.cart__btn__change_size);
    target.btnChangeSize = Utils.castView(view, R.id.cart__btn__change_size, "field 'btnChangeSize'", Button.class);
    if (view != null) {
      view7f0b0277 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSizeButtonClick();
        }
      });
    }
    view = source.findViewById(R.id.cart__btn__change_size_type);
    target.btnChangeSizeType = Utils.castView(view, R.id.cart__btn__change_size_type, "field 'btnChangeSizeType'", Button.class);
    if (view != null) {
      view7f0b0278 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSizeTypeButtonClick();
        }
      });
    }
    // Size-guide alert container is clickable as a whole and calls onSizeGuideAlertClick.
    view = source.findViewById(R.id.cart__continer__size_guide_alert);
    target.sizeGuideAlert = view;
    if (view != null) {
      view7f0b02a5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSizeGuideAlertClick();
        }
      });
    }
    // Configurable-message label and container are bound separately, so the container may exist
    // while the label field is null, or the other way round.
    target.configurableMessageLabel = Utils.findOptionalViewAsType(source, R.id.cart_product__label__configurable_message, "field 'configurableMessageLabel'", TextView.class);
    target.configurableMessageContainer = source.findViewById(R.id.cart_product__container_configurable_message);
    target.labelCustomizationAlert = Utils.findOptionalViewAsType(source, R.id.row_cart__label__customization_alert, "field 'labelCustomizationAlert'", TextView.class);
    target.spaceCustomizationArea = Utils.findOptionalViewAsType(source, R.id.row_cart__space__customization_area, "field 'spaceCustomizationArea'", Space.class);
    // Bound by type to the customization preview widget; absent in layouts that do not show
    // customizations.
    target.customizationsTextPreviewView = Utils.findOptionalViewAsType(source, R.id.row_cart__container__customizations, "field 'customizationsTextPreviewView'", CustomizationsTextPreviewView.class);
    target.multisizeSetBundleRowWidget = Utils.findOptionalViewAsType(source, R.id.cart__view__bundle_set_details, "field 'multisizeSetBundleRowWidget'", MultisizeSetBundleRowWidget.class);
    // Immediate delete and its alternative both call onDeleteInmediateClick but are not stored on
    // the holder, so their only reference is this class's private fields.
    view = source.findViewById(R.id.cart_delete);
    if (view != null) {
      view7f0b02e7 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDeleteInmediateClick();
        }
      });
    }
    view = source.findViewById(R.id.cart_delete_alternative);
    if (view != null) {
      view7f0b02e8 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDeleteInmediateClick();
        }
      });
    }
    // The undo control calls onUnSwipeClick; like the immediate-delete views it has no holder
    // field.
    view = source.findViewById(R.id.cart_undo);
    if (view != null) {
      view7f0b034b = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onUnSwipeClick();
        }
      });
    }
    // Save control for simple edit; last binding, so a required-view failure earlier in the
    // constructor means this listener is never attached.
    view = source.findViewById(R.id.cart__btn__save_simple_edit);
    if (view != null) {
      view7f0b0282 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSaveChange();
        }
      });
    }
  }

  /**
   * Releases the holder's view references and removes every click listener this instance attached.
   * A second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // this.target is read into a local and nulled before any other work, so a repeat call fails at
    // once instead of clearing twice.
    CartAdapter.CartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Holder fields are nulled in the same order they were assigned, which makes it easy to check
    // that each binding has a matching release.
    target.rootContainer = null;
    target.titleView = null;
    target.descriptionView = null;
    target.sizeView = null;
    target.quantityPriceView = null;
    target.quantityPriceContainer = null;
    target.labelMultiplier = null;
    target.priceView = null;
    target.imageView = null;
    target.rowView = null;
    target.contentRow = null;
    target.deleteProductView = null;
    target.checkSelectProduct = null;
    target.editQuantityContainerView = null;
    target.editQuantityContainerContainerView = null;
    target.quantityView = null;
    target.unitNumberPicker = null;
    target.editModeQuantityView = null;
    target.containerUnderlayingButtons = null;
    target.wishlistUnderlyingView = null;
    target.buyLaterUnderlyingView = null;
    target.addWishlist = null;
    target.addWishlistContainer = null;
    target.deleteContainer = null;
    target.addAmountBtn = null;
    target.subtractBtn = null;
    target.stockWarningTextView = null;
    target.stockWarningBoxView = null;
    target.stockWarningRedTextView = null;
    target.stockWarningWhiteBoxView = null;
    target.colorImageView = null;
    target.colorOrSizeTypeText = null;
    target.colorText = null;
    target.selectItem = null;
    target.cartDisableAppearanceView = null;
    target.cartStockDisableAppearanceView = null;
    target.cart_row_no_stock = null;
    target.cart_row_no_stock_comming = null;
    target.colorContainer = null;
    target.commingSoonContainer = null;
    target.commingSoon = null;
    target.noRestockDeleteContainer = null;
    target.noRestoringLabel = null;
    target.noStockDeleteContainer = null;
    target.noStockLabel = null;
    target.lowStock = null;
    target.lowStockWarning = null;
    target.mHideOnEdit = null;
    target.mColorWithLabel = null;
    target.mQuantityWithLabel = null;
    target.mSizeWithLabel = null;
    target.mOldPrice = null;
    target.actionsEdit = null;
    target.addWishlistButton = null;
    target.addWishlistButtonText = null;
    target.mSizeContainer = null;
    target.infoContainer = null;
    target.cancelBtn = null;
    target.editImage = null;
    target.cancelEditImage = null;
    target.customizationDetails = null;
    target.btnSingleEdit = null;
    target.singleEditUniqueSizeLabel = null;
    target.btnCommingSoon = null;
    target.btnDelete = null;
    target.labelStockMessage = null;
    target.btnViewRelated = null;
    target.disableRowView = null;
    target.dataContainer = null;
    target.simpleEditContainer = null;
    target.btnChangeSize = null;
    target.btnChangeSizeType = null;
    target.sizeGuideAlert = null;
    target.configurableMessageLabel = null;
    target.configurableMessageContainer = null;
    target.labelCustomizationAlert = null;
    target.spaceCustomizationArea = null;
    target.customizationsTextPreviewView = null;
    target.multisizeSetBundleRowWidget = null;

    // Listeners are detached after the holder fields are cleared; this still works because these
    // private fields hold their own references to the views. Detaching matters because each
    // listener captured the holder and would otherwise keep calling its handlers.
    if (view7f0b02e9 != null) {
      view7f0b02e9.setOnClickListener(null);
      view7f0b02e9 = null;
    }
    // Each block is guarded because the view may have been absent from the layout, leaving its
    // field null.
    if (view7f0b115e != null) {
      view7f0b115e.setOnClickListener(null);
      view7f0b115e = null;
    }
    if (view7f0b00ef != null) {
      view7f0b00ef.setOnClickListener(null);
      view7f0b00ef = null;
    }
    if (view7f0b1165 != null) {
      view7f0b1165.setOnClickListener(null);
      view7f0b1165 = null;
    }
    if (view7f0b1162 != null) {
      view7f0b1162.setOnClickListener(null);
      view7f0b1162 = null;
    }
    if (view7f0b02e3 != null) {
      view7f0b02e3.setOnClickListener(null);
      view7f0b02e3 = null;
    }
    if (view7f0b033c != null) {
      view7f0b033c.setOnClickListener(null);
      view7f0b033c = null;
    }
    if (view7f0b0335 != null) {
      view7f0b0335.setOnClickListener(null);
      view7f0b0335 = null;
    }
    if (view7f0b1160 != null) {
      view7f0b1160.setOnClickListener(null);
      view7f0b1160 = null;
    }
    if (view7f0b1163 != null) {
      view7f0b1163.setOnClickListener(null);
      view7f0b1163 = null;
    }
    if (view7f0b1164 != null) {
      view7f0b1164.setOnClickListener(null);
      view7f0b1164 = null;
    }
    // Nulling the field after detaching drops this instance's last reference to the view, so it
    // does not keep the view alive.
    if (view7f0b0288 != null) {
      view7f0b0288.setOnClickListener(null);
      view7f0b0288 = null;
    }
    if (view7f0b02a9 != null) {
      view7f0b02a9.setOnClickListener(null);
      view7f0b02a9 = null;
    }
    if (view7f0b02a8 != null) {
      view7f0b02a8.setOnClickListener(null);
      view7f0b02a8 = null;
    }
    if (view7f0b0284 != null) {
      view7f0b0284.setOnClickListener(null);
      view7f0b0284 = null;
    }
    if (view7f0b0279 != null) {
      view7f0b0279.setOnClickListener(null);
      view7f0b0279 = null;
    }
    if (view7f0b027b != null) {
      view7f0b027b.setOnClickListener(null);
      view7f0b027b = null;
    }
    if (view7f0b0285 != null) {
      view7f0b0285.setOnClickListener(null);
      view7f0b0285 = null;
    }
    if (view7f0b0277 != null) {
      view7f0b0277.setOnClickListener(null);
      view7f0b0277 = null;
    }
    if (view7f0b0278 != null) {
      view7f0b0278.setOnClickListener(null);
      view7f0b0278 = null;
    }
    if (view7f0b02a5 != null) {
      view7f0b02a5.setOnClickListener(null);
      view7f0b02a5 = null;
    }
    // The four views with no holder field are released here the same way, which is their only
    // cleanup.
    if (view7f0b02e7 != null) {
      view7f0b02e7.setOnClickListener(null);
      view7f0b02e7 = null;
    }
    if (view7f0b02e8 != null) {
      view7f0b02e8.setOnClickListener(null);
      view7f0b02e8 = null;
    }
    if (view7f0b034b != null) {
      view7f0b034b.setOnClickListener(null);
      view7f0b034b = null;
    }
    // Save control from simple edit, released last, mirroring its place as the final binding in
    // the constructor.
    if (view7f0b0282 != null) {
      view7f0b0282.setOnClickListener(null);
      view7f0b0282 = null;
    }
  }
}
