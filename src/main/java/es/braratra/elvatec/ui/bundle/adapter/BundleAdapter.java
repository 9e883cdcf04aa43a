/*
 * Recycler adapter that draws each ProductBundleBO as a row with an image, a name and prices, and
 * routes two kinds of tap. A row tap is handled by the adapter itself, registered as its own item
 * click listener, and opens product detail in single-product mode. A tap on the add view passes
 * the sizes of the product's first color to an outside OnAddButtonClickListener. The
 * MultimediaManager used for image URLs is injected in the constructor, so it is set before any
 * row is bound.
 */
package es.braratra.elvatec.ui.bundle.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.ui.activitystarter.AndroidArguments;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.util.ProductUtils;

import java.util.List;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

public class BundleAdapter extends RecyclerBaseAdapter<ProductBundleBO, BundleViewHolder> implements RecyclerBaseAdapter.OnItemClickListener<ProductBundleBO> {

    @Inject
    MultimediaManager mMultimediaManager;

    /**
     * Optional: while it is null, add taps do nothing. The click handler reads it at tap time, so
     * it can be set at any point.
     */
    private OnAddButtonClickListener mOnAddButtonClickListener;

    public interface OnAddButtonClickListener {
        void onAddButtonClick(List<SizeBO> sizes, ProductBundleBO product);
    }

    public BundleAdapter(List<ProductBundleBO> data) {
        super(data);

        // Injection must come before any row is bound, because setupImage reads
        // mMultimediaManager.
        DIManager.getAppComponent().inject(this);
        this.setItemClickListener(this);
    }

    @Override
    public BundleViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        BundleViewHolder bundleViewHolder = new BundleViewHolder(inflater.inflate(R.layout.row_bundle, parent, false));

        bundleViewHolder.mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnAddButtonClickListener != null) {
                    // The position is read at tap time rather than captured at creation, because
                    // the holder is reused for other rows.
                    int position = bundleViewHolder.getAdapterPosition();

                    // -1 means the holder has no adapter position
                    if (position != -1) {
                        // originalData is indexed by adapter position, so the two must line up. A
                        // product without colors is skipped with no feedback.
                        ProductBundleBO product = (ProductBundleBO) originalData.get(position);

                        if (productHasSizes(product)) {

                            // Only the first color's sizes are offered. For example, a product
                            // with colors [red, blue] yields red's sizes.
                            List<SizeBO> sizesBO = ((ColorBO) product.getProductDetail().getColors().get(0)).getSizes();
                            mOnAddButtonClickListener.onAddButtonClick(sizesBO, product);
                        }
                    }
                }
            }
        });

        return bundleViewHolder;
    }

    @Override
    protected void bindViewHolder(BundleViewHolder holder, ProductBundleBO data, int position) {

        //Set image row
        setupImage(data, holder);

        //Set all info and show it
        setupExpandedData(data, holder);

        holder.setProduct(data);
    }

    public void setOnAddButtonClickListener(OnAddButtonClickListener listener) {
        mOnAddButtonClickListener = listener;
    }

    /**
     * SETUP SIMPLE IMAGE ROW
     */
    private void setupImage(ProductBundleBO product, BundleViewHolder holder) {

        String url;
        //Set image
        ImageLoaderExtension.loadImage(holder.mImage, Uri.EMPTY);
        // The URL depends on the target image view as well as on the product and the media
        // location.
        url = mMultimediaManager.getProductGridImageUrl(product, XMediaLocation.BUNDLE_PRODUCT, holder.mImage);
        Uri productGridImageUri = Uri.parse(url);
        ImageLoaderExtension.loadImage(holder.mImage, productGridImageUri);
    }

    /**
     * SETUP EXPANDED DATA
     */
    private void setupExpandedData(ProductBundleBO product, BundleViewHolder holder) {
        //Show title
        if (product.getProductBO().getName() != null) {
            // A null name hides the title, and setText(null) clears text left from an earlier row.
            holder.mTitle.setText(product.getProductBO().getName());
            holder.mTitle.setVisibility(View.VISIBLE);
        } else {
            holder.mTitle.setText(null);
            holder.mTitle.setVisibility(View.GONE);
        }

        //Set prices
        ProductUtils.setPrices(product.getProductDetail(), holder.mPrice, holder.mPriceNew);
    }


    @Override
    public void onItemClickListener(View view, int position, ProductBundleBO data) {

        // Opens detail for the tapped product alone, using its id and current color and tagging
        // the origin as CATEGORY_PATH.
        ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode arguments = new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(data.getId().longValue(), data.getCurrentColorId(), ProcedenceAnalyticList.CATEGORY_PATH);

        ProductDetailActivity.startInSingleProductMode(new ProductDetailActivity.ProductDetailActivityStarter<>(new AndroidArguments.StartActivity(view.getContext()), arguments));
    }

    /**
     * Check if product has colors mean it has sizes
     */
    private boolean productHasSizes(ProductBundleBO product) {
        // True only when the product, its detail and its color list are all non-null and the list
        // has at least one entry. This guards the get(0) call in the add handler.
        return product != null && product.getProductDetail() != null && product.getProductDetail().getColors() != null && !product.getProductDetail().getColors().isEmpty();
    }

}
