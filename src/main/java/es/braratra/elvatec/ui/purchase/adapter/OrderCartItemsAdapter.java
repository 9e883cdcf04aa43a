/*
 * Shows the items of a purchase as a list, one row per CartItemBO, and keeps the rows in step when
 * the order is replaced. bindViewHolder fills each row from its item. It picks texts by whether
 * optional views exist in the inflated layout, whether a gift-list order holds a virtual card, and
 * whether the item was added automatically. The strings it builds are then passed to
 * preparedContentDescriptionOrderCartItems to form the row's spoken description. swapItems
 * replaces the backing list and lets DiffCallback, which matches items by id, produce the change
 * notifications.
 */
package es.braratra.elvatec.ui.purchase.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CustomizationBO;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexdrafjsrender.entities.DJSInlineStyleRange;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.widget.CustomizationDetailWidget;
import es.braratra.elvatec.ui.widget.MultisizeSetBundleRowWidget;
import es.braratra.elvatec.util.CartUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;
import java.util.Objects;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

/**
 * ProductCartItem bases adapter with without visual states and swipe feature.
 *
 */
public class OrderCartItemsAdapter extends RecyclerBaseAdapter<CartItemBO, OrderCartItemsAdapter.OrderCartItemsViewHolder> {

    /**
     * Set only through setIsGiftListOrder. While it is true, items whose product type is "Virtual
     * Card" are drawn as a gift contribution.
     */
    private boolean isGiftListOrder = false;

    /**
     * Fetched once from the app component in the constructor and used for the row's final price.
     */
    private FormatManager formatManager;

    public OrderCartItemsAdapter(@NonNull List<CartItemBO> data) {
        super(data);
        formatManager = DIManager.getAppComponent().getFormatManager();
    }

    @Override
    protected void onBindHeader(OrderCartItemsViewHolder holder) {
        // Right now we don't have header in this adapter.
    }

