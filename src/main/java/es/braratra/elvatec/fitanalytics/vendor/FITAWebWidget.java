/*
 * Runs a web-based size-advisor widget inside a WebView. The constructor enables scripting and
 * registers a JavaScript bridge, and load() opens the page. create, open, recommend and close then
 * become script calls on the page's manager object. Messages from the page come back through the
 * bridge as JSON, are posted onto the WebView's thread and are mapped by dispatch onto the
 * handler. Main-frame load failures also reach the handler, through the WebViewClient.
 */
package es.braratra.elvatec.fitanalytics.vendor;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Fit Analytics size advisor, run as its web widget inside a WebView. Calls are passed to the
 * widget page's manager script; the page answers through a JavaScript bridge with messages
 * {"action": ..., "args": [...]}, which reach the handler on the main thread.
 */
public class FITAWebWidget {

    private static final String WIDGET_URL = "https://widget.fitanalytics.com/widget/app-embed.html";
    /**
     * Global name under which Bridge is exposed to page scripts.
     */
    private static final String BRIDGE_NAME = "__fitaAndroidBridge";
    private static final String MANAGER = "window.__widgetManager";

    private final WebView webView;
    private final FITAWebWidgetHandler handler;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public FITAWebWidget(WebView webView, FITAWebWidgetHandler handler) {
        this.webView = webView;
        this.handler = handler;
        // Without JavaScript, neither the manager calls nor the bridge would run. DOM storage lets
        // the page use localStorage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
        // This client replaces any WebViewClient already set on the view.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of sub-resources such as images are ignored. Only a failing main page
                // is reported, with the error description as text.
                if (request.isForMainFrame() && FITAWebWidget.this.handler != null) {
                    FITAWebWidget.this.handler.onWebWidgetLoadError(FITAWebWidget.this, String.valueOf(error.getDescription()));
                }
            }
        });
    }

    /**
     * Loads the widget page; the handler hears onWebWidgetInit and then onWebWidgetReady.
     */
    public void load() {
        webView.loadUrl(WIDGET_URL);
    }

    public void create(String productSerial, WidgetOptions options) {
        // JSONObject.quote turns the serial into a valid script string literal, e.g. ab"c becomes
        // "ab\"c". Null options are sent as an empty object {}.
        call("create", JSONObject.quote(productSerial), options != null ? options.toJSON().toString() : "{}");
    }

    public void open(String productSerial, WidgetOptions options) {
        call("open", JSONObject.quote(productSerial), options != null ? options.toJSON().toString() : "{}");
    }

    public void recommend(String productSerial) {
        call("recommend", JSONObject.quote(productSerial));
    }

    public void close() {
        call("close");
    }

    /**
     * Builds MANAGER.method(a,b) from argument text that is inserted as given, so callers pass
     * JSON-encoded values. For example, call("recommend", "\"X1\"") yields
     * window.__widgetManager.recommend("X1").
     */
    private void call(String method, String... args) {
        StringBuilder script = new StringBuilder(MANAGER).append('.').append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            script.append(i > 0 ? "," : "").append(args[i]);
        }
        script.append(')');
        final String js = script.toString();
        // evaluateJavascript must run on the WebView's thread, so the script is posted there.
        // Public calls can therefore come from any thread, but the script runs later, not before
        // they return.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(js, null);
            }
        });
    }

    /**
     * Runs on the WebView's thread. With no handler, every message is dropped. The first argument
     * is read as productId for every action.
     */
    private void dispatch(String action, JSONArray args) {
        if (handler == null) {
            return;
        }
        String productId = args.optString(0, null);
        switch (action) {
            case "init":
                handler.onWebWidgetInit(this);
                break;
            case "ready":
                handler.onWebWidgetReady(this);
                break;
            case "loadError":
                // For loadError messages the first argument is the error description, not a
                // product id.
                handler.onWebWidgetLoadError(this, productId);
                break;
            case "productLoad":
                handler.onWebWidgetProductLoad(this, productId, args.optJSONObject(1));
                break;
            case "productLoadError":
                handler.onWebWidgetProductLoadError(this, productId, args.optJSONObject(1));
                break;
            case "open":
                handler.onWebWidgetOpen(this, productId);
                break;
            case "close":
                // close, cart and recommend share the layout [productId, size, details]. Missing
                // entries reach the handler as null.
                handler.onWebWidgetClose(this, productId, args.optString(1, null), args.optJSONObject(2));
                break;
            case "cart":
                handler.onWebWidgetAddToCart(this, productId, args.optString(1, null), args.optJSONObject(2));
                break;
            case "recommend":
                handler.onWebWidgetRecommend(this, productId, args.optString(1, null), args.optJSONObject(2));
                break;
            // Unknown actions, including the empty action of a message without one, are ignored.
            default:
                break;
        }
    }

    /**
     * Receives the page's messages on the WebView's script thread and moves them to the main one.
     */
    private class Bridge {

        /**
         * Page scripts call this on a WebView background thread. Parsing happens here, but the
         * handler is reached only through the post to the WebView's thread below.
         */
        @JavascriptInterface
        public void postMessage(String message) {
            final String action;
            final JSONArray args;
            try {
                JSONObject json = new JSONObject(message);
                // A missing args array becomes an empty one, so dispatch's opt reads simply return
                // null.
                action = json.optString("action", "");
                JSONArray messageArgs = json.optJSONArray("args");
                args = messageArgs != null ? messageArgs : new JSONArray();
            } catch (JSONException e) {
                // Messages that are not valid JSON objects are silently dropped.
                return;
            }
            webView.post(new Runnable() {
                @Override
                public void run() {
                    dispatch(action, args);
                }
            });
        }
    }
}
