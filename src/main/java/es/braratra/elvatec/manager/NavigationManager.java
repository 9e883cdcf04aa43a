/*
 * Routes the app's navigation requests to screens, system intents and PDF downloads. Most public
 * methods first check ViewUtils.canUse on the caller's Activity and then hand over to a static
 * start method on the target screen, so an unusable activity turns the call into a silent no-op.
 * Several entry points read session state from DIManager on each call: login status decides
 * between the login form and the protected screen, and the fast-sint store selection and resource
 * flags choose between alternative screens. Legal and informational documents are built as
 * relative PDF paths from the store, its selected language or the device Locale and given to
 * PdfManager; when no Activity is available, the ShowPdfListener is called at once instead. Many
 * overloads fill in defaults and funnel into one full variant, a set of empty or false-returning
 * methods serve as overridable hooks, and the only instance state is a held drop point and
 * physical store.
 */
package es.braratra.elvatec.manager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import es.braratra.android.project.common.android.util.SharedElementsTransition;
import es.braratra.android.project.features.wishlist.ui.activity.EnterGiftlistFromSharedTokenActivity;
import es.braratra.android.project.features.wishlist.ui.activity.SearchGiftlistActivity;
import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.AppConstants;
import es.braratra.elvatec.constants.enums.GiftCardCategoryKeySuffixEnum;
import es.braratra.elvatec.constants.enums.KeyCategoryEnum;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.TeenUserTypeEnum;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.DeliveryPointBO;
import es.braratra.elvatec.data.bo.DropPointBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.bo.WaitingRoomErrorResponseBO;
import es.braratra.elvatec.data.bo.WalletCardByDeviceBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.bo.teenpay.TeenPaySponsorBO;
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.dataobject.chat.bo.ChatSharedProductInfoBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsGift;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsMicrosite;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPromotion;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase;
import es.braratra.elvatec.inditexanalytics.enums.WebViewContent;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.activitystarter.AndroidArguments;
import es.braratra.elvatec.ui.augmentedreality.activity.ARActivity;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.activity.ClubFeelWebViewActivity;
import es.braratra.elvatec.ui.base.activity.LookbookWebViewActivity;
import es.braratra.elvatec.ui.base.activity.MicrositeActivity;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.cart.activity.WaitingRoomActivity;
import es.braratra.elvatec.ui.category.activity.CategoryListActivity;
import es.braratra.elvatec.ui.chat.activity.ChatConversationActivity;
import es.braratra.elvatec.ui.clickandcollect.activity.ClickAndCollectActivity;
import es.braratra.elvatec.ui.crm.ActivateClubFeelActivity;
import es.braratra.elvatec.ui.fastsint.FastSintIntroActivity;
import es.braratra.elvatec.ui.fastsint.activity.FastSintBookingProductsActivity;
import es.braratra.elvatec.ui.fastsint.activity.FastSintCheckoutStoresActivity;
import es.braratra.elvatec.ui.fastsint.activity.FastSintHomeActivity;
import es.braratra.elvatec.ui.gift.activity.GiftCardBalanceDetailActivity;
import es.braratra.elvatec.ui.gift.activity.GiftCardScanActivity;
import es.braratra.elvatec.ui.gift.util.GiftCardUtils;
import es.braratra.elvatec.ui.home.activity.CMSHomePreview;
import es.braratra.elvatec.ui.info.activity.BuyGuideMenuActivity;
import es.braratra.elvatec.ui.lock.fragment.MarketHelper;
import es.braratra.elvatec.ui.menu.activity.HorizontalMenuActivity;
import es.braratra.elvatec.ui.menu.activity.MenuActivity;
import es.braratra.elvatec.ui.navigation.SelectLanguageActivity;
import es.braratra.elvatec.ui.navigation.activity.SelectStoreActivity;
import es.braratra.elvatec.ui.newsletter.activity.NewsletterActivity;
import es.braratra.elvatec.ui.order.activity.ClickToCallActivity;
import es.braratra.elvatec.ui.order.activity.DeliveryPointListActivity;
import es.braratra.elvatec.ui.order.activity.DroppointFormActivity;
import es.braratra.elvatec.ui.order.activity.GiftActivity;
import es.braratra.elvatec.ui.order.activity.HazardousProductsActivity;
import es.braratra.elvatec.ui.order.activity.MapDetailActivity;
import es.braratra.elvatec.ui.order.activity.OrderConfirmationActivity;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.activity.PaymentAdviseActivity;
import es.braratra.elvatec.ui.order.activity.PromotionInputActivity;
import es.braratra.elvatec.ui.order.activity.SelectAddressActivity;
import es.braratra.elvatec.ui.order.activity.SelectDropBoxActivity;
import es.braratra.elvatec.ui.order.activity.SelectDroppointActivity;
import es.braratra.elvatec.ui.order.activity.SelectPhysicalStoreActivity;
import es.braratra.elvatec.ui.order.activity.SelectReturnDropoffProviderActivity;
import es.braratra.elvatec.ui.order.activity.ShippingMethodGroupsActivity;
import es.braratra.elvatec.ui.order.activity.ShippingMethodsActivity;
import es.braratra.elvatec.ui.order.activity.StoreReturnActivity;
import es.braratra.elvatec.ui.product.activity.BundleBuySetActivity;
import es.braratra.elvatec.ui.product.activity.InspirationCategoryMenuActivity;
import es.braratra.elvatec.ui.product.activity.MultipleSizeGuideActivity;
import es.braratra.elvatec.ui.product.activity.NotifyProductStockActivity;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.activity.ProductListActivity;
import es.braratra.elvatec.ui.product.activity.ProductStockSizeActivity;
import es.braratra.elvatec.ui.product.activity.SizeGuideInfoActivity;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.purchase.activity.MyPurchasesActivity;
import es.braratra.elvatec.ui.purchase.activity.PurchaseDetailActivity;
import es.braratra.elvatec.ui.purchase.oxxo.activity.BarcodeDetailActivity;
import es.braratra.elvatec.ui.scan.activity.ProductScanActivity;
import es.braratra.elvatec.ui.scan.activity.RecentlyScannedActivity;
import es.braratra.elvatec.ui.scan.activity.ScanInfoActivity;
import es.braratra.elvatec.ui.scan.activity.SuccessMessageActivity;
import es.braratra.elvatec.ui.searchproducts.activity.SearchProductActivity;
import es.braratra.elvatec.ui.splash.activity.LaunchActivity;
import es.braratra.elvatec.ui.store.activity.NearbyStoresActivity;
import es.braratra.elvatec.ui.teenpay.activity.TeenPayEditPersonalDataActivity;
import es.braratra.elvatec.ui.teenpay.activity.TeenPayFormInvitationActivity;
import es.braratra.elvatec.ui.teenpay.activity.TeenPayLinkedUsersActivity;
import es.braratra.elvatec.ui.teenpay.activity.TeenPayRequestSentActivity;
import es.braratra.elvatec.ui.teenpay.activity.TeenPaySelectInvitationActivity;
import es.braratra.elvatec.ui.teenpay.activity.TeenPaySponsorDetailActivity;
import es.braratra.elvatec.ui.teenpay.activity.TeenPayTeenDetailActivity;
import es.braratra.elvatec.ui.termsandconditions.activity.WebViewTermsAndConditionsActivity;
import es.braratra.elvatec.ui.user.activity.ChangePasswordActivity;
import es.braratra.elvatec.ui.user.activity.ContactActivity;
import es.braratra.elvatec.ui.user.activity.ContactQuestionActivity;
import es.braratra.elvatec.ui.user.activity.EditAddressActivity;
import es.braratra.elvatec.ui.user.activity.FacebookEmailActivity;
import es.braratra.elvatec.ui.user.activity.FacebookPasswordActivity;
import es.braratra.elvatec.ui.user.activity.HelpAndContactActivity;
import es.braratra.elvatec.ui.user.activity.LoginActivity;
import es.braratra.elvatec.ui.user.activity.LoginHomeActivity;
import es.braratra.elvatec.ui.user.activity.MyAccountActivity;
import es.braratra.elvatec.ui.user.activity.PendingItemsInBasketActivity;
import es.braratra.elvatec.ui.user.activity.PolicyActivity;
import es.braratra.elvatec.ui.user.activity.RecoverPasswordActivity;
import es.braratra.elvatec.ui.user.activity.RegisterActivity;
import es.braratra.elvatec.ui.user.activity.ResetPasswordByHashActivity;
import es.braratra.elvatec.ui.user.activity.SettingsProfileClubFeelActivity;
import es.braratra.elvatec.ui.user.activity.UnsubscribeCsbsNotificationsActivity;
import es.braratra.elvatec.ui.user.activity.UpdateEmailActivity;
import es.braratra.elvatec.ui.user.activity.UserPaymentMethodActivity;
import es.braratra.elvatec.ui.user.activity.ValidateSMSCodeActivity;
import es.braratra.elvatec.ui.user.activity.chinese_login_sms.RequestPhoneSmsActivity;
import es.braratra.elvatec.ui.visual_search.VisualSearchActivity;
import es.braratra.elvatec.ui.wallet.activity.MyWalletActivity;
import es.braratra.elvatec.ui.wallet.activity.WalletAddTicketActivity;
import es.braratra.elvatec.ui.wallet.activity.WalletIntroActivity;
import es.braratra.elvatec.ui.widget.webview.view.WebViewWidgetActivity;
import es.braratra.elvatec.ui.wishCart.activity.MultipleWishlistActivity;
import es.braratra.elvatec.ui.wishCart.activity.WishCartActivity;
import es.braratra.elvatec.ui.wishCart.activity.WishlistActivity;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.IntentUtils;
import es.braratra.elvatec.inditexcms.util.LogUtils;
import es.braratra.elvatec.util.NavigationUtils;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.category.MicrositeUtils;
import es.braratra.elvatec.util.common.Callback;
import es.braratra.elvatec.util.mspots.MspotPdfDownloader;
import es.braratra.elvatec.util.purchase.PurchaseConstant;

import java.util.List;
import java.util.Locale;

/**
 * Class to navigate through the app.
 */
public class NavigationManager {

    protected static final String PREVIEW = "PREVIEW";

    /**
     * Path segment placed between the store id and the language id in the privacy policy URL that
     * onViewPrivacyPolicyClick builds for one brand.
     */
    public static final String PRIVACY_POLICY = "/privacy_policy";
    public static final String GENERAL_CONDITIONS = "/general_conditions";
    /**
     * Intent extra keys that goToLauncherActivity uses to pass the product and colour ids to
     * LaunchActivity. They are public so the receiving side can read the extras under the same
     * names.
     */
    public static final String WORLD_WIDE_PRODUCT_ID = "world_wide_product_id";
    public static final String WORLD_WIDE_COLOR_ID = "world_wide_color_id";

    /**
     * Prefix for per-country PDF paths. The accessibility, terms and privacy URLs append a country
     * code and a file name to it, for example ITXWEBSTANDARD_PDFS + "ES" + "/..." gives
     * "/itxwebstandard/pdfs/ES/...".
     */
    public static final String ITXWEBSTANDARD_PDFS = "/itxwebstandard/pdfs/";
    public static final String PDF_PURCHASE_CONDITIONS = "/itxwebstandard/pdf/purchase_conditions/";
    public static final String PDF_PRIVACY_POLICY = "/itxwebstandard/pdf/privacy_policy/";
    /**
     * Middle part of the per-country terms URL. It is used by goToTermsAndConditions and
     * onViewPurchasePolicyClick, with the locale string and PDF_EXTENSION appended after it.
     */
    public static final String TERMS_AND_CONDITIONS_TERMS_AND_CONDITIONS = "/terms-and-conditions/terms-and-conditions-";

