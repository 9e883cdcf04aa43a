package es.braratra.elvatec.ui.product.controller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;

import es.braratra.android.project.model.wishlist.WishlistBO;
import es.braratra.android.project.repository.util.AsyncResult;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.AppConstants;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.CustomizationBO;
import es.braratra.elvatec.data.bo.GiftCardRequestBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.dto.object.EbTaggingDTO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.dataobject.chat.bo.ChatSharedProductInfoBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.exceptions.ProductDetailWithoutProductException;
import es.braratra.elvatec.fitanalytics.custom.FitAnalyticsKt;
import es.braratra.elvatec.fitanalytics.custom.FitAnalyticsManager;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.dto.ActionsProductByWishlist;
import es.braratra.elvatec.inditexanalytics.dto.ProductsAddedToCart;
import es.braratra.elvatec.inditexcms.ui.widget.CMSStartPagerSnapHelper;
import es.braratra.elvatec.inditexextensions.view.ActivityExtensions;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.common.cart_toolbar.CartToolbarViewModel;
import es.braratra.elvatec.ui.gift.activity.AddGiftCardFormActivity;
import es.braratra.elvatec.ui.gift.manager.GiftCardManager;
import es.braratra.elvatec.ui.product.activity.BundleBuySetActivity;
import es.braratra.elvatec.ui.product.activity.CustomizeProductActivity;
import es.braratra.elvatec.ui.product.activity.NotifyProductStockActivity;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.activity.ProductStockSizeActivity;
import es.braratra.elvatec.ui.product.adapter.ProductDetailBundleAdapter;
import es.braratra.elvatec.ui.product.contract.ProductActionsListener;
import es.braratra.elvatec.ui.product.fragment.ProductDetailCarrouselFragment;
import es.braratra.elvatec.ui.product.presenter.AnalyticsTemp;
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailAnalyticsViewModel;
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailViewModel;
import es.braratra.elvatec.ui.styleadvisor.StyleAdvisorWebViewActivity;
import es.braratra.elvatec.ui.widget.WishlistSelectorComponentView;
import es.braratra.elvatec.ui.widget.cart.CartLoadingView;
import es.braratra.elvatec.ui.widget.chat.ChatButtonView;
import es.braratra.elvatec.ui.widget.chat.ChatMinimizerView;
import es.braratra.elvatec.ui.widget.chat.ChatSharedProductFactory;
import es.braratra.elvatec.ui.widget.chat.actions.DefaultChatOutServiceAction;
import es.braratra.elvatec.ui.widget.chat.actions.GoToChatWithSharedProductButtonAction;
import es.braratra.elvatec.ui.widget.searchengine.ProductActionController;
import es.braratra.elvatec.ui.widget.systemui.SystemUiHelper;
import es.braratra.elvatec.ui.widget.topview.ToolbarTopViewGroup;
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistTabsViewModel;
import es.braratra.elvatec.util.AnimationUtils;
import es.braratra.elvatec.util.CompatWrapper;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.SizeUtils;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.ViewUtilsKt;
import es.braratra.elvatec.util.common.CartView;
import es.braratra.elvatec.util.kotlin.BrandVar;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;
import es.braratra.elvatec.util.tracking.TrackingHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.ImageLoader;

/**
 * Besides the screen contract, this class is its own toolbar top view listener, registered in
 * setupChatMinimizer, and its own FitAnalyticsManager listener, passed in prepareFitAnalytics; the
 * callbacks onToolbarTopViewHidden, onProductLoad, onSizeObtained, onError, onWidgetOpen and
 * onWidgetClose arrive through those registrations.
 */
public abstract class BaseProductDetailActivityController implements ProductDetailActivityControllerContract, ToolbarTopViewGroup.ToolbarTopViewListener, FitAnalyticsManager.FullFitAnalyticsListener, ProductActionsListener {
    public static final int WISHLIST_SNACKBAR_DURATION = 3000;
    public static final int DEFAULT_TEXT_SIZE = 14;
    public static final int CUSTOMIZE_PRODUCT_REQUEST_CODE = 12030;
    /**
     * Values stored in mSizesActionCode. getCodeSelectorWhenAddToCart returns the literals 2 and
     * 0, and mAddRequestObserver compares against the literals 0 and 1, so these constants must
     * keep their current numbers.
     */
    public static final int CODE_ADD_TO_CART = 0;
    public static final int CODE_ADD_TO_WISHLIST = 1;
    public static final int CODE_ADD_CUSTOMIZE_PRODUCT = 2;

    @Inject
    NavigationManager mNavigationManager;

    @Inject
    GiftCardManager mGiftCardManager;

    @Inject
    WishCartManager mWishCartManager;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    SessionData sessionData;

    @Inject
    NavigationManager navigationManager;

    /**
     * Created lazily by the first prepareFitAnalytics call that passes all of its checks, and
     * reconfigured rather than replaced afterwards; it is null before that, and the click handler
     * and close logic check for this.
     */
    protected FitAnalyticsManager fitAnalyticsManager;
    /**
     * Cleared whenever a new product reference is sent to the widget and set again only in
     * onProductLoad, so the size label and advise text wait for the widget to confirm the product.
     */
    protected boolean fitAnalyticsProductLoaded = false;
    /**
     * Starts true, is cleared by onProductLoad and set again by onError; while it is true,
     * showdFitAnalyticsAdviseIfNeeded keeps the in-app size guide container visible.
     */
    protected boolean fitAnalyticsProductNotSupport = true;
    /**
     * Reference last sent to the widget; notConfiguredInWidget compares against it so that
     * reselecting a product with the same reference does not reload the widget.
     */
    protected String fitAnalyticsRefLoaded;

    @BindView(R.id.product_detail_bundle__btn__add)
    View addBundleBtn;
    @Nullable
    @BindView(R.id.product_detail__container__toolbar_top_view)
    ToolbarTopViewGroup toolbarTopViewGroup;
    @BindView(R.id.product_detail_more_info)
    View mInfoButton;
    @Nullable
    @BindView(R.id.product_detail__component__wishlist_selector)
    WishlistSelectorComponentView wishlistSelectorComponentView;

    /**
     * Refreshed as a side effect of each isFitAnalyticsEnabled call, so it holds the configuration
     * as of the last check rather than a live value.
     */
    protected boolean cachedFitAnalyticsConfig = false;
    /**
     * Replaced as a whole on each successful wishlist load in onPostCreate, after which
     * onWishlistsChanges is called.
     */
    protected List<WishlistBO> listOfWishlists = new ArrayList<>();

    @BindView(R.id.toolbar_search_icon)
    View toolbarSearchIcon;

    @OnClick(R.id.toolbar_search_icon)
    @Optional
    public void onSearchIconClick() {
        DIManager.getAppComponent().getNavigationManager().goToSearchScreen(getActivity(), false);
    }

    @BindView(R.id.toolbar__view__cart)
    CartView cartView;

    @BindView(R.id.product_detail__button__chat)
    ChatButtonView mChatButtonView;

    /**
     * Opens the store stock screen only for a non-empty size list; null or empty emissions are
     * ignored. The analytics bundle it passes is null when there is no current product.
     */
    @NonNull
    protected final Observer<List<SizeBO>> mStoreStockSizesObserver = new Observer<List<SizeBO>>() {

        @Override
        public void onChanged(List<SizeBO> sizeList) {
            if (CollectionExtensions.isNotEmpty(sizeList)) {
                // Store in Analytics the data
                Bundle analyticsData = getAnalyticsData();
                // Go to stock screen
                ProductStockSizeActivity.startActivity(getActivity(), sizeList, analyticsData);
            }
        }
    };

    /**
     * This observer and the next two only forward each emitted Resource to the analytics view
     * model. onPostCreate subscribes them with the activity as lifecycle owner.
     */
    @NonNull
    private final Observer<Resource<ActionsProductByWishlist>> addProductWishlistObserver = new Observer<Resource<ActionsProductByWishlist>>() {
        @Override
        public void onChanged(Resource<ActionsProductByWishlist> productsAddedToWishlist) {
            productDetailAnalyticsViewModel.trackOnItemAddedToWishList(productsAddedToWishlist);
        }
    };

