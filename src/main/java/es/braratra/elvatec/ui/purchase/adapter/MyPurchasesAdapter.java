/*
 * Fills the rows of a purchases list, where each row shows one MyPurchaseItem such as a
 * WalletOrderBO order, a ReceiptBO receipt or an Order360BO. onCreateViewHolder picks one of two
 * row layouts from the filter. bindViewHolder then walks the item through date, amount, number,
 * image, status, delivery date, address, flags and click-and-collect, and ends with an
 * accessibility description built from values gathered along the way. Many behaviours are switched
 * by boolean and integer resources read through ResourceUtil, and most holder views are optional,
 * so each step checks the view it writes. swapItems replaces the data through DiffUtil, and the
 * optional listener supplies the device location and receives collect clicks.
 */
package es.braratra.elvatec.ui.purchase.adapter;

import android.graphics.drawable.Drawable;
import android.location.Location;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;
import com.facebook.drawee.view.SimpleDraweeView;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.StatusColorLocation;
import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.Order360BO;
import es.braratra.elvatec.data.bo.OrderItemBO;
import es.braratra.elvatec.data.bo.OrderTrackingBO;
import es.braratra.elvatec.data.bo.ReceiptBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.data.bo.contract.MyPurchaseItem;
import es.braratra.elvatec.data.bo.contract.XMediaProduct;
import es.braratra.elvatec.data.enumeration.OrderStatus;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexdrafjsrender.entities.DJSInlineStyleRange;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.cart.util.ShippingUtils;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.DateUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ReturnUtils;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.kotlin.BrandVar;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;
import es.braratra.elvatec.util.purchase.PurchaseUtils;
import es.braratra.elvatec.util.wallet.WalletUtils;

import java.util.Date;
import java.util.List;

import elvatec.sdos.es.imageloader.ImageLoader;
import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;
import elvatec.sdos.es.imageloader.manager.ImageManager;

public class MyPurchasesAdapter extends RecyclerBaseAdapter<MyPurchaseItem, MyPurchasesAdapter.MyPurchasesViewHolder> {

    /**
     * SPACE joins a count to its label, as in "3 items"; DASH is what formatNumber shows in place
     * of a null number.
     */
    private static final String SPACE = " ";
    private static final String DASH = "-";

    /**
     * Only the value 2 changes anything here: together with the online-row flag it selects the
     * online row layout. Otherwise the default 0 keeps the standard row.
     */
    private int purchaseFilter = 0;
    /**
     * When false, the click-and-collect container is hidden even for pickup orders that have a
     * listener.
     */
    private boolean isInPurchaseActivity = false;
    /**
     * May stay null. Without it the click-and-collect block is hidden, because
     * setupClickAndCollectView requires it for both the location and the click.
     */
    private MyPurchasesAdapterListener listener;


    /**
     * Leaves purchaseFilter at 0, so rows always use the standard layout; injection is requested
     * after the list is handed to the base adapter.
     */
    public MyPurchasesAdapter(List<MyPurchaseItem> items, boolean isInPurchaseActivity) {
        super(items);
        this.isInPurchaseActivity = isInPurchaseActivity;
        DIManager.getAppComponent().inject(this);
    }

    /**
     * Same as the two-argument constructor, but it also stores the filter that getRowLayout
     * consults.
     */
    public MyPurchasesAdapter(List<MyPurchaseItem> items, boolean isInPurchaseActivity, int filter) {
        super(items);
        purchaseFilter = filter;
        this.isInPurchaseActivity = isInPurchaseActivity;
        DIManager.getAppComponent().inject(this);
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; passing parent still
     * lets the row's layout params be resolved.
     */
    @Override
    public MyPurchasesViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(getRowLayout(), parent, false);
        return new MyPurchasesViewHolder(view);
    }

    /**
     * For example, filter 2 with the flag true gives row_my_purchase_online; filter 2 with the
     * flag false, or filter 0, gives row_my_purchase.
     */
    @LayoutRes
    private int getRowLayout() {
        if (purchaseFilter == 2 &&
                ResourceUtil.getBoolean(R.bool.my_purchase_adapter_uses_online_row))
            return R.layout.row_my_purchase_online;
        else
            return R.layout.row_my_purchase;
    }

