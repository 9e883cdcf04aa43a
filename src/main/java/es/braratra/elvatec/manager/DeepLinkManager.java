/*
 * Turns an incoming link into a screen. getData takes a full Uri, classifies it with
 * DeepLink.findByUri and dispatches to one navigation branch, while getUri takes a bare path and
 * hands unmatched paths to an optional fallback. Paths that match no named link kind are scanned
 * character by character for a 'c'-prefixed category id and a 'p'-prefixed product id, and the
 * product id takes precedence. Category targets are requested from the category web service or the
 * cached list, then looked up in categoryRepository and opened according to their type. Product
 * targets go through a detail request and then a stock request before ProductDetailActivity
 * starts. Each step fetches the current Activity from the application at the moment it runs, and
 * many branches finish that Activity after starting the next screen.
 */
package es.braratra.elvatec.manager;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import es.braratra.android.project.features.wishlist.ui.activity.WishlistSharedTokenActivity;
import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.constants.enums.GiftCardCategoryKeySuffixEnum;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.TeenUserTypeEnum;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.teenpay.TeenPaySponsorBO;
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO;
import es.braratra.elvatec.data.logic.CmsCategoryActionsChecker;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.inditexanalytics.enums.WebViewContent;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.GetWsCategoryUC;
import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC;
import es.braratra.elvatec.task.usecases.GetWsProductDetailUC;
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.activitystarter.AndroidArguments;
import es.braratra.elvatec.ui.base.activity.LookbookWebViewActivity;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.deeplink.callback.DeepLinkMatchingFallback;
import es.braratra.elvatec.ui.deeplink.util.DeepLink;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.product.controller.ProductStockFilter;
import es.braratra.elvatec.ui.purchase.activity.PurchaseDetailActivity;
import es.braratra.elvatec.ui.purchase.activity.ReceiptDetailActivity;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.AppUtilsObjects;
import es.braratra.elvatec.util.CategoryUtils;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.cookie.CookieUtils;
import es.braratra.elvatec.util.kotlin.BrandVar;

import java.net.CookieManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.jsoup.helper.StringUtil;

/**
 * Apart from the injected collaborators, path is the only instance state, and each getData call
 * overwrites it.
 */
public class DeepLinkManager {

    /**
     * Query parameters read by getNavigationFromGoToPurchases; when both this and ORDER_ID are
     * present, ORDER_ID wins.
     */
    public static final String RECEIPT_UID = "receiptUID";
    /**
     * Query parameter names whose presence alone, whatever their value, sets the sales,
     * new-collection and eCommTV flags in goToCategoryDeepLinking. Matching is case-sensitive, so
     * "?sales=1" does not count.
     */
    public static final String SALES = "SALES";
    public static final String NEWCOLLECTION = "NEWCOLLECTION";
    public static final String ECOMM_TV = "eCommTV";
    /**
     * Optional query parameter holding the view category id that setViewCategoryId applies when
     * the category has none.
     */
    public static final String URL_PARAM_TIPOLOGY = "tipology";
    public static final String ORDER_ID = "orderId";
    /**
     * Zero doubles as "no category": navigateToCategory sends it home, it is the asLong fallback
     * for ids that cannot be read, and it is the category id used for product detail requests and
     * set on products opened here.
     */
    public static final long DEFAULT_CATEGORY_ID = 0l;
    /**
     * Path fragments that make getUri open the gift card screen; getVirtualGiftCardKeyByPath tests
     * the physical one first.
     */
    private static final String PHYSICAL_GIFT_CARD_PATH = "physical-card.html";
    private static final String VIRTUAL_GIFT_CARD_PATH = "virtual-card.html";
    private static final String TAG = "DeepLinkManager";
    /**
     * Query parameter carrying the colour to preselect. categoryProductDeepLink instead searches
     * for "colorId=<digits>" anywhere in the link text.
     */
    private static final String COLOR_ID = "colorId";
    /**
     * Single-character markers for the path scanners: URL_FINISH ends an id, and PRODUCT_INIT
     * starts a product id and ends a category id. Both are compared ignoring case.
     */
    private static String URL_FINISH = ".";
    private static String PRODUCT_INIT = "p";
    private static String EDITORIAL = "-";
    /**
     * Path of the Uri last passed to getData, read by its QR and id-parsing branches. getUri works
     * on its own parameter of the same name and never sets this field.
     */
    protected String path;

    /**
     * Field-injected collaborators; they hold null until an injector fills them, so every method
     * here assumes injection has already happened.
     */
    @Inject
    NavigationManager navigationManager;
    @Inject
    GetWsProductDetailUC getWsProductDetailUC;
    @Inject
    GetWsProductStockListUC getWsProductStockListUC;
    @Inject
    GetWsProductByPartNumberUC mGetWsProductByPartNumberUC;
    @Inject
    GetWsCategoryUC getWsCategoryUC;
    @Inject
    DashboardManager categoryDashManager;
    @Inject
    CategoryManager categoryManager;
    @Inject
    ProductManager productManager;
    @Inject
    SessionData sessionData;
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    CookieManager cookieManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    TeenPayRepository teenPayRepository;
    @Inject
    CategoryRepository categoryRepository;

