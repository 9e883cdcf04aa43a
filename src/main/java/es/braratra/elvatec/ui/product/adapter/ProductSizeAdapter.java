/*
 * Binds a list of sizes to rows of R.layout.row_detail_size. The base adapter holds the items,
 * bindViewHolder paints each row from its SizeBO, and each holder's onClick reads its bound item
 * back and passes it to the listener given to setListener. The wish cart presenter and manager are
 * filled in by the app component inside the constructor, although no member in this file reads
 * them. A null size list is replaced with an empty one, so the base adapter never receives null.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.wishCart.contract.WishCartContract;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Vertical list of the sizes of a product (quick size pickers: size chooser sheet, list preview).
 * Sizes out of stock are greyed out and marked when they are back soon / coming soon. A tap goes
 * to {@link ProductSizeAdapterActions#onSizeClick}; what to do with a size without stock is the
 * listener's choice.
 */
public class ProductSizeAdapter extends RecyclerBaseAdapter<SizeBO, ProductSizeAdapter.ProductSizeViewHolder> {

    @Inject
    WishCartContract.Presenter wishCartPresenter;
    @Inject
    WishCartManager wishCartManager;

    @Nullable
    private final ProductBundleBO product;
    /**
     * Stays null until setListener is called; taps made before then are dropped by the holder's
     * null check.
     */
    private ProductSizeAdapterActions listener;

    public ProductSizeAdapter(@Nullable List<SizeBO> sizes, @Nullable ProductBundleBO product) {
        // A null list is swapped for an empty ArrayList before it reaches the base class.
        super(sizes != null ? sizes : new ArrayList<SizeBO>());
        // Injection runs inside the constructor, so both @Inject fields are set before the adapter
        // can be attached to a RecyclerView.
        DIManager.getAppComponent().inject(this);
        this.product = product;
    }

    public void setListener(ProductSizeAdapterActions listener) {
        this.listener = listener;
    }

    @Nullable
    public ProductBundleBO getProduct() {
        return product;
    }

    @Override
    public ProductSizeViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ProductSizeViewHolder(inflater.inflate(R.layout.row_detail_size, parent, false));
    }

    @Override
    protected void bindViewHolder(ProductSizeViewHolder holder, SizeBO size, int position) {
        // A null entry returns before any view of the row is touched.
        if (size == null) {
            return;
        }
        holder.size.setText(size.getName());
        boolean inStock = size.hasStock();
        holder.size.setTextColor(ResourceUtil.getColor(inStock ? R.color.gray_dark : R.color.gray_light));
        // The marker shows only for sizes without stock. For example, hasStock true with
        // isBackSoon true gives backSoon false, so a size in stock shows no marker.
        boolean backSoon = !inStock && (size.isBackSoon() || size.isComingSoon());
        holder.backsoon.setVisibility(backSoon ? View.VISIBLE : View.GONE);
        // The low stock view comes from findViewById and may be absent from the layout; when it is
        // present it is always hidden here.
        if (holder.lowStock != null) {
            holder.lowStock.setVisibility(View.GONE);
        }
    }

    public class ProductSizeViewHolder extends RecyclerBaseAdapter.BaseViewHolder<SizeBO> {

        final TextView size;
        final View backsoon;
        @Nullable
        final View lowStock;

        public ProductSizeViewHolder(View itemView) {
            super(itemView);
            size = itemView.findViewById(R.id.product_detail_size_row);
            backsoon = itemView.findViewById(R.id.product_detail_size_backsoon);
            lowStock = itemView.findViewById(R.id.product_detail_size_low_stock);
        }

        @Override
        public void onClick(View view) {
            // getItem may return null, and both the item and the listener must be set before
            // onSizeClick fires.
            SizeBO item = getItem();
            if (listener != null && item != null) {
                listener.onSizeClick(item);
            }
        }
    }

    /**
     * Of these three callbacks, this adapter calls only onSizeClick.
     */
    public interface ProductSizeAdapterActions {

        void onSizeClick(SizeBO sizeBO);

        void onSizeAddToWishlist(SizeBO sizeBO);

        void onSizeExpand(SizeBO sizeBO);
    }
}
