/*
 * Four entry points build an intent that holds either KEY_URL or KEY_HTML. They convert a string
 * resource title into text and hand off to start, which adds the title and the zoom flag and
 * launches the screen. The base class then loads the content. setUpWebViewDefaults reads the zoom
 * flag back, and back slides the screen down only when it actually closes.
 */
package es.braratra.elvatec.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.annotation.StringRes;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.ResourceUtil;

/**
 * Shows an information page given as a URL or as HTML, scaled to fit the screen; zoom is offered
 * only when the starter asks for it.
 */
public class WebViewPhotoActivity extends WebViewBaseActivity {

    /**
     * The zoom flag is a boolean extra read in setUpWebViewDefaults; if it is missing, zoom is
     * off.
     */
    private static final String KEY_ENABLE_ZOOM = "KEY_ENABLE_ZOOM";

    /**
     * This variant, with a plain text title, always disables zoom.
     */
    public static void startUrl(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewPhotoActivity.class);
        intent.putExtra(KEY_URL, url);
        start(context, intent, title, false);
    }

    public static void startUrl(Context context, String url, @StringRes int title, boolean enableZoom) {
        Intent intent = new Intent(context, WebViewPhotoActivity.class);
        intent.putExtra(KEY_URL, url);
        start(context, intent, ResourceUtil.getString(title), enableZoom);
    }

    public static void startHtml(Context context, String html, String title, boolean enableZoom) {
        Intent intent = new Intent(context, WebViewPhotoActivity.class);
        intent.putExtra(KEY_HTML, html);
        start(context, intent, title, enableZoom);
    }

    public static void startHtml(Context context, String html, @StringRes int title, boolean enableZoom) {
        startHtml(context, html, ResourceUtil.getString(title), enableZoom);
    }

    /**
     * A null context launches nothing. The title is stored as KEY_TOOLBAR_TITLE, which the base
     * class prefers over a resource title.
     */
    private static void start(Context context, Intent intent, String title, boolean enableZoom) {
        if (context == null) {
            return;
        }
        intent.putExtra(KEY_TOOLBAR_TITLE, title);
        intent.putExtra(KEY_ENABLE_ZOOM, enableZoom);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
        }
    }

    @Override
    protected void setUpWebViewDefaults(WebView webView) {
        super.setUpWebViewDefaults(webView);
        // This runs during the base onCreate, after the intent is available and before any content
        // is loaded.
        boolean enableZoom = getIntent().getBooleanExtra(KEY_ENABLE_ZOOM, false);
        webView.getSettings().setBuiltInZoomControls(enableZoom);
        // Pinch zoom works when the flag is on, but the on-screen zoom buttons are never shown.
        webView.getSettings().setDisplayZoomControls(false);
    }

    @Override
    public void onBackPressed() {
        // Back in the base class first steps back through the page history. isFinishing is true
        // only when the screen really closes, so the exit slide plays then and not on each history
        // step.
        super.onBackPressed();
        if (isFinishing()) {
            overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit);
        }
    }
}
