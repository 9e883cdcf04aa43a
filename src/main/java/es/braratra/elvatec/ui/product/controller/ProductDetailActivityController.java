/*
 * Drives the product detail screen: each call to bindProductData redraws toolbar title, prices,
 * colour list, info labels and stock link for one product, either a single product or a bundle.
 * Three expanding panels (size list, more-info panel, add-to-cart confirmation) are opened and
 * closed through CircularRevealLayout toggles, and each toggle is paired with accessibility
 * updates that hide or restore the views behind it. Size selection from the panel, the related
 * popup or a single-size shortcut ends in onSizeButtonClick with the size stored in selectedSize.
 * Info links (share, size guide, care, buy guide, stock, policy) close the more-info panel first,
 * and most are throttled by a one-second click guard. Field injection happens in onInitializeView,
 * so the injected managers are usable only after that call.
 */
package es.braratra.elvatec.ui.product.controller;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.android.project.common.android.util.ColorUtils;
import es.braratra.sdosanimations.widget.CircularRevealLayout;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.FuturePriceBO;
import es.braratra.elvatec.data.bo.product.MeasurementUnitBO;
import es.braratra.elvatec.data.bo.product.ProductBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;
import es.braratra.elvatec.data.bo.product.ProductPricesBO;
import es.braratra.elvatec.data.bo.product.PromotionProductBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRelatedList;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.manager.WorldWideManager;
import es.braratra.elvatec.task.events.ProductDetailColorSelectedEvent;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.base.WebViewPhotoActivity;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.info.activity.CompositionCareActivity;
import es.braratra.elvatec.ui.info.activity.IngredientsWarningActivity;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.adapter.ProductDetailColorAdapter;
import es.braratra.elvatec.ui.product.adapter.ProductSizeAdapter;
import es.braratra.elvatec.ui.product.fragment.ProductDetailSelectRelatedFragment;
import es.braratra.elvatec.ui.product.fragment.RelatedProductByPlaceFragment;
import es.braratra.elvatec.ui.product.presenter.AnalyticsTemp;
import es.braratra.elvatec.ui.product.view.RelatedPopupView;
import es.braratra.elvatec.ui.termsandconditions.activity.PolicySpotActivity;
import es.braratra.elvatec.ui.widget.ProductRelatedElementView;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.CompatWrapper;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.NavigationUtils;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.CartView;
import es.braratra.elvatec.util.kotlin.FuturePriceUtils;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;
import es.braratra.elvatec.util.mspots.MSpotsManager;
import es.braratra.elvatec.util.mspots.MspotPopupView;
import es.braratra.elvatec.util.tracking.TrackingHelper;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Controller that will be notified on activity lifecycle events (on create, on
 * create view...) of the product detail activity.
 * <p>
 * Extends from {@link BaseProductDetailActivityController} with the common code
 * for the Product Detail activity and other views and implements
 * {@link ProductSizeAdapter.ProductSizeAdapterActions}.
 */
