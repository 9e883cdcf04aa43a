/*
 * Renders the cart as a RecyclerView list of CartItemBO entries, using three row kinds:
 * shipping-method headers (items whose id equals the header sentinel), sub-item rows and normal
 * item rows. Binding runs onBindViewHolder, then setupView, then the stock, edit-mode,
 * customization and accessibility steps, each reading adapter-level state: edit mode from the
 * CartViewModel LiveData, the single-edit position, the swiped position and two selection lists.
 * Holder click handlers forward user actions to the OnClickListener or the view model. Each item
 * holder subscribes to view-model LiveData when it is created and rebinds itself when edit mode
 * changes. setCartData swaps in a copy of the list and either rebinds every row or dispatches a
 * DiffUtil result.
 */
package es.braratra.elvatec.ui.cart.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.StockStatus;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CustomizationBO;
import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.CommonExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.inditexextensions.view.TextViewExtensions;
import es.braratra.elvatec.interfaces.UnderlyingOptionViewHolder;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.ui.activitystarter.AndroidArguments;
import es.braratra.elvatec.ui.cart.viewmodel.CartViewModel;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.widget.CustomizationDetailWidget;
import es.braratra.elvatec.ui.widget.CustomizationsTextPreviewView;
import es.braratra.elvatec.ui.widget.LimitableNumberPicker;
import es.braratra.elvatec.ui.widget.MultisizeSetBundleRowWidget;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.CartStockUtils;
import es.braratra.elvatec.util.CartUtils;
import es.braratra.elvatec.util.CollectionUtils;
import es.braratra.elvatec.util.CompatWrapper;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.NavigationUtils;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.ObjectUtils;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.RTextLookup;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.tracking.TrackingHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.ImageLoader;
import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;
import elvatec.sdos.es.imageloader.manager.ImageManager;

/**
 * Holders are inner classes, so they read the adapter's list, listener, view model and mode flags
 * directly rather than receiving them at bind time.
 */
