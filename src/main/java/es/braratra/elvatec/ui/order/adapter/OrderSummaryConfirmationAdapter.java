/*
 * Binds a list of cart items to rows of R.layout.row_summary_product_cart. Each row gets the
 * item's name, size, quantity, price or a free label, a gift badge, a colour and a picture. The
 * constructor injects the managers before anything else runs, so onBindViewHolder can use
 * formatManager and multimediaManager straight away. A tap on a row reads the holder's current
 * position when it happens and hands the item at that position to the listener, if one was given.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.util.CartUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.summary.CartItemAdapterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

/**
 * Products of the order just placed, shown on the order confirmation screen with the same row as
 * the checkout summary (picture, name, size, colour, quantity and price). Tapping a product
 * opens it through the listener.
 */
public class OrderSummaryConfirmationAdapter extends RecyclerView.Adapter<OrderSummaryConfirmationAdapter.ViewHolder> {

    @Inject
    SessionData sessionData;
    @Inject
    MultimediaManager multimediaManager;
    @Inject
    FormatManager formatManager;

    /**
     * Never null, because a null argument becomes an empty list, so getItemCount and
     * onBindViewHolder need no null check. The caller's list is stored by reference, not copied,
     * so later changes to it show only after the owner notifies the adapter.
     */
    private final List<CartItemBO> items;
    private final OnClickListener listener;

    public OrderSummaryConfirmationAdapter(List<CartItemBO> items, OnClickListener listener) {
        // Injection runs first so the @Inject fields are set before any row can be bound.
        DIManager.getAppComponent().inject(this);
        this.items = items != null ? items : new ArrayList<CartItemBO>();
        this.listener = listener;
    }

    /** For the items of one suborder of a placed order; its rows look the same as those of the whole order. */
    public OrderSummaryConfirmationAdapter(List<CartItemBO> items, OnClickListener listener, String suborderStatus, String shippingKind) {
        this(items, listener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_summary_product_cart, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final CartItemBO item = items.get(position);
        // A null entry in the list is tolerated: the row is left as it is instead of throwing.
        if (item == null) {
            return;
        }
        ViewUtils.setText(item.getName(), holder.titleView);
        // An empty or null size passes null instead of a formatted label with a blank size.
        ViewUtils.setText(TextUtils.isEmpty(item.getSize()) ? null
                : ResourceUtil.getString(R.string.cart_product_size_formatted, item.getSize()), holder.sizeView);
        ViewUtils.setText(ResourceUtil.getString(R.string.cart_product_quantity_formatted, item.getQuantity()), holder.quantityView);
        // Items added automatically show the free string instead of a price; other items show the
        // amount from CartUtils.getPriceByQuantity, formatted by formatManager.
        ViewUtils.setText(item.isAutoAdd() ? ResourceUtil.getString(R.string.free)
                : formatManager.getFormattedPrice(CartUtils.getPriceByQuantity(item)), holder.priceView);
        // The gift label is tied to the same auto-add flag as the free price, so the two always
        // appear together.
        ViewUtils.setVisible(item.isAutoAdd(), holder.giftedItemTextView);
        CartItemAdapterUtils.Companion.bindColorLabelAndImage(holder.colorLabel, holder.colorProductImageView, item);

        // MultimediaManager picks the image path for the item, given the target view; an empty or
        // null result skips the load.
        String image = multimediaManager.getCartItemImage(item, holder.imageView);
        if (!TextUtils.isEmpty(image)) {
            ImageLoaderExtension.loadImage(holder.imageView, image);
        }

        // A new click listener is set on every bind, replacing the one left by the row's previous
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not captured at bind time, so a row
                // that moved still reports its current item. NO_POSITION, for a row being removed
                // or not yet laid out, is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onProductClicked(items.get(adapterPosition));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's views once, when the row is created, so binding doesn't search the layout
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView titleView;
        final TextView sizeView;
        final TextView priceView;
        final ImageView imageView;
        final TextView quantityView;
        final TextView giftedItemTextView;
        final TextView colorLabel;
        final ImageView colorProductImageView;

        ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.cart_product_title);
            sizeView = itemView.findViewById(R.id.cart_product_size);
            priceView = itemView.findViewById(R.id.cart_product_price);
            imageView = itemView.findViewById(R.id.cart_product_image);
            quantityView = itemView.findViewById(R.id.cart_product_quantity_result);
            giftedItemTextView = itemView.findViewById(R.id.cart_display__label__gifted_item);
            colorLabel = itemView.findViewById(R.id.cart_product__label__color);
            colorProductImageView = itemView.findViewById(R.id.cart_product__img__color);
        }
    }

    /**
     * Receives the tapped item itself rather than its position.
     */
    public interface OnClickListener {
        void onProductClicked(CartItemBO item);
    }
}
