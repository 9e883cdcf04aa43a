/*
 * Runs a payment provider's checkout page in the WebView it inherits from its base activity. It
 * watches both page navigations and resource requests for a URL containing "/punchout/", and hands
 * that URL to the punchout use case instead of letting the page load it. The static start methods
 * put the payment extras into an Intent and launch the activity for a result, either posting data
 * or loading a URL. On a GET interception doPunchout runs at once. On a POST interception a script
 * from the assets is injected, and it calls back through the "ItxWebPayments" bridge with the form
 * data. The fields punchoutIntercepted, methodKind and awaitingFormData are shared by both
 * interception paths and the bridge so that one punchout is processed once. The caller gets
 * RESULT_OK or RESULT_ERROR.
 */
package es.braratra.elvatec.ui.order.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProviders;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.GetWsPunchoutUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.WebViewBaseActivity;
import es.braratra.elvatec.ui.order.viewmodel.WebViewCheckoutRedirectViewModel;
import es.braratra.elvatec.ui.widget.InfoDialog;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.FileUtils;
import es.braratra.elvatec.util.IntentUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.tracking.TrackingHelper;

import javax.inject.Inject;

/**
 * This Activity is used to finish the checkout process if the payment method wants us to send some data via a WebView
 */
public class WebViewCheckoutRedirectActivity extends WebViewBaseActivity {

    /**
     * Any URL containing this substring is the point where the punchout is intercepted, and
     * onPageStarted also skips KCP script injection for such pages.
     */
    public static final String PUNCHOUT = "/punchout/";
    /**
     * Loaded after an interception or an error so the provider page stops running and is no longer
     * shown.
     */
    public static final String ABOUT_BLANK = "about:blank";
    /**
     * Compared case-insensitively with the real HTTP method of an intercepted request in
     * shouldInterceptRequest.
     */
    public static final String POST = "POST";
    public static final String GET = "GET";
    /**
     * Request code that all three start methods pass to the base launch helpers.
     */
    public static final int AUTHORIZATION_REQUEST = 1;
    /**
     * Result set by finishWithError; leaving through the back dialog sets no result, so the caller
     * receives Android's RESULT_CANCELED.
     */
    public static final int RESULT_ERROR = 2;

    private static final String TAG = "WebViewCheckoutRedirect";

    /**
     * onCreate reads punchoutUrl and method only when this extra is present.
     */
    protected static final String INTENT_PURCHASE_URL = "INTENT_PURCHASE_URL";
    protected static final String INTENT_MD = "INTENT_MD";
    protected static final String INTENT_PAREQ = "INTENT_PAREQ";
    protected static final String INTENT_METHOD = "INTENT_METHOD";
    protected static final String INTENT_PAYMENT_KIND = "INTENT_PAYMENT_KIND";
    protected static final String INTENT_PAYMENT_TYPE = "INTENT_PAYMENT_TYPE";

    public static void startForResult(Activity activity, String url, String postData, String paymentKind, String paymentType, int titleResId, String purchaseUrl, String method) {
        // Same launch with an empty goodInfo.
        startForResult(activity, url, postData, paymentKind, paymentType, titleResId, purchaseUrl, method, "");
    }

    public static void startForResult(Activity activity, String url, String postData, String paymentKind, String paymentType, int titleResId, String purchaseUrl, String method, String goodInfo) {
        // With a null activity nothing is launched.
        if (activity != null) {
            Intent intent = new Intent(activity, WebViewCheckoutRedirectActivity.class);
            intent.putExtra(INTENT_PURCHASE_URL, purchaseUrl);
            intent.putExtra(KEY_GOOD_INFO, goodInfo);
            intent.putExtra(INTENT_PAYMENT_KIND, paymentKind);
            intent.putExtra(INTENT_PAYMENT_TYPE, paymentType);
            // Only a method of "POST" in any case posts postData; any other value, including null,
            // loads url. INTENT_METHOD is not stored here, so method reads as null in onCreate.
            if("POST".equalsIgnoreCase(method)) {
                startPostWebViewActivity(activity, url, postData, titleResId, intent, AUTHORIZATION_REQUEST);
            }
            else {
                startUrlWebViewActivityForResult(activity, url, titleResId, intent, AUTHORIZATION_REQUEST);
            }
        }
    }