    @NonNull
    private final Observer<Resource<ActionsProductByWishlist>> removeProductWishlistObserver = new Observer<Resource<ActionsProductByWishlist>>() {
        @Override
        public void onChanged(Resource<ActionsProductByWishlist> productsRemovedFromWishlist) {
            productDetailAnalyticsViewModel.trackOnItemRemovedFromWishList(productsRemovedFromWishlist);

        }
    };

    @NonNull
    private final Observer<Resource<ProductsAddedToCart>> addedProductListObserver = new Observer<Resource<ProductsAddedToCart>>() {
        @Override
        public void onChanged(Resource<ProductsAddedToCart> productsAddedToCartResource) {
            productDetailAnalyticsViewModel.onProductAddedToCart(productsAddedToCartResource);
        }
    };

    /**
     * The order matters: category, tagging, product and category product list are all handed to
     * the analytics view model before onCurrentProductChanged runs, and that method still reads
     * the previous mCurrentProduct to detect a slide between products. A null emission skips
     * tagging and ends in onCurrentProductChanged closing the activity.
     */
    @NonNull
    private final Observer<ProductBundleBO> mCurrentProductObserver = new Observer<ProductBundleBO>() {
        @Override
        public void onChanged(ProductBundleBO product) {
            productDetailAnalyticsViewModel.setCurrentCategory(retrieveCategory(product));
            configureEbTagging(product);
            productDetailAnalyticsViewModel.setCurrentProduct(product);
            productDetailAnalyticsViewModel.setCategoryProductList(productDetailViewModel.getCachedProductList(product));
            onCurrentProductChanged(product);
        }

        @Nullable
        private CategoryBO retrieveCategory(ProductBundleBO product) {
            // Prefers the category already held by the view model and falls back to the category
            // the view model derives from the product only when none is set.
            CategoryBO currentCategory = productDetailViewModel.getCurrentCategory();
            return currentCategory == null ? productDetailViewModel.getCategory(product) : currentCategory;
        }
    };

