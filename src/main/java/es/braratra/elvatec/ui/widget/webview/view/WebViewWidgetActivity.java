/*
 * Opens a URL on a web view screen that has a close icon in the toolbar and optional built-in zoom
 * controls. When a resource flag is on, a user-data string is also loaded at the start of every
 * page. Callers go through startUrl, which puts the zoom choice in the Intent, and onCreate reads
 * it back. setWebViewClients attaches a progress client that toggles the loader and, when the flag
 * is on, a client that uses the injected analytics, session, dashboard and Gson objects.
 */
package es.braratra.elvatec.ui.widget.webview.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.ui.base.WebViewBaseActivity;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.json.JsUtils;

import javax.inject.Inject;

public class WebViewWidgetActivity extends WebViewBaseActivity {

    public static final String ENABLE_ZOOM_KEY = "WebViewWidgetActivity.ENABLE_ZOOM";

    @Inject
    Gson gson;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    DashboardManager dashboardManager;
    @Inject
    SessionData sessionData;

    public static void startUrl(Context context, String url, String title, boolean enableZoom) {
        // A null context starts nothing.
        if (context != null) {
            Intent intent = new Intent(context, WebViewWidgetActivity.class);
            intent.putExtra(ENABLE_ZOOM_KEY, enableZoom);
            startUrlWebViewActivity(context, url, title, intent, false);
        }
    }

    /**
     * This overload leaves zoom enabled.
     */
    public static void startUrl(Context context, String url, String title) {
        startUrl(context, url, title, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows super.onCreate. The injected fields are read only when a page starts,
        // not when the client object is created.
        DIManager.getAppComponent().inject(this);
        //to show or hide zoom icon depending on Activity parameter
        webView.getSettings().setBuiltInZoomControls(shouldEnableZoom());
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbarBack(true)
                .setToolbarBackIcon(R.drawable.toolbar_close);
    }

    @Override
    protected void setWebViewClients() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                if (loaderView != null) {
                    // Progress 100 hides the loader, and any lower value, such as 40, shows it
                    // again.
                    loaderView.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                }
            }
        });
        if (ResourceUtil.getBoolean(R.bool.inject_user_data_in_webview)) {
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Runs on every page start and loads the string that JsUtils builds from the
                    // four injected objects.
                    view.loadUrl(JsUtils.injectJsVariables(analyticsManager, sessionData, dashboardManager, gson));
                }
            });
        }
    }

    private boolean shouldEnableZoom() {
        Bundle bundle = getIntent().getExtras();
        // Missing extras or a missing key give true. An Intent from startUrl(context, url, title,
        // false) gives false, which turns the zoom controls off.
        if (bundle != null && bundle.containsKey(ENABLE_ZOOM_KEY)) {
            return bundle.getBoolean(ENABLE_ZOOM_KEY);
        }

        return true;
    }
}
