/*
 * Runs the SDK's network calls and turns server replies into recommendation responses,
 * account-widget CTA data or logged order reports. The recommendation and account-widget flows are
 * chains of asynchronous steps joined by listener callbacks: resolve the secure resources URI,
 * fetch the locale's message bundle, obtain a token when TF.getToken() has none, then look up
 * profile IDs; recommendations go on to fetch products and, when a profile ID exists, fit
 * recommendations. Each step stores its result through a TF setter before calling the next
 * listener, and later steps read the CDN URI, token and bundle back through TF rather than from
 * their arguments. Every request is enqueued on the one OkHttpClient made in the constructor, so
 * results arrive later through listeners, never as return values. trackOrder is a separate
 * one-shot POST whose outcome only reaches the log.
 */
package com.zaldenex.sdk.android.models.connection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;

import com.zaldenex.sdk.android.exception.TFException;
import com.zaldenex.sdk.android.exception.TFException.TFErrorCode;
import com.zaldenex.sdk.android.models.connection.TFAnalytics.TFAnalyticsEvent;
import com.zaldenex.sdk.android.models.connection.TFAnalytics.TFAnalyticsEventCategory;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents the API layer between the client and server endpoints.
 * It handles / maps successes and failures of the requests sent to the API.
 */

public class TFAPI {
    //region PRIVATE VARS
    private final String TAG = "TFAPI";
    /**
     * The one HTTP client used by every request in this class; it is created once in the
     * constructor, and each fetch method enqueues its call on it.
     */
    private OkHttpClient _okClient;

    /**
     * Fit rec status strings. Each is also a key segment in the message-bundle path read by
     * getProductMessage and getProductCtaMessage, and all but success are passed through as the
     * ips value of CTA URLs. nouser, nostylenouser and nostyle are assigned here when there is no
     * profile ID or no recommendable product; success, incompleteprofile and invalidgender are
     * compared against statuses sent by the server.
     */
    private static final String FITREC_STATUS_SUCCESS = "success";
    private static final String FITREC_STATUS_NO_USER = "nouser";
    private static final String FITREC_STATUS_NO_STYLE_NO_USER = "nostylenouser";
    private static final String FITREC_STATUS_NO_STYLE = "nostyle";
    private static final String FITREC_STATUS_INCOMPLETE_PROFILE = "incompleteprofile";
    private static final String FITREC_STATUS_INVALID_GENDER = "invalidgender";
    //endregion

    //region CONSTRUCTURS/DESCTUCTURS
    /**
     * Creates the HTTP client used for all requests
     */
    public TFAPI() {
        // Plain builder defaults: no timeouts, interceptors or cache are configured here, so every
        // call uses OkHttp's standard settings.
        _okClient = new OkHttpClient.Builder().build();
    }
    //endregion

    //region PRIVATE HELPER METHODS

    OkHttpClient getClient(){
        // Package-private, so other classes in this package can send requests on the same client
        // and its connection pool.
        return _okClient;
    }

