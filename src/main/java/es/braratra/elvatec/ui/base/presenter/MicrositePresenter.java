/*
 * Presenter for a web-view microsite screen. onViewCreated records the landing name and asks the
 * view to load the formatted landing URL. handleActionUrl turns links of the form
 * virtualStore/product, virtualStore/category or virtualStore/addtocart into navigation or a cart
 * addition. processLandingData does the same for JSON landing actions. Results come back later
 * through the use case handler, repository callbacks or LiveData, and each callback checks
 * isFinished() before touching the view. All dependencies are field-injected by
 * MicrositePresenter_MembersInjector, so they must be set before any public method is called.
 */
package es.braratra.elvatec.ui.base.presenter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;

import es.braratra.android.project.common.android.util.VibratorUtil;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.LandingBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.logic.CmsCategoryActionsChecker;
import es.braratra.elvatec.data.mapper.generic.LandingMapper;
import es.braratra.elvatec.data.repository.LiveDataToCallback;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.AddWsProductListToCartUC;
import es.braratra.elvatec.task.usecases.GetWsCategoryUC;
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.activitystarter.AndroidArguments;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.base.contract.MicrositeContract;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.category.MicrositeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.json.JSONObject;

public class MicrositePresenter extends BasePresenter<MicrositeContract.View> implements MicrositeContract.Presenter {

    private static final String TAG = "MicrositePresenter";
    /**
     * Category id sent with product-detail requests made from a microsite link. getCategoryUC also
     * compares a returned category's id against it to decide whether to show the maintenance
     * message instead of navigating.
     */
    public static final long DEFAULT_CATEGORY_ID = 0L;

    private static final Pattern ADD_TO_CART_PATTERN = Pattern
        .compile("^virtualStore/addtocart/([0-9]+)");
    private static final Pattern GO_TO_CATEGORY_PATTERN = Pattern
        .compile("^virtualStore/category/([0-9]+)");
    private static final Pattern GO_TO_PRODUCT_PATTERN = Pattern
        .compile("^virtualStore/product/([0-9]+)");


    /**
     * Filled by MicrositePresenter_MembersInjector after construction, so this and the other
     * injected fields are null inside the constructor and can only be used once injection has run.
     */
    @Inject
    AddWsProductListToCartUC addWsProductListToCartUC;

    @Inject
    GetWsProductStockListUC getWsProductStockListUC;

    @Inject
    SessionData sessionData;

    @Inject
    UseCaseHandler useCaseHandler;

    @Inject
    ProductManager productManager;

    @Inject
    CartManager cartManager;

    @Inject
    CategoryRepository categoryRepository;

    @Inject
    CategoryManager categoryManager;

    @Inject
    GetWsCategoryUC getWsCategoryUC;

    @Inject
    NavigationManager mNavigationManager;

    @Inject
    ProductRepository productRepository;

    private static final String PATTERN_CATEGORY = "c[0-9]+";
    /**
     * Landing name taken from the URL given to onViewCreated, or an empty string when the URL
     * yields none.
     */
    private String micrositeName;


    /**
     * Opens product detail in single-product mode with CATEGORY_PATH as the analytics procedence.
     * A null colorId stays a real null instead of becoming the text "null".
     */
    private void goToProductDetail(Context context, Long id, Long colorId) {
        String colorIdString = colorId == null ? null : String.valueOf(colorId);
        ProductDetailActivity.ProductDetailActivityStarter<AndroidArguments.StartActivity, ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode> productDetailStarter =
                new ProductDetailActivity.ProductDetailActivityStarter<>(
                        new AndroidArguments.StartActivity(context),
                        new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(id,
                                colorIdString, ProcedenceAnalyticList.CATEGORY_PATH));
        ProductDetailActivity.startInSingleProductMode(productDetailStarter);
    }

