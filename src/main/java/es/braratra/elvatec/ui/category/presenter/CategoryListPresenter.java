/*
 * Presenter for the home category list screen. When the view is initialized it clears a teen-pay
 * cart, refreshes the wish cart badge and checks that a store is selected. It then loads the
 * category list, from the DashboardManager cache or through a use case, and after that the home
 * slides, sending each result to the view and turning its loading indicator on and off. Category
 * selection is routed by category type to a landing microsite, a lookbook web view or the regular
 * category screen, and most click handlers send tracking events to AnalyticsManager or
 * AnalyticsHelper. The dataLoaded and dataLoading flags are shared by requestCategoryListData and
 * onResume, so categories are requested again on resume unless a request has succeeded or is still
 * running.
 */
package es.braratra.elvatec.ui.category.presenter;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import es.braratra.android.project.common.android.localizable.LocalizableManager;
import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.WishCartBO;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsMicrosite;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.manager.geofence.GeofenceManager;
import es.braratra.elvatec.task.usecases.GetGiftCardDetailUC;
import es.braratra.elvatec.task.usecases.GetWsCategoryListUC;
import es.braratra.elvatec.task.usecases.GetWsImagesHomeUC;
import es.braratra.elvatec.task.usecases.GetWsMSpotHomeSlidesUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.base.VideoActivity;
import es.braratra.elvatec.ui.base.activity.LookbookWebViewActivity;
import es.braratra.elvatec.ui.base.activity.MicrositeActivity;
import es.braratra.elvatec.ui.category.contract.CategoryListContract;
import es.braratra.elvatec.ui.category.contract.CategoryListNavigatorContract;
import es.braratra.elvatec.ui.gift.util.GiftCardUtils;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.social.activity.SocialGalleryActivity;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.NavigationUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.category.MicrositeUtils;
import es.braratra.elvatec.util.mspots.MSpotsManager;
import es.braratra.elvatec.util.notification.ScheduledNotifications;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CategoryListPresenter extends BasePresenter<CategoryListContract.View> implements CategoryListContract.Presenter, CategoryListNavigatorContract {

    /**
     * Category type value compared case-insensitively with CategoryBO.getType() in selectCategory;
     * a match opens the category in LookbookWebViewActivity.
     */
    public static final String LOOKBOOK = "2";
    private static final String TAG = "CategoryListPresenter";

    /**
     * Category type value that, in selectCategory, opens a microsite URL built from the session
     * endpoint and the category description, unless BrandsUtils.isPull() is true or the view's
     * activity is unusable.
     */
    private final String LANDING = "6";
    /**
     * Suffix appended as-is after the category description when the landing URL is built, with no
     * separator of its own before the ampersand.
     */
    private final String LANDING_APP = "&app=true";

    @Inject
    protected UseCaseHandler useCaseHandler;
    @Inject
    protected GetWsCategoryListUC getWsCategoryListUC;
    @Inject
    protected DashboardManager categoryManager;
    @Inject
    protected CartManager cartManager;
    @Inject
    GetWsMSpotHomeSlidesUC getWsMSpotHomeSlidesUC;
    @Inject
    GetGiftCardDetailUC getGiftCardDetailUC;
    @Inject
    NavigationManager navigationManager;
    @Inject
    MSpotsManager mSpotsManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    ProductManager productManager;
    @Inject
    ScheduledNotifications scheduledNotifications;
    @Inject
    GetWsImagesHomeUC getWsImagesHomeUC;
    @Inject
    CartRepository cartRepository;
    @Inject
    SessionData sessionData;
    @Inject
    WishCartManager wishCartManager;
    @Inject
    WishlistRepository wishlistRepository;
    @Inject
    GeofenceManager geofenceManager;

    /**
     * Filled only by the success callback of requestMSpotImagesHome and null until then;
     * getImageCategoryFromSpot reads it.
     */
    private Map<String, String> imagesCategorySpot;
    /**
     * Set by setActivityView and cleared in onDestroy. Every read in this class checks it for null
     * first, so lookbook navigation, toolbar setup and geofence start do nothing without it.
     */
    protected CategoryListContract.ActivityView activityView;
    /**
     * Starts at -1; the presenter only stores and returns this value through the setter and
     * getter.
     */
    protected int selectedRootCategory = -1;
    /**
     * Set only after a successful category fetch and cleared on a handled error. Together with
     * dataLoading it decides whether onResume requests the categories again.
     */
    protected boolean dataLoaded = false;
    /**
     * True while a category request is running, so onResume does not start a second request before
     * the first returns.
     */
    protected boolean dataLoading = false;

    @Override
    public void initializeView(CategoryListContract.View view) {
        super.initializeView(view);

        // No stored checkout request is treated like one without teen pay, so the cart is kept.
        CheckoutRequestBO chekoutRequestValue = cartRepository.getChekoutRequestValue();
        if (chekoutRequestValue != null && chekoutRequestValue.getIsTeenPay()) {
            //If Teen pay is active, clear the cart
            cartRepository.clear();
        }

        // Runs before the store check, so the badge is refreshed even when the user is sent to
        // store selection.
        updateWishCartTabBadget();

        StoreBO store = sessionData.getStore();
        if (store == null) { //The user hasn't selected any country yet
            //Force user select a store
            Activity activity = view.getActivity();
            // Navigation is skipped when the activity is missing or already finishing; the user is
            // then not sent to store selection from here.
            if (activity != null && !activity.isFinishing()) {
                navigationManager.goToSelectStore(activity);
            }
        } else {
            // A store that is closed for sale still loads its categories; only the menu buttons
            // are disabled.
            if (!store.getOpenForSale()) {
                //Close sale here
                view.disableMenuButtons();
            }
            // Not reached when no store is selected. Both flags then stay false, so the next
            // onResume calls this method anyway.
            requestCategoryListData();
        }
    }

    @Override
    public boolean checkForRequestPolicies(Activity activity) {
        //Ask again when the accepted policies version is missing or older than the current one
        Integer currentPoliciesVersion = StoreUtils.getCurrentPoliciesVersion();

        // When no current policies version is known, the check is skipped and false is returned.
        if (currentPoliciesVersion != null) {
            Integer acceptedPoliciesVersion = sessionData.getAcceptedPoliciesVersion();

            // Example: accepted 2 and current 3 navigates and returns true; accepted 3 and current
            // 3 returns false; no accepted version at all also navigates.
            if (acceptedPoliciesVersion == null || acceptedPoliciesVersion < currentPoliciesVersion) {
                navigationManager.goToPolicyVersionChanged(activity);
                return true;
            }
        }

        return false;
    }

    /**
     * Fetches the home category image map from the mspot whose key comes from a string resource.
     * The result is only kept in imagesCategorySpot for getImageCategoryFromSpot; it is not sent
     * to the view.
     */
    private void requestMSpotImagesHome() {
        if (!isFinished()) {
            view.setLoading(true);
        }
        useCaseHandler.execute(getWsImagesHomeUC, new GetWsImagesHomeUC.RequestValues(ResourceUtil.getString(R.string.mspot_home_category_images)),
                new UseCaseUiCallback<GetWsImagesHomeUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(GetWsImagesHomeUC.ResponseValue response) {
                        // A response that arrives after the view has finished is dropped,
                        // including the map assignment, so the map stays as it was.
                        if (!isFinished()) {
                            imagesCategorySpot = response.getImages();
                            CategoryListPresenter.this.view.setLoading(false);
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                        if (!isFinished()) {
                            CategoryListPresenter.this.view.setLoading(false);
                        }
                    }
                });
    }

    @Override
    public String getImageCategoryFromSpot(String key) {
        // Returns an empty string while the map has not been loaded. Once it is loaded, Map.get
        // returns null for a key that is not in it.
        return imagesCategorySpot != null ? imagesCategorySpot.get(key) : "";
    }

    private void requestMSpotSlides() {
        // Slides cached in categoryManager are reused without a request. Otherwise they are
        // fetched, and either path ends the loading indicator that requestCategoryListData turned
        // on.
        if (categoryManager.getSlides() == null) {
            if (!isFinished()) {
                view.setLoading(true);
            }
            useCaseHandler.execute(getWsMSpotHomeSlidesUC, new GetWsMSpotHomeSlidesUC.RequestValues(),
                    new UseCaseUiCallback<GetWsMSpotHomeSlidesUC.ResponseValue>() {
                        @Override
                        protected void onUiSuccess(GetWsMSpotHomeSlidesUC.ResponseValue response) {
                            if (!isFinished()) {
                                CategoryListPresenter.this.view.setSlides(response.getSlides());
                                CategoryListPresenter.this.view.setLoading(false);
                            }
                        }

                        @Override
                        protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                            if (!isFinished()) {
                                CategoryListPresenter.this.view.setLoading(false);
                            }
                        }
                    });
        } else {
            if (!isFinished()) {
                view.setSlides(categoryManager.getSlides());
                view.setLoading(false);
            }
        }
    }

    protected void requestCategoryListData() {
        if (categoryManager.getCategories() == null) {
            // Set before the request is dispatched, so an onResume that runs while it is pending
            // sees the request as in flight and skips it.
            dataLoading = true;
            if (!isFinished()) {
                view.setLoading(true);
            }
            useCaseHandler.execute(getWsCategoryListUC,
                    new GetWsCategoryListUC.RequestValues(),
                    new UseCaseUiCallback<GetWsCategoryListUC.ResponseValue>() {

                        @Override
                        protected void onUiSuccess(GetWsCategoryListUC.ResponseValue response) {
                            // The categories are copied into a new list and cached even when the
                            // view has finished, so a later call takes the cached branch.
                            categoryManager.setCategories(new ArrayList<>(response.getCategories()));
                            if (!isFinished()) {
                                view.setData(categoryManager.getCategories());
                            }
                            // Slides are requested only after the categories arrive. The loading
                            // indicator stays on through setData and is turned off by the slide
                            // callbacks.
                            requestMSpotSlides();
                            dataLoaded = true;
                            dataLoading = false;
                        }

                        @Override
                        protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                            // On an error, the default message is shown and both flags are cleared
                            // so the next onResume retries. This happens only while the view is
                            // not finished.
                            if (!isFinished()) {
                                view.setLoading(false);
                                view.showErrorMessage(QuaravoApplication.get().getString(R.string.default_error));
                                dataLoaded = false;
                                dataLoading = false;
                            }
                        }

                    });
        } else {
            // Cached path: the loading indicator is shown, the cached categories are set and the
            // slides request turns it off. dataLoaded is not set here, so onResume calls this
            // method again and takes this same branch.
            if (!isFinished()) {
                view.setLoading(true);
                view.setData(categoryManager.getCategories());
                requestMSpotSlides();
            }
        }
    }

    @Override
    public int getSelectedRootCategory() {
        return selectedRootCategory;
    }

    @Override
    public void setSelectedRootCategory(int rootCategory) {
        this.selectedRootCategory = rootCategory;
    }

    @Override
    public SessionData getSessionData() {
        return sessionData;
    }

    @Override
    public void selectCategory(CategoryBO categoryBO) {
        // Shortcut with no animation and no progress indicator.
        selectCategory(categoryBO, false, false);
    }

    @Override
    public void goToGiftCard(CategoryBO selectedCategory) {

        // When the brand has its own gift card detail activity, only categories whose key
        // GiftCardUtils recognizes navigate, and any other category does nothing. Otherwise the
        // detail opens with false, the same flag that onGiftCardCategoryClick passes, while
        // onVirtualGiftCardCategoryClick passes true.
        if(ResourceUtil.getBoolean(R.bool.has_its_own_card_detail_activity)){
            if(GiftCardUtils.isGiftCardCategory(selectedCategory.getKey())){
                navigationManager.goToGiftCardDetailActivity(this.view.getActivity(), selectedCategory.getKey());
            }
        }else{
            navigationManager.goToGiftCardDetailActivity(this.view.getActivity(), false);
        }
    }

    @Override
    public void onOlapicCategoryClick(CategoryBO categoryBO) {
        // The gallery is started only when the view still has an activity.
        if (view.getActivity() != null){
            SocialGalleryActivity.startActivity(view.getActivity(), categoryBO);
        }
    }

    @Override
    public void navigateToVuforiaRA() {
        // Opens the augmented reality screen first and then records the tracking event for it.
        navigationManager.goToVuforiaAR(this.view.getActivity());
        onAugmentedRealityClick();
    }

    @Override
    public void onSearchClick() {
        if(!isFinished()) {
            navigationManager.goToProductSearchActivity(this.view.getActivity());
        }
    }

    @Override
    public void selectCategoryAndExpand(CategoryBO categoryBO) {
        //Do nothing
    }

    @Override
    public void selectCategory(CategoryBO categoryBO, boolean animate, boolean showProgress) {
        if (!isFinished()) {
            // The analytics category object is set for every selected category before any routing,
            // so the tracking that follows sees the category that was just picked.
            selectCategoryAndNavigateToProductList(categoryBO);

            // Checked in order: landing type, then lookbook type, then regular navigation. A
            // landing category for a pull brand or with an unusable activity falls through to the
            // later branches.
            if (LANDING.equalsIgnoreCase(categoryBO.getType())
                    && !BrandsUtils.isPull()
                    && ViewUtils.canUseActivity(view)) {
                // The static endpoint is overwritten from the session value under the key ENDPOINT
                // each time a landing category is opened.
                BrandConstants.ENDPOINT = sessionData.getString("ENDPOINT");

                // Example: with endpoint E and description D the URL becomes "E/D&app=true".
                String url = BrandConstants.ENDPOINT + "/" + categoryBO.getDescription() + LANDING_APP;
                if (url.contains("itxrest")) {
                    // Removes every "/itxrest/" occurrence, both slashes included, before the
                    // microsite is opened.
                    url = url.replace("/itxrest/", "");
                }

                MicrositeActivity.startUrl(this.view.getActivity(), url, categoryBO.getName(), ProcedenceAnalyticsMicrosite.NOT_SPECIFIED_BY_DEVELOPER);
            } else if (LOOKBOOK.equalsIgnoreCase(categoryBO.getType())) { //LOOKBOOK
                // The lookbook is started from the activity view's own activity, so nothing opens
                // when setActivityView has not been called or that activity is finishing.
                if (activityView != null) {
                    Activity activity = activityView.thisActivity();
                    if (activity != null && !activity.isFinishing()) {
                        LookbookWebViewActivity.startUrl(activity, categoryBO);
                    }
                }
            } else if (ViewUtils.canUseActivity(view)) {
                navigationManager.goToCategory(this.view.getActivity(), categoryBO, animate, showProgress);
            } else {
                // Reached when the category is neither landing nor lookbook and the view's
                // activity cannot be used; the app is restarted instead of navigating.
                NavigationUtils.forceRestartApp(null);
            }
        }
    }

    @Override
    public void scrollEndOfPageNavigator() {
        //Do nothing
    }

    @Override
    public void watchVideo(String url) {
        VideoActivity.start(this.view.getActivity(), url);
    }

    @Override
    public void setActivityView(CategoryListContract.ActivityView navigationView) {
        // Must be called for lookbook navigation, toolbar setup in onResume and geofence start to
        // work, since all of them read this field.
        this.activityView = navigationView;

        // Requests a fixed list of spot keys, plus three keys taken from string resources, up
        // front in one call to the spots manager.
        mSpotsManager.preloadSpots(
                "APP2_ESpot_Home_Banner_FirstLine",
                "APP2_ESpot_Home_Banner_Bottom",
                "APP2_ESpot_Home_Banner_Footer_HTML",
                "APP2_ESpot_Home_Banner_Footer",
                "APP2_ESpot_SizeGuide",
                "APP2_ESpot_ShoppingShipping",
                "APP2_ESpot_ShippingInfo_CN",
                "APP2_ESpot_Category_Bottom",
                "APP2_ESpot_ShoppingPayment",
                "APP2_ESpot_ShoppingBasket",
                "APP2_ESpot_MoreInfo_Text",
                "APP2_ESpot_PaymentCVV",
                "App_ESpot_Home_Footer",
                "ZH4_ESpot_SalesLabel",
                "LF2_ESpot_OXXOInfo",
                "LF2_ESpot_Dropoff_AND",
                "LF2_ESpot_Dropoff_Steps",
                "LF2_ESpot_HomeReturn_Steps",
                "APP_ESpot_ColoursMapping",
                "App_ZH3_ESpot_FreeShipping",
                "ZH4_ESpot_SetCaja_PopUp",
                ResourceUtil.getString(R.string.mspot__filter_conf),
                ResourceUtil.getString(R.string.mspot__filter_order_category_conf),
                ResourceUtil.getString(R.string.mspot__product_detail_legal_price));

        // The i18n spot is requested only when the brand resource flag asks for it. Its value
        // reaches i18nSpotListener, which loads it into a LocalizableManager.
        if (ResourceUtil.getBoolean(R.bool.localizable_manager__should_request_i18n_spot)) {
            boolean canUsePreloaded = true;

            mSpotsManager.getMSpotValue(
                    ResourceUtil.getString(R.string.mspot__i18n),
                    true,
                    i18nSpotListener,
                    canUsePreloaded);
        }

        if (ResourceUtil.getBoolean(R.bool.uses_multiple_wishlist) && StoreUtils.isWishlistEnabled()) {
            if (ResourceUtil.getBoolean(R.bool.home_screen_should_refresh_toolbar_wishlist_item_count_indicator)) {
                // Requests wishlist page 0. The callback uses the navigationView parameter rather
                // than the field, so it refers to the view passed here even after onDestroy clears
                // the field. The isFinished check keeps it from touching a finished screen.
                wishlistRepository.requestWishCartListData(0, new RepositoryCallback<List<WishCartBO>>() {
                    @Override
                    public void onChange(Resource<List<WishCartBO>> resource) {
                        if (!isFinished()) {
                            navigationView.updateWishlistIndicator();
                        }
                    }
                });
            }
        }
    }

    /**
     * Each received value is parsed by a new LocalizableManager built on the application context.
     * Failed calls are ignored and leave the current texts unchanged.
     */
    private final MSpotsManager.MSpotValueListener i18nSpotListener = new MSpotsManager.MSpotValueListener() {
        @Override
        public void onValueReceived(String key, String value) {
            LocalizableManager localizableManager = new LocalizableManager(QuaravoApplication.get());
            localizableManager.readLocalizable(value);
        }

        @Override
        public void onCallFailed(String key) {
            //Do nothing
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Toolbar icons are set up only when an activity view has been attached.
        if (activityView != null) {
            activityView.onSetupToolbarIcon();
        }

        updateWishCartTabBadget();

        // Covers a first load that failed, or one that was skipped because no store was selected
        // in initializeView. A request that is still pending is not duplicated.
        if (!dataLoaded && !dataLoading) {
            requestCategoryListData();
        }

        // The home screen event is tracked on every resume, not only on the first display.
        initPageAndTrackScreen();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cleared after the base class teardown, so any later callback finds a null activity view
        // and skips its work.
        activityView = null;
    }

    @Override
    public void onWishCartReceivedEvent() {
        updateWishCartTabBadget();
    }

    @Override
    public void legalBusinessClicked(String url) {
        view.openLegalBusinessURL(url);
    }

    @Override
    public void newsletterClicked() {
        if(!isFinished()) {
            navigationManager.goToNewsletter(this.view.getActivity());
            onNewsLetterEventClick();
        }
    }

    @Override
    public void termsAndConditionsClicked() {
        view.goToTermsAndConditions();
    }

    @Override
    public void privacyPolicyClicked() {
        view.goToPrivacyPolicyOnly();
    }

    @Override
    public void purchaseConditionsClicked() {
        if (ViewUtils.canUseActivity(view)) {
            view.goToPurchaseConditionsOnly();
        }
    }

    @Override
    public void companyClicked() {
        onCompanyClicked();
        MicrositeActivity.startUrl(view.getActivity(), StoreUtils.getCompanyUrl(), QuaravoApplication.get().getString(R.string.register_company), ProcedenceAnalyticsMicrosite.NOT_SPECIFIED_BY_DEVELOPER);
    }

    @Override
    public void helpClicked() {
        onHelpClicked();
        MicrositeActivity.startUrl(view.getActivity(), StoreUtils.getHelpUrl(), QuaravoApplication.get().getString(R.string.help), ProcedenceAnalyticsMicrosite.NOT_SPECIFIED_BY_DEVELOPER);
    }

    protected void updateWishCartTabBadget() {
        // Skipped when no view is attached. Example: a count of 0 sends visible false and the text
        // "0"; a count of 3 sends visible true and "3".
        if (view != null) {
            int wishcartItemCount = wishCartManager.getWishCartItemCount();
            boolean visible = wishcartItemCount > 0;
            String quantity = Integer.toString(wishcartItemCount);
            view.updateWishCartTabBadget(visible, quantity);
        }
    }

    @Override
    public void notifyOnCartIconClick() {
        onCartIconClickAndNavigateToCart();
    }

    @Override
    public void notifyTrackSearch(String text, int resultsCount) {
        // The other product-origin flags are reset and header search mode is set before the event
        // is tracked. The search text is passed twice, and the categories are cleaned only after
        // the event is tracked.
        analyticsManager.setRelatedSelected(false);
        analyticsManager.setRecentelyProduct(false);
        analyticsManager.setScanProduct(false);
        analyticsManager.setLookBook(false);
        analyticsManager.setHeaderSearch(true);
        analyticsManager.setSearchMode(true);
        analyticsManager.trackEventSearchProduct("catalogo", "header", "buscar", text, text, resultsCount);
        analyticsManager.cleanCategories();
    }

    @Override
    public void selectCategoryAndNavigateToProductList(CategoryBO categoryBO) {
        // Only records the category for analytics; selectCategory calls this and then does the
        // navigation itself.
        analyticsManager.setCategoryObject(categoryBO);
    }

    @Override
    public void initPageAndTrackScreen() {
        // Uses the store from StoreUtils rather than sessionData; when it is null, no event is
        // sent.
        StoreBO storeBO = StoreUtils.getStore();
        if (storeBO != null) {
            AnalyticsHelper.INSTANCE.onHomeScreenShown(sessionData.getUserGender(), storeBO, sessionData.getAddress());
        }
    }

    @Override
    public void onCartIconClickAndNavigateToCart() {
        analyticsManager.trackEvent("checkout", "header", "ir_a_cesta", null);
    }

    @Override
    public void onNewsLetterEventClick() {
        // ANY stays only when no gender is stored. Any stored gender other than MALE is tracked as
        // home_woman and reported as FEMALE, so a stored ANY becomes FEMALE.
        Gender gender = Gender.ANY;
        if(existsUserGender()){
            if(Gender.MALE.equals(sessionData.getUserGender())) {
                analyticsManager.trackEvent(getCFValueForNewsLetterTracking(), "home_man", "ver_newsletter", null);
                gender = Gender.MALE;
            } else {
                analyticsManager.trackEvent(getCFValueForNewsLetterTracking(), "home_woman", "ver_newsletter", null);
                gender = Gender.FEMALE;
            }
        } else {
            analyticsManager.trackEvent(getCFValueForNewsLetterTracking(), "home", "ver_newsletter", null);
        }

        AnalyticsHelper.INSTANCE.onHomeNewsLetterClicked(gender);
    }

    protected boolean existsUserGender() {
        // Also guards against a null sessionData, so onNewsLetterEventClick falls back to the
        // plain home label.
        return sessionData != null && sessionData.getUserGender() != null;
    }

    private void onCompanyClicked() {
        analyticsManager.trackEvent("corporativo", "home", "empresa", null);
    }

    private void onHelpClicked() {
        analyticsManager.trackEvent("ayuda", "home", "ver_ayuda", null);
    }

    @Override
    public void notifyOnGoToTermsAndConditionsClick() {
        analyticsManager.trackEvent("legal", "home", "ver_politicas_privacidad", null);
    }

    @Override
    public void onScanClickEvent() {
        analyticsManager.trackEvent("catalogo", "header", "ir_a_scan", null);
    }

    @Override
    public void notifyScrollBottom() {
        analyticsManager.trackEvent("navegacion", "home", "final_pagina", null);
        AnalyticsHelper.INSTANCE.onHomeScrollEnd(sessionData.getUserGender());
    }

    @Override
    public void notifyOnHelpEventClick() {
        analyticsManager.trackEvent("ayuda", "menu_principal", "ver_ayuda", null);
    }

    @Override
    public void notifyOnNearbyStoresEventClick() {
        analyticsManager.trackEvent("localizador_tiendas", "menu_principal", "ir_a_localizador_tiendas", null);
    }

    @Override
    public void onGiftCardCategoryClick() {
        // A cached gift card product opens the detail at once. Otherwise the detail is fetched
        // first and the screen opens only on success; the response itself is not read.
        if(productManager.getGiftCardProduct() != null) {
            navigationManager.goToGiftCardDetailActivity(this.view.getActivity(), false);
        } else {
            useCaseHandler.execute(getGiftCardDetailUC, new GetGiftCardDetailUC.RequestValues(),
                    new UseCaseUiCallback<GetGiftCardDetailUC.ResponseValue>() {
                        @Override
                        protected void onUiSuccess(GetGiftCardDetailUC.ResponseValue response) {
                            if (!isFinished()) {
                                navigationManager.goToGiftCardDetailActivity(CategoryListPresenter.this.view.getActivity(), false);
                            }
                        }

                        @Override
                        protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                            if (!isFinished()) {
                                // The error description from the use case is shown as the message,
                                // not the default error string.
                                view.showErrorMessage(useCaseErrorBO.getDescription());
                            }
                        }
                    });
        }
    }

    @Override
    public void onVirtualGiftCardCategoryClick() {
        if(productManager.getVirtualGiftCardProduct() != null) {
            navigationManager.goToGiftCardDetailActivity(this.view.getActivity(), true);
        } else {
            // Same flow as onGiftCardCategoryClick, but both the request and the navigation pass
            // true for the virtual gift card.
            useCaseHandler.execute(getGiftCardDetailUC, new GetGiftCardDetailUC.RequestValues(true),
                    new UseCaseUiCallback<GetGiftCardDetailUC.ResponseValue>() {
                        @Override
                        protected void onUiSuccess(GetGiftCardDetailUC.ResponseValue response) {
                            if (!isFinished()) {
                                navigationManager.goToGiftCardDetailActivity(CategoryListPresenter.this.view.getActivity(), true);
                            }
                        }

                        @Override
                        protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                            if (!isFinished()) {
                                view.showErrorMessage(useCaseErrorBO.getDescription());
                            }
                        }
                    });
        }

    }

    @Override
    public boolean hasToGoToCategoryDirectly(CategoryBO category) {
        //Microsite categories go directly to the category when the brand resource flag is set
        return ResourceUtil.getBoolean(R.bool.check_category_is_lookbook_first) && MicrositeUtils.isMicrosite(category);
    }

    @Override
    public void notifyOnFacebookEventClick() {
        // Social network events are tracked only for the pull brand. Any gender other than MALE,
        // null included, is labelled home_woman; the same pattern repeats in the three handlers
        // below.
        if (BrandsUtils.isPull()) {
            if (Gender.MALE.equals(sessionData.getUserGender())) {
                analyticsManager.trackEvent("social", "home_man", "ir_a_facebook", null);
            } else {
                analyticsManager.trackEvent("social", "home_woman", "ir_a_facebook", null);
            }
        }
    }

    @Override
    public void notifyOnInstagramEventClick() {
        if (BrandsUtils.isPull()) {
            if (Gender.MALE.equals(sessionData.getUserGender())) {
                analyticsManager.trackEvent("social", "home_man", "ir_a_instagram", null);
            } else {
                analyticsManager.trackEvent("social", "home_woman", "ir_a_instagram", null);
            }
        }
    }

    @Override
    public void notifyOnTwitterEventClick() {
        if (BrandsUtils.isPull()) {
            if (Gender.MALE.equals(sessionData.getUserGender())) {
                analyticsManager.trackEvent("social", "home_man", "ir_a_twitter", null);
            } else {
                analyticsManager.trackEvent("social", "home_woman", "ir_a_twitter", null);
            }
        }
    }

    @Override
    public void notifyOnPinterestEventClick() {
        if (BrandsUtils.isPull()) {
            if (Gender.MALE.equals(sessionData.getUserGender())) {
                analyticsManager.trackEvent("social", "home_man", "ir_a_pinterest", null);
            } else {
                analyticsManager.trackEvent("social", "home_woman", "ir_a_pinterest", null);
            }
        }
    }

    private void onAugmentedRealityClick() {
        analyticsManager.trackEvent("ayuda", "home", "ver_realidad_aumentada", null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array, which Android returns when the permission request is interrupted,
        // is ignored.
        if (grantResults.length > 0) {
            checkGeofenceLocationPermission(requestCode, grantResults);
        }
    }

    private void checkGeofenceLocationPermission(int requestCode, int[] grantResults) {
        // Only the geofence request code is handled, and only the first grant result is checked.
        if (requestCode == GeofenceManager.REQUEST_PERMISSION_GEOFENCE) {
            boolean permissionWasGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (permissionWasGranted) {
                onGeofenceEnabled();
            } else {
                // A denial is only logged; this presenter does not ask for the permission again.
                Log.w(TAG, "onRequestPermissionsResult: geofence permission not granted, geofence won't workwe are not requesting this again to the user");
            }
        }
    }

    @Override
    public void onGeofenceEnabled() {
        // The service starts only with an attached, usable activity. Otherwise neither the
        // geofence service nor the scheduled notifications are set up.
        if (activityView != null && ViewUtils.canUse(activityView.thisActivity())) {
            geofenceManager.startService(activityView.thisActivity());
            scheduledNotifications.setUpNotifications();
        }
    }

    @Override
    public void setSearchText(String text) {
        view.setSearchText(text);
    }

    /**
     * Public accessor that is not marked as an override; it exposes the injected analytics
     * manager.
     */
    public AnalyticsManager getAnalyticsManager() {
        return analyticsManager;
    }

    @Override
    public void onVideoFitSectionClick() {
        view.goToVideofitSection();
    }

    /**
     * Category string passed as the first argument of every newsletter tracking event in
     * onNewsLetterEventClick; it is protected so a subclass can change it.
     */
    protected String getCFValueForNewsLetterTracking() {
        return "newsletter";
    }
}
