/*
 * Shows related products as rows with an image, a name, prices and an optional more-colours mark.
 * The constructor injects its managers through the app component and fixes one image size for all
 * rows. onCreateViewHolder applies that size as the image height, and bindViewHolder passes it to
 * the image loader. Each bind fills the row from the product bundle and hides the title and prices
 * when they have no data, so recycled rows keep nothing stale. Bus registration is left to the
 * owner through registerBus and unregisterBus.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.graphics.Paint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Bus;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;

import java.util.List;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;
import elvatec.sdos.es.imageloader.manager.ImageManager;

/**
 * Adaptador de producto relacionado de detalle de producto
 */
public class ProductDetailRelatedAdapter extends RecyclerBaseAdapter<ProductBundleBO, ProductDetailRelatedAdapter.ProductDetailRelatedViewHolder> {

    @Inject
    MultimediaManager multimediaManager;

    @Inject
    Bus bus;

    @Inject
    FormatManager formatManager;

    private int width;
    private int height;
    private String parentSelectedColor;
    private ProductBundleBO parentProduct;

    public ProductDetailRelatedAdapter(List<ProductBundleBO> relatedProducts, String parentSelectedColor, ProductBundleBO parentProduct) {
        super(relatedProducts);
        // Injection runs before any other work, since the bind methods depend on the three
        // injected managers.
        DIManager.getAppComponent().inject(this);
        this.parentProduct = parentProduct;

        if (ResourceUtil.getBoolean(R.bool.product_related_height_percentage)) {
            // Example: a screen 2000 px high gives height 400 and width round(400 * .78) = 312.
            height = (int) (ScreenUtils.height() * .2f);
            width = Math.round(height * .78f);

        } else {
            TypedValue typedValueRatio = new TypedValue();
            TypedValue typedValueWAP = new TypedValue();

            ResourceUtil.getValue(R.dimen.image_ratio, typedValueRatio, true);
            ResourceUtil.getValue(R.dimen.related_with_percent, typedValueWAP, true);

            // Example: a screen width of 1080, a related_with_percent of 0.4 and an image_ratio of
            // 0.75 give width 432 and height round(432 / 0.75) = 576.
            width = (int) (ScreenUtils.width() * typedValueWAP.getFloat());
            height = Math.round(width / typedValueRatio.getFloat());
        }
    }

    public void registerBus() {
        // Any exception from the bus is logged and swallowed, so callers never see a registration
        // failure.
        try {
            bus.register(this);
        } catch (Exception e) {
            AppUtils.log(e);
        }
    }

    public void unregisterBus() {
        try {
            bus.unregister(this);
        } catch (Exception e) {
            AppUtils.log(e);
        }
    }

    @Override
    public ProductDetailRelatedViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        ProductDetailRelatedViewHolder holder = new ProductDetailRelatedViewHolder(inflater.inflate(R.layout.row_product_related, parent, false));
        // Only the height is fixed on the layout params; the width is used only as the size
        // requested from the image loader.
        holder.image.getLayoutParams().height = height;

        return holder;
    }

    @Override
    protected void bindViewHolder(ProductDetailRelatedViewHolder holder, ProductBundleBO item, int position) {

        // A null item leaves the holder untouched, still showing whatever it was bound to before.
        if (item != null) {
            String imageURL = multimediaManager.getProductGridImageUrl(item, XMediaLocation.RELATED_PRODUCT, parentSelectedColor, holder.image);
            ImageManager.Options options = new ImageManager.Options();
            // Requests the image at the same size the constructor computed for every row.
            options.setSize(width, height);
            ImageLoaderExtension.loadImage(holder.image, imageURL, options);

            String name = ProductUtilsKt.getNameDependingOnType(item);

            // A blank name hides the title, so a recycled holder does not show its previous text.
            if (StringExtensions.isNotBlank(name)) {
                holder.title.setText(name);
                holder.title.setVisibility(View.VISIBLE);
            } else {
                holder.title.setVisibility(View.GONE);
            }

            ProductDetailBO productDetail = item.getProductDetail();

            // With no minimum price, both price views are hidden. Otherwise the old price decides
            // between one plain price and a struck-through old price beside the new one.
            if (productDetail.getMinPrice() != null) {

                holder.price.setVisibility(View.VISIBLE);
                if (productDetail.getMinOldPrice() == null) {
                    // Bundles with more than one item show the bundle price text; one item or none
                    // falls back to the minimum price.
                    if (item.getProductBundles() != null && item.getProductBundles().size() > 1) {
                        String priceOfBundle = ProductUtils.getPriceOfBundle(item);
                        holder.price.setText(priceOfBundle);
                    } else {
                        holder.price.setText(formatManager.getFormattedPrice(productDetail.getMinPrice()));
                    }
                    // Strike-through is cleared explicitly because a recycled row may have had it
                    // set by the discounted branch.
                    holder.price.setPaintFlags(holder.price.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    holder.priceNew.setVisibility(View.GONE);
                } else {
                    holder.price.setText(formatManager.getFormattedPrice(productDetail.getMinOldPrice()));
                    // Example: an old price of 30 and a minimum of 20 show 30 struck through, with
                    // 20 in priceNew.
                    holder.price.setPaintFlags(holder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.priceNew.setText(formatManager.getFormattedPrice(productDetail.getMinPrice()));
                    holder.priceNew.setVisibility(View.VISIBLE);
                }

                // When the flag is on, an undiscounted price uses the normal text colour and a
                // struck-through old price uses the disabled one.
                if (ResourceUtil.getBoolean(R.bool.product_old_price_color_change))
                    holder.price.setTextColor(productDetail.getMinOldPrice() == null ? ResourceUtil.getColor(R.color.text) : ResourceUtil.getColor(R.color.text_disabled));
            } else {
                holder.price.setVisibility(View.GONE);
                holder.priceNew.setVisibility(View.GONE);
            }

            if (holder.moreColorsIndicator != null) {
                // INVISIBLE rather than GONE keeps the indicator's space, so rows with one colour
                // stay aligned with rows that show it.
                holder.moreColorsIndicator.setVisibility(item.getProductDetail().getColors().size() > 1 ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    public class ProductDetailRelatedViewHolder extends BaseViewHolder<ProductBundleBO> {

        @BindView(R.id.row_image)
        ImageView image;
        @BindView(R.id.row_title)
        TextView title;

        @Nullable
        @BindView(R.id.product_list_more_colors)
        View moreColorsIndicator;

        @BindView(R.id.row_price)
        TextView price;
        @BindView(R.id.row_price_new)
        TextView priceNew;

        public ProductDetailRelatedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