    /**
     * Entry point for a full link. Analytics is told first; then, when a store is selected, the
     * link kind from DeepLink.findByUri picks a branch, and links of no named kind fall through to
     * the path scanners at the end. Branches that wait on a network call finish the Activity only
     * inside its callback.
     */
    public void getData(@NonNull Uri uri, Uri referrerUri, boolean isDeepLink) {

        // Stored on the instance so the QR branch and the id parsing below can read it.
        path = uri.getPath();

        // Stays 1 when the path has no category digits or they fail to parse, so the main
        // woman/man checks below then compare against 1.
        long categoryId = 1;

        // Runs before the store check, so the link is reported to analytics even when the user is
        // sent to store selection instead.
        setDeepLinkFlow(uri, referrerUri, isDeepLink);

        if (sessionData.getStore() != null) {

            DeepLink deepLink = DeepLink.findByUri(uri);

            // Private-sales links may carry a cookie name in "cps" and its value in "cpsvalue".
            // The cookie is stored only when "cps" is present, and the locked flag is cleared
            // either way. This if is separate from the chain below, so the same Uri still goes
            // through that chain afterwards.
            if (deepLink == DeepLink.PRIVATE_SALES) {
                final String cps = uri.getQueryParameter("cps");
                final String cpsValue = uri.getQueryParameter("cpsvalue");
                if (cps != null) {
                    CookieUtils.addCookie(cookieManager, uri, cps, cpsValue);
                }

                sessionData.setLockedApp(false);
            }
            //has a deep link and is reset password by hash
            if (deepLink == DeepLink.RESET_PASSWORD_BY_HASH) {
                // Like the private-sales check, this block stands apart from the chain below. The
                // Activity is finished whether or not a hash was found, and the Uri is still
                // matched by the chain afterwards.
                String hash = getHashCodeFromUrlIfAny(uri);
                if (!TextUtils.isEmpty(hash)) {
                    Activity activity = getActivity();
                    navigationManager.goToResetPasswordByHash(activity, hash);
                }
                finishCurrentActivity();
            }

            //OPEN_SCAN_AND_SHOP
            if (deepLink == DeepLink.OPEN_SCAN_AND_SHOP) {
                Activity activity = getActivity();
                navigationManager.goToProductScanActivity(activity);
                finishCurrentActivity();
            }
            //OPEN_WALLET
            else if (deepLink == DeepLink.OPEN_WALLET) {
                // With the wallet disabled for the store, a short toast says so and the Activity
                // is still finished.
                if (sessionData.getStore().getWalletEnabled()) {
                    Activity activity = getActivity();
                    navigationManager.goToWallet(activity);
                    finishCurrentActivity();
                } else {
                    Toast.makeText(getActivity(), ResourceUtil.getString(R.string.no_wallet_available), Toast.LENGTH_SHORT).show();
                    finishCurrentActivity();
                }
            }
            // Has deep link and is youpay deep link url
            else if (uri.getQueryParameter("youpay") != null) {
                // Tested by query parameter rather than by link kind, and ahead of every branch
                // below. Any link carrying "youpay", other than scan-and-shop or wallet, is
                // therefore handled as a youpay link whatever its path.
                youpayDeepLink(uri);
            }
            //OPEN_PRIVACY_POLICY
            else if (deepLink == DeepLink.OPEN_PRIVACY_POLICY) {
                Activity activity = getActivity();
                navigationManager.goToPrivacyPolicy(activity);
                finishCurrentActivity();
            } else if (deepLink == DeepLink.APP_DOWNLOAD_CHINA) {
                navigateToHome();
            } else if (deepLink == DeepLink.YOUPAY) {
                youpayDeepLink(uri);
            } else if (deepLink == DeepLink.CATEGORY) {
                categoryDeepLink(uri);
            } else if (deepLink == DeepLink.FB_CATEGORY) {
                goToCategoryFromFacebookDeepLink(uri);
            } else if (deepLink == DeepLink.WISHLIST) {
                wishlistDeepLink(uri);
            } else if (deepLink == DeepLink.CATEGORY_PRODUCT) {
                categoryProductDeepLink(uri.toString());
            } else if (deepLink == DeepLink.FB_PRODUCT) {
                goToProductFromFacebookDeepLink(uri);
            } else if (deepLink == DeepLink.SUBSCRIBE_NEWSLETTER) {
                navigationManager.goToNewsletter(getActivity(), true);
                finishCurrentActivity();
            } else if (deepLink == DeepLink.UNSUBSCRIBE_NEWSLETTER) {
                navigationManager.goToNewsletter(getActivity(), false);
                finishCurrentActivity();
            } else if (deepLink == DeepLink.UNSUBSCRIBE_BSCS) {
                // The "hashValue" parameter is passed on as is, and is null when absent.
                String uuid = uri.getQueryParameter("hashValue");
                navigationManager.goToUnsubscribeCsbs(getActivity(), uuid);
                finishCurrentActivity();
            } else if (deepLink == DeepLink.SHOWCONTACT_ONLINE_POPUP_FORM || deepLink == DeepLink.CONTACT) {
                navigationManager.goToContact(getActivity());
                finishCurrentActivity();
            } else if (deepLink == DeepLink.MY_ACCOUNT) {
                navigationManager.goToMyAccount(getActivity());
                finishCurrentActivity();
            } else if (deepLink == DeepLink.MY_ACCOUNT_ORDERS || deepLink == DeepLink.MY_SHOPPINGS) {
                // Orders and shoppings links share goToPurchases, which chooses between the list,
                // an order and a receipt from the query.
                goToPurchases(uri);
            } else if (DeepLink.findByUri(uri) == DeepLink.MY_DEALS) {
                navigationManager.goToMyPurchases(getActivity());
                finishCurrentActivity();
            } else if (deepLink == DeepLink.QR_LINK) {
                // Only a numeric last path segment is used, taken as a part number. For example,
                // "/qr/12345/" splits to ["", "qr", "12345"] because split drops trailing empty
                // strings, giving "12345". Otherwise nothing opens and the Activity stays.
                if (path != null) {
                    String[] parsedLink = path.split("/");
                    if (parsedLink.length > 0 && StringUtil.isNumeric(parsedLink[parsedLink.length - 1])) {
                        String partnumberStr = parsedLink[parsedLink.length - 1];

                        requestProductDetailByPartnumber(partnumberStr);
                    }
                }
            } else if (deepLink == DeepLink.STORE_LOCATOR || deepLink == DeepLink.NEWSLETTER_STORE_LOCATOR) {
                navigationManager.goToStores(getActivity());
                finishCurrentActivity();
            } else if (deepLink == DeepLink.FAQS || deepLink == DeepLink.NEWSLETTER_FAQS) {
                navigationManager.goToFaqs(getActivity(), uri.toString());
                finishCurrentActivity();
            } else if (deepLink == DeepLink.SHOPCART) {
                // goToCart picks either the cart or the login screen and does nothing if the
                // Activity is unusable; the finish here runs either way.
                goToCart();
                finishCurrentActivity();
            } else if (deepLink == DeepLink.CART) {
                navigationManager.goToCartDeep(getActivity());
                finishCurrentActivity();
            } else if (deepLink == DeepLink.DOWNLOAD_APP) {
                navigateToHome();
            } else if (deepLink == DeepLink.NEWSLETTER) {
                navigationManager.goToNewsletter(getActivity());
                finishCurrentActivity();
            } else if (deepLink == DeepLink.NEWSLETTER_REDIRECTION ||
                    deepLink == DeepLink.NEWSLETTER_PAPER) {
                navigationManager.goToNewsletterPaper(getActivity(), uri.toString(), true);
                finishCurrentActivity();
            } else if (deepLink == DeepLink.HOME_SECTION_WOMEN) {
                // The chosen gender is persisted under "selectedGender" before the launcher
                // starts.
                sessionData.setDataPersist("selectedGender", SessionData.GenderCms.WOMEN.getGender());
                navigateToHome();
            } else if (deepLink == DeepLink.HOME_SECTION_MEN) {
                sessionData.setDataPersist("selectedGender", SessionData.GenderCms.MEN.getGender());
                navigateToHome();
            } else if (deepLink == DeepLink.HOME_SECTION_BG) {
                sessionData.setDataPersist("selectedGender", SessionData.GenderCms.BG.getGender());
                navigateToHome();
            }  else if (deepLink == DeepLink.GIFT_LIST_INVITATION) {
                // Unlike most branches here, this one leaves the current Activity running. The
                // token is null when the parameter is missing.
                String sharedToken = uri.getQueryParameter("sharedToken");
                navigationManager.goToGiftListCode(getActivity(), sharedToken);
            } else if (deepLink == DeepLink.HOME_LANGUAGE) {
                // A store-selection redirect needs a path and the home_deeplink_to_select_store
                // flag. The country code is the path without slashes, upper-cased, so "/es/"
                // becomes "ES" and "/es/en" becomes "ESEN".
                if (uri.getPath() != null && uri.getPath().contains("/")
                        && ResourceUtil.getBoolean(R.bool.home_deeplink_to_select_store)){

                    String countryCode = uri.getPath().replace("/", "").toUpperCase();
                    navigationManager.goToSelectStore(
                            getActivity(),
                            countryCode,
                            true,
                            true);
                } else {
                    navigateToHome();
                }
            } else if (isNotAlfaNum(path)) {
                navigateToHome();
            } else {
                // Example: "/dresses-c1234p5678.html" gives category "1234" and product "5678".
                // The product id wins below unless the category equals a main woman/man constant.
                String categoryIdStr = getCategoryId(path);

                if (!"".equalsIgnoreCase(categoryIdStr)) {
                    // A failed parse is only logged and leaves categoryId at 1; categoryIdStr is
                    // still passed on unchanged to navigateToCategory.
                    try {
                        categoryId = Long.parseLong(categoryIdStr);
                    } catch (Exception e) {
                        AppUtils.log(e);
                    }
                }

                String productId = getProductId(path);

                // Compares the parsed long with DL_MAIN_WOMAN and DL_MAIN_MAN; both lead to
                // selectGenderAndGoHome with the matching Gender.
                if (BrandConstants.DL_MAIN_WOMAN.equals(categoryId)) {
                    selectGenderAndGoHome(uri, Gender.FEMALE);
                } else if (BrandConstants.DL_MAIN_MAN.equals(categoryId)) {
                    selectGenderAndGoHome(uri, Gender.MALE);
                } else if (!productId.equalsIgnoreCase("")) {
                    navigateToProductDetail(uri, productId);
                } else {
                    // With no product id, the raw category string goes to navigateToCategory,
                    // which goes home when NumberUtils.asLong yields DEFAULT_CATEGORY_ID for it.
                    navigateToCategory(uri, categoryIdStr, null, true);
                }
            }

        } else {
            // Store selection opens without finishing the current Activity, and the link itself is
            // not followed.
            Activity activity = getActivity();
            navigationManager.goToSelectStore(activity);
        }
    }

