package es.braratra.elvatec.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.AppConstants;
import es.braratra.elvatec.util.ViewUtils;

/**
 * Base screen that shows a web page: a URL, a URL loaded by POST, or an HTML text, as given by the
 * extras below. Subclasses set up the web view in setUpWebViewDefaults and its clients in
 * setWebViewClients.
 */
public class WebViewBaseActivity extends QuaravoActivity {

    public static final String KEY_URL = "KEY_URL";
    /**
     * Body of a POST to KEY_URL.
     */
    public static final String KEY_POST = "KEY_POST";
    public static final String KEY_HTML = "KEY_HTML";
    /**
     * Base URL that relative links of KEY_HTML resolve against.
     */
    public static final String KEY_HTML_BASE_URL = "KEY_HTML_BASE_URL";
    /**
     * Toolbar title as text; it takes precedence over KEY_TOOLBAR_TITLE_RESOURCE.
     */
    public static final String KEY_TOOLBAR_TITLE = "KEY_TOOLBAR_TITLE";
    public static final String KEY_TOOLBAR_TITLE_RESOURCE = "KEY_TOOLBAR_TITLE_RESOURCE";

    /**
     * Set by a starter before launching: when true and the layout holds a second, resizable web view
     * (R.id.webview2), that one is used.
     */
    protected static boolean resizeWebView = false;

    protected WebView webView;
    protected View loaderView;
    protected TextView titleView;

    public static void startUrlWebViewActivity(Context context, String url, String title, Intent intent, boolean clearTop) {
        if (context == null || (context instanceof Activity && !ViewUtils.canUse((Activity) context))) {
            return;
        }
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TOOLBAR_TITLE, title);
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
        }
    }

    public static void startUrlWebViewActivityForResult(Activity activity, String url, @StringRes int title, Intent intent, int requestCode) {
        if (ViewUtils.canUse(activity)) {
            intent.putExtra(KEY_URL, url);
            intent.putExtra(KEY_TOOLBAR_TITLE_RESOURCE, title);
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
        }
    }

    /**
     * Loads the URL by POST with the given body.
     */
    public static void startPostWebViewActivity(Activity activity, String url, String postData, @StringRes int title, Intent intent,
                                                int requestCode) {
        if (ViewUtils.canUse(activity)) {
            intent.putExtra(KEY_URL, url);
            intent.putExtra(KEY_POST, postData != null ? postData : "");
            intent.putExtra(KEY_TOOLBAR_TITLE_RESOURCE, title);
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setContentLayout(R.layout.activity_webview)
                .setToolbarBack(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView resizable = resizeWebView ? (WebView) findViewById(R.id.webview2) : null;
        webView = resizable != null ? resizable : (WebView) findViewById(R.id.webview);
        webView.setVisibility(View.VISIBLE);
        loaderView = findViewById(R.id.loading);
        titleView = findViewById(R.id.toolbar_title);
        setToolbarTitle();
        setUpWebViewDefaults(webView);
        setUpUserAgent();
        setWebViewClients();
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        }
    }

    /**
     * Loads the content on the first start, once subclasses have finished setting up the web view in
     * onCreate; a subclass that already loaded a page itself keeps it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (webView != null && webView.getUrl() == null) {
            loadContent();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (webView != null) {
            webView.saveState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Back goes back in the page history first, then leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    protected void setUpWebViewDefaults(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
    }

    /**
     * Identifies the app to the loaded pages; subclasses may keep the web view's default instead.
     */
    protected void setUpUserAgent() {
        webView.getSettings().setUserAgentString(AppConstants.getUserAgent());
    }

    /**
     * Keeps navigation inside the web view and shows the loader until a page is complete.
     */
    protected void setWebViewClients() {
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                ViewUtils.setVisible(newProgress < 100, loaderView);
            }
        });
    }

    private void setToolbarTitle() {
        if (titleView == null) {
            return;
        }
        Intent intent = getIntent();
        if (intent.hasExtra(KEY_TOOLBAR_TITLE)) {
            titleView.setText(intent.getStringExtra(KEY_TOOLBAR_TITLE));
        } else if (intent.hasExtra(KEY_TOOLBAR_TITLE_RESOURCE)) {
            titleView.setText(intent.getIntExtra(KEY_TOOLBAR_TITLE_RESOURCE, R.string.info_default_toolbar_title));
        }
    }

    /**
     * POST to KEY_URL when a body is given, else KEY_URL, else KEY_HTML.
     */
    private void loadContent() {
        Intent intent = getIntent();
        String url = intent.getStringExtra(KEY_URL);
        if (intent.hasExtra(KEY_POST) && !TextUtils.isEmpty(url)) {
            webView.postUrl(url, intent.getStringExtra(KEY_POST).getBytes());
        } else if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else if (intent.hasExtra(KEY_HTML)) {
            webView.loadDataWithBaseURL(intent.getStringExtra(KEY_HTML_BASE_URL), intent.getStringExtra(KEY_HTML),
                    "text/html", "utf-8", null);
        }
    }
}