    public static final String PDF_EXTENSION = ".pdf";

    /**
     * Selections held on this manager instance. Only the plain getters and setters below read or
     * write them; the map and list methods use same-named parameters, not these fields. Any
     * callers that share this instance therefore share these values.
     */
    private DropPointBO dropPointBO;
    private PhysicalStoreBO physicalStoreBO;

    /**
     * Log tag used when launching the store listing fails in the rate-app methods.
     */
    private static final String TAG = "NAVIGATION_MANAGER";

    /**
     * Phone
     */
    public void callPhone(Context context, String phoneNumber) {
        // Clean the phone number to allow the Intent to consider valid the phone number. For example:
        // Original: 900 100 200
        // Cleaned: 900100200
        String phone = phoneNumber.replaceAll(" ", "");
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed. Only plain spaces are removed; other separators stay in
        // the number.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));

        // startActivity runs only when IntentUtils.canLaunchActivity accepts the intent; otherwise
        // the method returns without any message to the user.
        if (IntentUtils.canLaunchActivity(context, intent)) {
            context.startActivity(intent);
        }
    }

    /**
     * Send an intent to show directions
     *
     * @param context
     * @param source  Location with the coordinates or the name to show in the map
     */
    public void howToGet(Context context, Location source) {
        // In China a separate directions intent builder is used; in every other country the
        // default map directions intent is built. Both builders take the same Location.
        Intent intent = null;
        if (CountryUtils.isChina()) {
            intent = NavigationUtils.createBaiduMapDirectionsIntent(source);
        } else {
            intent = NavigationUtils.createMapDirectionsIntent(source);
        }
        // resolveActivity returns null when no installed app handles the intent. In that case
        // nothing is shown and startActivity is never called.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Shares an url with other applications.
     *
     * @param context
     * @param url
     */
    public void share(Context context, String url) {
        // A plain-text ACTION_SEND carries the url in EXTRA_TEXT. Wrapping it in createChooser
        // shows the app picker, titled with the share string, on every call instead of reusing a
        // remembered default app.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);
        shareIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(shareIntent, ResourceUtil.getString(R.string.share)));
    }

    /**
     * Opens the gift card product that ProductManager holds: the virtual one when
     * isVirtualGiftCard is true, the physical one otherwise. It is shown in single-product mode
     * with CATEGORY_PATH as the analytics origin and a null second argument. If ProductManager has
     * no such product, a short default_error_2 toast appears instead.
     */
    public void goToGiftCardDetailActivity(Activity activity, boolean isVirtualGiftCard) {
        if (ViewUtils.canUse(activity)) {
            final ProductManager productManager = DIManager.getAppComponent().getProductManager();
            ProductBundleBO vGiftCard = isVirtualGiftCard ? productManager.getVirtualGiftCardProduct() : productManager.getGiftCardProduct();
            if (vGiftCard != null) {
                ProductDetailActivity.startInSingleProductMode(new ProductDetailActivity.ProductDetailActivityStarter<>(
                        new AndroidArguments.StartActivity(activity),
                        new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(
                                vGiftCard.getId(),
                                null,
                                ProcedenceAnalyticList.CATEGORY_PATH)
                ));
            } else {
                Toast.makeText(activity, R.string.default_error_2, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The body is empty in this class. goToCategory, for gift card category keys, and
     * goToPhysicalGiftCard both call this method, so those paths open nothing unless a subclass
     * overrides it.
     */
    public void goToGiftCardDetailActivity(Activity activity, String categoryKey) {
        //OVERRIDE
    }

    /**
     * Replaces the current back stack with the caller's declared parent chain followed by My
     * Account, then applies a slide-from-left transition. Nothing happens if the activity cannot
     * be used.
     */
    public void goBackFromOrderConfirmation(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            // Necessary to go back to create the correct back stack history
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(activity);
            // addParentStack reads the parent activities declared for this activity in the
            // manifest. It must be called before addNextIntent so that My Account ends up on top
            // of the rebuilt stack.
            taskStackBuilder.addParentStack(activity);
            Intent upIntent = new Intent(activity, MyAccountActivity.class);
            taskStackBuilder.addNextIntent(upIntent);
            taskStackBuilder.startActivities();// clean back stack and go to my account
            activity.overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
        }
    }

    /**
     * Hands the payment method and the analytics origin straight to the scan screen without a
     * canUse check, so the caller must pass a live activity.
     */
    public void goToInsertNewGiftCardInCheckout(Activity activity, PaymentMethodBO paymentMethodBO, ProcedenceAnalyticsPayment fromFragment) {
        GiftCardScanActivity.startActivity(activity, paymentMethodBO, fromFragment);
    }

    public void goToLookBook(Activity activity, CategoryBO categoryBO, boolean isDeep) {
        LookbookWebViewActivity.startUrl(activity, categoryBO, isDeep, WebViewContent.NOTHING_TO_BE_TRACKED);
    }

    /**
     * Every goToCart overload ends in goToCart(Activity, boolean), which calls
     * CartActivity.startActivity without a canUse check. isDeep defaults to false.
     */
    public void goToCart(BaseContract.View view) {
        goToCart(view, false);
    }

    public void goToCart(BaseContract.View view, boolean isDeep) {
        goToCart(view.getActivity(), isDeep);
    }

    public void goToCart(Activity initialActivity) {
        goToCart(initialActivity, false);
    }

    /**
     * Separate cart entry for the moment after a fast-sint store has been chosen; it uses a
     * dedicated CartActivity starter.
     */
    public void toCartOnFastSintStoreSelected(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            CartActivity.startActivityFromFastSintStoreSelection(activity);
        }
    }

    /**
     * Target of the goToCart overloads. The BaseContract.View variants unwrap view.getActivity()
     * first, so the view must be non-null.
     */
    public void goToCart(Activity initialActivity, boolean isDeep) {
        CartActivity.startActivity(initialActivity, isDeep);
    }

    public void goToCartDeep(Activity initialActivity) {
        if (ViewUtils.canUse(initialActivity)) {
            // Deep is set to true, coming from home
            CartActivity.startActivity(initialActivity, true, null, true);
        }
    }

    /**
     * The uses_multiple_wishlist resource flag chooses between the multi-wishlist screen and the
     * combined wish cart. The calling activity is then finished, which removes it from the back
     * stack.
     */
    public void goToWishList(BaseContract.View view) {
        if (ViewUtils.canUseActivity(view)) {
            if (ResourceUtil.getBoolean(R.bool.uses_multiple_wishlist)) {
                MultipleWishlistActivity.startActivity(view.getActivity());
            } else {
                WishCartActivity.startActivity(view.getActivity());
            }
            view.getActivity().finish();
        }
    }

    /**
     * Starts login for a result: the caller receives the outcome in onActivityResult under
     * requestCode, with the given enter and exit animations.
     */
    public void goToLoginHomeWaitingResult(Activity activity, int requestCode, boolean deep, int animationIn, int animationOut) {
        LoginHomeActivity.startActivityForResult(activity, requestCode, deep, animationIn, animationOut);
    }

    /**
     * Both goToLoginHome overloads open the login form. The form itself sends an already logged-in
     * user on to My Account.
     */
    public void goToLoginHome(BaseContract.View view, NavigationFrom from, Boolean deep) {
        goToLoginForm(view, from, deep);
    }

    public void goToLoginHome(Activity initialActivity, NavigationFrom from, Boolean deep) {
        if (ViewUtils.canUse(initialActivity)) {
            goToLoginForm(initialActivity, from, deep);
        }
    }

    /**
     * Helper method to go to Login form, or to my account if the user is already logged in.
     *
     * @param view
     */
    public void goToLoginForm(BaseContract.View view, NavigationFrom from, Boolean deep) {
        if (ViewUtils.canUseActivity(view)) {
            goToLoginForm(view.getActivity(), from, deep);
        }
    }

    /**
     * Passes a null Intent to the four-argument variant.
     */
    public void goToLoginForm(Activity initialActivity, NavigationFrom from, Boolean deep) {
        goToLoginForm(initialActivity, from, null, deep);
    }

    /**
     * Helper method to go to Login form, or to my account if the user is already logged in.
     *
     * @param initialActivity
     */
    public void goToLoginForm(Activity initialActivity, NavigationFrom from, Intent intent, Boolean deep) {
        if (ViewUtils.canUse(initialActivity)) {
            // Login state is read from SessionData on each call. goToMyAccount sends a logged-out
            // user back here, and this method sends a logged-in user to goToMyAccount. The two
            // never loop as long as the flag does not change between the two checks.
            if (!getSessionData().isUserLogged()) {
                Intent loginForm = new Intent(initialActivity, LoginActivity.class);
                // deep is a nullable Boolean. Null and false both leave the flags unchanged. True
                // adds FLAG_ACTIVITY_CLEAR_TOP, so an existing LoginActivity in the task is
                // brought forward and the activities above it are closed instead of a new copy
                // being stacked.
                if (deep != null && deep) {
                    loginForm.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                // The origin is stored under the "INTENT_FROM" key only when it is given; a null
                // from leaves the extra out entirely.
                if (from != null) {
                    loginForm.putExtra("INTENT_FROM", from);
                }
                initialActivity.startActivity(loginForm);
                // This call must come right after startActivity to affect this transition: the
                // form slides up from the bottom while the caller stays still.
                initialActivity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
            } else {
                // User already logged in
                goToMyAccount(initialActivity);
            }
        }
    }

    public void goToWalletAddTicket(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            UserBO user = getSessionData().getUser();
            // Here login is judged by a non-null, non-anonymous user instead of
            // SessionData.isUserLogged(). Both a missing user and an anonymous one are sent to the
            // login form with WALLET_TICKET as the origin and no deep flag.
            boolean isLoggedIn = user != null && !user.isAnonymous();
            if (!isLoggedIn) {
                goToLoginForm(activity, NavigationFrom.WALLET_TICKET, null);
            } else {
                WalletAddTicketActivity.startActivity(activity);
            }
        }
    }

    /**
     * The canUse check is made on view.getActivity(), so view itself must not be null. The same
     * holds for goToRecoverPass below.
     */
    public void goToRegister(BaseContract.View view, NavigationFrom from) {
        if (ViewUtils.canUse(view.getActivity())) {
            RegisterActivity.startActivity(view.getActivity(), from);
        }
    }

    public void goToRecoverPass(BaseContract.View view, NavigationFrom from) {
        if (ViewUtils.canUse(view.getActivity())) {
            RecoverPasswordActivity.startActivity(view.getActivity(), from);
        }
    }

    public void goToWishlist(Activity activity, boolean isDeep) {
        if (ViewUtils.canUse(activity)) {
            WishCartActivity.startActivity(activity, isDeep);
        }
    }

    public void goToProductScanActivity(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            ProductScanActivity.startActivity(activity);
        }
    }

    /**
     * imageUri must be non-null because it is converted to a String before the screen starts. No
     * canUse check is made.
     */
    public void goToVisualSearch(Activity activity, Uri imageUri) {
        VisualSearchActivity.startActivity(activity, imageUri.toString());
    }

    public void goToRecentlyScannedActivity(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            RecentlyScannedActivity.startActivity(activity);
        }
    }