    private void cleanBrokenBundles(ProductBundleBO productDetailResponseValue) {
        // Broken bundles are collected first and removed after the loop, because removing while
        // iterating the same list would throw ConcurrentModificationException. A null bundle list
        // is left as it is.
        List<ProductBundleBO> brokenProductList = new ArrayList<>();
        if (productDetailResponseValue.getProductBundles() != null) {
            for (ProductBundleBO productBundleBO : productDetailResponseValue.getProductBundles()) {
                if (!ProductUtils.isDetailMinimumData(productBundleBO)) {
                    brokenProductList.add(productBundleBO);
                }
            }
            productDetailResponseValue.getProductBundles().removeAll(brokenProductList);
        }
    }

    /**
     * True when the cart count has reached the configured limit for the current user type, and a
     * null limit means no cap for that type. Example: an anonymous user with a limit of 20 and 20
     * items gives true, while 19 items gives false.
     */
    private boolean cartMaxProductReached() {
        Integer anonymousUserMaxProductsInCart
                = AppConfiguration.getAnonymousUserMaxProductsInCartValue();
        Integer loggedUserMaxProductsInCart
                = AppConfiguration.getLoggedUserMaxProductsInCartValue();
        return (sessionData.isAnonymousUser()
                && anonymousUserMaxProductsInCart != null
                && cartManager.getCartItemCount() >= anonymousUserMaxProductsInCart)
                || (sessionData.isUserLogged()
                && loggedUserMaxProductsInCart != null
                && cartManager.getCartItemCount() >= loggedUserMaxProductsInCart);
    }

    /**
     * Shows loading first and clears it on every path: at once when the cart is full, otherwise in
     * whichever use case callback fires. The request holds a single CartItemBO built from the size
     * id parsed from the link.
     */
    private void addItemToCart(Long sizeId) {
        view.showLoading(true);
        if (cartMaxProductReached()) {
            // Logged users get a message that includes the store's support phone and email, and
            // anyone else gets the plain limit message.
            if (sessionData.isUserLogged()) {
                String message = ResourceUtil.getString(R.string.cart_max_product_reg,
                        sessionData.getStore().getSupportPhone(),
                        sessionData.getStore().getSupportEmail());
                view.showErrorMessage(message);
            } else {
                view.showErrorMessage(ResourceUtil
                        .getString(R.string.cart_max_product));
            }
            view.showLoading(false);
        } else {
            List<CartItemBO> cartItems = new ArrayList<>();
            cartItems.add(new CartItemBO(null, sizeId, 1L, null));
            AddWsProductListToCartUC.RequestValues addProductToCartUCRequestValues = new AddWsProductListToCartUC.RequestValues(cartItems);
            useCaseHandler.execute(addWsProductListToCartUC,
                                   addProductToCartUCRequestValues,
                new UseCaseUiCallback<ShopCartUseCaseWS.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(ShopCartUseCaseWS.ResponseValue response) {
                        // The result can arrive after the presenter has finished, so the view is
                        // only touched while it is still live.
                        if (!isFinished()) {
                            view.showLoading(false);
                            view.showQuickMessage(R.string.microsite_item_added_to_cart);
                            VibratorUtil.vibrate(QuaravoApplication.get(), ResourceUtil
                                    .getInteger(R.integer.vibration_time_on_item_added_to_cart));
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        if (!isFinished()) {
                            view.showLoading(false);
                            view.showQuickMessage(R.string.microsite_item_added_to_cart_error);
                        }
                    }
                });
        }
    }

    /**
     * Tries product, then category, then add-to-cart, and the first match wins, while a URL
     * matching none is only logged. Ids are all digits, so Long.valueOf throws only when a value
     * exceeds the long range.
     */
    @Override
    public void handleActionUrl(String url) {
        if (isFinished()) {
            return;
        }

        ParseResult result;

        result = parseGoToProduct(url);
        if (result.matches()) {
            // When the resource flag is set, the product is fetched first so that a bundle can
            // open the bundle screen. Otherwise product detail opens directly with no colour.
            if (shouldRequestProductDetail()) {
                requestProductDetail(result);
            } else {
                goToProductDetail(view.getActivity(), Long.valueOf(result.getId()), null);
            }
            Log.d(TAG, "handleActionUrl: add to product detail action found for " + url);
            return;
        }

        result = parseGoToCategory(url);
        if (result.matches()) {
            goToCategory(Long.valueOf(result.getId()));
            Log.d(TAG, "handleActionUrl: go to category action found for " + url);
            return;
        }

        result = parseAddToCart(url);
        if (result.matches()) {
            addItemToCart(Long.valueOf(result.getId()));
            Log.d(TAG, "handleActionUrl: add to cart action found for " + url);
            return;
        }

        Log.d(TAG, "handleActionUrl: No valid action found for " + url);
    }

