/*
 * Shows a web page for a category or a given URL inside a WebView and links the page to native
 * screens. The static start methods put the URL, title and, for categories, the category and
 * content type into the intent. The WebView clients send some URLs to other apps, inject
 * JavaScript variables on category pages and drive a loader from load progress. Page scripts post
 * JSON actions through a JavaScript bridge, and processAction routes each one to navigation, cart,
 * PDF or chat. Cart-count, scroll and resume events feed the view models.
 */
package es.braratra.elvatec.ui.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.dto.response.LookbookActionDTO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.WebViewScrollHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.inditexanalytics.enums.WebViewContent;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.activitystarter.AndroidArguments;
import es.braratra.elvatec.ui.base.WebViewBaseActivity;
import es.braratra.elvatec.ui.base.viewmodel.LookBookWebViewAnalyticsViewModel;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.home.viewmodel.HomeViewModel;
import es.braratra.elvatec.ui.menu.viewModel.CategoryViewModel;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.util.IntentUtils;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.json.JsUtils;
import es.braratra.elvatec.util.tracking.TrackingHelper;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class LookbookWebViewActivity extends WebViewBaseActivity {

    /**
     * Intent extra read in onBackPressed; when true, leaving this screen first opens the home
     * screen.
     */
    private static final String IS_DEEPLINK = "idDeeplink";
    /**
     * Holds a serialized WebViewContent; onResume reads it back, and it is null when extras exist
     * but this key was never set, as in the three-argument startUrl.
     */
    private static final String KEY_WEBVIEW_CONTENT= "webViewContent";

    /**
     * Read from resources in the constructor; when false, no HomeViewModel is created and the
     * cart-count observer is never attached.
     */
    private final boolean mShowCartIcon;
    @Inject
    Gson gson;

    /**
     * Start url for category
     * @param context context
     * @param category category
     */
    public static void startUrl(Context context, CategoryBO category){
        // Defaults to a non-deeplink start with LOOKBOOK content.
        startUrl(context,category,false,WebViewContent.LOOKBOOK);
    }

    public static void startUrl(Context context, CategoryBO category, boolean idDeeplink, WebViewContent webViewContent){
        // Non-Activity contexts always start the screen; an Activity context starts it only when
        // ViewUtils.canUse accepts it, otherwise nothing happens, tracking included.
        if(!(context instanceof Activity) || ViewUtils.canUse((Activity)context)){
            Intent intent = new Intent(context, LookbookWebViewActivity.class);
            intent.putExtra(KEY_CATEGORY, category);
            intent.putExtra(KEY_TOOLBAR_TITLE, category.getName());
            intent.putExtra(IS_DEEPLINK,idDeeplink);
            intent.putExtra(KEY_WEBVIEW_CONTENT,webViewContent);
            // Tracking runs before the URL is built, so it fires even if building the URL later
            // throws.
            TrackingHelper.trackingCategoryView(category,true);
            StoreBO storeBO = DIManager.getAppComponent().getSessionData().getStore();
            String url = storeBO.getHostName()+"/"+storeBO.getCountryCode().toLowerCase();
            if(category.getParentCategory() != null) url+="/"+ StringUtils.slugify(category.getParentCategory().getName());
            // A null name leaves out both the name segment and the "-c" id suffix, but ".html" is
            // still added.
            if(category.getName() != null) url+="/"+StringUtils.slugify(category.getName())+"-c"+category.getId();
            if(!url.startsWith("http")) url = "https://"+url;
            url+=".html";
            intent.putExtra(KEY_URL,url);
            context.startActivity(intent);
        }
    }

    /**
     * Start url given url (without analytics)
     * @param context context
     * @param url url
     * @param title title
     */
    public static void startUrl(Context context, String url, String title){
        // No category extra is set, so onPageStarted injects no variables and currentCategory
        // stays null; no content type is set either, so onResume reads null.
        Intent intent = new Intent(context, LookbookWebViewActivity.class);
        intent.putExtra(KEY_TOOLBAR_TITLE, title);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    /**
     * Start a url with analytics
     * @param context
     * @param url
     * @param title
     * @param webViewContent
     */
    public static void startUrlWithAnalytics(Context context, String url,String title,WebViewContent webViewContent){
        // Same as the plain URL start but with a content type for analytics; still no category, so
        // no variable injection or category on scroll events.
        Intent intent = new Intent(context, LookbookWebViewActivity.class);
        intent.putExtra(KEY_TOOLBAR_TITLE, title);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_WEBVIEW_CONTENT,webViewContent);
        context.startActivity(intent);
    }

    //Constants
    private static final String KEY_PRODUCT = "openProductView";
    /**
     * The same string is used as the intent extra key for the category and as the bridge action
     * name that opens a category.
     */
    private static final String KEY_CATEGORY = "openCategoryView";
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_SECTION = "key_section";
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_PDF = "openPDFView";
    private static final String GO_TO_ACCOUNT = "openMyAccount";
    private static final String GO_TO_STORELOCATOR = "openStoreLocator";
    private static final String ADD_TO_CART = "addToCart";
    private static final String GO_TO_REGISTER = "register";
    private static final String GO_TO_CHAT = "chat";
    private static final String GO_TO_GIFT_CARD = "giftCard";
    /**
     * True only after the last progress update reached 100; the cart-count observer uses it to
     * hide the loader only once the page has finished.
     */
    private boolean isWebViewLoader;

    @Inject
    NavigationManager navigationManager;

    @Inject
    SessionData mSessionData;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    DashboardManager dashboardManager;

    private CategoryViewModel categoryViewModel;


    /**
     * URLs containing this prefix open the store listing for appPackageName with referrer instead
     * of loading in the WebView.
     */
    private final static String PLAY_STORE = "https://app.adjust.com/";
    private final static String SPOTIFY_ACCOUNT = "accounts.spotify";
    private final static String SPOTIFY_USER_URL = "https://open.spotify.com/user/%s";
    private final static String SPOTIFY_PLAYLIST_URL = "https://open.spotify.com/playlist/%s";
    /**
     * All URL checks against these constants are substring tests with contains, not prefix or
     * exact matches.
     */
    private final static String SPOTIFY_PLAYLIST = "spotify:playlist";
    private final static String OPEN_SPOTIFY = "spotify";
    private final static String OPEN_SPOTIFY_WITH_USER = "https.*open.*user:.*";
    /**
     * Captured from resources the page loads in onLoadResource; used later when an account URL is
     * clicked, and stays null until a matching resource is seen.
     */
    private String spotifyUser;

    private LookBookWebViewAnalyticsViewModel lookBookWebViewAnalyticsViewModel;

    private HomeViewModel mViewModel;
    private Observer<Integer> mCartItemCountObserver;

    /**
     * Package and referrer passed to IntentUtils.openPlayStore when a PLAY_STORE URL is clicked.
     */
    String appPackageName = "com.spotify.music";

    String referrer = "adjust_campaign=PACKAGE_NAME&adjust_tracker=ndjczk&utm_source=adjust_preinstall";
    /**
     * matches requires the whole URL to fit the expression, not only a part of it.
     */
    Pattern spotifyPattern= Pattern.compile("https.*open.*user:.*");

    private WebViewContent webViewContent;
    private CategoryBO currentCategory;

    /**
     * The observer hides the loader shown by addToCart once a non-null cart count arrives, but
     * only if the page has fully loaded.
     */
    public LookbookWebViewActivity(){
        mShowCartIcon = ResourceUtil.getBoolean(R.bool.show_cart_icon_into_lookbook_web_view);
        mCartItemCountObserver = new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer quantity) {
                if (LookbookWebViewActivity.this.isWebViewLoader && quantity != null){
                    ViewUtils.setVisible(false, loaderView);
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // View models are obtained and fields injected before super.onCreate, so injected fields
        // are already set when base-class setup runs inside it.
        if (mShowCartIcon) {
            mViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        }
        lookBookWebViewAnalyticsViewModel = new ViewModelProvider(this).get(LookBookWebViewAnalyticsViewModel.class);
        categoryViewModel = ViewModelProviders.of(this).get(CategoryViewModel.class);
        DIManager.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        builder = super.configureActivityBuilder(builder);
        builder.setContentLayout(R.layout.activity_webview);
        builder = getToolbarBuilder(builder);
        builder.setToolbarBackIcon(R.drawable.toolbar_back);
        return builder;
    }

    private UnderActivity.Builder getToolbarBuilder(UnderActivity.Builder builder) {
        // Store not open for sale, or no session data, gives the subtitle toolbar; open for sale
        // uses the web view toolbar when the resource flag is set and the text-and-cart toolbar
        // otherwise.
        if (mSessionData != null && mSessionData.getStore().getOpenForSale()) {
            if (ResourceUtil.getBoolean(R.bool.use_special_toolbar_in_web_view)) {
                builder.setToolbar(R.layout.toolbar_web_view);
            } else builder.setToolbar(R.layout.toolbar_text_cart);
        } else builder.setToolbar(R.layout.toolbar_text_subtitle);
        return builder;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Observing with this activity as owner stops updates when the activity is destroyed.
        if (mShowCartIcon && mViewModel != null) {
            mViewModel.getShopCartItemCountLiveData().observe(this, mCartItemCountObserver);
        }
        if(getIntent() != null && getIntent().getExtras() != null){
            // Stays null for URL-only starts; scroll analytics, resume analytics and goToProduct
            // all read it.
            currentCategory = (CategoryBO) getIntent().getExtras().get(KEY_CATEGORY);
        }

        //Create webview scroll helper
        WebViewScrollHelper webViewScrollHelper = new WebViewScrollHelper(webView);

        // Each scroll trigger value the helper reports is forwarded together with the current
        // category.
        WebViewScrollHelper.OnTriggerValueMatchedListener onTriggerValueMatchedListener = (value)->{
                lookBookWebViewAnalyticsViewModel.onScrollEventTriggered(currentCategory,value);
        };

        webViewScrollHelper.setOnTriggerValueMatchedListener(onTriggerValueMatchedListener);
    }

    @Override
    protected void setWebViewClients(){

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // If the web view is for category then gtm variables are injected
                if (getIntent().hasExtra(KEY_CATEGORY)) {
                    // URLs carrying the OPEN_SPOTIFY or SPOTIFY_PLAYLIST marker are handed to
                    // another app here, and the variables are not injected for them.
                    if (url.contains(OPEN_SPOTIFY) || url.contains(SPOTIFY_PLAYLIST)) {
                        IntentUtils.openActionView(getActivity(), url);
                    } else {
                        view.loadUrl(JsUtils.injectJsVariables(
                                analyticsManager,
                                mSessionData,
                                dashboardManager,
                                gson)
                        );
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, WebResourceRequest webRequest) {

                String url = webRequest.getUrl().toString();
                // When the activity cannot be used, every URL falls through to the default
                // handling.
                if (ViewUtils.canUse(getActivity())) {
                    // The OPEN_SPOTIFY check runs before PLAY_STORE; returning true keeps the
                    // WebView from loading the URL. An account URL uses the captured user only if
                    // one was seen, otherwise the URL is opened as is.
                    if (url.contains(OPEN_SPOTIFY)) {
                        if (url.contains(SPOTIFY_ACCOUNT) && spotifyUser != null) {
                            IntentUtils.openActionView(getActivity(), String.format(SPOTIFY_USER_URL, spotifyUser));
                        } else if (url.contains(SPOTIFY_PLAYLIST)) {
                            // Takes the text after the first "playlist:": "x:playlist:abc" splits
                            // to "x:" and "abc", so the id is "abc". A second "playlist:" would
                            // cut the id short.
                            String[] playListParams = url.split("playlist:");
                            String playListId = playListParams[1];
                            IntentUtils.openActionView(getActivity(), String.format(SPOTIFY_PLAYLIST_URL, playListId));
                        } else {
                            IntentUtils.openActionView(getActivity(), url);
                        }
                        return true;
                    } else if (url.contains(PLAY_STORE)) {
                        IntentUtils.openPlayStore(getActivity(), appPackageName, referrer);
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(webview, webRequest);
                }

                return super.shouldOverrideUrlLoading(webview, webRequest);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // Example: a matching URL ending "user:abc&type=1" splits on "user:" to
                // "abc&type=1", then on "&" to "abc".
                if(spotifyPattern.matcher(url).matches()) {
                    String[] params = url.split("user:");
                    String userParams = params[1];
                    spotifyUser = userParams.split("&")[0];
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });

        //When the page loads, a progressBar is displayed.
        webView.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                if(loaderView != null){
                    // Below 100 the loader is visible and the flag false; at 100 the loader is
                    // hidden and the flag set true.
                    isWebViewLoader = (newProgress == 100) ? true : false;
                    loaderView.setVisibility((newProgress == 100) ? View.GONE : View.VISIBLE);
                }

            }
        });
    }

    @Override
    protected void setUpWebViewDefaults(WebView webView) {
        // JavaScript must be on for both the injected variables and the itxAppAndroid bridge to
        // work.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setDomStorageEnabled(true);
        // Page scripts reach LookbookActionsManager.postMessage under this name.
        this.webView.addJavascriptInterface(new LookbookActionsManager(),"itxAppAndroid");

        // This static setting applies to every WebView in the app process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false);
    }

    private void goToPdf(LookbookActionDTO action) {
        if(action != null && action.getArguments() != null && action.getArguments().getPdfUrl() != null) {
            String url = DIManager.getAppComponent().getSessionData().getStore().getStaticUrl() + "/itxwebstandard/" + action.getArguments().getPdfUrl().trim();

            if (!url.startsWith("http")) url = "https://" + url;
            IntentUtils.getPdfFromUrl(url, LookbookWebViewActivity.this);
        }
    }

    private void addToCart(LookbookActionDTO addToCartAction){
        if (addToCartAction != null) {
            if (addToCartAction.getArguments() != null && addToCartAction.getArguments().getSku() != null) {
                // Bridge calls run off the UI thread, so showing the loader is posted to the UI
                // thread.
                LooperUtils.runOnUi(() -> {
                    ViewUtils.setVisible(true, loaderView);
                });
                CartItemBO cartItem = new CartItemBO();
                cartItem.setSku(addToCartAction.getArguments().getSku());
                // A missing quantity defaults to one unit.
                cartItem.setQuantity(addToCartAction.getArguments().getQuantity() != null ? addToCartAction.getArguments().getQuantity().longValue() : 1L);
                // The loader shown above is hidden by the cart-count observer, which exists only
                // when mShowCartIcon is true.
                DIManager.getAppComponent().getCartRepository().addToCart(cartItem);
            }
        }
    }

    private void goToGiftCard() {
        navigationManager.goToGiftCardDetailActivity(this,null);
    }

    private void goToChat() {
        // When chat is disabled the action does nothing.
        if(StoreUtils.isChatEnabled()){
            navigationManager.goToChat(getActivity());
        }
    }

    private void goToRegister() {
        navigationManager.goToRegister(this,null);
    }

    @Override
    public void onBackPressed() {
        // The default back handling is never called; the screen always finishes, after opening
        // home first when it was started as a deeplink.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getBoolean(IS_DEEPLINK)) {
                navigationManager.goToHome(getActivity());
            }
        }
        finish();
    }

    /**
     * Optional lets binding proceed when the chosen toolbar layout has no shop_cart_layout view.
     */
    @OnClick(R.id.shop_cart_layout)
    @Optional
    public void onCartIconClick() {
        CartActivity.startActivity(this);
        // mAnalyticsManager is not declared in this class; it is a separate field from
        // analyticsManager, which is used for variable injection.
        mAnalyticsManager.trackCartItemClickAndNavigateToCart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the analytics view model is told of each return to the screen.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            webViewContent = (WebViewContent) bundle.getSerializable(KEY_WEBVIEW_CONTENT);
        }else {
            webViewContent = WebViewContent.NOT_SPECIFIED_BY_DEVELOPER;
        }

        lookBookWebViewAnalyticsViewModel.onResume(currentCategory, webViewContent);

    }

    /**
     * Methods marked JavascriptInterface are called on a WebView background thread, not the UI
     * thread.
     */
    private class LookbookActionsManager{
        @JavascriptInterface
        public boolean postMessage(String text){
            // Parses the posted JSON with the app component's Gson; the return value is true
            // whatever the action turns out to be.
            LookbookActionDTO lookbookActionDTO = DIManager.getAppComponent().getGson().fromJson(text,LookbookActionDTO.class);
            processAction(lookbookActionDTO);
            return true;
        }

        private void processAction(LookbookActionDTO action){
            // Action names not listed here are ignored without any result.
            switch (action.getAction()){
                case KEY_CATEGORY:
                    goToCategory(action);
                    break;
                case KEY_PRODUCT:
                    goToProduct(action);
                    break;
                case KEY_PDF:
                    goToPdf(action);
                    break;
                case GO_TO_ACCOUNT:
                    goToMyAccount();
                    break;
                case GO_TO_STORELOCATOR:
                    goToStoreLocator();
                    break;
                case ADD_TO_CART:
                    addToCart(action);
                    break;
                case GO_TO_REGISTER:
                    goToRegister();
                    break;
                case GO_TO_CHAT:
                    goToChat();
                    break;
                case GO_TO_GIFT_CARD:
                    goToGiftCard();
                    break;
            }
        }

        private void goToMyAccount(){
            if(ViewUtils.canUse(getActivity())){
                navigationManager.goToLoginForm(getActivity(),null,false);
            }
        }

        private void goToStoreLocator(){
            if(ViewUtils.canUse(getActivity())){
                navigationManager.goToStores(getActivity());
            }
        }

        private void goToCategory(LookbookActionDTO action){

            if(ViewUtils.canUse(getActivity()) && action != null && action.getArguments() != null && action.getArguments().getCategoryId() != null){

                // Only starts the lookup; what is shown next depends on CategoryViewModel.
                categoryViewModel.getCategoryInfo(action.getArguments().getCategoryId(),null,getActivity());

            }
        }

        private void goToProduct(LookbookActionDTO action) {
            // Expects arguments with a product id. Stradilooks categories report STRADILOOKS as
            // the source; every other case, including a null category, reports LOOKBOOK.
            if(currentCategory != null && currentCategory.isStradilooks()){
                ProductDetailActivity.startInSingleProductMode(
                        new ProductDetailActivity.ProductDetailActivityStarter<>(
                                new AndroidArguments.StartActivity(getActivity()),
                                new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(action.getArguments().getProductId().longValue(), null, ProcedenceAnalyticList.STRADILOOKS)
                        )
                );
            }else {
                ProductDetailActivity.startInSingleProductMode(
                        new ProductDetailActivity.ProductDetailActivityStarter<>(
                                new AndroidArguments.StartActivity(getActivity()),
                                new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(action.getArguments().getProductId().longValue(), null, ProcedenceAnalyticList.LOOKBOOK)
                        )
                );
            }

        }
    }

}