    public static void startUrlForResult(Activity activity, String url, int titleResId){
        // Carries no extras, so paymentKind stays null and isGetMethodType is false; an
        // intercepted punchout then takes the injected-script path, and setUpUserAgent skips the
        // base user agent.
        startUrlWebViewActivityForResult(activity, url, titleResId, new Intent(activity, WebViewCheckoutRedirectActivity.class), AUTHORIZATION_REQUEST);
    }

    public static void startForResult(Activity activity, String url, String postData, int titleResId, String paReq, String md, String purchaseUrl, String method) {
        Intent intent = new Intent(activity, WebViewCheckoutRedirectActivity.class);
        intent.putExtra(INTENT_MD, md);
        intent.putExtra(INTENT_PAREQ, paReq);
        intent.putExtra(INTENT_PURCHASE_URL, purchaseUrl);
        intent.putExtra(INTENT_METHOD, method);
        // This overload always posts postData, whatever method holds; method is only stored for
        // the punchout request.
        startPostWebViewActivity(activity, url, postData, titleResId, intent, AUTHORIZATION_REQUEST);
    }

    /**
     * Set to GET or POST when a punchout is intercepted; processFormData accepts data only for
     * POST, and the value also appears in the error tracking label.
     */
    private String methodKind; // methodKind variable through all the class should be one of MethodKind
    private String paymentKind = null;
    private String paymentType = null;

    class MethodKind {
        public final static String GET = "GET";
        public final static String POST = "POST";
        /**
         * The empty value marks that no interception has happened yet.
         */
        public final static String UNKNOWN = "";
    }
    //**************** JS PROPERTIES ********************
    private static final String KCP_JS_CODE_FILE = "js/kcp_functions.js";
    private String goodInfo;
    /**
     * Non-final static key used both to store and to read the goods info passed to KCP forms.
     */
    private static String KEY_GOOD_INFO = "KEY_GOOD_INFO";

    @Inject
    GetWsPunchoutUC getWsPunchoutUC;
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    CartManager cartManager;
    @Inject
    SessionData sessionData;
    @Inject
    AnalyticsManager analyticsManager;

    /**
     * Starts as the purchase URL extra and is replaced by the intercepted URL before the use case
     * runs.
     */
    protected String punchoutUrl;
    protected String method;
    /**
     * True while the punchout request runs, so page progress reaching 100 cannot hide the loader
     * before the response arrives.
     */
    protected Boolean waitUntilRequestEnd = false;

    /**
     * Set on the first intercepted punchout URL so that later matching URLs from either callback
     * are ignored; onResume clears it.
     */
    boolean punchoutIntercepted;

    /**
     * Volatile because JavascriptInterface methods are called on a WebView background thread, not
     * the UI thread; set when the script is injected and cleared by the first accepted callback.
     */
    private volatile boolean awaitingFormData;

    private WebViewCheckoutRedirectViewModel mWebViewCheckoutRedirectViewModel;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is only used when the user confirms leaving through the back dialog.
        mWebViewCheckoutRedirectViewModel = ViewModelProviders.of(this).get(WebViewCheckoutRedirectViewModel.class);

        DIManager.getAppComponent().inject(this);
        methodKind = MethodKind.UNKNOWN;
        punchoutIntercepted = false;

        WebView webView = this.webView;
        // The injected asset script must call processFormData on this exact name.
        webView.addJavascriptInterface(new ItxWebPaymentInterface(), "ItxWebPayments");

