/*
 * Shows one product of a product-detail pager as a vertical image carousel and keeps that carousel
 * in step with activity-scoped view models. After the view is restored, the fragment observes the
 * view model's product detail for its own carousel position; the first full product goes through
 * setProduct, which picks the image set and the indicator and scroll-blocker visibility for
 * bundles or single products. Color-change events for this position and product update the images
 * and, when enabled, start uid-based related-product requests whose responses fill the carousel's
 * extra pages. Page changes drive navigation UI visibility, swipe locking in the main fragment,
 * analytics and bottom over-scroll notification.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.RecentProductBO;
import es.braratra.elvatec.data.bo.RelatedProductsBO;
import es.braratra.elvatec.data.bo.RelatedProductsByPlaceBO;
import es.braratra.elvatec.data.bo.contract.XMediaProduct;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.events.ProductDetailColorSelectedEvent;
import es.braratra.elvatec.task.usecases.GetWideEyesRelatedProductsUC;
import es.braratra.elvatec.ui.base.BaseFragment;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.activity.ProductDetailMainFragment;
import es.braratra.elvatec.ui.product.adapter.ProductDetailImageAdapter;
import es.braratra.elvatec.ui.product.callback.VerticalListener;
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailAnalyticsViewModel;
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailExtraLogicViewModel;
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailViewModel;
import es.braratra.elvatec.ui.widget.viewpagervertical.VerticalViewPager;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.ResourceObserver;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;

import java.util.List;
import java.util.Objects;

import me.relex.circleindicator.VerticalCircleIndicator;

public class ProductDetailFragment extends BaseFragment {

    /**
     * Keys shared by the arguments Bundle and the saved state, so onViewStateRestored can read
     * either source with the same lookups.
     */
    private static final String KEY_CARROUSEL_POSITION = "CARROUSEL_POSITION";
    private static final String KEY_COLOR_ID = "COLOR_ID";

    private static long ANIMATION_DURATION = 3000;

    @BindView(R.id.product_detail_vertical_viewpager_disabled)
    View mDisableScroll;
    @BindView(R.id.product_detail_vertical_viewpager)
    VerticalViewPager mVerticalCarrousel;
    @BindView(R.id.product_detail_vertical_indicator)
    VerticalCircleIndicator mVerticalCarrouselIndicator;
    @BindView(R.id.product_detail_vertical_slider)
    View sliderHook;
    @BindView(R.id.product_detail_toolbar_space)
    View mBundleToolbarSpace;

    private ProductBundleBO mProduct;
    private String mCurrentColor;
    private ProductDetailImageAdapter imageCarrouselAdapter;

    private ProductDetailViewModel mViewModel;
    private ProductDetailExtraLogicViewModel extendedViewModel;
    private ProductDetailAnalyticsViewModel productDetailAnalyticsViewModel;

    /**
     * Reacts only to events for this fragment's carousel position and product id, because the
     * color LiveData comes from an activity-scoped view model shared by every page of the pager.
     */
    private Observer<ProductDetailColorSelectedEvent> mColorChangeObserver = new Observer<ProductDetailColorSelectedEvent>() {
        @Override
        public void onChanged(ProductDetailColorSelectedEvent productDetailColorSelectedEvent) {
            if (productDetailColorSelectedEvent != null && productDetailColorSelectedEvent.getPosition() == carrouselPosition
                && mProduct != null && mProduct.getId().equals(productDetailColorSelectedEvent.getProductId())) {
                hideImageTransition();

                // Bundles with more than one bundle color are rebuilt through setProduct, since
                // their images depend on the bundle color; other products change color only when
                // the id differs from the current one, so a repeated event for the same color does
                // no work.
                if (mProduct.isBundle() && mProduct.getBundleColors() != null && mProduct.getBundleColors().size() > 1) {
                    mProduct.setColorIdSelected(productDetailColorSelectedEvent.getColorIdSelected());
                    setProduct(mProduct);
                } else if (mCurrentColor != null && !mCurrentColor.equals(productDetailColorSelectedEvent.getColorIdSelected())) {
                    updateColorSelected(productDetailColorSelectedEvent.getColorIdSelected());
                }
            }
        }
    };

    /**
     * Receives the product detail requested for this carousel position.
     */
    private final Observer<Resource<ProductBundleBO>> mProductDataObserver = new ResourceObserver<ProductBundleBO>(this) {
        @Override
        public void success(ProductBundleBO result) {

            // A product is applied only when it is not the same id with its detail already loaded,
            // so a partial product is replaced once its full detail arrives, while later emissions
            // of the loaded product do not rebuild the carousel.
            if (result != null && !thisProductIsAlreadyLoaded(result)) {
                setProduct(result);
            }

            // After the related products are loaded, the result is announced again with the color
            // currently shown, so the view model gets the selected color rather than the one the
            // response carried.
            if (relatedLoaded(result)) {
                result.setColorIdSelected(mCurrentColor);
                mViewModel.onProductDataLoaded(result, carrouselPosition);
            }
        }
    };

    /**
     * Observe changes on Recent Products.
     */
    private Observer<List<RecentProductBO>> recentProductObserver = new Observer<List<RecentProductBO>>() {
        @Override
        public void onChanged(List<RecentProductBO> recentProductBOList) {
            if (mProduct != null) {
                final boolean carrouselActive = ResourceUtil.getBoolean(R.bool.activity_product_detail_related_products_on_vertical_carrousel);

                // The recent-products page is turned on only once, and only when the resource flag
                // allows it and at least two recent products exist; a list with one entry leaves
                // the adapter unchanged.
                if (carrouselActive
                    && recentProductBOList != null
                    && recentProductBOList.size() >= 2
                    && !imageCarrouselAdapter.hasRecent()) {
                    imageCarrouselAdapter.hasRecentProduct(true);
                }
            }
        }
    };

    private Observer<ProductBundleBO> currentProductObserver = new Observer<ProductBundleBO>() {
        @Override
        public void onChanged(ProductBundleBO productBundleBO) {
            mViewModel.setHideInfoProduct(false);

            // The shared current product is compared with this fragment's product, so only the
            // visible page decides navigation visibility. Navigation shows unless this page is on
            // an extra (non-image) page away from the top; for example, an extra page at vertical
            // position 3 hides it, position 0 always shows it.
            if (Objects.equals(productBundleBO, mProduct)) {
                mViewModel.getShowNavUI().setValue(!imageCarrouselAdapter.isExtra(mCurrentVerticalPosition)
                    || mProduct == null
                    || mCurrentVerticalPosition == 0);
            }
        }
    };

    /**
     * The listener is set directly on the new instance rather than placed in the arguments Bundle,
     * which holds only the position and the initial color id.
     */
    public static ProductDetailFragment newInstance(int carrouselPosition, String colorId, VerticalListener listener) {
        Bundle args = new Bundle();
        args.putInt(KEY_CARROUSEL_POSITION, carrouselPosition);
        args.putString(KEY_COLOR_ID, colorId);
        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.setArguments(args);
        fragment.setVerticalListener(listener);
        return fragment;
    }

    /**
     * Stays -1 until read from the arguments or the saved state; the view model requests and the
     * color-event filter use it to identify this page.
     */
    private int carrouselPosition = -1;

    private int mCurrentVerticalPosition = 0;

    /**
     * Last uid sent for related products; obtainRelatedProductsUsingUid compares against it to
     * skip a repeated request.
     */
    private String currentUid = null;
    private CartItemBO cartItem = null;
    private VerticalListener verticalListener = null;

    /*
     * Checks if this fragment has a product and the loaded data has its related products loaded
     */
    private boolean relatedLoaded(ProductBundleBO result) {
        // Also returns false for a null result, so the success callback can pass a null through
        // without checks.
        return mProduct != null && result != null && result.isRelatedLoaded();
    }

    @Override
    public void setLoading(boolean visible) {
        ViewUtils.setVisible(visible, mLoader);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_product_detail;
    }

    @Override
    protected void initializeView(Bundle savedInstanceState) {
        // The pager and its adapter are built only when arguments exist and the activity can be
        // used; setProduct and the page callbacks rely on the adapter created here.
        if (getArguments() != null && ViewUtils.canUse(getActivity())) {
            carrouselPosition = getArguments().getInt(KEY_CARROUSEL_POSITION, -1);
            initializeViewViewpager();
        }
    }

    /**
     * Needs mViewModel, which is set in onViewStateRestored before any observer that calls this
     * method is registered.
     */
    private void setProduct(ProductBundleBO productBundleBO) {
        this.mProduct = productBundleBO;
        mCurrentColor = productBundleBO.getCurrentColorId();
        // The tagging data is looked up by this fragment's carousel index in the view model's
        // product list before the product is handed back to the view model.
        this.mProduct.setEbTaggingDTO(mViewModel.getProductTaggingDTOFromProductListByIndex(carrouselPosition));
        mViewModel.onProductDataLoaded(this.mProduct, carrouselPosition);

        if (productBundleBO.isBundle()) {

            final ColorBO currentBundleColor = mProduct.getCurrentBundleColor();
            String[] images;

            // Four bundle cases are tried in order: a brand check with a bundle color that has an
            // image, a second brand check using the current color, bundles typed by grid element
            // when the resource flag allows it, and otherwise the bundle cover images. The first
            // three show scrolling pages; the last shows the scroll blocker and hides the
            // indicator.
            if (BrandsUtils.isZaraHome() && currentBundleColor != null && currentBundleColor.getImage() != null) {
                // Use the product of the bundle color when there is one, otherwise the bundle itself
                ProductBundleBO bundleColorProduct = currentBundleColor.getBundleColorProduct();
                ProductBundleBO currentProductBundleBO = bundleColorProduct == null ? mProduct : bundleColorProduct;
                images = DIManager.getAppComponent().getMultimediaManager().getProductDetailImagesUrl(
                    currentProductBundleBO, XMediaLocation.PRODUCT_PAGE, currentBundleColor, null);

                mDisableScroll.setVisibility(View.GONE);
                // The indicator appears only when there is more than one image, for example two
                // image URLs show it and one hides it.
                ViewExtensions.setVisible(mVerticalCarrouselIndicator, images.length > 1);
            } else if (BrandsUtils.isMassimo()) {
                final ColorBO currentColor = mProduct.getCurrentColor();
                images = DIManager.getAppComponent().getMultimediaManager().getProductDetailImagesUrl(
                    mProduct, XMediaLocation.PRODUCT_PAGE, currentColor, null);

                mVerticalCarrouselIndicator.setVisibility(View.VISIBLE);
                mDisableScroll.setVisibility(View.GONE);
            } else if (ProductUtilsKt.isBundleByGridElementType(productBundleBO) && ResourceUtil.getBoolean(R.bool.should_load_bundle_by_grid_element_type)) {
                images = DIManager.getAppComponent().getMultimediaManager().getProductDetailImagesUrl(mProduct, XMediaLocation.PRODUCT_PAGE, mProduct.getCurrentBundleColor(), null);

                mDisableScroll.setVisibility(View.GONE);
                mVerticalCarrouselIndicator.setVisibility(View.VISIBLE);
            } else {

                // Bundle cover images, with scrolling disabled
                if (ResourceUtil.getBoolean(R.bool.bundles_use_xmedia_for_pictures)) {
                    images = new String[]{DIManager.getAppComponent().getMultimediaManager()
                        .getProductBundleImageUrl(mProduct, null)};
                } else {
                    images = DIManager.getAppComponent().getMultimediaManager().getBundleCoverDetailImage(mProduct);
                }

                mVerticalCarrouselIndicator.setVisibility(View.GONE);
                mDisableScroll.setVisibility(View.VISIBLE);
            }

            // The toolbar spacer is shown for every bundle except the grid-element type; single
            // products hide it.
            if (mBundleToolbarSpace != null && !ProductUtilsKt.isBundleByGridElementType(productBundleBO)) {
                mBundleToolbarSpace.setVisibility(View.VISIBLE);
            }

            if (imageCarrouselAdapter != null) {
                imageCarrouselAdapter.setData(images);
                // Related pages are cleared for bundles, so the carousel holds only the bundle
                // images.
                imageCarrouselAdapter.setRelated(false);
            }

        } else {


            mDisableScroll.setVisibility(View.GONE);

            // Gift cards and products with the special product-page attribute hide the indicator;
            // updateImages also limits the latter to one image.
            boolean isVisible = !mProduct.isGiftCard() && !ProductUtils.hasAttribute(mProduct, "SPECIAL_PRODUCTPAGE");
            ViewUtils.setVisible(isVisible, mVerticalCarrouselIndicator);

            ViewExtensions.setVisible(mBundleToolbarSpace, false);

            // Loads the images for the color taken from the product, and requests related products
            // when that is enabled.
            updateColorSelected(mCurrentColor);

            if (ResourceUtil.getBoolean(R.bool.activity_product_detail_related_products_on_vertical_carrousel)) {
                // True only when the product detail exists and its related-products list is not
                // empty.
                boolean hasRelatedProducts = mProduct.getProductDetail() == null ||
                    !CollectionExtensions.isNotEmpty(mProduct.getProductDetail().getRelatedProducts()) ? false : true;
                imageCarrouselAdapter.setRelated(hasRelatedProducts);
            }

            imageCarrouselAdapter.setCurrentProduct(mProduct);
        }
    }

    /**
     * Builds the uid for the related items request from the display reference and the current color,
     * or from the product id and the current color when the wide eyes api key is set.
     */
    private void requestWideEyesRelated(ProductBundleBO product) {
        //validations
        if (product.getProductDetail() == null
            || TextUtils.isEmpty(product.getProductDetail().getDisplayReference())
            || !CollectionExtensions.isNotEmpty(product.getProductDetail().getColors())
            || TextUtils.isEmpty(mCurrentColor)) {
            return;
        }

        //Creating the uid and requesting data
        String uid = product.getProductDetail().getDisplayReference().replace("/", "") + mCurrentColor;

        // When the view model reports an API key, a product exists and the flag does not ask for
        // the reference-based uid, the uid becomes "<product id>-<color>", for example "42-800".
        if (mViewModel.isWideEyesApiKeyNotEmpty() &&
            product.getProductBO() != null &&
            !ResourceUtil.getBoolean(R.bool.should_use_mocaco_uid_in_wide_eyes_api)) {
            uid = String.format("%s-%s", product.getProductBO().getId(), mCurrentColor);
        }

        if (!TextUtils.isEmpty(uid)) {
            obtainRelatedProductsUsingUid(uid, product);
        }
    }

    /**
     * Obtain the related products using the given uid.
     */
    private void obtainRelatedProductsUsingUid(String uid, ProductBundleBO product) {
        //preventing request same data
        if (!uid.equals(currentUid)) {
            currentUid = uid;

            // The related-product sources configured for the product-detail place are requested
            // one by one under the same uid.
            final List<RelatedProductsByPlaceBO> relatedByPlaceBOS = AppConfiguration.getRelatedsToShowGivenAnAppSectionValue();
            RelatedProductsByPlaceBO byPlaceBO =
                getRelatedProductByPlaceBO(relatedByPlaceBOS, RelatedProductByPlaceFragment.RelatedProductPlace.PRODUCT_DETAIL);

            if (byPlaceBO != null && CollectionExtensions.isNotEmpty(byPlaceBO.getRelatedProducts())) {
                List<RelatedProductsBO> relatedProducts = byPlaceBO.getRelatedProducts();
                int size = relatedProducts.size();

                // The first entry is the header and the last the footer; with three entries, index
                // 0 is header only, 1 is neither, 2 is footer only, and with one entry it is both.
                for (int index = 0; index < size; index++) {
                    requestWideEyesRelated(uid, product, relatedProducts.get(index), index == 0, index == size - 1);
                }
            } else {
                // With no configured source, one request with no source acts as both header and
                // footer.
                requestWideEyesRelated(uid, product, null, true, true);
            }
        }
    }

    /**
     * Requesting personalised related items using the given uid parameter.
     * The 'isHeader' response sets the first related product and the current product,
     * the 'isFooter' response sets the related items of the carrousel.
     */
    private void requestWideEyesRelated(String uid, ProductBundleBO productBundle,
                                        final RelatedProductsBO relatedProductsBO,
                                        final boolean isHeader, final boolean isFooter) {

        mViewModel.requestWideEyesRelated(uid, productBundle, relatedProductsBO, null)
            .observe(this, new ResourceObserver<GetWideEyesRelatedProductsUC.ResponseValue>() {
                @Override
                public void success(GetWideEyesRelatedProductsUC.ResponseValue result) {

                    // A header response stores its first look product as the first related product
                    // for this product id and refreshes the current product page; a footer
                    // response fills the related pages; a single request does both.
                    if (isHeader && isFooter) {
                        if (CollectionExtensions.isNotEmpty(result.getLookProducts())) {
                            mViewModel.setFirstRelatedProduct(productBundle.getId(), result.getLookProducts().get(0));
                        }

                        imageCarrouselAdapter.setCurrentProduct(mProduct);
                        imageCarrouselAdapter.setRelated(result);

                    } else if (isHeader) {
                        if (CollectionExtensions.isNotEmpty(result.getLookProducts())) {
                            mViewModel.setFirstRelatedProduct(productBundle.getId(), result.getLookProducts().get(0));
                        }

                        imageCarrouselAdapter.setCurrentProduct(mProduct);
                    } else if (isFooter) {
                        imageCarrouselAdapter.setRelated(result);
                    }

                    // Every response, whatever its role, is also kept in the view model under the
                    // uid.
                    mViewModel.addPersonalizedRelatedProducts(uid, result);
                    mViewModel.addRelatedProductWithUid(uid, result);
                }
            });
    }

    /**
     * Get the RelatedProductsByPlaceBO with the given place and non empty related products.
     */
    private RelatedProductsByPlaceBO getRelatedProductByPlaceBO(List<RelatedProductsByPlaceBO> items,
                                                                RelatedProductByPlaceFragment.RelatedProductPlace place) {

        // Returns the first entry for the given place that has related products, or null when the
        // list is null or nothing matches.
        if (items != null) {
            for (RelatedProductsByPlaceBO item : items) {
                if (place.getPlace().equals(item.getPlace()) && !CollectionExtensions.isNullOrEmpty(item.getRelatedProducts())) {
                    return item;
                }
            }
        }

        return null;
    }

    private boolean thisProductIsAlreadyLoaded(ProductBundleBO result) {
        // Counts as loaded only when the ids match and the held product already has its detail
        // loaded.
        return mProduct != null && mProduct.getId() != null && result != null && mProduct.getId().equals(result.getId()) && mProduct.isDetailLoaded();
    }


    private void initializeViewViewpager() {
        imageCarrouselAdapter = new ProductDetailImageAdapter(getChildFragmentManager(), carrouselPosition);
        mVerticalCarrousel.setAdapter(imageCarrouselAdapter);
        mVerticalCarrouselIndicator.setViewPager(mVerticalCarrousel);
        // The indicator follows the adapter's data-set changes, so its dot count changes when
        // setData or the related pages change the page count.
        imageCarrouselAdapter.registerDataSetObserver(mVerticalCarrouselIndicator.getDataSetObserver());
        mVerticalCarrouselIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            private float lastOffset = -1;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (verticalListener != null) {
                    //At the last image with no offset change, notify the bottom over scroll
                    if (positionOffset == 0 && lastOffset == positionOffset &&
                        position == imageCarrouselAdapter.getCount() - 1) {

                        verticalListener.onBottomOverScroll();
                        // Reset to -1 so the next report again needs two zero-offset callbacks on
                        // the last page.
                        lastOffset = -1;

                    } else {
                        //to know if we are scrolling to bottom and position is the last
                        lastOffset = positionOffset;
                    }
                }
            }

            @Override
            public void onPageSelected(int vertical) {

                // Product info is hidden on any page after the first.
                mViewModel.setHideInfoProduct(vertical > 0);

                // Extra pages hide navigation and the indicator and lock swiping in the main
                // fragment; image pages show navigation and unlock swiping.
                if (imageCarrouselAdapter.isExtra(vertical)) {
                    mViewModel.getShowNavUI().setValue(false);
                    mVerticalCarrouselIndicator.setVisibility(View.GONE);
                    onLockedSwipe(true);
                } else {
                    mViewModel.getShowNavUI().setValue(true);
                    onLockedSwipe(false);
                }

                // Kept so currentProductObserver and updateColorSelected can use the page the user
                // is on.
                mCurrentVerticalPosition = vertical;

                productDetailAnalyticsViewModel.trackOnProductDetailNextImageShown(vertical);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Any change of scroll state asks the host activity to drop its image transition.
                hideImageTransition();
            }
        });
    }

    public void setVerticalListener(VerticalListener verticalListener) {
        this.verticalListener = verticalListener;
    }


    /**
     * Requires mProduct to be set. The pager is first put back on the saved vertical page, then
     * the color is set on the product; the current color, images and related request change only
     * when the product has colors.
     */
    private void updateColorSelected(String colorId) {

        mVerticalCarrousel.setCurrentItem(mCurrentVerticalPosition);

        mProduct.setColorIdSelected(colorId);

        if (mProduct.hasColors()) {
            mCurrentColor = colorId;

            updateImages();

            // Related products are requested only when the product utilities say so, and then with
            // the new color.
            if (ProductUtilsKt.shouldRequestWideEyesRelated()) {
                requestWideEyesRelated(mProduct);
            }
        }
    }

    private void updateImages() {
        // Returns without changes when there is no product or it has no colors.
        if (mProduct != null && mProduct.hasColors()) {
            final ColorBO colorBO = mProduct.getCurrentColor();

            final ColorBO firstColor = ProductUtils.getFirstColor(mProduct);
            final XMediaLocation productLocation = DIManager.getAppComponent().getMultimediaManager()
                .getProductDetailLocation(mProduct);

            String[] images;

            XMediaProduct productToSetItsXMedia = mProduct;
            // With at most one bundle and a selected color other than the first color, the first
            // bundle supplies the media instead of the product itself, provided that bundle
            // exists.
            if (mProduct.hasNoBundleOrOneAtMost() && mCurrentColor != null
                && CollectionExtensions.checkIndex(mProduct.getProductBundles(), 0)
                && firstColor != null && !mCurrentColor.equals(firstColor.getId())) {

                // With at most one bundle and a selected color other than the first one,
                // the xMedia is taken from the first bundle.

                productToSetItsXMedia = mProduct.getProductBundles().get(0);
            }


            // The big-size style id is added to the image request only when the feature is
            // enabled, the current color has that style for the real product id, and showing it is
            // switched on.
            if (extendedViewModel.isBigSizesEnabled()
                && extendedViewModel.colorHasBigSizeStyle(mProduct.getRealProductId(), colorBO)
                && extendedViewModel.getShowBigSizeStyle()) {

                images = DIManager.getAppComponent().getMultimediaManager().getProductDetailImagesUrl(
                    productToSetItsXMedia, productLocation, colorBO, null, extendedViewModel.getBigSizesStyleId());
            } else {
                images = DIManager.getAppComponent().getMultimediaManager().getProductDetailImagesUrl(
                    productToSetItsXMedia, productLocation, colorBO, null);
            }

            if (images != null) {

                //Showing just one photo, for products with attribute "SPECIAL_PRODUCTPAGE"
                String[] selectedImages = ProductUtils.hasAttribute(mProduct, "SPECIAL_PRODUCTPAGE")
                    ? new String[]{images[0]} : images;

                imageCarrouselAdapter.setData(selectedImages);
            }
        }
    }

    /**
     * Tell the activity to hide its image transition.
     */
    private void hideImageTransition() {
        // Does nothing when the fragment is not hosted by ProductDetailActivity.
        final FragmentActivity activity = getActivity();
        if (activity instanceof ProductDetailActivity) {
            ((ProductDetailActivity) activity).hideImageTransition();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The color saved here is the one currently shown, so a restore brings back the last
        // selection rather than the initial argument.
        outState.putInt(KEY_CARROUSEL_POSITION, carrouselPosition);
        outState.putString(KEY_COLOR_ID, mCurrentColor);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        //from onSaveInstanceState
        Bundle extras = getArguments();
        // Saved state is used only when it contains the position key; otherwise the arguments from
        // newInstance are read.
        Bundle myBundle = (savedInstanceState != null && savedInstanceState.containsKey(KEY_CARROUSEL_POSITION)) ?
            savedInstanceState : extras;

        if (myBundle != null && ViewUtils.canUse(getActivity())) {
            carrouselPosition = myBundle.getInt(KEY_CARROUSEL_POSITION);
            mCurrentColor = myBundle.getString(KEY_COLOR_ID);

            // The view models are scoped to the activity, so every page fragment shares them and
            // filters events by its carousel position.
            final ViewModelProvider viewModelProvider = new ViewModelProvider(getActivity());
            mViewModel = viewModelProvider.get(ProductDetailViewModel.class);

            extendedViewModel = viewModelProvider.get(ProductDetailExtraLogicViewModel.class);
            productDetailAnalyticsViewModel = viewModelProvider.get(ProductDetailAnalyticsViewModel.class);

            // Each observer is tied to the view lifecycle, so the registrations end with the view
            // and are made again on the next restore.
            mViewModel.requestProductDetail(carrouselPosition).observe(getViewLifecycleOwner(), mProductDataObserver);
            mViewModel.getProductColorSelectedLiveData().observe(getViewLifecycleOwner(), mColorChangeObserver);
            mViewModel.getRecentProductList().observe(getViewLifecycleOwner(), recentProductObserver);
            mViewModel.getCurrentProductLiveData().observe(getViewLifecycleOwner(), currentProductObserver);

            // Toggling the big-size style reloads the images for a product with colors.
            extendedViewModel.getShowBigSizeStyleLiveData().observe(getViewLifecycleOwner(), showBigSizeStyle -> {
                if (mProduct != null && mProduct.hasColors()) {
                    updateImages();
                }
            });
        }
    }

    private void animateToAlpha() {
        // The indicator and slider hook start fully visible and fade to transparent over the
        // animation duration, which Android's view animator reads as milliseconds; gift cards are
        // skipped.
        if (sliderHook != null && mVerticalCarrouselIndicator != null && !mProduct.isGiftCard()) {
            mVerticalCarrouselIndicator.setAlpha(1f);
            sliderHook.setAlpha(1f);

            mVerticalCarrouselIndicator.animate().alpha(0.0f).setDuration(ANIMATION_DURATION).start();
            sliderHook.animate().alpha(0.0f).setDuration(ANIMATION_DURATION).start();
        }
    }

    private void onLockedSwipe(boolean value) {
        final FragmentActivity activity = getActivity();
        // Swipe locking is skipped when no related-product configuration exists.
        if (AppConfiguration.getRelatedsToShowGivenAnAppSectionValue() == null) {
            return;
        }

        // Forwarded to the activity's main fragment only when the activity can be used and is a
        // ProductDetailActivity with that fragment present.
        if (ViewUtils.canUse(activity) &&
            activity instanceof ProductDetailActivity) {

            final ProductDetailMainFragment fragment = ((ProductDetailActivity) activity).getMainFragment();
            if (fragment != null) {
                fragment.onLockedSwipe(value);
            }
        }
    }

    @Override
    protected boolean isTransparent() {
        return true;
    }
}