    /**
     * Signed-in users go to the purchase list when the link names nothing, to an order detail for
     * ORDER_DEEP, and to a receipt otherwise. Signed-out users get the login form carrying the
     * same NavigationFrom and its value. The Activity is finished in every case.
     */
    private void goToPurchases(@NonNull Uri uri) {
        NavigationFrom navigationFrom = getNavigationFromGoToPurchases(uri);
        String value = navigationFrom.getValue();
        if (sessionData.isUserLogged()) {
            if (TextUtils.isEmpty(value)) {
                navigationManager.goToMyPurchases(getActivity(), 1, true, true);
            } else if (navigationFrom == NavigationFrom.ORDER_DEEP) {
                navigationManager.goToOrderDetail(getActivity(), value);
            } else {
                ReceiptDetailActivity.startActivity(getActivity(), value, true);
            }
        } else {
            navigationManager.goToLoginForm(getActivity(), navigationFrom, false);
        }
        finishCurrentActivity();
    }

    /**
     * The order id takes precedence over the receipt UID: "?orderId=7&receiptUID=ab" yields
     * ORDER_DEEP with "7". With neither, ORDER_DEEP carries null, which goToPurchases reads as
     * "open the list". The returned constant is shared, so its value stays set until the next
     * setValue call.
     */
    @NonNull
    private NavigationFrom getNavigationFromGoToPurchases(@NonNull Uri uri) {
        NavigationFrom navigationFrom;
        String orderId = uri.getQueryParameter(ORDER_ID);
        if (!TextUtils.isEmpty(orderId)) {
            navigationFrom = NavigationFrom.ORDER_DEEP;
            navigationFrom.setValue(orderId);
        } else {
            String receiptUI = uri.getQueryParameter(RECEIPT_UID);
            if (!TextUtils.isEmpty(receiptUI)) {
                navigationFrom = NavigationFrom.RECEIPT_DEEP;
                navigationFrom.setValue(receiptUI);
            } else {
                navigationFrom = NavigationFrom.ORDER_DEEP;
                navigationFrom.setValue(null);
            }
        }
        return navigationFrom;
    }