public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartBaseViewHolder> {

    /**
     * Items with this id are not products: getItemViewType turns them into shipping-method header
     * rows, and onBindViewHolder hands them to CartShippingHeaderHolder.bindData.
     */
    public static final long CART_ITEM_HEADER_SHIPPING_METHOD_ID = -100;

    //region CONSTANTS
    private static final int VIEW_NORMAL_ROW = R.layout.row_cart;

    /**
     * Default type: getItemViewType returns it for null entries and for every item that is neither
     * a header nor a sub-item.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_SHIPPING_HEADER = 2;
    /**
     * Sub-items use the same CartViewHolder class as normal rows but inflate row_subitem_cart
     * instead of row_cart.
     */
    private static final int VIEW_TYPE_SUBITEM = 3;
    /**
     * Sent by notifyItemsTemporarilyAddedToWishlist; the three-argument onBindViewHolder sees it
     * and refreshes only the wishlist views instead of rebinding the whole row.
     */
    private static final String PAYLOAD_TEMPORARILY_ADDED_TO_WISHLIST = "TEMPORARILY_ADDED_TO_WISHLIST";
    //endregion

    //region VIEWHOLDER
    public abstract class CartBaseViewHolder extends RecyclerView.ViewHolder {

        public CartBaseViewHolder(View itemView) {
            super(itemView);
        }
    }
    //endregion

    //region INTERFACES
    public interface CustomizeProductInterface {
        /**
         * Called from the customization widget's edit callback with the item at the holder's
         * current adapter position, which is null when the holder is not bound.
         */
        void onCustomizeProductEditClicked(CartItemBO cartItem);
    }

    /**
     * Read at click time rather than captured when a holder is built, so a callback set after rows
     * exist still receives later clicks.
     */
    private CustomizeProductInterface customizeProductCallback;

    public interface OnClickListener {
        void onDeleteClicked(CartItemBO cartItem);

        void onDeleteImmediatelyClicked(CartItemBO cartItem);

        void onComingSoonClicked(CartItemBO mCartItemEdit);

        /**
         * Every call from this adapter passes showMessage true and onSwipe false, both from the
         * wishlist button and from the accessibility action.
         */
        void onAddToWishlistClicked(CartItemBO cartItem, boolean showMessage, boolean onSwipe);

        void onAddToBuyLaterClicked(final CartItemBO cartItem);

        void onSingleEdit(boolean isTriggeredFromSwipeButtons);

        /**
         * Receives the item at simpleEditItemPosition and that position, which onSaveChange sets
         * to the clicked row first.
         */
        void onSaveSingleChange(CartItemBO simpleEditItem, int position);

        void onSimilarProductClick(CartItemBO cartItem);

        void onNotifyProductClick(CartItemBO cartItem, UserBO userBO);

        void onSizeGuideAlertClick(CartItemBO cartItem);

        /**
         * isSizeType is false for the size button and true for the size-type button.
         */
        void onSizeChangeClick(CartItemBO cartItem, boolean isSizeType);
    }

    /**
     * Serves both row_cart and row_subitem_cart rows; it observes the edit-mode Boolean LiveData
     * itself and supplies the swipe containers through UnderlyingOptionViewHolder.
     */
    public class CartViewHolder extends CartBaseViewHolder implements View.OnClickListener, Observer<Boolean>,
            UnderlyingOptionViewHolder {
        /**
         * Alpha pair used by setUpDisabledAlpha: banned references are dimmed to half while edit
         * mode is on and restored to full when it is off.
         */
        private static final float ENABLED_ITEM_ALPHA = 1F;
        private static final float DISABLED_ITEM_ALPHA = 0.5F;
        @BindView(R.id.row_cart__container__wishlist)
        View addWishlistContainer;
        @BindView(R.id.cart_product_title)
        TextView titleView;
        @BindView(R.id.cart_product_description)
        TextView descriptionView;
        @BindView(R.id.cart_product_price)
        TextView priceView;
        @BindView(R.id.cart_product_size)
        TextView sizeView;
        @BindView(R.id.row_cart__container__comming)
        View commingSoonContainer;
        @BindView(R.id.row_cart__container__delete)
        View deleteContainer;
        @BindView(R.id.row_cart__label__customization_alert)
        TextView labelCustomizationAlert;
        @BindView(R.id.cart_item__label__color_with_label)
        TextView mColorWithLabel;
        @BindView(R.id.cart_item__container__hide_on_edit)
        View mHideOnEdit;
        @BindView(R.id.cart__label__multiplier)
        TextView labelMultiplier;
        @BindView(R.id.cart_item__label__old_price)
        TextView mOldPrice;
        @BindView(R.id.cart_item__label__quantity_with_label)
        TextView mQuantityWithLabel;
        @BindView(R.id.cart_item__label__size_with_label)
        TextView mSizeWithLabel;
        @BindView(R.id.cart__product_size__container)
        View mSizeContainer;
        @BindView(R.id.cart__button__cancel)
        View cancelBtn;
        @BindView(R.id.cart__product_color_text)
        TextView colorText;

        @BindView(R.id.cart_row)
        ViewGroup rowView;

        @BindView(R.id.warning_box)
        View stockWarningBoxView;
        @BindView(R.id.warning_white_box)
        View stockWarningWhiteBoxView;
        @BindView(R.id.content_row)
        ViewGroup contentRow;

        @BindView(R.id.cart_delete_tick)
        View deleteProductView;

        @BindView(R.id.cart_select_item)
        ImageView selectItem;

        @BindView(R.id.warning_box_text)
        TextView stockWarningTextView;
        @BindView(R.id.warning_white_box_text)
        TextView stockWarningRedTextView;

        @BindView(R.id.cart_row_out_of_stock_comming)
        View cart_row_no_stock_comming;

        @BindView(R.id.row_cart__container__no_stock_delete)
        View noStockDeleteContainer;
        @BindView(R.id.row_cart__container__no_restock_delete)
        View noRestockDeleteContainer;
        @BindView(R.id.row_cart__label__out_of_stock)
        TextView noStockLabel;
        @BindView(R.id.row_cart__label__out_of_restored)
        TextView noRestoringLabel;
        @BindView(R.id.cart_row_out_of_stock)
        View cart_row_no_stock;

        @BindView(R.id.row_cart__label__low_stock)
        TextView lowStock;
        @BindView(R.id.row_cart__space__customization_area)
        Space spaceCustomizationArea;
        @BindView(R.id.cart_product_quantityprice)
        TextView quantityPriceView;
        @BindView(R.id.cart__container__quantity_price)
        ViewGroup quantityPriceContainer;

        @BindView(R.id.row_cart__label__low_stock_warning)
        TextView lowStockWarning;

        @BindView(R.id.cart_product_image)
        ImageView imageView;

        @BindView(R.id.row_cart__container__customizations)
        CustomizationsTextPreviewView customizationsTextPreviewView;

        @BindView(R.id.row_cart__img__comming)
        ImageView commingSoon;

        @BindView(R.id.cart_product_color_image)
        ImageView colorImageView;

        @BindView(R.id.cart_product_color_layout)
        View colorContainer;

        @BindView(R.id.cart__product_color_or_size_type_text)
        TextView colorOrSizeTypeText;

        @BindView(R.id.cart_actions_edit)
        View actionsEdit;

        @BindView(R.id.cart_product_quantity_result)
        TextView quantityView;
        @BindView(R.id.cart_product_quantity_edit)
        View editQuantityContainerView;

        @BindView(R.id.cart__container__edit_simple)
        View simpleEditContainer;
        @BindView(R.id.cart__btn__single_edit)
        View btnSingleEdit;
        @BindView(R.id.cart_add_amount)
        View addAmountBtn;
        @BindView(R.id.cart_subtract_amount)
        View subtractBtn;
        @BindView(R.id.cart__btn__comming_soon)
        View btnCommingSoon;
        @BindView(R.id.cart__btn__delete)
        View btnDelete;

        @BindView(R.id.cart__view__edit_disable_appearance)
        View cartDisableAppearanceView;

        @BindView(R.id.cart__view__full_disable_appearance)
        View cartStockDisableAppearanceView;
        @BindView(R.id.cart__view__disable_row)
        View disableRowView;
        @BindView(R.id.cart__container__row_data)
        View dataContainer;
        @BindView(R.id.cart__btn__view_related)
        View btnViewRelated;
        @BindView(R.id.cart__btn__change_size)
        Button btnChangeSize;

        @BindView(R.id.cart__btn__change_size_type)
        Button btnChangeSizeType;

        @BindView(R.id.add_wishlist)
        View addWishlist;

        @BindView(R.id.cart__image__add_wishlist)
        ImageView addWishlistButton;

        @BindView(R.id.cart__label__add_wishlist)
        TextView addWishlistButtonText;
        @BindView(R.id.cart__view__customization_details)
        CustomizationDetailWidget customizationDetails;

        //region Edit mode
        @BindView(R.id.cart_product_edit_mode_quantity)
        TextView editModeQuantityView;
        @BindView(R.id.cart_product__container_edit)
        View editQuantityContainerContainerView;
        @BindView(R.id.cart__container__root)
        View rootContainer;
        @BindView(R.id.cart__image__edit_summary)
        View editImage;
        @BindView(R.id.cart__continer__size_guide_alert)
        View sizeGuideAlert;
        @BindView(R.id.cart__container__info)
        View infoContainer;
        @BindView(R.id.cart__image__cancel_edit_summary)
        View cancelEditImage;
        @BindView(R.id.row_cart__container__buttons)
        ViewGroup containerUnderlayingButtons;
        @BindView(R.id.row_cart__view__swipe_wishlist)
        View wishlistUnderlyingView;
        @BindView(R.id.row_cart__view__swipe_buy_later)
        View buyLaterUnderlyingView;
        @BindView(R.id.cart_product__label__configurable_message)
        TextView configurableMessageLabel;
        @BindView(R.id.cart_product__container_configurable_message)
        View configurableMessageContainer;
        @BindView(R.id.cart__label__stock_message)
        TextView labelStockMessage;
        @BindView(R.id.cart__view__bundle_set_details)
        MultisizeSetBundleRowWidget multisizeSetBundleRowWidget;
        @BindView(R.id.cart__label__single_edit_unique_size)
        View singleEditUniqueSizeLabel;
        @BindView(R.id.row_cart__check__product_selected)
        CheckBox checkSelectProduct;
        @BindView(R.id.cart__number_picker__units)
        LimitableNumberPicker unitNumberPicker;

        /**
         * Exposes buy later, delete and add to wishlist as custom accessibility actions on the
         * whole row, so they are reachable without swiping.
         */
        private View.AccessibilityDelegate accessibilityDelegate = new View.AccessibilityDelegate() {

            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // The action list is rebuilt each time node info is initialized, so labels come
                // from the current string resources.
                for (AccessibilityNodeInfo.AccessibilityAction accessibilityAction : createAccessibilityActions()) {
                    info.addAction(accessibilityAction);
                }
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                // The item is looked up at action time from the adapter position; without an item
                // or a listener, the action falls back to the default handling and reports
                // whatever it returns.
                CartItemBO cartItem = getCartItemBO();
                if (cartItem == null || listener == null) {
                    return super.performAccessibilityAction(host, action, args);
                }
                switch (action) {
                    case R.id.add_to_buy_later:
                        listener.onAddToBuyLaterClicked(cartItem);
                        return true;
                    case R.id.add_to_wishlist:
                        listener.onAddToWishlistClicked(cartItem, true, false);
                        return true;
                    case R.id.remove_from_cart:
                        listener.onDeleteClicked(cartItem);
                        return true;
                    default:
                        return super.performAccessibilityAction(host, action, args);
                }
            }
        };

        /**
         * Each holder registers this observer. It stores the emitted id list in the adapter-wide
         * selectedLongs, which all holders share, and then redraws only this row's selection mark.
         * Emissions are ignored while the list or this row's item is null.
         */
        private final Observer<List<Long>> mSelectedObserver = selected -> {
            CartItemBO itemBO = getCartItemBO();
            if (ObjectUtils.noneIsNull(selected, itemBO)) {
                selectedLongs = selected;
                setSelectedState(itemBO);
            }
        };

        //endregion
        ViewGroup view;
        /**
         * Assigned in setupView when the item has an image; read only by
         * getAccessibilityContentDescription to add the color to the spoken row text.
         */
        private String color;

        /**
         * Construction order matters: the views must be bound before any field is touched. The
         * observers then use the activity as lifecycle owner, so they detach when it is destroyed.
         * If the activity is already gone, no subscription is made and the row does not rebind on
         * mode changes.
         */
        public CartViewHolder(View itemView) {
            super(itemView);
            // Bind the wrapped view
            ButterKnife.bind(this, itemView);
            view = (ViewGroup) itemView;

            // Sets the default warning text once per holder; showStockAvailabilityMessage may
            // replace it during binding when its config flag is on.
            drawStockWarningText();

            rowView.setOnClickListener(this);

            // Subscribe to edit mode
            if (mViewModel != null && mActivityWeakReference != null && mActivityWeakReference.get() != null) {
                mViewModel.getIsOnEditModeLiveData().observe(mActivityWeakReference.get(), this);
                mViewModel.getSelectedItemsLiveData().observe(mActivityWeakReference.get(), mSelectedObserver);
            }

            //Add strikethrough effect to old price
            if (mOldPrice != null) {
                // The strike-through paint flag is applied once here, and later text changes keep
                // it.
                StringUtils.strikeText(mOldPrice);
            }
            // In edit-summary mode the edit icon and cancel button start visible. The cancel-edit
            // icon stays hidden until onEditSummaryClick swaps the two icons.
            ViewUtils.setVisible(isEditSummary, editImage, cancelBtn);
            ViewUtils.setVisible(false, cancelEditImage);

            itemView.setAccessibilityDelegate(accessibilityDelegate);
            if (customizationDetails != null) {
                // The lambda reads customizeProductCallback and the adapter position when clicked,
                // not when the holder is built.
                customizationDetails.setCallback(() -> {
                    if (customizeProductCallback != null) {
                        customizeProductCallback.onCustomizeProductEditClicked(getCartItem(getAdapterPosition()));
                    }
                });
            }
        }

        /**
         * The ids used here must match the cases in performAccessibilityAction; an id missing
         * there falls to the default handler.
         */
        private List<AccessibilityNodeInfo.AccessibilityAction> createAccessibilityActions() {
            final List<AccessibilityNodeInfo.AccessibilityAction> accessibilityActions = new ArrayList<>();
            accessibilityActions.add(new AccessibilityNodeInfo.AccessibilityAction(R.id.add_to_buy_later, ResourceUtil.getString(R.string.cart_product_buy_later)));
            accessibilityActions.add(new AccessibilityNodeInfo.AccessibilityAction(R.id.remove_from_cart, ResourceUtil.getString(R.string.delete)));
            accessibilityActions.add(new AccessibilityNodeInfo.AccessibilityAction(R.id.add_to_wishlist, ResourceUtil.getString(R.string.add_to_wishlist)));
            return accessibilityActions;
        }

        /**
         * Only one warning view gets the text: the regular one when the layout has it, otherwise
         * the red one.
         */
        private void drawStockWarningText() {
            if (stockWarningTextView != null) {
                stockWarningTextView.setText(R.string.shopping_cart_stock_warning);
            } else if (stockWarningRedTextView != null) {
                stockWarningRedTextView.setText(R.string.shopping_cart_stock_warning);
            }
        }

        /**
         * In edit mode a row tap toggles selection. Otherwise it opens product detail, but only
         * outside edit summary, single edit and checkout. Gift cards never open detail. With
         * stock_request_on_cart true, an OUT_OF_STOCK item is blocked; with it false, an item
         * whose sizes are all out of stock is blocked instead.
         */
        @Override
        public void onClick(View v) {
            if (isOnEditMode()) {
                onSelectItem();
            } else if (!isEditSummary && !isEditSingleItem() && !isInCheckout) {
                CartItemBO cartItemBO = getCartItemBO();
                if (cartItemBO != null
                        && !cartItemBO.isGiftCard()
                        && !(ResourceUtil.getBoolean(R.bool.stock_request_on_cart) &&
                        StockStatus.OUT_OF_STOCK.equals(cartItemBO.getAvailability()))
                        && (ResourceUtil.getBoolean(R.bool.stock_request_on_cart) ||
                        !CartStockUtils.isAllSizeOutStock(cartItemBO))) {
                    goToProductDetail(v.getContext(), cartItemBO.getParentId(), cartItemBO.getColorId());
                }
            }
        }

        /**
         * Draws the selection mark from the shared selectedLongs id list. A checkbox, if the
         * layout has one, takes precedence over the image. One brand branch swaps drawables. The
         * other tints the image dark or light and, for unselected rows in edit mode, shows the
         * disabled overlay.
         */
        private void setSelectedState(CartItemBO itemBO) {
            if (selectedLongs != null) {
                boolean selected = selectedLongs.contains(itemBO.getId());
                if (checkSelectProduct != null) {
                    checkSelectProduct.setChecked(selected);
                } else if (selectItem != null) {
                    if (BrandsUtils.isZaraHome()) {
                        int drawable = selected ? R.drawable.ic_check_filter : R.drawable.ic_check_filter_off;
                        selectItem.setImageResource(drawable);
                    } else {
                        selectItem.setColorFilter(ResourceUtil.getColor(selected ? R.color.gray_dark : R.color.gray_light));
                        if (!selected) {
                            selectItem.setImageResource(R.drawable.ic_check_selector);
                        }
                        ViewExtensions.setVisible(cartDisableAppearanceView, !selected && isOnEditMode());
                    }
                }
            }
        }

        /**
         * Membership in the adapter-local selectedItems list uses CartItemBO equality. The image's
         * selected state mirrors the toggle, while setSelectedState draws from the view model's id
         * list.
         */
        private void toggleSelectedItem(CartItemBO itemBO) {
            if (selectedItems.contains(itemBO)) {
                selectedItems.remove(itemBO);
                if (selectItem != null) {
                    selectItem.setSelected(false);
                }
            } else {
                selectedItems.add(itemBO);
                if (selectItem != null) {
                    selectItem.setSelected(true);
                }
            }
        }

        private void setLeftViewEnabled(boolean show) {
            ViewExtensions.setVisible(getLeftView(), show);
        }

        /**
         * Only the first non-null of the three possible left-side controls is shown or hidden, so
         * a layout is expected to carry only one of them.
         */
        private View getLeftView() {
            return ObjectUtils.getFirstNonNull(selectItem, deleteProductView, checkSelectProduct);
        }

        /**
         * Turning edit mode on in the view model makes the LiveData call onChanged in every
         * observing holder, and each of them rebinds. Only this row's icons are swapped here.
         */
        @Optional
        @OnClick(R.id.cart__image__edit_summary)
        public void onEditSummaryClick() {
            mViewModel.setEditMode(true);
            ViewUtils.setVisible(false, editImage);
            ViewUtils.setVisible(true, cancelEditImage);
        }

        @Optional
        @OnClick(R.id.cart__continer__size_guide_alert)
        public void onSizeGuideAlertClick() {
            CartItemBO cartItem = getCartItemBO();

            if ((cartItem == null) || (CartAdapter.this.listener == null)) {
                return;
            }

            CartAdapter.this.listener.onSizeGuideAlertClick(cartItem);
        }


        /**
         * Hides the info block and shows the edit actions for this row only; onCancelButtonClick
         * reverses it.
         */
        @Optional
        @OnClick(R.id.cart__image__cancel_edit_summary)
        public void onCancelEditSummaryClick() {
            ViewUtils.setVisible(false, infoContainer);
            ViewUtils.setVisible(true, actionsEdit);
        }

        @Optional
        @OnClick(R.id.cart__button__cancel)
        public void onCancelButtonClick() {
            ViewUtils.setVisible(true, infoContainer);
            ViewUtils.setVisible(false, actionsEdit);
        }

        @Optional
        @OnClick({R.id.row_cart__img__comming})
        public void onCommingSoonClick() {
            CartItemBO cartItem = getCartItemBO();
            if (cartItem == null || listener == null) {
                return;
            } else {
                listener.onComingSoonClicked(cartItem);
            }
        }

        /**
         * Returns null while the holder is unbound (negative position) or the position is past the
         * list end. Most click handlers rely on this null to do nothing. The lookup reads
         * mCartItemEditList directly, so it reflects the latest list.
         */
        public CartItemBO getCartItemBO() {
            if (getAdapterPosition() >= 0 && CollectionExtensions.checkIndex(mCartItemEditList, getAdapterPosition())) {
                return mCartItemEditList.get(getAdapterPosition());
            }
            return null;
        }

        public ViewGroup getView() {
            return view;
        }

        /**
         * The cap comes from getItemMaxAmount. Example in teen-pay mode with original quantity 3
         * and current 2: 2 < 3, so the quantity becomes 3. updateQuantityEditViewAfterIncrement(2,
         * 3) then sees 2 == 3 - 1 and hides the plus button.
         */
        @Optional
        @OnClick({R.id.cart_add_amount})
        public void onIncreaseClick() {
            CartItemBO itemBO = getCartItemBO();
            if (itemBO == null) return;

            long quantity = itemBO.getQuantity();
            long originalQuantity = itemBO.getOriginalQuantity();
            boolean canIncrease = quantity < getItemMaxAmount(itemBO);
            if (canIncrease) {
                increaseAmount(itemBO, quantity);
                updateQuantityEditViewAfterIncrement(quantity, originalQuantity);
            }
        }

        /**
         * The quantity argument is the value before the change; updateQuantity adds one to it.
         */
        private void increaseAmount(final CartItemBO itemBO, long quantity) {
            updateQuantity(itemBO, quantity, true);
        }

        /**
         * Both selection stores are toggled: the local CartItemBO list and the view model's id
         * list. The view model's emission then reaches mSelectedObserver in every holder and
         * redraws the marks.
         */
        @Optional
        @OnClick({R.id.cart_select_item, R.id.row_cart__label__no_longeravailable})
        public void onSelectItem() {
            CartItemBO itemBO = getCartItemBO();
            if (itemBO != null && isOnEditMode()) {
                toggleSelectedItem(itemBO);
                mViewModel.toggleSelectedItem(itemBO.getId());
            }
        }

        /**
         * Same guard and clean-up as onDeleteClick, but forwards to onDeleteImmediatelyClicked.
         * The item is also dropped from selectedItems so getSelectedPositions stops reporting it.
         */
        @Optional
        @OnClick({R.id.cart__btn__delete, R.id.row_cart__container__no_stock_delete})
        public void onDeleteInmediateClick() {
            CartItemBO itemBO = getCartItemBO();
            if (itemBO != null && listener != null) {
                listener.onDeleteImmediatelyClicked(itemBO);
                selectedItems.remove(itemBO);
            }
        }

        /**
         * Forwards to onDeleteClicked for any of the delete controls in the row layouts and drops
         * the item from the local selection.
         */
        @Optional
        @OnClick({R.id.row_cart__container__delete, R.id.cart_delete, R.id.cart__btn__delete_sold_out,
                R.id.row_cart__container__no_restock_delete, R.id.row_cart__container__no_stock_delete})
        public void onDeleteClick() {
            CartItemBO itemBO = getCartItemBO();
            if (itemBO != null && listener != null) {
                listener.onDeleteClicked(itemBO);
                selectedItems.remove(itemBO);
            }
        }

        /**
         * After notifying the listener, the row returns from its edit actions to the info block.
         */
        @Optional
        @OnClick({R.id.add_wishlist, R.id.add_wishlist_btn})
        public void onAddWishClick() {
            CartItemBO itemBO = getCartItemBO();
            if (itemBO != null && listener != null) {
                listener.onAddToWishlistClicked(itemBO, true, false);
                ViewUtils.setVisible(true, infoContainer);
                ViewUtils.setVisible(false, actionsEdit);
            }
        }

        /**
         * unSwipe clears the swiped position only if it is this row. The extra notifyItemChanged
         * rebinds this row, and onBindViewHolder then makes rowView visible again.
         */
        @Optional
        @OnClick(R.id.row_cart__btn__view__swipe_undo)
        public void onUnSwipeClick() {
            int position = getAdapterPosition();
            unSwipe(position);
            notifyItemChanged(position);
        }

        /**
         * The full data-set refresh is needed because every row runs setUpSimpleEditViews: the
         * chosen row shows its edit container and all others get the disabled overlay.
         */
        @Optional
        @OnClick({R.id.cart__btn__single_edit})
        public void onSimpleEditClick() {
            simpleEditItemPosition = getAdapterPosition();
            notifyDataSetChanged();
            listener.onSingleEdit(true);
        }

        /**
         * Stores the clicked position as the single-edit position before handing the item at that
         * position to the listener.
         */
        @Optional
        @OnClick(R.id.cart__btn__save_change)
        public void onSaveChange() {
            simpleEditItemPosition = getAdapterPosition();
            listener.onSaveSingleChange(getSimpleEditItem(), simpleEditItemPosition);
        }

        @Optional
        @OnClick({R.id.cart__btn__view_related})
        public void onViewRelatedClick() {
            CartItemBO cartItem = getCartItemBO();
            if (cartItem != null) {
                listener.onSimilarProductClick(cartItem);
            }
        }

        /**
         * The user is read from the session at click time and passed to the listener with the
         * item.
         */
        @Optional
        @OnClick({R.id.cart__btn__notify})
        public void onNotifyClick() {
            CartItemBO itemBO = getCartItemBO();
            if (itemBO != null && listener != null) {
                UserBO userBO = mSessionData.getUser();
                listener.onNotifyProductClick(itemBO, userBO);
            }
        }

        /**
         * Both size buttons share onSizeChangeClick; this one passes false, the size-type button
         * passes true.
         */
        @Optional
        @OnClick(R.id.cart__btn__change_size)
        public void onSizeButtonClick() {
            CartItemBO itemBO = getCartItemBO();
            if (itemBO != null) {
                listener.onSizeChangeClick(itemBO, false);
            }
        }

        @Optional
        @OnClick(R.id.cart__btn__change_size_type)
        public void onSizeTypeButtonClick() {
            CartItemBO itemBO = getCartItemBO();
            if (itemBO != null) {
                listener.onSizeChangeClick(itemBO, true);
            }
        }

        /**
         * No lower bound is checked here; each tap removes one unit. Example: from 2 the item goes
         * to 1, the plus button is shown and the minus stays. From 1 it goes to 0 and the minus
         * button is hidden. A pre-tap value of 0 changes no button visibility.
         */
        @Optional
        @OnClick(R.id.cart_subtract_amount)
        public void onSubtractClick() {
            CartItemBO itemBO = getCartItemBO();
            if (itemBO != null) {
                long quantity = itemBO.getQuantity();
                decreaseAmount(itemBO, quantity);
                updateQuantityEditViewAfterDecrement(quantity);
            }
        }

        /**
         * Runs with the quantity before the increment. In teen-pay mode the plus button is hidden
         * when the new quantity reaches the original quantity, which is the cap.
         */
        private void updateQuantityEditViewAfterIncrement(long quantity, long originalQuantity) {
            ViewExtensions.setVisible(subtractBtn, true);
            if (mIsTeenPay && quantity == originalQuantity - 1) {
                ViewExtensions.setVisible(addAmountBtn, false);
            }
        }

        private void updateQuantityEditViewAfterDecrement(long quantity) {
            if (quantity > 0) {
                ViewExtensions.setVisible(addAmountBtn, true);
                if (quantity == 1) {
                    ViewExtensions.setVisible(subtractBtn, false);
                }
            }
        }

        private void decreaseAmount(final CartItemBO itemBO, long quantity) {
            updateQuantity(itemBO, quantity, false);
        }

        /**
         * Changes the item object held in the list in place and refreshes only this holder's
         * views. The adapter is not notified, so other rows are not rebound.
         */
        private void updateQuantity(final CartItemBO itemBO, long quantity, boolean isIncreasing) {
            long newQuantity = isIncreasing ? quantity + 1 : quantity - 1;
            itemBO.setQuantity(newQuantity);
            updateQuantityViews(itemBO);
        }

        /**
         * The multiplier text and the quantity-price text both come from the current quantity. The
         * quantity-price line joins the multiplier with the unit price, not the line total. A
         * non-empty old price shows the struck-through label and switches the price to the
         * discount color; otherwise the price is drawn in black.
         */
        private void updateQuantityViews(final CartItemBO itemBO) {
            String quantity = ResourceUtil.getString(R.string.cart__multiplier, itemBO.getQuantity());
            String price = getPrice(itemBO);
            String totalPrice = quantity + " " + formatManager.getFormattedPrice(itemBO.getPrice());
            String oldPrice = getOldPrice(itemBO);
            KotlinCompat.setTextSafely(this.priceView, price);
            KotlinCompat.setTextSafely(this.mOldPrice, oldPrice);
            KotlinCompat.setTextSafely(this.labelMultiplier, quantity);
            KotlinCompat.setTextSafely(this.quantityPriceView, totalPrice);
            KotlinCompat.setTextSafely(this.mQuantityWithLabel, ResourceUtil.getString(R.string.product_quantity_format, itemBO.getQuantity()));

            ViewUtils.setVisible(showPriceQuantity(itemBO), labelMultiplier, quantityPriceView, mQuantityWithLabel);
            ViewUtils.setVisible(!TextUtils.isEmpty(oldPrice), mOldPrice);

            if (!TextUtils.isEmpty(oldPrice)) {
                priceView.setTextColor(ResourceUtil.getColor(R.color.discount_price_cart));
            } else {
                priceView.setTextColor(ResourceUtil.getColor(R.color.black));
            }
            setQuantity(itemBO);
        }

        /**
         * The two terms reduce to: quantity above one, and not (edit-quantity container present
         * and edit mode on). Example: quantity 3 with the container present in edit mode gives
         * false, so the quantity control carries the count. The same row outside edit mode gives
         * true.
         */
        private boolean showPriceQuantity(CartItemBO itemBO) {
            return !(editQuantityContainerContainerView != null && isOnEditMode()) && itemBO.getQuantity() > 1
                    || (editQuantityContainerContainerView == null && itemBO.getQuantity() > 1);
        }

        /**
         * By default this is the unit price. With cart_adapter_show_price_multiplier on, it is
         * CartUtils.getPriceByQuantity for the current quantity.
         */
        private String getPrice(final CartItemBO itemBO) {
            String priceString = formatManager.getFormattedPrice(itemBO.getPrice());
            if (ResourceUtil.getBoolean(R.bool.cart_adapter_show_price_multiplier)) {
                float price = CartUtils.getPriceByQuantity(itemBO);
                priceString = formatManager.getFormattedPrice(price);
            }

            return priceString;
        }

        /**
         * The old price wins over the compare price. A compare price is used only when it is
         * positive. The multiplier flag decides between the per-unit value and the quantity-based
         * one. An empty result hides the old-price label in updateQuantityViews.
         */
        private String getOldPrice(final CartItemBO itemBO) {
            String oldPriceString = "";

            if ((itemBO.getOldPrice() != null) && (ResourceUtil.getBoolean(R.bool.cart_adapter_show_old_price_multiplier))) {
                float oldPrice = CartUtils.getOldPriceByQuantity(itemBO);
                oldPriceString = formatManager.getFormattedPrice(oldPrice);
            } else if (itemBO.getOldPrice() != null) {
                oldPriceString = formatManager.getFormattedPrice(itemBO.getOldPrice());
            } else if (itemBO.getComparePrice() != null && NumberUtils.positiveNumber(itemBO.getComparePrice())
                    && (ResourceUtil.getBoolean(R.bool.cart_adapter_show_old_price_multiplier))) {
                float oldPrice = CartUtils.getComparePriceByQuantity(itemBO);
                oldPriceString = formatManager.getFormattedPrice(oldPrice);
            } else if (itemBO.getComparePrice() != null && NumberUtils.positiveNumber(itemBO.getComparePrice())) {
                oldPriceString = formatManager.getFormattedPrice(itemBO.getComparePrice());
            }

            return oldPriceString;
        }

        /**
         * Both the formatted label and the bare number used in edit mode get the same spoken count
         * as content description.
         */
        private void setQuantity(final CartItemBO itemBO) {
            KotlinCompat.setTextSafely(this.quantityView, ResourceUtil.getString(R.string.cart_product_quantity_formatted, itemBO.getQuantity()));
            KotlinCompat.setTextSafely(this.editModeQuantityView, itemBO.getQuantity().toString());
            if (quantityView != null) {
                quantityView.setContentDescription(getQuantityContentDescription(itemBO));
            }
            if (editModeQuantityView != null) {
                editModeQuantityView.setContentDescription(getQuantityContentDescription(itemBO));
            }
        }

        private String getQuantityContentDescription(final CartItemBO itemBO) {
            return ResourceUtil.getString(R.string.order_summary_product_count, itemBO.getQuantity());
        }

        /**
         * Drives both warning boxes and the full-disable overlay together, so they appear and
         * disappear as one.
         */
        public void showStockWarning(Boolean showWarning) {
            ViewUtils.setVisible(showWarning, stockWarningBoxView);
            ViewUtils.setVisible(showWarning, stockWarningWhiteBoxView);
            if (cartStockDisableAppearanceView != null) {
                ViewUtils.setVisible(showWarning, cartStockDisableAppearanceView);
            }
        }

        @Override
        public ViewGroup getUnderlyingOptionsContainerView() {
            return containerUnderlayingButtons;
        }

        /**
         * One brand check makes the whole row swipeable; otherwise only the content row moves over
         * the underlying buttons.
         */
        @Override
        public View getSwipeableContainerView() {
            return BrandsUtils.isStradivarius() ? rowView : contentRow;
        }

        /**
         * The buy_later_is_active flag picks which feature's switch counts: buy later from
         * AppConfiguration when it is true, the store's wishlist setting when it is false.
         */
        private boolean shouldShowWishListOrBuyLater() {
            return (AppConfiguration.isBuyLaterEnabled() && ResourceUtil.getBoolean(R.bool.buy_later_is_active))
                    || (StoreUtils.isWishlistEnabled() && !ResourceUtil.getBoolean(R.bool.buy_later_is_active));
        }

        /**
         * Runs for each edit-mode emission. It resets the swipe and rebinds this holder by calling
         * the adapter's onBindViewHolder directly, without notifying the adapter. The position
         * check skips holders not attached to a row.
         */
        @Override
        public void onChanged(@Nullable Boolean isOnEditMode) {
            if (getAdapterPosition() < 0) {
                // Holder is no longer bound to a position
                return;
            }
            mSwipedPosition = null;
            onBindViewHolder(this, getAdapterPosition());
        }

        /**
         * Runs after setupView inside onBindViewHolder, so the quantity-control visibility set
         * here replaces what setUpSimpleEditViews set. In edit mode it shows the quantity
         * controls; teen pay hides the wishlist and caps the plus button. Outside edit mode it
         * restores the info views, recomputes the stock warning and clears the view model's
         * selection. Common steps such as the wishlist and select-item views and banned-row
         * dimming follow either branch.
         */
        private void setupEditMode(final Boolean isOnEditMode) {
            final CartItemBO itemBO = getCartItemBO();
            if (!CommonExtensions.notNull(itemBO, isOnEditMode)) {
                return;
            }
            boolean shouldShow = (isOnEditMode != null) && (isOnEditMode);
            if (shouldShow) {
                ViewUtils.setVisible(false, editImage, sizeGuideAlert);
                if (BrandsUtils.isZaraHome()) {
                    ViewUtils.setVisible(true, editQuantityContainerContainerView, mOldPrice);
                    ViewUtils.setVisible(false, quantityPriceView, descriptionView, sizeView);
                }
                ViewUtils.setVisible(!mIsTeenPay, addWishlistContainer);
                // Banned references get no plus or minus. In teen-pay mode the plus is also hidden
                // once quantity equals the original quantity.
                ViewUtils.setVisible(!CartUtils.isABannedReference(itemBO)
                        && (!mIsTeenPay || itemBO.getOriginalQuantity() != itemBO.getQuantity()), addAmountBtn);
                ViewUtils.setVisible(!CartUtils.isABannedReference(itemBO), subtractBtn);
                showEditQuantityView(itemBO);
                if (!ResourceUtil.getBoolean(R.bool.should_show_warning_message_out_stock_in_edit_cart)) {
                    showStockWarning(false);
                }
            } else {
                if (BrandsUtils.isZaraHome()) {
                    ViewUtils.setVisible(true, descriptionView, sizeView);
                    ViewUtils.setVisible(itemBO.quantityIsMoreThanOne(), quantityPriceView);
                    ViewUtils.setVisible(false, editQuantityContainerContainerView);
                }
                ViewUtils.setVisible(itemBO.getShouldShowSizeGuideAlert(), sizeGuideAlert);
                ViewUtils.setVisible(true, infoContainer);
                ViewUtils.setVisible(false, cancelEditImage);
                ViewUtils.setVisible(isEditSummary, editImage);
                // Outside edit mode the quantity controls follow single-edit state: any active
                // single edit shows them in this row.
                showEditQuantityView(simpleEditItemPosition > -1);
                ViewUtils.setVisible(true, mOldPrice);
                if (getAdapterPosition() > -1) {
                    // Here the warning depends only on OUT_OF_STOCK availability, and it is
                    // suppressed when stock_request_on_cart is on. This replaces the warning set
                    // just before in onBindViewHolder.
                    if (isOutOfStock(this) && !ResourceUtil.getBoolean(R.bool.stock_request_on_cart)) {
                        showStockWarning(true);
                    } else {
                        showStockWarning(false);
                    }
                }

                if (cartDisableAppearanceView != null) {
                    ViewUtils.setVisible(false, cartDisableAppearanceView);
                }

                if (mViewModel != null) {
                    mViewModel.clearSelectedItems();
                }
            }
            ViewExtensions.setVisible(mSizeContainer, !itemBO.isGiftCard());

            if (addWishlistButton != null) {
                if (mWishCartManager.isProductInWishlist(itemBO)) {
                    addWishlistButton.setSelected(true);
                } else {
                    addWishlistButton.setSelected(false);
                }
            }
            setUpWishList(itemBO);
            ViewExtensions.setVisible(mHideOnEdit, !shouldShow);

            // Edit actions show only in edit mode outside edit summary. Out-of-stock items hide
            // them when stock requests are on.
            if (actionsEdit != null) {
                if (ResourceUtil.getBoolean(R.bool.stock_request_on_cart) && StockStatus.OUT_OF_STOCK.equals(getCartItemBO().getAvailability())) {
                    ViewUtils.setVisible(false, actionsEdit);
                } else {
                    actionsEdit.setVisibility(isOnEditMode != null && isOnEditMode && !isEditSummary ? View.VISIBLE : View.GONE);
                }
            }

            boolean isBanned = CartUtils.isABannedReference(itemBO);

            setLeftViewEnabled(shouldShow);

            setUpSelectItemView(shouldShow, isBanned);

            setUpDisabledAlpha(shouldShow, isBanned);

            if (selectItem != null && !shouldShow && mViewModel != null) {
                mViewModel.clearSelectedItems();
            }
        }

        /**
         * Outside edit mode the select control is GONE. In edit mode banned references keep its
         * space as INVISIBLE and are disabled so they cannot be selected.
         */
        private void setUpSelectItemView(boolean shouldShow, boolean isBanned) {
            if (!shouldShow) {
                ViewExtensions.setVisible(selectItem, false);
            } else {
                ViewExtensions.setInvisible(selectItem, isBanned);
                KotlinCompat.setEnabledSafely(!isBanned, selectItem);
            }
        }

        /**
         * Only banned references have their alpha changed; other rows keep whatever alpha their
         * root already has.
         */
        private void setUpDisabledAlpha(boolean shouldShow, boolean isAPurchaseLimitedOrUnavailableProduct) {
            if (isAPurchaseLimitedOrUnavailableProduct) {
                float alpha = shouldShow ? DISABLED_ITEM_ALPHA : ENABLED_ITEM_ALPHA;
                KotlinCompat.setAlphaSafely(rootContainer, alpha);
            }
        }

        /**
         * The save button follows the wishlist/buy-later switch and hides for gift cards. With
         * is_stradis_cart on, the swipe wishlist option shows only for non-gift-card items that
         * are not already saved, not pending in the view model and while the store is open for
         * sale; without it, showSwipeableButtons decides.
         */
        private void setUpWishList(CartItemBO itemBO) {
            ViewUtils.setVisible(shouldShowWishListOrBuyLater() && !itemBO.isGiftCard(), addWishlist);

            if (isStradisCart) {
                boolean isGiftCard = itemBO.isGiftCard();
                boolean isProductInWishlist = mWishCartManager.isProductInWishlist(itemBO);
                SparseArray<CartItemBO> positionsMap = mViewModel.getProvisionalAddToWishlistItems();
                // Pending wishlist items are kept by the view model in a SparseArray. Membership
                // is checked on its values with CartItemBO equality; an empty array counts as not
                // pending.
                boolean isProvisionalItem = positionsMap.size() > 0 ? CollectionUtils.asList(positionsMap).contains(itemBO) : false;
                boolean isValidAction = !isGiftCard && !isProductInWishlist && !isProvisionalItem && StoreUtils.isOpenForSale();
                ViewExtensions.setVisible(wishlistUnderlyingView, isValidAction);
            } else {
                showSwipeableButtons(itemBO);
            }
            KotlinCompat.setTextSafely(addWishlistButtonText, mWishCartManager.isProductInWishlist(itemBO) ? R.string.added : R.string.save);
        }

        /**
         * Items with customizations or multisize-set bundles get neither swipe option, and
         * sub-items hide the whole underlying container.
         */
        private void showSwipeableButtons(final CartItemBO cartItem) {
            final boolean isMultisizeSetBundle;
            final boolean isContainsCustomization;
            isContainsCustomization = CollectionExtensions.isNotEmpty(cartItem.getCustomizations());
            isMultisizeSetBundle = CartUtils.isMultisizeSetBundle(cartItem);
            ViewUtils.setVisible(!isContainsCustomization && !isMultisizeSetBundle, wishlistUnderlyingView, buyLaterUnderlyingView);
            ViewUtils.setVisible(!cartItem.isSubItem(), containerUnderlayingButtons);
        }

        /**
         * The picker's range is 0 to getItemMaxAmount. The listener is replaced on every bind, so
         * it always acts on the item bound last.
         */
        private void setUpEditQuantityView(final CartItemBO itemBO) {
            if (unitNumberPicker != null) {
                unitNumberPicker.setAmount(itemBO.getQuantity().intValue());
                unitNumberPicker.setMaxAmount(getItemMaxAmount(itemBO));
                unitNumberPicker.setMinAmount(0);
                // The listener gets (new amount, previous amount, increased); the previous amount
                // is the base, so updateQuantity moves one step from it to the picker's amount.
                unitNumberPicker.setOnAmountChangedListener((newAmount, previousAmount, increased) -> {
                    if (increased) {
                        increaseAmount(itemBO, previousAmount);
                    } else {
                        decreaseAmount(itemBO, previousAmount);
                    }
                });
            }
        }

        /**
         * Hidden for null items and gift cards, and for OUT_OF_STOCK items when stock requests are
         * on.
         */
        private void showEditQuantityView(CartItemBO itemBO) {
            showEditQuantityView(itemBO != null && !itemBO.isGiftCard() && (!ResourceUtil.getBoolean(R.bool.stock_request_on_cart) || !StockStatus.OUT_OF_STOCK.equals(itemBO.getAvailability())));
        }

        //region UnderlyingOptionsViewHolder
        private void showEditQuantityView(boolean isSimpleEditMode) {
            ViewUtils.setVisible(isSimpleEditMode, editQuantityContainerView, unitNumberPicker);
        }

        /**
         * Banned references cannot be swiped; the check reads the item at the holder's current
         * position.
         */
        @Override
        public boolean enableSwipeContainerView() {
            return !CartUtils.isABannedReference(getCartItemBO());
        }

        public boolean hasConfigurableMessageLabel() {
            return configurableMessageLabel != null;
        }

        public void setConfigurableMessage(CharSequence message) {
            KotlinCompat.setTextSafely(configurableMessageLabel, message);
        }

        /**
         * In teen-pay mode the original quantity, cast to int, is the upper bound. Otherwise the
         * bound is Integer.MAX_VALUE, which leaves the plus button and the picker effectively
         * unlimited.
         */
        private int getItemMaxAmount(final CartItemBO cartItem) {
            return mIsTeenPay ? (int) cartItem.getOriginalQuantity()
                    : Integer.MAX_VALUE;
        }
        //endregion
    }

    /**
     * Header row for a shipping-method group; its data comes from the sentinel item's
     * ShippingMethodBO.
     */
    public class CartShippingHeaderHolder extends CartBaseViewHolder {
        @BindView(R.id.shipping_header__view__disable)
        View disableView;
        @BindView(R.id.shipping_header__label__title)
        TextView titleLabel;
        @BindView(R.id.shipping_header__label__description)
        TextView descriptionLabel;
        @BindView(R.id.shipping_header__label__aux)
        TextView auxLabel;

        public CartShippingHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Without a shipping method only the edit-mode overlay is updated, and the labels keep
         * their previous text. The aux label shows only when the method code equals the fixed
         * value compared here and no deferred shipping method is selected. The overlay greys the
         * header while edit mode is on.
         */
        public void bindData(CartItemBO cartItem, final boolean isOnEditMode) {
            final ShippingMethodBO shippingMethodBO = cartItem.getShippingMethodBO();
            if (shippingMethodBO != null) {
                titleLabel.setText(shippingMethodBO.getName());
                String text = getDescription(shippingMethodBO);
                descriptionLabel.setText(CompatWrapper.fromHtml(text));
                final boolean isTopShipping = "14".equals(shippingMethodBO.getCode());
                final boolean shouldShowAuxText =
                        isTopShipping && !DIManager.getAppComponent().getCartItemDeliveryInfoManager().isDeferredShippingMethodSelected();
                ViewUtils.setVisible(shouldShowAuxText, auxLabel);
            }
            ViewUtils.setVisible(isOnEditMode, disableView);
        }

        /**
         * An estimated delivery date from the delivery-date manager wins; when it is empty, the
         * method's own description is used. Either is rendered as HTML by bindData.
         */
        private String getDescription(final ShippingMethodBO shippingMethodBO) {
            final String estimatedDeliveryDate = DIManager.getAppComponent().getCronosIntregationManager().getDeliveryDate(shippingMethodBO.getDeliveryInfo());
            return TextUtils.isEmpty(estimatedDeliveryDate) ? shippingMethodBO.getDescription() : estimatedDeliveryDate;
        }
    }
    //endregion

    //region MEMBERS
    @Inject
    ProductManager mProductManager;
    @Inject
    SessionData mSessionData;
    @Inject
    FormatManager formatManager;
    @Inject
    WishCartManager mWishCartManager;
    @Inject
    MultimediaManager mMultimediaManager;

    /**
     * At most one row is swiped at a time; null means none. Boxed so that null can mean none and
     * positions compare with equals.
     */
    private Integer mSwipedPosition;
    /**
     * Backing list for every position lookup. The constructor stores the caller's list itself;
     * setCartData replaces it with a copy.
     */
    public List<CartItemBO> mCartItemEditList = new LinkedList<>();

    private final CartViewModel mViewModel;
    private OnClickListener listener;
    /**
     * Last id list emitted by the view model, shared by all holders. It stays null until the first
     * emission.
     */
    private List<Long> selectedLongs;
    private boolean mWishCart;
    private boolean mIsTeenPay;
    private boolean isEditSummary;
    private boolean isInCheckout;
    private boolean isShowingOutOfStockProducts;

    /**
     * Position of the row in single-item edit, or -1 when none; isEditSingleItem and
     * setUpSimpleEditViews compare against that.
     */
    private int simpleEditItemPosition = -1;
    /**
     * Held weakly so the adapter does not keep the activity alive; each use checks the referent
     * first.
     */
    private WeakReference<FragmentActivity> mActivityWeakReference;

    /**
     * Read once at construction, so a later resource change does not affect this adapter instance.
     */
    private boolean isStradisCart = ResourceUtil.getBoolean(R.bool.is_stradis_cart);
    /**
     * Adapter-local selection of item objects, kept alongside the view model's id list.
     * getSelectedPositions reads this one.
     */
    private List<CartItemBO> selectedItems = new ArrayList<>();

    /**
     * Full alpha for ImageView.setImageAlpha, whose range is 0 to 255; the out-of-stock modes use
     * 70 instead.
     */
    private static final int OPAQUE = 255;
    //endregion

    //region INIT
    public CartAdapter(final FragmentActivity activity,
                       final List<CartItemBO> data,
                       final CartViewModel cartViewModel,
                       final OnClickListener listener,
                       boolean wishCart,
                       final boolean isTeenPay,
                       boolean isEditSummary,
                       final boolean isInCheckout,
                       final boolean isShowingOutOfStockProducts) {

        // The view model is assigned before injection, and holders only read it once views are
        // created.
        mViewModel = cartViewModel;
        DIManager.getAppComponent().inject(this);

        this.isEditSummary = isEditSummary;
        mActivityWeakReference = new WeakReference<>(activity);
        this.listener = listener;
        mWishCart = wishCart;
        this.isInCheckout = isInCheckout;
        this.isShowingOutOfStockProducts = isShowingOutOfStockProducts;
        mCartItemEditList = data;
        this.mIsTeenPay = isTeenPay;
    }

    /**
     * Keeps older call sites working, with out-of-stock listing turned off.
     */
    public CartAdapter(FragmentActivity activity, List<CartItemBO> data, CartViewModel cartViewModel, OnClickListener listener, boolean wishCart, final boolean isTeenPay, boolean isEditSummary, final boolean isInCheckout) {
        this(activity, data, cartViewModel, listener, wishCart, isTeenPay, isEditSummary, isInCheckout, false);
    }
    //endregion

    public void setCartData(final List<CartItemBO> newData) {
        // Reset swipe
        mSwipedPosition = null;

        // The old list is kept only to feed the diff. The copy keeps later changes to the caller's
        // list from leaking into the adapter.
        List<CartItemBO> oldList = mCartItemEditList;
        mCartItemEditList = new ArrayList<>(newData);

        // Either flag forces a full rebind instead of the diff, so every row re-runs its wishlist
        // and swipe setup.
        if (ResourceUtil.getBoolean(R.bool.cart__animation__add_to_wishlist) || ResourceUtil.getBoolean(R.bool.is_stradis_cart)) {
            this.notifyDataSetChanged();
        } else {
            final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CartDiffCallback(newData, oldList));
            diffResult.dispatchUpdatesTo(this);
        }
    }

    public CustomizeProductInterface getCustomizeProductInterface() {
        return customizeProductCallback;
    }

    public void setCustomizeProductInterface(CustomizeProductInterface callback) {
        this.customizeProductCallback = callback;
    }

    @Override
    public CartAdapter.CartBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CartBaseViewHolder cartBaseViewHolder;
        if (viewType == VIEW_TYPE_SHIPPING_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cart_shipping_header, parent, false);
            cartBaseViewHolder = new CartShippingHeaderHolder(view);
        } else if (viewType == VIEW_TYPE_SUBITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_subitem_cart, parent, false);
            cartBaseViewHolder = new CartViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cart, parent, false);
            cartBaseViewHolder = new CartViewHolder(view);
        }

        return cartBaseViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        final CartItemBO cartItemBO = mCartItemEditList.get(position);
        if (cartItemBO != null) {
            // Comparing through Long.valueOf keeps a null id from throwing; such an item falls
            // through to the sub-item check.
            if (Long.valueOf(CART_ITEM_HEADER_SHIPPING_METHOD_ID).equals(cartItemBO.getId())) {
                return VIEW_TYPE_SHIPPING_HEADER;
            } else if (cartItemBO.isSubItem()) {
                return VIEW_TYPE_SUBITEM;
            }
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final CartBaseViewHolder holder, final int position) {
        CartItemBO cartItemBO = mCartItemEditList.get(position);
        if (holder instanceof CartViewHolder) {
            final CartViewHolder viewHolder = (CartViewHolder) holder;
            if (cartItemBO.getId() != null) {
                // The swiped row hides its row view.
                ViewUtils.setVisible(!isSwiped(position) , viewHolder.rowView);
                setupView(viewHolder, cartItemBO, position);
                if (cartItemBO.getAvailability() != null && cartItemBO.getAvailability().equals(StockStatus.OUT_OF_STOCK)) {
                    viewHolder.showStockWarning(true);
                } else {
                    viewHolder.showStockWarning(false);
                }
                viewHolder.setupEditMode(isOnEditMode());

                // When stock requests are on outside edit summary, layouts with a single stock
                // label use it; other layouts switch between the full stock modes.
                if (ResourceUtil.getBoolean(R.bool.stock_request_on_cart) && !isEditSummary) {
                    if (viewHolder.labelStockMessage != null) {
                        setupStockMessageLabel(viewHolder, cartItemBO);
                    } else {
                        setupStockViews(viewHolder, cartItemBO);
                    }
                }

                if (ResourceUtil.getBoolean(R.bool.cart_adapter_show_item_stock_availability_message)) {
                    showStockAvailabilityMessage(viewHolder, cartItemBO);
                }

                if (CollectionExtensions.isNotEmpty(cartItemBO.getCustomizations())) {
                    setupCustomizations(cartItemBO.getCustomizations(), viewHolder);
                } else {
                    ViewUtils.setVisible(false, viewHolder.customizationDetails,
                            viewHolder.customizationsTextPreviewView, viewHolder.spaceCustomizationArea, viewHolder.labelCustomizationAlert);
                }

                setupAccessibility(viewHolder, position);
            }
            // The bundle widget is fed the sub-items only for multisize-set bundles that have
            // them; otherwise it is cleared with null.
            final boolean isMultisizeSetBundle = CartUtils.isMultisizeSetBundle(cartItemBO);
            ViewUtils.setVisible(isMultisizeSetBundle, viewHolder.multisizeSetBundleRowWidget);

            if (viewHolder.multisizeSetBundleRowWidget != null) {
                if (isMultisizeSetBundle && CollectionExtensions.isNotEmpty(cartItemBO.getSubitems())) {
                    viewHolder.multisizeSetBundleRowWidget.setData(cartItemBO.getSubitems());
                } else {
                    viewHolder.multisizeSetBundleRowWidget.setData(null);
                }
            }
        } else if (holder instanceof CartShippingHeaderHolder) {
            final CartShippingHeaderHolder viewHolder = (CartShippingHeaderHolder) holder;
            viewHolder.bindData(cartItemBO, isOnEditMode());
        }
    }

    /**
     * Only the first customization is shown. The detail widget shows for any non-null one; the
     * text preview, spacer and alert show only when it carries non-empty text.
     */
    private void setupCustomizations(List<CustomizationBO> customizations, CartViewHolder viewHolder) {
        CustomizationBO customization = customizations.get(0);

        if ((viewHolder.customizationDetails != null) && (customization != null)) {
            viewHolder.customizationDetails.setData(customization);
        }
        ViewUtils.setVisible(((viewHolder.customizationDetails != null) && (customization != null)), viewHolder.customizationDetails);

        if (viewHolder.customizationsTextPreviewView != null && customization != null && StringExtensions.isNotEmpty(customization.getText())) {
            ViewUtils.setVisible(true, viewHolder.spaceCustomizationArea,
                    viewHolder.customizationsTextPreviewView, viewHolder.labelCustomizationAlert);
            viewHolder.customizationsTextPreviewView.setData(customization.getText());
        } else {
            ViewUtils.setVisible(false, viewHolder.spaceCustomizationArea,
                    viewHolder.customizationsTextPreviewView, viewHolder.labelCustomizationAlert);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CartBaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.contains(PAYLOAD_TEMPORARILY_ADDED_TO_WISHLIST) && holder instanceof CartViewHolder) {
            CartViewHolder viewHolder = (CartViewHolder) holder;
            if (viewHolder.getCartItemBO() != null) {
                viewHolder.setUpWishList(viewHolder.getCartItemBO());
                return;
            }
        }
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * Picks one of four display modes. For out-of-stock items, coming soon or back soon picks the
     * coming mode. For in-stock items, the low-stock check with the fixed key picks low-stock
     * mode; everything else is normal.
     */
    private void setupStockViews(CartViewHolder viewHolder, final CartItemBO cartItemBO) {
        if (cartItemBO.isOutOfStock()) {
            if (CartStockUtils.isComingSoonOrBackSoon(cartItemBO)) {
                outOfStockComingMode(viewHolder);
            } else {
                outOfStockMode(viewHolder);
            }
        } else {
            if (cartItemBO.isOnLowStock("LEFTIES_UMBRAL_BAJO")) {
                lowStockMode(viewHolder);
            } else {
                normalStockMode(viewHolder);
            }
        }
    }

    private void setupStockMessageLabel(CartViewHolder viewHolder, final CartItemBO cartItemBO) {
        // Message precedence: all sizes out of stock, then this size out of stock, then low stock.
        // The label also shows when the physical-store stock alert is enabled, even with an empty
        // message.
        boolean isComingSoonOrBackSoon = CartStockUtils.isComingSoonOrBackSoon(cartItemBO);
        boolean isProductOnLowStock = cartItemBO.isOnLowStock("LEFTIES_UMBRAL_BAJO");
        boolean shouldShowNotAvailable = CartStockUtils.isAllSizeOutStock(cartItemBO);
        boolean isOutOfStock = cartItemBO.isOutOfStock();
        boolean isStockMesaggeFromStoreEnabled = AppConfiguration.isAlertStockFromPhysicalStoreEnabled();

        TextViewExtensions.boldText(viewHolder.labelStockMessage, shouldShowNotAvailable);
        TextViewExtensions.strikeText(viewHolder.sizeView, isOutOfStock);
        TextViewExtensions.colorByCondition(viewHolder.titleView, shouldShowNotAvailable || isOutOfStock,
                ResourceUtil.getColor(R.color.gray_light), ResourceUtil.getColor(R.color.black));
        ViewUtils.setVisible(isComingSoonOrBackSoon, viewHolder.btnCommingSoon);
        ViewUtils.setVisible(!shouldShowNotAvailable, viewHolder.btnSingleEdit, viewHolder.mSizeContainer, viewHolder.priceView, viewHolder.mOldPrice, viewHolder.labelMultiplier);
        // This second visibility call wins for the multiplier: it shows only when the item is
        // available and showPriceQuantity allows it.
        ViewUtils.setVisible(!shouldShowNotAvailable && viewHolder.showPriceQuantity(cartItemBO), viewHolder.labelMultiplier);
        ViewUtils.setVisible(shouldShowNotAvailable, viewHolder.btnViewRelated);
        ViewUtils.setVisible(shouldShowNotAvailable || isOutOfStock, viewHolder.btnDelete);

        // In edit mode all four action buttons are hidden, whatever the stock state.
        if (isOnEditMode()) {
            ViewUtils.setVisible(false, viewHolder.btnCommingSoon, viewHolder.btnDelete, viewHolder.btnSingleEdit, viewHolder.btnViewRelated);
        }

        String stockMessage = "";
        int textColor = ResourceUtil.getColor(R.color.subtext);

        if (shouldShowNotAvailable) {
            stockMessage = ResourceUtil.getString(R.string.all_size_out_of_stock);
            textColor = ResourceUtil.getColor(R.color.dark_pink);
        } else if (isOutOfStock) {
            stockMessage = ResourceUtil.getString(R.string.size_with_out_of_stock);
            textColor = ResourceUtil.getColor(R.color.dark_pink);
        } else if (isProductOnLowStock) {
            stockMessage = ResourceUtil.getString(R.string.low_stock_size_msg);
            textColor = ResourceUtil.getColor(R.color.low_stock_size);
        }

        ViewUtils.setText(viewHolder.labelStockMessage, stockMessage);
        viewHolder.labelStockMessage.setTextColor(textColor);
        ViewUtils.setVisible(isProductOnLowStock || shouldShowNotAvailable || isOutOfStock || isStockMesaggeFromStoreEnabled, viewHolder.labelStockMessage);
    }

    //region CartFragment external methods
    public void onUndoDeleteShown(List<CartItemBO> removedItems) {
        // Removal uses CartItemBO equality, and the shortened list goes through setCartData, so it
        // is animated or fully rebound like any other update.
        List<CartItemBO> newList = new ArrayList<>(mCartItemEditList);
        newList.removeAll(removedItems);
        setCartData(newList);
    }

    public void onDeleteNotUndone(SparseArray<CartItemBO> removedItems) {
        for (int i = 0; i < removedItems.size(); i++) {
            // Keys are adapter positions, so the removed items are dropped from the selection
            // list by value.
            selectedItems.remove(removedItems.valueAt(i));
        }
    }


    /**
     * SparseArray keys are kept in ascending order, so inserting in key order restores the
     * original positions. Example: removing b at 1 and d at 3 from [a,b,c,d,e] leaves [a,c,e].
     * Inserting b at 1 gives [a,b,c,e], then d at 3 gives [a,b,c,d,e].
     */
    public void onDeleteUndone(SparseArray<CartItemBO> removedItems) {
        for (int i = 0; i < removedItems.size(); i++) {
            int position = removedItems.keyAt(i);
            CartItemBO itemBO = removedItems.get(position);
            mCartItemEditList.add(position, itemBO);
            notifyItemInserted(position);
        }
    }

    //endregion

    //region VIEW
    private void lowStockMode(CartViewHolder viewHolder) {
        normalStockMode(viewHolder);
        ViewUtils.setVisible(true, viewHolder.lowStock);
        ViewUtils.setVisible(true, viewHolder.lowStockWarning);
    }

    /**
     * Clears every out-of-stock and low-stock marker and restores the product details and a fully
     * opaque image, undoing any previous mode on a reused holder.
     */
    private void normalStockMode(CartViewHolder viewHolder) {
        ViewUtils.setVisible(false, viewHolder.lowStock, viewHolder.cart_row_no_stock, viewHolder.lowStockWarning,
                viewHolder.cart_row_no_stock_comming);

        ViewUtils.setVisible(true, viewHolder.titleView,
                viewHolder.descriptionView, viewHolder.priceView,
                viewHolder.sizeView, viewHolder.mOldPrice,
                viewHolder.quantityPriceView, viewHolder.quantityPriceContainer,
                viewHolder.colorImageView, viewHolder.colorContainer);

        viewHolder.imageView.setImageAlpha(OPAQUE);
    }

    /**
     * Hides the product details and dims the image to 70 of 255.
     */
    private void outOfStockMode(CartViewHolder viewHolder) {
        ViewUtils.setVisible(true, viewHolder.cart_row_no_stock);
        ViewUtils.setVisible(false, viewHolder.titleView,
                viewHolder.descriptionView, viewHolder.priceView,
                viewHolder.sizeView, viewHolder.mOldPrice,
                viewHolder.quantityPriceView, viewHolder.quantityPriceContainer,
                viewHolder.colorImageView, viewHolder.colorContainer,
                viewHolder.lowStock, viewHolder.lowStockWarning);

        viewHolder.imageView.setImageAlpha(70);
    }

    /**
     * Like outOfStockMode but shows the coming-soon block and hides the plain out-of-stock block.
     * The quantity-price container is left as it was.
     */
    private void outOfStockComingMode(CartViewHolder viewHolder) {
        ViewUtils.setVisible(true, viewHolder.cart_row_no_stock_comming);
        ViewUtils.setVisible(false, viewHolder.titleView,
                viewHolder.descriptionView, viewHolder.quantityPriceView,
                viewHolder.cart_row_no_stock, viewHolder.priceView,
                viewHolder.sizeView, viewHolder.mOldPrice,
                viewHolder.colorImageView, viewHolder.colorContainer,
                viewHolder.lowStock, viewHolder.lowStockWarning);
        viewHolder.imageView.setImageAlpha(70);
    }

    /**
     * Zero units shows the out-of-stock text. Otherwise the units-available text shows when
     * out-of-stock products are being listed or when 0 < units < quantity; for example, 2 units
     * with quantity 5 writes the text with "2". In other cases the warning text is left unchanged.
     */
    private void showStockAvailabilityMessage(CartViewHolder viewHolder, CartItemBO cartItemBO) {

        if (cartItemBO.getUnitsAvailable() == 0) {
            if (viewHolder.stockWarningTextView != null) {
                setStockWarningText(viewHolder.stockWarningTextView, ResourceUtil.getString(R.string.cart_product_out_of_stock));
            } else if (viewHolder.stockWarningRedTextView != null) {
                setStockWarningText(viewHolder.stockWarningRedTextView, ResourceUtil.getString(R.string.cart_product_out_of_stock));
            }
        } else if (isShowingOutOfStockProducts || (cartItemBO.getUnitsAvailable() > 0 && cartItemBO.getUnitsAvailable() < cartItemBO.getQuantity())) {
            if (viewHolder.stockWarningTextView != null) {
                setUnitsAvailableText(viewHolder.stockWarningTextView, cartItemBO.getUnitsAvailable().toString());
            } else if (viewHolder.stockWarningRedTextView != null) {
                setUnitsAvailableText(viewHolder.stockWarningRedTextView, cartItemBO.getUnitsAvailable().toString());
            }
        }
    }
    //endregion

    //region CartItem
    private boolean lastRow(int position) {
        return position == mCartItemEditList.size();
    }

    /**
     * The size label uses the size-type lookup when the selected size needs a size type, otherwise
     * getSizeName. The change-size button appears only when the item's color has at least two
     * sizes and the cart is not in checkout.
     */
    public void setupView(final CartViewHolder viewHolder, final CartItemBO cartItemBO, int position) {
        if (cartItemBO.getId() != null) {
            viewHolder.titleView.setText(cartItemBO.getName());
            final String description = CartUtils.getDescriptionToShow(cartItemBO);
            final String sizeName = getSizeName(cartItemBO);
            viewHolder.descriptionView.setText(description);
            ViewUtils.setVisible(cartItemBO.getShouldShowSizeGuideAlert(), viewHolder.sizeGuideAlert);
            setUpSimpleEditViews(viewHolder, cartItemBO);
            if (!TextUtils.isEmpty(cartItemBO.getSize())) {
                SizeBO selectedSize = cartItemBO.getSelectedSize();
                if (ProductUtils.needsSizeTypeSelection(selectedSize)) {
                    viewHolder.sizeView.setText(RTextLookup.getSizeNameForButton(selectedSize, cartItemBO.getSizeType(), true));
                } else {
                    viewHolder.sizeView.setText(sizeName);
                }
                if (viewHolder.btnChangeSize != null) {
                    viewHolder.btnChangeSize.setText(sizeName);
                }
                ColorBO colorBO = cartItemBO.getColorById();
                boolean hasSizes = colorBO != null && CollectionExtensions.hasAtLeast(colorBO.getSizes(), 2);
                ViewUtils.setInvisible(hasSizes, viewHolder.singleEditUniqueSizeLabel);
                ViewUtils.setVisible(hasSizes && !isInCheckout, viewHolder.btnChangeSize);
            }

            if (viewHolder.mSizeWithLabel != null) {
                viewHolder.mSizeWithLabel.setText(ResourceUtil.getString(R.string.booking_confirmation_size_format, cartItemBO.getSize()));
            }

            drawImage(viewHolder, cartItemBO);

            // The color swatch is loaded only when the item has an image and the built URL is
            // non-empty; otherwise the swatch keeps its previous image.
            if (cartItemBO.getImage() != null) {
                final String url = mMultimediaManager.getColorImageUrl(cartItemBO.getImage(),
                        MultimediaManager.getProductReference(cartItemBO));
                if (!TextUtils.isEmpty(url)) {
                    ImageLoaderExtension.loadImage(viewHolder.colorImageView, url);
                }
                viewHolder.color = cartItemBO.getColor();
            }

            if (viewHolder.mColorWithLabel != null) {
                viewHolder.mColorWithLabel.setText(ResourceUtil.getString(R.string.booking_confirmation_color_format, cartItemBO.getColor()));
                // For one brand, colons in the color label are turned into periods.
                if (BrandsUtils.isMassimo() && viewHolder.mColorWithLabel.getText().toString().contains(":")) {
                    viewHolder.mColorWithLabel.setText(viewHolder.mColorWithLabel.getText().toString().replace(":", "."));
                }
            }

            setColorAndSizeTypeTexts(viewHolder, cartItemBO);

            // Quantity views and the selection mark are drawn here from the item's current
            // quantity and the shared id list.
            viewHolder.updateQuantityViews(cartItemBO);

            viewHolder.setSelectedState(cartItemBO);

            // Gift cards show their reference as description
            if (cartItemBO.isGiftCard()) {
                viewHolder.descriptionView.setText(cartItemBO.getReference());
            }

            viewHolder.setUpEditQuantityView(cartItemBO);
            setUpProductComesFromStoreMessage(viewHolder, cartItemBO);
        }
    }

    /**
     * The message comes from a CMS translation key, with a string resource as fallback; it is
     * hidden in edit mode.
     */
    private void setUpProductComesFromStoreMessage(final CartViewHolder viewHolder, final CartItemBO cartItemBO) {
        final boolean productComesFromStore = showStockInPhysicalStoreMessage(cartItemBO);
        if (productComesFromStore && viewHolder.hasConfigurableMessageLabel()) {
            viewHolder.setConfigurableMessage(DIManager.getAppComponent().getCMSTranslationsRepository().getTranslations("cart.item.stockFromShop.message",
                    viewHolder.itemView.getResources().getString(R.string.product_from_store_warning)));
        }
        ViewUtils.setVisible(!isOnEditMode() && productComesFromStore, viewHolder.configurableMessageLabel, viewHolder.configurableMessageContainer);
    }

    private boolean showStockInPhysicalStoreMessage(CartItemBO cartItemBO) {
        return cartItemBO.isStockInPhysicalStore() && AppConfiguration.isAlertStockFromPhysicalStoreEnabled();
    }

    /**
     * The stored size name is replaced by the unique-size string unless the item's color is found
     * with two or more sizes. Example: an empty color list, or no color matching getColorId,
     * leaves isUniqueSize true, so the label reads unique size even if a size is set.
     */
    private String getSizeName(CartItemBO cartItemBO) {

        String sizeName = cartItemBO.getSize();

        final List<ColorBO> colors = cartItemBO.getColors();

        boolean isUniqueSize = true;
        if (CollectionExtensions.isNotEmpty(colors)) {
            for (ColorBO cartItemColor : colors) {
                if (cartItemColor.getId() != null && cartItemColor.getId().equals(cartItemBO.getColorId())) {
                    isUniqueSize = !CollectionExtensions.hasAtLeast(cartItemColor.getSizes(), 2);
                    break;
                }

            }

        }
        if (isUniqueSize) {
            sizeName = ResourceUtil.getString(R.string.unique_size);
        }
        return sizeName;
    }

    /**
     * Rows are matched by SKU against the single-edit item. The matching row shows its edit
     * container and picker and hides its data. Every other row keeps its data under the disabled
     * overlay. With no single edit, the overlay and edit container are hidden.
     */
    private void setUpSimpleEditViews(CartViewHolder viewHolder, CartItemBO cartItemBO) {
        CartItemBO simpleEditItem = getCartItem(simpleEditItemPosition);
        if (simpleEditItemPosition > -1 && simpleEditItem != null) {
            ViewUtils.setVisible(!cartItemBO.getSku().equals(simpleEditItem.getSku()), viewHolder.disableRowView, viewHolder.dataContainer);
            ViewUtils.setVisible(cartItemBO.getSku().equals(simpleEditItem.getSku()), viewHolder.simpleEditContainer, viewHolder.unitNumberPicker);
            viewHolder.setUpEditQuantityView(cartItemBO);
        } else {
            ViewUtils.setVisible(false, viewHolder.disableRowView, viewHolder.simpleEditContainer);
            ViewUtils.setVisible(true, viewHolder.dataContainer);
        }
    }


    /**
     * Must run after setupView and the stock steps, because the row description is built from the
     * text and visibility they leave behind.
     */
    private void setupAccessibility(CartViewHolder viewHolder, int position) {
        AccessibilityHelper.simulateElementAsButtonForAccessibility(viewHolder.addWishlistContainer, ResourceUtil.getString(R.string.add_wishlist_items_to_store_later));
        AccessibilityHelper.simulateElementAsButtonForAccessibility(viewHolder.deleteContainer, ResourceUtil.getString(R.string.delete));
        AccessibilityHelper.simulateElementAsButtonForAccessibility(viewHolder.subtractBtn);
        AccessibilityHelper.simulateElementAsButtonForAccessibility(viewHolder.sizeGuideAlert);
        AccessibilityHelper.simulateElementAsButtonForAccessibility(viewHolder.addAmountBtn);
        AccessibilityHelper.simulateElementAsButtonForAccessibility(viewHolder.commingSoonContainer);
        AccessibilityHelper.simulateElementAsButtonForAccessibility(viewHolder.noStockDeleteContainer);
        AccessibilityHelper.simulateElementAsButtonForAccessibility(viewHolder.noRestockDeleteContainer);
        viewHolder.rowView.setContentDescription(getAccessibilityContentDescription(viewHolder, position));
        viewHolder.priceView.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
        AccessibilityHelper.simulateElementAsSelectableForAccessibility(viewHolder.selectItem, AccessibilityHelper.AllowedCompoundTypes.TypeCompound.INSTANCE);

    }

    /**
     * Out-of-stock rows that have both labels read the no-restock label unless the selected size
     * is back soon or coming soon. A visible stock warning box reads its text instead. Otherwise
     * the full details are read, and quantities other than one also read unit price, quantity and
     * totals. The white warning box text is appended last in every case.
     */
    private CharSequence getAccessibilityContentDescription(CartViewHolder viewHolder, int position) {
        StringBuilder contentDescription = new StringBuilder();
        StringBuilderExtensions.addPreparedContent(contentDescription, viewHolder.titleView.getText().toString());
        SizeBO selectedSize = getCartItem(position).getSelectedSize();
        if (getCartItem(position).isOutOfStock() && viewHolder.noStockLabel != null && viewHolder.noRestoringLabel != null) {
            if (!selectedSize.isBackSoon() && !selectedSize.isComingSoon()) {
                StringBuilderExtensions.addPreparedContent(contentDescription, viewHolder.noRestoringLabel.getText().toString());
            } else {
                StringBuilderExtensions.addPreparedContent(contentDescription, viewHolder.noStockLabel.getText().toString());
            }
        } else if (ViewUtils.isVisible(viewHolder.stockWarningBoxView)) {
            StringBuilderExtensions.addPreparedContent(contentDescription, viewHolder.stockWarningTextView.getText().toString());
        } else {
            StringBuilderExtensions.addPreparedContent(contentDescription, viewHolder.descriptionView.getText().toString());
            if (ViewUtils.isVisible(viewHolder.lowStock)) {
                StringBuilderExtensions.addPreparedContent(contentDescription, ResourceUtil.getString(R.string.only_a_few_left),
                        ResourceUtil.getString(R.string.warning));
            }
            if (ViewUtils.isVisible(viewHolder.cart_row_no_stock)) {
                StringBuilderExtensions.addPreparedContent(contentDescription, ResourceUtil.getString(R.string.out_of_stock),
                        ResourceUtil.getString(R.string.warning));
            }
            if (viewHolder.color != null) {
                StringBuilderExtensions.addPreparedContent(contentDescription, viewHolder.color,
                        ResourceUtil.getString(R.string.color));
            }
            StringBuilderExtensions.addPreparedContent(contentDescription, viewHolder.sizeView.getText().toString(),
                    ResourceUtil.getString(R.string.size));
            boolean hasOldPrice = viewHolder.mOldPrice != null && !TextUtils.isEmpty(viewHolder.mOldPrice.getText());
            String unitPrice = DIManager.getAppComponent().getFormatManager().getFormattedPrice(getCartItem(position).getPrice());
            String totalPrice = viewHolder.priceView.getText().toString();
            if (getCartItem(position).getQuantity() != 1L) {
                StringBuilderExtensions.addPreparedContent(contentDescription, unitPrice,
                        hasOldPrice ? ResourceUtil.getString(R.string.sale_price) : ResourceUtil.getString(R.string.price));
                StringBuilderExtensions.addPreparedContent(contentDescription,
                        getCartItem(position).getQuantity().toString().concat(ResourceUtil.getString(R.string.units)),
                        ResourceUtil.getString(R.string.quantity));
                if (hasOldPrice) {
                    StringBuilderExtensions.addPreparedContent(contentDescription,
                            (viewHolder.mOldPrice != null ? viewHolder.mOldPrice : viewHolder.priceView).getText().toString(),
                            "Total sin rebaja");
                    StringBuilderExtensions.addPreparedContent(contentDescription, totalPrice, "Total rebajado");
                } else {
                    StringBuilderExtensions.addPreparedContent(contentDescription, totalPrice, ResourceUtil.getString(R.string.total));
                }
            } else {
                StringBuilderExtensions.addPreparedContent(contentDescription, totalPrice, ResourceUtil.getString(R.string.price));
            }
        }
        if (ViewUtils.isVisible(viewHolder.stockWarningWhiteBoxView)) {
            StringBuilderExtensions.addPreparedContent(contentDescription, viewHolder.stockWarningRedTextView.getText().toString());
        }
        return contentDescription;
    }

    /**
     * Loads with the default crop and a fade, into the main product image.
     */
    private void drawImage(CartViewHolder viewHolder, CartItemBO cartItemBO) {
        String imageUrl = mMultimediaManager.getCartItemImage(cartItemBO, viewHolder.imageView);
        ImageLoader.CropType.Default cropType = new ImageLoader.CropType.Default();
        ImageManager.Options options = new ImageManager.Options();
        options.setCropType(cropType);
        options.setUseFade(true);
        ImageLoaderExtension.loadImage(viewHolder.imageView, imageUrl, options);
    }

    /**
     * Three cases. With is_stradis_cart on, the size-type button and the color go to their own
     * views. With size types shown, the shared label gets the size type and the color label gets
     * the color. Otherwise the shared label gets the color and the color label is hidden.
     */
    protected void setColorAndSizeTypeTexts(CartViewHolder viewHolder, CartItemBO cartItemBO) {
        boolean showSizeType = showSizeType(cartItemBO, viewHolder);
        if (isStradisCart) {
            ViewUtils.setVisible(showSizeType && !isInCheckout, viewHolder.btnChangeSizeType);
            KotlinCompat.setTextSafely(viewHolder.btnChangeSizeType, RTextLookup.getSizeTypeTextResource(cartItemBO.getSizeType()));
            ViewUtils.showText(viewHolder.colorOrSizeTypeText, cartItemBO.getColor());
        } else if (showSizeType) {
            ViewUtils.showText(viewHolder.colorOrSizeTypeText, getSizeTypeString(cartItemBO));
            if (viewHolder.colorText != null) {
                ViewUtils.showText(viewHolder.colorText, ResourceUtil.getString(R.string.cart_color_label, cartItemBO.getColor()));
            }
        } else {
            if (viewHolder.colorOrSizeTypeText != null) {
                ViewUtils.showText(viewHolder.colorOrSizeTypeText,
                        ResourceUtil.getString(R.string.cart_color_label, cartItemBO.getColor()));
            }
            if (viewHolder.colorText != null) {
                viewHolder.colorText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces the customizations of the first item with this id by a one-element list and rebinds
     * only that row.
     */
    public void setCustomizationToProductById(Long productId, CustomizationBO customization) {
        for (int i = 0; i < mCartItemEditList.size(); i++) {
            if (productId.equals(mCartItemEditList.get(i).getId())) {
                ArrayList<CustomizationBO> customizations = new ArrayList<>();
                customizations.add(customization);
                mCartItemEditList.get(i).setCustomizations(customizations);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Without is_stradis_cart the size type is prefixed with the length label and a colon.
     */
    private String getSizeTypeString(CartItemBO cartItemBO) {
        String sizeType = ResourceUtil.getString(RTextLookup.getSizeTypeTextResource(cartItemBO.getSizeType()));
        return !isStradisCart ? ResourceUtil.getString(R.string.size_type__length) + ": " + sizeType : sizeType;
    }

    /**
     * Requires the has_size_type flag, a view to show it in, and a selected size with other size
     * types.
     */
    private boolean showSizeType(CartItemBO cartItemBO, CartViewHolder viewHolder) {
        return ResourceUtil.getBoolean(R.bool.has_size_type) && viewHolder.colorOrSizeTypeText != null
                && cartItemBO.getSelectedSize().hasOtherSizeTypes();
    }

    /**
     * Removes, animates, tracks and pushes the updated list to the view model in that order. Any
     * exception, such as a stale position, is reported as non-fatal instead of being thrown.
     */
    public void deleteItem(int position) {
        try {
            CartItemBO cartItem = mCartItemEditList.remove(position);
            notifyItemRemoved(position);
            mViewModel.trackDeleteItem(cartItem);
            mViewModel.onCartEditListChange(mCartItemEditList);
        } catch (Exception ex) {
            TrackingHelper.trackNonFatalException(ex);
        }
    }

    /**
     * The position is copied before clearing so the row can still be rebound; rebinding then makes
     * its row view visible again.
     */
    public void unSwipe(Integer position) {
        if (isSwiped(position)) {
            Integer swipedPosition = mSwipedPosition;
            mSwipedPosition = null;

            notifyItemChanged(swipedPosition);
        }

    }

    /**
     * Restores the previously swiped row first, so at most one row is swiped at a time.
     */
    public void swipe(int position) {
        final Integer old = mSwipedPosition;
        if (old != null) {
            unSwipe(old);
        }

        mSwipedPosition = position;
        // Rebind the swiped item
        notifyItemChanged(mSwipedPosition);
    }

    /**
     * Integer.equals compares values, so boxed positions match; a null position never counts as
     * swiped.
     */
    public boolean isSwiped(Integer position) {
        return mSwipedPosition != null && mSwipedPosition.equals(position);
    }

    /**
     * A null LiveData value, or no view model, counts as edit mode off.
     */
    public boolean isOnEditMode() {
        return mViewModel != null && mViewModel.getIsOnEditModeLiveData().getValue() != null
                && mViewModel.getIsOnEditModeLiveData().getValue();
    }

    public Integer getSwipedPosition() {
        return mSwipedPosition;
    }

    /**
     * Each position gets a payload update, which refreshes only the wishlist views.
     */
    public void notifyItemsTemporarilyAddedToWishlist(List<Integer> positions) {
        for (Integer position : positions) {
            notifyItemChanged(position, PAYLOAD_TEMPORARILY_ADDED_TO_WISHLIST);
        }
    }

    public boolean isEditSingleItem() {
        return simpleEditItemPosition > -1;
    }

    public CartItemBO getSimpleEditItem() {
        return getCartItem(simpleEditItemPosition);
    }

    /**
     * Returns null for -1 and any out-of-range position, which lets the single-edit getters work
     * while nothing is being edited.
     */
    public CartItemBO getCartItem(int position) {
        if (position >= 0 && position < mCartItemEditList.size()) {
            return mCartItemEditList.get(position);
        }
        return null;
    }

    /**
     * The single-edit item is changed in place and only its row is rebound.
     */
    public void setNewSizeSelected(SizeBO size) {
        final CartItemBO itemBO = getSimpleEditItem();

        if (itemBO != null) {
            itemBO.updateSizeInfo(size);
            notifyItemChanged(simpleEditItemPosition);
        }
    }

    /**
     * The old size is restored only when requested. Clearing the position and rebinding all rows
     * removes the edit container and the overlays on the other rows.
     */
    public void cancelEditSingleItem(boolean restoreOldSize) {
        final CartItemBO itemBO = getSimpleEditItem();

        if ((itemBO != null) && (restoreOldSize)) {
            itemBO.updateSizeInfo(itemBO.getOldSizeSelected());
        }
        simpleEditItemPosition = -1;
        notifyDataSetChanged();
    }


    private boolean isOutOfStock(CartViewHolder viewHolder) {
        return viewHolder.getCartItemBO() != null && viewHolder.getCartItemBO().getAvailability() != null && viewHolder.getCartItemBO().getAvailability().equals(StockStatus.OUT_OF_STOCK);
    }

    /**
     * Clears the view model's selection, empties in place the id list last received from it, and
     * replaces the local item list.
     */
    public void clearSelectItems() {
        if (mViewModel != null) {
            mViewModel.clearSelectedItems();
        }
        selectedLongs.clear();
        selectedItems = new ArrayList<>();
    }

    /**
     * Selects every entry in the list, shipping headers included, in both stores: the local list
     * is copied and all ids go to the view model in one call.
     */
    public void selectAllItems() {
        clearSelectItems();
        selectedItems = new ArrayList<>(mCartItemEditList);
        List<Long> longItems = new ArrayList<>();
        for (CartItemBO item : selectedItems) {
            longItems.add(item.getId());
        }
        mViewModel.toggleSelectedItems(longItems);
    }

    /**
     * Membership is tested with CartItemBO equality against the local selection, in list order.
     */
    public ArrayList<Integer> getSelectedPositions() {
        ArrayList<Integer> positions = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            CartItemBO cartItemBO = getCartItem(i);
            if (getSelectedItems().contains(cartItemBO)) {
                positions.add(i);
            }
        }
        return positions;
    }

    /**
     * If reading the size throws, the app is restarted when the activity can still be used, and
     * zero rows are reported.
     */
    @Override
    public int getItemCount() {
        try {
            return mCartItemEditList.size();
        } catch (Exception e) {
            if (mActivityWeakReference != null && ViewUtils.canUse(mActivityWeakReference.get())) {
                NavigationUtils.forceRestartApp(mActivityWeakReference.get());
            }
        }
        return 0;
    }

    //region Navigation
    private void goToProductDetail(final Context context, final Long id, final String colorId) {
        ProductDetailActivity.startInSingleProductMode(new ProductDetailActivity.ProductDetailActivityStarter<>(
                new AndroidArguments.StartActivity(context),
                new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(id, colorId, ProcedenceAnalyticList.CART)
        ));
    }
    //endregion

    private void setStockWarningText(@NonNull final TextView stockWarningView, final String stockMessage) {
        stockWarningView.setText(stockMessage);
    }

    /**
     * The available units are inserted as a string into the units_available_x format.
     */
    private void setUnitsAvailableText(@NonNull final TextView stockWarningView, final String units) {
        stockWarningView.setText(stockWarningView.getContext().getString(R.string.units_available_x, units));
    }
    //endregion

    public List<CartItemBO> getSelectedItems() {
        return selectedItems;
    }
}