    /**
     * Shared by every add request through getAddRequestObserver. Its success branch depends on
     * mSizesActionCode being unchanged between sending a request and getting the result.
     */
    @NonNull
    protected final Observer<Resource> mAddRequestObserver = new Observer<Resource>() {

        @Override
        public void onChanged(@Nullable Resource resource) {
            // Null emissions are ignored, leaving the loading state as it was.
            if (resource != null) {
                switch (resource.status) {
                    case LOADING:
                        // Both LOADING and the end states pass replace as true to the loading
                        // view, so the same indicator is shown and then hidden.
                        setLoading(true, true);
                        break;
                    case SUCCESS:
                        setLoading(false, true);
                        // The customize action code (2) gets no branch here: a successful
                        // customized add only hides the loading state.
                        if (mSizesActionCode == 0) {
                            isAddingToCart(false);
                            onProductAddedToCart(false);
                        } else if (mSizesActionCode == 1) {
                            onProductAddedToWishlist();
                        }
                        break;
                    case ERROR:
                        // isAddingToCart(false) runs on error as well as on cart success, so
                        // subclasses that track an add in progress are always released.
                        setLoading(false, true);
                        isAddingToCart(false);
                        // getActivity returns null once the weak reference is cleared, and a
                        // dialog needs a live activity.
                        if (getActivity() != null) {
                            DialogUtils.createOkDialog(getActivity(), resource.error.getDescription(), false, null).show();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };

    @BindView(R.id.product_detail__container__carrousel)
    View mMainContent;

    @BindView(R.id.product_detail__container__root_layout)
    ViewGroup rootLayout;

    @BindView(R.id.product_detail_bundle_recycler)
    RecyclerView mBundleRecycler;

    @BindView(R.id.product_detail_bundle_container)
    View mBundleContainer;

    @BindView(R.id.product_detail_color_container)
    ViewGroup mColorContainer;

    @BindView(R.id.product_detail_add_container)
    protected View mAddButton;

    /**
     * Made visible whenever a size click goes on to an add or customize action.
     */
    @BindView(R.id.info_exit_sizes)
    View infoExitSizes;

    @BindView(R.id.product_detail__container__size_guide_extern)
    View fitSizdeGuideContainer;

    /**
     * Its bottom margin is set to the system bottom inset by
     * applyNavBarHeightForPreventOverlapping.
     */
    @BindView(R.id.product_detail_navigation_height)
    View mNavigationHeight;

    @Nullable
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Nullable
    @BindView(com.quaravo.lefties.R.id.toolbar_title)
    TextView mToolbarTitle;

    @Nullable
    @BindView(R.id.product_detail_bottom_info)
    View mBottomInfo;

    @BindView(R.id.product_detail_color_recycler)
    RecyclerView mColorRecycler;


    @BindView(com.quaravo.lefties.R.id.vCartLoadingView)
    CartLoadingView cartLoadingView;

    @BindView(R.id.product_detail__container__fit_analyics_advise)
    View fitAnalyticsAdviseContainer;

    @BindView(R.id.product_detail__label__fit_advise_content)
    @Nullable
    TextView fitAdviseContentLabel;

    @BindView(R.id.fitAnalyticsWidgetWebView)
    WebView fitAnalyticsWidgetWebView;

    @BindView(R.id.product_detail__container__fit_size)
    View fitAnalyticsSizeContainer;

    @BindView(R.id.product_detail__label__capital_fit_size)
    @Nullable
    TextView fitSizeCapitalLabel;

    @BindView(R.id.product_detail__label__fit_size)
    TextView fitSizeLabel;

    @BindView(R.id.product_detail__image__fit_size)
    ImageView fitSizeImage;

    @BindView(R.id.product_detail__label__bundle_products)
    TextView labelBundleProducts;

    @BindView(R.id.product_detail__label__bundle_total_price_amount)
    TextView labelBundleTotalPriceAmount;

    @BindView(R.id.product_detail__btn__bundle_buy_set)
    View productDetailBtnBundleBuySet;

    @BindView(com.quaravo.lefties.R.id.loading)
    View productDetailLoadingView;

    protected SystemUiHelper mSystemUiHelper;
    /**
     * Chrome state. mSystemUiShowed is true while the toolbar and bottom UI are shown by
     * showSystemUI. mForcedUiHided is true after toogleSystemUI hid them and blocks showSystemUI,
     * showNavUI and hideNavUI. mNavUiShowed is set true by hideNavUI once the color bar, info
     * button and bottom container are hidden, and false by showNavUI. goToCart and
     * onOptionsBackPressed act only when mSystemUiShowed is true, or mForcedUiHided is false and
     * mNavUiShowed is true.
     */
    protected Boolean mSystemUiShowed = true;
    protected Boolean mForcedUiHided = false;
    protected Boolean mNavUiShowed = false;

    /**
     * Written by the status bar insets listener; stays 0 until the first insets dispatch reaches
     * the toolbar or top view.
     */
    public int windowInsetTop = 0;
    protected ProductBundleBO mCurrentProduct;
    /**
     * Reset to CODE_ADD_TO_CART each time the current product changes.
     */
    protected int mSizesActionCode = 0;
    protected AnalyticsTemp mAnalyticsTemp = new AnalyticsTemp();
    /**
     * Set only when the hosting activity is an AppCompatActivity. Otherwise they stay null,
     * getActivity and getChildFragmentManager return null, and the view models are never fetched.
     */
    private WeakReference<AppCompatActivity> mActivityWeakReference;
    private WeakReference<Fragment> fragmentWeakReference;

    protected ProductDetailViewModel productDetailViewModel;
    protected ProductDetailAnalyticsViewModel productDetailAnalyticsViewModel;

    protected CartToolbarViewModel cartToolbarViewModel;
    private WishlistTabsViewModel wishlistViewModel;

    /**
     * Nullable because the injected controller may be absent; onSizeButtonClick checks it before
     * delegating.
     */
    @Nullable
    @Inject
    ProductActionController productActionController;

    @Override
    public ProductActionController getProductActionController() {
        return productActionController;
    }

    /**
     * Set {@link EbTaggingDTO} DTO in Product model
     *
     * @param product Info used to generate Analytics
     */
    private void configureEbTagging(ProductBundleBO product) {
        // Takes the tagging DTO of the product at the view model's current list index. It is
        // assigned only when the product has none yet, so a DTO already on the product is never
        // overwritten.
        EbTaggingDTO currentProductEbTaggingDTO = productDetailViewModel.getProductTaggingDTOFromProductListByIndex(productDetailViewModel.getCurrentIndex());
        if (product != null && currentProductEbTaggingDTO != null && product.getEbTaggingDTO() == null) {
            product.setEbTaggingDTO(currentProductEbTaggingDTO);
        }
    }

    /**
     * Must run before onPostCreate: it supplies the activity reference and the view models that
     * onPostCreate observes.
     */
    @Override
    public void onInitializeView(final Fragment fragment, Bundle savedInstanceState) {
        Fragment ft = fragment;
        FragmentActivity localActivity = ft.getActivity();
        if (localActivity instanceof AppCompatActivity) {
            mActivityWeakReference = new WeakReference<>((AppCompatActivity) localActivity);
            fragmentWeakReference = new WeakReference<>(ft);

            // The view models are scoped to the activity, so other fragments of the same activity
            // get these same instances.
            productDetailViewModel = ViewModelProviders.of(localActivity).get(ProductDetailViewModel.class);
            productDetailAnalyticsViewModel = ViewModelProviders.of(localActivity).get(ProductDetailAnalyticsViewModel.class);
            cartToolbarViewModel = ViewModelProviders.of(localActivity).get(CartToolbarViewModel.class);
            // The wishlist view model is fetched only with multi-wishlist enabled, and
            // onPostCreate checks the same flag before using it.
            if (StoreUtils.isMultiWishlistEnabled()) {
                wishlistViewModel = ViewModelProviders.of(localActivity).get(WishlistTabsViewModel.class);
            }
        }
        setupChatMinimizer();
        setUpCartOpeningMode(productDetailViewModel.comesFromCart());
        if (contentShouldBeAdjustedToScreenWidth()) {
            // The listener removes itself on its first callback, so the size is computed once,
            // after the first layout, when the measured width is known.
            mMainContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mMainContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setAndCalculateMainContentHeight();
                }
            });
        }
        // Inset listeners are registered here, before onPostCreate, so the first insets dispatch
        // already pads the toolbar and offsets the navigation spacer.
        applyStatusBarHeightForPreventOverlapping();
        applyNavBarHeightForPreventOverlapping();
    }

    private boolean contentShouldBeAdjustedToScreenWidth() {
        // All three must hold: both resource flags true and the carrousel container bound.
        return ResourceUtil.getBoolean(R.bool.detail_vertical_carrousel_image_only_show_one_image)
                && mMainContent != null
                && ResourceUtil.getBoolean(R.bool.product_detail_is_vertical_aspect_ratio_image);
    }

    protected void setAndCalculateMainContentHeight() {
        if (mMainContent != null) {
            ViewGroup.LayoutParams mainContentParams = mMainContent.getLayoutParams();
            // Width is fixed to the measured width and the height is computed by ScreenUtils from
            // that view, turning a layout-driven size into explicit values.
            mainContentParams.width = mMainContent.getMeasuredWidth();
            mainContentParams.height = ScreenUtils.calculateMainContentHeight(mMainContent);
            mMainContent.setLayoutParams(mainContentParams);
        }
    }

    @Override
    public Fragment getFragment() {
        // Each call builds a new carrousel fragment with a null argument.
        return ProductDetailCarrouselFragment.newInstance(null);
    }

    @Override
    public void onPostCreate() {
        // Injection comes first so the @Inject fields are ready for the steps and observers below.
        DIManager.getAppComponent().inject(this);

        FragmentActivity activity = getActivity();
        // When the activity can't be used, setup stops here and no observer is subscribed for this
        // controller.
        if (!ViewUtils.canUse(activity)) {
            return;
        }

        getAnalyticsManager().setOnBackClick(true);

        initializeColorRecycler();
        initializeBundleRecycler();
        initializeToolbar();

        initializeLoading();
        initializeSystemUI();
        // The more-info button is underlined only when the resource flag is set and the bound view
        // is actually a TextView.
        if (activity.getResources().getBoolean(R.bool.activity_product_detail_info_underline)
                && mInfoButton instanceof TextView) {
            ((TextView) mInfoButton).setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
        initializeAddButtonVisibility();

        //reactive
        productDetailViewModel.getCurrentProductLiveData().observe(activity, mCurrentProductObserver);
        productDetailViewModel.getStoreStockSizesLiveData().observe(activity, mStoreStockSizesObserver);
        productDetailViewModel.getAddProductByWishlistLiveData().observe(activity, addProductWishlistObserver);
        productDetailViewModel.getRemoveProductByWishlistLiveData().observe(activity, removeProductWishlistObserver);
        productDetailViewModel.getProductsAddedToCartLiveData().observe(activity, addedProductListObserver);
        if (StoreUtils.isMultiWishlistEnabled()) {
            wishlistViewModel.requestWishlists();
            // The request is sent before observing; only SUCCESS results replace listOfWishlists
            // and notify the subclass, while loading and error results leave the previous list in
            // place.
            wishlistViewModel.getWishlists().observe(activity, result -> {
                if (result != null && result.getStatus() == AsyncResult.Status.SUCCESS) {
                    this.listOfWishlists = result.getData();
                    onWishlistsChanges();
                }
            });

        }
    }

    protected abstract void onWishlistsChanges();

    @Override
    public void onResume() {
        // The WebView is resumed and paused with the screen only while it is still bound;
        // clearWebViews in onDestroy replaces the field.
        if (isFitAnalyticsViewBound()) {
            fitAnalyticsWidgetWebView.onResume();
        }
        productDetailAnalyticsViewModel.onResume(null, getCurrentProduct(), true);
    }

    @Override
    public void onPause() {
        if (isFitAnalyticsViewBound()) {
            fitAnalyticsWidgetWebView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // An open widget is closed before its WebView is cleared.
        if (needToCloseFitAnalyticsWidget()) {
            closeFitAnalyticsWidget();
        }
        clearWebViews();
    }

    @Override
    public boolean onBackPressed() {
        return processOnBackPressed();
    }

    protected abstract boolean processOnBackPressed();

    @Override
    public void onOptionsBackPressed() {
        Activity activity = getActivity();
        // Uses the same chrome condition as goToCart. For example, after toogleSystemUI has hidden
        // the chrome (mSystemUiShowed false, mForcedUiHided true) the toolbar back press is
        // ignored.
        if (ViewUtils.canUse(activity) && (mSystemUiShowed || (!mForcedUiHided && mNavUiShowed))) {
            activity.onBackPressed();
        }
    }

    @Override
    public void bindProductData(ProductBundleBO product) {
        // Bundles never load the fit-size widget; null products are ignored.
        if (product != null && !product.isBundle()) {
            initializeFitAnalitycs(product);
        }
    }

    @Override
    public void showSystemUI() {
        // Does nothing when the chrome is already shown or was hidden by toogleSystemUI. The info
        // button is shown only for non-bundle products.
        if (!mSystemUiShowed && !mForcedUiHided) {
            mSystemUiHelper.show();
            ViewUtils.setVisible(!currentProductIsBundle(), mInfoButton);
            ViewUtils.setVisible(true, mNavigationHeight);

            if (toolbarTopViewGroup != null) {
                toolbarTopViewGroup.setVisibility(View.VISIBLE);
            }

            showToolbar();
            setColorBarVisibility(View.VISIBLE);
            animateBottomContainer(true);
            mSystemUiShowed = true;
        }
    }

    protected void animateBottomContainer(boolean due) {
        // The Slide transition is started on the root layout before the visibility change so the
        // change animates in from the bottom. Bundles toggle the bundle container; other products
        // toggle the bottom info view.
        Slide slide = new Slide(Gravity.BOTTOM);
        TransitionManager.beginDelayedTransition(rootLayout, slide);
        if (currentProductIsBundle()) {
            showBundleContainer(due);
        } else {
            ViewUtils.setVisible(due, mBottomInfo);
        }
    }

    protected void showBundleContainer(boolean due) {
        ViewExtensions.setVisible(mBundleContainer, due);
    }

    private boolean currentProductIsBundle() {
        return getCurrentProduct() != null && getCurrentProduct().isBundle();
    }

    protected void showToolbar() {
        // Slides the toolbar in from the top over 250 ms; hideToolbar mirrors it with the same
        // duration.
        final Animation animation = AnimationUtils.inFromTop(250);
        mToolbar.startAnimation(animation);
    }

    @Override
    public void hideSystemUI() {
        // Acts only while the chrome is shown and never changes mForcedUiHided; toogleSystemUI
        // sets that flag itself after calling this.
        if (mSystemUiShowed) {
            mSystemUiHelper.hide();
            ViewUtils.setVisible(false, mNavigationHeight, mInfoButton);

            if (toolbarTopViewGroup != null) {
                toolbarTopViewGroup.setVisibility(View.GONE);
            }

            hideToolbar();
            setColorBarVisibility(View.GONE);
            animateBottomContainer(false);
            mSystemUiShowed = false;
        }
    }

    protected void hideToolbar() {
        final Animation animation = AnimationUtils.outToTop(250);
        mToolbar.startAnimation(animation);
    }

    protected void applyStatusBarHeightForPreventOverlapping() {

        // The top view group, when present, sits above the toolbar, so it takes the status bar
        // padding; otherwise the toolbar does.
        View statusBarViewToApply = (toolbarTopViewGroup == null) ? mToolbar : toolbarTopViewGroup;

        ViewCompat.setOnApplyWindowInsetsListener(statusBarViewToApply, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v,
                                                          WindowInsetsCompat insets) {
                // The top padding becomes the status bar inset, e.g. a 24 px inset gives 24 px of
                // padding, and the value is kept in windowInsetTop. The insets are then consumed
                // so they are not applied again further down.
                windowInsetTop = insets.getSystemWindowInsetTop();
                v.setPadding(v.getPaddingLeft(), insets.getSystemWindowInsetTop(),
                        v.getPaddingRight(), v.getPaddingBottom());
                return insets.consumeSystemWindowInsets();
            }
        });
        // Asks for a new insets dispatch so the listener runs even if the window has already
        // delivered insets.
        statusBarViewToApply.requestApplyInsets();
    }

    protected void applyNavBarHeightForPreventOverlapping() {
        if (mNavigationHeight != null) {
            ViewCompat.setOnApplyWindowInsetsListener(mNavigationHeight, new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v,
                                                              WindowInsetsCompat insets) {
                    // The cast requires the spacer's parent to give it margin layout params. Its
                    // bottom margin follows the navigation bar inset, so bottom content sits above
                    // the bar.
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                    mlp.bottomMargin = insets.getSystemWindowInsetBottom();
                    return insets.consumeSystemWindowInsets();
                }
            });
            mNavigationHeight.requestApplyInsets();
        }
    }

    @Override
    public void showNavUI() {
        // Restores the bottom UI only if hideNavUI hid it and toogleSystemUI has not forced the
        // chrome off; the flag is cleared in either case.
        if (mNavUiShowed && !mForcedUiHided) {
            setColorBarVisibility(View.VISIBLE);
            ViewExtensions.setVisible(mInfoButton, true);
            animateBottomContainer(true);
        }

        if (mNavUiShowed) {
            mNavUiShowed = false;
        }
    }

    @Override
    public void hideNavUI() {
        // Runs once per hide: it sets mNavUiShowed, so repeated calls do nothing until showNavUI
        // clears the flag.
        if (!mNavUiShowed && !mForcedUiHided) {
            setColorBarVisibility(View.GONE);
            ViewExtensions.setVisible(mInfoButton, false);
            animateBottomContainer(false);
            mNavUiShowed = true;
        }
    }

    @Override
    public void onFirtsChildVisible(View view) {
        final Activity activity = mActivityWeakReference.get();

        if (ViewUtils.canUse(activity)) {
            // Only a solid ColorDrawable background is copied to the status bar; any other
            // drawable leaves the status bar color unchanged.
            Drawable userInterfaceDrawable = view.getBackground();
            if (userInterfaceDrawable instanceof ColorDrawable) {
                CompatWrapper.setStatusBarColorInt(activity, ((ColorDrawable) userInterfaceDrawable).getColor());
            }
        }
    }

    /**
     * Hook for subclasses; while it returns false, onToolbarTopViewHidden colors the status bar
     * instead of making it translucent.
     */
    public boolean isTranslucentStatusBar() {
        return false;
    }

    public boolean isLightStatusBar() {
        return false;
    }

    @Override
    public void onToolbarTopViewHidden() {
        AppCompatActivity activity = mActivityWeakReference.get();
        if (ViewUtils.canUse(activity)) {
            if (isTranslucentStatusBar()) {
                ActivityExtensions.applyTranslucentStatusBar(activity);
            } else {
                // The status bar becomes white when the light-status-bar resource flag is set,
                // otherwise primary dark.
                CompatWrapper.setStatusBarColorRes(activity, ResourceUtil.getBoolean(R.bool.use_light_status_bar) ? R.color.white : R.color.primary_dark);
            }
        }
    }

    /**
     * Returns null before onInitializeView, when the host was not an AppCompatActivity, or once
     * the activity has been collected; callers check the result or go through ViewUtils.canUse.
     */
    protected AppCompatActivity getActivity() {
        if (mActivityWeakReference != null) {
            return mActivityWeakReference.get();
        }
        return null;
    }

    protected FragmentManager getChildFragmentManager() {
        if (fragmentWeakReference != null && fragmentWeakReference.get() != null) {
            return fragmentWeakReference.get().getChildFragmentManager();
        }
        return null;
    }

    protected ProductDetailViewModel getViewModel() {
        return productDetailViewModel;
    }

    protected CartToolbarViewModel getCartViewModel() {
        return cartToolbarViewModel;
    }

    /**
     * These getters look the objects up on the app component at each call instead of using the
     * injected fields, so they work even before injection.
     */
    protected SessionData getSessionData() {
        return DIManager.getAppComponent().getSessionData();
    }

    protected FormatManager getFormatManager() {
        return DIManager.getAppComponent().getFormatManager();
    }

    protected AnalyticsManager getAnalyticsManager() {
        return DIManager.getAppComponent().getAnalyticsManager();
    }

    @Override
    public ProductBundleBO getCurrentProduct() {
        return mCurrentProduct;
    }

    //we expose this method to be overriden in conjunction with getAddRequestObserver
    protected void isAddingToCart(boolean isAdding) {
    }

    protected Observer<Resource> getAddRequestObserver() {
        return mAddRequestObserver;
    }

    public int getDetailToolbarSize() {
        return 0;
    }

    /**
     * False when there is no current product.
     */
    protected boolean isCustomizable() {
        ProductBundleBO product = getCurrentProduct();
        return product != null && product.isCustomizable();
    }

    protected void initializeToolbar() {
        // getActivity must be non-null here; onPostCreate calls this only after checking that the
        // activity is usable.
        getActivity().setSupportActionBar(mToolbar);
        final ActionBar ab = getActivity().getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            int backButtonId = getBackButtonId();
            // A zero id keeps the default up indicator.
            if (backButtonId != 0) {
                ab.setHomeAsUpIndicator(backButtonId);
            }
            // The action bar and toolbar titles are both cleared because the product title is
            // shown in the separate mToolbarTitle view.
            ab.setTitle(null); //set empty title
        }
        mToolbar.setTitle(null); //set empty title
        mToolbar.setNavigationIcon(getBackIcon());

        mToolbarTitle.setMaxLines(1);
        // The title gets one line, at most the screen width minus the toolbar text offset,
        // ellipsized at the end, sized in sp from getToolbarTitleTextSize (14 by default).
        mToolbarTitle.setMaxWidth((int) ScreenUtils.width() - ScreenUtils.dpToPx(AppConstants.TOOLBAR_TEXT_OFFSET));
        mToolbarTitle.setEllipsize(TextUtils.TruncateAt.END);
        mToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, getToolbarTitleTextSize());

        // Without a top view group the toolbar gets the status bar height as top padding right
        // away, before any insets dispatch.
        if (toolbarTopViewGroup == null) {
            mToolbar.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        }
    }

    protected void initializeColorRecycler() {
        if (mColorRecycler != null) {
            mColorRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        }
    }

    protected void initializeBundleRecycler() {
        if (mBundleRecycler != null) {
            mBundleRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // The snap helper and the per-item add button are enabled only when the related
            // add-to-cart-or-wishlist configuration is on and the store is open for sale.
            boolean isRelatedAddToCartOrWishlistEnabled = AppConfiguration.isRelatedAddToCartOrWishlistButtonEnabled() && StoreUtils.isOpenForSale();

            if (isRelatedAddToCartOrWishlistEnabled){
                CMSStartPagerSnapHelper snapHelper = new CMSStartPagerSnapHelper();
                snapHelper.attachToRecyclerView(mBundleRecycler);
            }
            showAddBundleButton(isRelatedAddToCartOrWishlistEnabled);
        }

        // The bundle container always starts hidden, even when the recycler is absent;
        // animateBottomContainer shows it later for bundles.
        ViewExtensions.setVisible(mBundleContainer, false);
    }

    protected void showAddBundleButton(boolean due){
        ViewExtensions.setVisible(addBundleBtn,  due);
    }

    protected void initializeLoading() {
        if (cartLoadingView != null) {
            cartLoadingView.initializeLoading();
        }

    }

    protected void initializeAddButtonVisibility() {
        // The cart counter is shown only for stores open for sale. The add button is also shown
        // when the store redirects to the worldwide store or the brand shows sizes in non-open
        // stores.
        boolean openForSale = getSessionData().getStore().getOpenForSale() ? true : false;

        if ( cartView != null) {
            cartView.setCountVisible(openForSale);
        }

        ViewUtils.setVisible(openForSale || StoreUtils.hasStoreRedirectToWorldWide()  || BrandVar.shouldShowSizesInDetailInNonOpenStores(), mAddButton);
    }

    @OnClick({R.id.product_detail__label__fit_size, R.id.product_detail__image__fit_size})
    @Optional
    public void onFitSizeLabelClick() {
        // Clicks do nothing until prepareFitAnalytics has created the manager.
        if (fitAnalyticsManager != null) {
            productDetailAnalyticsViewModel.trackOnFitAnalyticsClicked();
            fitAnalyticsManager.openWidget();
        }
    }

    @OnClick({R.id.product_detail__label__more_info_size_guide, R.id.product_detail_more_info})
    @Optional
    public void onFitSizeGuideLabelClick() {
        productDetailAnalyticsViewModel.trackOnShowSizeGuide();
        // getProductPart reads mCurrentProduct without a null check, so this needs a current
        // product.
        navigationManager.goToSizeGuide(getActivity(), mCurrentProduct, getProductPart());
    }

    /**
     * This method return a String part by current product.
     * The options are:
     *    footwear,
     *    accessor
     *    upper_part
     *    lower_part
     *
     * @return the current product part
     */
    protected String getProductPart() {
        String productPart = null;

        // The checks run in order and the first match wins. The footwear test passes when the
        // lowercased product type or English family name is contained in "footwear", e.g.
        // "Footwear". The accessory test passes when the lowercased family name contains
        // "accessor", e.g. "Accessories". isTop 1 gives upper_part, 0 gives lower_part, and
        // anything else returns null.
        if ((mCurrentProduct.getProductType() != null
                && "footwear".contains(mCurrentProduct.getProductType().toLowerCase()))
                || (mCurrentProduct.getFamilyNameEn() != null && "footwear".contains(mCurrentProduct.getFamilyNameEn().toLowerCase()))) {
            productPart = "footwear";
        } else if ((mCurrentProduct.getFamilyNameEn() != null
                && (mCurrentProduct.getFamilyNameEn().toLowerCase().contains("accessor")
                || mCurrentProduct.getFamilyNameEn().toLowerCase().contains("accessor")))) {
            productPart = "accessor";
        } else if (mCurrentProduct.getIsTop() != null && mCurrentProduct.getIsTop() == 1) {
            productPart = "upper_part";
        } else if (mCurrentProduct.getIsTop() != null && mCurrentProduct.getIsTop() == 0) {
            productPart = "lower_part";
        }

        return productPart;
    }

    protected void initializeSystemUI() {
        // All flags are set false first so the guard in showSystemUI passes and the whole chrome
        // is shown and animated in.
        mSystemUiHelper = new SystemUiHelper(getActivity(), 3, 0);
        mSystemUiShowed = false;
        mNavUiShowed = false;
        mForcedUiHided = false;

        showSystemUI();
    }

    public void toogleSystemUI() {
        // Ignored while hideNavUI has the bottom UI hidden.
        if (!mNavUiShowed) {
            synchronized (mSystemUiShowed) {
                if (mSystemUiShowed) {
                    hideSystemUI();
                    mForcedUiHided = true;
                } else {
                    // The forced flag is cleared before showSystemUI is called because
                    // showSystemUI does nothing while it is set.
                    mForcedUiHided = false;
                    showSystemUI();
                }
            }
        }

    }

    protected void setColorBarVisibility(int visibility) {
        // Applied only when the current product has at least two colors, so single-color products
        // never show the color bar.
        if (mColorContainer != null && productHasColorBar()) {
            mColorContainer.setVisibility(visibility);
        }
    }

    protected void setLoading(boolean loading, boolean replace) {
        setLoading(loading, replace, null);
    }

    /**
     * messageCode is passed to the cart loading view unchanged; the full-screen loading view is
     * toggled only when the resource flag enables it.
     */
    protected void setLoading(boolean loading, boolean replace, Integer messageCode) {
        if (cartLoadingView != null) {
            cartLoadingView.setLoading(loading, replace, messageCode);
        }

        if (ResourceUtil.getBoolean(R.bool.show_loading_view_add_to_cart)) {
            ViewUtils.setVisible(loading, productDetailLoadingView);
        }
    }

    protected void showErrorMessage(String message) {
        if (ViewUtils.canUse(getActivity())) {
            String defaultErrorMessage = ResourceUtil.getString(R.string.default_error);
            // A null message falls back to the default error string.
            String errorMessage = message != null ? message : defaultErrorMessage;

            Dialog okDialog = DialogUtils.createOkDialog(getActivity(), errorMessage, false, null);
            okDialog.show();
        }
    }

    protected int getToolbarTitleTextSize() {
        return DEFAULT_TEXT_SIZE;
    }

    private void addGiftCardToCart(SizeBO size, String controllerId) {
        // The gift card is requested with quantity 1 and priced from the sizes of the product's
        // first color, so the product detail must have at least one color.
        mGiftCardManager.setGiftCard(new GiftCardRequestBO(size.getSku(), 1));
        mGiftCardManager.setPrices(mCurrentProduct.getProductDetail().getColors().get(0).getSizes());
        AddGiftCardFormActivity.startActivity(getActivity(), mCurrentProduct.isVirtualGiftCard());
    }

    protected void onSizeButtonClick(SizeBO sizeSelected, String productReference, boolean isGiftCard, long quantity) {
        // Delegates to the full overload with mCurrentProduct as the target product.
        onSizeButtonClick(sizeSelected, 1, productReference, isGiftCard, quantity, mCurrentProduct);
    }

    protected void onSizeButtonClick(SizeBO sizeSelected, long quantity, String productReference, boolean isGiftCard, long catentryId, ProductBundleBO targetProduct) {
        if (isGiftCard) {
            addGiftCardToCart(sizeSelected, productReference);
        } else {
            //We get the stock status
            boolean shouldNotify = !sizeSelected.hasStock() && (sizeSelected.isBackSoon() || sizeSelected.isComingSoon());

            if (shouldNotify) {
                requestStockNotification(sizeSelected);
                productDetailAnalyticsViewModel.onRequestStockNotification(sizeSelected);
            } else {
                ViewUtils.setVisible(true, infoExitSizes);
                // The product action controller handles the add only when it was injected and the
                // resource flag selects it; otherwise the local cart, wishlist or customize flow
                // runs.
                if (productActionController != null && ResourceUtil.getBoolean(R.bool.use_product_action_controller_to_add_to_cart_and_wishlist)) {
                    productActionController.treatTargetProduct(sizeSelected, quantity, productReference, targetProduct);
                } else {
                    addItemToCartOrWishlist(sizeSelected, quantity, productReference, targetProduct);
                }
            }
        }
    }

    protected void requestStockNotification(SizeBO sizeBO) {
        // The size name is converted with SizeUtils before being sent to the notify-me screen.
        notifyProductStock(sizeBO.getSku(), sizeBO.isComingSoon(), sizeBO.isBackSoon(), SizeUtils.convertSizes(sizeBO.getName()));
    }

    //FUNCTIONS REQUIRED VIEW LOGIC
    @Override
    public void addProductToCart(ProductBundleBO productBundleBO) {
        productActionController.addRelatedToCart(productBundleBO);
    }

    @Override
    public void addProductToWishlist(ProductBundleBO productBundleBO) {
        productActionController.addRelatedToWishlist(productBundleBO);
    }

    @Override
    public ProductBundleBO getTargetProduct() {
        return getCurrentProduct();
    }

    @Override
    public void onGoToCartClicked() {
        goToCart();
    }


    //END FUNCTIONS REQUIRED VIEW LOGIC

    protected void addItemToCartOrWishlist(SizeBO sizeBO, long quantity, String productReference, ProductBundleBO targetProduct) {
        if (mSizesActionCode == CODE_ADD_TO_CART) {
            isAddingToCart(true);
            productDetailViewModel.addItemToCart(targetProduct, sizeBO, quantity, productReference, null).observe(getActivity(), getAddRequestObserver());
        } else if (mSizesActionCode == CODE_ADD_TO_WISHLIST) {
            // When multiple wishlists are configured, logged-out users are sent to login and no
            // request is made.
            if (ResourceUtil.getBoolean(R.bool.uses_multiple_wishlist) && !getSessionData().isUserLogged()) {
                goToLoginHomeFromWishlistAction();
            } else {
                productDetailViewModel.addItemToWishlist(sizeBO, productReference, targetProduct).observe(getActivity(), getAddRequestObserver());
            }
        } else if (mSizesActionCode == CODE_ADD_CUSTOMIZE_PRODUCT) {
            ProductBundleBO detailProduct = getCurrentProduct();
            if (detailProduct != null) {
                final AppCompatActivity currentActivity = getActivity();
                SizeBO size = getSelectedSize();
                // The customize screen opens only from a ProductDetailActivity and with a selected
                // size; the size info view is shown either way once a product exists.
                if (currentActivity instanceof ProductDetailActivity && size != null) {
                    CustomizeProductActivity.startActivity(currentActivity, detailProduct.getRealProductId(), detailProduct.getCurrentColorId(), size.getSku(), getSelectedQuantity(), getSelectedProductStyle(), productDetailViewModel.getProcedence());
                }
                ViewUtils.setVisible(true, infoExitSizes);
            }
        }
    }

    private void goToLoginHomeFromWishlistAction() {
        // Login is opened with WISHLIST as origin so the flow is known to come from a wishlist
        // action.
        DIManager.getAppComponent().getNavigationManager().goToLoginHome(getActivity(), NavigationFrom.WISHLIST, true);
    }

    /**
     * Supplied by subclasses; getSelectedSize may return null, which blocks the customize flow
     * above.
     */
    protected abstract SizeBO getSelectedSize();

    protected abstract long getSelectedQuantity();

    protected abstract String getSelectedProductStyle();

    @Override
    public void addProductWithCustomization(CustomizationBO customizationBO) {
        // The single customization is wrapped in a one-item list and added with the subclass's
        // current size, quantity and style.
        List<CustomizationBO> customizationBOList = new ArrayList<CustomizationBO>();
        customizationBOList.add(customizationBO);
        productDetailViewModel.addItemToCart(mCurrentProduct, getSelectedSize(), getSelectedQuantity(), getSelectedProductStyle(), customizationBOList).observe(getActivity(), getAddRequestObserver());
    }


    protected void notifyProductStock(Long sku, boolean isComingSoon, boolean isBackSoon, String size) {
        // onProductAddedToCart runs with true before the notify-me screen opens, so an override
        // can react to the notification request.
        onProductAddedToCart(true);
        if (mCurrentProduct != null) {
            String colorKey = mCurrentProduct.getCurrentColorId();
            // Nothing opens without a current product; the screen gets the product's category, id,
            // references and current color id.
            NotifyProductStockActivity.startActivity(getActivity(), mCurrentProduct.getCategoryId(),
                    mCurrentProduct.getId(), sku, isComingSoon, isBackSoon, size, mCurrentProduct.getDisplayReference(), colorKey, mCurrentProduct.getReference());
        }
    }

    @Override
    public void onProductAddedToCart(boolean showNotifyMeDialog) {
        // Success is announced through the accessibility helper, anchored on the carrousel
        // container.
        String text = ResourceUtil.getString(R.string.cv_related_popup_product_added);
        AccessibilityHelper.broadcastNotification(mMainContent.getContext(), text, mMainContent);
    }

    @Override
    public void onProductAddedToWishlist() {
        String text = ResourceUtil.getString(R.string.wishlist_added_to_wish);
        AccessibilityHelper.broadcastNotification(mMainContent.getContext(), text, mMainContent);
    }

    private boolean productHasColorBar() {
        boolean productHasColorBar = false;
        if (mCurrentProduct != null) {
            ProductDetailBO detailBO = mCurrentProduct.getProductDetail();
            // True only with product detail and at least two colors; false without a current
            // product.
            productHasColorBar = detailBO != null && CollectionExtensions.hasAtLeast(detailBO.getColors(), 2);
        }
        return productHasColorBar;
    }

    @Override
    public ImageLoader.CropType getProductImageScaleType() {
        // Default image crop for product images; subclasses can return another crop type.
        return new ImageLoader.CropType.Default();
    }

    /**
     * Close the webview of fit analytics
     */
    protected void closeFitAnalyticsWidget() {
        if (fitAnalyticsManager != null) {
            fitAnalyticsManager.close();
        }
    }

    protected void clearWebViews() {
        // The field is replaced by the value ViewUtilsKt.clear returns, and later calls check the
        // field before touching the WebView.
        fitAnalyticsWidgetWebView = ViewUtilsKt.clear(fitAnalyticsWidgetWebView);
    }

    protected void setFitAnalyticsSizeLabelVisibility(boolean due) {
        // Visible only when the widget is enabled, it has confirmed the product and the caller
        // allows it; isFitAnalyticsEnabled also refreshes cachedFitAnalyticsConfig here.
        ViewUtils.setVisible(isFitAnalyticsEnabled() && fitAnalyticsProductLoaded && due, fitAnalyticsSizeContainer);
    }

    protected void initializeFitAnalitycs(ProductBundleBO product) {
        // The enabled check also refreshes cachedFitAnalyticsConfig, which the advise logic reads
        // later.
        if (isFitAnalyticsEnabled()) {
            prepareFitAnalytics(product);
        }
    }

    protected void setProductTitleInToolbar(String title) {
        mToolbarTitle.setText(title);
    }

    protected int getBackIcon() {
        return R.drawable.toolbar_back;
    }

    protected int getBackButtonId() {
        // 0 means no custom up indicator; initializeToolbar skips setHomeAsUpIndicator for it.
        return 0;
    }

    @Override
    public boolean useTopMargin() {
        return true;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.product_detail_main_fragment;
    }

    @Override
    public void initializeProductActionController(Activity activity, View view) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    protected void prepareFitAnalytics(final ProductBundleBO currentProduct) {
        if (isFitAnalyticsViewBound()) {
            // Nothing is sent without a bound WebView, a non-empty reference, at least one size
            // name and a store, or when the reference equals the one already loaded. For example,
            // sliding to a product with the same reference leaves the widget as it is.
            final String productRef = getProductRef(currentProduct);
            String[] recommendedSize = ProductUtilsKt.getSizeNameArray(currentProduct);
            if (StringUtils.isNotEmpty(productRef) && CollectionExtensions.isNotEmpty(recommendedSize) && sessionData.getStore() != null && notConfiguredInWidget(productRef)) {
                // The reference is recorded and the loaded flag cleared before the manager is
                // touched, so the size label stays hidden until onProductLoad confirms the new
                // product.
                this.fitAnalyticsRefLoaded = productRef;
                fitAnalyticsProductLoaded = false;
                String language = sessionData.getStore().getSelectedLanguageCode();

                // The first qualifying product builds the manager; later ones reconfigure it with
                // the same WebView and this controller as listener.
                if (fitAnalyticsManager == null) {
                    fitAnalyticsManager = new FitAnalyticsManager(fitAnalyticsWidgetWebView, productRef, this, language, sessionData.getStore().getCountryCode(),
                            recommendedSize, sessionData.getUserIdString());
                } else {
                    fitAnalyticsManager.reconfigure(fitAnalyticsWidgetWebView, productRef, this, language, sessionData.getStore().getCountryCode(),
                            recommendedSize, sessionData.getUserIdString());
                }
            }
        }
    }

    @Override
    public void onProductLoad() {
        this.fitAnalyticsProductLoaded = true;
        this.fitAnalyticsProductNotSupport = false;
        // The size label appears only if the subclass's sizes view is currently visible.
        setFitAnalyticsSizeLabelVisibility(ViewUtils.isVisible(getSizesRecycler()));
    }

    protected abstract View getSizesRecycler();

    @Override
    public void onSizeObtained(String size) {
        // Starts from the find-your-size text; a real size replaces it, while null or the literal
        // "null" in any case keeps it.
        String findYourText;
        if (fitSizeLabel != null) {
            findYourText = ResourceUtil.getString(R.string.fit_analytics_find_size);

            Spanned textInFitSizeLabel = fitSizeLabel != null ? CompatWrapper.fromHtml(findYourText) : null;

            if (size != null && !"null".equalsIgnoreCase(size)) {
                // Without a capital label the main label reads the your-size sentence with the
                // size. With one, the main label gets that sentence with an empty size and the
                // capital label shows the size from adjustSizeFitAnalytics; for size "M" that is
                // the sentence prefix plus a separate "M".
                textInFitSizeLabel = CompatWrapper.fromHtml(ResourceUtil.getString(R.string.fit_analytics_your_size_is, size));
                if (fitSizeCapitalLabel != null) {
                    findYourText = ResourceUtil.getString(R.string.fit_analytics_your_size_is, "");

                    ViewUtils.setVisible(true, fitSizeCapitalLabel);
                    textInFitSizeLabel = CompatWrapper.fromHtml(findYourText);
                    fitSizeCapitalLabel.setText(adjustSizeFitAnalytics(size));
                }
                ViewUtils.setVisible(false, fitSizeImage);
            } else {
                // With no size the icon returns and the capital label is hidden.
                ViewUtils.setVisible(true, fitSizeImage);
                ViewUtils.setVisible(false, fitSizeCapitalLabel);
            }

            fitSizeLabel.setText(textInFitSizeLabel);
            if (fitSizeCapitalLabel != null) {
                // The content description is set only when the capital label holds a
                // size. The description gives screen readers the full sentence with the size.
                if (!TextUtils.isEmpty(fitSizeCapitalLabel.getText())) {
                    Spanned spanned = CompatWrapper.fromHtml(ResourceUtil.getString(R.string.fit_analytics_your_size_is, size));
                    fitSizeLabel.setContentDescription(spanned);
                }
            }

        }
    }

    /**
     * Hook to reformat the size shown in the capital label; the base version returns it unchanged.
     */
    protected String adjustSizeFitAnalytics(String size) {
        return size;
    }

    @Override
    public void onError() {
        // Marks the product as unsupported, so showdFitAnalyticsAdviseIfNeeded shows the in-app
        // size guide container again.
        fitAnalyticsProductNotSupport = true;
    }

    @Override
    public void onWidgetClose() {
        //if we want another behavior
    }

    @Override
    public void onWidgetOpen() {
        //if we want another behavior
    }

    int getCodeSelectorWhenAddToCart() {
        // Returns the literal values of CODE_ADD_CUSTOMIZE_PRODUCT and CODE_ADD_TO_CART, so
        // customizable products route the add button into the customize flow.
        return isCustomizable() ? 2 : 0;
    }

    protected void showdFitAnalyticsAdviseIfNeeded(SizeBO sizeSelected) {
        // The advise container is hidden first and shown again below only when every condition
        // holds.
        ViewUtils.setVisible(false, fitAnalyticsAdviseContainer);
        // The size guide container shows when the widget was disabled at the last check or does
        // not support the product.
        ViewUtils.setVisible(!cachedFitAnalyticsConfig || fitAnalyticsProductNotSupport, fitSizdeGuideContainer);

        if (fitAdviseContentLabel != null) {
            // The advise text mentions the widget only when it is enabled and has loaded the
            // product.
            if (cachedFitAnalyticsConfig && fitAnalyticsProductLoaded) {
                fitAdviseContentLabel.setText(R.string.fit_analytics_repeat_clother_content_with_fa);
            } else {
                fitAdviseContentLabel.setText(R.string.fit_analytics_repeat_clother_content);
            }
        }

        if (mCurrentProduct != null && sizeSelected != null) {
            // Shown only with a product, a selected size, the resource flag and the view model's
            // approval for that reference, color and SKU.
            ViewUtils.setVisible(ResourceUtil.getBoolean(R.bool.show_fit_analytics_advise) &&
                            getViewModel().shouldShowFitAnalyticsAdvise(mCurrentProduct.getDetailReference(), mCurrentProduct.getCurrentColorId(), sizeSelected.getSku()),
                    fitAnalyticsAdviseContainer);
        }
    }

    //Chat
    private final View.OnClickListener mChatMinimizerOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            goToChat();
        }
    };

    protected void goToChat() {
        Activity activity = mActivityWeakReference.get();
        // The style advisor web page replaces chat when it is enabled, the user check passes and
        // the activity is usable.
        if (AppConfiguration.isStyleAdvisorEnabled() && UserUtils.isFeelUser() && ViewUtils.canUse(activity)) {
            String url = ResourceUtil.getString(R.string.style_advisor);
            StyleAdvisorWebViewActivity.startUrlStyleAdvisor(activity, url, null);
        } else {
            ChatSharedProductInfoBO chatSharedProductInfoBO = ChatSharedProductFactory.fromProductBundle(mCurrentProduct);
            // The factory's EMPTY_SHARED_PRODUCT sentinel is compared by reference; only another
            // result opens chat with the product attached.
            if (chatSharedProductInfoBO != ChatSharedProductInfoBO.EMPTY_SHARED_PRODUCT) {
                mNavigationManager.goToChat(activity, chatSharedProductInfoBO);
            } else {
                mNavigationManager.goToChat(activity);
            }
        }
    }

    protected void goToCart() {
        if (ViewUtils.canUse(getActivity())) {
            // Same chrome condition as onOptionsBackPressed, so the cart opens only while the
            // chrome is visible or hidden by hideNavUI without being forced off.
            if (mSystemUiShowed || (!mForcedUiHided && mNavUiShowed)) {
                //we go to cart and clear the previous stack
                CartActivity.startActivity(getActivity(), true);
                // The analytics ref is reset to "none" after leaving for the cart, and a purchase
                // click is recorded with the current product id when there is one.
                analyticsManager.setRef("none");

                if (mAnalyticsTemp != null) {
                    ProductBundleBO productBundleBO = getCurrentProduct();
                    if (productBundleBO != null) {
                        mAnalyticsTemp.doPurchaseClick(productBundleBO.getId());
                    }
                }
            }
        }
    }


    protected String getProductRef(ProductBundleBO product){
        String modelCode =  StringUtils.removeLeadingZerosFromDisplayReference(product.getDisplayReference());
        String colorCode = product.getCurrentColorId();

        // Null when either the model code or the current color id is empty, which makes
        // prepareFitAnalytics skip the product; otherwise the reference also includes the season
        // and the resource prefix.
        if (StringUtils.isNoneEmpty(modelCode, colorCode)){
            return FitAnalyticsKt.buildProductRef(modelCode, product.getSeason(),ResourceUtil.getString(R.string.fit_analytics_ref_prefix), colorCode);
        }else{
            return null;
        }

    }

    private boolean notConfiguredInWidget(String ref) {
        // True when no reference is loaded yet or the loaded one differs.
        return !StringUtils.existAndEquals(fitAnalyticsRefLoaded, ref);
    }

    private boolean isFitAnalyticsEnabled() {
        // The assignment makes every call also cache the result in cachedFitAnalyticsConfig.
        return cachedFitAnalyticsConfig = AppConfiguration.isFitAnalyticsEnabled();
    }

    private boolean needToCloseFitAnalyticsWidget() {
        // False when no manager exists, so onDestroy never calls close on null.
        return fitAnalyticsManager != null && fitAnalyticsManager.isOpen();
    }

    private boolean isFitAnalyticsViewBound() {
        return fitAnalyticsWidgetWebView != null;
    }
    /*
    * TAGGING
    * */

    @Nullable
    private Bundle getAnalyticsData() {
        // Passed to ProductStockSizeActivity from mStoreStockSizesObserver. It is null without a
        // current product, and the category full path stays an empty string when the view model
        // has no current category.
        Bundle bundle = null;
        if (getCurrentProduct() != null) {
            bundle = new Bundle();
            String colorId = getCurrentProduct().getCurrentColorId();
            Long idProduct = getCurrentProduct().getId();
            Long categoryId = getCurrentProduct().getCategoryId();

            String fullPath = "";
            if (productDetailViewModel.getCategoryIndexController() != null &&
                    productDetailViewModel.getCategoryIndexController().getmCurrentCategory() != null) {
                fullPath = productDetailViewModel.getCategoryIndexController().getmCurrentCategory().getProductCategoryFullPath();
            }
            bundle.putLong("ProductStockSizeFragment_ANALYTICS_PRODUCT_ID", idProduct);
            bundle.putLong("ProductStockSizeFragment_ANALYTICS_CATEGORY_ID", categoryId);
            bundle.putString("ProductStockSizeFragment_ANALYTICS_PRODUCT_COLOR_ID", colorId);
            bundle.putString("ProductStockSizeFragment_ANALYTICS_CATEGORY_FULL_PATH", fullPath);
        }
        return bundle;
    }
    @Optional
    @OnClick(R.id.product_detail_bundle__btn__add)
    public void onBundleComponentBuy() {
        // Only a ProductDetailBundleAdapter with a layout manager is handled; any other adapter
        // makes the click do nothing.
        if (isValidDetailBundleAdapter()) {
            ProductDetailBundleAdapter bundleAdapter = (ProductDetailBundleAdapter) mBundleRecycler.getAdapter();
            LinearLayoutManager layoutManager = (LinearLayoutManager) mBundleRecycler.getLayoutManager();
            // Adds the first fully visible bundle item; -1 (no item fully visible) or a null item
            // adds nothing.
            int pos = layoutManager.findFirstCompletelyVisibleItemPosition();
            if (pos != -1) {
                ProductBundleBO bundleBO = bundleAdapter.getItem(pos);
                if (bundleBO != null) {
                    productActionController.addRelatedToCart(bundleBO);
                }
            }
        }
    }

    private boolean isValidDetailBundleAdapter() {
        return mBundleRecycler != null && mBundleRecycler.getLayoutManager() != null && mBundleRecycler.getAdapter() != null &&
                mBundleRecycler.getAdapter() instanceof ProductDetailBundleAdapter;
    }

    @Optional
    @OnClick(R.id.product_detail__btn__bundle_buy_set)
    public void onBundleBuySet() {
        ProductBundleBO currentProduct = getCurrentProduct();
        if (currentProduct != null) {
            Long productId = currentProduct.getId();
            String colorId = null;
            ColorBO currentBundleColor;
            // A bundle color may point to its own bundle product
            if (CollectionExtensions.isNotEmpty(currentProduct.getBundleColors())
                    && (currentBundleColor = currentProduct.getCurrentBundleColor()) != null) {
                colorId = currentBundleColor.getId();
                if (!TextUtils.isEmpty(currentBundleColor.getBundleId()) && NumberUtils.isLong(currentBundleColor.getBundleId())) {
                    productId = NumberUtils.asLong(currentBundleColor.getBundleId(), 0L);
                } else if (currentBundleColor.getBundleColorProduct() != null && currentBundleColor.getBundleColorProduct().getId() != null) {
                    productId = currentBundleColor.getBundleColorProduct().getId();
                }
            }
            // Analytics is told about the forward navigation before the set screen starts, and the
            // screen view is tracked after.
            productDetailAnalyticsViewModel.onNavigatingForward();

            CategoryBO currentCategory = null;
            if (productDetailViewModel.getCategoryIndexController() != null) {
                currentCategory = productDetailViewModel.getCategoryIndexController().getmCurrentCategory();
            }
            // The full path is null when there is no category index controller or no current
            // category.
            String fullPath = currentCategory != null ? currentCategory.getProductCategoryFullPath() : null;
            BundleBuySetActivity.startActivity(getActivity(), productId.longValue(), colorId, null, productDetailViewModel.getProcedence(), fullPath, null, false);
            trackBuySetScreen(currentProduct);
        }
    }

    private void trackBuySetScreen(ProductBundleBO product) {
        AnalyticsHelper.INSTANCE.trackScreenPurchaseBySet(product);
    }

    protected void setUpCartOpeningMode(boolean isClearTop) {
        // True makes the toolbar cart open in clear-top mode; onInitializeView passes whether the
        // detail was opened from the cart.
        if (cartView != null) {
            cartView.setNavigateInClearTopMode(isClearTop);
        }

    }

    protected void onCurrentProductChanged(@Nullable ProductBundleBO product) {
        if (product != null) {
            //ANALYTICS
            productDetailAnalyticsViewModel.trackPageViewAndProductClick(mCurrentProduct, product, false);
            if (this.mCurrentProduct != null && this.mCurrentProduct.getProductReference() != null &&
                    !this.mCurrentProduct.getProductReference().equals(product.getProductReference())) {
                productDetailAnalyticsViewModel.onProductDetailProductSlided();
            }
            TrackingHelper.trackSelectedProduct(product);
            //END ANALYTICS

            this.mCurrentProduct = product;
            // Each new product starts in the add-to-cart action, and the chat button is rebuilt
            // after the assignment so it shares the new product.
            mSizesActionCode = CODE_ADD_TO_CART;
            bindProductData(product);
            setupChatButton();
        } else {
            // A null product is reported as a non-fatal exception and the screen closes, since no
            // detail can be shown.
            TrackingHelper.trackNonFatalException(new ProductDetailWithoutProductException(ResourceUtil.getString(R.string.meesage_product_detail_without_product_exception)));
            if (ViewUtils.canUse(getActivity())) {
                getActivity().finish();
            }
        }
    }


    private void setupChatMinimizer() {
        if (toolbarTopViewGroup != null) {
            // Configures the top view group with the chat-enabled flag and the fast mode flag, and
            // makes this controller its listener.
            toolbarTopViewGroup.setup(StoreUtils.isChatEnabled(), false, AppConfiguration.isFastSintModeEnabled());
            toolbarTopViewGroup.setToolbarTopViewListener(this);
            ChatMinimizerView minimiserView = toolbarTopViewGroup.getChatMinimizerView();

            if (minimiserView != null) {
                minimiserView.setOnClickListener(mChatMinimizerOnClickListener);
            }
        }
    }

    private void setupChatButton() {
        if (mChatButtonView != null) {
            // Rebuilt on each product change so the chat action carries the current product; the
            // out-of-service action is anchored on the activity's content root.
            DefaultChatOutServiceAction defaultChatOutServiceAction = new DefaultChatOutServiceAction(getRootContentView());
            GoToChatWithSharedProductButtonAction goToChatWithSharedProductButtonAction = new GoToChatWithSharedProductButtonAction(defaultChatOutServiceAction, mCurrentProduct);
            mChatButtonView.setChatButtonAction(goToChatWithSharedProductButtonAction);
        }
    }

    private View getRootContentView() {
        Activity activity = mActivityWeakReference.get();
        View rootView = null;
        // Null when the activity can't be used or has no window or decor view.
        if (ViewUtils.canUse(activity)) {
            Window activityWindow = activity.getWindow();
            if (activityWindow != null) {
                View decorView = activityWindow.getDecorView();
                if (decorView != null) {
                    rootView = decorView.findViewById(android.R.id.content);
                }
            }
        }
        return rootView;
    }

    /**
     * Empty hook for subclasses.
     */
    public void onCartCheckoutTopPanelViewSlided(boolean isOpen) {

    }
}
