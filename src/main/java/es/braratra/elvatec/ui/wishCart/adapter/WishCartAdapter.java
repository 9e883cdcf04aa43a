/*
 * Shows wish-cart items as rows in a RecyclerView and sends row actions to a
 * WishCartAdapterListener. setData hands a list to ListAdapter, which diffs it with a shared
 * static ItemDiffCallback. Each changed row then gets either a full bind through setupView or,
 * when it carries a payload, only an update of its edit-button visibility. setupView fills in
 * text, prices, images, out-of-stock styling and click handlers, and it can start a one-time swipe
 * hint. The holder's own handlers can ask for confirmation before a delete and pass sharing on to
 * the listener. Several display choices are switched by boolean resources, and the listener is
 * queried during binding.
 */
package es.braratra.elvatec.ui.wishCart.adapter;

import static es.braratra.elvatec.inditexextensions.view.KotlinCompat.getTextSafely;
import static es.braratra.elvatec.inditexextensions.view.KotlinCompat.setOnClickListenerSafely;
import static es.braratra.elvatec.inditexextensions.view.KotlinCompat.setTextSafely;
import static es.braratra.elvatec.inditexextensions.view.StringExtensions.capitalizeWords;
import static es.braratra.elvatec.manager.MultimediaManager.getProductReference;
import static es.braratra.elvatec.util.CartUtils.getDescriptionToShow;
import static es.braratra.elvatec.util.ResourceUtil.getBoolean;
import static es.braratra.elvatec.util.ResourceUtil.getColor;
import static es.braratra.elvatec.util.ViewUtils.setVisible;
import static elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension.loadImage;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.interfaces.UnderlyingOptionViewHolder;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.ui.activitystarter.AndroidArguments;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.util.CartUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import elvatec.sdos.es.imageloader.ImageLoader;
import elvatec.sdos.es.imageloader.manager.ImageManager;

/**
 * RecyclerView adapter for wish-cart rows. Item identity is by SKU. A row whose item is a new
 * object is rebound fully; a forced refresh of the same objects only redraws the edit buttons.
 */
public class WishCartAdapter extends ListAdapter<CartItemBO, WishCartAdapter.WishCartViewHolder> {

    /**
     * The marker that getChangePayload returns for a row whose item object is unchanged. The
     * payload bind path checks for it and refreshes only the edit buttons.
     */
    private static final String ANIMATE_ACTION_BUTTON_PAYLOAD = "ANIMATE_ACTION_BUTTON_PAYLOAD";
    /**
     * Timings for the swipe hint, in milliseconds, used as the ObjectAnimator start delay and
     * duration.
     */
    public static final int HINT_START_DELAY = 500;
    public static final int HINT_DURATION = 1000;

    @Inject
    MultimediaManager multimediaManager;
    /**
     * Used to inflate rows, format strings and build the delete confirmation dialog.
     */
    private Context context;

    @Inject
    FormatManager formatManager;

    private WishCartAdapterListener listener;

    /**
     * Holds a color resource id, not a color value. setupView resolves it on every bind.
     */
    private int backgroundColor = R.color.white;

    /**
     * Lives on the adapter rather than on a holder, so the swipe hint plays at most once per
     * adapter instance, even if several rows call animateHint.
     */
    private boolean hintWasntShown = true;

    /**
     * Read when the add-to-cart button is pressed, so a change also affects rows that are already
     * bound.
     */
    private boolean addToCartEnabled;

    public WishCartAdapter(Context context, List<CartItemBO> itemList, WishCartAdapterListener listener, boolean disableAddToCart) {
        super(diffCallback);
        // Fills multimediaManager and formatManager. Binding uses both, so injection must happen
        // before any row is bound.
        DIManager.getAppComponent().inject(this);

        this.context = context;

        this.listener = listener;

        // The constructor flag is stored inverted: passing true disables the add-to-cart action.
        this.addToCartEnabled = !disableAddToCart;
    }