    /**
     * Takes the first "p" followed by digits anywhere in the link text as the product id, and the
     * first "colorId=<digits>" as the colour. For ".../shirt-c10p456.html?colorId=800" these are
     * 456 and "800". With no match, or with an unusable Activity, nothing opens and the Activity
     * stays.
     */
    private void categoryProductDeepLink(String uri) {

        Pattern patternProductId = Pattern.compile("p[0-9]+");
        Matcher matcher = patternProductId.matcher(uri);

        if (matcher.find() && ViewUtils.canUse(getActivity())) {
            String productIdPlusP = matcher.group(0);
            long productId = Long.parseLong(productIdPlusP.substring(1));

            String idColor = null;

            Pattern pColor = Pattern.compile(COLOR_ID + "=[0-9]+");
            matcher = pColor.matcher(uri);

            if (matcher.find()) {
                idColor = matcher.group(0);

                String[] parts = idColor.split("=");
                if (CollectionExtensions.checkIndex(parts, 1)) {
                    idColor = parts[1];
                }
            }

            ProductDetailActivity.startInSingleProductMode(
                    new ProductDetailActivity.ProductDetailActivityStarter<>(
                            new AndroidArguments.StartActivity(getActivity()),
                            new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(
                                    productId,
                                    idColor,
                                    ProcedenceAnalyticList.DEEPLINK)));

            getActivity().finish();
        }
    }


