/*
 * Feeds a ViewPager of product detail pages: first one page per media URL in data, then extra
 * pages kept in order by the inner Extras list. A position below the data length opens an image
 * fragment. A position at or past it maps to the extra at index position minus that length. Extra
 * pages get fractional widths, which calulateHeights computes as parts of the usable screen
 * height. Each setter changes data or Extras and then calls notifyDataSetChanged.
 * notifyWithPositionNone makes a product or data change recreate every page, while changes to
 * extras alone keep existing pages.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.GetWideEyesRelatedProductsUC;
import es.braratra.elvatec.ui.product.contract.ProductDetailImageAdapterNavigatoContract;
import es.braratra.elvatec.ui.product.fragment.ProductDetailExtraInfoFragment;
import es.braratra.elvatec.ui.product.fragment.ProductDetailImageFragment;
import es.braratra.elvatec.ui.product.fragment.ProductDetailOtherColorsFragment;
import es.braratra.elvatec.ui.product.fragment.ProductDetailRelatedFragment;
import es.braratra.elvatec.ui.product.fragment.ProductDetailSelectRelatedFragment;
import es.braratra.elvatec.ui.product.fragment.RecentProductsFragment;
import es.braratra.elvatec.ui.product.fragment.RelatedProductByPlaceFragment;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

import me.relex.circleindicator.CustomIndicatorAdapter;

public class ProductDetailImageAdapter extends FragmentStatePagerAdapter implements CustomIndicatorAdapter,
        ProductDetailImageAdapterNavigatoContract {

    /**
     * Null until setCurrentProduct is called; the related and other colors pages are built from
     * its id and color.
     */
    private ProductBundleBO mCurrentProduct;
    private int mProductListPosition;
    /**
     * Media URLs, one page each. The constructor sets an empty array; it becomes null only if
     * setData receives null, and getDataLength counts null as zero.
     */
    private String[] data;

    /**
     * Passed unchanged to each image fragment.
     */
    private final int carrouselHorizontalPosition;

    /**
     * The order of the constants here does not set page order; the Extras list does.
     */
    private enum EXTRA {PRODUCT_INFO, OTHER_COLORS, RELATED, LOOK, RECENT}

    /**
     * When true, getItemPosition answers POSITION_NONE, so the pager drops and recreates all pages
     * on the next notify.
     */
    private Boolean notifyWithPositionNone = false;

    /**
     * Page widths for the extra pages, as fractions of the usable screen height; calulateHeights
     * refreshes them together.
     */
    private float relatedHeight;
    private float recentHeight;
    private float productInfoHeight;
    private float colorsHeight;
    private float lookHeight;

    private boolean hasRecent;
    /**
     * The last response that had products; a later response without products leaves it unchanged.
     */
    private GetWideEyesRelatedProductsUC.ResponseValue relatedProducts;

    private Extras mExtras = new Extras();

    public ProductDetailImageAdapter(FragmentManager fm, int carrouselHorizontalPosition) {
        super(fm);
        this.carrouselHorizontalPosition = carrouselHorizontalPosition;
        // Empty data keeps getCount at 0 until setData is called.
        this.data = new String[]{};
        // mCurrentProduct is still null here, so this is false unless a product is already set;
        // product info is otherwise added when a product is set.
        if (showExtraInfo()) {
            mExtras.addExtraInfo();
        }
    }

    public boolean isExtra(int position) {
        // True for every position past the media pages, including positions beyond getCount.
        return position >= getDataLength();
    }

    /**
     * The results depend on hasRecent and on whether RELATED is in Extras. That is why this runs
     * again after those change, in hasRecentProduct, setCurrentProduct and setRelated(response);
     * the boolean setters do not rerun it.
     */
    private void calulateHeights() {
        recentHeight = calculateRelatedSize(true);
        // Look uses the extra header height only when it is not followed by recent or related.
        lookHeight = getRelatedSize(!hasRecent() && !mExtras.mExtras.contains(EXTRA.RELATED));
        // The related page adds the extra header height only when no recent page follows it.
        relatedHeight = getRelatedSize(!hasRecent());
        colorsHeight = getOtherColorsSizeFraction();
        productInfoHeight = getExtraInfoHeightPrerenderer();
    }

    /**
     * Records the flag and recomputes heights first, so the heights see the new flag. The recent
     * page is only ever added here, never removed. It is added only when recent products are
     * enabled and are not shown inside the related page.
     */
    public void hasRecentProduct(boolean recentProduct) {
        this.hasRecent = recentProduct;
        calulateHeights();
        if (ResourceUtil.getBoolean(R.bool.product_detail_enable_recent_products)
                && !ResourceUtil.getBoolean(R.bool.recent_products_view_with_related)) {
            if (recentProduct) {
                mExtras.addRecent();
                notifyDataSetChanged();
            }
        }
    }

    public boolean hasRecent() {
        return hasRecent;
    }

    public boolean isVideo(int position) {
        // The length check makes extra positions, which lie past the array, count as non-video.
        return data != null && data.length > position &&
                !TextUtils.isEmpty(data[position]) && (data[position].contains(".webm") || data[position].contains(".mp4"));
    }

    @Override
    public Fragment getItem(int position) {
        // Extras are checked first; any other position is treated as a media index into data.
        if (is(EXTRA.RELATED, position)) {
            if (relatedProducts != null) {
                // When a related-by-app-section setting exists, the place-based fragment replaces
                // the select-related one.
                if (AppConfiguration.getRelatedsToShowGivenAnAppSectionValue() != null) {
                    return RelatedProductByPlaceFragment.newInstance(mCurrentProduct.getId(), mCurrentProduct.getCurrentColorId(),
                            mCurrentProduct.getDisplayReference(), RelatedProductByPlaceFragment.RelatedProductPlace.PRODUCT_DETAIL);
                }
                ProductDetailSelectRelatedFragment productDetailSelectRelatedFragment = ProductDetailSelectRelatedFragment.newInstance();
                productDetailSelectRelatedFragment.setRelatedAndProduct(relatedProducts, mCurrentProduct);
                return productDetailSelectRelatedFragment;
            } else {
                return ProductDetailRelatedFragment.newInstance();
            }
        } else if (is(EXTRA.LOOK, position)) {
            return ProductDetailRelatedFragment.newInstance();
        } else if (is(EXTRA.RECENT, position)) {
            return RecentProductsFragment.newInstance();
        } else if (is(EXTRA.PRODUCT_INFO, position)) {
            // When there is no long description to show, the info page is created without text.
            if (showExtraInfo()) {
               return ProductDetailExtraInfoFragment.newInstance(getCurrentProduct().getProductDetail().getLongDescription());
            } else {
                return ProductDetailExtraInfoFragment.newInstance();
            }
        } else if (is(EXTRA.OTHER_COLORS, position)) {
            // mProductListPosition comes from setPosition.
            return ProductDetailOtherColorsFragment.newInstance(mProductListPosition, mCurrentProduct.getId());
        } else {
            return ProductDetailImageFragment.newInstance(data[position], carrouselHorizontalPosition, position);
        }
    }

    /**
     * Unlike hasRecentProduct, this can also remove the recent page. Media pages are unchanged, so
     * existing pages are kept.
     */
    public void setRecentProducts(boolean hasRecent) {
        if (hasRecent) {
            mExtras.addRecent();
        } else {
            mExtras.remove(EXTRA.RECENT);
        }
        notifyWithPositionNone = false;
        notifyDataSetChanged();
    }

    public boolean is(EXTRA extra, int position) {
        return mExtras.is(extra, position);
    }

    private int getDataLength() {
        return data != null ? data.length : 0;
    }

    @Override
    public float getPageWidth(int position) {
        if (is(EXTRA.RELATED, position)) {
            return relatedHeight;
        } else if (is(EXTRA.RECENT, position)) {
            return recentHeight;
        } else if (is(EXTRA.LOOK, position)) {
            return lookHeight;
        } else if (is(EXTRA.OTHER_COLORS, position)) {
            return colorsHeight;
        } else if (is(EXTRA.PRODUCT_INFO, position)) {
            return productInfoHeight;
        } else {
            return super.getPageWidth(position);
        }
    }

    private float getOtherColorsSizeFraction() {
        float newSizeFraction;
        // The header and each color row use dimension resources in pixels, converted to float.
        float headerHeight = ResourceUtil.getDimensionPixelSize(R.dimen.mega) + ResourceUtil.getDimensionPixelSize(R.dimen.small);

        float oneColorHeight = ResourceUtil.getDimensionPixelSize(R.dimen.extra_mega);
        float sizeSelectorHeight = headerHeight + oneColorHeight;
        ProductBundleBO productBundleBO = getCurrentProduct();
        //One extra row for every four colors beyond the first
        float sizeOtherColorFragment = 0;
        // Without colors, the height is one header plus one row.
        if (productBundleBO == null || productBundleBO.getProductDetail() == null ||
                !CollectionExtensions.isNotEmpty(productBundleBO.getProductDetail().getColors())) {
            sizeOtherColorFragment = sizeSelectorHeight;
        } else {
            // The first color takes one row and the rest fill rows of four, each row costing the
            // header plus the row height. Example: 9 colors give ceil(8/4) = 2 extra rows, so 3
            // times the base height. 6 colors give ceil(5/4) = 2, and 1 color gives 0.
            int rows = (int) Math.ceil((float) (productBundleBO.getProductDetail().getColors().size() - 1) / 4);
            sizeOtherColorFragment = sizeSelectorHeight * (rows + 1);
        }

        // Divided by the usable screen height to give the page width fraction.
        newSizeFraction = sizeOtherColorFragment / ScreenUtils.getAppUsableScreenSize(QuaravoApplication.get()).y;
        return newSizeFraction;
    }


    private float getExtraInfoHeightPrerenderer() {
        float size;
        if (showExtraInfo()) {
            // An offscreen TextView holding the rendered HTML, set to the usable screen width, is
            // measured with unspecified specs to estimate the text height.
            TextView textview = new TextView(QuaravoApplication.get());
            textview.setText(Html.fromHtml(getCurrentProduct().getProductDetail().getLongDescription()));
            textview.setWidth(ScreenUtils.getAppUsableScreenSize(QuaravoApplication.get()).x);
            textview.measure(0, 0);
            // The height share is rounded to one decimal, then 0.06 is added. Example: 450 px on a
            // 1800 px usable height gives 0.25; times 10 is 2.5, which rounds to 3, so the width
            // is 0.3 + 0.06 = 0.36.
            size = Math.round((float) textview.getMeasuredHeight()
                    / ScreenUtils.getAppUsableScreenSize(QuaravoApplication.get()).y * 10f) / 10f + 0.06f;
        } else {
            // No info page is shown, so its width is zero.
            size = 0f;
        }
        return size;
    }

    private float calculateRelatedSize(boolean hasRelatedOrLook) {
        TypedValue typedValueRatio = new TypedValue();
        ResourceUtil.getValue(R.dimen.image_ratio, typedValueRatio, true);
        TypedValue typedValue = new TypedValue();
        ResourceUtil.getValue(R.dimen.related_with_percent, typedValue, true);
        // Height of a related item is the screen width times the related_with_percent value,
        // divided by the image ratio, plus the vertical text size. Example: 1080 × 0.4 = 432,
        // divided by 0.75 gives 576, plus 60 gives 636 px.
        int controlSize = Math.round(((int) (ScreenUtils.width() * typedValue.getFloat())) / typedValueRatio.getFloat())
                + ResourceUtil.getDimensionPixelSize(R.dimen.product_detail_related_vertical_text_size);
        // The mega header height is added only when the caller asks for it and look and related
        // share the vertical carousel.
        if (hasRelatedOrLook && ResourceUtil.getBoolean(R.bool.has_look_and_related_in_vertical_carrousel_detail)) {
            controlSize += ResourceUtil.getDimensionPixelSize(R.dimen.mega);
        }
        float result = (float) controlSize / ScreenUtils.getAppUsableScreenSize(QuaravoApplication.get()).y;
        return result;
    }

    private float getRelatedSize(boolean hasRelatedOrLook) {
        // A zero fraction resource means the height is computed instead of fixed.
        float size = ResourceUtil.getFraction(R.fraction.product_adapter_related_height_percentage);
        if (size == 0f) {
            size = calculateRelatedSize(hasRelatedOrLook);
        }
        return size;
    }

    private ProductBundleBO getCurrentProduct() {
        return mCurrentProduct;
    }

    @Override
    public int getCount() {
        // Extras never show without media pages: zero URLs give zero pages.
        int length = getDataLength();
        if (length == 0) {
            return 0;
        }
        return length + mExtras.size();
    }

    public void setData(String[] newData) {
        // Video URLs are dropped only when the filter flag is set; a null array is kept as null.
        if (ResourceUtil.getBoolean(R.bool.product_detail__filter_videos) && newData != null) {
            this.data = filterData(newData);
        } else {
            this.data = newData;
        }
        // Media positions may now hold different URLs, so every page is recreated.
        notifyWithPositionNone = true;
        notifyDataSetChanged();
    }

    private String[] filterData(String[] originalData) {
        return ArraysKt.filter(originalData, s -> isNotVideo(s)).toArray(new String[0]);
    }

    private boolean isNotVideo(String s) {
        // A URL counts as video when it contains .mp4 or .webm, the same test isVideo uses.
        return !s.contains(".mp4") && !s.contains(".webm");
    }

    @Override
    public int getIndicator(int position) {
        // Related gets a square indicator and videos get a play indicator. Other extras fall
        // through to isVideo, which is false for them, and get a circle.
        if (is(EXTRA.RELATED, position)) {
            return R.drawable.ic_square_indicator_selected;
        } else if (isVideo(position)) {
            return R.drawable.ic_play_indicator_selected;
        } else {
            return R.drawable.ic_circle_indicator_selected;
        }
    }

    @Override
    public int getUnselectedIndicator(int position) {
        if (is(EXTRA.RELATED, position)) {
            return R.drawable.ic_square_indicator;
        } else if (isVideo(position)) {
            return R.drawable.ic_play_indicator;
        } else {
            return R.drawable.ic_circle_indicator;
        }
    }

    /**
     * Changes only the order of extras, so pages are kept and heights are not recomputed.
     */
    public void setRelated(boolean hasRelated) {
        mExtras.setRelated(hasRelated);
        notifyWithPositionNone = false;
        notifyDataSetChanged();
    }

    public void setLook(boolean hasLook) {
        mExtras.setLook(hasLook);
        notifyWithPositionNone = false;
        notifyDataSetChanged();
    }

    /**
     * Only the other colors page uses this value.
     */
    public void setPosition(int position) {
        this.mProductListPosition = position;
        notifyWithPositionNone = false;
        notifyDataSetChanged();
    }

    /**
     * Heights are computed before the extras change. Product info and other colors are added when
     * they apply; this method does not remove them. Every page is recreated because the product
     * changed.
     */
    public void setCurrentProduct(ProductBundleBO currentProductBO) {
        this.mCurrentProduct = currentProductBO;
        calulateHeights();
        if (showExtraInfo()) {
            mExtras.addExtraInfo();
        }
        checkOtherColors();
        notifyWithPositionNone = true;
        notifyDataSetChanged();
    }

    private void checkOtherColors() {
        if (ResourceUtil.getBoolean(R.bool.product_detail_enable_other_colors)) {
            ProductBundleBO currentProductBO = getCurrentProduct();
            if (currentProductBO != null && currentProductBO.hasMoreThanOneColor()) {
                mExtras.addOtherColors();
            }
        }
    }

    private boolean showExtraInfo() {
        // Needs the flag to be set, a product with a detail, and a non-empty long description.
        return ResourceUtil.getBoolean(R.bool.show_extra_info_in_wievpager_of_product_detail) &&
                getCurrentProduct() != null && getCurrentProduct().getProductDetail() != null &&
                !TextUtils.isEmpty(getCurrentProduct().getProductDetail().getLongDescription());
    }

    /**
     * Derives the related and look flags from the response. Look is changed only when look and
     * related share the vertical carousel. Heights are recomputed after the Extras change because
     * they read RELATED.
     */
    public void setRelated(GetWideEyesRelatedProductsUC.ResponseValue related) {
        boolean hasRelated = hasRelated(related, true);
        boolean hasLook = hasRelated(related, false);
        if(related.hasProducts()) this.relatedProducts = related;
        mExtras.setRelated(hasRelated);
        if (ResourceUtil.getBoolean(R.bool.has_look_and_related_in_vertical_carrousel_detail)) {
            mExtras.setLook(hasLook);
        }
        calulateHeights();
        notifyWithPositionNone = false;
        notifyDataSetChanged();
    }


    private boolean hasRelated(GetWideEyesRelatedProductsUC.ResponseValue relatedResponse, boolean hasRelated) {
        // With the shared-carousel flag, related means similar products exist, and look means look
        // products exist for the current color. Without the flag, both answers are hasProducts().
        // A null response gives false.
        return ResourceUtil.getBoolean(R.bool.has_look_and_related_in_vertical_carrousel_detail) && relatedResponse != null ?
                hasRelated ? CollectionExtensions.isNotEmpty(relatedResponse.getSimilarProducts()) :
                        CollectionExtensions.isNotEmpty(ProductUtilsKt.getRelatedByColorId(mCurrentProduct, relatedResponse.getLookProducts())) :
                relatedResponse != null && relatedResponse.hasProducts();
    }

    @Override
    public int getItemPosition(Object object) {
        // The flag is cleared again by setRecentProducts, setRelated, setLook and setPosition.
        if (notifyWithPositionNone) {
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    /**
     * Ordered list of extra pages; each extra's index plus the media count gives its page
     * position. Every add removes the entry first, so no extra appears twice. PRODUCT_INFO, when
     * present, is always at index 0, because other entries are put at 0 only when it is absent.
     * OTHER_COLORS goes after it, LOOK after those, RELATED after LOOK, and RECENT is appended at
     * the end.
     */
    private class Extras {
        private List<EXTRA> mExtras = new ArrayList<>();

        public void addExtraInfo() {
            mExtras.remove(EXTRA.PRODUCT_INFO);
            mExtras.add(0, EXTRA.PRODUCT_INFO);
        }

        public void addOtherColors() {
            mExtras.remove(EXTRA.OTHER_COLORS);
            // Other colors go right after product info, or first when there is no product info.
            int productInfoIndex = mExtras.indexOf(EXTRA.PRODUCT_INFO);
            if (productInfoIndex >= 0) {
                mExtras.add(productInfoIndex + 1, EXTRA.OTHER_COLORS);
            } else {
                mExtras.add(0, EXTRA.OTHER_COLORS);
            }
        }

        public void addRecent() {
            mExtras.remove(EXTRA.RECENT);
            // Re-adding moves recent to the end.
            mExtras.add(EXTRA.RECENT);
        }

        public void remove(EXTRA extra) {
            mExtras.remove(extra);
        }

        /**
         * Example: [PRODUCT_INFO, OTHER_COLORS, LOOK] gets RELATED at index 3, [PRODUCT_INFO] gets
         * it at 1, and an empty list gets it at 0.
         */
        public void setRelated(boolean hasRelated) {
            mExtras.remove(EXTRA.RELATED);

            if (hasRelated) {
                boolean hasOtherColors = mExtras.contains(EXTRA.OTHER_COLORS);
                if (mExtras.contains(EXTRA.LOOK)) {
                    int lookIndex = mExtras.indexOf(EXTRA.LOOK);
                    mExtras.add(lookIndex + 1, EXTRA.RELATED);
                } else if (hasOtherColors) {
                    int colorIndex = mExtras.indexOf(EXTRA.OTHER_COLORS);
                    mExtras.add(colorIndex + 1, EXTRA.RELATED);
                } else if (mExtras.contains(EXTRA.PRODUCT_INFO)) {
                    // Index 1 is right after PRODUCT_INFO, which always sits at index 0 when
                    // present.
                    mExtras.add(1, EXTRA.RELATED);
                } else {
                    mExtras.add(0, EXTRA.RELATED);
                }
            }
        }

        public void setLook(boolean hasLook) {
            mExtras.remove(EXTRA.LOOK);

            if (hasLook) {
                // Look goes after other colors, else after product info, else first. An existing
                // RELATED entry further right stays after it.
                int colorIndex = mExtras.indexOf(EXTRA.OTHER_COLORS);
                int position;
                if (colorIndex >= 0) {
                    position = colorIndex + 1;
                } else {
                    if (mExtras.contains(EXTRA.PRODUCT_INFO)) {
                        position = 1;
                    } else {
                        position = 0;
                    }
                }
                mExtras.add(position, EXTRA.LOOK);
            }
        }

        public boolean is(EXTRA extra, int position) {
            // Example: 5 media URLs and extras [PRODUCT_INFO, RELATED] put RELATED at page 6. An
            // extra that is not in the list matches no position.
            return mExtras.contains(extra) && position == (getDataLength() + mExtras.indexOf(extra));
        }

        public int size() {
            return mExtras.size();
        }
    }

    @Override
    public void onPhotoTrackEventClick(String currentProductRef, int position) {
        // The event carries fixed category, action and label strings, plus the position stored in
        // the analytics manager.
        AnalyticsManager analyticsManager = DIManager.getAppComponent().getAnalyticsManager();
        analyticsManager.trackEventAuxPhotoClick(
                "catalogo",
                "ficha_producto",
                "ver_foto_auxiliar",
                String.valueOf(analyticsManager.getAuxPhotoPosition()),
                currentProductRef);
    }
}