    public List<CartItemBO> getData() {
        return getCurrentList();
    }

    public void setData(List<CartItemBO> data) {
        setData(data, false, false);
    }

    /**
     * Passing true turns add-to-cart on. Passing false keeps the current value, so this call
     * cannot switch it off.
     */
    public void setData(List<CartItemBO> data, boolean addToCartEnabled, boolean forceUpdate) {
        if (addToCartEnabled) {
            this.addToCartEnabled = addToCartEnabled;
        }
        // The flag stays in force until the next setData call, and because the callback is static,
        // every WishCartAdapter sees it. For example, resubmitting the same objects with
        // forceUpdate true makes areContentsTheSame false, so each row gets the payload and only
        // its edit buttons are redrawn.
        diffCallback.setForceUpdate(forceUpdate);
        submitList(data);
    }

    /**
     * Takes a color resource id. It applies when a row is next bound, so rows already on screen
     * keep the old color until they are rebound.
     */
    public void setRowBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    private static final ItemDiffCallback diffCallback = new ItemDiffCallback();

    @NonNull
    @Override
    public WishCartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(context).inflate(R.layout.row_wish_cart, parent, false);
        return new WishCartViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull WishCartViewHolder holder, int position) {
        CartItemBO cartItem = getItem(position);
        if (cartItem != null) {
            setupView(holder, cartItem, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull WishCartViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is checked. Any other payload, such as a non-string or a
        // different string, causes no bind at all, not even a full one.
        if (CollectionExtensions.isNotEmpty(payloads)) {
            Object payload = payloads.get(0);
            if (payload instanceof String) {
                if (((String) payload).equalsIgnoreCase(ANIMATE_ACTION_BUTTON_PAYLOAD)) {
                    CartItemBO cartItem = getItem(position);
                    setupEditButtonsVisibility(cartItem, holder);
                }
            }
        } else {
            // With no payloads, the base class hands over to the two-argument onBindViewHolder for
            // a full bind.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    static class ItemDiffCallback extends DiffUtil.ItemCallback<CartItemBO> {
        private boolean forceUpdate = false;

        @Override
        public boolean areItemsTheSame(@NonNull CartItemBO oldItem, @NonNull CartItemBO newItem) {
            // An item with a null SKU never matches, so on every diff it is treated as removed and
            // then inserted again.
            return oldItem.getSku() != null && oldItem.getSku().equals(newItem.getSku());
        }

        @Override
        public boolean areContentsTheSame(@NonNull CartItemBO oldItem, @NonNull CartItemBO newItem) {
            // CartItemBO.equals compares only the SKU, so contents are the same only for the same
            // object, and only when forceUpdate is not set.
            return !forceUpdate && oldItem == newItem;
        }

        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        @Nullable
        @Override
        public Object getChangePayload(@NonNull CartItemBO oldItem, @NonNull CartItemBO newItem) {
            // The same object gets the payload, which only refreshes the edit-button visibility.
            // A new object gets no payload and is rebound fully.
            return oldItem == newItem ? ANIMATE_ACTION_BUTTON_PAYLOAD : null;

        }
    }

    /**
     * Fully rebinds one row. The steps run in order: content, then prices, then the accessibility
     * text built from those prices, then out-of-stock styling, then edit buttons.
     */
    private void setupView(WishCartViewHolder holder, CartItemBO cartItem, int position) {
        // Stored on the holder so that the delete and share handlers act on the item the recycled
        // holder is showing now.
        holder.cartItem = cartItem;
        holder.rowView.setBackgroundColor(getColor(backgroundColor));
        holder.titleView.setText(cartItem.getName());
        setTextSafely(holder.descriptionView, getDescriptionToShow(cartItem));
        setTextSafely(holder.sizeView, setupSize(cartItem.getSize()));

        // Uses the product-page image location by default, or the checkout location when the
        // shape-image resource flag is set.
        XMediaLocation xMediaLocation = XMediaLocation.PRODUCT_PAGE;
        final boolean isMobileWishlist = getBoolean(R.bool.show_shape_image_in_wishlist);

        if (isMobileWishlist) {
            xMediaLocation = XMediaLocation.CHECKOUT;
        }

        bindProductColor(cartItem, holder);

        String imageUrl;

        // With a color id, the image URL is requested for that color. Otherwise the manager is
        // asked without one.
        if (!TextUtils.isEmpty(cartItem.getColorId())) {
            imageUrl = multimediaManager.getProductGridImageUrl(cartItem, xMediaLocation, cartItem.getColorId(), holder.imageView);
        } else {
            imageUrl = multimediaManager.getProductGridImageUrl(cartItem, xMediaLocation, holder.imageView);
        }

        ImageManager.Options options = new ImageManager.Options();
        options.setUseFade(true);

        loadImage(holder.imageView, imageUrl, options);

        // The color swatch is loaded only when the item has an image, the layout has a swatch
        // view, and a URL can be built.
        if (cartItem.getImage() != null && holder.colorImageView != null) {
            String colorImageUrl = multimediaManager.getColorImageUrl(cartItem.getImage(), getProductReference(cartItem));
            if (colorImageUrl != null) {
                loadImage(holder.colorImageView, colorImageUrl, getColorImageOptions());
            }
        }

        holder.updateQuantityViews(cartItem);

        // The resource flag is read at click time. When it is false, a tap on the row does
        // nothing.
        holder.rowView.setOnClickListener(v -> {
            if (getBoolean(R.bool.wish_cart_item_click_goes_to_detail))
                goToProductDetail(v.getContext(), cartItem.getParentId(), cartItem.getColorId());
        });

        // The position is read when the tick is pressed, so it stays correct after other rows are
        // inserted or removed without a rebind.
        setOnClickListenerSafely(v -> {
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                // This removes the row from the adapter's list only and does not call the
                // listener, unlike the delete handlers in the holder.
                removeCartItem(currentPosition);
            }
        }, holder.deleteProductView);

        // This runs after updateQuantityViews, so the price text and the old-price visibility it
        // reads belong to this item.
        holder.itemView.setContentDescription(setupContentDescription(holder));

        if (holder.addToCart != null) {

            holder.addToCart.setOnClickListener((v) -> {
                // The listener and addToCartEnabled are checked when the button is pressed, not
                // when the row is bound.
                if (listener != null && addToCartEnabled) {
                    listener.onAddWishCartItemToCart(cartItem);
                }
            });

            // The spoken label comes from the button itself when it is a TextView, otherwise from
            // the separate label, and otherwise is empty.
            String buttonText = holder.addToCart instanceof TextView ? getTextSafely((TextView) holder.addToCart) : (holder.addToCartLabel != null ? getTextSafely(holder.addToCartLabel) : "");

            AccessibilityHelper.simulateElementAsButtonForAccessibility(holder.addToCart, buttonText);
        }

        SessionData appDataDefaultImpl = DIManager.getAppComponent().getSessionData();

        // Only the first row can start the hint, and only when the session asks for it.
        // hintWasntShown then limits it further to one playback.
        if (position == 0 && appDataDefaultImpl.shouldShowWishCartHint()) {
            holder.animateHint();
        }

        // Out-of-stock styling and the edit buttons both use the same out-of-stock test. The edit
        // buttons are also redrawn on the payload path.
        setupOutOfStockState(cartItem, holder);

        setupEditButtonsVisibility(cartItem, holder);
    }

    private String setupSize(String size) {

        // For example, a size of "M" is formatted with the long string when
        // use_long_selected_size_label is set, and with the short one otherwise. A null size gives
        // an empty label.
        return size != null ? (getBoolean(R.bool.use_long_selected_size_label) ?
                context.getString(R.string.cart_product_size_formatted_long, size)
                : context.getString(R.string.cart_product_size_formatted, size))
                : "";
    }

    private void bindProductColor(CartItemBO cartItem, WishCartViewHolder holder) {
        // This assumes every colour has a non-null id. The label is cleared when no colour matches.
        ColorBO colorFound = CollectionsKt.firstOrNull(cartItem.getColors(), (color) ->
                color.getId().equals(cartItem.getColorId()));

        if (colorFound != null && colorFound.getName() != null) {
            // The name is lowercased before capitalizeWords, so the capitalization does not depend
            // on the case the name arrives in.
            String productColor = capitalizeWords(colorFound.getName().toLowerCase());
            ViewUtils.setText(holder.colorLabel, productColor);
        } else {
            ViewUtils.setText(holder.colorLabel, "");
        }
    }

    private ImageManager.Options getColorImageOptions() {
        ImageManager.Options options = new ImageManager.Options();
        options.setUseFade(true);

        // The swatch is cropped to a circle only when the resource flag asks for it. Otherwise
        // only the fade applies.
        if (getBoolean(R.bool.cart_product_color_image_must_have_round_shape)) {
            options.setCropType(new ImageLoader.CropType.Circle());
        }

        return options;
    }

    public class WishCartViewHolder extends RecyclerView.ViewHolder implements UnderlyingOptionViewHolder {

        /**
         * The cast at construction means the root of the row layout must be a ViewGroup.
         */
        ViewGroup view;

        @BindView(R.id.wish_cart_product_title)
        TextView titleView;

        @BindView(R.id.wish_cart_product_description)
        TextView descriptionView;

        @BindView(R.id.wish_cart_product_size)
        TextView sizeView;

        @BindView(R.id.wish_cart_product_quantityprice)
        TextView quantityPriceView;

        @BindView(R.id.wish_cart_product_price)
        TextView priceView;

        @BindView(R.id.wish_cart_product_old_price)
        TextView oldPriceView;

        @BindView(R.id.wish_cart_product_image)
        ImageView imageView;

        @BindView(R.id.cart_product_color_image)
        ImageView colorImageView;

        @BindView(R.id.wish_cart__label__color)
        TextView colorLabel;

        @BindView(R.id.wish_cart_row)
        View rowView;

        @BindView(R.id.wish_cart_delete_tick)
        View deleteProductView;

        @BindView(R.id.wish_cart_product_quantity_result)
        TextView quantityView;

        @BindView(R.id.wish_cart_next)
        View addToCart;

        @BindView(R.id.wish_cart__label__cart_next)
        TextView addToCartLabel;

        @BindView(R.id.wish_cart_delete_item)
        View wishCartDeleteItem;

        @BindView(R.id.row_wishcart__container__buttons)
        ViewGroup containerUnderlayingButtons;

        @BindView(R.id.wish_cart__container__edit_actions)
        View editButtons;

        @BindView(R.id.wish_cart__container__out_of_stock)
        View outOfStockContainer;

        /**
         * Set in setupView on every full bind. The delete and share handlers read it.
         */
        private CartItemBO cartItem;

        /**
         * Captured once at construction, before any out-of-stock styling, so setupOutOfStockState
         * can put the original look back on recycled rows.
         */
        private ColorStateList defaultTitleColor;

        private ColorStateList defaultSizeColor;

        private float defaultImageAlpha;

        public WishCartViewHolder(@NonNull View itemView) {

            super(itemView);

            // This must come before the lines below, which read fields it fills.
            ButterKnife.bind(this, itemView);

            view = (ViewGroup) itemView;

            defaultTitleColor = titleView.getTextColors();
            // sizeView is optional, so a null default color is kept when the view is missing.
            defaultSizeColor = sizeView != null ? sizeView.getTextColors() : null;
            defaultImageAlpha = imageView.getAlpha();

            // The underline is added only when the delete item is a TextView. Other view types are
            // left as they are.
            if (wishCartDeleteItem instanceof TextView) {
                TextView textView = (TextView) wishCartDeleteItem;
                textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }

            AccessibilityHelper.simulateElementAsButtonForAccessibility(wishCartDeleteItem);
        }

        public ViewGroup getView() {
            return view;
        }

        public void updateQuantityViews(CartItemBO cartItem) {
            // For example, a quantity of 3 with a price shows "3x" followed by the formatted unit
            // price. A quantity of 1, or a missing price, clears the label.
            if (cartItem.getQuantity() > 1 && cartItem.getPrice() != null) {
                setTextSafely(quantityPriceView, cartItem.getQuantity() + "x " +
                        DIManager.getAppComponent().getFormatManager().getFormattedPrice(cartItem.getPrice()));
            } else {
                setTextSafely(quantityPriceView, "");
            }

            // Shows the price for the whole quantity, as CartUtils derives it, not the unit price.
            priceView.setText(formatManager.getFormattedPrice(CartUtils.getPriceByQuantity(cartItem)));

            setVisible(cartItem.getComparePrice() != null, oldPriceView);
            if (cartItem.getComparePrice() != null && oldPriceView != null) {
                oldPriceView.setText(formatManager.getFormattedPrice(CartUtils.getComparePriceByQuantity(cartItem)));
                // Adding the strike-through flag with OR leaves a recycled view unchanged when it
                // already has the flag.
                oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            setTextSafely(quantityView, context.getString(R.string.cart_product_quantity_formatted, cartItem.getQuantity()));
        }

        @Override
        public ViewGroup getUnderlyingOptionsContainerView() {
            return containerUnderlayingButtons;
        }

        @Override
        public boolean enableSwipeContainerView() {
            // Swiping is always allowed. rowView is the layer that moves, and
            // containerUnderlayingButtons lies beneath it.
            return true;
        }

        @Override
        public View getSwipeableContainerView() {
            return rowView;
        }

        // Briefly slides the row open and back once to reveal the swipe options
        void animateHint() {

            // The hint is skipped when the row is hidden or the layout has no underlying buttons.
            if (ViewExtensions.isVisible(rowView) && containerUnderlayingButtons != null) {
                // The width of the underlying buttons is only known after layout, so the animation
                // waits for a global layout pass. The listener removes itself on its first run, and
                // the flag stops the hint from repeating.
                rowView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                    rowView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    if (hintWasntShown) {

                        hintWasntShown = false;

                        // For example, with buttons 240 px wide, the row moves from 0 to -240 and
                        // back to 0. It starts after 500 ms and runs for 1000 ms, easing in and
                        // out.
                        int underlayingButtonsWidth = containerUnderlayingButtons.getMeasuredWidth();

                        ObjectAnimator swipeAnimator = ObjectAnimator.ofFloat(
                                rowView,
                                "translationX",
                                0,
                                -underlayingButtonsWidth,
                                0
                        );

                        swipeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        swipeAnimator.setStartDelay(HINT_START_DELAY);
                        swipeAnimator.setDuration(HINT_DURATION);

                        swipeAnimator.start();
                    }
                    }
                });

            }
        }

        @Optional
        @OnClick({R.id.wish_cart_delete_item, R.id.wish_cart__container__out_of_stock, R.id.wish_cart__container__delete})
        public void onDeleteClick() {
            // When the resource flag is set, a confirmation dialog comes first and only its yes
            // button removes the item. Otherwise the item is removed at once.
            if (getBoolean(R.bool.wishlist_show_dialog_confirmation_remove_element)) {

                DialogUtils.createAcceptAndCancelDialog(context, R.string.are_you_sure_you_want_to_delete_this_product_from_your_list, true, R.string.yes_remove, (v -> removeElement(cartItem)), R.string.no).show();
            } else {
                removeElement(cartItem);
            }
        }

        @Optional
        @OnClick(R.id.wish_cart__container__share)
        public void onShareClick() {
            // Calls the listener without a null check, so a listener must be set before share can
            // be clicked.
            listener.shareWishCartItem(cartItem);
        }
    }

    /**
     * Builds the row's spoken text: the title, then the price with its label, then the old price
     * with its label, but only while it is visible.
     */
    private CharSequence setupContentDescription(WishCartViewHolder viewHolder) {

        StringBuilder contentDescription = new StringBuilder();

        StringBuilderExtensions.addPreparedContent(contentDescription, viewHolder.titleView.getText());

        StringBuilderExtensions.addPreparedContent(contentDescription, viewHolder.priceView.getText(),
                ResourceUtil.getString(R.string.price));

        if (viewHolder.oldPriceView != null && viewHolder.oldPriceView.getVisibility() == View.VISIBLE) {
            StringBuilderExtensions.addPreparedContent(contentDescription, viewHolder.oldPriceView.getText(),
                    ResourceUtil.getString(R.string.sale_price));
        }

        return contentDescription;
    }

    /**
     * Only asks the listener to delete. The row stays until a new list is submitted.
     */
    private void removeElement(CartItemBO cartItem) {
        listener.deleteWishCartItem(cartItem);
    }

    private void removeCartItem(int position) {
        // The list is copied because the current list of a ListAdapter cannot be modified, and
        // submitList ignores the same list instance.
        List<CartItemBO> currentList = new ArrayList<>(getCurrentList());
        currentList.remove(position);
        submitList(currentList);
    }

    private void goToProductDetail(Context context, Long productGroupId, String colorSelected) {
        // An item with no parent id does not open the product detail screen.
        if (productGroupId != null) {
            ProductDetailActivity.startInSingleProductMode(new ProductDetailActivity.ProductDetailActivityStarter<>(new AndroidArguments.StartActivity(context), new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(productGroupId, colorSelected, ProcedenceAnalyticList.WISHLIST)));
        }
    }

    private void setupOutOfStockState(CartItemBO itemBO, WishCartViewHolder holder) {

        // Out-of-stock styling only applies when the resource flag allows it. Otherwise the
        // colours, alpha and container are reset, so recycled rows do not keep them.
        final boolean isOutOfStock = itemBO.isOutOfStock() && getBoolean(R.bool.cart__should_show_only_delete_status_when_out_of_stock);

        if (isOutOfStock) {
            setVisible(true, holder.outOfStockContainer);

            // In the out-of-stock state, the title and size turn scarlet and the image is dimmed
            // to a quarter of its opacity.
            int colorToSet = getColor(R.color.scarlet);

            holder.titleView.setTextColor(colorToSet);

            if (holder.sizeView != null) {
                holder.sizeView.setTextColor(colorToSet);
            }

            holder.imageView.setAlpha(0.25f);
        } else {
            setVisible(false, holder.outOfStockContainer);

            holder.titleView.setTextColor(holder.defaultTitleColor);

            if (holder.sizeView != null) {
                holder.sizeView.setTextColor(holder.defaultSizeColor);
            }

            holder.imageView.setAlpha(holder.defaultImageAlpha);
        }
    }

    /**
     * Edit buttons show only in edit mode and only when the item does not count as out of stock.
     * For example, an item that is out of stock in edit mode has its buttons hidden when the
     * resource flag is set, and shown when the flag is off.
     */
    private void setupEditButtonsVisibility(CartItemBO itemBO, WishCartViewHolder holder) {

        final boolean isOutOfStock = itemBO.isOutOfStock() && getBoolean(R.bool.cart__should_show_only_delete_status_when_out_of_stock);

        final boolean shouldShowEditButtons = listener.isInEditMode() && !isOutOfStock;

        setVisible(shouldShowEditButtons, holder.editButtons);
    }

    /**
     * Row actions and edit-mode state that the adapter gets from its owner.
     */
    public interface WishCartAdapterListener {
        void onAddWishCartItemToCart(CartItemBO cartItem);

        void deleteWishCartItem(CartItemBO item);

        /**
         * Queried on every full bind and on every payload refresh, so the edit buttons reflect its
         * value at that moment.
         */
        boolean isInEditMode();

        void shareWishCartItem(CartItemBO cartItem);
    }
}