    /**
     * The last path segment is the product id, read by NumberUtils.asLong with DEFAULT_CATEGORY_ID
     * as the fallback. The colour comes from the "colorId" parameter, and the current Activity is
     * finished once the detail screen starts.
     */
    private void goToProductFromFacebookDeepLink(Uri deepLinkUri) {
        Activity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            String lastSegment = deepLinkUri.getLastPathSegment();
            if (lastSegment != null) {
                long productId = NumberUtils.asLong(lastSegment, DEFAULT_CATEGORY_ID);
                String colorId = deepLinkUri.getQueryParameter(COLOR_ID);
                ProductDetailActivity.startInSingleProductMode(
                        new ProductDetailActivity.ProductDetailActivityStarter<>(
                                new AndroidArguments.StartActivity(activity),
                                new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(productId, colorId, ProcedenceAnalyticList.DEEPLINK)));
                activity.finish();
            }
        }
    }

    private void wishlistDeepLink(Uri uri) {
            String urlLink = uri.toString();
            String[] splitUrl = urlLink.split("/wishlist/");
            String restUrl = splitUrl[1];
            Activity activity = getActivity();
            WishlistSharedTokenActivity.Companion.startActivity(activity, restUrl);

    }

    /**
     * Uses the first "c" followed by digits in the whole link text, so "/es/dresses-c1234.html"
     * opens category 1234. A link without such a match does nothing.
     */
    private void categoryDeepLink(Uri uri) {

        Pattern patternCategoryId = Pattern.compile("c[0-9]+");
        Matcher matcherCId = patternCategoryId.matcher(uri.toString());

        if (matcherCId.find()) {
            String categoryIdPlusC = matcherCId.group(0);

            navigateToCategory(uri, categoryIdPlusC.substring(1), null, true);
        }
    }

    /**
     * The last path segment is the category id; a segment that NumberUtils.asLong turns into
     * DEFAULT_CATEGORY_ID ends at home.
     */
    private void goToCategoryFromFacebookDeepLink(Uri uri) {
        navigateToCategory(uri, uri.getLastPathSegment(), null, true);
    }

    /**
     * Returns "" rather than null when the "hash" parameter is missing or empty, so callers can
     * test it with TextUtils.isEmpty alone.
     */
    private String getHashCodeFromUrlIfAny(Uri uri) {
        String hashCode = "";

        if (doesUriContainsHash(uri)) {
            hashCode = uri.getQueryParameter("hash");
        }
        return hashCode;
    }

    private boolean doesUriContainsHash(Uri uri) {
        return !TextUtils.isEmpty(uri.getQueryParameter("hash"));
    }

    /**
     * An "orderId" parameter takes precedence; otherwise "youpayId" is used, which may be null.
     */
    private void youpayDeepLink(Uri uri) {

        String youpayId = uri.getQueryParameter("youpayId");
        String orderId = uri.getQueryParameter("orderId");
        boolean logged = sessionData.isUserLogged();

        if (orderId != null) {
            goToTeenPayOrder(orderId, logged);
        } else {
            goToTeenPayRequest(youpayId, logged);
        }
    }

    /**
     * The shared YOUPAY_ORDER constant carries the order id into the login form for signed-out
     * users. Signed-in users go straight to the purchase detail.
     */
    private void goToTeenPayOrder(String orderId, boolean logged) {
        NavigationFrom navigationFrom = NavigationFrom.YOUPAY_ORDER;
        navigationFrom.setValue(orderId);
        if (!logged) {
            Activity activity = getActivity();
            navigationManager.goToLoginForm(activity, navigationFrom, false);
            finishCurrentActivity();
        } else {
            PurchaseDetailActivity.startActivity(getActivity(), 0, orderId, true);
            finishCurrentActivity();
        }
    }

    /**
     * A signed-in sponsor with a request id and the teenpay_row_user_list_click flag on gets the
     * teen with that id; a signed-in teen gets the sponsor instead. Both callbacks act only on
     * SUCCESS: found data opens its detail and null data opens TeenPay, while any other status
     * leaves the current Activity as it is. All other cases open TeenPay directly.
     */
    private void goToTeenPayRequest(String youpayRequestId, boolean logged) {
        NavigationFrom navigationFrom = NavigationFrom.YOUPAY_REQUEST;
        navigationFrom.setValue(youpayRequestId);
        if (!logged) {
            Activity activity = getActivity();
            navigationManager.goToLoginForm(activity, navigationFrom, false);
            finishCurrentActivity();
        } else {
            // The user is read only on the signed-in path.
            TeenUserTypeEnum teenType = sessionData.getUser().getTeenUserTypeEnum();
            if (youpayRequestId != null && ResourceUtil.getBoolean(R.bool.teenpay_row_user_list_click) && teenType == TeenUserTypeEnum.TEEN_SPONSOR_USER) {
                teenPayRepository.getTeenById(Long.parseLong(youpayRequestId), new RepositoryCallback<TeenPayTeenagerBO>() {
                    @Override
                    public void onChange(Resource<TeenPayTeenagerBO> resource) {
                        if (resource.status == Status.SUCCESS) {
                            if (resource.data != null) {
                                navigationManager.goToTeenPayTeenDetail(getActivity(), resource.data, true);
                                finishCurrentActivity();
                            } else {
                                navigationManager.goToTeenPay(getActivity(), true);
                                finishCurrentActivity();
                            }
                        }
                    }
                });
            } else if (youpayRequestId != null && ResourceUtil.getBoolean(R.bool.teenpay_row_user_list_click) && teenType == TeenUserTypeEnum.TEEN_USER) {
                teenPayRepository.getSponsorById(Long.parseLong(youpayRequestId), new RepositoryCallback<TeenPaySponsorBO>() {
                    @Override
                    public void onChange(Resource<TeenPaySponsorBO> resource) {
                        if (resource.status == Status.SUCCESS) {
                            if (resource.data != null) {
                                navigationManager.goToTeenPaySponsorDetail(getActivity(), resource.data, true);
                                finishCurrentActivity();
                            } else {
                                navigationManager.goToTeenPay(getActivity(), true);
                                finishCurrentActivity();
                            }
                        }
                    }
                });
            } else {
                navigationManager.goToTeenPay(getActivity(), true);
                finishCurrentActivity();
            }
        }
    }

    /**
     * Looked up on every call rather than stored. Callbacks that run after a network request
     * therefore act on whatever Activity is current at that point, not the one that received the
     * link.
     */
    protected Activity getActivity() {
        return QuaravoApplication.get().getCurrentActivity();
    }

    /**
     * Ignores both arguments and just goes home; being protected, it can be overridden.
     */
    protected void selectGenderAndGoHome(@NonNull Uri uri, @NonNull Gender gender) {
        navigateToHome();
    }

    /*
     * Get the correct flow depending on the URI
     */
    public void getUri(@NonNull String path,
                       @Nullable DeepLinkMatchingFallback fallback) {

        // Reset session deep link data
        analyticsManager.setUriData(null);

        // As in getData, this stays 1 when the path has no category digits. getCategoryId returns
        // only digits, so the parse below reads them directly.
        long categoryId = 1;

        // Handles a bare path: there are no named link kinds and no analytics flow, and dead ends
        // go to doFallback.
        if (sessionData.getStore() != null) {

            if (isNotAlfaNum(path)) {
                doFallback(fallback);
            } else {
                String categoryIdStr = getCategoryId(path);

                if (!"".equalsIgnoreCase(categoryIdStr)) {
                    categoryId = Long.parseLong(categoryIdStr);
                }

                String productId = getProductId(path);

                // Main woman/man categories count as unmatched here, whereas getData sends them to
                // selectGenderAndGoHome.
                if (BrandConstants.DL_MAIN_WOMAN.equals(categoryId) || BrandConstants.DL_MAIN_MAN.equals(categoryId)) {
                    doFallback(fallback);
                } else if (!productId.equalsIgnoreCase("")) {
                    // A null Uri means no colour is preselected and, for categories, no tipology
                    // or SALES-style flags apply.
                    navigateToProductDetail(null, productId);
                } else if (!TextUtils.isEmpty(categoryIdStr)) {
                    navigateToCategory(null, categoryIdStr, null, true);
                } else {

                    // Reached only when the path has neither id: "/gift/physical-card.html" opens
                    // the physical gift card and "/gift/virtual-card.html" the virtual one.
                    if (path.contains(PHYSICAL_GIFT_CARD_PATH) || path.contains(VIRTUAL_GIFT_CARD_PATH)) {
                        navigationManager.goToGiftCardDetailActivity(getActivity(), getVirtualGiftCardKeyByPath(path));
                    } else {
                        doFallback(fallback);
                    }
                }
            }

        } else {
            navigationManager.goToSelectStore(getActivity());
        }
    }

    /**
     * Physical wins when a path holds both names; any other path reaching here yields the virtual
     * key.
     */
    @NonNull
    private String getVirtualGiftCardKeyByPath(@NonNull String path) {
        return path.contains(PHYSICAL_GIFT_CARD_PATH) ?
                GiftCardCategoryKeySuffixEnum.PHYSICAL.toString() :
                GiftCardCategoryKeySuffixEnum.VIRTUAL.toString();
    }

    public void getUri(@NonNull String path) {
        getUri(path, null);
    }

    /**
     * Without a fallback the user is sent home, which is what getUri(String) always gets.
     */
    private void doFallback(@Nullable DeepLinkMatchingFallback fallback) {
        if (fallback != null) {
            fallback.onMatchingUriFailed();
        } else {
            navigateToHome();
        }
    }

    /**
     * Returns true when every character is a letter or digit, and also for an empty string. It
     * returns false at the first other character, such as "/" or "-".
     */
    public boolean isNotAlfaNum(@NonNull String paramString) {
        char[] alfNums = paramString.toCharArray();
        for (char alfNum : alfNums) {
            if (!Character.isLetterOrDigit(alfNum)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Collects the digits that follow a lowercase 'c', then keeps appending later digits while
     * skipping other characters, until a 'p', 'P' or '.' appears after a digit.
     * "/shirt-c12-34.html" gives "1234", "/x-c5p6.html" gives "5", and a path with no 'c' followed
     * by a digit gives "".
     */
    @NonNull
    public String getCategoryId(@NonNull String paramString) {
        String categoryId = "";
        boolean isNumber = false;
        boolean detectedCategory = false;

        for (int i = 0; i < paramString.length(); ++i) {

            char current = paramString.charAt(i);
            // By precedence this reads as digit && (follows 'c' || already inside a category), so
            // once started, every later digit is appended.
            if (Character.isDigit(current) && (i > 0 && (String.valueOf(paramString.charAt(i - 1)).equals("c")) || detectedCategory)) {
                categoryId += current;
                isNumber = true;
                detectedCategory = true;
            } else if (isNumber && (PRODUCT_INIT.equalsIgnoreCase(Character.toString(current)) || URL_FINISH.equalsIgnoreCase(Character.toString(current)))) {
                break;
            }
        }
        return categoryId;
    }

    /**
     * Starts collecting after the first 'p' or 'P' that comes after any digit, then appends every
     * character except 'p'/'P' until '.'. "/dresses-c1234p5678.html" gives "5678", while
     * "/p123.html" gives "" because no digit precedes its 'p'. Non-digits after the 'p' are kept,
     * and navigateToProductDetail then fails to parse them and goes home.
     */
    @NonNull
    public String getProductId(@NonNull String paramString) {
        String productID = "";

        boolean isNumber = false;
        boolean isClear = false;

        for (int i = 0; i < paramString.length(); ++i) {
            char current = paramString.charAt(i);

            if (Character.isDigit(current)) {
                isNumber = true;
            }

            if (isNumber && PRODUCT_INIT.equalsIgnoreCase(Character.toString(current))) {
                isClear = true;
            }

            if (isClear && !PRODUCT_INIT.equalsIgnoreCase(Character.toString(current))) {

                if (URL_FINISH.equalsIgnoreCase(Character.toString(current))) {
                    break;
                }

                productID += current;
            }
        }
        return productID;
    }

    /**
     * Does nothing when the current Activity cannot be used. Otherwise it starts the launcher with
     * no extras and finishes the current Activity.
     */
    protected void navigateToHome() {

        if (ViewUtils.canUse(getActivity())) {
            navigationManager.goToLauncherActivity(getActivity(), null, null);
            finishCurrentActivity();
        }
    }

    /**
     * Finishes whatever Activity is current at call time, and does nothing when ViewUtils.canUse
     * rejects it.
     */
    protected void finishCurrentActivity() {
        Activity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            activity.finish();
        }
    }

    /**
     * A null Uri means no colour. Any exception while parsing the id or starting the request is
     * logged and sends the user home; later failures are handled in the request callbacks.
     */
    public void navigateToProductDetail(Uri uri, String productId) {
        String colorId = uri != null ? uri.getQueryParameter(COLOR_ID) : null;

        try {
            goToProductDetail(getActivity(), Long.parseLong(productId), colorId);
        } catch (Exception e) {
            AppUtils.log(e);
            navigateToHome();
        }
    }

    /**
     * Same as navigateToProductDetail, but takes the colour directly and, on failure, uses
     * goToHomeNoAnimation without finishing the current Activity.
     */
    public void navigateToWorldWideProductDetail(String productId, String colorId) {
        try {
            goToWorldWideProductDetail(getActivity(), Long.parseLong(productId), colorId);
        } catch (Exception e) {
            AppUtils.log(e);
            navigationManager.goToHomeNoAnimation(getActivity());
        }
    }

    /**
     * An id that NumberUtils.asLong converts to DEFAULT_CATEGORY_ID goes home. Otherwise the
     * category list is requested when the brand shows subcategory bubbles for links and categories
     * are already cached; in all other cases the single category is requested. Both paths end in
     * processCategory.
     */
    public void navigateToCategory(Uri uri,
                                   String categoryIdStr,
                                   @Nullable CategoryBO originalCategory,
                                   boolean finishCurrentActivityOnSuccess) {

        long categoryId = NumberUtils.asLong(categoryIdStr, DEFAULT_CATEGORY_ID);
        if (categoryId != DEFAULT_CATEGORY_ID) {

            if (BrandVar.mustDisplaySubcategoryBubblesWhenComingFromDeepLink()
                    && categoryRepository.hasCachedCategories()) {
                loadCategoryFromCategoryListWs(uri, originalCategory, finishCurrentActivityOnSuccess, categoryId);
            } else {
                loadCategoryFromCategoryWs(uri, originalCategory, finishCurrentActivityOnSuccess, categoryId);
            }

        } else {
            navigateToHome();
        }
    }

    /**
     * The callback ignores the resource, including its status, and always continues with
     * processCategory.
     */
    private void loadCategoryFromCategoryListWs(Uri uri,
                                                @Nullable CategoryBO originalCategory,
                                                boolean finishCurrentActivityOnSuccess,
                                                long categoryId) {

        categoryRepository.requestCategoryListData(resource -> processCategory(uri, originalCategory, finishCurrentActivityOnSuccess, categoryId));
    }

    /**
     * The response is not read on success, because processCategory looks the category up in
     * categoryRepository. A failure shows its description, goes home and finishes the Activity.
     */
    private void loadCategoryFromCategoryWs(Uri uri,
                                            @Nullable CategoryBO originalCategory,
                                            boolean finishCurrentActivityOnSuccess,
                                            long categoryId) {

        GetWsCategoryUC.RequestValues requestValues = new GetWsCategoryUC.RequestValues(categoryId, CmsCategoryActionsChecker.shouldProcessCmsExtraActionsOverCategories());
        useCaseHandler.execute(getWsCategoryUC, requestValues, new UseCaseUiCallback<GetWsCategoryUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsCategoryUC.ResponseValue response) {
                processCategory(uri, originalCategory, finishCurrentActivityOnSuccess, categoryId);
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                DeepLinkManager.this.onError(errorBO.getDescription());
            }
        });

    }

    /**
     * A category missing from the repository sends the user home. When
     * finishCurrentActivityOnSuccess is set, the current Activity is finished afterwards, even in
     * that missing case.
     */
    private void processCategory(Uri uri,
                                 @Nullable CategoryBO originalCategory,
                                 boolean finishCurrentActivityOnSuccess,
                                 long categoryId) {

        CategoryBO category = categoryRepository.getCategory(categoryId);
        if (category != null) {
            // Must run before openCategory, which calls toString on the view category id; this
            // call leaves that id non-null.
            setViewCategoryId(category, uri, categoryId);
            openCategory(category, originalCategory, uri, finishCurrentActivityOnSuccess);
        } else {
            navigateToHome();
        }
        if (finishCurrentActivityOnSuccess) {
            finishCurrentActivity();
        }
    }

    private void onError(String description) {
        Toast.makeText(QuaravoApplication.get(),
                description,
                Toast.LENGTH_SHORT).show();
        navigateToHome();
        finishCurrentActivity();
    }

    private void setViewCategoryId(@NonNull CategoryBO category,
                                   @Nullable Uri uri,
                                   long categoryId) {
        String viewCategoryId = "";
        // With "?tipology=5" and no view category id, the category gets 5.
        if (uri != null && !TextUtils.isEmpty(uri.getQueryParameter(URL_PARAM_TIPOLOGY))) {
            viewCategoryId = uri.getQueryParameter(URL_PARAM_TIPOLOGY);
        }
        // An existing view category id is kept; the tipology parameter is used only when none is
        // set, else the category id itself. A non-numeric tipology is logged and the category id is
        // used.
        if (category.getViewCategoryId() == null) {
            try {
                if (!TextUtils.isEmpty(viewCategoryId)) {
                    category.setViewCategoryId(Long.parseLong(viewCategoryId));
                } else {
                    // no view category id passed so default to category id
                    category.setViewCategoryId(categoryId);
                }
            } catch (Exception e) {
                AppUtilsObjects.log(TAG, "setViewCategoryId()", e);
                category.setViewCategoryId(categoryId);
            }
        }
    }

    /**
     * Checks run in order. A view category id longer than 12 characters goes home (1234567890123
     * has 13). Lookbook or HTML-content categories open in a web view, but only if an Activity is
     * current and not finishing. Editorial and gift card categories use the plain navigation call,
     * and everything else goes through goToCategoryDeepLinking with the link's flags. This method
     * never finishes the Activity itself.
     */
    private void openCategory(@NonNull CategoryBO category,
                              @Nullable CategoryBO originalCategory,
                              @Nullable Uri uri,
                              boolean finishCurrentActivityOnSuccess) {
        if (category.getViewCategoryId().toString().length() > 12) {
            navigateToHome();
        } else if (category.isLookbookDeeplink
                (ResourceUtil.getBoolean(R.bool.ignore_checking_key_for_category_type_2))
                || category.isCategoryWithContentHtml()) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                LookbookWebViewActivity.startUrl(getActivity(), category, true, WebViewContent.NOTHING_TO_BE_TRACKED);
            }
        } else if (category.isEditorialDeepLink() || CategoryUtils.isGiftCardCategory(category)) {
            navigationManager.goToCategoryDeepLinking(getActivity(), category);
        } else {
            goToCategoryDeepLinking(category, originalCategory, uri, finishCurrentActivityOnSuccess);
        }
    }

    /**
     * Looks the product up by part number. Only a product with an image continues to the stock
     * check, using its own id and no colour; otherwise nothing happens and the current Activity
     * stays.
     */
    private void requestProductDetailByPartnumber(String partnumberStr) {
        useCaseHandler.execute(mGetWsProductByPartNumberUC, new GetWsProductByPartNumberUC.RequestValues(partnumberStr), new UseCase.UseCaseCallback<GetWsProductByPartNumberUC.ResponseValue>() {
            @Override
            public void onSuccess(GetWsProductByPartNumberUC.ResponseValue response) {
                ProductBundleBO detailBO = response.getProduct();

                if (ProductUtils.hasImage(detailBO)) {
                    hasStock(detailBO, detailBO.getId(), null);
                }
            }

            @Override
            public void onError(UseCaseErrorBO error) {
                DeepLinkManager.this.onError(error.getDescription());
            }
        });
    }

    /**
     * Requests the product detail with DEFAULT_CATEGORY_ID as the category. Only products with
     * colours go on to the stock check; other products, and errors without a description, leave
     * the user where they are.
     */
    private void goToProductDetail(Context context, Long productId, String colorId) {
        useCaseHandler.execute(getWsProductDetailUC, new GetWsProductDetailUC.RequestValues(DEFAULT_CATEGORY_ID, productId), new UseCaseUiCallback<GetWsProductDetailUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsProductDetailUC.ResponseValue responseValue) {
                ProductBundleBO productBO = responseValue.getProduct();

                if (productBO.hasColors()) {
                    hasStock(productBO, productId, colorId);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO error) {
                if (error != null && !TextUtils.isEmpty(error.getDescription())) {
                    DeepLinkManager.this.onError(error.getDescription());
                }
            }
        });
    }

    /**
     * Like goToProductDetail, but a product without colours, or an error with a description, lands
     * on home without animation, and the current Activity is not finished.
     */
    private void goToWorldWideProductDetail(Context context, Long productId, String colorId) {
        useCaseHandler.execute(getWsProductDetailUC, new GetWsProductDetailUC.RequestValues(DEFAULT_CATEGORY_ID, productId), new UseCaseUiCallback<GetWsProductDetailUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsProductDetailUC.ResponseValue responseValue) {
                ProductBundleBO productBO = responseValue.getProduct();

                if (productBO.hasColors()) {
                    hasStock(productBO, productId, colorId);
                } else {
                    navigationManager.goToHomeNoAnimation(getActivity());
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO error) {
                if (error != null && !TextUtils.isEmpty(error.getDescription())) {
                    navigationManager.goToHomeNoAnimation(getActivity());
                }
            }
        });
    }

    /**
     * Filters productBO by the returned stock, then opens it only if
     * ProductUtils.isDetailMinimumData holds. Before ProductDetailActivity starts in single
     * product mode, the product is prepared: the category is set to DEFAULT_CATEGORY_ID, the id to
     * the requested productId, and the colour to both default and selected when given. It is
     * stored as productManager's only product, categoryManager is reset and broken bundles are
     * removed. Failing the check shows the no-items message and goes home.
     */
    private void hasStock(ProductBundleBO productBO, Long productId, String colorId) {
        GetWsProductStockListUC.RequestValues requestValues = new GetWsProductStockListUC.RequestValues(productBO);
        useCaseHandler.execute(getWsProductStockListUC, requestValues, new UseCaseUiCallback<GetWsProductStockListUC.ResponseValue>() {
            @Override
            public void onUiSuccess(GetWsProductStockListUC.ResponseValue response) {

                    ProductStockFilter.filterByStock(response.getStocks(), productBO, false);

                    if (ProductUtils.isDetailMinimumData(productBO)) {
                        productBO.setCategoryId(DEFAULT_CATEGORY_ID);
                        productBO.setId(productId);

                        if (colorId != null) {
                            productBO.setDefaultColorId(colorId);
                            productBO.setColorIdSelected(colorId);
                        }

                        productManager.setProducts(Arrays.asList(productBO));
                        categoryManager.reset();
                        productBO.setDetailLoaded(true);

                        cleanBrokenBundles(productBO);
                        Activity activity = getActivity();
                        AndroidArguments.StartActivity startArguments = new AndroidArguments.StartActivity(activity);
                        long productIdValue = productId;
                        String colorIdValue = colorId;
                        ProcedenceAnalyticList analyticsOrigin = ProcedenceAnalyticList.DEEPLINK;
                        ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode singleProductMode = new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(productIdValue, colorId, analyticsOrigin);
                        ProductDetailActivity.startInSingleProductMode(new ProductDetailActivity.ProductDetailActivityStarter<>(startArguments, singleProductMode));
                        finishCurrentActivity();
                    } else {
                        DeepLinkManager.this.onError(ResourceUtil.getString(R.string.sorrynoitems));
                    }


            }

            @Override
            public void onUiError(UseCaseErrorBO error) {
                Log.w(TAG, "onUiError: getting stock for product " + error.getDescription());
                DeepLinkManager.this.onError(error.getDescription());
            }
        });

    }

    /**
     * Removes every bundle that fails the minimum-data check. Failures are collected first and
     * removed after the loop, so the list is not changed while it is being iterated. A null bundle
     * list is left alone.
     */
    private void cleanBrokenBundles(ProductBundleBO productBO) {
        List<ProductBundleBO> productBundleIgnored = new ArrayList<>();
        if (productBO.getProductBundles() != null) {
            for (ProductBundleBO bundle : productBO.getProductBundles()) {
                if (!ProductUtils.isDetailMinimumData(bundle)) {
                    productBundleIgnored.add(bundle);
                }
            }
            productBO.getProductBundles().removeAll(productBundleIgnored);
        }
    }

    /**
     * getData calls this before any navigation or store check; being protected, it can be
     * overridden.
     */
    protected void setDeepLinkFlow(@NonNull Uri uri, @Nullable Uri referrerUri, boolean isDeepLink) {
        AnalyticsHelper.INSTANCE.onDeepLinkMode(uri, referrerUri,isDeepLink);
    }

    /**
     * The three flags come from query parameter names only and stay false for a null Uri, as in
     * links from getUri. Example: "?SALES&eCommTV=1" sets isSales and isEcommTV.
     */
    private void goToCategoryDeepLinking(CategoryBO category,
                                         @Nullable CategoryBO originalCategory,
                                         @Nullable Uri uri,
                                         boolean finishCurrentActivityOnSuccess) {

        boolean isSales = false;
        boolean isNewCollection = false;
        boolean isEcommTV = false;
        if (uri != null) {
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            isSales = queryParameterNames.contains(SALES);
            isNewCollection = queryParameterNames.contains(NEWCOLLECTION);
            isEcommTV = queryParameterNames.contains(ECOMM_TV);
        }
        navigationManager.goToCategoryDeepLinking(
                getActivity(),
                category,
                originalCategory,
                isSales,
                isNewCollection,
                finishCurrentActivityOnSuccess,
                isEcommTV,
                uri);
    }

    /**
     * Signed-in users open the cart, and other users get the login form tagged CART_DEEP. Nothing
     * happens if the current Activity cannot be used, and the caller finishes the Activity.
     */
    private void goToCart() {
        boolean logged = sessionData.isUserLogged();
        if (ViewUtils.canUse(getActivity())) {
            if (logged) {
                navigationManager.goToCartDeep(getActivity());
            } else {
                navigationManager.goToLoginForm(getActivity(), NavigationFrom.CART_DEEP, false);
            }
        }
    }


}