    /**
     * Go to sign up or my account depending on logged status.
     *
     * @param view
     */
    public void goToMyAccount(BaseContract.View view) {
        if (ViewUtils.canUse(view.getActivity())) {
            goToMyAccount(view.getActivity());
        }
    }

    public void goToAccessibilityDeclaration(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            String storeId = StoreUtils.getCountryCodeForCurrentStore();
            // Example: with country code ES, the path is
            // "/itxwebstandard/pdfs/ES/accessibility-declaration/accessibility-declaration-" + the
            // selected language as concatenated + "_ES.pdf".
            String url = ITXWEBSTANDARD_PDFS + storeId + "/accessibility-declaration/accessibility-declaration-" + StoreUtils.getSelectedLanguage() + "_" + storeId + PDF_EXTENSION;
            PdfManager pdfManager = DIManager.getAppComponent().getPdfManager();
            // The file is saved under the mspot PDF folder and titled with the
            // accessibility_declaration string. This downloadPdf overload takes no
            // ShowPdfListener.
            pdfManager.downloadPdf(url, MspotPdfDownloader.PDF_FOLDER_PATH, "privacy_policy.pdf", ResourceUtil.getString(R.string.accessibility_declaration), activity, 99);
        }
    }

    /**
     * Go to select nearby check out stores wiht coordinates
     *
     * @param activity
     * @param lat
     * @param lng
     */
    public void goToFastSintNearbyStoreSelection(Activity activity, Double lat, Double lng) {
        if (ViewUtils.canUse(activity)) {
            FastSintCheckoutStoresActivity.startActivity(activity, lat, lng);
        }
    }

    /**
     * Go to selection of fast sint storeBO
     *
     * @param activity
     */
    public void goToFastSintStoreSelection(Activity activity) {
        // No canUse check is made; SelectPhysicalStoreActivity is started in its fast-sint mode.
        SelectPhysicalStoreActivity.startActivityInFastSintMode(activity);
    }

    /**
     * Go to home screen for fast sint mode: depending on store and login status.
     *
     * @param activity
     */
    public void goToFastSintHome(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            // The checks run in order. A logged-out user goes to login with FAST_SINT as the
            // origin and deep set to true. A logged-in user without a selected fast-sint store
            // goes to store selection. The fast-sint home opens only when both checks pass.
            if (!UserUtils.isLogedUser()) {
                goToLoginHome(activity, NavigationFrom.FAST_SINT, true);
            } else if (!StoreUtils.isFastSintStoreSelected()) {
                goToFastSintStoreSelection(activity);
            } else {
                FastSintHomeActivity.startActivity(activity);
            }
        }
    }

    public void goToFastSintServiceAvailable(Activity activity) {
        FastSintIntroActivity.startActivity(activity);
    }

    /**
     * Go to booking products screnn
     *
     * @param activity
     */
    public void goToFastSintBookingProducts(Activity activity) {
        FastSintBookingProductsActivity.startActivity(activity);
    }

    public void goToReturnCertificate(Activity activity) {
        StoreBO currentStore = StoreUtils.getStore();
        // The store is read before canUse is checked. Nothing happens unless there is a current
        // store with a selected language.
        if (ViewUtils.canUse(activity) && currentStore != null && currentStore.getSelectedLanguage() != null) {
            // The url_pdf_return_certificates format is filled, in this order, with the store's
            // static URL, the selected language id and the store timestamp. The result is opened
            // through IntentUtils.getPdfFromUrl.
            String returnCertificate = String.format(ResourceUtil.getString(R.string.url_pdf_return_certificates), currentStore.getStaticUrl(), currentStore.getSelectedLanguage().getId(), currentStore.getTimeStamp());
            IntentUtils.getPdfFromUrl(returnCertificate, activity);
        }
    }

    /**
     * It's important to avoid going to my account when user is not logged in.
     *
     * @param initialActivity
     */
    public void goToMyAccount(Activity initialActivity) {
        if (ViewUtils.canUse(initialActivity)) {
            // A logged-out user is sent to goToLoginHome with no origin and no deep flag, which
            // opens the login form; only a logged-in user reaches MyAccountActivity.
            if (!getSessionData().isUserLogged()) {
                goToLoginHome(initialActivity, null, null);
            } else {
                MyAccountActivity.startActivity(initialActivity);
            }
        }
    }

    /**
     * Returns null for a null view; otherwise it delegates to the Activity overload.
     */
    public Intent getMyAccountIntent(BaseContract.View view) {
        Intent returnIntent = null;

        if (view != null) {
            returnIntent = getMyAccountIntent(view.getActivity());
        }

        return returnIntent;
    }

    public Intent getMyAccountIntent(final Activity activity) {
        return new Intent(activity, getMyAccountActivityClass());
    }

    /**
     * getMyAccountIntent builds its Intent from this class, so a subclass that overrides this
     * method changes the target of that Intent.
     */
    public Class<?> getMyAccountActivityClass() {

        return MyAccountActivity.class;
    }

    public void goToWallet(BaseContract.View view) {
        if (ViewUtils.canUse(view.getActivity())) {
            goToWallet(view.getActivity());
        }
    }

    public void goToWallet(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            // A logged-out user goes to login with WALLET as the origin instead of the wallet.
            if (!getSessionData().isUserLogged()) {
                goToLoginHome(activity, NavigationFrom.WALLET, null);
            } else {
                MyWalletActivity.startActivity(activity);
            }
            // Runs after either branch, so the slide-from-right transition applies to whichever
            // screen was just started, login or wallet. It applies only when BrandsUtils reports
            // the one brand checked here.
            if (BrandsUtils.isMassimo()) {
                activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
            }
        }
    }

    public void goToWalletIntro(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            WalletIntroActivity.startActivity(activity);
        }
    }

    /**
     * Back to checkout steps in CartActivity from {@link SelectAddressActivity} or {@link ClickAndCollectActivity}.
     *
     * @param view
     */
    public void backToCartAndCheckout(BaseContract.View view) {
        if (ViewUtils.canUse(view.getActivity())) {
            // The START_CHECKOUT extra is set to true for CartActivity to read.
            // NavUtils.navigateUpTo brings up the CartActivity that already sits below in this
            // task and finishes the screens above it, instead of starting a new copy.
            Intent upIntent = new Intent(view.getActivity(), CartActivity.class);
            upIntent.putExtra("START_CHECKOUT", true);
            NavUtils.navigateUpTo(view.getActivity(), upIntent);
        }
    }

    public void goToSelectStore(Activity context, String fromScreen, boolean isDeep, boolean isFromCheckout) {
        if (ViewUtils.canUse(context)) {
            SelectStoreActivity.startActivity(context, fromScreen, isDeep, isFromCheckout);
        }
    }

    public void goToSelectStore(Activity context, String fromScreen, boolean isDeep) {
        // Defaults isFromCheckout to false.
        goToSelectStore(context, fromScreen, isDeep, false);
    }

    public void goToSelectStore(Activity context) {
        if (ViewUtils.canUse(context)) {
            SelectStoreActivity.startActivity(context);
        }
    }

    public void goToSelectLanguage(Activity context, StoreBO store, boolean startOnChangeStore) {
        if (ViewUtils.canUse(context)) {
            // A null store falls back to the store in the current session.
            SelectLanguageActivity.startActivity(context, store == null ? DIManager.getAppComponent().getSessionData().getStore() : store, startOnChangeStore);
        }
    }

    /**
     * The three WebViewTermsAndConditions entry points differ only in mode: privacy only, terms
     * only, or full. Each starts the screen for a result with an empty url and the footer_privacy
     * title.
     */
    public void goToShowOnlyPrivacyPolicy(Activity initialActivity) {
        if (ViewUtils.canUse(initialActivity)) {
            WebViewTermsAndConditionsActivity.startUrlForResult(initialActivity, "", R.string.footer_privacy,
                    WebViewTermsAndConditionsActivity.MODE_ONLY_PRIVACY);
        }

    }

    public void goToShowOnlyTermsAndConditions(Activity initialActivity) {
        if (ViewUtils.canUse(initialActivity)) {
            WebViewTermsAndConditionsActivity.startUrlForResult(initialActivity, "", R.string.footer_privacy,
                    WebViewTermsAndConditionsActivity.MODE_ONLY_TERMS);
        }
    }

    /**
     * Returns true on every path, even when the activity cannot be used and nothing is downloaded.
     */
    public boolean goToShowTermsAndConditionsPdf(Activity initialActivity, PdfManager.ShowPdfListener showPdfListener) {
        if (ViewUtils.canUse(initialActivity)) {
            // The session store and its selected language must be set, because their country code
            // and local code build the URL through BrandConstants.
            final StoreBO storeBO = DIManager.getAppComponent().getSessionData().getStore();
            String mUrl = BrandConstants.URL_TERMS_AND_CONDITIONS(storeBO.getCountryCode(),
                    storeBO.getSelectedLanguage().getLocalCode());

            DIManager.getAppComponent().getPdfManager().downloadPdf(mUrl, MspotPdfDownloader.PDF_FOLDER_PATH,
                    "terms_and_conditions.pdf", ResourceUtil.getString(R.string.order_summary_conditions), initialActivity,
                    showPdfListener, 1);
        }

        return true;
    }

    public void goToShowFullPolicies(Activity initialActivity) {
        if (ViewUtils.canUse(initialActivity)) {
            WebViewTermsAndConditionsActivity.startUrlForResult(initialActivity, "", R.string.footer_privacy,
                    WebViewTermsAndConditionsActivity.MODE_FULL);
        }
    }

    public void goToShowGiftCardConditions(Context context, PdfManager.ShowPdfListener showPdfListener) {
        // Stores that redirect to the worldwide site get the language-only worldwide PDF. All
        // others get a PDF chosen by country and language.
        if (StoreUtils.hasStoreRedirectToWorldWide()) {
            goToTermsAndConditionsWW(context, showPdfListener);
        } else {
            goToTermsAndConditionsNonWW(context, showPdfListener);
        }
    }

    private void goToTermsAndConditionsNonWW(Context context, PdfManager.ShowPdfListener showPdfListener) {
        // Only a usable Activity can host the download. For any other Context, or an activity that
        // cannot be used, the listener is called at once so the caller's flow goes on without a
        // document.
        if (context instanceof Activity && ViewUtils.canUse((Activity) context)) {
            Activity activity = (Activity) context;
            final PdfManager pdfManager = DIManager.getAppComponent().getPdfManager();
            // The country comes from the device Locale, while the language code comes from the
            // session's selected language. The session store and its selected language must
            // therefore be non-null.
            String country = Locale.getDefault().getCountry();
            String language = getSessionData().getStore().getSelectedLanguage().getCode();
            String giftCardPdfUrl = BrandConstants.URL_GIFT_CARD_CONDITIONS(country, language);
            pdfManager.downloadPdf(giftCardPdfUrl, MspotPdfDownloader.PDF_FOLDER_PATH, "terms_and_conditions.pdf", ResourceUtil.getString(R.string.order_summary_conditions),
                    activity, showPdfListener, 1);
        } else if (showPdfListener != null) {
            showPdfListener.onShowPdf();
        }
    }

    public void goToBuyGuideMenu(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            BuyGuideMenuActivity.startActivity(activity);
        }
    }

    public void goToNewsletterPaper(Activity activity, String url, boolean isDeep) {
        if (ViewUtils.canUse(activity)) {
            // Opens the url in MicrositeActivity with null category code, name and key, and
            // NOT_SPECIFIED_BY_DEVELOPER as the origin.
            MicrositeActivity.startUrl(activity, url, isDeep, ProcedenceAnalyticsMicrosite.NOT_SPECIFIED_BY_DEVELOPER, null, null, null);
        }
    }

    /**
     * Resolved through DIManager on every call instead of being cached, so login checks always see
     * the current session. It is protected so subclasses use the same source.
     */
    protected SessionData getSessionData() {
        return DIManager.getAppComponent().getSessionData();
    }

    /**
     * Go to category screen
     *
     * @param activity
     * @param category
     */
    public void goToCategory(Activity activity, CategoryBO category) {
        if (ViewUtils.canUse(activity)) {
            // Gift card category keys go to the goToGiftCardDetailActivity(Activity, String) hook;
            // any other category opens its product list. category must be non-null because its key
            // is read first.
            if (GiftCardUtils.isGiftCardCategory(category.getKey())) {
                goToGiftCardDetailActivity(activity, category.getKey());
            } else {
                ProductListActivity.startActivity(activity, category);
            }
        }
    }

    public void goToInspirationMenuCategoryActivity(Activity brandLogoCategoryActivity, CategoryBO category, boolean deep) {
        if (ViewUtils.canUse(brandLogoCategoryActivity)) {
            InspirationCategoryMenuActivity.startActivity(brandLogoCategoryActivity, category, deep);
        }
    }

    public void goToCategoryDeepLinking(Activity activity, CategoryBO category) {
        if (ViewUtils.canUse(activity)) {
            // The single-category deep-link variant passes true as the third argument to
            // ProductListActivity.
            ProductListActivity.startActivity(activity, category, true);
        }
    }

    public void goToCategoryDeepLinking(Activity activity, CategoryBO fatherCategory, CategoryBO selectedCategory, boolean fromDeepLink, boolean shouldCleanTaskStack, boolean isDeepLink, boolean isNotificationAction, Uri actionLink) {
        if (ViewUtils.canUse(activity)) {
            ProductListActivity.startActivity(activity, fatherCategory, selectedCategory, isDeepLink, fromDeepLink, shouldCleanTaskStack);
        }
    }

    public void goToCategory(Activity activity, CategoryBO category, boolean fromDeepLink, boolean shouldCleanTaskStack) {
        if (ViewUtils.canUse(activity)) {
            ProductListActivity.startActivity(activity, category, fromDeepLink, shouldCleanTaskStack);
        }

    }

    public void goToSelectAddress(Activity activity, boolean deep) {
        if (ViewUtils.canUse(activity)) {
            // Defaults fromCheckout to false. The three-argument overload repeats the canUse
            // check.
            goToSelectAddress(activity, deep, false);
        }
    }

    public void goToSelectAddress(Activity activity, boolean deep, boolean fromCheckout) {
        if (ViewUtils.canUse(activity)) {
            SelectAddressActivity.startActivity(activity, fromCheckout, deep);
        }
    }

    public void goToSelectAddress(Activity activity, boolean deep, boolean newAddress, SharedElementsTransition sharedElementsTransition) {
        if (ViewUtils.canUse(activity)) {
            SelectAddressActivity.startActivity(activity, newAddress, deep);
        }
    }

    public void goToPhysicalStoreSelection(Activity activity, Location source, boolean isClickAndCollect) {
        if (ViewUtils.canUse(activity)) {
            // Opens the physical store list with deep set to true and isClickAndCollect in the
            // from-checkout position.
            goToPhysicalStoreList(activity, true, isClickAndCollect);
        }
    }

    public void goToPhysicalStoreSelection(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            // The Location is cast so the call resolves to the three-argument overload instead of
            // an ambiguous one.
            goToPhysicalStoreSelection(activity, (Location) null, false);
        }
    }

    public void goToPhysicalStoreMap(Activity activity, PhysicalStoreBO physicalStoreBO, boolean isClickAndCollect) {
        // Argument mapping into the nine-argument variant: fragment null, isClickAndCollect fixed
        // to true, source null, isRoot true, shouldAnimateMap false, requestCode -1. The caller's
        // isClickAndCollect value lands in the isDeepClickAndCollect position.
        goToPhysicalStoreMap(activity, null, physicalStoreBO, true, null, true, false, -1, isClickAndCollect);
    }

    public void goToPhysicalStoreMap(Activity activity, Fragment fragment, PhysicalStoreBO physicalStoreBO, boolean isClickAndCollect,
                                     Location source, boolean isRoot, boolean shouldAnimateMap) {
        // The map overloads fill in defaults and converge on the nine-argument variant:
        // requestCode is -1 and isDeepClickAndCollect is false unless the caller gives them.
        goToPhysicalStoreMap(activity, fragment, physicalStoreBO, isClickAndCollect, source, isRoot, shouldAnimateMap, -1);
    }

    public void goToPhysicalStoreMap(Activity activity, Fragment fragment, PhysicalStoreBO physicalStoreBO, boolean isClickAndCollect,
                                     Location source, boolean isRoot, boolean shouldAnimateMap, final boolean isDeepClickAndCollect) {
        goToPhysicalStoreMap(activity, fragment, physicalStoreBO, isClickAndCollect, source, isRoot, shouldAnimateMap, -1, isDeepClickAndCollect);

    }

    public void goToPhysicalStoreMap(Activity activity, Fragment fragment, PhysicalStoreBO physicalStoreBO, boolean isClickAndCollect,
                                     Location source, boolean isRoot, boolean shouldAnimateMap, int requestCode) {
        goToPhysicalStoreMap(activity, fragment, physicalStoreBO, isClickAndCollect, source, isRoot, shouldAnimateMap, requestCode, false);
    }

    public void goToPhysicalStoreMap(Activity activity, Fragment fragment,
                                     PhysicalStoreBO physicalStoreBO, boolean isClickAndCollect, Location source, boolean isRoot,
                                     boolean shouldAnimateMap, int requestCode, boolean isDeepClickAndCollect) {
        if (ViewUtils.canUse(activity)) {
            // With a store, the detail map for that store opens, and fragment and requestCode are
            // forwarded for the result. Without a store, the map opens in TYPE_PHYSICAL_STORE mode
            // with the source Location.
            if (physicalStoreBO != null) {
                MapDetailActivity.startActivity(activity, fragment, physicalStoreBO, isClickAndCollect, true, requestCode, isRoot, shouldAnimateMap, isDeepClickAndCollect);
            } else {
                MapDetailActivity.startActivity(activity, "TYPE_PHYSICAL_STORE", isClickAndCollect, source, isClickAndCollect, shouldAnimateMap, isDeepClickAndCollect);
            }
        }
    }

    /**
     * Go to store map in delivery mode
     *
     * @param activity
     * @param physicalStoreBO
     * @param isClickAndCollect
     * @param source
     * @param isRoot
     */
    public void goToPhysicalStoreMapDelivery(Activity activity, PhysicalStoreBO physicalStoreBO,
                                             boolean isClickAndCollect, Location source, boolean isRoot, boolean shouldAnimateMap) {
        if (ViewUtils.canUse(activity)) {
            // Same split as the store map, but a null store opens the map in TYPE_DELIVERY_POINT
            // mode and no fragment or request code is involved.
            if (physicalStoreBO != null) {
                MapDetailActivity.startActivity(activity, physicalStoreBO, isClickAndCollect, isRoot, shouldAnimateMap);
            } else {
                MapDetailActivity.startActivity(activity, "TYPE_DELIVERY_POINT", isClickAndCollect, source, isClickAndCollect, shouldAnimateMap);
            }
        }
    }

    /**
     * Go to physical store (C&C) results list
     *
     * @param activity
     */
    public void goToPhysicalStoreList(Activity activity, boolean deep, boolean isFromCheckout) {
        if (ViewUtils.canUse(activity)) {
            // When the use_new_grouped_delivery_point_list flag is set, DeliveryPointListActivity
            // opens with "droppoint" and three zero arguments, and deep and isFromCheckout are not
            // passed on. Otherwise the classic physical store list opens with both flags.
            if (ResourceUtil.getBoolean(R.bool.use_new_grouped_delivery_point_list)) {
                // C&C and drop point provider selection in the same screen
                DeliveryPointListActivity.startActivity(activity, "droppoint", 0, 0, 0);
            } else {
                SelectPhysicalStoreActivity.startActivity(activity, deep, isFromCheckout);
            }
        }
    }

    /**
     * Go to drop point List screen
     *
     * @param activity
     */
    public void goToDroppointSelection(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            // Always opens the drop point list with deep set to true.
            goToDroppointList(activity, true);
        }
    }

    /**
     * Go to drop point map
     *
     * @param activity
     * @param dropPoint
     * @param source
     */
    public void goToDroppointMap(Activity activity, DropPointBO dropPoint, Location source) {
        if (ViewUtils.canUse(activity)) {
            // A known drop point opens its detail map; null opens the TYPE_DROP_POINT map with the
            // source Location.
            if (dropPoint != null) {
                MapDetailActivity.startActivity(activity, dropPoint, true, false);
            } else {
                MapDetailActivity.startActivity(activity, "TYPE_DROP_POINT", true, source, true, true);
            }
        }
    }

    /**
     * Go to drop point map
     *
     * @param activity
     * @param dropPoint
     * @param source
     */
    public void goToDroppointMapWithDroppointSelectionDisable(Activity activity, DropPointBO dropPoint, Location source,
                                                              boolean isDeep) {
        if (ViewUtils.canUse(activity)) {
            if (dropPoint != null) {
                // Same as goToDroppointMap, except isDeep is passed in the slot that
                // goToDroppointMap fixes to true, in both branches.
                MapDetailActivity.startActivity(activity, dropPoint, isDeep, false);
            } else {
                MapDetailActivity.startActivity(activity, "TYPE_DROP_POINT", true, source, isDeep, true);
            }
        }
    }

    /**
     * Go to drop point list screen
     *
     * @param activity
     * @param deep
     */
    public void goToDroppointList(Activity activity, boolean deep) {
        if (ViewUtils.canUse(activity)) {
            SelectDroppointActivity.startActivity(activity, deep);
        }
    }

    /**
     * Go to drop box list screen
     *
     * @param activity
     * @param deep
     */
    public void goToDropBoxList(Activity activity, boolean deep) {
        if (ViewUtils.canUse(activity)) {
            SelectDropBoxActivity.startActivity(activity, deep);
        }
    }

    /**
     * Go to order summary after change address
     *
     * @param initialActivity
     */
    public void navigateOnCartUpdateAddress(Activity initialActivity) {
        if (ViewUtils.canUse(initialActivity)) {
            // Both post-address callbacks open the order summary; newAddress does not change the
            // destination.
            OrderSummaryActivity.startActivity(initialActivity);
        }
    }

    public void navigateOnAddressSelected(Activity initialActivity, boolean newAddress) {
        if (ViewUtils.canUse(initialActivity)) {
            OrderSummaryActivity.startActivity(initialActivity);

        }
    }

    public void goToSearchScreen(Activity activity, boolean showSpeechRecognizer) {
        SearchProductActivity.startActivity(activity);
    }

    /**
     * Go to Contact form
     *
     * @param activity
     */
    public void goToContact(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            ContactActivity.startActivityFromBottom(activity);
        }
    }

    public void goToUnsubscribeCsbs(Activity activity, String email) {
        if (ViewUtils.canUse(activity)) {
            UnsubscribeCsbsNotificationsActivity.startActivity(activity, email);
        }
    }

    /**
     * Go to ContactQuestion form
     *
     * @param activity
     */
    public void goToContactQuestion(Activity activity) {
        // No canUse check is made before starting the question form.
        ContactQuestionActivity.startActivity(activity);
    }

    /**
     * Navigate to ShopReturn screen
     *
     * @param activity
     */
    public void navigateToShopReturn(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            StoreReturnActivity.startActivity(activity);
        }
    }

    /**
     * Go to home screen: if app is on fast sint mode goes to fast sint home screen, otherwhise goes to home screen.
     *
     * @param activity
     */
    public void goToHome(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            // A selected fast-sint store alone is enough to open the fast-sint home here.
            // goToHomeNoAnimation also requires fast-sint mode to be enabled in AppConfiguration.
            if (StoreUtils.isFastSintStoreSelected()) {
                FastSintHomeActivity.startActivity(activity);
            } else {
                CategoryListActivity.startActivity(activity);
            }
        }
    }

    public void goToLauncherActivity(Activity activity, String productId, String colorId) {
        if (ViewUtils.canUse(activity)) {
            //Return to splash, it will navigate from there.
            Intent splashIntent = new Intent(activity, LaunchActivity.class);
            // CLEAR_TOP together with NEW_TASK finishes the activities above an existing
            // LaunchActivity in its task, so the launch flow runs again carrying the two ids under
            // the WORLD_WIDE keys. Null ids are passed as null extras.
            splashIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            splashIntent.putExtra(WORLD_WIDE_PRODUCT_ID, productId);
            splashIntent.putExtra(WORLD_WIDE_COLOR_ID, colorId);
            activity.startActivity(splashIntent);
        }
    }

    public void goToProductDetailWorldWide(Activity activity, String productId, String colorId) {
        if (ViewUtils.canUse(activity)) {
            // The activity is used only for the canUse check; the deep link manager does the
            // navigation with just the product and colour ids.
            DIManager.getAppComponent().getDeepLinkManager().navigateToWorldWideProductDetail(productId, colorId);
        }
    }

    /**
     * Go to category screen without animation
     *
     * @param activity
     */
    public void goToHomeNoAnimation(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            // Both a selected fast-sint store and an enabled fast-sint mode are required.
            // Otherwise the category list opens without a transition animation.
            if (StoreUtils.isFastSintStoreSelected() && AppConfiguration.isFastSintModeEnabled()) {
                FastSintHomeActivity.startActivity(activity);
            } else {
                CategoryListActivity.startActivityNoAnimation(activity);
            }
        }
    }

    /**
     * Navigate to SelectDroppoint screen
     *
     * @param activity
     */
    public void goToSelectDroppoint(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            // Opens the return drop-off provider selection.
            SelectReturnDropoffProviderActivity.startActivity(activity);
        }
    }

    /**
     * Go to facebook email form
     *
     * @param activity
     */
    public void goToFacebookFormToAcceptPolicies(Activity activity, NavigationFrom from, boolean isDeep) {
        if (ViewUtils.canUse(activity)) {
            FacebookEmailActivity.startActivityNewRegister(activity, from, isDeep);
        }
    }

    /**
     * Go to facebook email form
     *
     * @param activity
     */
    public void goToFacebookEmailForm(Activity activity, NavigationFrom from, boolean deep) {
        if (ViewUtils.canUse(activity)) {
            FacebookEmailActivity.startActivity(activity, from, deep);
        }
    }

    /**
     * Go to facebook password form
     *
     * @param activity
     */
    public void goToFacebookPasswordForm(Activity activity, NavigationFrom from) {
        if (ViewUtils.canUse(activity)) {
            FacebookPasswordActivity.startActivity(activity, from);
        }
    }

    /**
     * Get home intent in a new, cleared task
     *
     * @param context
     * @return
     */
    public Intent getHomeIntent(Context context) {
        Intent intent = new Intent(context, CategoryListActivity.class);
        // NEW_TASK lets this Intent be started from a non-Activity Context. CLEAR_TASK removes
        // every other activity of that task first, so the category list becomes its only entry.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Go to validate sms code screen
     *
     * @param activity
     * @param email
     * @param token
     * @param from
     */
    public void goToValidateSmsCode(Activity activity, String email, String token, NavigationFrom from) {
        if (ViewUtils.canUse(activity)) {
            ValidateSMSCodeActivity.startActivity(activity, email, token, from);
        }

    }

    /**
     * Go to newsletter activity
     *
     * @param activity
     */
    public void goToNewsletter(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            NewsletterActivity.startActivity(activity);
        }
    }

    public PhysicalStoreBO getPhysicalStoreBO() {
        return physicalStoreBO;
    }

    public void setPhysicalStoreBO(PhysicalStoreBO physicalStoreBO) {
        this.physicalStoreBO = physicalStoreBO;
    }

    public DropPointBO getDropPointBO() {
        return dropPointBO;
    }

    public void setDropPointBO(DropPointBO dropPointBO) {
        this.dropPointBO = dropPointBO;
    }

    /**
     * Usa para mostrar la confirmación.
     */
    public void goToConfirmation(Activity activity, long trackingId, CheckoutRequestBO checkoutRequestBO) {
        if (ViewUtils.canUse(activity)) {
            OrderConfirmationActivity.startActivity(activity, trackingId, checkoutRequestBO);
        }

    }

    /**
     * Go to near stores screen
     */
    public void goToStores(BaseContract.View item) {
        if (ViewUtils.canUse(item.getActivity())) {
            // Both goToStores overloads pass true as the second argument to NearbyStoresActivity
            // and differ only in how they get the activity.
            NearbyStoresActivity.startActivity(item.getActivity(), true);
        }
    }

    public void goToStores(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            NearbyStoresActivity.startActivity(activity, true);
        }
    }

    public void goToShippingMethodsFromSummary(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            // The this_brand_use_groupped_shipping_methods flag sends every shipping-method entry
            // point to the grouped screen, not waiting for a result. The specific screen opens
            // only when the flag is off.
            if (ResourceUtil.getBoolean(R.bool.this_brand_use_groupped_shipping_methods)) {
                goToShippingMethodGroups(activity);
            } else {
                // Passes a null address. The flag is checked again in that overload, with the same
                // outcome.
                goToShippingMethodsFromSummary(activity, null);
            }
        }
    }

    public void goToShippingMethodsFromSummary(Activity activity, AddressBO address) {
        if (ViewUtils.canUse(activity)) {
            if (ResourceUtil.getBoolean(R.bool.this_brand_use_groupped_shipping_methods)) {
                goToShippingMethodGroups(activity);
            } else {
                // Uses the summary-specific starter, with the address as given, which may be null.
                ShippingMethodsActivity.startActivityFromSummary(activity, address);
            }
        }
    }

    public void goToShippingMethodsFromEditTeen(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            if (ResourceUtil.getBoolean(R.bool.this_brand_use_groupped_shipping_methods)) {
                goToShippingMethodGroups(activity);
            } else {
                // Uses the starter for the teen-edit flow; there is no address to pass.
                ShippingMethodsActivity.startActivityFromEditTeen(activity);
            }
        }
    }

    /**
     * Go to shippign methods
     *
     * @param initialActivity
     */
    public void goToShippingMethods(Activity initialActivity) {
        if (ViewUtils.canUse(initialActivity)) {
            if (ResourceUtil.getBoolean(R.bool.this_brand_use_groupped_shipping_methods)) {
                goToShippingMethodGroups(initialActivity);
            } else {
                // Passes a null address; that overload then sets isDeepLink to false.
                goToShippingMethods(initialActivity, null);
            }
        }
    }

    /**
     * Go to shipping methods screen after select address
     *
     * @param initialActivity
     * @param address
     */
    public void goToShippingMethods(Activity initialActivity, AddressBO address) {
        goToShippingMethods(initialActivity, address, false);
    }


    /**
     * Go to shipping methods screen
     *
     * @param initialActivity
     * @param address
     * @param isDeepLink
     */
    public void goToShippingMethods(Activity initialActivity, AddressBO address, boolean isDeepLink) {
        if (ViewUtils.canUse(initialActivity)) {
            // The fourth argument is always null from this path.
            ShippingMethodsActivity.startActivity(initialActivity, address, isDeepLink, null);
        }
    }

    /**
     * Go to promotion
     *
     * @param activity
     */
    public void goToPromotionInputActivity(Activity activity, ProcedenceAnalyticsPromotion procedenceAnalyticsPromotion) {
        if (ViewUtils.canUse(activity)) {
            PromotionInputActivity.startActivity(activity, procedenceAnalyticsPromotion);
        }
    }

    public void goToPromotionInputActivity(Activity activity, int requestCode, ProcedenceAnalyticsPromotion procedenceAnalyticsPromotion) {
        // No canUse check is made; the promotion screen is started for a result under requestCode.
        PromotionInputActivity.startActivity(activity, requestCode, procedenceAnalyticsPromotion);
    }

    public void goToShippingMethodGroups(Activity activity, boolean forResult) {
        if (ViewUtils.canUse(activity)) {
            // forResult chooses between starting the grouped screen for a result and a plain
            // start. The single-argument overload always uses the plain start.
            if (forResult) {
                ShippingMethodGroupsActivity.startActivityForResult(activity);
            } else {
                ShippingMethodGroupsActivity.startActivity(activity);
            }

        }
    }

    public void goToShippingMethodGroups(Activity activity) {
        goToShippingMethodGroups(activity, false);
    }

    /**
     * Go to update user mail
     *
     * @param activity
     */
    public void goToUpdateEmail(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            UpdateEmailActivity.startActivity(activity);
        }
    }

    /**
     * Go to order summary to repay
     *
     * @param activity
     */
    public void goToRepay(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            OrderSummaryActivity.startActivity(activity);
        }
    }

    public void goToRepay(Activity activity, boolean deep) {
        if (ViewUtils.canUse(activity)) {
            OrderSummaryActivity.startActivity(activity, deep);
        }
    }

    /**
     * Go to my purchases screen
     *
     * @param activity
     */
    public void goToMyPurchases(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            // With no mode given, the mode comes from
            // PurchaseConstant.getPurchaseModeFromMyAccount(). The overload below with an
            // analytics origin uses the same mode but skips the canUse check.
            MyPurchasesActivity.startActivity(activity, PurchaseConstant.getPurchaseModeFromMyAccount());
        }
    }

    public void goToMyPurchases(Activity activity, ProcedenceAnalyticsPurchase procedenceAnalyticsPayment) {
        MyPurchasesActivity.startActivity(activity, PurchaseConstant.getPurchaseModeFromMyAccount(), procedenceAnalyticsPayment);
    }

    public void goToClickToCall(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            ClickToCallActivity.startActivity(activity);
        }
    }

    /**
     * Go to purchases screen
     *
     * @param activity
     * @param mode
     */
    public void goToMyPurchases(Activity activity, int mode) {
        if (ViewUtils.canUse(activity)) {
            MyPurchasesActivity.startActivity(activity, mode);
        }
    }

    public void goToSuccessActivity(Activity activity, String title, String subTitle, String declaration) {
        if (ViewUtils.canUse(activity)) {
            SuccessMessageActivity.startActivity(activity, title, subTitle, declaration);
        }
    }

    /**
     * Go to purchases screen
     *
     * @param activity
     * @param mode
     */
    public void goToMyPurchases(Activity activity, int mode, boolean isWallet, boolean isReturnOrders) {
        if (ViewUtils.canUse(activity)) {
            MyPurchasesActivity.startActivity(activity, mode, isWallet, isReturnOrders);
        }
    }

    /**
     * Go to purchase detail screen
     *
     * @param activity
     * @param orderId
     */
    public void goToOrderDetail(Activity activity, String orderId) {
        // Opens the purchase detail for orderId with 0 and true as fixed arguments and no canUse
        // check, so the activity must be live.
        PurchaseDetailActivity.startActivity(activity, 0, orderId, true);
    }

    /**
     * Go to AR
     *
     * @param activity
     */
    public void goToVuforiaAR(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            ARActivity.startActivity(activity);
        }
    }

    /**
     * Go to change password
     *
     * @param activity
     */
    public void goToChangePassword(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            ChangePasswordActivity.startActivity(activity);
        }
    }

    /**
     * Go to reset password with hash
     *
     * @param activity
     * @param hash
     */
    public void goToResetPasswordByHash(Activity activity, String hash) {
        if (ViewUtils.canUse(activity)) {
            ResetPasswordByHashActivity.startActivity(activity, hash);
        }
    }

    /**
     * Go to policy
     *
     * @param activity
     */
    public void goToPolicyVersionChanged(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            // The policy intent is built for a fixed content key; the result comes back on the
            // caller through PolicyActivity.POLICY_REQUEST_CODE.
            Intent intentPolicy = PolicyActivity.getIntent(
                    activity,
                    "AND_LF2_ESpot_PrivacyPolicy");
            // The fixed request code is what the caller's onActivityResult must match.
            activity.startActivityForResult(intentPolicy, PolicyActivity.POLICY_REQUEST_CODE);
        }
    }

    public void goToGiftActivity(Activity activity, boolean isAddGiftToOrderProcess, ProcedenceAnalyticsGift from) {
        if (ViewUtils.canUse(activity)) {
            // Only the analytics origin reaches GiftActivity.
            GiftActivity.startActivity(activity, from);
        }
    }

    public void goToGiftOptionsActivity(Activity activity, boolean giftMessageEditable, ProcedenceAnalyticsGift from) {
        // Delegates to goToGiftActivity, passing giftMessageEditable in the
        // isAddGiftToOrderProcess position.
        goToGiftActivity(activity, giftMessageEditable, from);
    }

    public void goToPhysicalGiftCard(Activity activity) {
        // Passes the PHYSICAL suffix's string form to the category-key hook, whose base body is
        // empty.
        goToGiftCardDetailActivity(activity, GiftCardCategoryKeySuffixEnum.PHYSICAL.toString());
    }

    public void goToClickAndCollectActivity(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            // A logged-out user goes to login with CLICK_AND_COLLECT as the origin; only a
            // logged-in user reaches the click and collect screen.
            if (!getSessionData().isUserLogged())
                goToLoginHome(activity, NavigationFrom.CLICK_AND_COLLECT, null);
            else
                ClickAndCollectActivity.startActivity(activity);
        }
    }

    /**
     * The body is empty in this class.
     */
    public void goToGiftCardMovements(Activity activity, WalletCardByDeviceBO walletCardByDeviceBO) {
        //OVERRIDE
    }

    public void goToBalanceDetailGiftCart(Activity activity, String cardId, String secretNumber, String
            category) {
        if (ViewUtils.canUse(activity)) {
            GiftCardBalanceDetailActivity.startActivity(activity, cardId, secretNumber, category);
        }
    }

    public void goToScanInfo(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            ScanInfoActivity.startActivity(activity);
        }
    }

    public void goToHorizontalMenu(Activity activity, long categoryId) {
        if (ViewUtils.canUse(activity)) {
            // HorizontalMenuActivity exposes its starter through a Companion object, so it is
            // reached as Companion.startActivity from Java.
            HorizontalMenuActivity.Companion.startActivity(activity, categoryId);
        }
    }

    public void goToBarcodeDetail(Activity activity, String barcode) {
        if (ViewUtils.canUse(activity)) {
            BarcodeDetailActivity.startActivity(activity, barcode);
        }
    }

    public void navigateBack(NavigationFrom from, Activity initialActivity) {
        // Switching on an enum throws NullPointerException for a null from, so callers must pass a
        // value. Cases not listed here do nothing.
        switch (from) {
            case MY_PURCHASES:
                // Reopens purchases before finishing the current screen, so the list comes up in
                // front of whatever was below.
                goToMyPurchases(initialActivity);
                initialActivity.finish();
                break;
            case WISHLIST:
                initialActivity.finish();
                break;
            case GIFTLIST_FROM_SHARED_TOKEN:
                // Reads the token stored in the session under "shared_token" and reopens the
                // shared giftlist screen with it. The current activity is not finished in this
                // case.
                String sharedTokenDeeplink = DIManager.getAppComponent().getSessionData().getString("shared_token");
                EnterGiftlistFromSharedTokenActivity.startActivity(initialActivity, sharedTokenDeeplink);
                break;
        }
    }

    public void goToMicrositeCategoryByCategoryId(Activity activity, Long categoryId) {
        if (ViewUtils.canUse(activity)) {
            // categoryId must be non-null because toString() is called on it; the microsite URL
            // comes from MicrositeUtils using that string.
            MicrositeActivity.startUrl(activity, MicrositeUtils.getMicrositeUrl(categoryId.toString()), ProcedenceAnalyticsMicrosite.NOT_SPECIFIED_BY_DEVELOPER);
        }
    }

    public void goToMicrositeCategoryByCategoryId(Activity activity, Long categoryId, boolean isDeepLink) {
        if (ViewUtils.canUse(activity)) {
            MicrositeActivity.startUrl(activity, MicrositeUtils.getMicrositeUrl(categoryId.toString()), isDeepLink, ProcedenceAnalyticsMicrosite.NOT_SPECIFIED_BY_DEVELOPER, null, null, null);
        }
    }

    public void goToMicrositeCategoryByCategory(Activity activity, CategoryBO category, boolean isDeepLink) {
        if (ViewUtils.canUse(activity)) {
            // A null category leaves the three extra fields null, while the URL is still asked of
            // MicrositeUtils with the null category.
            String categoryCode = category != null ? category.getProductCategoryFullPath() : null;
            String categoryName = category != null ? category.getNameEn() : null;
            String leckerboxCategoryUrl = category != null ? category.getKeySafe() : null;

            MicrositeActivity.startUrl(activity, MicrositeUtils.getMicrositeUrl(category), isDeepLink, ProcedenceAnalyticsMicrosite.NOT_SPECIFIED_BY_DEVELOPER, categoryCode, categoryName, leckerboxCategoryUrl);
        }
    }

    public void goToTermsAndConditionsWW(Context context, PdfManager.ShowPdfListener showPdfListener) {
        if (context instanceof Activity) {
            final PdfManager pdfManager = DIManager.getAppComponent().getPdfManager();
            // The store comes from Session.store() rather than from getSessionData(). Any missing
            // link in the store, selected language or code chain gives a null language code.
            final StoreBO store = Session.store();
            final String languageCode = store == null || store.getSelectedLanguage() == null || store.getSelectedLanguage().getCode() == null ?
                    null : store.getSelectedLanguage().getCode();
            // Example: language code en gives "/itxwebstandard/TC/WW/en.pdf". When the language
            // code is null, a null URL is passed to downloadPdf as it is.
            final String conditionsUrl = languageCode == null ? null :
                    "/itxwebstandard/TC/WW/" + languageCode + PDF_EXTENSION;
            pdfManager.downloadPdf(conditionsUrl, MspotPdfDownloader.PDF_FOLDER_PATH, "terms_and_conditions.pdf", ResourceUtil.getString(R.string.order_summary_conditions),
                    (Activity) context, showPdfListener, 1);
        } else {
            // Non-Activity contexts skip the download and call the listener directly. Unlike the
            // non-worldwide variant, no canUse check is made on an Activity.
            if (showPdfListener != null) {
                showPdfListener.onShowPdf();
            }
        }
    }

    public void goToTicketlessAppFeatures(Context context, PdfManager.ShowPdfListener showPdfListener){
        if (context instanceof Activity){
            final PdfManager pdfManager = DIManager.getAppComponent().getPdfManager();
            // The URL comes from the overridable getAppFeaturesUrl, which may return an empty
            // string.
            pdfManager.downloadPdf(getAppFeaturesUrl(), MspotPdfDownloader.PDF_FOLDER_PATH, "app_features.pdf", ResourceUtil.getString(R.string.ticketless__app_features),
                    (Activity) context, showPdfListener, 99);
        } else {
            if (showPdfListener != null) {
                showPdfListener.onShowPdf();
            }
        }
    }

    protected String getAppFeaturesUrl() {
        final StoreBO store = Session.store();
        // Example: country ES with language code es gives "/itxwebstandard/TC/ES/es_APP.pdf".
        // Country ES without a usable language gives "/itxwebstandard/TC/ES_APP.pdf".
        if (store != null) {
            if (store.getSelectedLanguage() != null && !TextUtils.isEmpty(store.getSelectedLanguage().getCode())
                    && !TextUtils.isEmpty(store.getCountryCode())) {
                return String.format("/itxwebstandard/TC/%s/%s_APP.pdf", store.getCountryCode(),
                        store.getSelectedLanguage().getCode());
            } else if (!TextUtils.isEmpty(store.getCountryCode())) {
                return String.format("/itxwebstandard/TC/%s_APP.pdf", store.getCountryCode());
            }
        }
        // Returned when there is no store or its country code is empty. It is protected so
        // subclasses can change the path.
        return "";
    }

    public void goToTermsAndConditions(Context context, PdfManager.ShowPdfListener showPdfListener) {
        if (context instanceof Activity && ViewUtils.canUse((Activity) context)) {
            Activity activity = (Activity) context;
            final PdfManager pdfManager = DIManager.getAppComponent().getPdfManager();
            String country = Locale.getDefault().getCountry();
            // Locale.toString() includes the country when there is one. Example: device locale
            // es_ES gives country ES and language es_ES, so the path is
            // "/itxwebstandard/pdfs/ES/terms-and-conditions/terms-and-conditions-es_ES.pdf".
            String language = Locale.getDefault().toString();
            String termsAndConditionsPdaUrl = ITXWEBSTANDARD_PDFS +
                    country + TERMS_AND_CONDITIONS_TERMS_AND_CONDITIONS + language + PDF_EXTENSION;
            pdfManager.downloadPdf(termsAndConditionsPdaUrl, MspotPdfDownloader.PDF_FOLDER_PATH, "terms_and_conditions.pdf", ResourceUtil.getString(R.string.order_summary_conditions),
                    activity, showPdfListener, 1);
        } else if (showPdfListener != null) {
            showPdfListener.onShowPdf();
        }
    }

    public void goToGiftlistTermsAndConditions(Context context, PdfManager.ShowPdfListener showPdfListener) {
        if (context instanceof Activity) {
            final PdfManager pdfManager = DIManager.getAppComponent().getPdfManager();
            String country = Locale.getDefault().getCountry();
            String language = Locale.getDefault().getLanguage();
            // Uses getLanguage(), not toString(), so only the language part is used. Example:
            // locale es_ES gives "/itxwebstandard/LR/ES/es.pdf".
            String termsAndConditionsPdaUrl = "/itxwebstandard/LR/" + country + "/" + language + PDF_EXTENSION;
            pdfManager.downloadPdf(termsAndConditionsPdaUrl, MspotPdfDownloader.PDF_FOLDER_PATH, "giftlist_terms_and_conditions.pdf", ResourceUtil.getString(R.string.order_summary_conditions),
                    (Activity) context, showPdfListener, 1);
        } else {
            if (showPdfListener != null) {
                showPdfListener.onShowPdf();
            }
        }
    }

    /**
     * Try to go to the app on the store
     *
     * @param activity
     * @param appPackageName
     */
    public void goToMarketStoreByAppPackageName(Activity activity, String appPackageName, Callback callback) {

        try {
            // The canUse check is inside the try, so only the launch itself can reach the catch.
            if (ViewUtils.canUse(activity)) {
                //Try to open de Store app
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The market details URI is handled by an installed app store app. When none is
                // installed, startActivity throws ActivityNotFoundException.
                intent.setData(Uri.parse("market://details?id=" + appPackageName));
                activity.startActivity(intent);
            }
        } catch (ActivityNotFoundException anfe) {
            // On that failure the callback lets the caller fall back, for example to a web
            // listing. With a null callback the failure is ignored.
            if (callback != null) {
                //Web google Play case
                callback.call();
            }
        }
    }

    public void goToChat(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            // Passes the activity's base Context on to the Context overload.
            goToChat(activity.getBaseContext());
        }
    }

    public void goToChat(Context context) {
        // The Context overload checks only for null, not whether an activity can be used.
        if (context != null) {
            ChatConversationActivity.startActivity(context);
        }
    }

    public void goToChat(Activity activity, ChatSharedProductInfoBO chatSharedProductInfoBO) {
        if (ViewUtils.canUse(activity)) {
            ChatConversationActivity.startActivity(activity, chatSharedProductInfoBO);
        }
    }

    public void goToRequestPhoneForGetSmsCode(Activity activity, String phoneNumber, String email, int requestCode, RequestPhoneSmsActivity.Purpose purpose) {
        // No canUse check is made; the outcome returns to the caller under requestCode together
        // with the given purpose.
        RequestPhoneSmsActivity.startActivityForResult(activity, phoneNumber, email, requestCode, purpose);
    }

    public void goToTeenPayInvitationActivity(Activity activity) {
        if (ViewUtils.canUse(activity))
            TeenPaySelectInvitationActivity.startActivity(activity);
    }

    public void goToTeenPayFormInvitation(Activity activity, TeenUserTypeEnum fromScreen) {
        if (ViewUtils.canUse(activity))
            TeenPayFormInvitationActivity.startActivity(activity, fromScreen);
    }

    public void goToTeenPaySentRequest(Activity activity, String teenName, String teenLastName, String teenEmail, String teenSurname) {
        if (ViewUtils.canUse(activity))
            TeenPayRequestSentActivity.startActivity(activity, teenName, teenLastName, teenEmail, teenSurname);
    }

    public void goToTeenPayTeenDetail(Activity activity, TeenPayTeenagerBO teenBO, boolean isDeep) {
        if (ViewUtils.canUse(activity))
            TeenPayTeenDetailActivity.startActivity(activity, teenBO, isDeep);
    }

    public void goToTeenPaySponsorDetail(Activity activity, TeenPaySponsorBO sponsorBO, boolean isDeep) {
        if (ViewUtils.canUse(activity))
            TeenPaySponsorDetailActivity.startActivity(activity, sponsorBO, isDeep);
    }

    public void goToTeenPayLinkedUserList(Activity activity, TeenUserTypeEnum screenOpened) {
        // Defaults shouldFinish to true; the three-argument overload repeats the canUse check.
        if (ViewUtils.canUse(activity))
            goToTeenPayLinkedUserList(activity, screenOpened, true);
    }

    public void goToTeenPayUpdateUserData(Activity activity) {
        if (ViewUtils.canUse(activity))
            TeenPayEditPersonalDataActivity.startActivity(activity);
    }

    public void goToTeenPayLinkedUserList(Activity activity, TeenUserTypeEnum screenOpened, boolean shouldFinish) {
        if (ViewUtils.canUse(activity))
            TeenPayLinkedUsersActivity.startActivity(activity, screenOpened, shouldFinish);
    }

    /**
     * Go to TeenPay depending if user has selected any option
     *
     * @param activity
     */
    public void goToTeenPay(Activity activity) {
        // Defaults shouldFinish to true.
        goToTeenPay(activity, true);
    }

    /**
     * Go to TeenPay depending if user has selected any option
     *
     * @param activity
     */
    public void goToTeenPay(Activity activity, boolean shouldFinish) {
        SessionData sessionData = DIManager.getAppComponent().getSessionData();
        // Requires a usable activity and a session with both a user and an address; otherwise
        // nothing opens.
        if (ViewUtils.canUse(activity) && sessionData.getUser() != null && sessionData.getAddress() != null) {
            UserBO userBO = sessionData.getUser();
            // A null teen user type opens nothing. An empty one opens the invitation choice. Any
            // other value opens the linked-users list for the type's enum form.
            if (userBO.getTeenUserType() != null) {
                if (userBO.getTeenUserType().isEmpty()) {
                    goToTeenPayInvitationActivity(activity);
                } else {
                    goToTeenPayLinkedUserList(activity, userBO.getTeenUserTypeEnum(), shouldFinish);
                }
            }
        }
    }

    public void goToTeenPayInformation(Activity activity) {
        StoreBO store = DIManager.getAppComponent().getSessionData().getStore();
        // Requires a current store. Its selected language must also be non-null, because its code
        // and id are read without a check.
        if (ViewUtils.canUse(activity) && store != null) {
            // The youpay_info_url format receives, in order, the country code, language code,
            // store id and language id. The page opens in the web view widget titled with the
            // teenpay string.
            String url = ResourceUtil.getString(R.string.youpay_info_url, store.getCountryCode(),
                    store.getSelectedLanguage().getCode(), store.getId(), store.getSelectedLanguage().getId());
            WebViewWidgetActivity.startUrl(activity, url, ResourceUtil.getString(R.string.teenpay));
        }
    }

    /**
     * Go to app store to rate app
     *
     * @param activity
     * @param appPackageName
     */
    public void goToPlayStoreToRateApp(Activity activity, String appPackageName) {
        if (ViewUtils.canUse(activity)) {
            Intent marketStoreInten = MarketHelper.getMarketStoreIntent(activity, appPackageName);
            // Launching the store may fail with any exception, so everything is caught
            try {
                activity.startActivity(marketStoreInten);
            } catch (Throwable throwable) {
                LogUtils.log(TAG, throwable.getMessage());
                Toast.makeText(activity, R.string.default_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Go to app store to rate app
     *
     * @param activity
     */
    public void goToPlayStoreToRateApp(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            String appPackageName = QuaravoApplication.get().getPackageName();
            try {
                // First tries the market details URI for this app's own package name, taken from
                // the application.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                try {
                    // Fallback: the account_share_text string with the package name appended,
                    // opened as a VIEW URI. If that also fails, the exception is logged and a
                    // default_error toast is shown.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ResourceUtil.getString(R.string.account_share_text) + appPackageName)));
                } catch (ActivityNotFoundException exception) {
                    LogUtils.log(TAG, exception);
                    Toast.makeText(activity, R.string.default_error, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public void goToPendingItemsInBasket(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            PendingItemsInBasketActivity.startActivity(activity);
        }
    }

    /**
     * Go to delivery point list screen
     *
     * @param activity
     */
    public void goToDeliveryPointList(FragmentActivity activity) {
        if (ViewUtils.canUse(activity)) {
            // Opens the same grouped list as the flagged branch of goToPhysicalStoreList:
            // "droppoint" with three zero arguments.
            DeliveryPointListActivity.startActivity(activity, "droppoint", 0, 0, 0);
        }
    }

    public void gotToCMSPreview(String pageId) {
        // Uses the application Context, so the preview can start without a caller activity.
        Context context = QuaravoApplication.get().getApplicationContext();
        CMSHomePreview.startActivity(context, pageId);
    }

    public void goToEditBillingAddress(Activity initialActivity, AddressBO addressBO, boolean isDefaultBillingAddress) {
        EditAddressActivity.startActivity(initialActivity, addressBO, isDefaultBillingAddress);
    }

    public void goToEditAddressFromCheckout(Activity initialActivity, AddressBO addressBO, boolean requiredPhoneEmail,
                                            boolean isResidentialEdit, boolean fromCheckout) {
        EditAddressActivity.startActivity(initialActivity, addressBO, requiredPhoneEmail, isResidentialEdit, true, -1);
    }

    public void notifyProductStock(Activity initialActivity, long sizeId, boolean isRequestMade, boolean fromCategoryList, long productId, long colorId) {
        // Reorders the arguments for NotifyProductStockActivity into product, colour, size,
        // request flag and category-list flag. No canUse check is made.
        NotifyProductStockActivity.startActivity(initialActivity, productId, colorId, sizeId, isRequestMade, fromCategoryList);
    }

    public void goToHelpAndContact(Activity activity) {
        HelpAndContactActivity.startActivity(activity);
    }

    public void openChatBot(Context context) {
        // The chat bot URL is generated by AppConstants and opened in the web view widget titled
        // with the chat string, with false as the fourth argument.
        String url = AppConstants.generateChatBotUrl();
        WebViewWidgetActivity.startUrl(context, url, ResourceUtil.getString(R.string.chat), false);
    }

    public void goToMenu(Activity activity, long menuId) {
        if (ViewUtils.canUse(activity)) {
            MenuActivity.startActivity(activity, menuId);
        }
    }

    public void goToBundleActivity(Activity activity, ProductBundleBO bundleBO, ProcedenceAnalyticList menuName, String position) {
        // The goToBundleActivity overloads default key to null and isDeepLink to false, and all
        // end in the six-argument variant.
        goToBundleActivity(activity, bundleBO, menuName, position, null, false);
    }

    public void goToBundleActivity(Activity activity, ProductBundleBO bundleBO, ProcedenceAnalyticList menuName, String position, String keyCategory) {
        goToBundleActivity(activity, bundleBO, menuName, position, keyCategory, false);
    }

    public void goToBundleActivity(Activity activity, ProductBundleBO bundleBO, ProcedenceAnalyticList menuName, String position, boolean isDeepLink) {
        goToBundleActivity(activity, bundleBO, menuName, position, null, isDeepLink);
    }

    public void goToBundleActivity(Activity activity, ProductBundleBO bundleBO, ProcedenceAnalyticList menuName, String position, String key, boolean isDeepLink) {
        // colorId stays null and bundleId keeps the bundle's real product id unless the bundle has
        // colours and a current colour.
        String colorId = null;
        Long bundleId = bundleBO.getRealProductId();

        if (CollectionExtensions.isNotEmpty(bundleBO.getBundleColors())) {
            ColorBO color = bundleBO.getCurrentBundleColor();
            if (color != null) {
                colorId = color.getId();
                // A colour whose bundle id is empty or not a valid long falls back to its bundle
                // colour product's id, if that product and id exist. Example: bundle id "" with
                // colour product id 678 gives 678; bundle id "12345" gives 12345.
                if (TextUtils.isEmpty(color.getBundleId()) || !NumberUtils.isLong(color.getBundleId())) {
                    if (color.getBundleColorProduct() != null && color.getBundleColorProduct().getId() != null) {
                        bundleId = color.getBundleColorProduct().getId();
                    }
                } else {
                    // asLong falls back to 0 on parse failure, though the check above has already
                    // ensured the text is a valid long.
                    bundleId = NumberUtils.asLong(color.getBundleId(), 0L);
                }
            }
        }
        BundleBuySetActivity.startActivity(activity, bundleId, colorId, bundleBO.getPathSelf(), menuName, position, key, isDeepLink);
    }

    public void goToGiftListCode(Activity activity, String code) {
        EnterGiftlistFromSharedTokenActivity.startActivity(activity, code);
    }

    public void navigateByCategoryKey(CategoryBO categoryBO, Activity activity) {
        if (ViewUtils.canUse(activity)) {

            // Keys are compared with the enum names ignoring case. Keys other than newsletter,
            // contact, home and help open nothing. categoryBO must be non-null.
            if (KeyCategoryEnum.NEWSLETTER.toString().equalsIgnoreCase(categoryBO.getKey())) {
                goToNewsletter(activity);
            } else if (KeyCategoryEnum.CONTACT.toString().equalsIgnoreCase(categoryBO.getKey())) {
                goToContact(activity);
            } else if (KeyCategoryEnum.HOME.toString().equalsIgnoreCase(categoryBO.getKey())) {
                goToHome(activity);
            } else if (KeyCategoryEnum.HELP.toString().equalsIgnoreCase(categoryBO.getKey())) {
                goToHelpAndContact(activity);
            }
        }
    }

    public void goToSizeGuide(Activity activity, ProductBundleBO productBundle) {
        if (ViewUtils.canUse(activity)) {
            SizeGuideInfoActivity.start(activity, productBundle);
        }
    }

    public void goToMultipleSizeGuide(Activity activity, ProductBundleBO bundle, String sizeGuidePathSelector,
                                      String[] measureGuides, int position) {
        if (ViewUtils.canUse(activity)) {
            MultipleSizeGuideActivity.startActivity(activity, bundle, sizeGuidePathSelector, measureGuides, position);
        }
    }

    /**
     * The body is empty in this class.
     */
    public void goToSizeGuide(Activity activity, ProductBundleBO productBundle, String currentColorResource) {
        //implementar en key del proyecto
    }


    public void goToAccountPaymentMethodsActivity(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            UserPaymentMethodActivity.startActivity(activity);
        }
    }

    public void goToDroppointForm(Activity activity, DeliveryPointBO deliveryPointBO) {
        if (ViewUtils.canUse(activity)) {
            DroppointFormActivity.startActivity(activity, deliveryPointBO);
        }
    }

    public void goToDroppointForm(Activity activity, DropPointBO dropPointBO, String imePersonaSelectedAddress,
                                  String telephone) {
        DroppointFormActivity.startActivity(activity, dropPointBO, imePersonaSelectedAddress, telephone);
    }

    public void goToSearchGiftList(Activity activity) {
        SearchGiftlistActivity.startActivity(activity);
    }

    public void goToWishlistBuyLaterActivity(Activity activity) {
        // Opens the wishlist screen with a fixed name identifier and 0 as the third argument,
        // without a canUse check.
        WishlistActivity.startActivity(
                activity,
                "buy_later_wishlist_name_identifier",
                0);
    }

    public void goToCrm(Activity activity, NavigationFrom from) {
        ClubFeelWebViewActivity.startActivity(activity, from);
    }

    public void goToCrmWaitingResult(Activity activity, Fragment fragment, NavigationFrom from, int resultCode) {
        // The request code goes to ClubFeelWebViewActivity under the parameter named resultCode.
        // The optional fragment is forwarded to the starter.
        ClubFeelWebViewActivity.startActivityForResult(activity, fragment, resultCode, from);
    }

    public void goToActivateInClubFeelWaitingResult(Activity activity, Fragment fragment, int resultCode, ProcedenceAnalyticsClubFeel from) {
        ActivateClubFeelActivity.startActivityForResult(activity, fragment, resultCode, from);
    }

    public void goToClubFeelSettings(Activity activity, int enterAnim, int exitAnim, ProcedenceAnalyticsClubFeel from) {
        SettingsProfileClubFeelActivity.startActivity(activity, false, enterAnim, exitAnim, from);
    }

    public void goToClubFeelSettingsWaitingResult(Activity activity, int resultCode, int enterAnim, int exitAnim, ProcedenceAnalyticsClubFeel from) {
        // Passes null as the fragment, so only the activity is handed to the for-result starter.
        SettingsProfileClubFeelActivity.startActivityForResult(activity, null, resultCode, enterAnim, exitAnim, from);
    }

    public void goToStoreStock(Activity activity, List<SizeBO> sizeBOS, long sizeId, String v, String test) {
        ProductStockSizeActivity.startActivity(activity, sizeBOS, null);
    }

    public void goToSummaryFromGooglePayment(Activity activity) {
        OrderSummaryActivity.startActivity(activity);
    }

    public void navigateToLoginHome(Activity activity, int requestCode) {
        // Result-returning login with deep set to true, sliding up from the bottom while the
        // caller stays still.
        goToLoginHomeWaitingResult(activity,requestCode, true, R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
    }

    public void navigateToClubFeelSettingsActivity(Activity activity, int requestCode, ProcedenceAnalyticsClubFeel from) {
        // Same bottom-slide animations as the login variant, applied to the settings screen
        // started for a result.
        goToClubFeelSettingsWaitingResult(activity, requestCode, R.anim.slide_from_bottom_enter, R.anim.no_animation_slow, from);
    }

    public void navigateToActivateClubFeelActivity(Activity activity, Fragment fragment, int requestCode, ProcedenceAnalyticsClubFeel from) {
        goToActivateInClubFeelWaitingResult(activity, fragment, requestCode, from);
    }

    public void navigateToMyAccount(Activity activity, int requestCode) {
        // Starts My Account for a result, with true as the starter's flag.
        MyAccountActivity.startActivityForResult(activity, true, requestCode);
    }

    public void navigateToWaitingRoom(Activity activity, WaitingRoomErrorResponseBO waitingRoomResponseBO) {
        WaitingRoomActivity.startActivity(activity, waitingRoomResponseBO);
    }

    public void goToHazardousProducts(Activity activity) {
        HazardousProductsActivity.startActivity(activity);
    }

    public void goToPaymentAdvise(Activity activity, PaymentDataBO paymentData, int requestCode) {
        PaymentAdviseActivity.startActivityForResult(activity, paymentData, requestCode);
    }

    public void onViewPrivacyPolicyClick(Activity activity) {
        // The default path is built from the device Locale. Example: es_ES gives
        // "/itxwebstandard/pdfs/ES/privacy_policy/privacy-policy-es_ES.pdf".
        String country = Locale.getDefault().getCountry();
        String language = Locale.getDefault().toString();
        String privacyPolicyPdfUrl = ITXWEBSTANDARD_PDFS + country + "/privacy_policy/privacy-policy-" + language + PDF_EXTENSION;

        // For the brand checked by BrandsUtils, the path is built from the store id and the
        // selected language id instead. Example: store 1 with language 2 gives
        // "/itxwebstandard/pdf/privacy_policy/1/privacy_policy2.pdf". A missing store or language
        // sets the path to null.
        if (BrandsUtils.isMassimo()) {
            StoreBO store = DIManager.getAppComponent().getSessionData().getStore();
            if (store != null && store.getSelectedLanguage() != null) {
                privacyPolicyPdfUrl = PDF_PRIVACY_POLICY + store.getId()
                        + PRIVACY_POLICY + store.getSelectedLanguage().getId() + PDF_EXTENSION;
            } else {
                privacyPolicyPdfUrl = null;
            }
        }

        // The null path from the brand branch stops the download here, as does an empty one.
        if (!TextUtils.isEmpty(privacyPolicyPdfUrl) && ViewUtils.canUse(activity)) {
            PdfManager pdfManager = DIManager.getAppComponent().getPdfManager();
            pdfManager.downloadPdf(privacyPolicyPdfUrl, MspotPdfDownloader.PDF_FOLDER_PATH, "privacy_policy.pdf", QuaravoApplication.get().getString(R.string.order_summary_privacy), activity,
                    0);
        }
    }

    public void onViewPurchasePolicyClick(Activity activity) {
        String country = Locale.getDefault().getCountry();
        String language = Locale.getDefault().toString();
        // Same per-country terms path as goToTermsAndConditions, but there is no listener and no
        // non-Activity fallback.
        String purchasePolicyPdfUrl = ITXWEBSTANDARD_PDFS + country + TERMS_AND_CONDITIONS_TERMS_AND_CONDITIONS + language + PDF_EXTENSION;

        if (ViewUtils.canUse(activity)) {
            PdfManager pdfManager = DIManager.getAppComponent().getPdfManager();
            pdfManager.downloadPdf(purchasePolicyPdfUrl, MspotPdfDownloader.PDF_FOLDER_PATH, "terms_and_conditions.pdf", QuaravoApplication.get().getString(R.string.order_summary_conditions), activity,
                    1);
        }
    }

    /**
     * From here to the end of the class the methods are empty in this class, and both goToSuccess
     * variants return false.
     */
    public void goToAppIntroActivity(Activity activity) {
    }

    public void goToCategoryMenu(Activity activity, int enterAnim, int exitAnim) {
    }

    public boolean goToSuccess(Activity activity, int paymentType, int subscriptionType, int subType, Intent filterIntent) {
        return false;
    }

    public boolean goToSuccess(Activity activity, String title, String subTitle, String declaration, Intent filterIntent) {
        return false;
    }

    public void goToFaqs(Activity activity, String faqUrl) {
    }

    public void goToFavoritesStore(Activity activity) {
    }

    public void goToFinishBookingActivity(Activity activity, long bookingId, String selectedTimeslot,
                                          long selectedStoreId, String guideName, String guideURL) {
    }

    public void goToGenderSelection(Activity activity) {
    }

    public void goToKcpPersonalInformationPrivacyPolicy(Activity activity) {
    }

    public void goToNewsletter(Activity activity, boolean isDeep) {
    }

    public void goToOrderStatus(Activity activity, Long orderReference, String trackCode, Long orderTrackingNumber) {
    }

    public void goToOverseasPrivacyPolicy(Activity activity) {
    }

    public void goToPolicies(Activity activity) {
    }

    public void goToPrivacyPolicy(Activity activity) {
    }

    public void goToProductSearchActivity(Activity activity) {
    }

    public void goToShowGiftCardConditions(Activity activity) {

    }

    public void navigateToPixleeAlbumActivity(Activity activity, Boolean fromBottomBar) {

    }

    public void navigateFromCMSLinkToPixleeVideoActivity(Activity activity) {

    }

    public void showDetailPreviewDialog(FragmentManager fragmentManager, ProductBundleBO bundleBO) {

    }
}