    /**
     * Can be set or replaced at any time; rows bound afterwards use the new listener, and collect
     * clicks reach whichever listener is stored when they fire.
     */
    public void setListener(MyPurchasesAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * The steps run in a fixed order. The status label is written first and read back near the
     * end, and the accessibility text is built last, so it reflects the final date text, status
     * text and returned-label visibility.
     */
    @Override
    protected void bindViewHolder(final MyPurchasesViewHolder holder, final MyPurchaseItem item, int position) {

        String date;

        // The short format shows a day name or a "dd MM yyyy" date, depending on what DateUtils
        // returns for that purchase date; otherwise FormatManager's default date format is used.
        if (ResourceUtil.getBoolean(R.bool.show_short_format_date_in_order_header_detail)) {
            date = DateUtils.getDateDayNameOrFormattedDate(item.getPurchaseDate(), DateUtils.getGlobalDateFormat("dd MM yyyy"));

        } else {
            date = FormatManager.formatDate(item.getPurchaseDate());
        }

        holder.date.setText(date);

        holder.amount.setText(WalletUtils.getFormattedPurchaseAmount(item));

        // This is the same formatted amount as the label above, kept as a string for the
        // accessibility description.
        String formattedAmount = WalletUtils.getFormattedPurchaseAmount(item);

        // formattedPurchaseNumber is what the row shows. rawPurchaseNumber feeds only the
        // accessibility text and stays empty for receipts and for items without a number, so then
        // no "order no" phrase is read.
        String formattedPurchaseNumber = "";
        String rawPurchaseNumber = "";


        if (item instanceof ReceiptBO) {
            // Receipts take their number from the QR code, not from getPurchaseNumber, and then
            // either format it with FormatManager or insert it into the ticket_number_header
            // string, depending on the resource flag.
            String number = PurchaseUtils.getTicketNumberFromQrCode(((ReceiptBO) item).getQrCode());
            if (ResourceUtil.getBoolean(R.bool.my_purchase_adapter_get_purchase_number_from_function))
                formattedPurchaseNumber = FormatManager.getInstance().formatPurchaseNumber(number);
            else
                formattedPurchaseNumber = holder.number.getContext().getString(R.string.ticket_number_header, number);

        } else {
            formattedPurchaseNumber = FormatManager.getInstance().formatPurchaseNumber(item.getPurchaseNumber());
            if (item.getPurchaseNumber() != null)
                rawPurchaseNumber = item.getPurchaseNumber();
        }


        String formattedItems = "";

        // Under this brand check, wallet orders that have items get " / N " plus the plural item
        // word appended. For example, number "123" with 3 cart items becomes "123 / 3 items"; the
        // "3 items" part is also kept for accessibility.
        if (BrandsUtils.isZaraHome() && item instanceof WalletOrderBO) {

            WalletOrderBO order = (WalletOrderBO) item;
            if (CollectionExtensions.isNotEmpty(order.getItems())) {
                formattedPurchaseNumber += " / " + order.getCartItemCount() + SPACE + ResourceUtil.getString(R.string.itemplural);
                formattedItems = order.getCartItemCount() + SPACE + ResourceUtil.getString(R.string.itemplural);
            }
        }
        holder.number.setText(formattedPurchaseNumber);

        // formatType returns a string resource id, so this is TextView.setText(int), which looks
        // the text up.
        if (holder.type != null) {
            holder.type.setText(formatType(item));
        }

        // Order Most Expensive Item Image
        if ((holder.productImage != null || holder.productImageView != null) && item instanceof WalletOrderBO) {

            // The row image is the item with the highest price. Its original URL is used only when
            // the image has no timestamp; in every other case, or with no usable item, the
            // multimedia manager builds a grid URL using the location from an integer resource.
            WalletOrderBO order = (WalletOrderBO) item;
            if (CollectionExtensions.isNotEmpty(order.getItems())) {
                CartItemBO orderItem = getMostExpensiveProduct(order);

                String imageUrl = (orderItem != null && orderItem.getImage() != null && orderItem.getImage().getOriginalUrl() != null
                        && orderItem.getImage().getTimestamp() == null) ?
                        orderItem.getImage().getOriginalUrl() :
                        "";

                // When the layout has both image views, the SimpleDraweeView wins.
                ImageView resultingImageView = holder.productImage != null ? holder.productImage : holder.productImageView;

                if (imageUrl.isEmpty()) {
                    imageUrl = DIManager.getAppComponent().getMultimediaManager().
                            getProductGridImageUrl(
                                    orderItem,
                                    XMediaLocation.fromId(ResourceUtil.getInteger(R.integer.xmedia_location_value_in_purchases)),
                                    orderItem != null ? orderItem.getColorId() : null,
                                    resultingImageView);
                }

                loadImage(imageUrl, resultingImageView);
            }
        }

        // Product image visibility for movements
        if (!ResourceUtil.getBoolean(R.bool.show_product_image_on_my_purchase_type_receipt) && PurchaseUtils.isMovementType(item)) {
            // Movement-type items hide the product image unless the receipt-image flag is on;
            // every other item shows it, and a missing view is passed along as is.
            ViewUtils.setVisible(false, holder.productImage);
        } else {
            ViewUtils.setVisible(true, holder.productImage);
        }

        // Stays "" when the row has no status label, so the accessibility text then leaves the
        // status out.
        String status = "";
        // Purchase Status
        if (holder.hasStatusLabel()) {
            // A null status reaches setUpStatusViews, where an order with null status gets no
            // status text and no colour.
            status = WalletUtils.getPurchaseStatus(item);
            setUpStatusViews(holder, item, status);

            // The casts in this branch rely on PurchaseUtils.isOrderType being true only for
            // WalletOrderBO items.
            if (PurchaseUtils.isOrderType(item)) {

                // Amount of products
                if (status != null && holder.labelProductsAmount != null) {
                    WalletOrderBO order = (WalletOrderBO) item;
                    // Total number of articles
                    if (CollectionExtensions.isNotEmpty(order.getItems())) {
                        // Counts the entries in getItems(), not getCartItemCount(), so it can
                        // differ from the number appended to the purchase number above.
                        int quantity = order.getItems().size();
                        if (ResourceUtil.getBoolean(R.bool.using_plural_format_for_items_my_purchase)) {
                            holder.labelProductsAmount.setText(ResourceUtil.getQuantityString(R.plurals.purchase_article_count_formatted, quantity, quantity));
                        } else {
                            holder.labelProductsAmount.setText(quantity + " " + ResourceUtil.getString(R.string.products));
                        }
                    }
                }

                WalletOrderBO orderSend = (WalletOrderBO) item;
                OrderTrackingBO orderTrackingBO = orderSend.getOrderTrackingBO();
                // The estimated date is laid out inside its container only when both views exist
                // and the status is neither cancelled nor rejected.
                if (holder.stimatedDateContainer != null && holder.labelStimatedDate != null && !PurchaseUtils.isCancelled(status) && !PurchaseUtils.isRejected(status)) {

                    // Delivered orders show their delivery date
                    if (!TextUtils.isEmpty(orderSend.getDeliveryDate()) && (orderTrackingBO.isDelivered() || PurchaseUtils.isDelivered(orderSend.getStatus()))) {
                        // This writes into the item's own tracking object, setting the real
                        // delivery date as the estimated date and marking it ENTREGADO, so
                        // drawStimatedDate shows a delivered date. The change stays on the item
                        // for later binds.
                        orderTrackingBO.setFechaEstimada(orderSend.getDeliveryDate());
                        orderTrackingBO.setStatusSuborderTracking(OrderStatus.ENTREGADO);
                    }

                    // Estimated delivery date
                    ProductUtilsKt.drawStimatedDate(holder.labelStimatedDate, orderTrackingBO, true);

                    // The container follows the label, which drawStimatedDate has just shown or
                    // hidden.
                    ViewUtils.setVisible(ViewUtils.isVisible(holder.labelStimatedDate), holder.stimatedDateContainer);
                } else if (holder.labelStimatedDate != null) {
                    // The label exists, but either the container is missing or the status is
                    // cancelled or rejected. The date is still drawn, and the divider is made
                    // invisible, keeping its space, whenever the label ends up hidden.
                    ProductUtilsKt.drawStimatedDate(holder.labelStimatedDate, orderTrackingBO, true);
                    ViewUtils.setInvisible(!ViewUtils.isVisible(holder.labelStimatedDate), holder.dividerDeliveryDate);
                } else {

                    // No label at all: the container is hidden and the divider is invisible, still
                    // taking its space.
                    ViewUtils.setVisible(false, holder.stimatedDateContainer);

                    ViewUtils.setInvisible(true, holder.dividerDeliveryDate);
                }
            } else if (item instanceof ReceiptBO) {  // Receipts

                // Receipts show their article count in plural form, for example 1 giving the
                // singular text and 4 the plural.
                int numberOfArticles = ((ReceiptBO) item).getNumberOfArticles();
                ViewUtils.setText(holder.labelProductsAmount, ResourceUtil.getQuantityString(R.plurals.purchase_article_count_formatted, numberOfArticles, numberOfArticles));
                // Receipts have no estimated date
                ViewUtils.setVisible(false, holder.labelStimatedDate, holder.dividerDeliveryDate);
            }

            // Status icon
            if (holder.statusIcon != null) {
                // This icon comes from PurchaseUtils for every item type; the separate
                // statusIconStd below can switch to custom drawables.
                holder.statusIcon.setImageResource(PurchaseUtils.getPurchaseAdapterStatusIcon(item));
            }

            // The repayable icon is shown only for items reporting getRepayable().
            ViewExtensions.setVisible(holder.statusRepayableIcon, item.getRepayable());

            // Custom status icon
            if (holder.statusIconStd != null) {
                // The same resource flag also switches getStatusColor to its custom palette, so
                // icons and colours change together.
                if (shippingListUsesCustomIconsAndColors()) {
                    holder.statusIconStd.setImageDrawable(PurchaseUtils.getPurchaseIconStatusIconByPurchaseItem(holder.itemView.getContext(), item));
                } else {
                    holder.statusIconStd.setImageResource(PurchaseUtils.getPurchaseStatusIcon(item));
                }
            }
            // Reads back the text actually displayed, which may include return, pending or date
            // wording, so the accessibility text matches what is on screen.
            status = String.valueOf(holder.status.getText());
        }

        // Address
        String address = ("");
        // Only wallet orders on rows that have an address view get an address.
        if (item instanceof WalletOrderBO && holder.returnedAddress != null) {

            WalletOrderBO orderAux = (WalletOrderBO) item;

            ShippingBundleBO shipping = orderAux.getShipping();

            // With the flag on and shipping data present, the return address built from the order
            // is used, and the view is hidden when that address is empty.
            if (ResourceUtil.getBoolean(R.bool.show_specific_shipping_info) && ShippingUtils.hasShippingData(shipping)) {
                address = ReturnUtils.getReturnAddressFromOrder(orderAux);
                ViewUtils.setVisible(!"".equals(address), holder.returnedAddress);
                holder.returnedAddress.setText(address);
            } else if (hasAddressInformation(holder, item)) {
                // Otherwise the order's address name is shown, and only when it is non-empty.
                holder.returnedAddress.setText(orderAux.getAddressName());
                if (holder.returnedAddress != null) {
                    ViewUtils.setVisible(hasAddressInformation(holder, item), holder.returnedAddress);
                }
            }
        }

        if (item instanceof WalletOrderBO) {
            WalletOrderBO orderAux = (WalletOrderBO) item;
            // Each flag of the order shows or hides its own badge; a missing view is passed
            // through unchanged.
            ViewUtils.setVisible((orderAux).isPhonePurchase(), holder.phonePurchase);
            ViewUtils.setVisible(((WalletOrderBO) item).isReplacement(), holder.replacementStatus);
            ViewUtils.setVisible(((WalletOrderBO) item).isReturned(), holder.returnedStatus);
            ViewUtils.setVisible(((WalletOrderBO) item).isRefundDataNeeded(), holder.receivedRefundTextView);
            KotlinCompat.setTextSafely(holder.paymentName, (orderAux).getPaymentName());
        }

        if (item instanceof ReceiptBO) {
            ReceiptBO receipt = (ReceiptBO) item;
            // For receipts the payment-name view shows the ticket number from the QR code instead,
            // and only when the receipt has a purchase number.
            if (!TextUtils.isEmpty(receipt.getPurchaseNumber())) {
                KotlinCompat.setTextSafely(holder.paymentName, QuaravoApplication.get().getString(R.string.ticket_number_row) + SPACE +
                        PurchaseUtils.getTicketNumberFromQrCode(receipt.getQrCode()));
            }
            // This runs after setUpStatusViews and sets the receipt status text colour whatever
            // StatusColorLocation says, replacing the colour chosen earlier.
            if (((ReceiptBO) item).isRefundMevementType()) {
                setUpStatusTextColor(holder, R.color.yellow_warning_alt);
            } else {
                setUpStatusTextColor(holder, R.color.receipt_status_done);
            }
        }

        // xMedia product's image setting
        if (holder.productImageFromXMedia != null) {
            // Only a CartItemBO gets an image, using the CHECKOUT location. When there is no
            // product the view is made invisible, keeping its space; any other product type leaves
            // the view visible and unloaded.
            XMediaProduct product = item.getFirstXMediaProduct();
            if (product instanceof CartItemBO) {
                String imageUrl = DIManager.getAppComponent().getMultimediaManager().getProductGridImageUrl(product, XMediaLocation.CHECKOUT, ((CartItemBO)product).getColorId(), holder.productImageFromXMedia);
                ImageLoaderExtension.loadImage(holder.productImageFromXMedia, imageUrl);
            }
            ViewUtils.setInvisible(null == product, holder.productImageFromXMedia);
        }
        if (holder.purchaseUnits != null) {
            int count = item.getUnitsCount();
            // Uses the plural form of the units count, for example 1 giving the singular text and
            // 5 the plural.
            String text = holder.itemView.getContext().getResources().getQuantityString(R.plurals.purchase_article_count_formatted, count, count);
            holder.purchaseUnits.setText(text);
        }

        // Whether the order is a present
        if (item instanceof WalletOrderBO) {
            WalletOrderBO orderAux = (WalletOrderBO) item;
            // A non-zero event id marks the order as a present. It shows the gift box and person
            // views and puts a fixed drawable into the product image, set after the earlier image
            // load.
            ViewUtils.setVisible(0 != orderAux.getEventId(), holder.purchaseImagePresent, holder.purchasePerson);
            if (holder.productImage != null && 0 != orderAux.getEventId()) {
                holder.productImage.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_free_amount));
            }
        }