    /**
     * Bridges the repository's LiveData to a callback. On success a bundle opens the bundle screen
     * with the view's category name and path, and any other product opens detail by its real
     * product id. A null payload navigates nowhere.
     */
    private void requestProductDetail(ParseResult result) {
        if (!isFinished()) {
            view.showLoading(true);
        }

        // The parsed id is converted with -1 as the fallback passed to NumberUtils.asLong.
        LiveData<Resource<ProductBundleBO>> liveData = productRepository.getProductDetail(
            DEFAULT_CATEGORY_ID,
            NumberUtils.asLong(result.getId(), -1L),
            null
        );

        new LiveDataToCallback<ProductBundleBO>().repositoryCallbackFromLiveData(
            liveData,
            new RepositoryCallback<ProductBundleBO>() {
                @Override
                public void onChange(Resource<ProductBundleBO> resource) {
                    if (!isFinished()) {
                        if (resource.status == Status.SUCCESS) {
                            ProductBundleBO productBundleBO = resource.data;
                            if (productBundleBO != null) {
                                if (productBundleBO.isBundle()) {
                                    productBundleBO.setPathSelf(view.getCategoryName());
                                    mNavigationManager.goToBundleActivity(view.getActivity(), productBundleBO, ProcedenceAnalyticList.LOOKBOOK, view.getCategoryPath(), true);
                                } else {
                                    goToProductDetail(view.getActivity(), productBundleBO.getRealProductId(), null);
                                }
                            }
                        } else if (resource.status == Status.ERROR && resource.error != null) {
                            // An error that has no description shows no message, but loading is
                            // still cleared below.
                            if (!TextUtils.isEmpty(resource.error.getDescription())) {
                                view.showErrorMessage(resource.error.getDescription());
                            }
                        }
                        // Runs after every status, so the spinner stays up only while LOADING and
                        // is hidden on success or error.
                        view.showLoading(resource.status == Status.LOADING);
                    }
                }
            }
        );
    }

    private boolean shouldRequestProductDetail() {
        return ResourceUtil.getBoolean(R.bool.should_request_for_product_detail_in_microsites);
    }


    /**
     * Returns a result whose id is set only when matches() is true, so callers check matches()
     * before reading the id; the two methods below follow the same contract.
     */
    private ParseResult parseAddToCart(String url) {
        Matcher matcher = ADD_TO_CART_PATTERN.matcher(url);
        ParseResult result = new ParseResult();
        result.setMatches(matcher.find());
        if (result.matches()) {
            result.setId(matcher.group(1));
        }
        return result;
    }

    private ParseResult parseGoToCategory(String url) {
        Matcher matcher = GO_TO_CATEGORY_PATTERN.matcher(url);
        ParseResult result = new ParseResult();
        result.setMatches(matcher.find());
        if (result.matches()) {
            result.setId(matcher.group(1));
        }
        return result;
    }

    private ParseResult parseGoToProduct(String url) {
        Matcher matcher = GO_TO_PRODUCT_PATTERN.matcher(url);
        ParseResult result = new ParseResult();
        result.setMatches(matcher.find());
        if (result.matches()) {
            result.setId(matcher.group(1));
        }
        return result;
    }

    /**
     * Requests the category and navigates to it on success. Nothing is done when the presenter is
     * already finished or the callback delivers a null resource.
     */
    private void goToCategory(Long id) {
        if (!isFinished()) {
            view.showLoading(true);
            categoryRepository.requestCategory(id, resource -> {
                if (resource != null && !isFinished()) {
                    // Set before branching so that both success and error hide the loading
                    // indicator.
                    view.showLoading(resource.status == Status.LOADING);
                    if (resource.status == Status.SUCCESS) {
                        CategoryBO category = (CategoryBO) resource.data;
                        if (category != null) {
                            mNavigationManager.goToCategory(view.getActivity(), category);
                        }
                    } else if (resource.status == Status.ERROR && resource.error != null) {
                        view.showErrorMessage(resource.error.getDescription());
                    }
                }
            });
        }
    }