    /**
     * Throws CannotReachServer before any request is built when the device reports no usable
     * network. Every fetch method calls this first, outside any callback, so going offline shows
     * up as a TFException thrown to whoever started that step, not as a listener failure.
     */
    void checkConnection() throws TFException {
        Context appContext = TF.getContext();
        final ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Starts as null so that a NullPointerException from getActiveNetworkInfo is handled the
        // same way as having no active network.
        NetworkInfo activeNetwork = null;
        try {
            activeNetwork = manager.getActiveNetworkInfo();
        } catch (NullPointerException npe){
        }
        // A network that is still connecting counts as connected, so a request is not refused
        // while the link is coming up.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        if (!isConnected) {
            throw new TFException(TFException.TFErrorCode.CannotReachServer);
        }
    }

    /**
     * Builds every request sent by this class. Header entries are added one by one with addHeader,
     * and method is the HTTP verb. The body, when present, is sent as UTF-8 JSON.
     */
    Request buildRequestFromUrl(String url, Map<String, String> header, String body, String method) {
        Request.Builder builder = new Request.Builder().url(url);
        // FORCE_NETWORK sends every call to the server, so OkHttp never answers with a cached
        // bundle, token, product list or recommendation.
        builder.cacheControl(CacheControl.FORCE_NETWORK);
        if (header != null) {
            for (Map.Entry<String, String> entry : header.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        // OkHttp rejects a POST built with a null body, so a POST with no payload (the profile-ID
        // lookup) gets an empty byte body plus an explicit Content-Length of 0 instead.
        if (body == null && method.equals("POST")){
            // POST without payload: send an empty body with an explicit zero length
            builder.method(method, RequestBody.create(null, new byte[0]))
                    .header("Content-Length", "0");
        } else {
            // GET calls reach here with body null, and OkHttp requires a null body for GET; any
            // non-null body is sent with the JSON media type.
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            builder.method(method != null ? method : "GET",
                body != null ? RequestBody.create(JSON, body) : null);
        }
        return builder.build();
    }

    /**
     * GET with no headers, used for the CDN files (depUris.json, message bundles) and the token
     * request.
     */
    private Request buildGetRequestFromUrl(String url) {
        return buildRequestFromUrl(url, null, null, "GET");
    }

    /**
     * GET with headers, used by the products and fit-recommendation requests to send the
     * X-TF-UserToken header.
     */
    private Request buildGetRequestFromUrl(String url, Map<String, String> header) {
        return buildRequestFromUrl(url, header, null, "GET");
    }

    /**
     * Mutable holder for the account-widget CTA. getAccountWidgetInfo writes its private fields
     * directly, which an enclosing class may do, then hands it to the handler inside
     * AccountWidgetInfoImp; nothing changes it after that.
     */
    class WidgetCtaImp implements WidgetCta {

        /**
         * The three text fields are filled from TF.getTfMessageBundle(); ctaURL is the built
         * widget URL, whose fragment carries the token.
         */
        private String ctaTitle;
        private String ctaDescription;
        private String ctaButton;
        private String ctaURL;

        @Override
        public String getCtaTitle() {
            return ctaTitle;
        }

        @Override
        public String getCtaDescription() {
            return ctaDescription;
        }

        @Override
        public String getCtaButton() {
            return ctaButton;
        }

        @Override
        public String getCtaURL() {
            return ctaURL;
        }
    }

    /**
     * Pairs the CTA with a flag that is true when the profile lookup returned at least one ID. The
     * flag and the texts are chosen together: true goes with the manage texts, false with the
     * create texts.
     */
    class AccountWidgetInfoImp implements AccountWidgetInfo {

        private WidgetCta widgetCta;
        private boolean zaldenexAccount;

        public AccountWidgetInfoImp(WidgetCta widgetCta, boolean zaldenexAccount) {
            this.widgetCta = widgetCta;
            this.zaldenexAccount = zaldenexAccount;
        }

        @Override
        public WidgetCta getWidgetCta() {
            return widgetCta;
        }

        @Override
        public boolean hasZaldeNexAccount() {
            return zaldenexAccount;
        }
    }

    //endregion

    //region PUBLIC API
    public void getAccountWidgetInfo(final String userId, final TFAPIAccountWidgetInfoHandler handler) {
        // Below API 21 the handler receives an immediate customError and no request is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            String errMsg = "Zaldenex Requires SDK 21 or higher";
            handler.onFailure(TFNetworkError.TFNetworkErrorType.customError, errMsg);
            return;
        }

        // The listeners are built innermost-first because each later one captures the one before
        // it; at run time the order is secure URI, then message bundle, then token, then profile
        // IDs. Only the first step is started at the bottom of this method, and the rest run from
        // completion callbacks.
        final OnProfileIdsCompleteListener profileIdsCompleteListener = new OnProfileIdsCompleteListener() {
            @Override
            public void onProfileIdsComplete(String[] profileIds) throws JSONException, TFException {
                // A new holder for each result, so two getAccountWidgetInfo calls never share CTA
                // data.
                final WidgetCtaImp widgetCtaInfo = new WidgetCtaImp();
                //No profile Ids returned
                if (profileIds == null || profileIds.length == 0) {
                    // No profile IDs (null or empty array): create-account texts, a URL with a
                    // null profileId, and the account flag false.
                    widgetCtaInfo.ctaTitle = TF.getTfMessageBundle().getAccountWidgetTitle();
                    widgetCtaInfo.ctaDescription = TF.getTfMessageBundle().getAccountWidgetCreateDescription();
                    widgetCtaInfo.ctaButton = TF.getTfMessageBundle().getAccountWidgetCreateAction();
                    widgetCtaInfo.ctaURL = buildAccountWidgetUrlAdultCreate();
                    handler.onSuccess(new AccountWidgetInfoImp(widgetCtaInfo, false));
                } else {
                    // At least one profile ID: manage texts, and a URL built from the first ID
                    // only; any later IDs are not used.
                    widgetCtaInfo.ctaTitle = TF.getTfMessageBundle().getAccountWidgetTitle();
                    widgetCtaInfo.ctaDescription = TF.getTfMessageBundle().getAccountWidgetManageDescription();
                    widgetCtaInfo.ctaButton = TF.getTfMessageBundle().getAccountWidgetManageAction();

                    widgetCtaInfo.ctaURL = buildAccountWidgetAdult(profileIds[0]);
                    handler.onSuccess(new AccountWidgetInfoImp(widgetCtaInfo, true));
                }
            }

            @Override
            public void onProfileIdsFailure(TFNetworkError error) throws JSONException {
                // Profile lookup failures are passed through with the error's type and its
                // toString text.
                handler.onFailure(error.type, error.toString());
            }
        };
        final OnTokenCompleteListener tokenCompleteListener = new OnTokenCompleteListener() {
            // Treats null and empty alike as no token, stricter than the recommendation flow,
            // which only checks for null.
            private boolean gotToken(String token) {
                return token != null && !token.isEmpty();
            }

            @Override
            public void onTokenComplete(String token) throws TFException {
                if (gotToken(token)) {
                    // An empty styles array means the profile request URL carries no s parameters,
                    // since getProfileIdsFromServer appends them only when the array has elements.
                    getProfileIdsFromServer(new String[0], userId, profileIdsCompleteListener);
                } else {
                    // A null or empty token ends the flow here with incorrectDataReturned instead
                    // of requesting profiles without a token header.
                    TFNetworkError tfNetworkError = TFNetworkError.errorForErrorType(TFNetworkError.TFNetworkErrorType.incorrectDataReturned, "EMPTY TOKEN");
                    handler.onFailure(tfNetworkError.type, tfNetworkError.toString());
                }
            }

            @Override
            public void onTokenFailure(TFNetworkError error) throws JSONException {
                handler.onFailure(error.type, error.toString());
            }
        };
        final OnMessageBundleCompleteListener messageBundleCompleteListener = new OnMessageBundleCompleteListener() {

            // A field that refers to the same listener object as tokenCompleteListener; calls
            // through either name reach the same code.
            OnTokenCompleteListener innerTokenCompleteListener = tokenCompleteListener;

            @Override
            public void onMessageBundleComplete(JSONObject messageBundle) throws JSONException, TFException {
                // The bundle passed in is not checked; the decision comes from
                // TF.getTfMessageBundle().hasAccountWidgetBundle(). When that reports false, the
                // flow fails with EMPTY MESSAGE BUNDLE even though the download itself succeeded.
                if (TF.getTfMessageBundle().hasAccountWidgetBundle()) {
                    // A non-empty token returned by TF.getToken() is reused, so the token request
                    // is skipped and the profile lookup starts at once.
                    String token = TF.getToken();
                    if (token != null && !token.isEmpty()) {
                        //already have token, move on and call to backend
                        innerTokenCompleteListener.onTokenComplete(token);
                    } else {
                        getTokenFromServer(innerTokenCompleteListener);
                    }
                } else {
                    TFNetworkError tfNetworkError = TFNetworkError.errorForErrorType(TFNetworkError.TFNetworkErrorType.incorrectDataReturned, "EMPTY MESSAGE BUNDLE");
                    handler.onFailure(tfNetworkError.type, tfNetworkError.toString());
                }
            }

            @Override
            public void onMessageBundleFailure(TFNetworkError error) {
                TF.log(TAG, "onMessageBundleFailure: " + error.toString());
                // Bundle failures, including the EMPTY MESSAGE BUNDLE case raised by
                // getMessageBundle, reach the handler with the error's type and text.
                handler.onFailure(error.type, error.toString());
            }
        };
        final OnSecureResourcesUriCompleteListener secureResourcesListener = new OnSecureResourcesUriCompleteListener() {

            OnMessageBundleCompleteListener innerMessageBundleCompleteListener = messageBundleCompleteListener;

            @Override
            public void onSecureResourcesUriComplete(String uri) throws TFException {
                // The uri argument is not read; the check uses TF.getCdnSecureResourcesUri().
                // getSecureResourcesUri stores that value before calling this listener, so both
                // ways into this method see the same value.
                if (TF.getCdnSecureResourcesUri() != null) {
                    // getMessageBundle builds its URL from that same stored URI and
                    // TF.getLocale().
                    getMessageBundle(TF.getLocale(), innerMessageBundleCompleteListener);
                } else {
                    TFNetworkError tfNetworkError = TFNetworkError.errorForErrorType(TFNetworkError.TFNetworkErrorType.incorrectDataReturned, "EMPTY secureResourcesUri");
                    handler.onFailure(tfNetworkError.type, tfNetworkError.toString());
                }
            }

            @Override
            public void onSecureResourcesUriFailure(TFNetworkError error) {
                handler.onFailure(error.type, error.toString());
            }
        };
        // Everything up to the first enqueue runs synchronously on the caller's thread, so an
        // offline TFException, an invalid-TLA TFException or a runtime exception is reported to
        // the handler as customError instead of escaping.
        try {
            // With a URI already stored, the depUris.json request is skipped and the chain
            // continues at once with the message bundle.
            if (TF.getCdnSecureResourcesUri() != null) {
                secureResourcesListener.onSecureResourcesUriComplete(TF.getCdnSecureResourcesUri());
            } else {
                getSecureResourcesUri(secureResourcesListener);
            }
        } catch (Exception e) {
            handler.onFailure(TFNetworkError.TFNetworkErrorType.customError, e.getLocalizedMessage());
        }
    }

    /**
     * Public launch point for fetching recommendations. This will help determine the appropriate
     * actions to obtain the requested data.
     */
    public void getRecommendations(final String[] styles, final String userId, final TFAPICallback.TFAPIRecommendationsHandler callback) {
        // TLS 1.2 is not enabled by default below SDK 21, so fail early and silently.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try{
                // Null and empty style IDs are dropped and the rest keep their order; for example
                // {"A", null, "", "B"} becomes {"A", "B"}. A null styles array throws here and
                // ends in the generic catch below.
                List<String> styleList = new ArrayList<String>();
                for (String style : styles) {
                    if (style != null && style.length() > 0) {
                        styleList.add(style);
                    }
                }
                String[] styleArrayFiltered = styleList.toArray(new String[styleList.size()]);
                // With no usable style the callback still gets onRecommendationsSuccess, with
                // null. This method reports no failure through the callback, so callers must treat
                // null as nothing to show.
                if (styleArrayFiltered.length == 0){
                    // Styles array only contains nulls or Styles array is empty
                    TF.log(TAG, "Error: Attempted to pass an empty styles array to the backend. Are there any null style values?");
                    callback.onRecommendationsSuccess(null);
                } else {
                    // Call recommendations helper as usual
                    this.recommendationsHelper(styleArrayFiltered, userId, new TFAPICallback.TFAPIInitCustomHandler() {
                        @Override
                        public void recommendationsHandler(TFAPIResponse[] responses, TFNetworkError error) {
                            // Keyed by style ID, so when two responses share a style the later one
                            // replaces the earlier. When the chain fails, responses is null and
                            // the callback gets an empty map, not null; the error is seen only by
                            // this handler and is not forwarded.
                            final HashMap<String, TFAPIResponse> recommendationsMap = new HashMap<>();
                            if (responses != null) {
                                for (TFAPIResponse response : responses) {
                                    final String style = response.getStyle();
                                    // A response whose message and CTA text are both null (both
                                    // bundle lookups for its status returned null) is stored as
                                    // null, so the style is still a key in the map but has nothing
                                    // to show.
                                    if (
                                        // NO message
                                        response.getMessage() == null
                                            // NO call to action
                                            &&
                                        response.getCTALinkText() == null)
                                    {
                                        // Product does not return a recommendation
                                        TF.log(TAG, "No recommendation for style[" + style + "]. This is not a recommendable product.");
                                        recommendationsMap.put(style, null);
                                    } else {
                                        recommendationsMap.put(style, response);
                                    }
                                }

                            }
                            callback.onRecommendationsSuccess(recommendationsMap);
                        }
                    });
                }
            } catch (TFException tfe){
                // Failures thrown synchronously while starting the chain, such as being offline or
                // an invalid TLA, are logged and reported as a null success, the same as an empty
                // style list.
                TF.log(TAG, tfe.getMessage(), tfe);
                callback.onRecommendationsSuccess(null);
            } catch (Exception e){
                TF.log(TAG, e.getMessage(), e);
                callback.onRecommendationsSuccess(null);
            }
        } else {
            // Below API 21 the feature is turned off: the SDK level is logged and the callback
            // gets null.
            TF.log(TAG, String.format("Android SDK Version: %d, does not enable TLS 1.2 by default. Suppressing True Fit", Build.VERSION.SDK_INT));
            callback.onRecommendationsSuccess(null);
        }
    }

    private void recommendationsHelper(final String[] styles, final String userId, final TFAPICallback.TFAPIInitCustomHandler callback) throws TFException {
        // With ephemeralToken set, the stored token is cleared through TF.setToken(null) before
        // the chain starts, so a token left over from an earlier call is not reused and the bundle
        // step below requests a new one.
        if (TFSDKSettings.shared().ephemeralToken) {
            TF.log(TAG, "recommendationsHelper: clearing Token");
            TF.setToken(null);
        }

        TF.log(TAG, "recommendationsHelper: calling getSecureResourcesUri");
        // Unlike getAccountWidgetInfo, this chain always requests depUris.json, even when a secure
        // resources URI is already stored. It also checks the uri argument here rather than the
        // stored value.
        final OnSecureResourcesUriCompleteListener secureResourcesListener = new OnSecureResourcesUriCompleteListener() {
            //OnSecureResourcesUriComplete Start
            @Override
            public void onSecureResourcesUriComplete(String uri) throws TFException {
                TF.log(TAG, "recommendationsHelper: Entering onSecureResourcesUriComplete");

                if (uri != null) {
                    TF.log(TAG, "recommendationsHelper: onSecureResourcesUriComplete: Calling getMessageBundle");
                    getMessageBundle(TF.getLocale(), new OnMessageBundleCompleteListener() {
                        //OnMessageBundleComplete start
                        @Override
                        public void onMessageBundleComplete(JSONObject messageBundle) throws JSONException, TFException {
                            TF.log(TAG, "recommendationsHelper: onSecureResourcesUriComplete: Entering onMessageBundleComplete");

                            // A non-null bundle is enough here; this flow makes no
                            // hasAccountWidgetBundle check.
                            if (messageBundle != null) {
                                String token = TF.getToken();
                                // A non-empty stored token skips the token request and goes
                                // straight to profiles, products and fit recommendations.
                                if (token != null && !token.isEmpty()) {
                                    TF.log(TAG, "recommendationsHelper: onSecureResourcesUriComplete: onMessageBundleComplete: Already Had Token: calling getProfileIdsProductsAndFitRecommendations");
                                    getProfileIdsProductsAndFitRecommendations(styles, userId, callback);
                                } else {
                                    TF.log(TAG, "recommendationsHelper: onSecureResourcesUriComplete: onMessageBundleComplete: Fetching Token");
                                    getTokenFromServer(new OnTokenCompleteListener() {
                                        //OnTokenCompleteListener Start
                                        @Override
                                        public void onTokenComplete(String token) throws TFException {
                                            TF.log(TAG, "recommendationsHelper: onSecureResourcesUriComplete: onMessageBundleComplete: Entering onTokenComplete");

                                            // Only null counts as missing here, so an empty token
                                            // string still goes on to the profile lookup; the
                                            // account-widget flow also stops on an empty string.
                                            if (token != null) {
                                                TF.log(TAG, "recommendationsHelper: onSecureResourcesUriComplete: onMessageBundleComplete: onTokenComplete: calling getProfileIdsProductsAndFitRecommendations");
                                                getProfileIdsProductsAndFitRecommendations(styles, userId, callback);
                                            } else {
                                                TF.log(TAG, "recommendationsHelper: onSecureResourcesUriComplete: onMessageBundleComplete: onTokenComplete: EMPTY TOKEN");
                                                TFNetworkError tfNetworkError = TFNetworkError.errorForErrorType(TFNetworkError.TFNetworkErrorType.incorrectDataReturned, "EMPTY TOKEN");
                                                // EMPTY TOKEN reaches getRecommendations as a null
                                                // responses array, which it turns into an empty map.
                                                callback.recommendationsHandler(null, tfNetworkError);
                                            }
                                        }

                                        @Override
                                        public void onTokenFailure(TFNetworkError error) {
                                            callback.recommendationsHandler(null, error);
                                        }
                                        //OnTokenCompleteListener end
                                    });
                                }
                            } else {
                                TF.log(TAG, "recommendationsHelper: onSecureResourcesUriComplete: onMessageBundleComplete: EMPTY MESSAGE BUNDLE");
                                TFNetworkError tfNetworkError = TFNetworkError.errorForErrorType(TFNetworkError.TFNetworkErrorType.incorrectDataReturned, "EMPTY MESSAGE BUNDLE");
                                callback.recommendationsHandler(null, tfNetworkError);
                            }
                        }

                        @Override
                        public void onMessageBundleFailure(TFNetworkError error) {
                            TF.log(TAG, "onMessageBundleFailure: " + error.toString());
                            callback.recommendationsHandler(null, error);
                        }
                        //OnMessageBundleComplete End
                    });
                } else {
                    TF.log(TAG, "recommendationsHelper: onSecureResourcesUriComplete: EMPTY secureResourcesUri");
                    TFNetworkError tfNetworkError = TFNetworkError.errorForErrorType(TFNetworkError.TFNetworkErrorType.incorrectDataReturned, "EMPTY secureResourcesUri");
                    callback.recommendationsHandler(null, tfNetworkError);
                }
            }

            @Override
            public void onSecureResourcesUriFailure(TFNetworkError error) {
                TF.log(TAG, "onSecureResourcesUriFailure: " + error.toString());
                callback.recommendationsHandler(null, error);
            }
            //OnSecureResourcesUriComplete End
        };
        // Starts the chain; everything else in this method runs later from the listener callbacks
        // above.
        getSecureResourcesUri(secureResourcesListener);

    }

    // get profile ids, products, and fit recommendations
    private void getProfileIdsProductsAndFitRecommendations(final String[] styles, final String userId, final TFAPICallback.TFAPIInitCustomHandler callback) throws TFException {
        // Up to three requests run one after another: profile IDs (sent with the filtered styles
        // as s parameters), products for those styles, then fit recommendations only if a profile
        // ID came back.
        TF.log(TAG, "getProfileIdsProductsAndFitRecommendations: Calling getProfileIdsFromServer");
        getProfileIdsFromServer(styles, userId, new OnProfileIdsCompleteListener() {
            // onProfileIdsComplete Start
            @Override
            public void onProfileIdsComplete(String[] profileIds) throws JSONException, TFException {
                // A null result is only logged; the products request still runs, and the
                // no-profile branch below handles the missing ID.
                if (profileIds == null) {
                    TF.log(TAG, "getProfileIdsProductsAndFitRecommendations: ProfileIdsComplete: no profile IDs returned");
                }
                TF.log(TAG, "getProfileIdsProductsAndFitRecommendations: ProfileIdsComplete: Calling getProductsFromServer");
                getProductsFromServer(styles, new OnProductsCompleteListener() {
                    // onProductsComplete Start
                    @Override
                    public void onProductsComplete(TFAPIProduct[] products) throws JSONException, TFException {
                        TF.log(TAG, "getProfileIdsProductsAndFitRecommendations: ProfileIdsComplete: ProductsComplete - products: " + (products != null ? "" + products : "null"));
                        // Products are split by getRecommendable(), and null entries are skipped.
                        // With a profile ID, not_recommendable later becomes nostyle responses;
                        // the no-profile branch does not use this split and tests each product
                        // again.
                        ArrayList<TFAPIProduct> recommendable = new ArrayList<TFAPIProduct>();
                        ArrayList<TFAPIProduct> not_recommendable = new ArrayList<TFAPIProduct>();
                        if (products != null) {
                            Iterator<TFAPIProduct>iterator = Arrays.asList(products).iterator();
                            while (iterator.hasNext()) {
                                TFAPIProduct product = iterator.next();
                                if (product != null) {
                                    if (product.getRecommendable()) {
                                        recommendable.add(product);
                                    } else {
                                        not_recommendable.add(product);
                                    }
                                }
                            }
                        }
                        TF.log(TAG, "getProfileIdsProductsAndFitRecommendations: ProfileIdsComplete: ProductsComplete - recommendable: " + recommendable.toString());
                        TF.log(TAG, "getProfileIdsProductsAndFitRecommendations: ProfileIdsComplete: ProductsComplete - not_recommendable: " + not_recommendable.toString());
                        ArrayList<String> recommendable_styles = new ArrayList<String>();
                        if (products != null) {
                            Iterator<TFAPIProduct>iterator = Arrays.asList(products).iterator();
                            while (iterator.hasNext()) {
                                TFAPIProduct p = iterator.next();
                                recommendable_styles.add(p.getStyleID());
                            }
                        }
                        TF.log(TAG, "getProfileIdsProductsAndFitRecommendations: ProfileIdsComplete: ProductsComplete - recommendable_styles: " + recommendable_styles.toString());
                        // Only the first profile ID is used, both for the fit-recommendation
                        // request and in the CTA URLs.
                        String profileId = null;
                        if ((profileIds != null) && (profileIds.length > 0)) {
                            profileId = profileIds[0];
                        }

                        final ArrayList<TFAPIResponse> responses = new ArrayList<TFAPIResponse>();

                        // No profile ID, so no fit-recommendation request is made. For example,
                        // products [A recommendable, B not] give [A nouser with registration
                        // category, B nostylenouser with none]; each logs a fit inquiry with its
                        // status, and only A logs a view event.
                        if (profileId == null) {
                            // No profile ID
                            if (products != null) {
                                for (TFAPIProduct product : products){
                                    if (product.getRecommendable()) {
                                        // Passing the registration category here also places
                                        // eventCategory=registration in the CTA URL built for this
                                        // response.
                                        responses.add(buildTfapiResponse(FITREC_STATUS_NO_USER, profileId, product, null, TFAnalyticsEventCategory.registration));
                                        TFAnalytics.shared().analyticsFitInquiry(TFAPI.this, TF.getTLA(), TFAnalytics.TFAnalyticsStatus.nouser.toString(), product.getStyleID(), TF.getLocale(),
                                                                                 TF.getEnvironment());
                                        logAnalyticsEvent(TFAnalyticsEvent.view, TFAnalyticsEventCategory.registration, product);
                                    } else {
                                        responses.add(buildTfapiResponse(FITREC_STATUS_NO_STYLE_NO_USER, profileId, product, null, null));
                                        TFAnalytics.shared().analyticsFitInquiry(TFAPI.this, TF.getTLA(), TFAnalytics.TFAnalyticsStatus.nostylenouser.toString(), product.getStyleID(), TF.getLocale(),
                                                                                 TF.getEnvironment());
                                    }
                                }
                            }
                            TF.log(TAG, "getProfileIdsProductsAndFitRecommendations: ProfileIdsComplete: ProductsComplete - No Profile ID: responses: " + responses.toString());
                            TFAPIResponse[] complete = new TFAPIResponse[responses.size()];
                            responses.toArray(complete);
                            // The error argument is null here; the responses array is empty when
                            // products was null or empty.
                            callback.recommendationsHandler(complete, null);
                        } else {
                            // have a profile ID, get recommendations
                            TF.log(TAG, "Getting Fit Recommendations");
                            // Final copies so the anonymous listener below can capture these
                            // values.
                            final ArrayList<TFAPIProduct> finalNot_recommendable = not_recommendable;
                            final String finalProfileId = profileId;
                            final TFAPI api = TFAPI.this;
                            // All requested styles are sent, not only the recommendable ones; each
                            // non-recommendable product gets its response from
                            // finalNot_recommendable rather than from the server's reply.
                            getFitRecommendationsFromServer(styles, profileId, new OnFitRecommendationsCompleteListener() {
                                // onFitRecommendationsComplete Start
                                @Override
                                public void onFitRecommendationsComplete(TFAPIFitRecommendation[] fitRecommendations) throws JSONException, TFException {
                                    TF.log(TAG, "getProfileIdsProductsAndFitRecommendations: ProfileIdsComplete: ProductsComplete: Entering FitRecommendationsComplete");
                                    TF.log(TAG, "getProfileIdsProductsAndFitRecommendations: ProfileIdsComplete: ProductsComplete: FitRecommendationsComplete - products: " + (products == null || products.length == 0 ? "null" : "" + products));
                                    TF.log(TAG, "getProfileIdsProductsAndFitRecommendations: ProfileIdsComplete: ProductsComplete: FitRecommendationsComplete - recommendations: " + (fitRecommendations == null || fitRecommendations.length == 0 ? "null" : "" + fitRecommendations));
                                    // Results follow the order of the server's fit
                                    // recommendations. Recommendations whose style matches no
                                    // product are dropped inside the mapper, and the nostyle
                                    // entries are appended after them.
                                    ArrayList<TFAPIResponse> results = mapFitRecommendationsToResults(products, fitRecommendations, finalProfileId);
                                    // Add all not_recommendable models to final results
                                    TF.log(TAG, "getProfileIdsProductsAndFitRecommendations: ProfileIdsComplete: ProductsComplete: FitRecommendationsComplete - results (pre-not_recommendable): " + results.toString());
                                    // Each non-recommendable product becomes a nostyle response
                                    // without a fit recommendation or category and logs a nostyle
                                    // fit inquiry.
                                    for (TFAPIProduct product : finalNot_recommendable){
                                        results.add(buildTfapiResponse(FITREC_STATUS_NO_STYLE, finalProfileId, product, null, null));
                                        TFAnalytics.shared().analyticsFitInquiry(api, TF.getTLA(), TFAnalytics.TFAnalyticsStatus.nostyle.toString(), product.getStyleID(), TF.getLocale(),
                                                                                 TF.getEnvironment());
                                    }
                                    TF.log(TAG, "getProfileIdsProductsAndFitRecommendations: ProfileIdsComplete: ProductsComplete: FitRecommendationsComplete - results (all): " + results.toString());
                                    // Nothing is added to responses earlier on this path, so after
                                    // this call it holds exactly the results list.
                                    responses.addAll(results);
                                    TF.log(TAG, "getProfileIdsProductsAndFitRecommendations: ProfileIdsComplete: ProductsComplete: FitRecommendationsComplete - responses (all): " + responses.toString());
                                    TFAPIResponse[] complete = new TFAPIResponse[responses.size()];
                                    responses.toArray(complete);
                                    callback.recommendationsHandler(complete, null);
                                }

                                @Override
                                public void onFitRecommendationsFailure(TFNetworkError error) throws JSONException {
                                    // Fit-recommendation failures reach getRecommendations as a
                                    // null responses array, which becomes an empty map there.
                                    callback.recommendationsHandler(null, error);
                                }
                                // onFitRecommendationsComplete End
                            });
                        }
                    }

                    @Override
                    public void onProductsFailure(TFNetworkError error) throws JSONException {
                        TF.log(TAG, "onProductsFailure: " + error.toString());
                        callback.recommendationsHandler(null, error);
                    }
                    // onProductsComplete End
                });
            }

            @Override
            public void onProfileIdsFailure(TFNetworkError error) throws JSONException {
                TF.log(TAG, "onProfileIdsFailure: " + error.toString());
                callback.recommendationsHandler(null, error);
            }
            // onProfileIdsComplete End
        });
    }

    //Given a Product and FitRecommendation from the Profile Service, bundle up the data
    //into a TFAPIResponse for consumption by the host app.
    private TFAPIResponse buildTfapiResponse(final String status,
                                             final String profileId,
                                             final TFAPIProduct product,
                                             final TFAPIFitRecommendation fitRecommendation,
                                             final TFAnalyticsEventCategory category){
        // Message and CTA text are looked up under the bundle path widget, fitrec, product,
        // status. The CTA URL is built only when CTA text exists, so a status without a cta entry
        // gives a response with no link.
        String text = getProductMessage(status);
        String ctaText = getProductCtaMessage(status);
        String ctaUrl = ctaText != null ? buildCtaUrl(product, profileId, status, category) : null;

        //On a successful fit rec, perform size substitution.
        if(status.equals(FITREC_STATUS_SUCCESS) && fitRecommendation != null) {
            // Size substitution happens only for success with a fit recommendation that has a best
            // size; other statuses keep the bundle text as it is, including any {size}
            // placeholder. Example: "We recommend {size}" with best size "M" becomes "We recommend
            // M".
            TFSize tfSize = fitRecommendation.getBestSize();
            if (tfSize != null) {
                text = replaceSizeInMessage(text, tfSize.getSize());
                ctaText = replaceSizeInMessage(ctaText, tfSize.getSize());
            }
        }

        return new TFAPIResponse(product, fitRecommendation, text, ctaText, ctaUrl);
    }

    private String replaceSizeInMessage(final String message, final String size){
        if (message != null && size != null) {
            // String.replace swaps every {size} occurrence, not just the first. A null message or
            // size returns the message unchanged, so a null text stays null.
            return message.replace("{size}", size);
        }
        return message;
    }

    //This maps the incoming fit recommendations to the corresponding TFAPIProduct given.
    //Fit recommendations without a matching product are skipped.
    //A "fit inquiry" analytics event is logged for every matched recommendation, and an
    //"incompleteprofile" or "invalidgender" fit rec status also logs the corresponding
    //"view" analytics event.
    private ArrayList<TFAPIResponse> mapFitRecommendationsToResults(final TFAPIProduct[] products,
                                                                    final TFAPIFitRecommendation[] fitRecommendations,
                                                                    final String profileId) {
        // Always returns a list, empty on null or empty input, so callers can add to it and log it
        // without a null check.
        final ArrayList<TFAPIResponse> results = new ArrayList<TFAPIResponse>();
        if (fitRecommendations == null || products == null) {
            TF.log(TAG, "mapFitRecommendationsToResults called with null recommendations or products");
            return results;
        }
        if (fitRecommendations.length == 0 || products.length == 0) {
            TF.log(TAG, "mapFitRecommendationsToResults called with empty recommendations or products");
            return results;
        }
        // Build a map of products by style. Since fitRecommendation is returned
        // by style, we want something O(1) look up style by product. Creating this
        // map allows that.
        final Map<String, TFAPIProduct> productsByStyle = new HashMap<>(products.length);
        // If two products share a style ID, the later one in the array replaces the earlier in the
        // map.
        for (final TFAPIProduct product : products){
            productsByStyle.put(product.getStyleID(), product);
        }
        for (final TFAPIFitRecommendation fitrec : fitRecommendations){
            final String styleId = fitrec.getStyleId();
            final String status = fitrec.getStatus();

            final TFAPIProduct product = productsByStyle.get(styleId);
            // If we don't have a product for this style, we can't handle it.
            if (product == null){
                // A recommendation whose style matches no product produces no response, no
                // analytics event and no error.
                continue;
            }
            // An analytics failure is logged and does not stop the response for this
            // recommendation from being built.
            try {
                //Log an analytics "fit inquiry" event:
                TFAnalytics.shared().analyticsFitInquiry(this, TF.getTLA(), status, styleId, TF.getLocale(), TF.getEnvironment());
            } catch(TFException tfe) {
                TF.log(TAG, tfe.getMessage(), tfe);
            } catch(JSONException je) {
                TF.log(TAG, je.getMessage(), je);
            }
            //Log an analytics "view" event:
            TFAnalyticsEventCategory category = null;
            // Only incompleteprofile and invalidgender get a category. Success and any other
            // status leave it null, so no view event is logged and the CTA URL carries no
            // eventCategory.
            switch (fitrec.getStatus()) {
                case FITREC_STATUS_INCOMPLETE_PROFILE:
                    category = TFAnalyticsEventCategory.completeProfile;
                    break;
                case FITREC_STATUS_INVALID_GENDER:
                    category = TFAnalyticsEventCategory.invalidGender;
                    break;
            }

            if (category != null) {
                logAnalyticsEvent(TFAnalyticsEvent.view, category, product);
            }
            // The server's status chooses the bundle texts and the ips value, and the category,
            // when set, goes into the CTA URL.
            final TFAPIResponse response = buildTfapiResponse(status, profileId, product, fitrec, category);

            results.add(response);
        }
        return results;
    }

    /**
     * Reports an order to the checkout endpoint
     */
    public void trackOrder(String orderId, String storeUserId) {
        // Sends {"orderId": ...} as a JSON POST to the checkout endpoint. The outcome is only
        // logged, and synchronous failures (offline, invalid TLA, JSON building) are logged and
        // dropped.
        TF.log(TAG, "trackOrder");
        final Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                TF.log(TAG, "trackOrder failure - " + call.request().toString(), e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                TF.log(TAG, "trackOrder success - " + call.request().toString());
                // The response body is closed without being read, which releases the connection
                // back to the client.
                response.close();
            }
        };

        try {
            checkConnection();

            TFAPIEnvironment environment = TF.getEnvironment();
            String tla = TF.getTLA();
            // A TLA containing a space is rejected before it is put into the host name and path.
            if (tla.contains(" "))
                throw new TFException(TFErrorCode.CustomError, "Invalid TLA");
            // serviceSecureUri
            final String url = serviceSecureUri(tla, environment) + "/profile/public/v1/" + tla + "/checkout";
            Map<String, String> headers = new HashMap<>();
            // The token comes from TF.getToken(); a null storeUserId is sent as the literal text
            // null.
            headers.put("X-TF-UserToken", TF.getToken());
            headers.put("X-TF-StoreUserId", storeUserId != null ? storeUserId : "null");
            headers.put("Content-Type", "application/json");
            headers.put("Accept", "application/json");

            JSONObject object = new JSONObject();
            object.put("orderId", orderId);
            Request request = buildRequestFromUrl(url, headers, object.toString(), "POST");
            _okClient.newCall(request).enqueue(callback);
        } catch (TFException tfe) {
            TF.log(TAG, tfe.getMessage(), tfe);
        } catch (JSONException je) {
            TF.log(TAG, je.getMessage(), je);
        }
    }
    //endregion

    //region PRIVATE MAJOR FUNCTION CALLS
    /**
     * Will return the cdn endpoint for the requested environment and TLA
     *
     * @param environment The requested environment level (production, staging, development)
     * @param tla The TLA for the profile
     * @return The endpoint url for consuming
     */
    String cdnSecureUri(String tla, TFAPIEnvironment environment){
        return "https://" + tla + "-cdn" + environmentUriComponent(environment) + ".fitservice.example";
    }

    /**
     * Will return the service endpoint for the requested environment and TLA
     *
     * @param environment The requested environment level (production, staging, development)
     * @param tla The TLA for the profile
     * @return The endpoint for consuming
     */
    String serviceSecureUri(String tla, TFAPIEnvironment environment){
        // Same form as cdnSecureUri with "-consumer"; the token, profile, product,
        // fit-recommendation and checkout requests and the serviceUrlBase CTA parameter all use
        // this host.
        return "https://" + tla + "-consumer" + environmentUriComponent(environment) + ".fitservice.example";
    }

    /**
     * Internal helper to components out the building of the url
     *
     * @param environment The requested environment level (production, staging, development)
     * @return The relative environment component for the url
     */
    private String environmentUriComponent(TFAPIEnvironment environment){
        // Development adds ".dev" and Staging ".staging"; Production, and any other value, adds
        // nothing, so the host sits directly under the domain.
        switch (environment){
            case Development: { return ".dev";}
            case Staging: { return ".staging"; }
            default: {return "";}
        }
    }

    /**
     * Reads the message text at widget, fitrec, product, status, message from the stored bundle
     * through TF.getMBString.
     */
    private String getProductMessage(String status) {
        return TF.getMBString(new String[] {"widget", "fitrec", "product", status, "message"});
    }

    /**
     * Same path ending in cta; a null result means buildTfapiResponse builds no CTA URL.
     */
    private String getProductCtaMessage(String status) {
        return TF.getMBString(new String[] {"widget", "fitrec", "product", status, "cta"});
    }

    // Maps a fit rec status to the "ips" value of the CTA url.
    private String mapFitrecStatus(final String status) {
        // success becomes fitdetails; every other status, including the locally assigned nouser,
        // nostylenouser and nostyle, is passed through unchanged.
        switch (status) {
            case FITREC_STATUS_SUCCESS: {
                return "fitdetails";
            }
            default: {
                return status;
            }
        }
    }

    private String buildCtaUrl(TFAPIProduct product, String profileId, String status, TFAnalyticsEventCategory eventCategory) {
        String ips = mapFitrecStatus(status);

        TFAPIEnvironment environment = TF.getEnvironment();
        boolean devEnv = environment == TFAPIEnvironment.Development;
        String serviceSecureUriValue = serviceSecureUri(TF.getTLA(), environment);
        String devCtaUrlOverride = TFSDKSettings.shared().devCtaBaseUrlOverride;
        // The dev override is used only in Development and only when it is set; in any other case
        // the base is the stored secure resources URI plus /app/index.html.
        String baseURL = devEnv && devCtaUrlOverride != null ? devCtaUrlOverride : null;
        if (baseURL == null) {
            //Either we're in non-dev environment, or the consumer didn't specify
            //an override CTA base, thus, use the servers deploy URI.
            baseURL = TF.getCdnSecureResourcesUri() + "/app/index.html";
        }

        // These parameters go into the URL fragment after #, which browsers do not send to the
        // server in the request for the base URL; the token is among them.
        Map<String, String> basicParams = new HashMap<>();
        basicParams.put("token", TF.getToken());
        basicParams.put("serviceUrlBase", serviceSecureUriValue);
        basicParams.put("locale", TF.getLocale());
        basicParams.put("gender", product.getGender());
        basicParams.put("ageGroup", product.getAgeGroup());

        basicParams.put("category", product.getCategory());
        // A null classification becomes an empty string; other null values, such as profileId on
        // nouser responses, are passed to buildParamsString as they are.
        basicParams.put("classification", product.getClassification() != null ? product.getClassification() : "");

        basicParams.put("style", product.getStyleID());
        basicParams.put("deviceType", "mobile");
        basicParams.put("context", "pdp");
        basicParams.put("platform", "app");
        basicParams.put("ips", ips);
        // Null for nouser and nostylenouser responses, since they are built only when no profile
        // ID exists.
        basicParams.put("profileId", profileId);
        basicParams.put("applicationName", TFSDKSettings.shared().applicationName);

        if (eventCategory != null) {
            // Only set for registration, completeProfile and invalidGender, the categories chosen
            // in the response paths above.
            basicParams.put("eventCategory", eventCategory.toString());
        }

        final String paramsString = TFUtilities.buildParamsString(basicParams);

        String ctaUrl = baseURL + "#" + paramsString;
        // The params carry the user token, so only the base is logged
        TF.log(TAG, "build CTA URL: " + baseURL);
        return ctaUrl;
    }

    private String buildAccountWidgetUrlAdultCreate() {
        // The create variant passes a null profileId, so the page receives no existing profile.
        return buildAccountWidgetAdult(null);
    }

    private String buildAccountWidgetAdult(String profileId) {
        return buildAccountWidgetCtaUrl(profileId, "Adult");
    }

    private String buildAccountWidgetCtaUrl(String profileId, String ageGroup) {
        TFAPIEnvironment environment = TF.getEnvironment();
        boolean devEnv = environment == TFAPIEnvironment.Development;
        String serviceSecureUriValue = serviceSecureUri(TF.getTLA(), environment);
        String devCtaUrlOverride = TFSDKSettings.shared().devCtaBaseUrlOverride;

        // Same base rule as buildCtaUrl, written as one conditional: the dev override wins only in
        // Development and only when set.
        String baseURL = !devEnv || devCtaUrlOverride == null ? TF.getCdnSecureResourcesUri() + "/app/index.html" : devCtaUrlOverride;


        // Fewer parameters than the product CTA: no product fields, ips or eventCategory, and
        // ageGroup comes from the caller, which passes Adult.
        Map<String, String> basicParams = new HashMap<>();
        basicParams.put("token", TF.getToken());
        basicParams.put("serviceUrlBase", serviceSecureUriValue);
        basicParams.put("locale", TF.getLocale());
        basicParams.put("ageGroup", ageGroup);

        basicParams.put("deviceType", "mobile");
        basicParams.put("context", "pdp");
        basicParams.put("platform", "app");
        basicParams.put("profileId", profileId);
        basicParams.put("applicationName", TFSDKSettings.shared().applicationName);

        final String paramsString = TFUtilities.buildParamsString(basicParams);

        String ctaUrl = baseURL + "#" + paramsString;
        // The params carry the user token, so only the base is logged
        TF.log(TAG, "build Account widget CTA URL: " + baseURL);
        return ctaUrl;
    }

    /**
     * Used to get the endpoint for accessing any cdn related data
     */
    private void getSecureResourcesUri(final OnSecureResourcesUriCompleteListener mListener) throws TFException {
        // Runs before any settings are read, so going offline throws CannotReachServer to the
        // caller rather than reaching the listener.
        checkConnection();
        TFAPIEnvironment environment = TF.getEnvironment();
        String tla = TF.getTLA();
        if (tla.contains(" "))
            throw new TFException(TFErrorCode.CustomError, "Invalid TLA");

        String cdnSecureUriValue = cdnSecureUri(tla, environment);
        String fitrecPath = cdnSecureUriValue + "/fitrec/" + tla + "/depUris.json";
        final Request request = buildGetRequestFromUrl(fitrecPath);
        TFAPISecureResourcesHandler tfApiSecureResourcesHandler = new TFAPISecureResourcesHandler();
        tfApiSecureResourcesHandler.setHandler(new TFAPISecureResourcesHandler.HandlerInterface(){

            @Override
            public void onSuccess(String cdnSecureResourcesUri) {
                // Stored before the listener runs, because the next steps (message bundle URL, CTA
                // base URL) read it back through TF, not from the argument.
                TF.setCdnSecureResourcesUri(cdnSecureResourcesUri);
                try {
                    mListener.onSecureResourcesUriComplete(cdnSecureResourcesUri);
                } catch (TFException tfe) {
                    TF.log(TAG, tfe.getMessage(), tfe);
                    // A TFException thrown synchronously by the next step, such as being offline
                    // in getMessageBundle, becomes a customError failure on this same listener, so
                    // the flow's handler still hears about it.
                    mListener.onSecureResourcesUriFailure(TFNetworkError.errorForErrorType(TFNetworkError.TFNetworkErrorType.customError, tfe.getMessage()));
                }
            }

            @Override
            public void onFailure(TFNetworkError error) {
                mListener.onSecureResourcesUriFailure(error);
            }
        });

        TFAPICallback tfApiCallback = new TFAPICallback(tfApiSecureResourcesHandler);
        _okClient.newCall(request).enqueue(tfApiCallback);
    }

    /**
     * Will get the current locale's message language bundle for localizing the requests
     * @param locale The current locale from app settings
     */
    private void getMessageBundle(String locale, final OnMessageBundleCompleteListener mListener) throws TFException {
        checkConnection();

        // Needs TF.getCdnSecureResourcesUri() to be set already, which is why this step always
        // comes after the secure URI step; with locale en_US the path ends in
        // /message-bundles/sdk/en_US.json.
        String url = TF.getCdnSecureResourcesUri() + "/message-bundles/sdk/" + locale + ".json";
        TF.log(TAG, "getting message bundle - url: " + url);
        Request request = buildGetRequestFromUrl(url);

        TFAPIMessageBundleHandler tfApiMessageBundleHandler = new TFAPIMessageBundleHandler();
        tfApiMessageBundleHandler.setHandler(new TFAPIMessageBundleHandler.HandlerInterface(){

            @Override
            public void onSuccess(JSONObject messageBundle) {
                // The bundle is stored first, and TF.hasMessageBundle() then decides the outcome;
                // when it reports none, the listener gets EMPTY MESSAGE BUNDLE.
                TF.setMessageBundle(messageBundle);
                if (TF.hasMessageBundle()) {
                    try {
                        mListener.onMessageBundleComplete(messageBundle);
                    } catch (JSONException je) {
                        TF.log(TAG, je.getMessage(), je);
                    } catch (TFException tfe) {
                        TF.log(TAG, tfe.getMessage(), tfe);
                    }
                } else {
                    TFNetworkError tfNetworkError = TFNetworkError.errorForErrorType(TFNetworkError.TFNetworkErrorType.incorrectDataReturned, "EMPTY MESSAGE BUNDLE");
                    mListener.onMessageBundleFailure(tfNetworkError);
                }
            }

            @Override
            public void onFailure(TFNetworkError error) {
                mListener.onMessageBundleFailure(error);
            }
        });

        TFAPICallback tfApiCallback = new TFAPICallback(tfApiMessageBundleHandler);
        _okClient.newCall(request).enqueue(tfApiCallback);

    }

    /**
     * Step in the chain of the server calls that will get the necessary token
     * for the user for correct data exchange and interpretation.
     */
    private void getTokenFromServer(final OnTokenCompleteListener mListener) throws TFException {
        checkConnection();

        TFAPIEnvironment environment = TF.getEnvironment();
        String tla = TF.getTLA();

        // Plain GET with no headers to the consumer host's /token path, for example
        // /profile/public/v1/abc/token for tla abc.
        String url = serviceSecureUri(tla, environment) + "/profile/public/v1/" + tla + "/token";
        TF.log(TAG, "getting token - url: " + url);
        Request request = buildGetRequestFromUrl(url);

        TFAPITokenHandler tfApiTokenHandler = new TFAPITokenHandler();
        tfApiTokenHandler.setHandler(new TFAPITokenHandler.HandlerInterface(){

            @Override
            public void onSuccess(String token) {
                // Stored before the listener runs, so later steps and CTA URLs read it through
                // TF.getToken().
                TF.setToken(token);
                try {
                    mListener.onTokenComplete(token);
                } catch (TFException tfe) {
                    TF.log(TAG, tfe.getMessage(), tfe);
                }
            }

            @Override
            public void onFailure(TFNetworkError error) {
                try {
                    mListener.onTokenFailure(error);
                } catch (JSONException je) {
                    TF.log(TAG, je.getMessage(), je);
                }
            }
        });

        TFAPICallback tfApiCallback = new TFAPICallback(tfApiTokenHandler);
        _okClient.newCall(request).enqueue(tfApiCallback);
    }

    /**
     * Will provide you with the profileIds for the TLA/User combination
     * @param userId The current userId provided by the consuming app. Will determine correct profile data
     */
    private void getProfileIdsFromServer(final String[] styles, final String userId, final OnProfileIdsCompleteListener mListener) throws TFException {
        checkConnection();
        TFAPIEnvironment environment = TF.getEnvironment();
        String tla = TF.getTLA();

        String url = serviceSecureUri(tla, environment) + "/profile/public/v1/" + tla + "/profiles";
        Map<String,String> urlParams = new HashMap<>();
        // A map holds only one value per key, so each style is appended to the URL as its own
        // "s" parameter.
        if (styles != null && styles.length > 0) {
            for (String style: styles) {
                // Uri.encode percent-encodes each style; for example styles {"A 1", "B"} give
                // .../profiles?s=A%201&s=B. A single map could hold only one s, so the styles are
                // appended to the URL here.
                url += (url.contains("?") ? "&s=" : "?s=") + Uri.encode(style);
            }
        }
        String parsedUrl = TFUtilities.parseURL(url, urlParams);
        TF.log(TAG, "getting profile IDs - url: " + parsedUrl);

        String cachedToken = TF.getToken();
        // Only whether a token exists is logged, never its value.
        TF.log(TAG, "getting profile IDs - token: " + (cachedToken != null ? "[redacted]" : "null"));
        TF.log(TAG, "getting profile IDs - store User Id: " + (userId != null && userId.length() > 0 ? userId : "null"));
        Map<String,String> headers = new HashMap<>();
        headers.put("X-TF-UserToken", cachedToken);
        // A null or empty userId is sent as the literal header value null, the same fallback
        // trackOrder uses.
        headers.put("X-TF-StoreUserId", userId != null && userId.length() > 0 ? userId : "null");
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        // A POST with no payload, so buildRequestFromUrl sends an empty body with Content-Length
        // 0.
        Request request = buildRequestFromUrl(parsedUrl, headers, null, "POST");
        TFAPIProfileIdsHandler tfApiProfileIdsHandler = new TFAPIProfileIdsHandler();
        tfApiProfileIdsHandler.setHandler(new TFAPIProfileIdsHandler.HandlerInterface(){

            @Override
            public void onSuccess(String[] profileIds) {
                TF.log(TAG, "Entering ProfileIdsSuccess");
                TF.log(TAG, "ProfileIdsSuccess - profileIds: " + (profileIds == null ? "null" : "" + profileIds));
                try {
                    // JSON and TF exceptions from the next step are logged only; the listener's
                    // failure method is not called for them.
                    mListener.onProfileIdsComplete(profileIds);
                } catch (JSONException je) {
                    TF.log(TAG, je.getMessage(), je);
                } catch (TFException tfe) {
                    TF.log(TAG, tfe.getMessage(), tfe);
                }
            }

            @Override
            public void onFailure(TFNetworkError error) {
                try {
                    mListener.onProfileIdsFailure(error);
                } catch (JSONException je) {
                    TF.log(TAG, je.getMessage(), je);
                }
            }
        });

        TFAPICallback tfApiCallback = new TFAPICallback(tfApiProfileIdsHandler);
        _okClient.newCall(request).enqueue(tfApiCallback);
    }

    /**
     * Will provide you with the set of products for the requested styles
     * @param styles The specific styles being used in the custom initializer
     */
    private void getProductsFromServer(final String[] styles, final OnProductsCompleteListener mListener) throws TFException {
        checkConnection();
        TFAPIEnvironment environment = TF.getEnvironment();
        String tla = TF.getTLA();
        String url = serviceSecureUri(tla, environment) + "/profile/public/v1/" + tla + "/products";

        Map<String,String> urlParams = new HashMap<>();
        if (styles != null && styles.length > 0) {
            for (String style: styles) {
                // As in the profile lookup, each style is its own "s" parameter; locale is always
                // added after them.
                url += (url.contains("?") ? "&s=" : "?s=") + Uri.encode(style);
            }
        }
        // Locale goes through urlParams and parseURL after the s parameters have been appended
        // directly to the URL.
        urlParams.put("locale", TF.getLocale());
        url = TFUtilities.parseURL(url, urlParams);

        Map<String,String> headers = new HashMap<>();
        headers.put("X-TF-UserToken", TF.getToken());

        // A GET that sends only the token header, unlike the profile request, which also sends the
        // store user ID and JSON headers.
        Request request = buildGetRequestFromUrl(url, headers);
        TFAPIProductsHandler tfApiProductsHandler = new TFAPIProductsHandler();
        tfApiProductsHandler.setHandler(new TFAPIProductsHandler.HandlerInterface(){

            @Override
            public void onSuccess(TFAPIProduct[] products) {
                TF.log(TAG, "Entering ProductsSuccess");
                TF.log(TAG, "ProductsSuccess - products: " + (products == null || products.length == 0 ? "null" : "" + products));
                try {
                    // The products array, possibly null or holding null entries, is handed on
                    // unfiltered; filtering happens in the listener.
                    mListener.onProductsComplete(products);
                } catch (JSONException je) {
                    TF.log(TAG, je.getMessage(), je);
                } catch (TFException tfe) {
                    TF.log(TAG, tfe.getMessage(), tfe);
                }
            }

            @Override
            public void onFailure(TFNetworkError error) {
                try {
                    mListener.onProductsFailure(error);
                } catch (JSONException je) {
                    TF.log(TAG, je.getMessage(), je);
                }
            }
        });
        TFAPICallback tfApiCallback = new TFAPICallback(tfApiProductsHandler);
        _okClient.newCall(request).enqueue(tfApiCallback);
    }

    /**
     * Will provide you with the fit recommendations for the requested styles
     * @param styles The specific styles being used in the custom initializer
     * @param profileId The current profileId setup for this user
     */
    private void getFitRecommendationsFromServer(final String[] styles, final String profileId, final OnFitRecommendationsCompleteListener mListener) throws TFException {
        checkConnection();
        TFAPIEnvironment environment = TF.getEnvironment();
        String tla = TF.getTLA();

        // The profile ID is part of the path; locale and fixed context, platform and deviceType
        // values are appended directly as the first query parameters.
        String url = serviceSecureUri(tla, environment) + "/profile/public/v1/" + tla + "/profiles/" + profileId + "/fit-recommendations";
        url += "?locale=" + TF.getLocale() + "&context=pdp&platform=app&deviceType=mobile";

        if (styles != null && styles.length > 0) {
            for (String style: styles) {
                try {
                    // URLEncoder is used here, which turns a space into + where Uri.encode in the
                    // other requests gives %20; an encoding exception only leaves that one style
                    // out.
                    url += "&s=" + URLEncoder.encode(style, "utf-8");
                } catch (Exception e) {
                    TF.log(TAG, e.getMessage(), e);
                }
            }
        }

        Map<String,String> headers = new HashMap<>();
        headers.put("X-TF-UserToken", TF.getToken());

        Request request = buildGetRequestFromUrl(url, headers);

        TFAPIFitRecommendationsHandler tfApiFitRecommendationsHandler = new TFAPIFitRecommendationsHandler();
        tfApiFitRecommendationsHandler.setHandler(new TFAPIFitRecommendationsHandler.HandlerInterface(){

            @Override
            public void onSuccess(TFAPIFitRecommendation[] fitRecommendations) {
                try {
                    // Exceptions from the mapping and analytics code in the listener are logged
                    // here and not passed on as a failure.
                    mListener.onFitRecommendationsComplete(fitRecommendations);
                } catch (JSONException je) {
                    TF.log(TAG, je.getMessage(), je);
                } catch (TFException tfe) {
                    TF.log(TAG, tfe.getMessage(), tfe);
                }
            }

            @Override
            public void onFailure(TFNetworkError error) {
                try {
                    mListener.onFitRecommendationsFailure(error);
                } catch (JSONException je) {
                    TF.log(TAG, je.getMessage(), je);
                }
            }
        });

        TFAPICallback tfApiCallback = new TFAPICallback(tfApiFitRecommendationsHandler);
        _okClient.newCall(request).enqueue(tfApiCallback);
    }
    //endregion

    //region ANALYTICS
    /**
     * This method is exposed to the TF SDK if needed
     *
     * @param event The type of action we want to analyze
     * @param category What category does this analytics event fall under?
     * @param product The product that we will be analyzing for this event
     */
    public void logAnalyticsEvent(TFAnalyticsEvent event, TFAnalyticsEventCategory category, TFAPIProduct product) {
        // A null category means no event, which is how the response paths skip the view event for
        // statuses without a category. Analytics exceptions are logged and do not reach the
        // caller.
        try {
            if (category != null) {
                TFAnalytics.shared().analyticsEvent(this,
                        TF.getTLA(),
                        event,
                        category,
                        product,
                        TF.getLocale(),
                        TFSDKSettings.shared().applicationName,
                        TF.getEnvironment());
            }
        } catch (TFException tfe) {
            TF.log(TAG, tfe.getMessage(), tfe);
        } catch (JSONException je) {
            TF.log(TAG, je.getMessage(), je);
        }
    }
    //endregion

    //region TYPES
    /**
     * The server environment targeted by the SDK: Development, Staging or Production.
     */
    public enum TFAPIEnvironment {
        /**
         * This is for development servers
         */
        Development
        ,

        /**
         * This is for our staging that sits just before production
         */
        Staging
        ,
        /**
         * The final endpoints to hit by client apps
         */
        Production
    }

    /**
     * Will trigger with the top level secure resources uri
     */
    public interface OnSecureResourcesUriCompleteListener {
        /**
         * Called from getSecureResourcesUri with the value just stored through
         * TF.setCdnSecureResourcesUri, or by getAccountWidgetInfo with the stored value when the
         * lookup is skipped.
         */
        void onSecureResourcesUriComplete(final String productionSecureResourcesUri) throws TFException;
        void onSecureResourcesUriFailure(final TFNetworkError error);
    }

    /**
     * Will trigger once the message bundle has completed or it failed
     */
    public interface OnMessageBundleCompleteListener {
        /**
         * Receives the bundle already stored with TF.setMessageBundle; it is called only after
         * TF.hasMessageBundle() has reported a bundle.
         */
        void onMessageBundleComplete(final JSONObject messageBundle) throws JSONException, TFException;
        void onMessageBundleFailure(final TFNetworkError error);
    }

    /**
     * Will trigger once the token has been complete or it failed to be received
     */
    public interface OnTokenCompleteListener {
        /**
         * Receives the token already stored with TF.setToken, or one returned by TF.getToken();
         * the value may be null or empty, so implementations check it.
         */
        void onTokenComplete(final String token) throws TFException;
        void onTokenFailure(final TFNetworkError error) throws JSONException;
    }

    /**
     * Will trigger upon completion or failure to retrieve profile IDs
     * onProfileIdsComplete returns the profile ids for the given user
     * onProfileIdsFailure returns the error of the request
     */
    public interface OnProfileIdsCompleteListener {
        /**
         * profileIds may be null or empty; the implementations in this class use only the first
         * element.
         */
        void onProfileIdsComplete(final String[] profileIds) throws JSONException, TFException;
        void onProfileIdsFailure(final TFNetworkError error) throws JSONException;
    }

    /**
     * Will trigger upon completion or failure to retrieve products for the requested styles
     * onProductsComplete returns the products
     * onProductsFailure returns the error of the request
     */
    public interface OnProductsCompleteListener {
        /**
         * products may be null or contain null entries; the value is passed on unchanged from the
         * response handler.
         */
        void onProductsComplete(final TFAPIProduct[] products) throws JSONException, TFException;
        void onProductsFailure(final TFNetworkError error) throws JSONException;
    }

    /**
     * Will trigger upon completion or failure of fetching fit recommendations for a profile and its styles
     * onFitRecommendationsComplete returns the fit recommendations for the requested styles
     * onFitRecommendationsFailure passes the error on to the upstream handler
     * <p><i>*See TFAPIFitRecommendation useful fields</i></p>
     */
    public interface OnFitRecommendationsCompleteListener {
        /**
         * Called only after a profile ID exists; the array may be null or empty, which the mapper
         * turns into an empty list.
         */
        void onFitRecommendationsComplete(final TFAPIFitRecommendation[] fitRecommendation) throws JSONException, TFException;
        void onFitRecommendationsFailure(final TFNetworkError error) throws JSONException;
    }

    public interface TFAPIAccountWidgetInfoHandler {
        void onSuccess(AccountWidgetInfo accountWidgetInfo);

        /**
         * The text is either a TFNetworkError's toString or an exception's localized message from
         * the synchronous start of the flow.
         */
        void onFailure(TFNetworkError.TFNetworkErrorType type, String toString);
    }

    /**
     * Implemented in this class by AccountWidgetInfoImp, which is built only after the profile
     * lookup has finished.
     */
    public interface AccountWidgetInfo {

        WidgetCta getWidgetCta();

        boolean hasZaldeNexAccount();
    }

    /**
     * Implemented by WidgetCtaImp; getAccountWidgetInfo fills all four values before the handler
     * sees them.
     */
    public interface WidgetCta {

        String getCtaTitle();

        String getCtaDescription();

        String getCtaButton();

        String getCtaURL();
    }
    //endregion
}