        if (item instanceof WalletOrderBO) {
            WalletOrderBO orderAux = (WalletOrderBO) item;
            // The same order is passed twice: the first copy supplies the id for the click, the
            // second supplies the store and shipping data.
            setupClickAndCollectView(holder, orderAux, orderAux);
        }

        if (item instanceof Order360BO) {
            Order360BO orderAux = (Order360BO) item;
            if (holder.productImageView != null) {
                // Loads the first non-empty image URL among the items and leaves the view
                // untouched when there is none.
                String auxUrl = getImageUrl(orderAux.getItems());
                if (!TextUtils.isEmpty(auxUrl))
                    ImageLoaderExtension.loadImage(holder.productImageView, auxUrl);
            }
        }

        // Built last so it reads the final date label and the final visibility of the returned
        // label.
        setupAccessibility(holder, formattedAmount, rawPurchaseNumber, formattedItems, status);
    }

    /**
     * Every image goes through the image loader, cropped to a circle only when the resource flag
     * asks for it.
     */
    private void loadImage(String url, ImageView imageView) {
        ImageManager.Options options = new ImageManager.Options();
        if (ResourceUtil.getBoolean(R.bool.should_crop_my_purchases_image_as_circle)) {
            options.setCropType(new ImageLoader.CropType.Circle());
        }

        ImageLoaderExtension.loadImage(imageView, url, options);
    }

    /**
     * Label, colour and bullet all derive from the same item and status; getStatusColor is
     * evaluated for both the colour and the bullet.
     */
    private void setUpStatusViews(MyPurchasesViewHolder holder, MyPurchaseItem item, String status) {
        setUpStatusLabel(holder, item, status);
        setUpStatusColor(holder, item, status);
        setUpStatusBulletPoint(holder, getStatusColor(item, status));
    }

    /**
     * Colour 0 means no colour, so the bullet is hidden. mutate() keeps the tint from reaching
     * other users of the same circle drawable.
     */
    private void setUpStatusBulletPoint(MyPurchasesViewHolder holder, int colorRes) {
        boolean mustShow = colorRes != 0 && holder.statusBulletView != null;
        if (mustShow) {
            Drawable bulletPoint = ResourceUtil.getDrawable(R.drawable.shape_circle_black).mutate();
            bulletPoint.setTint(ContextCompat.getColor(holder.statusBulletView.getContext(), colorRes));
            holder.statusBulletView.setBackground(bulletPoint);
        }
        ViewUtils.setVisible(mustShow, holder.statusBulletView);
    }

    private int getStatusColor(MyPurchaseItem item, String status) {
        return shippingListUsesCustomIconsAndColors() ?
                PurchaseUtils.getPurchaseStatusColorIdToStradivarius(item) :
                getStatusColorAccordingToOrderType(item, status);
    }

    /**
     * Examples: any non-null status gives PurchaseUtils' colour; a non-order with null status
     * gives the "unknown" colour; an order with null status gives 0, which hides the bullet.
     */
    private int getStatusColorAccordingToOrderType(MyPurchaseItem item, String status) {
        boolean isOrder = PurchaseUtils.isOrderType(item);
        boolean hasStatus = status != null;
        int colorRes = 0;
        if (hasStatus) {
            colorRes = PurchaseUtils.getPurchaseStatusColorId(item);
        } else if (!isOrder) {
            colorRes = R.color.my_purchases_order_status_unknown;
        }
        return colorRes;
    }

    /**
     * The label is shown or hidden on every bind, and its text is rewritten only when it is shown.
     */
    private void setUpStatusLabel(MyPurchasesViewHolder holder, MyPurchaseItem item, String status) {
        boolean mustShow = mustShowStatusText(item, status);
        if (mustShow) {
            setUpStatusText(holder, item, status);
        }
        holder.showStatus(mustShow);
    }

    /**
     * Hides the text only for orders whose status is null; non-orders always show one.
     */
    private boolean mustShowStatusText(MyPurchaseItem item, String status) {
        boolean isOrder = PurchaseUtils.isOrderType(item);
        boolean hasStatus = status != null;
        return !isOrder || hasStatus;
    }

    private void setUpStatusText(MyPurchasesViewHolder holder, MyPurchaseItem item, String status) {
        holder.setStatusText(getStatusText(item, status));
    }

    /**
     * First match wins: return status, pending teen payment, repayable pending, suborder status,
     * receipt type, then the long order-status text. When none match, the raw status, possibly
     * null, is kept. With date display on and a last-update date, the text is wrapped with that
     * date, for example "Shipped" plus the formatted date.
     */
    private CharSequence getStatusText(MyPurchaseItem item, String status) {

        boolean isOrder = PurchaseUtils.isOrderType(item);

        // -1 is the "no return status" value for items that are not wallet orders, which
        // mustUseReturnStatus rejects.
        int statusResourceId = item instanceof WalletOrderBO ? WalletUtils.getReturnStatusText((WalletOrderBO) item) : -1;

        if (mustUseReturnStatus(statusResourceId)) {
            // status order return
            status = ResourceUtil.getString(statusResourceId);

        } else if (mustUseTeenPayStatus(item)) {
            status = ResourceUtil.getString(R.string.teenpay_status_pending);
        } else if (mustUseRepayableStatus(item)) {
            status = ResourceUtil.getString(R.string.payment_pending);
        } else if (mustShowSubordersStatus(item)) {
            status = PurchaseUtils.getStatusSuborderText(item.getSubOrders(), PurchaseUtils.getShippingKindFromPurchaseItem(item));
        } else if (item instanceof ReceiptBO) {
            status = PurchaseUtils.getReceiptType(((ReceiptBO) item).getMovementType());
        } else if (mustUseOrderStatus(status, isOrder)) {
            status = ResourceUtil.getString(PurchaseUtils.getOrderStatusLongStringIdByCode(status, PurchaseUtils.getShippingKindFromPurchaseItem(item)));
        }
        return BrandVar.showPurchaseStatusWithDate() && item.getLastUpdate() != null ?
                ResourceUtil.getString(R.string.purchase__status_with_date, status, FormatManager.formatDate(item.getLastUpdate())) : status;
    }

    /**
     * Only orders with a status code get it looked up as a long status string.
     */
    private boolean mustUseOrderStatus(String status, boolean isOrder) {
        return isOrder && (status != null);
    }

    /**
     * Other locations leave both the text and the container colours as they are.
     */
    private void setUpStatusColor(MyPurchasesViewHolder holder, MyPurchaseItem item, String status) {
        int colorRes = getStatusColor(item, status);
        StatusColorLocation location = PurchaseUtils.getStatusColorLocation();
        switch (location) {
            case LABEL_TEXT:
                setUpStatusTextColor(holder, colorRes);
                break;
            case CONTAINER:
                setUpStatusContainerColor(holder, colorRes);
                break;
            default:
                break;
        }
    }

    /**
     * The colour is passed through PurchaseUtils first, so the colour given here is not applied as
     * is.
     */
    private void setUpStatusTextColor(MyPurchasesViewHolder holder, int colorRes) {
        holder.setStatusTextColor(PurchaseUtils.getTextRecyclingColor(colorRes));
    }

    private void setUpStatusContainerColor(MyPurchasesViewHolder holder, int colorRes) {
        holder.setStatusContainerColor(PurchaseUtils.getBackgroundRecyclingColor(colorRes));
    }

    private boolean shippingListUsesCustomIconsAndColors() {
        return ResourceUtil.getBoolean(R.bool.activity_shipping_list_need_custom_icons_and_colors_to_purchase_status);
    }

    /**
     * Suborder status is used unless the ignore flag is on.
     */
    private boolean useSuborderStatus() {
        return !ResourceUtil.getBoolean(R.bool.activity_my_purchases_ignore_suborder_status_in_purchase_list);
    }

    /**
     * Needs both the flag and a real resource id, never the -1 value.
     */
    private boolean mustUseReturnStatus(int statusResourceId) {
        return ResourceUtil.getBoolean(R.bool.show_return_status_in_list_order) && statusResourceId != -1;
    }

    /**
     * Both conditions must hold: a teen-payment order whose status is pending.
     */
    private boolean mustUseTeenPayStatus(MyPurchaseItem item) {
        return item.isTeenpayOrder() && PurchaseUtils.isTeenPayPendingStatus(item);
    }

    /**
     * Both the resource flag and the item's repayable state must be true.
     */
    private boolean mustUseRepayableStatus(MyPurchaseItem item) {
        return ResourceUtil.getBoolean(R.bool.activity_my_purchases_show_repayable_status) && item.getRepayable();
    }

    /**
     * Needs the item to show suborders and the ignore flag to be off.
     */
    private boolean mustShowSubordersStatus(MyPurchaseItem item) {
        return WalletUtils.showSubOrders(item) && useSuborderStatus();
    }

    /**
     * Reads the date, then the amount, order number, item count, status and the returned notice.
     * Apart from the date, each part is added only when present, and the amount, count and status
     * go in together with a spoken label.
     */
    private void setupAccessibility(MyPurchasesViewHolder holder, String amount, String number, String items, String status) {
        StringBuilder builder = new StringBuilder();
        // Reads the date, then the amount with its currency
        StringBuilderExtensions.addPreparedContent(builder, ResourceUtil.getString(R.string.purchase_detail_date_format, holder.date.getText().toString()));
        if (amount != null) {
            StringBuilderExtensions.addPreparedContent(builder, amount, ResourceUtil.getString(R.string.price));
        }
        if (StringUtils.isNotEmpty(number)) {
            StringBuilderExtensions.addPreparedContent(builder, ResourceUtil.getString(R.string.order_no, number));
        }
        if (StringUtils.isNotEmpty(items)) {
            StringBuilderExtensions.addPreparedContent(builder, items, ResourceUtil.getString(R.string.quantity));
        }
        if (StringUtils.isNotEmpty(status)) {
            StringBuilderExtensions.addPreparedContent(builder, status, ResourceUtil.getString(R.string.order_status));
        }
        if (ViewUtils.isVisible(holder.returnedStatus)) {
            StringBuilderExtensions.addPreparedContent(builder, ResourceUtil.getString(R.string.returns__item_already_returned));
        }
        holder.itemView.setContentDescription(builder);
    }

    /**
     * Returns "" when the list is null or empty, or when no entry has an image URL.
     */
    private String getImageUrl(List<OrderItemBO> items) {
        String imageUrl = "";

        if (CollectionExtensions.isNotEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (!TextUtils.isEmpty(items.get(i).getImageUrl())) {
                    imageUrl = items.get(i).getImageUrl();
                    break;
                }
            }
        }

        return imageUrl;
    }

    /**
     * Does nothing when the order has no physical store. A store label is shown only for "pickup"
     * orders, and the collect container appears only with a listener and both views present.
     */
    private void setupClickAndCollectView(MyPurchasesViewHolder holder, WalletOrderBO object, WalletOrderBO order) {
        if (order.getPhysicalStoreBO() != null) {

            // Collection store
            if (holder.labelStore != null && "pickup".equals((order).getShippingKind())) {
                // The store name is lowercased and then passed to capitalizeString before being
                // placed in the collect_in text.
                String store = DJSInlineStyleRange.capitalizeString(order.getPhysicalStoreBO().getName().toLowerCase());
                holder.labelStore.setText(ResourceUtil.getString(R.string.collect_in, store));
                ViewUtils.setVisible(order.getPhysicalStoreBO() != null, holder.labelStore);
            } else {
                ViewUtils.setVisible(false, holder.labelStore);
            }

            if (holder.labelStore != null && holder.collectBtn != null && "pickup".equals(order.getShippingKind()) && listener != null) {

                // Click and collect is only shown in the purchases activity
                ViewUtils.setVisible(isInPurchaseActivity, holder.clickAndCollectContainer);

                boolean enableBtn = false;

                Location location = listener.getCurrentLocation();
                if (location != null) {
                    // Enabled only when the device is nearer to the store than the configured
                    // metres. For example, with a limit of 500, 320 m enables the button and 800 m
                    // does not; a null location leaves it disabled.
                    enableBtn = location.distanceTo(order.getPhysicalStoreBO().getLocation()) < ResourceUtil.getInteger(R.integer.click_and_collect_min_distance_in_m);
                }

                // Activate the button depending on the location
                holder.collectBtn.setEnabled(enableBtn);

                // Click listener
                holder.collectBtn.setOnClickListener(view -> listener.onCollectOrder(object.getId()));

                // The explanatory label is shown exactly when the button is disabled.
                ViewUtils.setVisible(!enableBtn, holder.collectInfoLabel);

            } else {
                ViewUtils.setVisible(false, holder.clickAndCollectContainer);
            }
        }
    }

    /**
     * True only for wallet orders with a non-empty address name on rows that have the address
     * view.
     */
    private boolean hasAddressInformation(MyPurchasesViewHolder holder, MyPurchaseItem item) {
        return (holder.returnedAddress != null && item instanceof WalletOrderBO && !TextUtils.isEmpty(((WalletOrderBO) item).getAddressName()));
    }

    /**
     * Starting at -1.0 lets a free item with price 0 be picked, and the strict comparison keeps
     * the first of equal prices; for example prices 10, 25, 25 pick the first 25. An empty list
     * gives null.
     */
    private CartItemBO getMostExpensiveProduct(WalletOrderBO order) {
        CartItemBO orderItem = null;
        double currentPrice = -1.0;
        for (CartItemBO item : order.getItems()) {
            if (item.getPrice() > currentPrice) {
                orderItem = item;
                currentPrice = item.getPrice();
            }
        }
        return orderItem;
    }

    /**
     * A null number is shown as "-" inside the purchase-number string.
     */
    private String formatNumber(String number) {
        String purchaseNumber = number != null ? number : DASH;

        return QuaravoApplication.get().getString(R.string.purchase_detail_purchase_number, purchaseNumber);
    }

    /**
     * Orders are checked before movements, and anything else gets the "unknown" type.
     */
    private int formatType(MyPurchaseItem item) {
        @StringRes int typeResource;

        if (PurchaseUtils.isOrderType(item)) {
            typeResource = R.string.my_purchases_type_order;

        } else if (PurchaseUtils.isMovementType(item)) {
            typeResource = R.string.my_purchases_type_movement;

        } else {
            typeResource = R.string.my_purchases_type_unknown;
        }

        return typeResource;
    }

    /**
     * The diff is computed against the current list before setData replaces it, and updates are
     * dispatched only after that, so notifications match the new data.
     */
    public void swapItems(List<MyPurchaseItem> list) {
        final DiffCallback diffCallback = new DiffCallback(getItems(), list);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

        setData(list);
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Compares purchases across two lists so DiffUtil can tell moved, changed and unchanged rows
     * apart.
     */
    static class DiffCallback extends DiffUtil.Callback {

        private List<MyPurchaseItem> mOldList;
        private List<MyPurchaseItem> mNewList;

        public DiffCallback(List<MyPurchaseItem> oldList, List<MyPurchaseItem> newList) {
            this.mOldList = oldList;
            this.mNewList = newList;
        }

        @Override
        public int getOldListSize() {
            // A null list counts as empty.
            return mOldList != null ? mOldList.size() : 0;
        }

        @Override
        public int getNewListSize() {
            return mNewList != null ? mNewList.size() : 0;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // The same purchase means the same purchase type and purchase number; the old item's
            // number is dereferenced, so it must be non-null.
            return (WalletUtils.getPurchaseType(mOldList.get(oldItemPosition)).equals(WalletUtils.getPurchaseType(mNewList.get(newItemPosition)))
                    && mOldList.get(oldItemPosition).getPurchaseNumber().equals(mNewList.get(newItemPosition).getPurchaseNumber()));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

            MyPurchaseItem oldItem = mOldList.get(oldItemPosition);
            MyPurchaseItem newItem = mNewList.get(newItemPosition);

            Date oldDate = getSafetyDate(oldItem);
            Date newDate = getSafetyDate(newItem);

            Double oldAmount = WalletUtils.getPurchaseAmount(oldItem);
            Double newAmount = WalletUtils.getPurchaseAmount(newItem);

            String oldStatus = WalletUtils.getPurchaseStatus(oldItem);
            String newStatus = WalletUtils.getPurchaseStatus(newItem);

            // Rows count as unchanged only when date, amount and a non-empty status all match; a
            // null old amount or an empty status always forces a rebind.
            return (oldDate.equals(newDate) && oldAmount != null && oldAmount.equals(newAmount) && !TextUtils.isEmpty(oldStatus) && oldStatus.equals(newStatus));
        }

        /**
         * A missing item or date becomes the epoch, so equals still works, and two dateless items
         * compare as equal.
         */
        private Date getSafetyDate(MyPurchaseItem myPurchasesOnlineItem) {
            if (null == myPurchasesOnlineItem || null == myPurchasesOnlineItem.getPurchaseDate()) {
                return new Date(0);
            }
            return myPurchasesOnlineItem.getPurchaseDate();
        }
    }

    public static class MyPurchasesViewHolder extends RecyclerBaseAdapter.BaseViewHolder<MyPurchaseItem> {

        /**
         * Both image fields may exist, and the adapter prefers this one for the
         * most-expensive-item image.
         */
        @Nullable
        @BindView(R.id.row_my_purchase_product_image)
        SimpleDraweeView productImage;

        @Nullable
        @BindView(R.id.row_my_purchase_product__img__product)
        ImageView productImageView;

        @BindView(R.id.row_my_purchase_date)
        TextView date;

        @BindView(R.id.row_my_purchase_amount)
        TextView amount;

        @BindView(R.id.row_my_purchase_number)
        TextView number;

        @Nullable
        @BindView(R.id.row_my_purchase_type)
        TextView type;

        @Nullable
        @BindView(R.id.row_my_purchase_status)
        TextView status;

        @SuppressWarnings("WeakerAccess")
        @Nullable
        @BindView(R.id.row_my_purchase_status_column)
        View statusColumn;

        @SuppressWarnings("WeakerAccess")
        @Nullable
        @BindView(R.id.row_my_purchase__container__status)
        View statusContainer;

        @Nullable
        @BindView(R.id.row_my_purchase__label__products_amount)
        TextView labelProductsAmount;

        @Nullable
        @BindView(R.id.row_my_purchase__label__stimated_date)
        TextView labelStimatedDate;

        @Nullable
        @BindView(R.id.row_my_purchase__container__date_info)
        ViewGroup stimatedDateContainer;

        @Nullable
        @BindView(R.id.row_my_purchase_payment_name)
        TextView paymentName;

        @Nullable
        @BindView(R.id.row_my_purchase_divider)
        View divider;

        @Nullable
        @BindView(R.id.row_my_purchase__container__phone_purchase)
        View phonePurchase;

        @Nullable
        @BindView(R.id.row_my_purchase_payment_icon)
        View paymentIcon;

        @Nullable
        @BindView(R.id.row_my_purchase_status_icon)
        ImageView statusIcon;

        @Nullable
        @BindView(R.id.row_my_purchase_status_repayable_icon)
        ImageView statusRepayableIcon;

        @Nullable
        @BindView(R.id.row_my_purchase_address)
        TextView returnedAddress;

        @Nullable
        @BindView(R.id.row_my_purchase_status_icon_std)
        ImageView statusIconStd;

        @Nullable
        @BindView(R.id.row_my_purchase_product_image_xmedia)
        ImageView productImageFromXMedia;

        @Nullable
        @BindView(R.id.row_my_purchase__label__replacement)
        TextView replacementStatus;

        @Nullable
        @BindView(R.id.row_my_purchase_units)
        TextView purchaseUnits;

        @Nullable
        @BindView(R.id.row_my_purchase__label__person)
        TextView purchasePerson;

        @Nullable
        @BindView(R.id.row_my_purchase__img__gift_box)
        ImageView purchaseImagePresent;

        @Nullable
        @BindView(R.id.row_my_purchase__label__returned)
        TextView returnedStatus;

        @Nullable
        @BindView(R.id.shipping_adapter__container__click_and_collect)
        View clickAndCollectContainer;

        @Nullable
        @BindView(R.id.shipping_adapter__label__store)
        TextView labelStore;

        @Nullable
        @BindView(R.id.shipping_adapter__btn__cc)
        View collectBtn;

        @Nullable
        @BindView(R.id.shipping_adapter__label__collect_info)
        View collectInfoLabel;

        @Nullable
        @BindView(R.id.row_my_purchase__view__status_bullet_color)
        View statusBulletView;

        @Nullable
        @BindView(R.id.row_my_purchase__view__divider)
        View dividerDeliveryDate;

        @Nullable
        @BindView(R.id.row_my_purchase__label__receive_return)
        TextView receivedRefundTextView;

        /**
         * ButterKnife.bind fills the annotated fields through the generated binding class for this
         * holder.
         */
        public MyPurchasesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private boolean hasStatusColumn() {
            return statusColumn != null;
        }

        /**
         * Having the status label is what gates all status handling in bindViewHolder.
         */
        private boolean hasStatusLabel() {
            return status != null;
        }

        private void setStatusTextColor(int colorRes) {
            if (hasStatusLabel()) {
                status.setTextColor(ContextCompat.getColor(status.getContext(), colorRes));
            }
        }

        private void setStatusColumnColor(int colorRes) {
            if (hasStatusColumn()) {
                statusColumn.setBackgroundColor(ContextCompat.getColor(statusColumn.getContext(), colorRes));
            }
        }

        /**
         * Visibility is set on the label only.
         */
        private void showStatus(boolean mustShow) {
            ViewExtensions.setVisible(this.status, mustShow);
        }

        private void setStatusText(CharSequence status) {
            KotlinCompat.setTextSafely(this.status, status);
        }

        private void setStatusTextBackgroundColor(@ColorRes int colorResId) {
            if (hasStatusLabel()) {
                status.setBackgroundColor(ContextCompat.getColor(status.getContext(), colorResId));
            }
        }

        private boolean hasStatusContainer() {
            return statusContainer != null;
        }

        /**
         * Used when the status colour location is CONTAINER; a row without the container ignores
         * the colour.
         */
        private void setStatusContainerColor(@ColorRes int colorResId) {
            if (hasStatusContainer()) {
                statusContainer.setBackgroundColor(ContextCompat.getColor(statusContainer.getContext(), colorResId));
            }
        }
    }

    /**
     * Implemented by the screen hosting the list, to supply the device location and handle collect
     * clicks.
     */
    public interface MyPurchasesAdapterListener {
        /**
         * Receives the order id of the row whose collect button was clicked.
         */
        void onCollectOrder(long orderId);

        /**
         * May return null, which leaves the collect button disabled and shows the info label.
         */
        Location getCurrentLocation();
    }
}
