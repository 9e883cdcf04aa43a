/*
 * Holds the five row views for one bundle product plus the product last bound to it. The views are
 * bound by ButterKnife in the constructor, so the adapter can reach them right after creating the
 * holder.
 */
package es.braratra.elvatec.ui.bundle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;

public class BundleViewHolder extends RecyclerBaseAdapter.BaseViewHolder<ProductBundleBO> {

    @BindView(R.id.row_bundle__title)
    TextView mTitle;

    @BindView(R.id.row_bundle__price)
    TextView mPrice;

    @BindView(R.id.row_bundle__price_new)
    TextView mPriceNew;

    @BindView(R.id.row_bundle__image)
    ImageView mImage;

    @BindView(R.id.row_bundle__add)
    TextView mAdd;

    private ProductBundleBO mProduct;

    public BundleViewHolder(View itemView) {
        super(itemView);
        // Because binding happens in the constructor, mAdd exists before onCreateViewHolder
        // attaches its click listener.
        ButterKnife.bind(this, itemView);
    }

    public void setProduct(ProductBundleBO product) {
        // The adapter writes this on every bind, replacing the product of any earlier row.
        mProduct = product;
    }
}
