/*
 * Shows related product bundles as rows with an image, a name, prices, a discount label, a
 * more-colors marker and a wishlist button. The constructor fixes an image height from the screen
 * size when resources ask for it. Then onCreateViewHolder applies that height, or a width-based
 * one, to each new row, and bindViewHolder fills the row for one item. The image URL comes from
 * one of three sources chosen by configuration and item type, with the item's own URL as fallback.
 * Taps on the wishlist button reach the listener given at construction, which may be null.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.graphics.Paint;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.bo.product.ImageBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;
import es.braratra.elvatec.data.bo.product.ProductPricesBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.product.contract.OnRelatedProductAdapterListener;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ObjectUtils;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;
import es.braratra.elvatec.util.meccano.MeccanoUtils;

import java.util.List;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

/**
 * Product detail related adapter.
 */
public class ProductDetailSelectRelatedAdapter extends RecyclerBaseAdapter<ProductBundleBO, ProductDetailSelectRelatedAdapter.DetailRelatedViewHolder> {


    //================================================================================
    // Properties
    //================================================================================

    protected int height = 0;
    /**
     * Image width in pixels, where zero means no fixed width. This class never assigns it, so the
     * width-based sizing in onCreateViewHolder runs only once something else sets it.
     */
    protected int width = 0;
    /**
     * Color passed to the image URL lookup for ordinary items. It is null until setColorSelectedId
     * is called, and a change affects only rows bound afterwards.
     */
    protected String colorSelectedId = null;
    /**
     * Evaluated once when the adapter is built, so later changes to configuration or sale state
     * are not reflected until a new adapter is created.
     */
    private final boolean relatedAddToCartButtonEnabled = AppConfiguration.isRelatedAddToCartOrWishlistButtonEnabled() &&
            StoreUtils.isOpenForSale();

    protected final FormatManager mFormatManager = DIManager.getAppComponent().getFormatManager();

    private OnRelatedProductAdapterListener listener;

    //================================================================================
    // Constructors
    //================================================================================

    public ProductDetailSelectRelatedAdapter(List<ProductBundleBO> relatedProductsList) {
        // With a null listener, wishlist taps are ignored.
        this(relatedProductsList, null);
    }

    public ProductDetailSelectRelatedAdapter(List<ProductBundleBO> relatedProductsList, OnRelatedProductAdapterListener listener) {

        super(relatedProductsList);

        // Height is fixed only when this resource flag is set, and the second flag chooses which
        // percentage factor applies.
        if(ResourceUtil.getBoolean(R.bool.product_related_height_percentage)){

            float factor;
            if (ResourceUtil.getBoolean(R.bool.product_select_related_height_percentage))
                factor = ScreenUtils.getHeightPercentageResource(R.dimen.product_select_related_height_percentage_factor);
            else
                factor = ScreenUtils.getHeightPercentageResource(R.dimen.product_related_height_percentage_factor);

            // For example, a factor of 0.25 on a 2000 px screen gives images 500 px tall. A factor
            // of zero or less leaves height at 0, so the layout's own height stays.
            if (factor > 0) {
                this.height = (int) (ScreenUtils.height() * factor);
            }
        }

        this.listener = listener;
    }

    public void setColorSelectedId(String colorSelectedId) {
        this.colorSelectedId = colorSelectedId;
    }

    @Override
    public DetailRelatedViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        View detailRelatedView = layoutInflater.inflate(
                R.layout.row_product_related, parent, false);

        DetailRelatedViewHolder detailRelatedViewHolder = new DetailRelatedViewHolder(detailRelatedView);
        //If width == 0 means that is not configured to define exact width
        if (width > 0) {
            detailRelatedViewHolder.image.getLayoutParams().width = width;
        }

        // Aspect-ratio sizing takes precedence over the fixed height when both apply. With width
        // 300 and an image_ratio of 0.75, the height is 300 / 0.75 = 400. The ratio is read with
        // getFloat, so the resource must hold a float.
        if (ResourceUtil.getBoolean(R.bool.do_related_products_maintain_height_aspect_ratio) && width > 0) {
            TypedValue typedValue = new TypedValue();
            ResourceUtil.getValue(R.dimen.image_ratio, typedValue, true);
            detailRelatedViewHolder.image.getLayoutParams().height = (int)(width/typedValue.getFloat());
        } else if (height > 0) {
            detailRelatedViewHolder.image.getLayoutParams().height = height;
        }