public class ProductDetailActivityController extends BaseProductDetailActivityController implements ProductSizeAdapter.ProductSizeAdapterActions {
    private static final int VIBRATION_TIME_MILLIS = 500;
    /**
     * Request code for the broadcast PendingIntent built in onClickInfoShare, which passes the
     * share's tracking data to SendProductLinkReceiver.
     */
    public static final int OBTAIN_APP_NAME = 1;
    /**
     * Extra key under which the product reference is sent to SendProductLinkReceiver; COLOR_ID
     * below carries the colour id the same way.
     */
    public static final String PRODUCT_REFERENCE = "PRODUCT_REFERENCE";
    public static final String COLOR_ID = "COLOR_ID";
    private static final String KEY_SELECTED_PRODUCT_INDEX = "SELECTED_PRODUCT_INDEX";
    /**
     * Prefix matched against attribute names by attributeIsMadeIn to find the "made in" attribute.
     */
    public static final String MADEIN = "MADEIN";
    /**
     * Hidden by setPrices and setPrewarmingPrices, and shown again only by setUpFuturePrice when a
     * future price with a value exists.
     */
    @BindView(R.id.product_detail__container__prewarming)
    public View prewarmingContainer;
    @BindView(R.id.product_detail__container__more_info)
    View moreInfoContainerView;
    @BindView(R.id.product_detail__container__info)
    View infoContainerView;
    @BindView(R.id.product_detail_related_popup)
    RelatedPopupView relatedPopupView;
    @BindView(R.id.product_detail_more_info)
    View infoButton;
    @BindView(R.id.product_detail__label__more_info)
    TextView moreInfoTextView;
    @BindView(R.id.product_detail_price_container)
    View priceContainer;
    @BindView(R.id.product_detail_navigation_height)
    View navigationHeight;
    @BindView(R.id.product_detail_bottom_info)
    ViewGroup bottomInfo;
    @BindView(R.id.product_detail_color_container)
    ViewGroup colorContainer;
    @BindView(R.id.product_detail_color_recycler)
    RecyclerView colorRecycler;
    /**
     * Expandable size panel; its isExpand() state is read before each toggle to decide whether the
     * size list is about to open or close.
     */
    @BindView(R.id.product_detail_sizes_container)
    CircularRevealLayout sizesContainer;
    @BindView(R.id.product_detail_sizes)
    RecyclerView sizesRecyclerView;
    @BindView(R.id.product_detail_price_and_add)
    View priceAddContainer;
    /**
     * More-info panel opened and closed by onInfo and onInfoExit; several info-link handlers close
     * it before navigating away.
     */
    @BindView(R.id.info_container)
    CircularRevealLayout infoContainer;
    @BindView(R.id.info_exit)
    View infoExit;
    @BindView(R.id.product_detail__container__product_info)
    View productInfoView;
    /**
     * Confirmation panel shown after an add to cart; it hosts the related-products fragment set up
     * in setupRelatedProductsConfirmationAddToCart.
     */
    @BindView(R.id.product_detail__container__confirmation_add_to_cart)
    CircularRevealLayout confirmationAddToCartContainer;
    @BindView(R.id.info_reference)
    TextView infoReference;
    @BindView(R.id.product_detail_sale_price)
    public TextView currentPrice;
    @BindView(R.id.product_detail_bundle_recycler)
    RecyclerView bundleRecycler;
    @BindView(R.id.product_detail__container__bundle_choose_products)
    View bundleChooseProductsContainer;
    @BindView(R.id.product_detail_price)
    public TextView oldPrice;
    @BindView(R.id.product_detail__label__future_price)
    public TextView futurePriceLabel;
    @BindView(R.id.product_detail__label__promotion)
    public TextView promotionLabel;
    @BindView(R.id.product_detail__label__discount)
    TextView discountLabel;
    @BindView(R.id.product_detail_info_policy)
    View productDetailPolicy;
    @BindView(R.id.product_detail_info_buy_guide)
    TextView productDetailInfoBuyGuide;
    @BindView(R.id.info_buy_guide_container)
    View buyGuideContainerView;
    @BindView(R.id.product_detail_info_store_stock)
    TextView productDetailInfoStock;
    @BindView(R.id.product_detail_info_store_stock_divider)
    View productDetailInfoStockDivider;
    @BindView(R.id.product_detail__label__no_returnable)
    TextView noReturnableLabel;
    @BindView(R.id.info_name)
    TextView infoName;
    @BindView(R.id.info_madein)
    TextView infoMadein;
    @BindView(R.id.info_color)
    TextView infoColor;
    @BindView(R.id.info_description)
    TextView infoDescription;
    @BindView(R.id.product_list__container__labels)
    ViewGroup containerLabels;
    @BindView(R.id.product_detail_add)
    TextView addTextView;
    @BindView(R.id.product_detail_add_down)
    View addArrowDownView;
    @BindView(R.id.product_detail__label__quantity_product)
    TextView quantityProductTextView;
    @BindView(R.id.product_detail_add_wishlist)
    ImageView addWishlistButton;
    @BindView(com.quaravo.lefties.R.id.loading)
    View loadingView;
    @BindView(R.id.loading_text)
    TextView loadingTextView;
    @BindView(R.id.product_detail_add_container)
    View addButton;
    @BindView(R.id.product_detail_more_info_spot)
    MspotPopupView moreInfoSpotView;
    @BindView(R.id.product_detail_info_size_guide)
    TextView productDetailInfoSizeGuide;
    @BindView(R.id.product_detail_info_share)
    TextView productDetailInfoShare;
    @BindView(R.id.product_detail__img__arrow_down)
    ImageView arrowDownImageView;
    @BindView(R.id.product_detail__container__divider_care_composition)
    View dividerCareCompositionView;
    @BindView(R.id.product_detail__container__info_triman)
    View mTrimanInfo;
    @BindView(R.id.product_detail_info_care_composition)
    TextView productDetailInfoCareComposition;
    @BindView(R.id.product_detail_full_info_container)
    View fullInfoContainer;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar__view__cart)
    CartView cartView;

    /**
     * Injected by DIManager in onInitializeView; this and the other injected fields stay null
     * before that call.
     */
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    ProductDetailColorAdapter colorAdapter;
    @Inject
    RecentProductRepository recentProductRepository;
    @Inject
    StockManager stockManager;
    @Inject
    NavigationManager navigationManager;
    @Inject
    GetWsValueMSpotUC getWsValueMSpotUC;
    @Inject
    MSpotsManager spotsManager;
    @Inject
    PdfManager pdfManager;
    @Inject
    WishCartManager wishCartManager;
    @Inject
    SessionData sessionData;
    @Inject
    FormatManager formatManager;
    /**
     * Read from the launching intent in onPostCreate; when true, a successful add to cart closes
     * the screen instead of showing the confirmation or related popup.
     */
    private boolean onProductAddedToCartGetBack;
    /**
     * Created in onInitializeView and used only by onClickInfoShare for share analytics.
     */
    private AnalyticsTemp mAnalyticsTemp;
    /**
     * Last size chosen by any route (size panel, related popup or single-size shortcut);
     * getSelectedSize returns it to the base controller.
     */
    private SizeBO selectedSize;
    /**
     * When set in onPostCreate, this configured text replaces the promotion's own description in
     * the future-price promotion label.
     */
    private String promotionDescription;
    /**
     * Opens the detail screen in bundle mode for the tapped bundle item. Normally it passes the
     * current product id and no colour; when the brand check holds and the product has bundle
     * colours, it uses the current bundle colour's id and its bundle id parsed as a Long. If that
     * parse fails, the colour id is already set while the product id stays the current product's,
     * and the error is only logged.
     */
    private final RecyclerBaseAdapter.OnItemClickListener<ProductBundleBO> mBundleItemClickListener = new RecyclerBaseAdapter.OnItemClickListener<ProductBundleBO>() {
        @Override
        public void onItemClickListener(View view, int position, ProductBundleBO productBundleBO) {
            ProductBundleBO currentProduct = getCurrentProduct();
            Long productId = currentProduct.getId();
            String colorId = null;
            if (BrandsUtils.isZaraHome() && CollectionExtensions.isNotEmpty(currentProduct.getBundleColors())) {
                try {
                    ColorBO currentBundleColor = currentProduct.getCurrentBundleColor();
                    colorId = currentBundleColor.getId();
                    productId = Long.valueOf(currentBundleColor.getBundleId());
                } catch (NumberFormatException e) {
                    AppUtils.log("Detail_Bundle_Click", e);
                }
            }
            // Category path is null when the view model has no current category.
            String categoryPath = productDetailViewModel.getCurrentCategory() != null
                    ? productDetailViewModel.getCurrentCategory().getProductCategoryFullPath() : null;
            ProductDetailActivity.startInBundleMode(getActivity(), productId, colorId, position, ProcedenceAnalyticList.CATEGORY_PATH, null, categoryPath);
        }
    };
    /**
     * Time of the last click accepted by canExecuteClickToAvoidDoubleClicks; starting at zero lets
     * the first click through.
     */
    private long mLastClickTime = 0L;
    /**
     * Set by setupPercentDiscount to whether the discount label is shown, that is whether the
     * percentage is at least 5.
     */
    protected boolean shouldShowDiscountLabel = false;

    /**
     * Returns false when the back press was handled here (info panel closed or related popup
     * hidden) and true when the caller should go on with normal back handling. The analytics back
     * flag and reference are reset first on every call, whatever is closed.
     */
    @Override
    protected boolean processOnBackPressed() {
        analyticsManager.setOnBackClick(false);
        analyticsManager.setRef(ANALYTICS_CONSTANT_REF_NONE);
        // The info panel is checked before the popup, so with both open one back press closes only
        // the info panel.
        if (infoContainer.isExpand()) {
            onInfo();
            return false;
        } else {
            if (relatedPopupView != null && relatedPopupView.isShown()) {
                relatedPopupView.hide();
                return false;
            }
            return true;
        }
    }

    @Override
    public void onPostCreate() {
        super.onPostCreate();

        // Default false: without this extra, an add to cart keeps the user on the screen.
        onProductAddedToCartGetBack = getActivity().getIntent().getBooleanExtra("ON_PRODUCT_ADDED_TO_CART_GET_BACK_KEY", false);

        // Adds the strike-through flag to the existing paint flags so the previous price shows
        // crossed out.
        oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        final ProductBundleBO currentProductBundle = getCurrentProduct();
        // The popup gets a callback that reopens sizes and a callback that stores the picked size
        // and performs the size action. The action code is read once here, so later changes to
        // getCodeSelectorWhenAddToCart do not reach the popup callback.
        if (relatedPopupView != null && currentProductBundle != null) {
            final int codeSelectorWhenAddToCart = getCodeSelectorWhenAddToCart();
            relatedPopupView.init(() -> showSizes(codeSelectorWhenAddToCart), selectedSize -> {
                ProductDetailActivityController.this.selectedSize = selectedSize;
                ProductDetailActivityController.this.onSizeButtonClick(selectedSize, ProductUtilsKt.getStyle(currentProductBundle), currentProductBundle.isGiftCard(), currentProductBundle.getId());
            }, getViewModel());
        }
        setupAccessibilityView();

        // The configured promotion description is loaded only when future prices must tell
        // promotions apart by VIP users; otherwise promotionDescription stays null and each
        // promotion's own text is used.
        if(ResourceUtil.getBoolean(R.bool.should_future_price_differentiate_promotions_by_vip_users)){
            promotionDescription = FuturePriceUtils.getConfigKeyPromotion();
        }
    }

    /**
     * Makes the add container and the more-info view be announced as buttons by screen readers,
     * with the add and more-info strings as labels.
     */
    private void setupAccessibilityView() {
        AccessibilityHelper.simulateElementAsButtonForAccessibility(addButton, ResourceUtil.getString(R.string.add));
        AccessibilityHelper.simulateElementAsButtonForAccessibility(infoButton, ResourceUtil.getString(R.string.more_info));
    }


    /**
     * Order matters here: tracking, gift-card price hiding, quantity text, care menu and
     * no-returnable info run before the null check, so a null product still updates the care menu
     * before clearViews blanks the screen. An open size panel is collapsed so it never shows sizes
     * of the previous product.
     */
    @Override
    public void bindProductData(ProductBundleBO productBundleBO) {
        super.bindProductData(productBundleBO);
        TrackingHelper.trackSelectedProduct(productBundleBO);
        if (productBundleBO != null && productBundleBO.isGiftCard()) {
            priceContainer.setVisibility(View.GONE);
        }

        if (productBundleBO != null && productBundleBO.getProductBO() != null &&
                productBundleBO.getProductBO().getProductDetail() != null) {
            // The quantity line needs the nested product detail, which a product still loading may
            // not have yet.
            setQuantityProduct(productBundleBO);
        }

        setCareCompositionMenu();

        setInfoNoReturnable();

        if (productBundleBO == null) {
            clearViews();
            return;
        }

        if (sizesContainer.isExpand()) {
            expandCollapseSizeList((List<SizeBO>) null);
        }

        // A bundle gets the bundle container and totals; a single product is drawn only once its
        // detail has loaded, otherwise nothing here changes colours or prices.
        if (productBundleBO.isBundle()) {
            setBundleProducts(productBundleBO);
        } else if (productBundleBO.getProductDetail() != null) {
            setSingleProduct(productBundleBO);
        }

        setProductTitleInToolbar(getProductTitle(productBundleBO));

        if (mTrimanInfo != null) {
            // The Triman info block is shown only for France and only for products flagged for it;
            // any other case hides it.
            if (CountryUtils.isFrance() && productBundleBO.isTriman()) {
                mTrimanInfo.setVisibility(View.VISIBLE);
            } else {
                mTrimanInfo.setVisibility(View.GONE);
            }
        }

        // The booking flag is reset on every bind so a previous product's booking permission does
        // not carry over; it is set true again only for a seasonal product with booking enabled.
        stockManager.setBookingAllowedForCurrentProduct(false);
        // The stock link and divider are made visible here for every non-null product; only
        // seasonal products also get their text switched between booking and in-store wording.
        ViewUtils.setVisible(true, productDetailInfoStock, productDetailInfoStockDivider);
        if (ProductUtils.isProductSeason(productBundleBO)) {
            if (ViewUtils.isRtlDirectionApplicationLevel()) {
                productDetailInfoStock.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
            // Text is set only while the activity is alive, because resources are read through it.
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (stockManager.bookingEnabled(productBundleBO)) {
                    stockManager.setBookingAllowedForCurrentProduct(true);
                    productDetailInfoStock.setText(ResourceUtil.getString(R.string.info_store_stock));
                } else {
                    productDetailInfoStock.setText(ResourceUtil.getString(R.string.stock_in_stores));
                }
            }
        }
    }

    /**
     * Assumes the caller already checked that the nested product detail is not null.
     */
    private void setQuantityProduct(ProductBundleBO productBundleBO) {
        final ProductDetailBO productDetailBO = productBundleBO.getProductBO().getProductDetail();

        // Ingredients make the product-info block visible and hide the divider above care and
        // composition.
        if (CollectionExtensions.isNotEmpty(productDetailBO.getIngredients())) {
            ViewUtils.setVisible(true, productInfoView);
            ViewUtils.setVisible(false, dividerCareCompositionView);
        }

        MeasurementUnitBO measurementUnitBO = productDetailBO.getMeasurementUnitBO();

        if (quantityProductTextView != null && measurementUnitBO != null &&
                StringExtensions.isNotEmpty(measurementUnitBO.getDescription())) {

            // Joins the measurement type, passed through NumberUtils.deleteDecimals, and the
            // description with no separator between them.
            String quantityDescription = String.format("%s%s", NumberUtils.deleteDecimals(measurementUnitBO.getType()), measurementUnitBO.getDescription());
            quantityProductTextView.setText(quantityDescription);
        }
    }

    /**
     * Starts from the product name; a bundle replaces it with its own name, or with the app name
     * when the bundle name is empty. Returns an empty string for a null product or one without
     * product data.
     */
    private String getProductTitle(ProductBundleBO productBUndleBO) {
        String productTitle = "";
        if (productBUndleBO != null && productBUndleBO.getProductBO() != null) {
            productTitle = productBUndleBO.getProductBO().getName();

            if (productBUndleBO.isBundle()) {
                String bundleName = !TextUtils.isEmpty(productBUndleBO.getName()) ? productBUndleBO.getName() : ResourceUtil.getString(R.string.app_name);
                productTitle = bundleName;
            }
        }

        return productTitle;
    }


    /**
     * The care and composition entry is shown when the loaded detail has at least one of care
     * data, composition by zone or composition data; no product or no detail hides it.
     */
    private void setCareCompositionMenu() {
        final boolean showCompositionCareBlock =
                getCurrentProduct() != null
                        && getCurrentProduct().getProductDetail() != null
                        && (CollectionExtensions.isNotEmpty(getCurrentProduct().getProductDetail().getCare()) ||
                        CollectionExtensions.isNotEmpty(getCurrentProduct().getProductDetail().getCompositionByZone()) ||
                        CollectionExtensions.isNotEmpty(getCurrentProduct().getProductDetail().getCompositionData()));

        ViewUtils.setVisible(showCompositionCareBlock, productDetailInfoCareComposition);
    }

    /**
     * Blanks title and prices and hides colours, Triman and the stock link, so a screen with no
     * product shows no data of the last one. The stock text is reset to the booking string for the
     * next bind.
     */
    protected void clearViews() {
        if (mToolbarTitle != null) {
            mToolbarTitle.setText("");
        }
        if (oldPrice != null) {
            oldPrice.setText("");
        }
        if (currentPrice != null) {
            currentPrice.setText("");
        }
        if (colorContainer != null) {
            colorContainer.setVisibility(View.GONE);
        }

        if (mTrimanInfo != null) {
            mTrimanInfo.setVisibility(View.GONE);
        }

        ViewUtils.setVisible(false, productDetailInfoStock, productDetailInfoStockDivider);
        if (productDetailInfoStock != null) {
            productDetailInfoStock.setText(ResourceUtil.getString(R.string.info_store_stock));
        }
    }

    /**
     * The bundle container slides in from the bottom only when system UI is showing and the
     * container is not yet on screen; otherwise only the two labels are refreshed.
     */
    protected void setBundleProducts(final ProductBundleBO productBundleBO) {
        ViewUtils.setVisible(true, toolbarSearchIcon);
        if (mSystemUiShowed && !mBundleContainer.isShown()) {
            // Info button and the single-product bottom block are hidden before the slide so the
            // two layouts never show together.
            ViewUtils.setVisible(false, infoButton, mBottomInfo);

            Slide slide = new Slide(Gravity.BOTTOM);
            TransitionManager.beginDelayedTransition(rootLayout, slide);

            ViewUtils.setVisible(true, mBundleContainer);
        }

        setupTotalProductsInBundleLabel(productBundleBO);
        setupTotalBundlePriceLabel(productBundleBO);
    }

    /**
     * Uses the same price calculation as single products and writes the formatted total to be
     * shown.
     */
    private void setupTotalBundlePriceLabel(ProductBundleBO productBundleBO) {
        if (labelBundleTotalPriceAmount != null && productBundleBO != null) {
            ProductPricesBO priceCalculator = ProductUtils.calculatePrices(productBundleBO);
            Float totalPrice = priceCalculator.getTotalPriceToShow();
            String formattedPrice = DIManager.getAppComponent().getFormatManager().getFormattedPrice(totalPrice);
            labelBundleTotalPriceAmount.setText(formattedPrice);
        }
    }

    /**
     * The count is used both to pick the plural form and as the format argument, so a bundle of 3
     * products takes the plural entry for 3 and shows 3 in it; the result is read as HTML.
     */
    private void setupTotalProductsInBundleLabel(ProductBundleBO productBundleBO) {
        if (labelBundleProducts != null && productBundleBO != null) {
            final int elements = productBundleBO.getProductBundles().size();

            if (ViewUtils.canUse(getActivity())) {
                String productsString = String.format(getActivity().getResources().getQuantityString(R.plurals.total_price_bundle_pack, elements), elements);
                labelBundleProducts.setText(CompatWrapper.fromHtml(productsString));
            }
        }
    }

    /**
     * Skipped while the activity is finishing; assumes a current product is set.
     */
    public void setInfoReference() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            infoReference.setText(getActivity().getString(R.string.info_reference, getCurrentProduct().getSelectedReferenceText()));
        }
    }

    /**
     * When system UI is showing and the bottom block is hidden, it hides the bundle container and
     * animates the bottom block in. For a product with colours it fills the colour adapter,
     * refreshes the reference, prices and add button text; otherwise it hides the colour row and
     * shows the reference only when exactly one colour exists.
     */
    private synchronized void setSingleProduct(ProductBundleBO productBundleBO) {
        ViewUtils.setVisible(false, toolbarSearchIcon);
        if (mSystemUiShowed && mBottomInfo != null && !mBottomInfo.isShown()) {
            ViewUtils.setVisible(false, mBundleContainer);
            ViewUtils.setVisible(true, infoButton);

            animateBottomContainer(true);
        }

        setupRelatedPopupViewProduct(productBundleBO);

        if (productBundleBO.hasColors()) {
            List<ColorBO> colors = productBundleBO.getProductColors();
            ColorBO currentColor = productBundleBO.getCurrentColor();
            colorAdapter.setProductBundleBO(productBundleBO);
            colorAdapter.setData(colors);
            colorAdapter.setItemClickListener(this);
            colorAdapter.setSelected(currentColor);

            setInfoReference();
            colorRecycler.setAdapter(colorAdapter);

            // The position is found by equality against a ColorBO built from the current colour
            // id, so a current colour missing from the list gives -1 and skips the update.
            int colorSelectedPosition = colors.indexOf(ColorBO.getInstance(currentColor.getId()));
            if (colorSelectedPosition >= 0) {
                // there's a previous selection, try to update view elements
                onItemClickListener(null, colorSelectedPosition, colors.get(colorSelectedPosition));
            }

            // The colour row is revealed only while system UI is shown, so a full-screen state
            // does not bring it back.
            if (mSystemUiShowed) {
                colorContainer.setVisibility(View.VISIBLE);
            }
            // Prices are drawn from the current colour, which also drives the add button text
            // below.
            setupPrices(productBundleBO, currentColor);

            if (currentColor != null) {
                final int buttonTextRes = getButtonText(currentColor);
                addTextView.setText(buttonTextRes);
            }
        } else {
            if (CollectionExtensions.hasExactlyXElements(productBundleBO.getProductColors(), 1)) {
                setInfoReference();
            }

            colorContainer.setVisibility(View.GONE);
        }

        // Both follow the colour set-up because they read the product's current detail and colour.
        setupAddToWishlistButton();
        setupRelatedProductsConfirmationAddToCart();
    }

    /**
     * Only runs when the confirmation container exists and the product detail has loaded. A
     * configured app-section value selects the place-based related fragment for the add-to-cart
     * place; otherwise the select-related fragment is used. Both replace whatever is in the
     * related container, so repeated binds do not stack fragments.
     */
    private void setupRelatedProductsConfirmationAddToCart() {
        if (confirmationAddToCartContainer != null && mCurrentProduct != null && mCurrentProduct.isDetailLoaded()) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();

            if (AppConfiguration.getRelatedsToShowGivenAnAppSectionValue() != null) {
                fragmentTransaction.replace(R.id.related_product_detail, RelatedProductByPlaceFragment.newInstance(mCurrentProduct.getId(), mCurrentProduct.getCurrentColorId(), mCurrentProduct.getDisplayReference(), ProcedenceAnalyticsRelatedList.POPUP, null, false, RelatedProductByPlaceFragment.RelatedProductPlace.ADD_CART));
            } else {
                fragmentTransaction.replace(R.id.related_product_detail, ProductDetailSelectRelatedFragment.newInstance(mCurrentProduct.getId(), mCurrentProduct.getCurrentColorId(), mCurrentProduct.getDisplayReference(), true, ProcedenceAnalyticsRelatedList.POPUP, null, false));
            }
            fragmentTransaction.commit();
        }
    }

    /**
     * Returns the correct string resource for the button based on the sizes of the given color
     * @param colorBO color to show
     * @return  int resource to title button
     */
    private int getButtonText(ColorBO colorBO) {
        // Priority: a colour with exactly one size that has no stock but is back soon or coming
        // soon gets the notification text, even for a customizable product; otherwise a
        // customizable product gets the customize text; otherwise add.
        int buttonTextRes = R.string.add;

        if (colorBO != null && CollectionExtensions.hasExactlyXElements(colorBO.getSizes(), 1) && requestNotification(colorBO.getSizes().get(0))) {
            buttonTextRes = R.string.size_request_notification;
        } else if (mCurrentProduct != null && mCurrentProduct.isCustomizable()) {
            buttonTextRes = R.string.customize;
        }
        return buttonTextRes;
    }

    /**
     * True only when the size has no stock and is marked back soon or coming soon; an out-of-stock
     * size with neither flag is false.
     */
    private boolean requestNotification(SizeBO sizeBO) {
        return !sizeBO.hasStock() && (sizeBO.isBackSoon() || sizeBO.isComingSoon());
    }

    /**
     * Picks the prices to show by one of two paths, then draws either future-price (prewarming)
     * labels or the regular old/current pair. With the new calculation flag and a product, values
     * come from the calculated price set and its readable form; otherwise from the first size of
     * the given colour, which also re-decides prewarming. With neither path taken (old path and
     * null colour), both strings stay empty.
     */
    protected void setupPrices(ProductBundleBO productBundleBO, ColorBO colorBO) {
        String oldPrice = "";
        String currentPrice = "";
        FuturePriceBO futurePriceBO = null;
        PromotionProductBO promotionProductBO = null;
        ProductPricesBO productPricesBO = ProductUtils.calculatePrices(productBundleBO);
        boolean shouldShowPrewarming;
        CategoryBO currentCategory = getViewModel().getCurrentCategory();
        shouldShowPrewarming = FuturePriceUtils.shouldShowPrewarming(productPricesBO, currentCategory);
        boolean shouldNewMethodForCalculatePrices = ResourceUtil.getBoolean(R.bool.should_use_new_method_for_calculate_prices);

        if (shouldNewMethodForCalculatePrices && productBundleBO != null) {
            // The discount label is hidden first and setupPercentDiscount may show it again for
            // the computed percentage.
            ViewUtils.setVisible(false, discountLabel);

            int percentage = ProductUtilsKt.getDiscount(productPricesBO);
            setupPercentDiscount(percentage);

            ProductUtils.ProductPricesVO productPricesVO = ProductUtils.getHumanReadbleProductPrices(productPricesBO, currentCategory);

            // During prewarming the current price is the regular price and the strike-through old
            // price stays empty, because the lower price is shown as a future price.
            if(shouldShowPrewarming){
                currentPrice = productPricesVO.getPrice();
                futurePriceBO = productPricesVO.getFuturePrice();
            }
            else {
                // With a discount the regular price becomes the crossed-out old price and the new
                // price is the current one, for example old 29.95 and current 19.95.
                if (productPricesVO.hasDiscount()) {
                    oldPrice = productPricesVO.getPrice();
                    currentPrice = productPricesVO.getNewPrice();
                } else {
                    currentPrice = productPricesVO.getPrice();
                }
            }
        } else {
            if (colorBO != null) {
                SizeBO sizeBO = colorBO.getSizes().get(0);

                shouldShowPrewarming = FuturePriceUtils.shouldShowPrewarming(sizeBO);

                if (sizeBO != null) {
                    // On the old path a size with a future price shows it instead of an old price;
                    // an old price is used only when no future price exists.
                    if (sizeBO.getFuturePrice() != null) {
                        futurePriceBO = sizeBO.getFuturePrice();
                    } else if (!TextUtils.isEmpty(sizeBO.getOldPrice())) {
                        oldPrice = formatManager.getFormattedPrice(sizeBO.getOldPrice());
                    }
                    currentPrice = formatManager.getFormattedPrice(sizeBO.getPrice());
                }
            }
        }

        // promotionProductBO is never assigned in this method, so with no future price the
        // promotion passed on is null.
        if(shouldShowPrewarming){
            final ProductDetailBO productDetail = productBundleBO.getProductDetail();
            final List<PromotionProductBO> promotions = productDetail != null
                    ? productDetail.getPromotions() : null;

            setPrewarmingPrices(currentPrice, futurePriceBO, futurePriceBO != null ? FuturePriceUtils.getPromotion(futurePriceBO.getPromotionId(), promotions) : promotionProductBO);
            // Only in prewarming and with this flag does the discount badge switch to the
            // future-price discount, overriding the one set above.
            if (ResourceUtil.getBoolean(R.bool.should_show_discount_over_image)) {
                setupPercentDiscount(ProductUtilsKt.getFuturePriceDiscount(productPricesBO));
            }
        }
        else {
            setPrices(oldPrice, currentPrice);
        }

    }

    /**
     * Hides the crossed-out price and the prewarming block, shows the current price in the normal
     * text colour with an accessibility label, then lets setUpFuturePrice show the block only when
     * a future price exists.
     */
    protected void setPrewarmingPrices(String currentPrice, FuturePriceBO futurePriceBO, PromotionProductBO promotion) {
        ViewUtils.setVisible(false, oldPrice, prewarmingContainer);
        ViewUtils.setText(this.currentPrice, currentPrice);

        this.currentPrice.setTextColor(ResourceUtil.getColor(R.color.text));

        StringBuilder descriptionsSaleAndOldprice = new StringBuilder();
        StringBuilderExtensions.addPreparedContent(descriptionsSaleAndOldprice, currentPrice, ResourceUtil.getString(R.string.price));
        this.currentPrice.setContentDescription(descriptionsSaleAndOldprice);

        setUpFuturePrice(futurePriceBO);
        setUpFuturepricePromotion(promotion);
        setUpFuturePriceColor(promotion);
    }

    /**
     * Nothing changes when either view is missing or the future price has no value, which leaves
     * the prewarming block hidden.
     */
    private void setUpFuturePrice(FuturePriceBO futurePrice) {

        if (prewarmingContainer != null && futurePriceLabel != null) {
            if (futurePrice != null && futurePrice.getPrice() != null) {
                // The visible text and the screen-reader text are formatted by different helpers,
                // ProductUtils for display and formatManager for the description.
                ViewUtils.setText(futurePriceLabel, ProductUtils.getFormattedPrice(futurePrice.getPrice()));

                StringBuilder descriptionsFuturePrice = new StringBuilder();

                StringBuilderExtensions.addPreparedContent(descriptionsFuturePrice, formatManager.getFormattedPrice(futurePrice.getPrice()), ResourceUtil.getString(R.string.future_price));
                futurePriceLabel.setContentDescription(descriptionsFuturePrice);

                ViewUtils.setVisible(true, prewarmingContainer);
            }
        }
    }

    /**
     * The configured promotionDescription takes precedence over the promotion's own description;
     * with neither, the label is given null text.
     */
    private void setUpFuturepricePromotion(PromotionProductBO futurePrice) {
        if (promotionLabel != null) {
            String promotionString = null;

            if(promotionDescription != null){
                promotionString = promotionDescription;
            }
            else if (futurePrice != null) {
                promotionString = futurePrice.getDescription();
            }

            ViewUtils.setText(promotionLabel, promotionString);
        }
    }

    /**
     * The future price and promotion labels share one colour: the discount red resource by
     * default, or the promotion's own colour through getSafetyColor when it has one.
     */
    private void setUpFuturePriceColor(PromotionProductBO promotionProductBO) {
        if (futurePriceLabel != null && promotionLabel != null) {
            int color = ResourceUtil.getColor(R.color.discount_red);

            if (promotionProductBO != null && promotionProductBO.getColor() != null) {
                color = ColorUtils.getSafetyColor(promotionProductBO.getColor());
            }

            futurePriceLabel.setTextColor(color);
            promotionLabel.setTextColor(color);
        }
    }

    /**
     * Does nothing unless the percent-label feature is enabled and the label exists. The text is
     * always filled, but the label is visible only from 5 percent up, so 4 stays hidden and 5
     * shows.
     */
    private void setupPercentDiscount(int percent) {
        if (AppConfiguration.isShowPercentDiscountLabelEnabled() && discountLabel != null) {
            String discountText = ResourceUtil.getString(R.string.detail__discount_amount, percent);
            discountLabel.setText(discountText);
            shouldShowDiscountLabel = percent >= 5;
            ViewUtils.setVisible(shouldShowDiscountLabel, discountLabel);
        }
    }

    private void setupRelatedPopupViewProduct(ProductBundleBO productBundleBO) {
        if (relatedPopupView != null) {
            // -1 stands for a product without an id.
            final long productId = productBundleBO.getId() != null ? productBundleBO.getId() : -1;
            relatedPopupView.setCurrentProductId(productId);
        }
    }

    /**
     * Hides the prewarming block; for a gift card or an empty current price no other view changes.
     * Without an old price the current price shows alone in the normal colour; with one, both
     * show, the current price turns discount red and each gets its own price or sale-price
     * description.
     */
    private void setPrices(String oldPrice, String currentPrice) {
        ViewUtils.setVisible(false, prewarmingContainer);
        StringBuilder someDescSaleAndOldPrice = new StringBuilder();
        StringBuilder descriptionsSaleAndOldPrice = new StringBuilder();
        if (getCurrentProduct().isGiftCard() || TextUtils.isEmpty(currentPrice)) {
        } else {
            if (TextUtils.isEmpty(oldPrice)) {
                this.oldPrice.setVisibility(View.GONE);
                this.currentPrice.setText(currentPrice);
                StringBuilderExtensions.addPreparedContent(someDescSaleAndOldPrice, currentPrice, ResourceUtil.getString(R.string.price));
                this.currentPrice.setContentDescription(someDescSaleAndOldPrice);
                this.currentPrice.setTextColor(ResourceUtil.getColor(R.color.text));
            } else {
                this.oldPrice.setVisibility(View.VISIBLE);
                this.oldPrice.setText(oldPrice);
                this.currentPrice.setText(currentPrice);
                StringBuilderExtensions.addPreparedContent(someDescSaleAndOldPrice, oldPrice, ResourceUtil.getString(R.string.price));
                StringBuilderExtensions.addPreparedContent(descriptionsSaleAndOldPrice, currentPrice, ResourceUtil.getString(R.string.sale_price));
                this.currentPrice.setContentDescription(descriptionsSaleAndOldPrice);
                this.currentPrice.setTextColor(ResourceUtil.getColor(R.color.discount_red));
                this.oldPrice.setContentDescription(someDescSaleAndOldPrice);
            }
        }
    }

    /**
     * Any exception while reading the current colour name, such as a missing product or colour, is
     * logged and turns into an empty string.
     */
    private String getSelectedColorText() {
        try {
            return getCurrentProduct().getCurrentColor().getName();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), e.getMessage());
        }
        return "";
    }

    /**
     * Returns the sizes of the colour selected in the adapter when the product has more than one
     * colour and the selected index is within range; otherwise the first colour's sizes. For 3
     * colours with index 2 that is the third colour; for one colour it is that colour whatever the
     * index. Null when no product, detail or colours exist.
     */
    protected List<SizeBO> getSelectedProductSizes() {
        if (getCurrentProduct() != null
                && getCurrentProduct().getProductDetail() != null) {

            List<ColorBO> colors = getCurrentProduct().getProductDetail().getColors();
            if (colors == null || colors.size() <= 0) {
                return null;
            }

            return colors.size() > 1 && colorAdapter.getSelected() < colors.size() ?
                    colors.get(colorAdapter.getSelected()).getSizes() :
                    colors.get(0).getSizes();
        }
        return null;
    }

    @Override
    public void onDestroy(AppCompatActivity appCompatActivity) {
        super.onDestroy();
    }

    private static final String ANALYTICS_CONSTANT_REF_NONE = "none";

    /**
     * Acts only when the tapped position is not the one already selected. It updates the product,
     * view model, adapter and analytics, redraws prices for the new colour, closes an open size
     * panel so stale sizes are not shown, refreshes the wishlist icon and publishes a
     * colour-selected event with the current index.
     */
    @Override
    public void onItemClickListener(View view, int position, ColorBO color) {
        if (position != colorAdapter.getSelected()) {
            getCurrentProduct().setColorIdSelected(color.getId());
            getViewModel().updateColor(color.getId());
            colorAdapter.setSelected(color);
            productDetailAnalyticsViewModel.onProductDetailSelectedColorChanged(color);

            setupPrices(getCurrentProduct(), getCurrentProduct().getCurrentColor());
            if (sizesContainer.isExpand()) {
                expandCollapseSizeList((List<SizeBO>) null);
            }

            setupAddToWishlistButton();

            getViewModel().getProductColorSelectedLiveData().setValue(
                    new ProductDetailColorSelectedEvent(getCurrentProduct().getId(), color.getId(), getViewModel().getCurrentIndex()));
        }
    }

    /**
     * Closes the size panel first. If the screen was opened to return after adding, it goes back.
     * Otherwise it opens the confirmation panel, unless related items are not wanted, in which
     * case the related popup is shown or hidden by its own shouldShow; then screen readers get an
     * "added" announcement focused on the cart icon.
     */
    @Override
    public void onProductAddedToCart(boolean dontShowRelated) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        onInfoExitSizes();

        if (onProductAddedToCartGetBack) {
            onBackPressed();
        } else {
            // Opening the confirmation panel hides the info button; onCloseRelatedProducts shows
            // it again.
            if (confirmationAddToCartContainer != null && !dontShowRelated) {
                ViewUtils.setVisible(false, infoButton);
                confirmationAddToCartContainer.toggleView();
            } else if (relatedPopupView != null) {
                if (relatedPopupView.shouldShow()) {
                    relatedPopupView.onProductAdded();
                } else {
                    relatedPopupView.hide();
                }
            }

            if (cartView != null && cartView.getIcon() != null) {
                AccessibilityHelper.broadcastNotificationWithFocus(QuaravoApplication.get(), ResourceUtil.getString(R.string.cv_related_popup_product_added), cartView);
            }
        }
    }

    @Override
    public void onProductAddedToWishlist() {
        // A wishlist add reuses the cart flow with related items allowed.
        onProductAddedToCart(false);
    }

    @Override
    protected View getSizesRecycler() {
        return sizesRecyclerView;
    }

    /**
     * Opens the size list when it is closed and closes it when open. On opening it builds a new
     * adapter for the given sizes, so callers closing the panel pass null. Both the announcement
     * text and the accessibility changes are chosen from the state before the toggle.
     */
    public void expandCollapseSizeList(List<SizeBO> productSizes) {
        showdFitAnalyticsAdviseIfNeeded(null);
        setFitAnalyticsSizeLabelVisibility(!sizesContainer.isExpand());
        if (!sizesContainer.isExpand()) {
            final ProductBundleBO currentProduct = getCurrentProduct();
            ProductSizeAdapter productSizeAdapter = new ProductSizeAdapter(productSizes, currentProduct);
            LinearLayoutManager linearLayoutManagerSize = new LinearLayoutManager(getActivity());
            sizesRecyclerView.setLayoutManager(linearLayoutManagerSize);
            sizesRecyclerView.setAdapter(productSizeAdapter);
            productSizeAdapter.setListener(this);
        }

        // The animation listener must be in place before toggleView so it sees the start of this
        // animation.
        disableDoubleClickOnSizeButton();

        int textResToShow = !sizesContainer.isExpand() ? R.string.size_options_expanded : R.string.size_options_hidden;

        changeImportantAccessibilityForSizeContainer();
        sizesContainer.toggleView();
        AccessibilityHelper.broadcastNotification(QuaravoApplication.get(), ResourceUtil.getString(textResToShow), sizesContainer);
    }

    /**
     * Runs before the toggle, so a closed panel here means it is about to open: the views behind
     * are hidden from screen readers and the add button is labelled as closing the panel. The
     * reverse restores them and the add label.
     */
    private void changeImportantAccessibilityForSizeContainer() {
        int importantForAccessibility = !sizesContainer.isExpand() ? View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
        String textRes = !sizesContainer.isExpand() ? ResourceUtil.getString(R.string.close_sizes_panel) : ResourceUtil.getString(R.string.add);

        AccessibilityHelper.simulateElementAsButtonForAccessibility(addButton, textRes);
        AccessibilityHelper.setImportantForAccessibility(importantForAccessibility, mToolbar, colorContainer, mMainContent, colorRecycler, infoButton);
    }

    /**
     * Leaves the icon untouched when the product is a gift card, has no detail or colours, or the
     * wish cart is missing or empty. Otherwise it shows the filled icon as soon as one wish cart
     * item matches the product; if none matches, the last item processed sets the empty icon.
     */
    public void setupAddToWishlistButton() {
        final boolean shouldHideAddToWishlist = getCurrentProduct().isGiftCard() ||
                wishCartManager.getWishCartBO() == null ||
                getCurrentProduct().getProductDetail() == null ||
                !CollectionExtensions.isNotEmpty(wishCartManager.getWishCartBO().getWishCartItems()) ||
                !CollectionExtensions.isNotEmpty(getCurrentProduct().getProductDetail().getColors());

        if (shouldHideAddToWishlist) {
            return;
        }

        for (CartItemBO cartItem : wishCartManager.getWishCartBO().getWishCartItems()) {
            if (cartItem.hasSameMocacoText(getCurrentProduct())) {
                addWishlistButton.setImageDrawable(CompatWrapper.getVectorDrawable(R.drawable.favs_o_n));
                return;
            } else {
                addWishlistButton.setImageDrawable(CompatWrapper.getVectorDrawable(R.drawable.favs_o_f_f));
            }
        }
    }

    public void loadSpot(String spot) {
        if (moreInfoSpotView != null) {
            moreInfoSpotView.setSpotKey(spot);
            moreInfoSpotView.load();
        }
    }

    /**
     * Opens the size flow with action code 1, used here for the wishlist.
     */
    @OnClick(R.id.product_detail_add_wishlist)
    public void onAddWishlist() {
        showSizes(1);
    }


    /**
     * Closes the more-info panel, blocking repeated taps until its animation ends, and restores
     * screen-reader access and the info button's closed look.
     */
    @OnClick(R.id.info_exit)
    public void onInfoExit() {
        disableDoubleClickOnInfoButton();
        infoContainer.toggleView();
        infoExit.setVisibility(View.GONE);
        AccessibilityHelper.broadcastNotification(QuaravoApplication.get(), ResourceUtil.getString(R.string.hidden_in_further_information_panel), infoContainer);
        changeImportantAccessibilityForMoreInfo(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

        setupInfoButton(false);
    }

    /**
     * Stores that redirect to another world-wide store show the redirect dialog instead of opening
     * sizes.
     */
    @OnClick(R.id.product_detail_add_container)
    public void onAddButtonClick() {
        if (StoreUtils.hasStoreRedirectToWorldWide()) {
            WorldWideManager.showRedirectToWWDialog(getActivity());
        } else {
            showSizes(getCodeSelectorWhenAddToCart());
        }
    }

    @Optional
    @OnClick(R.id.product_detail__button__buy_now)
    public void onBuyButtonClick() {
        // Any open confirmation panel is closed before leaving for the cart.
        onCloseRelatedProducts();
        goToCart();
        productDetailAnalyticsViewModel.trackProccessOrderClicked();
    }

    /**
     * Hides the size-panel exit control and collapses the panel if it is open.
     */
    @OnClick(R.id.info_exit_sizes)
    public void onInfoExitSizes() {
        ViewUtils.setVisible(false, infoExitSizes);
        if (sizesContainer.isExpand()) {
            expandCollapseSizeList((List<SizeBO>) null);
        }
    }

    @Optional
    @OnClick(R.id.toolbar__view__cart)
    public void onCartIconClick() {
        goToCart();
    }

    @Optional
    @OnClick(R.id.product_detail__container__info_triman)
    public void onProductInfo() {
        final ProductBundleBO productBundleBO = getCurrentProduct();
        if (productBundleBO != null) {
            final String colorId = productBundleBO.getCurrentColorId();
            // The warning screen is opened only when colour, product id and category id are all
            // present; otherwise the tap does nothing.
            if (colorId != null && productBundleBO.getId() != null && productBundleBO.getCategoryId() != null) {
                IngredientsWarningActivity.startActivity(getActivity(), null, productBundleBO.getCategoryId(), productBundleBO.getId(), colorId);
            }
        }
    }

    @Override
    protected void goToCart() {
        // The cart opens only while system UI is shown, or navigation UI is shown without being
        // forced hidden, and the activity is usable.
        if ((mSystemUiShowed || (!mForcedUiHided && mNavUiShowed)) && ViewUtils.canUse(getActivity())) {
            CartActivity.startActivity(getActivity(), true);
            analyticsManager.setRef(ANALYTICS_CONSTANT_REF_NONE);
        }
    }

    /**
     * Shares the product link through the system chooser. A missing current product restarts the
     * app. The chooser gets a broadcast PendingIntent with request code OBTAIN_APP_NAME and
     * FLAG_UPDATE_CURRENT, so an earlier pending share intent is reused with the new reference and
     * colour extras.
     */
    @OnClick(R.id.product_detail_info_share)
    public void onClickInfoShare() {
        if (getCurrentProduct() == null) {
            NavigationUtils.forceRestartApp(getActivity());
            return;
        }
        String colorID = getCurrentProduct().getCurrentColorId();
        if (colorID != null && getCurrentProduct().getProductBO() != null
                && getCurrentProduct().getProductBO().getProductDetail() != null) {
            // This analytics call runs before the double-click guard and the activity checks. It
            // fires on every tap that has a colour id and a loaded product detail, even when the
            // rest of the share is skipped.
            mAnalyticsTemp.shareProductSelectedAndShowSocialNetworks(getCurrentProduct().getProductBO().getProductDetail().getReference(), colorID);
        }

        // The guard returns true for a click within one second of the last accepted one, and the
        // share is then skipped.
        if (canExecuteClickToAvoidDoubleClicks()) return;

        // The info panel is closed first so it is not left open behind the chooser.
        if (infoContainer.isExpand()) {
            onInfoExit();
        }

        if (getActivity() == null || getActivity().isFinishing()) return;

        final ProductDetailBO productDetailBO = getCurrentProduct().getProductDetail();
        final ProductBO productBO = getCurrentProduct().getProductBO();
        String productReferenceId = productDetailBO != null ? productDetailBO.getReference() : null;
        String productColorId = productBO != null ? productBO.getCurrentColorId() : null;
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, getCurrentProduct().getProductShareUrl(DIManager.getAppComponent().getSessionData().getStore()));
        shareIntent.setType("text/plain");

        Activity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            Intent trackingIntent = new Intent(activity, SendProductLinkReceiver.class);
            trackingIntent.putExtra(PRODUCT_REFERENCE, productReferenceId);
            trackingIntent.putExtra(COLOR_ID, productColorId);
            PendingIntent callback = PendingIntent.getBroadcast(activity, OBTAIN_APP_NAME, trackingIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent callbackIntent = CompatWrapper.getIntentChooserWithResponse(shareIntent, ResourceUtil.getString(R.string.share), callback);

            // Share tracking with no chosen app is sent here only when the chooser intent has
            // extras but no EXTRA_CHOSEN_COMPONENT_INTENT_SENDER, the extra through which the
            // system reports the chosen app to the pending intent.
            if (callbackIntent.getExtras() != null && !callbackIntent.getExtras().containsKey(Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER)) {
                productDetailAnalyticsViewModel.trackOnProductDetailShareProduct(null, productReferenceId, productColorId);
            }

            activity.startActivity(callbackIntent);
        }
    }

    /**
     * Not throttled by the click guard, unlike the other info links; it closes the info panel and
     * opens the policy screen.
     */
    @Optional
    @OnClick(R.id.product_detail_info_policy)
    public void onPolicyClick() {
        if (infoContainer.isExpand()) {
            onInfoExit();
        }

        PolicySpotActivity.startActivity(getActivity());
    }

    /**
     * After the click guard and closing the info panel, the stock search runs only when the
     * selected colour has sizes.
     */
    @OnClick(R.id.product_detail_info_store_stock)
    public void onStockSearch() {
        if (canExecuteClickToAvoidDoubleClicks()) return;

        if (infoContainer.isExpand()) {
            onInfoExit();
        }

        List<SizeBO> sizes = getSelectedProductSizes();
        if (CollectionExtensions.isNotEmpty(sizes)) {
            productDetailAnalyticsViewModel.onShowStockAvailavilityClicked();
            getViewModel().onStockSearchClick(sizes, getCurrentProduct());
        }

    }

    /**
     * Shows the size guide
     */
    @OnClick(R.id.product_detail_info_size_guide)
    public void onClickInfoSizeGuide() {
        if (canExecuteClickToAvoidDoubleClicks()) return;

        if (infoContainer.isExpand()) {
            onInfoExit();
        }

        // Section "1" uses the first size-guide spot key; section "2" and any other section use
        // the second.
        boolean isSymlinkSection = "1".equals(getCurrentProduct().getSection());
        boolean isEclushumSection = "2".equals(getCurrentProduct().getSection());
        productDetailAnalyticsViewModel.trackOnShowSizeGuide();
        if (isSymlinkSection) {
            // isUrl is false, so the fetched spot value is shown as HTML rather than loaded as a
            // URL.
            showInfoMSpot("AND_LF2_ESpot_SizeGuide_1", false, R.string.info_size_guide);
        } else if (isEclushumSection) {
            showInfoMSpot("AND_LF2_ESpot_SizeGuide_2", false, R.string.info_size_guide);
        } else {
            showInfoMSpot("AND_LF2_ESpot_SizeGuide_2", false, R.string.info_size_guide);
        }
    }

    @OnClick(R.id.product_detail_info_care_composition)
    public void onClickInfoCareComposition() {
        if (canExecuteClickToAvoidDoubleClicks()) return;

        if (infoContainer.isExpand()) {
            onInfoExit();
        }

        productDetailAnalyticsViewModel.trackOnShowCompositionAndCaresClicked();

        // Uses the real product id with the current colour id.
        CompositionCareActivity.startActivity(getActivity(), getCurrentProduct().getRealProductId(), getCurrentProduct().getCurrentColorId());
    }

    @OnClick(R.id.product_detail_info_buy_guide)
    public void onClickInfoBuyGuide() {
        if (canExecuteClickToAvoidDoubleClicks()) return;

        if (infoContainer.isExpand()) {
            onInfoExit();
        }

        productDetailAnalyticsViewModel.trackInfoBuyGuideClicked();

        navigationManager.goToBuyGuideMenu(getActivity());
    }

    /**
     * Toggles the more-info panel. The exit control's visibility tells the state before the
     * toggle: GONE means the panel is opening, so the content is filled and screen readers move to
     * it; otherwise it is closing and the button and accessibility are restored.
     */
    @Optional
    @OnClick(R.id.product_detail_more_info)
    public void onInfo() {
        disableDoubleClickOnInfoButton();
        final ProductBundleBO productBundle = getCurrentProduct();
        productDetailAnalyticsViewModel.trackOnProductDetailShowInfo();
        // A null product still disables the info button until the animation ends and sends the
        // analytics event, but the panel is not toggled.
        if (productBundle != null) {
            final ProductBO productBO = productBundle.getProductBO();
            final String productName = productBO != null ? productBO.getName() : "";
            final String productColor = ResourceUtil.getString(R.string.booking_confirmation_color_format, getSelectedColorText());
            String productReference = "";
            String productMadein = "";

            infoContainer.toggleView();
            if (infoExit.getVisibility() == View.GONE) {
                changeImportantAccessibilityForMoreInfo(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                // The buy guide is shown only when the store is open for sale.
                ViewUtils.setVisible(sessionData.getStore().getOpenForSale(), buyGuideContainerView);

                productDetailAnalyticsViewModel.trackScreenProductMoreInfo();

                setupInfoButton(true);

                AccessibilityHelper.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO, infoExit);
                infoExit.setVisibility(View.VISIBLE);

                if (productBO != null) {
                    infoName.setText(productBO.getName());
                }

                if (getActivity() != null && infoColor != null && getActivity().getResources().getBoolean(R.bool.product_info__concat_colour_string_to_color_value)) {
                    String itemColorString = ResourceUtil.getString(R.string.booking_confirmation_color_format, getSelectedColorText());

                    // With this setting the colon in the formatted colour text is swapped for a
                    // dot, for example "Colour: Blue" becomes "Colour. Blue".
                    if (itemColorString.contains(":")) {
                        itemColorString = itemColorString.replace(":", ".");
                    }

                    infoColor.setText(itemColorString);
                } else {
                    infoColor.setText(getSelectedColorText());
                }


                setInfoReference();

                // The reference enters the accessibility description only when its view is
                // visible.
                if (ViewUtils.isVisible(infoReference)) {
                    productReference = ResourceUtil.getString(R.string.info_reference, productBundle.getSelectedReferenceText());
                }
                // With a labels container every made-in attribute becomes a label; without one
                // only the first made-in attribute fills the single text view and the
                // accessibility description.
                if (productBO != null && CollectionExtensions.isNotEmpty(productBO.getAttributes())) {
                    if (containerLabels != null) {
                        containerLabels.removeAllViews();
                        ViewUtils.setVisible(true, containerLabels);
                        setUpProductLabels(productBO.getAttributes());
                    } else if (infoMadein != null) {
                        for (AttributeBO attribute : productBO.getAttributes()) {
                            if (attributeIsMadeIn(attribute)) {
                                ViewUtils.setVisible(true, infoMadein);
                                infoMadein.setText(attribute.getValue());
                                productMadein = attribute.getValue();
                                break;
                            }
                        }
                    }
                }

                if (infoContainerView != null) {
                    infoContainerView.setContentDescription(addPreparedContentInfo(productName, productColor, productReference, productMadein));
                }

                // The long description comes either from the bundle with attributes added or from
                // the detail's long description, depending on a setting.
                String completeLongDescription = null;
                if (ResourceUtil.getBoolean(R.bool.add_description_attributes_list_to_more_info)) {
                    completeLongDescription = productBundle.getLongDescriptionWithAttributes();
                } else if (productBundle.getProductDetail() != null) {
                    completeLongDescription = productBundle.getProductDetail().getLongDescription();
                }

                // Gift cards swap the full info block for the policy link and get no description.
                ViewUtils.setVisible(!productBundle.isGiftCard(), fullInfoContainer);
                ViewUtils.setVisible(productBundle.isGiftCard(), productDetailPolicy);

                if (!productBundle.isGiftCard()) {
                    // When no long description exists the short description is used as a fallback,
                    // through composeBasicDescription.
                    if (!TextUtils.isEmpty(completeLongDescription)) {
                        completeLongDescription = composeFullDescription(completeLongDescription);
                        infoDescription.setVisibility(View.VISIBLE);
                        infoDescription.setText(CompatWrapper.fromHtml(completeLongDescription));
                    } else if (productBundle.getProductDetail() != null) {
                        String description = productBundle.getProductDetail().getDescription();
                        if (!TextUtils.isEmpty(description)) {
                            description = composeBasicDescription(description);
                            ViewUtils.setVisible(true, infoDescription);
                            infoDescription.setText(CompatWrapper.fromHtml(description));
                        }
                    }
                    AccessibilityHelper.broadcastNotification(QuaravoApplication.get(), ResourceUtil.getString(R.string.open_in_further_information_panel), infoContainer);
                } else {
                    AccessibilityHelper.broadcastNotification(QuaravoApplication.get(), ResourceUtil.getString(R.string.hidden_in_further_information_panel), infoContainer);
                    infoDescription.setVisibility(View.GONE);
                }
            } else {
                infoExit.setVisibility(View.GONE);
                AccessibilityHelper.broadcastNotification(QuaravoApplication.get(), ResourceUtil.getString(R.string.hidden_in_further_information_panel), infoContainer);
                changeImportantAccessibilityForMoreInfo(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                setupInfoButton(false);
            }
        }
    }

    /**
     * Closes the confirmation panel if open and shows the info button again, which
     * onProductAddedToCart hid.
     */
    @Optional
    @OnClick({R.id.product_detail__react_view_container__new_and_similar, R.id.product_detail__container__bundle_choose_products})
    public void onCloseRelatedProducts() {
        if (confirmationAddToCartContainer != null && confirmationAddToCartContainer.isExpand()) {
            ViewUtils.setVisible(true, infoButton);
            confirmationAddToCartContainer.toggleView();
        }
    }

    /**
     * Inflates one label per made-in attribute without attaching it, then adds it, so the
     * container ends with exactly those labels after removeAllViews.
     */
    private void setUpProductLabels(List<AttributeBO> attributes) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (AttributeBO attributeBO : attributes) {
            if (attributeIsMadeIn(attributeBO)) {
                final String text = attributeBO.getValue();
                final TextView textView = createTextView(inflater, R.layout.layout_product_label_more_info, containerLabels);
                textView.setText(text);
                containerLabels.addView(textView);
            }
        }
    }

    /**
     * The name is typed loosely, so it is checked to be a String before the prefix test; null
     * attributes and non-string names are not made-in.
     */
    private boolean attributeIsMadeIn(AttributeBO attribute) {
        return attribute != null && attribute.getName() instanceof String && ((String) attribute.getName()).startsWith(MADEIN);
    }

    private TextView createTextView(LayoutInflater inflater, int layout, ViewGroup parent) {
        //noinspection ConstantConditions
        return (TextView) inflater.inflate(layout, parent, false);
    }

    /**
     * The colour row, sizes, price block and main content always follow the given value; toolbar,
     * bottom blocks, info button and more-info container follow it only when the info panel is
     * opaque.
     */
    protected void changeImportantAccessibilityForMoreInfo(int importantForAccessibility) {
        AccessibilityHelper.setImportantForAccessibility(importantForAccessibility, colorContainer, colorRecycler, sizesContainer, priceAddContainer, mMainContent);

        if (ResourceUtil.getBoolean(R.bool.is_info_container_opaque)) {
            AccessibilityHelper.setImportantForAccessibility(importantForAccessibility, mToolbar, bottomInfo, infoButton, mBottomInfo, moreInfoContainerView);
        }
    }

    /**
     * Joins name, reference, colour and made-in in that order into one screen-reader description.
     */
    private StringBuilder addPreparedContentInfo(String productName, String productColor, String productReference, String productMadein) {
        StringBuilder visualDesc = new StringBuilder();
        StringBuilderExtensions.addPreparedContent(visualDesc, productName);
        StringBuilderExtensions.addPreparedContent(visualDesc, productReference);
        StringBuilderExtensions.addPreparedContent(visualDesc, productColor);
        StringBuilderExtensions.addPreparedContent(visualDesc, productMadein);
        return visualDesc;
    }

    /**
     * With the compose setting and a non-empty short description, the result is the short
     * description, an HTML line break and the long one; otherwise the long description unchanged.
     */
    protected String composeFullDescription(String completeLongDescription) {
        ProductBundleBO productBundle = getCurrentProduct();
        return ResourceUtil.getBoolean(R.bool.compose_description_in_details) && productBundle != null && productBundle.getProductDetail() != null &&
                !TextUtils.isEmpty(productBundle.getProductDetail().getDescription()) ?
                String.format("%s<br/>%s", productBundle.getProductDetail().getDescription(), completeLongDescription) :
                completeLongDescription;
    }

    public void processRelatedContent(boolean isRecent) {
    }

    public void setProductRelated(ProductBundleBO productBundle) {
    }

    /**
     * Returns true, meaning skip, when less than 1000 ms passed since the last accepted click;
     * only accepted clicks update the timestamp. Clicks at 0, 600 and 1200 ms run, skip and run,
     * since 1200 minus 0 is at least 1000.
     */
    protected boolean canExecuteClickToAvoidDoubleClicks() {
        if (Calendar.getInstance().getTimeInMillis() - mLastClickTime < 1000) {
            return true;
        }
        mLastClickTime = Calendar.getInstance().getTimeInMillis();
        return false;
    }

    @Override
    public ProductRelatedElementView getProductRelatedView() {
        return null;
    }

    /**
     * The detail screen adds exactly one unit per action.
     */
    @Override
    protected long getSelectedQuantity() {
        return 1;
    }

    @Override
    protected void onWishlistsChanges() {

    }

    protected void setInfoNoReturnable() {

    }

    /**
     * Disables the info button and exit until the info panel's animation ends, so taps during the
     * reveal do not toggle it again. Each call replaces the panel's animation listener.
     */
    protected void disableDoubleClickOnInfoButton() {
        infoButton.setEnabled(false);
        infoExit.setEnabled(false);
        infoContainer.setCRLAnimationListenerListener(new CircularRevealLayout.CRLAnimationListener() {
            @Override
            public void animationStart(CircularRevealLayout.CRAnimationType crAnimationType) {

            }

            @Override
            public void animationEnd(CircularRevealLayout.CRAnimationType crAnimationType) {
                infoButton.setEnabled(true);
                infoExit.setEnabled(true);
            }
        });
    }

    /**
     * During each size-panel animation the add button and exit control are disabled and re-enabled
     * at the end. On closing it restores the add text for the current colour, clears the size
     * adapter and hides the exit and arrow; on opening it blanks the add text and shows exit and
     * arrow.
     */
    private void disableDoubleClickOnSizeButton() {
        sizesContainer.setCRLAnimationListenerListener(new CircularRevealLayout.CRLAnimationListener() {
            @Override
            public void animationStart(CircularRevealLayout.CRAnimationType animType) {
                addButton.setEnabled(false);
                ViewUtils.enableDisableView(infoExitSizes, false);
                switch (animType) {
                    case GONE:
                        addArrowDownView.setVisibility(View.GONE);
                        final ProductBundleBO currentProduct = getCurrentProduct();
                        if (currentProduct != null) {
                            final int textRes = getButtonText(currentProduct.getCurrentColor());
                            addTextView.setText(textRes);
                        }
                        sizesRecyclerView.setAdapter(null);
                        ViewUtils.setVisible(false, infoExitSizes, addArrowDownView);
                        break;
                    case VISIBLE:
                        addTextView.setText("");
                        ViewUtils.setVisible(true, infoExitSizes, addArrowDownView);
                    default:
                        break;
                }
            }

            @Override
            public void animationEnd(CircularRevealLayout.CRAnimationType animType) {
                addButton.setEnabled(true);
                ViewUtils.enableDisableView(infoExitSizes, true);
            }
        });
    }

    /**
     * Stores the action code for the base controller and opens the size flow only when the
     * selected colour has a size list.
     */
    private void showSizes(int codeSelector) {
        List<SizeBO> sizes = getSelectedProductSizes();
        if (sizes != null) {
            this.mSizesActionCode = codeSelector;
            showSizes(sizes, getCurrentProduct());
        }
    }

    /**
     * More than one size, or any bundle, opens the size list; exactly one size is chosen directly
     * without a panel; an empty list does nothing. Expects a non-null list.
     */
    protected void showSizes(List<SizeBO> sizes, ProductBundleBO productBundle) {
        if ((sizes.size() > 1) || getCurrentProduct().isBundle()) {
            // Show size list
            expandCollapseSizeList(sizes);
        } else {
            // Just one size, no open size selector panel is needed...
            if (sizes.isEmpty()) return;
            selectedSize = sizes.get(0);
            onSizeButtonClick(selectedSize, ProductUtilsKt.getStyle(getCurrentProduct()), getCurrentProduct().isGiftCard(), getCurrentProduct().getId());
        }
    }

    /**
     * Shows the loading state, fetches the spot value asynchronously and either opens it in the
     * web view screen with the given title or shows a default error toast; loading is cleared in
     * both outcomes.
     */
    protected void showInfoMSpot(final String mSpotId, final boolean isUrl, final int infoTileID) {
        setLoading(true, false);

        spotsManager.getMSpotValue(mSpotId, true, new MSpotsManager.MSpotValueListener() {
            @Override
            public void onValueReceived(String mSpotId, String value) {
                setLoading(false, false);
                goToInfoActivity(value, isUrl, infoTileID);
            }

            @Override
            public void onCallFailed(String mSpotId) {
                Toast.makeText(getActivity(), R.string.default_error, Toast.LENGTH_SHORT).show();
                setLoading(false, false);
            }
        });
    }

    private void goToInfoActivity(String value, boolean isUrl, int infoTitleID) {
        if (isUrl) {
            WebViewPhotoActivity.startUrl(getActivity(), value, infoTitleID, false);
        } else {
            WebViewPhotoActivity.startHtml(getActivity(), value, infoTitleID, false);
        }
    }

    /**
     * Injection runs after the base initialisation and before any injected field is read by later
     * lifecycle calls.
     */
    @Override
    public void onInitializeView(Fragment fragment, Bundle savedInstanceState) {
        super.onInitializeView(fragment, savedInstanceState);
        // Injection
        DIManager.getAppComponent().inject(this);

        // AnalyticsTemp instance
        mAnalyticsTemp = new AnalyticsTemp();
    }

    /**
     * Called when clicks a size button
     *
     * @param selectedSize
     */
    @Override
    public void onSizeClick(SizeBO selectedSize) {
        // The size is stored before the action so getSelectedSize returns it, and an open size
        // panel is then closed.
        this.selectedSize = selectedSize;
        onSizeButtonClick(selectedSize, ProductUtilsKt.getStyle(getCurrentProduct()), getCurrentProduct().isGiftCard(), getCurrentProduct().getId());

        if (sizesContainer.isExpand()) {
            expandCollapseSizeList((List<SizeBO>) null);
        }
    }

    @Override
    public void onSizeAddToWishlist(SizeBO sizeBO) {
        // With multiple wishlists a logged-out user is sent to login from the wishlist context
        // instead of adding; otherwise the add result is observed on the activity's lifecycle.
        if (ResourceUtil.getBoolean(R.bool.uses_multiple_wishlist) && !getSessionData().isUserLogged()) {
            DIManager.getAppComponent().getNavigationManager().goToLoginHome(getActivity(), NavigationFrom.WISHLIST, true);

        } else if (getCurrentProduct() != null) {
            getViewModel().addItemToWishlist(sizeBO, null, getCurrentProduct()).observe(getActivity(), mAddRequestObserver);
        }
    }

    @Override
    public void onSizeExpand(SizeBO sizeBO) {
        showdFitAnalyticsAdviseIfNeeded(sizeBO);
    }


    @Override
    protected SizeBO getSelectedSize() {
        return selectedSize;
    }

    @Override
    protected String getSelectedProductStyle() {
        // Null when no current product is set.
        final ProductBundleBO productBundleBO = getCurrentProduct();
        return productBundleBO != null ? productBundleBO.getStyle() : null;
    }

    protected String composeBasicDescription(String description) {
        return description;
    }

    /**
     * While a widget is open the main controls are hidden from screen readers along with the
     * more-info container, or the info button when there is no container; onWidgetClose restores
     * the same set.
     */
    @Override
    public void onWidgetOpen() {
        AccessibilityHelper.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, mToolbar, colorContainer, colorRecycler, sizesContainer, priceAddContainer);
        if (moreInfoContainerView != null) {
            AccessibilityHelper.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, moreInfoContainerView);
        } else {
            AccessibilityHelper.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, infoButton);
        }
    }

    @Override
    public void onWidgetClose() {
        AccessibilityHelper.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES, mToolbar, colorContainer, colorRecycler, sizesContainer, priceAddContainer);
        if (moreInfoContainerView != null) {
            AccessibilityHelper.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES, moreInfoContainerView);
        } else {
            AccessibilityHelper.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES, infoButton);
        }
    }

    /**
     * true marks the info panel as open: the button's description and text or icon switch to the
     * remove form, and false restores the plus form. It uses the button itself when it is a
     * TextView, else the separate label view.
     */
    private void setupInfoButton(boolean enable) {
        final String contentDescription = enable ? ResourceUtil.getString(R.string.info_on) : ResourceUtil.getString(R.string.plus_info);
        final Drawable drawableInformation = enable ? ResourceUtil.getDrawable(R.drawable.ic_remove_info) : ResourceUtil.getDrawable(R.drawable.ic_plus_info);
        if (infoButton instanceof TextView) {
            infoButton.setContentDescription(contentDescription);
            changeTextOrDrawableInMoreInfo((TextView) infoButton, contentDescription, drawableInformation);
        } else if (infoButton != null && moreInfoTextView != null) {
            infoButton.setContentDescription(contentDescription);
            changeTextOrDrawableInMoreInfo(moreInfoTextView, contentDescription, drawableInformation);
        }
    }

    /**
     * A label that already shows a compound icon gets the new icon at the start; one without any
     * icon gets the text.
     */
    private void changeTextOrDrawableInMoreInfo(TextView textView, String contentDescription, Drawable drawableInformation) {
        if (hasInfoDrawable(textView)) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableInformation, null, null, null);
        } else {
            textView.setText(contentDescription);
        }
    }

    /**
     * True when any of the four compound drawables (left, top, right, bottom) is set.
     */
    private boolean hasInfoDrawable(TextView textView) {
        Drawable[] drawables = textView.getCompoundDrawables();
        boolean containsDrawable = false;
        for (Drawable drawable : drawables) {
            if (null != drawable) {
                containsDrawable = true;
                break;
            }
        }
        return containsDrawable;
    }

    @Override
    public void initializeProductActionController(Activity activity, View view) {
        //No active
    }

    public void onLoadShippingDefault(List<ShippingMethodBO> items) {
        //No active
    }

}
