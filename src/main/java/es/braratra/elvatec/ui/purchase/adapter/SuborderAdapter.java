/*
 * Shows the suborders of a WalletOrderBO as RecyclerView rows, each with its products, a delivery
 * or delivered date, a tracking status and a cancel button when the layout has them. The
 * constructor and setSuborders take the suborder list as given, while setOrder may first merge all
 * suborders into one when the shipping method requires it; each of these paths sorts by suborder
 * id. The row layout depends on setConfirmationWithDetail, and views missing from a layout stay
 * null, so binding checks most of them before use. Row, cancel and tracking clicks go to an
 * OnSuborderClick listener or open TrackingActivity.
 */
package es.braratra.elvatec.ui.purchase.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.SubOrderBO;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.cart.util.ShippingUtils;
import es.braratra.elvatec.ui.order.adapter.OrderSummaryConfirmationAdapter;
import es.braratra.elvatec.ui.purchase.activity.TrackingActivity;
import es.braratra.elvatec.ui.widget.DividerItemDecoration;
import es.braratra.elvatec.util.DateUtils;
import es.braratra.elvatec.util.DeliveryUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.Template;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.purchase.PurchaseUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class SuborderAdapter extends RecyclerView.Adapter<SuborderAdapter.SubOrderViewHolder> {

    /**
     * Source of item lists, shipping data and the order id passed to tracking; replaced by
     * setOrder.
     */
    private WalletOrderBO order;
    protected List<SubOrderBO> mData;
    protected OnSuborderClick mOnSuborderClick;
    /**
     * Filled by setOrder(order, items); when non-empty it is the pool each row picks its products
     * from, otherwise the order's own items are used.
     */
    private List<CartItemBO> items = new ArrayList<>();
    private boolean confirmationOrderWithDetail = false;
    /**
     * Becomes true on the first setOrder and never resets; it makes mustUnifySuborders read
     * shipping from the order instead of the session.
     */
    private boolean fromDetailPurchase = false;

    public SuborderAdapter(WalletOrderBO order, OnSuborderClick onSuborderClick) {
        this.order = order;
        // order must be non-null here; unlike setOrder, the constructor never merges suborders.
        this.mData = orderSubOrderById(order.getSubOrders());
        mOnSuborderClick = onSuborderClick;
    }

    public void setConfirmationWithDetail(boolean confirmationOrderWithDetail) {
        this.confirmationOrderWithDetail = confirmationOrderWithDetail;
    }

    @Override
    public SubOrderViewHolder onCreateViewHolder(ViewGroup parent, @LayoutRes int viewType) {
        // viewType is already a layout resource id from getItemViewType, so it is inflated
        // directly.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new SubOrderViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same layout; the setter does not notify, so rows already bound
        // keep their layout until rebound.
        return confirmationOrderWithDetail ? R.layout.row_suborder_detail : R.layout.row_suborder;
    }

    @Override
    public void onBindViewHolder(final SubOrderViewHolder holder, final int position) {
        SubOrderBO subOrderBO = mData.get(position);

        // Computed once and reused for both the tracking label and dateShipping, so blanking it
        // below also empties dateShipping.
        String orderDate = getOrderDateMessage(subOrderBO);

        // This block runs only for layouts that contain both labels.
        if(holder.mPurchaseNumber != null && holder.mPurchaseTraking != null ) {
            // Rows are numbered from 1, so position 0 shows number 1.
            holder.mPurchaseNumber.setText(ResourceUtil.getString(R.string.delivered_num, position + 1));
            if(PurchaseUtils.isDelivered(subOrderBO.getStatus())) {
                if (ResourceUtil.getBoolean(R.bool.hide_date_on_delivered_purchase)) {
                    orderDate = "";
                }
                holder.mPurchaseTraking.setText(ResourceUtil.getString(R.string.delivered_client_date, orderDate));
                if(holder.mStatusImage != null) {
                    holder.mStatusImage.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.drawable.ic_suborder_ok));
                    holder.mStatusImage.setPadding(6,6,6,6);
                }
            } else {
                holder.mPurchaseTraking.setText(getSuborderDate(orderDate));
                if(holder.mStatusImage != null) {
                    holder.mStatusImage.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.drawable.ic_suborders));
                    holder.mStatusImage.setPadding(0,0,0,0);
                }
            }

            // With 3 rows, positions 0 and 1 show the divider and position 2 hides it.
            ViewUtils.setVisible(position != mData.size() - 1, holder.divider);

            // A row whose product list is shown inline is not clickable; otherwise tapping the row
            // opens the suborder through the listener.
            if (holder.products != null && CollectionExtensions.isNotEmpty(subOrderBO.getItems())) {
                List<CartItemBO> itemsByProduct = order.getSuborderProduct(subOrderBO.getId());
                // The decoration is added only once, so a row that is bound again keeps a single
                // separator.
                if (holder.products.getItemDecorationCount() == 0) {
                    holder.products.addItemDecoration(new DividerItemDecoration(holder.itemView.getContext(), R.drawable.order_summary_cart_items_separator));
                }
                holder.products.setAdapter(new OrderCartItemsAdapter(itemsByProduct));
                // setOnClickListener(null) leaves the row clickable, so that is undone too.
                holder.itemView.setOnClickListener(null);
                holder.itemView.setClickable(false);
            } else {
                // The lambda captures the bind-time position; the label passed matches the number
                // shown in mPurchaseNumber.
                holder.itemView.setOnClickListener(v -> {
                    if (mOnSuborderClick != null) {
                        mOnSuborderClick.onClick(subOrderBO.getId(), ResourceUtil.getString(R.string.delivered_num, position + 1));
                    }
                });
            }

            if(holder.trackingStatus!=null) {
                holder.trackingStatus.setText(PurchaseUtils.getOrderStatusStringIdByCode(subOrderBO.getStatus(), order.getShippingKind()));
            }
            // Hidden when no text resulted, e.g. no date could be derived and the simple date flag
            // is off, so getSuborderDate returns "".
            ViewUtils.setVisible(!TextUtils.isEmpty(holder.mPurchaseTraking.getText()), holder.mPurchaseTraking);
        }

        // True only with two or more suborders.
        boolean hasMoreOneSuborder = CollectionExtensions.hasAtLeast(mData, 2);
        // Merged suborders show no numbering.
        boolean showNumbering = !mustUnifySuborders();


        if (holder.numberShipping != null && showNumbering) {
            // Position 1 of 3 rows gives the arguments 2 and 3.
            holder.numberShipping.setText(ResourceUtil.getString(R.string.suborder_shipping_number, position + 1, mData.size()));
        }
        ViewUtils.setVisible(hasMoreOneSuborder && showNumbering, holder.numberShipping);

        if (holder.dateShipping != null) {
            holder.dateShipping.setText(orderDate);
        }

        // Explicit items from setOrder(order, items) take precedence; otherwise the order's items
        // for this suborder are used, together with its status and shipping kind.
        if (holder.itemList != null && CollectionExtensions.isNotEmpty(items)) {
            RecyclerView.Adapter adapter = new OrderSummaryConfirmationAdapter(getItemsBySuborder(subOrderBO.getItems(), this.items), null);
            if (holder.itemList.getItemDecorationCount() == 0) {
                holder.itemList.addItemDecoration(new DividerItemDecoration(holder.itemView.getContext(), R.drawable.order_summary_cart_items_separator));
            }
            holder.itemList.setAdapter(adapter);
        } else {

            List<CartItemBO> itemsBySuborder = getSuborderItems(order, subOrderBO);
            RecyclerView.Adapter adapter = new OrderSummaryConfirmationAdapter(getItemsBySuborder(subOrderBO.getItems(), itemsBySuborder), null, subOrderBO.getStatus(), order.getShippingKind());
            if (holder.itemList.getItemDecorationCount() == 0) {
                holder.itemList.addItemDecoration(new DividerItemDecoration(holder.itemView.getContext(), R.drawable.order_summary_cart_items_separator));
            }
            holder.itemList.setAdapter(adapter);
        }

        if(holder.cancelButton != null) {
            holder.cancelButton.setOnClickListener(v -> {
                if(mOnSuborderClick != null) {
                    mOnSuborderClick.onCancelSuborderClick(subOrderBO.getId());
                }
            });
        }
        // Text is set even when the cancel button ends up hidden.
        ViewUtils.setText(ResourceUtil.getString(R.string.cancel_shipping_number, position + 1), holder.cancelButton);
        showOrHideCancelButton(subOrderBO, holder.cancelButton);
    }

    /**
     * Visibility changes only when suborder cancelling is enabled; then the button is hidden for a
     * non-cancellable status or when any item is customizable.
     */
    private void showOrHideCancelButton(SubOrderBO subOrderBO, Button cancelButton) {
        if (AppConfiguration.isCancelSubordersEnabled()) {
            boolean isCustomizableOrder = CollectionsKt.any(getSuborderItems(order, subOrderBO), CartItemBO::isCustomizableProduct);
            ViewUtils.setVisible(StoreUtils.isCancellableOrder(subOrderBO.getStatus()) && !isCustomizableOrder, cancelButton);
        }
    }

    /**
     * Keeps the order of order.getItems(), unlike getItemsBySuborder.
     */
    private List<CartItemBO> getSuborderItems(WalletOrderBO order, SubOrderBO subOrderBO) {
        return CollectionsKt.filter(order.getItems(), cartItemBO -> CollectionsKt.contains(subOrderBO.getItems(), cartItemBO.getId()));
    }

    /**
     * Result follows the order of the ids: ids [3,1] over items 1, 2, 3 give [item 3, item 1]. An
     * id that repeats adds its item twice, and if either list is empty the result is empty.
     */
    private List<CartItemBO> getItemsBySuborder(List<Long> idSuborderList, List<CartItemBO> items) {
        List<CartItemBO> itemsBySuborder = new ArrayList<>();
        if (CollectionExtensions.isNotEmpty(idSuborderList) && CollectionExtensions.isNotEmpty(items)) {
            for (Long id : idSuborderList) {
                for (CartItemBO item : items) {
                    if (item.getId().equals(id)) {
                        itemsBySuborder.add(item);
                    }
                }
            }
        }
        return itemsBySuborder;
    }

    /**
     * With the flag on, the date is wrapped in the estimated-date text; otherwise it is returned
     * as is, including "".
     */
    private String getSuborderDate(String orderDate) {
        return ResourceUtil.getBoolean(R.bool.should_use_simple_field_to_suborder_date) ? ResourceUtil.getString(R.string.delivery_stimated_date, orderDate) : orderDate;
    }

    /**
     * Request delivery info wins when present. Otherwise fechaEstimada is parsed as an English
     * date, or the integration manager's human-friendly delivery date is used with fechaEstimada
     * as fallback when it is empty. Without tracking data the result is "".
     */
    private String getOrderDateMessage(SubOrderBO subOrderBO) {
        if(subOrderBO != null && subOrderBO.getOrderTrackingBO() != null && subOrderBO.getOrderTrackingBO().getRequestDeliveryInfoBO() != null) {
            return DeliveryUtils.getDefinedDeliveryDate(subOrderBO.getOrderTrackingBO().getRequestDeliveryInfoBO());
        } else {
            String orderDate = "";

            if(ResourceUtil.getBoolean(R.bool.should_use_simple_field_to_suborder_date)) {
                if(subOrderBO != null && subOrderBO.getOrderTrackingBO() != null) {
                    Date parsedDate = FormatManager.parseDateEn(subOrderBO.getOrderTrackingBO().getFechaEstimada());
                    orderDate = FormatManager.formatDate(parsedDate);

                    if(ResourceUtil.getBoolean(R.bool.show_short_format_date_in_order_header_detail)) {
                        // The short flag replaces the default format with dd/MM/yyyy for the same
                        // parsed date.
                        orderDate = DateUtils.getGlobalDateFormat("dd/MM/yyyy").format(parsedDate);
                    }
                }
            } else {
                if (subOrderBO != null && subOrderBO.getOrderTrackingBO() != null) {
                    orderDate = DIManager.getAppComponent().getCronosIntregationManager().getDeliveryDate(subOrderBO.getOrderTrackingBO().getDeliveryInfo(), Template.HUMAN_FRIENDLY_TODAY_TOMORROW_DEFAULT.get(), true, false);
                    if (TextUtils.isEmpty(orderDate)) {
                        orderDate = FormatManager.formatDate(FormatManager.parseDateEn(subOrderBO.getOrderTrackingBO().getFechaEstimada()));
                    }
                }
            }

            return orderDate;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData != null ? mData.size() : 0;
    }

    public void setListener(OnSuborderClick onSubOrderClick) {
        mOnSuborderClick = onSubOrderClick;
    }

    public void setOrder(WalletOrderBO order) {
        this.order = order;
        // Set before mustUnifySuborders runs, so the shipping method is taken from this order
        // rather than the session.
        fromDetailPurchase = true;


        if(mustUnifySuborders() && order != null) {
            mData = getUnifiedList(order);
        } else {
            mData = this.order.getSubOrders();
        }
        // Sorting runs after merging, which matters only when the list was not merged into one.
        mData = orderSubOrderById(mData);

        notifyDataSetChanged();
    }

    public void setSuborders(List<SubOrderBO> suborders){
        // The given list is sorted and shown as is, with no merging.
        mData = orderSubOrderById(suborders);
        notifyDataSetChanged();
    }

    /**
     * Merges every suborder into the first one by appending their item ids it does not hold yet. This
     * changes the first SubOrderBO held by the order, so calling it again appends nothing new. Example: ids
     * [1,2], [3], [4] become a single suborder with [1,2,3,4].
     */
    private List<SubOrderBO> getUnifiedList(WalletOrderBO order) {
        List<SubOrderBO> unifyList = new ArrayList<SubOrderBO>();
        List<SubOrderBO> suborders = order.getSubOrders();

        if(CollectionExtensions.isNotEmpty(suborders)) {

            unifyList.add(suborders.get(0));

            int size = suborders.size();
            for(int i = 1; i < size; i++) {
                for (Long id : suborders.get(i).getItems()) {
                    if (!unifyList.get(0).getItems().contains(id)) {
                        unifyList.get(0).getItems().add(id);
                    }
                }
            }
        }
        return unifyList;
    }

    public void setOrder(WalletOrderBO order, List<CartItemBO> items) {
        // Assigned before setOrder so the rows rebound after its notify already see these items.
        this.items = items;
        setOrder(order);
    }

    protected List<SubOrderBO> orderSubOrderById(List<SubOrderBO> suborders){
        if( CollectionExtensions.isNotEmpty(suborders)){
            // The copy is sorted, leaving the caller's list unchanged; a list with no elements is
            // returned as is.
            List<SubOrderBO> ordered = new ArrayList<>(suborders);
            CollectionsKt.sortBy(ordered, SubOrderBO::getId);
            return ordered;
        }
        return suborders;

    }

    /**
     * When a shipping bundle is found, its kind overrides the order's shipping kind; without one,
     * an order-based check keeps the order's kind and a session-based check uses "".
     */
    private boolean mustUnifySuborders() {
        String shippingKind = "";
        boolean isOnlyEmployee = false;
        ShippingBundleBO shippingBundleBO;
        if(fromDetailPurchase) {
            //Only look at order object
            shippingBundleBO = this.order.getShipping();
            shippingKind = this.order.getShippingKind();
        } else {
            shippingBundleBO = Session.shippingMethodSelected();
        }

        if(shippingBundleBO != null) {
            shippingKind = shippingBundleBO.getKind();
            isOnlyEmployee = shippingBundleBO.isOnlyEmployee();
        }

        return ShippingUtils.shouldUnifySuborders(shippingKind, isOnlyEmployee);
    }

    public interface OnSuborderClick{
        void onClick(long suborderId, String suborderName);
        void onCancelSuborderClick(long suborderId);
        void onTrackSuborderClick(long subOrderId);
    }

    /**
     * Non-static so onTracking can read the adapter's mData and order.
     */
    public class SubOrderViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.suborder__label__purchase_number)
        TextView mPurchaseNumber;
        @BindView(R.id.suborder__label__tracking)
        TextView mPurchaseTraking;
        @BindView(R.id.suborder__image__status)
        ImageView mStatusImage;
        @BindView(R.id.suborder__container__divider)
        View divider;
        @BindView(R.id.suborder__list__product)
        RecyclerView products;
        @BindView(R.id.suborder__label__tracking_status)
        TextView trackingStatus;
        @BindView(R.id.cart_row__label__number_shipping)
        TextView numberShipping;
        @BindView(R.id.cart_row__label__date_shipping)
        TextView dateShipping;
        @BindView(R.id.cart_row__button__cancel_order)
        Button cancelButton;
        @BindView(R.id.confirmation_order__recycler__detail_products)
        RecyclerView itemList;

        public SubOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Optional lets a layout lack either tracking label without failing the bind.
         */
        @Optional
        @OnClick({R.id.suborder__label__tracking_status, R.id.suborder__label__tracking_info})
        public void onTracking(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being
            // removed, so the index is checked before reading mData.
            if (CollectionExtensions.checkIndex(mData, getAdapterPosition())) {
                TrackingActivity.Companion.startActivity(ViewUtils.getActivity(v), order.getId(), mData.get(getAdapterPosition()).getId());
            }
        }
    }
}