        return detailRelatedViewHolder;
    }

    @Override
    protected void bindViewHolder(DetailRelatedViewHolder viewHolder, ProductBundleBO item, int position) {

        Uri imageUrl;
        // With this setting on, the item's own URL is used directly and the multimedia manager is
        // skipped.
        if (AppConfiguration.isWideEyesRecommendationEnabled()) {
            String url = item.getImageUrl();
            imageUrl = Uri.parse(url);
        } else {

            // Bundle-related items build the URL from their valid image and reference. Other items
            // use the related-product location and, in most cases, the selected color.
            if (item.isBundleRelatedProduct()){
                ImageBO urlImage = item.getValidImage();
                String reference = item.getReference();
                imageUrl = Uri.parse(DIManager.getAppComponent().getMultimediaManager().getProductGridImageUrl(urlImage, reference));
            }else {
                // Items accepted by this check get no color id, so colorSelectedId does not affect
                // their image.
                String idColor = MeccanoUtils.isMeccanoProduct(item) ? null : colorSelectedId;
                imageUrl = Uri.parse(DIManager.getAppComponent().getMultimediaManager()
                    .getProductGridImageUrl(item, XMediaLocation.RELATED_PRODUCT, idColor, viewHolder.image));
            }
        }

        // An empty result from any branch falls back to the item's own image URL.
        if (imageUrl.toString().isEmpty()){
            imageUrl = Uri.parse(item.getImageUrl());
        }

        ImageLoaderExtension.loadImage(viewHolder.image, imageUrl);

        //Set product name
        String name = ProductUtilsKt.getNameDependingOnType(item);
        // The type-dependent name is used when it has text; otherwise the plain item name is
        // shown.
        if (StringExtensions.isNotBlank(name)) {
            viewHolder.title.setText(name);
        } else {
            viewHolder.title.setText(item.getName());
        }

        //Set product price
        ProductDetailBO productDetail = item.getProductDetail();
        // Without product detail or a minimum price the price views stay hidden.
        viewHolder.price.setVisibility(View.GONE);
        viewHolder.priceNew.setVisibility(View.GONE);
        if (productDetail != null) {
            if (productDetail.getMinPrice() != null) {
                viewHolder.price.setVisibility(View.VISIBLE);
                // With no old price, only the current minimum is shown, without a strike. With an
                // old price, that price is struck through and the minimum moves to priceNew. The
                // strike flag is cleared explicitly because a recycled row may still carry it from
                // an earlier item.
                if (productDetail.getMinOldPrice() == null) {
                    viewHolder.price.setText(mFormatManager.getFormattedPrice(productDetail.getMinPrice()));
                    viewHolder.price.setPaintFlags(viewHolder.price.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    viewHolder.priceNew.setVisibility(View.GONE);
                } else {
                    viewHolder.price.setText(mFormatManager.getFormattedPrice(productDetail.getMinOldPrice()));
                    viewHolder.price.setPaintFlags(viewHolder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    viewHolder.priceNew.setText(mFormatManager.getFormattedPrice(productDetail.getMinPrice()));
                    viewHolder.priceNew.setVisibility(View.VISIBLE);
                }
            }
        }

        // Computed from productDetail even when it is null, and the indicator's visibility follows
        // the result.
        boolean isMoreColorsIndicator = ProductUtils.thereAreMoreThan1ColourWithNotNullImage(productDetail);
        ViewUtils.setVisible(isMoreColorsIndicator, viewHolder.moreColorsIndicator);

        setUpPercentageView(viewHolder, item);

        // Every row shows or hides the button from the same adapter-wide flag.
        ViewUtils.setVisible(relatedAddToCartButtonEnabled, viewHolder.addToWishlistBtn);
    }

    /**
     * Fills and shows the discount label only when the row has one, the setting is on and both old
     * prices exist. Otherwise the label is hidden, and rows without the label are left untouched.
     */
    private void setUpPercentageView(DetailRelatedViewHolder viewHolder, ProductBundleBO product){
        boolean isVisiblePercentDiscount = false;

        if(viewHolder.percentDiscount != null){
            boolean shouldShowPercentDiscount = AppConfiguration.isShowPercentDiscountEnabled();

            if(shouldShowPercentDiscount){
                ProductPricesBO productPrices = ProductUtils.calculatePrices(product);

                // Only the two old prices are checked here; the current minimum and maximum prices
                // are passed on without a null check.
                if(ObjectUtils.noneIsNull(productPrices.getMaxOldPrice(), productPrices.getMinOldPrice())){
                    int percentageMax = ProductUtilsKt.getRoundedPriceDiscount(productPrices.getMinPrice(), productPrices.getMinOldPrice());
                    int percentageMin = ProductUtilsKt.getRoundedPriceDiscount(productPrices.getMaxPrice(), productPrices.getMaxOldPrice());

                    // percentageMax comes from the minimum prices and percentageMin from the
                    // maximum ones, and the smaller value gives the larger label. If the calls
                    // return 70 and 80, the label gets 100 - 70 = 30.
                    int percentageMaxAndMin = 100 - Math.min(percentageMax, percentageMin);
                    String formattedText =
                            ResourceUtil.getString(R.string.product_list__discount_amount, percentageMaxAndMin);
                    viewHolder.percentDiscount.setText(formattedText);
                    isVisiblePercentDiscount = true;
                }

                ViewUtils.setVisible(isVisiblePercentDiscount, viewHolder.percentDiscount);
            }else{
                ViewUtils.setVisible(isVisiblePercentDiscount, viewHolder.percentDiscount);
            }

        }
    }


    //================================================================================
    // Inner classes
    //================================================================================

    public class DetailRelatedViewHolder extends BaseViewHolder<ProductBundleBO> {

        @BindView(R.id.row_product__img__join_life)
        protected ImageView joinLifeImage;

        //================================================================================
        // Views
        //================================================================================
        @BindView(R.id.row_image)
        ImageView image;
        @BindView(R.id.row_title)
        TextView title;
        @BindView(R.id.row_price)
        TextView price;
        @BindView(R.id.row_price_new)
        TextView priceNew;
        @BindView(R.id.row_more_colors)
        View moreColorsIndicator;
        @BindView(R.id.product_related__label__percent_discount)
        TextView percentDiscount;
        @BindView(R.id.row_related__btn__add_wishlist)
        View addToWishlistBtn;
        //================================================================================
        // Constructors
        //================================================================================

        /**
         * Constructor
         * @param itemView row view to bind
         */
        public DetailRelatedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Optional
        @OnClick(R.id.row_related__btn__add_wishlist)
        public void onAddToCartToWishlist() {
           ProductBundleBO product = getItem();
            if (listener != null && product != null && product.getCurrentColor() != null && CollectionExtensions.isNotEmpty(product.getCurrentColor().getSizes())) {
                listener.onAddRelatedToWishlist(product);
            }
        }
    }
}
