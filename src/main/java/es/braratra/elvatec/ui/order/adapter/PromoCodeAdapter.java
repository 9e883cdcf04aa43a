/*
 * Lists the promo codes applied to an order, one RecyclerView row each, and lets the user remove
 * them. Each row is inflated from row_applied_promo and bound through ButterKnife in
 * PromoViewHolder. Binding shows a fixed discount title and the code. It also looks up the current
 * shopping cart for an adjustment whose description matches the promo and shows its formatted
 * amount. A tap on either remove control passes the row's code to PromoCodeAdapterListener.
 * updateData refills the list given to the constructor in place, so the caller's list and the
 * adapter share contents.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AdjustmentCartBO;
import es.braratra.elvatec.data.bo.PromoCodeBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

public class PromoCodeAdapter extends RecyclerView.Adapter<PromoCodeAdapter.PromoViewHolder> {

    private Context context;
    private List<PromoCodeBO> data;
    private PromoCodeAdapterListener mListener;
    private boolean isInDetail;

    /**
     * Rows built through this constructor keep the details group hidden.
     */
    public PromoCodeAdapter(Context context, List<PromoCodeBO> data, PromoCodeAdapterListener listener) {
        this(context, data, listener, false);
    }

    public PromoCodeAdapter(Context context, List<PromoCodeBO> data, PromoCodeAdapterListener listener, boolean isInDetail) {
        DIManager.getAppComponent().inject(this);
        this.data = data;
        this.context = context;
        this.isInDetail = isInDetail;
        mListener = listener;
    }

    /**
     * The held list must be mutable and must not be the argument itself: clearing first would
     * empty both, leaving the adapter with no rows.
     */
    public void updateData(List<PromoCodeBO> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PromoCodeAdapter.PromoViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.row_applied_promo, parent, false);
        return new PromoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PromoCodeAdapter.PromoViewHolder holder, int position) {
        // A null entry skips the text binding, so the row keeps whatever it showed before, but the
        // details visibility is still set.
        PromoCodeBO promoCodeBO = data.get(position);
        if (promoCodeBO != null) {
            ViewUtils.setText(holder.titleView, ResourceUtil.getString(R.string.discount));
            holder.subtitleView.setText(promoCodeBO.getCode());

            setupDiscountAmount(holder, promoCodeBO);
        }
        ViewUtils.setVisible(isInDetail, holder.promotionDetails);
    }

    /**
     * The cart is read fresh on every bind, so amounts follow the cart's current adjustments.
     */
    private void setupDiscountAmount(PromoViewHolder holder, PromoCodeBO promoCodeBO) {
        ShopCartBO shoppingCart = DIManager.getAppComponent()
                .getCartRepository()
                .getShoppingCartValue();

        // The discount label is optional in the layout, and without a cart or cart adjustments
        // there is nothing to show, so the label is left empty.
        if (holder.labelDiscount == null)
            return;
        // Cleared before the search so a recycled row never keeps a previous promo's amount when
        // nothing matches.
        holder.labelDiscount.setText("");
        if (shoppingCart == null || !CollectionExtensions.isNotEmpty(shoppingCart.getAdjustment()))
            return;

        for (AdjustmentCartBO adjustment : shoppingCart.getAdjustment()) {
            // The first adjustment with an equal description wins. For adjustments [A "X", B "Y"]
            // and a promo described "Y", the label shows B's formatted amount. A null description
            // never matches.
            if (promoCodeBO.getDescription() != null && promoCodeBO.getDescription().equals(adjustment.getDescription())) {
                String discountText = DIManager.getAppComponent().getFormatManager().getFormattedPrice(adjustment.getAmount());
                holder.labelDiscount.setText(discountText);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Non-static so the click handler can read the adapter's data and listener.
     */
    public class PromoViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.promo_title)
        TextView titleView;

        /**
         * Not marked nullable, so every row layout must contain promo_subtitle or binding fails.
         */
        @BindView(R.id.promo_subtitle)
        TextView subtitleView;

        @Nullable
        @BindView(R.id.promo__label__discount)
        TextView labelDiscount;

        @Nullable
        @BindView(R.id.promo_detail__group__details)
        View promotionDetails;

        public PromoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Optional
        @OnClick({R.id.promo_remove, R.id.promo_remove_button})
        public void onRemovePromoClick() {
            // getAdapterPosition() is -1 (NO_POSITION) while the row is being removed or rebound,
            // and data.get(-1) would then throw, so the tap is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            PromoCodeBO item = data.get(position);
            // The listener gets the promo code, not the position, so it can remove the promo
            // without relying on the row's position.
            mListener.onRemovePromoClick(item.getCode());
        }
    }

    public interface PromoCodeAdapterListener {
        void onRemovePromoClick(String code);
    }
}