        // Lets the WebView keep cookies from domains other than the top-level page's domain.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        if(getIntent().hasExtra(INTENT_PURCHASE_URL)) {
            punchoutUrl = getIntent().getExtras().getString(INTENT_PURCHASE_URL);
            method = getIntent().getExtras().getString(INTENT_METHOD);
        }
        if (getIntent().hasExtra(INTENT_PAYMENT_KIND)) {
            paymentKind = getIntent().getStringExtra(INTENT_PAYMENT_KIND);
        }
        if (getIntent().hasExtra(INTENT_PAYMENT_TYPE)) {
            paymentType = getIntent().getStringExtra(INTENT_PAYMENT_TYPE);
        }
        if (getIntent().hasExtra(KEY_GOOD_INFO)) {
            goodInfo = getIntent().getStringExtra(KEY_GOOD_INFO);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        UnderActivity.Builder builder1 = super.configureActivityBuilder(builder);
        if (ResourceUtil.getBoolean(R.bool.use_logo_toolbar_in_checkout)){
            builder1.setToolbar(R.layout.toolbar_main_logo);
            builder1.setToolbarBackIcon(R.drawable.toolbar_back);
        }
        return builder1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag on every resume lets a new punchout URL be intercepted after the user
        // comes back from another screen.
        punchoutIntercepted = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void setWebViewClients() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The loader follows page progress, showing below 100 and hiding at 100, unless a
                // punchout request is pending.
                if (loaderView != null && !waitUntilRequestEnd) {
                    loaderView.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                }
            }
        });
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Pages other than the punchout one may be KCP pages whose form values must be set through JS
                boolean useForJavascript = !url.contains(PUNCHOUT);
                if (useForJavascript) {
                    // evaluateKCPJSValues acts only when the URL also contains "kcp".
                    evaluateKCPJSValues(view, url);
                }
                super.onPageStarted(view, url, favicon);
            }



            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (needToInterceptPunchout(url)) {
                    Log.d(TAG,"shouldOverrideUrlLoading: " + url);

                    punchoutUrl = url;
                    punchoutIntercepted = true;

                    // Here the GET or POST choice comes from the payment kind and type list, not
                    // from the request itself as in shouldInterceptRequest.
                    if (isGetMethodType()) {
                        methodKind = MethodKind.GET;
                        doPunchout(null);
                    } else {
                        methodKind = MethodKind.POST;
                        awaitingFormData = true;
                        // The script is run as a javascript: URL; the form data comes back later
                        // through ItxWebPaymentInterface.
                        view.loadUrl(String.format("javascript:%s", getJsCode("WebViewCheckoutRedirectActivity/shouldOverrideUrlLoading")));
                    }
                    afterPunchoutIntercepted(view);
                    // Returning true stops the WebView from loading the punchout URL itself.
                    return true;
                }

                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                // Any scheme containing "http", which includes https, stays in the WebView.
                if (scheme.contains("http")) {
                    return false;
                }
                switch (scheme) {
                    case "intent":
                        // If no app can open the intent: URL, the checkout ends with RESULT_ERROR.
                        if (!IntentUtils.openApp(url, view)) {
                            finishWithError();
                        }
                        return true;
                    case "market":
                        IntentUtils.openActionView(getActivity(), url);
                        return true;
                    default:
                        IntentUtils.openApp(getActivity(), url);
                        return true;
                }
            }

            @SuppressLint("WebViewClientOnReceivedSslError")
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load and ends the checkout with RESULT_ERROR,
                // so the payment never goes on over an unverified connection.
                handler.cancel();
                finishWithError();
            }

            /**
             * Called when a URL is requested by the WebView to be fetched
             * @return
             *      A WebResourcesResponse
             *
             *         (resource is be loaded from response data)
             *      Return null from this method
             *         (default processing, WebView will fetch the data as it normally would)
             */
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
                // WebView calls this on a background thread, so the interception work is posted to
                // the view's UI thread.
                final String url = request.getUrl().toString();
                if(needToInterceptPunchout(url)) {
                    Log.e(TAG,"shouldInterceptRequest: " + url);
                    view.post(new Runnable(){
                        @Override
                        public void run() {
                            // Checked again because, between the check above and this run,
                            // shouldOverrideUrlLoading or an earlier posted runnable may already
                            // have intercepted.
                            if (punchoutIntercepted) {
                                return;
                            }
                            try {
                                punchoutUrl = url;
                                punchoutIntercepted = true;

                                // Here the real HTTP method of the request decides between the
                                // script path and a direct punchout.
                                if (POST.equalsIgnoreCase(request.getMethod())) {
                                    methodKind = MethodKind.POST;
                                    awaitingFormData = true;
                                    view.loadUrl(String.format("javascript:%s", getJsCode("WebViewCheckoutRedirectActivity/shouldInterceptRequest")));
                                } else {
                                    methodKind = MethodKind.GET;
                                    doPunchout(null);
                                }
                                afterPunchoutIntercepted(view);
                            } catch (Exception e) {
                                Log.e(TAG, "shouldInterceptRequest: ", e);
                            }
                        }
                    });
                }
                // The request is still fetched normally; afterPunchoutIntercepted blanks the page
                // to stop further processing.
                return super.shouldInterceptRequest(view, request);
            }
        };
        webView.setWebViewClient(webViewClient);
    }

    private boolean isGetMethodType() {
        // Example: kind "credit_card" with type "VISA" gives GET, while "credit_card" with
        // "MASTERCARD" gives POST; "walletcard" and "RedCompra" match the type whatever the kind,
        // and a null kind and type give false.
        return isPaymentKind("paypal") ||
                isPaymentKind("Alipay_Mobile") ||
                isPaymentKind("multibanco") ||
                isPaymentKind("OXXO_payments") ||
                isPaymentKind("p24") ||
                isPaymentKind("PSE") ||
                isPaymentKind("Sofort_payment") ||
                (isPaymentKind("credit_card") && isPaymentType("VISA")) ||
                isPaymentKind("VirtualAccount") ||
                isPaymentKind("2C2PAPM") ||
                isPaymentType("walletcard") ||
                isPaymentType("RedCompra");
    }

    private boolean isPaymentKind(String pkind) {
        // The literal is the receiver, so a null paymentKind gives false instead of throwing.
        return pkind.equalsIgnoreCase(paymentKind);
    }

    private boolean isPaymentType(String ptype) {
        return ptype.equalsIgnoreCase(paymentType);
    }

    private void afterPunchoutIntercepted(final WebView view) {
        // Stops the current load, hides the WebView and then loads a blank page.
        view.stopLoading();

        // Set view visibility and load a clean page to 'cut' any web processing that may be in progress.
        view.setVisibility(View.INVISIBLE);
        view.loadUrl(ABOUT_BLANK);
    }

    /**
     * @param url
     * @return true if URL contains "/punchout/" and when punchout not intercepted yet
     */
    private boolean needToInterceptPunchout(String url) {
        return (url.contains(PUNCHOUT) && !punchoutIntercepted);
    }

    private boolean isP24() {
        try {
            return ((PaymentDataBO) cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData().get(0)).getPaymentMethodType().equalsIgnoreCase("p24");
        } catch (Exception e) {
            AppUtils.log(e);
        }
        return false;
    }

    /**
     * formData is null on the GET path and holds the script-extracted form data on the POST path;
     * punchoutUrl and method go into the request with it.
     */
    protected void doPunchout(String formData) {
        waitUntilRequestEnd = Boolean.TRUE;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The loader is only touched when ViewUtils.canUse accepts the activity.
                if (ViewUtils.canUse(getActivity()))
                    ViewUtils.setVisible(Boolean.TRUE, loaderView);
            }
        });
        useCaseHandler.execute(getWsPunchoutUC, new GetWsPunchoutUC.RequestValues(punchoutUrl,formData,method),
                new UseCaseUiCallback<GetWsPunchoutUC.ResponseValue>() {

                    @Override
                    protected void onUiSuccess(GetWsPunchoutUC.ResponseValue responseValue) {
                        waitUntilRequestEnd = Boolean.FALSE;
                        loaderView.setVisibility(View.GONE);
                        Intent returnIntent = new Intent();
                        // Success returns RESULT_OK with an empty Intent, so the caller gets no
                        // data beyond the code.
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        waitUntilRequestEnd = Boolean.FALSE;
                        if (ViewUtils.canUse(getActivity())) {
                            loaderView.setVisibility(View.GONE);
                        }
                        // The error is tracked before finishing, while the cart data that tracking
                        // reads is still available.
                        trackErrorServerEvent(errorBO);
                        finishWithError();
                    }
                });
    }

    private void finishWithError() {
        // When webView is null no result is set and the activity stays open.
        if(webView != null) {
            webView.loadUrl(ABOUT_BLANK);
            Intent returnIntent = new Intent();
            setResult(RESULT_ERROR, returnIntent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {

        // The dialog can't be dismissed outside its buttons; accepting updates the cart through
        // the view model and finishes with no result set, and cancel keeps the checkout open.
        new InfoDialog.Builder(this)
                .titleRes(R.string.paypal_cancel_title)
                .textRes(getDialogMessage())
                .cancelable(false)
                .acceptButtonHighlighted(false)
                .acceptButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mWebViewCheckoutRedirectViewModel.updateShopCart();
                        finish();
                    }
                })
                .cancelButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //nothing to do if user press cancel
                    }
                })
                .build()
                .showDialog();


    }

    private String getDialogMessage() {
        String message = ResourceUtil.getString(R.string.paypal_cancel_msg);
        // The iDEAL advice replaces the default text only when the resource flag is on and the
        // payment kind is "ideal", compared case-insensitively.
        if (ResourceUtil.getBoolean(R.bool.should_show_ideal_advise_in_webview) && isPaymentKind("ideal")) {
            message = ResourceUtil.getString(R.string.payment_advise_in_webview_first_body) + "\n\n" +
                    ResourceUtil.getString(R.string.payment_advise_in_webview_second_body);
        }
        return message;
    }

    // *****************************************************************************************************
    // ****************************************** KCP javascript related operations ************************
    // *****************************************************************************************************

    /**
     * Interface that javascript will use to inject form data
     * "ItxWebPayments" -> is to be used as a reference on javascript side to invoke this interface methods.
     */
    class ItxWebPaymentInterface {
        /**
         * The synchronized check-and-clear lets only one call per injection reach doPunchout, and
         * it drops data that arrives before a POST interception or after the flag is cleared.
         */
        @JavascriptInterface
        public void processFormData(String data) {
            synchronized (this) {
                if (!awaitingFormData || !punchoutIntercepted || !MethodKind.POST.equals(methodKind)) {
                    return;
                }
                awaitingFormData = false;
            }
            processJSExtractedFormData(data);
        }
    }

    /**
     * Protected hook between the bridge and doPunchout that a subclass can override to change how
     * extracted data is sent.
     */
    protected void processJSExtractedFormData(String data) {
        doPunchout(data);
    }


    // ********************************************************************************
    // ************************** KCP Javascript manipulation **************************
    // *********************************************************************************

    protected void evaluateKCPJSValues(WebView view, String url) {
        // The match is on the lowercased URL, so "KCP" in any case triggers the form setup.
        if (url.toLowerCase().contains("kcp")) {
            String schema = ResourceUtil.getString(R.string.external_checkout_schema);
            // API 19 and above use evaluateJavascript with logging callbacks; older versions run
            // the same statements as javascript: URLs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                view.evaluateJavascript("self.name = \"tar_opener\";", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        Log.d("webview: ", "self.name=" + s);
                    }
                });
                // goodInfo is concatenated into a quoted string, so when no goods info extra was
                // passed the field receives the text "null".
                view.evaluateJavascript("document.sfrm.good_info.value = \"" + goodInfo + "\";", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        Log.d("webview: ", "document.sfrm.good_info.value = \"" + s);
                    }
                });
                // This branch sets AppUrl to the schema plus "://", while the older-API branch
                // sets the bare schema.
                view.evaluateJavascript("document.sfrm.AppUrl.value = " + "\"" + schema + "://" + "\";", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        Log.d("webview: ", "document.sfrm.AppUrl.value="+s);
                    }
                });
            } else {
                view.loadUrl("javascript:document.sfrm.AppUrl.value=" + "'" + schema + "';");
                view.loadUrl("javascript:document.sfrm.good_info.value=" + "'" + goodInfo + "';");
                view.loadUrl("javascript:self.name = \"tar_opener\";");
            }
        }
    }

    private void trackErrorServerEvent(UseCaseErrorBO errorBO) {
        try {
            String desc = errorBO.getDescription() != null ? errorBO.getDescription() : "";
            // Example: code 500, methodKind "POST" and description "Timeout" give the label
            // "cod_500-type_POST-desc_Timeout".
            String desc_2 = "cod_" + errorBO.getCode() + "-" + "type_" + methodKind + "-" + "desc_";
            // Reading the payment method type from the first payment data entry can throw when the
            // cart has no checkout data; the catch only logs that.
            analyticsManager.trackEventError("checkout", "pago",
                    "error_punchout" + cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData().get(0).getPaymentMethodType(), desc_2 + desc);
        } catch (Exception e) {
            AppUtils.log(e);
        }
    }

    protected String getJsCode(String methodName) {
        // The asset is read on every call; when it is missing or empty a non-fatal exception is
        // reported and an empty script is returned.
        String jsCode = FileUtils.getDataFromAssetFile(this, KCP_JS_CODE_FILE);
        if (TextUtils.isEmpty(jsCode)) {
            String message = String.format("Detected KCP problems!!!! Not loaded fine the Js Code on method %s", methodName);
            TrackingHelper.trackNonFatalException(new IllegalArgumentException(message));
        }
        return jsCode == null ? "" : jsCode;
    }

    @Override
    protected void setUpUserAgent() {
        // The base user agent is set only when a payment kind extra exists and is not
        // "KCPCyberSource".
        if (getIntent().hasExtra(INTENT_PAYMENT_KIND) && !"KCPCyberSource".equals(getIntent().getStringExtra(INTENT_PAYMENT_KIND))) {
            super.setUpUserAgent();
        }
    }

}