    @NonNull
    @Override
    public OrderCartItemsViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, int viewType) {
        // Rows are inflated without being attached to the parent, because the RecyclerView
        // attaches them itself.
        View viewRow = layoutInflater.inflate(R.layout.row_wallet_purchase_product_item, parent, false);
        return new OrderCartItemsViewHolder(viewRow);
    }

    @Override
    protected void bindViewHolder(OrderCartItemsViewHolder viewHolder, CartItemBO item, int position) {
        // The product type is compared ignoring case, so "virtual card" also matches.
        final boolean isGiftVirtualCard = isGiftListOrder && "Virtual Card".equalsIgnoreCase(item.getProductType());

        ViewUtils.setText(item.getName(), viewHolder.titleView);

        ViewUtils.setVisible(item.isAutoAdd(), viewHolder.giftedItemTextView);

        // Size stays empty when the item has none. That blanks the size view and also leaves size
        // out of the content description.
        String size = "";
        if (item.getSize() != null) {
            size = ResourceUtil.getString(R.string.cart_product_size_formatted, item.getSize());
        }
        ViewUtils.setText(size, viewHolder.sizeView);

        String description = "";
        // A gift virtual card shows a fixed contribution text in black instead of the product
        // reference. description stays empty, so the spoken text leaves it out.
        if (isGiftVirtualCard && viewHolder.descriptionView != null) {
            viewHolder.descriptionView.setText(ResourceUtil.getString(R.string.giftlist__gift_contribution));
            viewHolder.descriptionView.setTextColor(ResourceUtil.getColor(R.color.black));
        } else {
            String refColor = QuaravoApplication.get().getResources().getString(R.string.scan_ref) + " " + item.getReference();
            // Color is put before the reference only when three things hold: the layout has no
            // separate color label, the item has a color, and the resource flag enables it.
            // Otherwise the text is the uppercased reference label plus the display reference,
            // which is a different getter from the one used in the color branch.
            if (viewHolder.mPurchaseItemLabelColor == null && !TextUtils.isEmpty(item.getColor())
                    && ResourceUtil.getBoolean(R.bool.should_add_color_to_description_in_purchase_detail)) {
                description = item.getColor() + " - " + refColor;
            } else {
                description = ResourceUtil.getString(R.string.scan_ref).toUpperCase() + " " + item.getDisplayReference();
            }
            if (viewHolder.descriptionView != null) {
                viewHolder.descriptionView.setText(description);
                viewHolder.descriptionView.setTextColor(ResourceUtil.getColor(R.color.order_item_description_color));
            } else {
                // With no description view the text is dropped, so the content description does
                // not announce something that is not on screen.
                description = "";
            }
        }

        // The title is hidden when the name is empty. It is also hidden for a gift virtual card
        // whose contribution text is shown in the description view.
        ViewUtils.setVisible(!TextUtils.isEmpty(item.getName()) &&
                (!isGiftVirtualCard || viewHolder.descriptionView == null), viewHolder.titleView);

        String fColor = "";
        // Layouts with a color label show color and size in their own formats. The color is
        // lowercased and then capitalized. Size is rebuilt with order_item_size, and that new
        // value is the one the content description uses.
        if (viewHolder.mPurchaseItemLabelColor != null) {
            if (!TextUtils.isEmpty(item.getColor())) {
                fColor = ResourceUtil.getString(R.string.order_item_color,
                        DJSInlineStyleRange.capitalizeString(item.getColor().toLowerCase()));
            }
            viewHolder.mPurchaseItemLabelColor.setText(fColor);
            if (viewHolder.sizeView != null) {
                size = item.getSize() != null ? ResourceUtil.getString(R.string.order_item_size, item.getSize()) : "";
                viewHolder.sizeView.setText(size);
            }
        }

        // Gift virtual cards show the gift box and a fixed drawable; other items load an image
        // from a URL.
        ViewUtils.setVisible(isGiftVirtualCard, viewHolder.giftBoxImage);
        if (isGiftVirtualCard) {
            ImageLoaderExtension.loadImage(viewHolder.imageView, R.drawable.ic_free_amount);
        } else {
            String image = "";
            if (item.getImage() != null && item.getImage().getOriginalUrl() != null) {
                image = item.getImage().getOriginalUrl();
            }
            // The stored original URL is used only when it is present and the image has no
            // timestamp. Otherwise the multimedia manager builds a grid image URL for the checkout
            // location from the item and its color id.
            if (image.isEmpty() || item.getImage() == null || item.getImage().getTimestamp() != null) {
                image = DIManager.getAppComponent().getMultimediaManager().getProductGridImageUrl(item, XMediaLocation.CHECKOUT, item.getColorId(), viewHolder.imageView);
            }
            ImageLoaderExtension.loadImage(viewHolder.imageView, image);
        }

        String quantityPrice = "";
        // The per-unit line appears only for quantities above one. For example, quantity 3 gives
        // "3x " followed by the formatted unit price. For other quantities the view is blanked, so
        // a recycled row does not keep an old value.
        if (item.getQuantity() > 1) {
            quantityPrice = item.getQuantity() + "x " + DIManager.getAppComponent().getFormatManager().getFormattedPrice(item.getPrice());
            ViewUtils.setText(quantityPrice, viewHolder.quantityPriceView);
        } else {
            ViewUtils.setText("", viewHolder.quantityPriceView);
        }

        String quantityNum = "";
        // When both quantity views exist, quantityNum ends up holding the product_quantity_format
        // text, and that is the one announced.
        if (viewHolder.quantityView != null) {
            quantityNum = ResourceUtil.getString(R.string.order_item_quantity, item.getQuantity());
            viewHolder.quantityView.setText(quantityNum);
        }

        if (viewHolder.mPurchaseItemLabelQuantity != null) {
            quantityNum = ResourceUtil.getString(R.string.product_quantity_format, item.getQuantity());
            viewHolder.mPurchaseItemLabelQuantity.setText(quantityNum);
        }

        // Auto-added items are drawn in orange and, when a price view exists, priced with the
        // "free" string. All other items get the formatted price for their full quantity, in
        // black. An auto-added item in a layout without a price view leaves finalPrice empty.
        int priceTextColor = R.color.black;
        String finalPrice = "";
        if (item.isAutoAdd()) {
            priceTextColor = R.color.orange_ff7;
        }

        if (viewHolder.priceView != null) {
            finalPrice = viewHolder.priceView.getContext().getString(R.string.free);
        }

        if (!item.isAutoAdd()) {
            finalPrice = formatManager.getFormattedPrice(CartUtils.getPriceByQuantity(item));
        }

        if (viewHolder.priceView != null) {
            viewHolder.priceView.setTextColor(ContextCompat.getColor(viewHolder.priceView.getContext(), priceTextColor));
            viewHolder.priceView.setText(finalPrice);
        }

        ViewUtils.setVisible(item.isReturned(), viewHolder.labelReturned);
        // Customizations and bundle data are set on every bind, whether shown or not, so recycled
        // rows are reset.
        setupCustomizations(item.getCustomizations(), viewHolder);

        boolean multisizeBundleSet = CartUtils.isMultisizeSetBundle(item);
        ViewUtils.setVisible(multisizeBundleSet, viewHolder.multisizeSetBundleRowWidget);
        if (viewHolder.multisizeSetBundleRowWidget != null) {
            // The widget receives the subitems only for a multisize set bundle that has some.
            // Otherwise it gets null, which clears what a recycled row showed.
            if (multisizeBundleSet && CollectionExtensions.isNotEmpty(item.getSubitems())) {
                viewHolder.multisizeSetBundleRowWidget.setData(item.getSubitems());
            } else {
                viewHolder.multisizeSetBundleRowWidget.setData(null);
            }
        }

        // Uses the strings computed above. So size here is the layout-specific format, and
        // description is empty wherever nothing was shown.
        viewHolder.itemView.setContentDescription(preparedContentDescriptionOrderCartItems(viewHolder, item.getName(), size, description, fColor,
                quantityPrice, quantityNum, finalPrice));
    }

    /**
     * Only the first customization is shown. The widget becomes visible whenever the list is
     * non-empty, even if its first element is null and no data was set.
     */
    private void setupCustomizations(List<CustomizationBO> customizations, OrderCartItemsViewHolder viewHolder) {
        boolean hasCustom = viewHolder.customizationDetails != null && CollectionExtensions.isNotEmpty(customizations);
        if (hasCustom && customizations.get(0) != null) {
            viewHolder.customizationDetails.setData(customizations.get(0));
        }
        ViewUtils.setVisible(hasCustom, viewHolder.customizationDetails);
    }

    /**
     * Builds the spoken row text in a fixed order: name, size, description, labeled color,
     * quantity, labeled price, the per-unit line and, if the returned label is visible, the
     * already-returned notice. Description is added only while it is non-empty and its view is
     * visible.
     */
    private StringBuilder preparedContentDescriptionOrderCartItems(@NonNull OrderCartItemsViewHolder viewHolder, String name, String size,
                                                                   String description, String fColor, String quantityPrice, String quantityNum,
                                                                   String finalPrice) {

        StringBuilder sb = new StringBuilder();

        StringBuilderExtensions.addContent(sb, name);

        StringBuilderExtensions.addPreparedContent(sb, size);
        if (!TextUtils.isEmpty(description) && ViewUtils.isVisible(viewHolder.descriptionView)) {
            StringBuilderExtensions.addPreparedContent(sb, description);
        }

        if (!TextUtils.isEmpty(fColor)) {
            StringBuilderExtensions.addPreparedContent(sb, fColor, ResourceUtil.getString(R.string.color));
        }

        StringBuilderExtensions.addPreparedContent(sb, quantityNum);
        StringBuilderExtensions.addPreparedContent(sb, finalPrice, ResourceUtil.getString(R.string.price));

        if (!TextUtils.isEmpty(quantityPrice)) {
            StringBuilderExtensions.addPreparedContent(sb, quantityPrice);
        }

        if (ViewUtils.isVisible(viewHolder.labelReturned)) {
            StringBuilderExtensions.addPreparedContent(sb, ResourceUtil.getString(R.string.returns__item_already_returned));
        }

        return sb;
    }

    /**
     * Sums item quantities, skipping a null list and null quantities, so an empty or null list
     * gives 0. Each Long is narrowed with intValue, so a quantity beyond the int range wraps.
     */
    private int calculeTotalQuantity(@Nullable List<CartItemBO> items) {
        int totalQuantity = 0;
        if (items != null) {
            for (CartItemBO item : items) {
                Long quantity = item.getQuantity();
                if (quantity != null) {
                    totalQuantity += quantity.intValue();
                }
            }
        }
        return totalQuantity;
    }

    /**
     * Does not notify the list, so only rows bound afterwards use the new value.
     */
    public void setIsGiftListOrder(boolean isGiftListOrder) {
        this.isGiftListOrder = isGiftListOrder;
    }

    public void swapItems(WalletOrderBO purchaseBO){

        // The diff must run before clear. getItems() is the same list handed to DiffCallback as
        // the old list, and calculateDiff reads it synchronously. Updates are dispatched after the
        // new items are in place, so the notified positions match the adapter's data.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(getItems(), purchaseBO.getItems()));
        getItems().clear();
        getItems().addAll(purchaseBO.getItems());
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Compares the current items with an incoming order's items. A null list counts as size 0.
     */
    static class DiffCallback extends DiffUtil.Callback {

        private List<CartItemBO> mOldList;
        private List<CartItemBO> mNewList;

        public DiffCallback(List<CartItemBO> oldList, List<CartItemBO> newList) {
            this.mOldList = oldList;
            this.mNewList = newList;
        }

        @Override
        public int getOldListSize() {
            return mOldList != null ? mOldList.size() : 0;
        }

        @Override
        public int getNewListSize() {
            return mNewList != null ? mNewList.size() : 0;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Two entries are the same item when their ids are equal, which lets DiffUtil detect
            // moves and keep unchanged rows.
            return mOldList.get(oldItemPosition).getId().equals(mNewList.get(newItemPosition).getId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            CartItemBO oldItem = mOldList.get(oldItemPosition);
            CartItemBO newItem = mNewList.get(newItemPosition);
            // Only these seven fields are compared. A change limited to other data, such as the
            // returned flag, the image or the customizations, is reported as unchanged, and the
            // row is not rebound.
            return Objects.equals(oldItem.getId(), newItem.getId())
                    && Objects.equals(oldItem.getName(), newItem.getName())
                    && Objects.equals(oldItem.getColor(), newItem.getColor())
                    && Objects.equals(oldItem.getReference(), newItem.getReference())
                    && Objects.equals(oldItem.getQuantity(), newItem.getQuantity())
                    && Objects.equals(oldItem.getPrice(), newItem.getPrice())
                    && Objects.equals(oldItem.getSize(), newItem.getSize());
        }
    }

    /**
     * Each field maps a row view by id. The binding looks up every view except the image as
     * optional, so any of them may be null in a layout without that id; this is why bindViewHolder
     * checks them.
     */
    public static class OrderCartItemsViewHolder extends BaseViewHolder<CartItemBO> {

        @BindView(R.id.purchase_item_product_title)
        TextView titleView;

        @BindView(R.id.purchase_item__label__color)
        TextView mPurchaseItemLabelColor;

        @BindView(R.id.purchase_item__label__quantity)
        TextView mPurchaseItemLabelQuantity;

        @BindView(R.id.wallet_purchase_product_item__label__gifted_item)
        TextView giftedItemTextView;

        @BindView(R.id.purchase_item_product_description)
        TextView descriptionView;

        @BindView(R.id.purchase_item_product_size)
        TextView sizeView;

        @BindView(R.id.purchase_item_product_quantityprice)
        TextView quantityPriceView;

        @BindView(R.id.purchase_item_product_price)
        TextView priceView;

        @BindView(R.id.purchase_item_product_quantity_result)
        TextView quantityView;

        @BindView(R.id.purchase_item_product_image)
        ImageView imageView;

        @BindView(R.id.purchase_item__image__gift_box)
        View giftBoxImage;

        @BindView(R.id.purchase_item__label__returned)
        TextView labelReturned;

        @BindView(R.id.purchase_item__view__customized_product_details)
        CustomizationDetailWidget customizationDetails;

        @BindView(R.id.purchase_item__view__bundle_set_details)
        MultisizeSetBundleRowWidget multisizeSetBundleRowWidget;

        public OrderCartItemsViewHolder(View itemView) {
            super(itemView);

            // Binding runs in the constructor, so every field is set, or null, before the first
            // bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