    /**
     * An openCategoryView action needs a positive category id and goes through getCategoryUC.
     * openProductView and openBundleView both open product detail with the landing's product and
     * colour ids. Action names are compared ignoring case, and any other action or a null mapping
     * does nothing.
     */
    @Override
    public void processLandingData(JSONObject json) {

        LandingBO landingBO = LandingMapper.jsonToBO(json);
        if (landingBO != null) {
            if (landingBO.getAction() != null && "openCategoryView".equalsIgnoreCase(landingBO.getAction()) && landingBO.getCategoryId() != null && landingBO.getCategoryId() > 0) {
                getCategoryUC(landingBO.getCategoryId());
            } else if ("openProductView".equalsIgnoreCase(landingBO.getAction())) {

                goToProductDetail(view.getActivity(), landingBO.getProductId(), landingBO.getColorId());

            } else if ("openBundleView".equalsIgnoreCase(landingBO.getAction())) {

                goToProductDetail(view.getActivity(), landingBO.getProductId(), landingBO.getColorId());
            }
        }


    }

    @Override
    public void onViewCreated(String url) {
        // The name is stored before the view is told to load the URL.
        micrositeName = getNameMicrosite(url);
        view.loadUrl(MicrositeUtils.formatMicrositeLandingUrl(url));
    }


    /**
     * Extract name of the landing from URL
     *
     * @param microsite URL such as http://www.microsite.example/landing-html-name.html
     * @return last path segment up to its first dot, e.g. landing-html-name
     */
    private String getNameMicrosite(String microsite) {
        // Stays empty for an empty URL or one with no path segments. A last segment of "..."
        // splits into an empty array, which the length check guards, and ".html" gives an empty
        // first part.
        String name = "";

        if (!TextUtils.isEmpty(microsite)) {
            Uri uri = Uri.parse(microsite);
            List<String> segments = uri.getPathSegments();
            if (CollectionExtensions.isNotEmpty(segments)) {

                String fileName = segments.get(segments.size() - 1);
                String[] parts = fileName.split("\\.");
                if (parts.length != 0) {
                    name = parts[0];
                }
            }
        }
        return name;
    }


    /**
     * Fetches the category with the CMS extra-actions flag and navigates to it on success. A
     * returned category whose id equals DEFAULT_CATEGORY_ID shows the maintenance message instead,
     * and an error only clears loading.
     */
    private void getCategoryUC(Long categoryId) {
        useCaseHandler.execute(
            getWsCategoryUC,
            new GetWsCategoryUC.RequestValues(categoryId, CmsCategoryActionsChecker.shouldProcessCmsExtraActionsOverCategories()),
            new UseCaseUiCallback<GetWsCategoryUC.ResponseValue>() {
                @Override
                protected void onUiSuccess(GetWsCategoryUC.ResponseValue response) {
                    if (!isFinished()) {
                        view.showLoading(false);
                        // The second isFinished() check is already covered by the enclosing one,
                        // so only the null category matters here.
                        if (response.getCategory() != null && !isFinished()) {
                            if (DEFAULT_CATEGORY_ID == response.getCategory().getId()) {
                                view.showErrorMessage(view.getActivity().getResources().getString(R.string.app_maintenance_message));
                            } else {
                                mNavigationManager.goToCategory(view.getActivity(), response.getCategory());
                            }
                        }
                    }
                }

                @Override
                protected void onUiError(UseCaseErrorBO error) {
                    if (!isFinished()) {
                        view.showLoading(false);
                    }
                }
            });
    }

    /**
     * Holder for a single pattern match: matches starts false, and id stays null unless a match
     * sets it.
     */
    private static class ParseResult {

        private boolean matches = false;
        private String id;

        public boolean matches() {
            return matches;
        }

        public void setMatches(boolean matches) {
            this.matches = matches;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
