/*
 * A WebView that loads a page and lets the page's scripts call back into the app. The URL starts
 * as the base set by setURL, and setColor, setStyle and setAvailableSizes append encoded query
 * parameters to it. init installs a TFWebViewClient holding a TFAPI and an analytics event
 * category, enables JavaScript, DOM storage and script-opened windows, and exposes
 * TFJavascriptInterface to scripts as "Android". Scripts call addToBag and closeWebView on a
 * background thread, and both forward to the registered OnTFWebActionListener by posting to the
 * main thread. setURL must be called before the parameter setters, because they append to the
 * current URL and setURL replaces it.
 */
package com.zaldenex.sdk.android.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zaldenex.sdk.android.models.connection.TF;
import com.zaldenex.sdk.android.models.connection.TFAPI;
import com.zaldenex.sdk.android.models.connection.TFAnalytics;
import com.zaldenex.sdk.android.models.connection.TFWebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class TFWebView extends WebView {

    private static final String TAG = "TFWebView";

    // Interface to which WebView actions will be delegated
    public interface OnTFWebActionListener {
        void addToBag(String color, String size, String altOrigin);
        void closeTF();
    }

    // Contructor
    public TFWebView(Context context) {
        super(context);
        this.mContext = context;
        init(null, 0);
    }

    public TFWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs, 0);
    }

    public TFWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init(attrs, defStyle);
    }

    public TFWebView(Context context, TFAnalytics.TFAnalyticsEventCategory evtCategory) {
        super(context);
        this.mContext = context;
        // Field initializers run before this body, so this assignment replaces the completeProfile
        // default. It comes before init so the web client receives this category.
        this.mEvtCategory = evtCategory;
        init(null, 0);
    }

    // Class Globals
    Context mContext;
    String mUrlToLoad = "";
    TFAPI mTFApi = null;
    private OnTFWebActionListener mActionListener;
    TFAnalytics.TFAnalyticsEventCategory mEvtCategory = TFAnalytics.TFAnalyticsEventCategory.completeProfile;

    private void init(AttributeSet attrs, int defStyle) {

        // Add TFWebViewClient
        mTFApi = new TFAPI();
        // The client keeps the TFAPI and category as they are at this point.
        TFWebViewClient tfWebViewClient = new TFWebViewClient(mContext, mTFApi, mEvtCategory);
        this.setWebViewClient(tfWebViewClient);

        // Tf WebView Settings
        WebSettings webSettings = this.getSettings();
        // JavaScript must be on for the page to reach the Android bridge added below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Add JS interface to invoke WebViews actions
        this.addJavascriptInterface(new TFJavascriptInterface(), "Android");
    }

    /**
     * Appends the colour and sizes parameters to the current URL and loads it, so setURL must come
     * first.
     */
    public void load(String styleColorId, String AvailableSizes) {
        setColor(styleColorId);
        setAvailableSizes(AvailableSizes);
        load();
    }

    public void setActionListener(OnTFWebActionListener actionListener) {
        this.mActionListener = actionListener;
    }

    /**
     * Replaces only this field; the TFWebViewClient made in init keeps the TFAPI it was given
     * then.
     */
    public void setTFApi(TFAPI tfApi) {
        mTFApi = tfApi;
    }

    public TFAPI getTFApi() {
        return mTFApi;
    }

    public void setURL(String url) {
        this.mUrlToLoad = url;
    }

    public String getUrlToLoad() {
        return this.mUrlToLoad;
    }

    /**
     * Loads whatever URL has been built so far; with no setURL it is the empty string.
     */
    public void load() {
        // Navigate to URL
        String urlToLoad = getUrlToLoad();
        TF.log(TAG, "loading URL: " + urlToLoad);
        this.loadUrl(urlToLoad);
    }

    /**
     * Each parameter is appended with a leading &, so the base URL has to carry a query already.
     * For a base of page?id=1, setColor("red blue") gives page?id=1&styleColorId=red+blue.
     */
    public void setColor(String color) {
        // get the url to load
        String urlToLoad = this.getUrlToLoad();
        // set the color query param
        StringBuilder sb = new StringBuilder(urlToLoad);
        if (color != null && !color.isEmpty()) {
            try {
                String encodedColor = "&styleColorId=" + URLEncoder.encode(color, "UTF-8");
                // The check looks for the exact encoded pair, so setting the same colour twice
                // adds nothing, while a different colour adds a second styleColorId parameter.
                if (sb.indexOf(encodedColor) < 0) {
                    this.mUrlToLoad = sb.append(encodedColor).toString();
                }
            } catch (UnsupportedEncodingException e) {
                TF.log(TAG, e.getMessage(), e);
            }
        }
    }

    /**
     * Works like setColor for the style parameter; null or empty input leaves the URL unchanged.
     */
    public void setStyle(String style) {
        String urlToLoad = this.getUrlToLoad();
        StringBuilder sb = new StringBuilder(urlToLoad);
        if (style != null && !style.isEmpty()) {
            try {
                String encodedColor = URLEncoder.encode(style, "UTF-8");
                if (sb.indexOf("&style=" + encodedColor) < 0) {
                    this.mUrlToLoad = sb.append("&style=").append(encodedColor).toString();
                }
            } catch (UnsupportedEncodingException e) {
                TF.log(TAG, e.getMessage(), e);
            }
        }
    }

    /**
     * Same append-once rule for availableSizes. The whole string is encoded, so separators such as
     * commas become %2C.
     */
    public void setAvailableSizes(String AvailableSizes) {
        String urlToLoad = this.getUrlToLoad();
        StringBuilder sb = new StringBuilder(urlToLoad);
        if (AvailableSizes != null && !AvailableSizes.isEmpty()) {
            try {
                String encodedAvailableSizes = URLEncoder.encode(AvailableSizes, "UTF-8");
                if (sb.indexOf("&availableSizes=" + encodedAvailableSizes) < 0) {
                    this.mUrlToLoad = sb.append("&availableSizes=").append(encodedAvailableSizes).toString();
                }
            } catch (UnsupportedEncodingException e) {
                TF.log(TAG, e.getMessage(), e);
            }
        }
    }

    public class TFJavascriptInterface {
        @JavascriptInterface
        public void addToBag(String wrappedMessage) {
            String styleColorId = "";
            String styleSize = "";
            String alternativeOrigin = "";
            try {
                JSONObject jobj = new JSONObject(wrappedMessage);
                if (jobj.has("color")) {
                    styleColorId = jobj.getString("color");
                }
                if (jobj.has("size")) {
                    styleSize = jobj.getString("size");
                }
                if (jobj.has("style")) {
                    alternativeOrigin = jobj.getString("style");
                }

                // Inform Delegate - if we have one instantiated, invoke the
                // corresponding action
                if (mActionListener != null) {

                    // Pass our strings as "final" local vars - needed for posting in handler for UI thread
                    final String color = styleColorId;
                    final String size = styleSize;
                    final String style = alternativeOrigin;

                    // Bridge methods run on a WebView background thread, so the listener call is
                    // posted to the main looper.
                    Handler mainHandler = new Handler(Looper.getMainLooper());

                    // Post to this handler (UI Thread)
                    mainHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            // Reads mActionListener again when the post runs and skips the call
                            // if the listener was cleared in between.
                            OnTFWebActionListener listener = mActionListener;
                            if (listener != null) {
                                listener.addToBag(color, size, style);
                            }
                        }
                    });
                }
            } catch (JSONException e) {
                TF.log(TAG, e.getMessage(), e);
            }
        }

        @JavascriptInterface
        public void closeWebView() {
            // The null check happens before posting; the posted run reads mActionListener again
            // when it executes on the main thread.
            if (mActionListener != null) {

                // The main looper comes from TF.getContext() here, not from Looper.getMainLooper()
                // as in addToBag.
                Handler mainHandler = new Handler(TF.getContext().getMainLooper());

                // Post to this handler (UI Thread)
                mainHandler.post(new Runnable() {

                    @Override
                    public void run() {

                        // Inform Delegate - if we have one instantiated, invoke the
                        // corresponding action
                        mActionListener.closeTF();

                    }
                });
            }
        }
    }
}
