/*
 * Opens a category's editorial web page in a WebView and turns navigation requests made by that
 * page into native screens. startUrl builds the page URL from the category's first attachment,
 * filling its placeholders from the session store, then launches the activity. On each page load,
 * JavaScript variables are injected when the page starts and a hashchange hook is added when it
 * finishes. The hook calls EditorialActionsManager, which reads the current URL, decodes the JSON
 * after "#nvgtObj=" and dispatches on its key to category, product, share, bundle, external-URL or
 * nested-editorial navigation. Back presses walk the WebView history first, and only then close
 * the screen, opening home first when the screen was started from a deep link.
 */
package es.braratra.elvatec.ui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.dto.response.EditorialDTO;
import es.braratra.elvatec.data.dto.response.NvgtDTO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.modules.ApiModule;
import es.braratra.elvatec.inditexanalytics.WebViewScrollHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.activitystarter.AndroidArguments;
import es.braratra.elvatec.ui.base.viewmodel.LookBookWebViewAnalyticsViewModel;
import es.braratra.elvatec.ui.bundle.activity.BundleActivity;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.CategoryUtils;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.json.JsUtils;
import es.braratra.elvatec.util.tracking.TrackingHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.inject.Inject;

public class EditorialWebViewActivity extends WebViewBaseActivity {

    /**
     * Log tag used when the actions manager processes a URL.
     */
    private static final String TAG = "WEB_VIEW";

    /**
     * Marker that separates the page URL from the URL-encoded JSON navigation object; processUrl
     * keeps only the text after it.
     */
    private static final String NVGT = "#nvgtObj=";

    /**
     * Category id that, when BrandsUtils.isPull() is true, sends a product action to the gift-card
     * screen instead of product detail.
     */
    private static final long PULL_GIFT_CARD_CATEGORY = 828014;

    /**
     * Navigation keys compared against NvgtDTO.getKey() in processDTO; a key matching none of them
     * is ignored.
     */
    private static final String KEY_URL_ON_WEBVIEW = "_URL_ON_WEBVIEW";

    private static final String KEY_PRODUCT = "PRODUCT";
    /**
     * Also the intent extra under which startUrl stores the CategoryBO that the scroll analytics
     * read back.
     */
    private static final String KEY_CATEGORY = "CATEGORY";
    private static final String KEY_SHARE = "KEY_SHARE";
    private static final String KEY_BUNDLES = "BUNDLES";

    /**
     * Intent extra flag, read by comesFromDeepLink, that makes a final back press open home before
     * finishing.
     */
    private static final String KEY_COMES_FROM_DEEPLINK = "KEY_COMES_FROM_DEEPLINK";

    /**
     * Both keys are only ever matched as navigation keys in processDTO.
     */
    private static final String KEY_EXTERNAL_URL = "KEY_EXTERNAL_URL";
    private static final String KEY_MSPOT_ON_WEBVIEW = "KEY_MSPOT_ON_WEBVIEW";

    /**
     * These fields stay null until DIManager injects them in onCreate; the WebView clients and the
     * JavaScript bridge read them afterwards.
     */
    @Inject Gson gson;
    @Inject NavigationManager navigationManager;
    @Inject CategoryManager mCategoryManager;
    @Inject ProductManager productManager;
    @Inject AnalyticsManager analyticsManager;
    @Inject DashboardManager dashboardManager;


    // --------------------------------------------------------------------------------------
    // region PUBLIC AND STATIC METHODS
    // --------------------------------------------------------------------------------------

    public static void startUrl(Context context, CategoryBO category) {
        // Defaults to not coming from a deep link, so the final back press only finishes the
        // screen.
        startUrl(context, category, false);
    }

    /**
     * Each {placeholder} in the attachment path is replaced by the matching store value. For
     * example, with store id 10, "…/{storeId}/…" becomes "…/10/…".
     */
    public static void startUrl(Context context, CategoryBO category, boolean comesFromDeepLink) {
        Intent intent = new Intent(context, EditorialWebViewActivity.class);
        intent.putExtra(KEY_CATEGORY, category);
        intent.putExtra(KEY_TOOLBAR_TITLE, category.getName());
        intent.putExtra(KEY_COMES_FROM_DEEPLINK, comesFromDeepLink);
        // Session data comes from the app component because this static method has no activity
        // instance to be injected.
        SessionData sessionData = DIManager.getAppComponent().getSessionData();
        // Only the first attachment's path is used; any further attachments are ignored.
        if (CollectionExtensions.isNotEmpty(category.getAttachments())) {
            String url = category.getAttachments().get(0).getPath();
            // Requires the store to have a selected language and at least one catalog, since the
            // first catalog's id fills {catalogId}.
            url = url.replace("{hostName}", ApiModule.getHost())
                     .replace("{langCode}", sessionData.getStore().getSelectedLanguage().getCode())
                     .replace("{catalogId}", sessionData.getStore().getCatalogs().get(0).getId().toString())
                     .replace("{countryCode}", sessionData.getStore().getCountryCode())
                     .replace("{langId}", sessionData.getStore().getSelectedLanguage().getId().toString())
                     .replace("{storeId}", sessionData.getStore().getId().toString());
            intent.putExtra(KEY_URL, url);
            context.startActivity(intent);
            // The slide transition is applied only when the caller is an Activity; with any other
            // context it is skipped.
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit);
            }
        }
        else {
            // With no attachment, nothing is launched; the user sees a short toast and a non-fatal
            // report carrying the category id.
            Toast.makeText(context, R.string.not_available, Toast.LENGTH_SHORT).show();
            TrackingHelper.trackNonFatalException(new Exception("issue loading editorial with no attachment " + category.getId()));
        }
    }

    // endregion

    // --------------------------------------------------------------------------------------
    // region LIFECYCLE
    // --------------------------------------------------------------------------------------

    private LookBookWebViewAnalyticsViewModel analyticsViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DIManager.getAppComponent().inject(this);
        // ViewModelProvider scopes the analytics view model to this activity, so it survives
        // configuration changes.
        analyticsViewModel = new ViewModelProvider(this).get(LookBookWebViewAnalyticsViewModel.class);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        WebViewScrollHelper webViewScrollHelper = new WebViewScrollHelper(webView);
        // The CategoryBO is read again from the intent extras on every trigger and passed together
        // with the matched scroll value.
        webViewScrollHelper.setOnTriggerValueMatchedListener((WebViewScrollHelper.OnTriggerValueMatchedListener) triggeredValue -> analyticsViewModel.onScrollEventTriggered((CategoryBO) getIntent().getExtras().get(KEY_CATEGORY), triggeredValue));
    }

    // endregion

    // --------------------------------------------------------------------------------------
    // region PROTECTED METHODS
    // --------------------------------------------------------------------------------------
    @Override
    protected void setWebViewClients() {
        // The chrome client is used only for progress: the loader is hidden at 100 and shown for
        // any other value.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                if (loaderView != null) {
                    loaderView.setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    @SuppressWarnings({"deprecation"})
    @Override
    protected void setUpWebViewDefaults(WebView webView) {
        // JavaScript is needed both for the injected variables and for the hashchange bridge
        // below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // From API 12 on, the on-screen zoom buttons are hidden while pinch zoom stays on through
        // the built-in controls.
        if (Build.VERSION.SDK_INT > 11) {
            webView.getSettings().setDisplayZoomControls(false);
        }
        if (Build.VERSION.SDK_INT >= 19) {
            // Remote WebView debugging is turned on only when the app's debuggable flag is set.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs at the start of every page load, including navigations inside the WebView,
                // so each page gets the variables.
                view.loadUrl(JsUtils.injectJsVariables(analyticsManager, mSessionData, dashboardManager, gson));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Each later hash change calls the bridge, which then reads the current URL. This
                // is how the page requests native navigation: it sets a #nvgtObj= fragment.
                view.loadUrl("javascript:window.onhashchange = function() { actionsmanager.manageAction(); };");
            }
        });
        // The name "actionsmanager" must match the object called in the hashchange script above.
        webView.addJavascriptInterface(new EditorialActionsManager(), "actionsmanager");

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // A download is not handled in the WebView: the screen steps back, or closes, and
                // the URL is handed to an external ACTION_VIEW handler.
                onBackPressed();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onBackPressed() {
        // Pages in the WebView history are consumed first, so the activity closes only when there
        // is nothing left to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        }
        else {
            // A deep-linked editorial opens home before finishing, so going back lands on home.
            if (comesFromDeepLink(getIntent().getExtras())) {
                navigationManager.goToHome(this);
            }
            finish();
            overridePendingTransition(R.anim.slide_from_left_enter, R.anim.slide_from_right_exit);
        }
    }
    // endregion

    // --------------------------------------------------------------------------------------
    // region PRIVATE METHODS
    // --------------------------------------------------------------------------------------

    private boolean comesFromDeepLink(Bundle bundle) {
        // Returns false when there are no extras or the flag is absent.
        return bundle != null && bundle.containsKey(KEY_COMES_FROM_DEEPLINK) && bundle.getBoolean(KEY_COMES_FROM_DEEPLINK);
    }

    private void goToCategory(NvgtDTO dto, CategoryBO category) {
        boolean isNewCollection = false;
        boolean isSales = false;

        // The type is compared without regard to case; a null, empty or unrecognised type leaves
        // both flags false, giving a plain category.
        if (!TextUtils.isEmpty(dto.getType())) {
            isSales = dto.getType().equalsIgnoreCase("SALES");
            isNewCollection = dto.getType().equalsIgnoreCase("NEWCOLLECTION");
        }

        navigationManager.goToCategory(this, category, isSales, isNewCollection);
    }

    // When bundles are loaded by grid element type, the bundle is opened in ProductDetailActivity
    // in single product mode; otherwise the bundles of the navigation object are shown in BundleActivity.
    private void goToBundle(NvgtDTO dto) {
        if (ResourceUtil.getBoolean(R.bool.should_load_bundle_by_grid_element_type)) {
            // In this mode a navigation object without a product id opens nothing.
            if (dto.getProductId() != null) {
                // grid element type is bundle, product id is bundle id
                long bundleId = dto.getProductId();
                ProductDetailActivity.startInSingleProductMode(new ProductDetailActivity.ProductDetailActivityStarter<>(
                        new AndroidArguments.StartActivity(getActivity()),
                        new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(
                                bundleId, null, ProcedenceAnalyticList.CATEGORY_PATH, false, null, false,
                                null, true, false
                        )
                ));
            }
        }
        else {
            // The bundle screen reuses this screen's toolbar title.
            String title = getToolbarTitle();
            BundleActivity.startActivity(getActivity(), dto.getBundles(), dto.getUrl(), title);
        }
    }

    /**
     * Returns "" when the intent has no extras, and null when the extras lack the title key.
     */
    private String getToolbarTitle() {
        if (getIntent().getExtras() != null) {
            return getIntent().getExtras().getString(KEY_TOOLBAR_TITLE);
        }
        else {
            return "";
        }
    }

    // endregion

    // --------------------------------------------------------------------------------------
    // region CLASSES
    // --------------------------------------------------------------------------------------

    private class EditorialActionsManager {

        /**
         * JavaScript interface methods are called off the UI thread, so the WebView is read only
         * inside a runnable posted to the UI thread.
         */
        @SuppressWarnings("unused")
        @JavascriptInterface
        public void manageAction() {
            LooperUtils.runOnUi(new Runnable() {
                @Override
                public void run() {
                    processUrl(webView.getUrl());
                }
            });
        }

        private void processUrl(String url) {
            Log.i(TAG, "Processing in editorial actions manager, url: " + url);
            // URLs without the marker are ignored, so ordinary hash changes do nothing.
            if (url.contains(NVGT)) {
                // Steps the WebView back off the history entry that carries the marker before
                // acting on it.
                if (webView.canGoBack()) {
                    webView.goBack();
                }

                // Keeps the text after the first marker. For example,
                // "page#nvgtObj=%7B%22navigation%22%3A…" becomes "%7B%22navigation%22%3A…", which
                // URL-decodes to "{"navigation":…".
                String nvgt = url.split(NVGT)[1];
                try {
                    nvgt = URLDecoder.decode(nvgt, "UTF-8");
                    EditorialDTO editorialDTO = gson.fromJson(nvgt, EditorialDTO.class);
                    // An object without a navigation part or a navigation key is dropped silently.
                    if (editorialDTO != null && editorialDTO.getNavigation() != null && editorialDTO.getNavigation().getKey() != null) {
                        processDTO(editorialDTO.getNavigation());
                    }
                }
                catch (UnsupportedEncodingException e) {
                    Log.e("Editorial", "UrlDecoderException", e);
                }
                catch (JsonSyntaxException e) {
                    Log.e("Editorial", "JsonSyntaxException", e);
                }
            }
        }

        private void processDTO(NvgtDTO dto) {
            // The key is never null here, because processUrl checks it before the call.
            switch (dto.getKey()) {
                case KEY_CATEGORY:
                    // Searches the unfiltered category list; if the id is not found, nothing
                    // happens.
                    CategoryBO category = CategoryUtils.getCategoryById(dto.getCategoryId(), mCategoryManager.getUnfilteredCategories());
                    if (category != null) {
                        goToCategory(dto, category);
                    }
                    break;

                case KEY_PRODUCT:
                    // Any product outside the gift-card case falls through to the regular product
                    // detail screen.
                    if (BrandsUtils.isPull() && PULL_GIFT_CARD_CATEGORY == dto.getCategoryId()) {
                        navigationManager.goToGiftCardDetailActivity(EditorialWebViewActivity.this, false);
                    }
                    else {
                        goToProduct(dto);
                    }
                    break;

                case KEY_SHARE:
                    goToShare(dto);
                    break;

                case KEY_URL_ON_WEBVIEW:
                    goToEditorial(dto);
                    break;
                case KEY_EXTERNAL_URL:
                    goToExternalUrl(dto);
                    break;

                case KEY_MSPOT_ON_WEBVIEW:
                    goToSpot(dto);
                    break;

                case KEY_BUNDLES:
                    goToBundle(dto);
                    break;

                default:
                    break;
            }
        }

        private void goToExternalUrl(NvgtDTO dto) {
            // The URL is handed to whichever app handles ACTION_VIEW for it, outside this WebView.
            Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(dto.getUrl()));
            startActivity(browser);
        }

        private void goToEditorial(NvgtDTO dto) {
            Intent i = new Intent(getActivity(), EditorialWebViewActivity.class);
            // Opens another instance of this same activity with the navigation object's URL and
            // title.
            startUrlWebViewActivity(getActivity(), dto.getUrl(), dto.getTitle(), i, false);
        }

        private void goToSpot(NvgtDTO dto) {

        }

        private void goToShare(NvgtDTO dto) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The navigation object's status text is shared as plain text through a system chooser
            // titled with the share string.
            sendIntent.putExtra(Intent.EXTRA_TEXT, dto.getStatus());
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.share)));
        }

        private void goToProduct(NvgtDTO dto) {
            // The product id from the navigation object opens product detail in single-product
            // mode.
            ProductBundleBO bundle = new ProductBundleBO();
            bundle.setCategoryId(dto.getCategoryId());
            bundle.setId(dto.getProductId());
            ProductDetailActivity.startInSingleProductMode(new ProductDetailActivity.ProductDetailActivityStarter<>(
                    new AndroidArguments.StartActivity(getActivity()),
                    new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(bundle.getId(), "", ProcedenceAnalyticList.CATEGORY_PATH)
            ));
        }
    }

    // endregion
}
