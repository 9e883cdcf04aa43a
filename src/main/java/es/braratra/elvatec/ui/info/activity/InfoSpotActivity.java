/*
 * Starts a web view screen for one spot key and renders the spot's HTML once MSpotsManager
 * delivers it. The static start methods pack the title, key, mode and zoom flag into the intent.
 * onCreate reads the key back to request the value, and setUpWebViewDefaults reads the zoom flag.
 * A failed request hides the loader and shows a generic error toast.
 */
package es.braratra.elvatec.ui.info.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.WebViewBaseActivity;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.mspots.MSpotsManager;

/**
 * Shows the HTML content of an mSpot (information or legal texts kept in the back office) under the
 * given title. The spot is read through MSpotsManager, from its cache when it has it.
 */
public class InfoSpotActivity extends WebViewBaseActivity {

    /**
     * Intent extra names; the title goes under KEY_TOOLBAR_TITLE, inherited from
     * WebViewBaseActivity.
     */
    private static final String KEY_SPOT = "KEY_SPOT";
    private static final String KEY_MODE = "KEY_MODE";
    private static final String KEY_ENABLE_ZOOM = "KEY_ENABLE_ZOOM";

    /**
     * Shorthand for mode 1 with zoom disabled.
     */
    public static void startActivity(Context context, String title, String spotKey) {
        startActivity(context, title, spotKey, 1, false);
    }

    /**
     * @param mode       presentation mode; every caller passes 1, the plain page.
     * @param enableZoom lets long legal texts be zoomed.
     */
    public static void startActivity(Context context, String title, String spotKey, int mode, boolean enableZoom) {
        if (context == null) {
            return;
        }
        start(context, new Intent(context, InfoSpotActivity.class), title, spotKey, mode, enableZoom);
    }

    protected static void start(Context context, Intent intent, String title, String spotKey, int mode, boolean enableZoom) {
        // A null or empty key ends the call without starting anything, since onCreate would have
        // no spot to request.
        if (context == null || TextUtils.isEmpty(spotKey)) {
            return;
        }
        if (title != null) {
            intent.putExtra(KEY_TOOLBAR_TITLE, title);
        }
        intent.putExtra(KEY_SPOT, spotKey);
        intent.putExtra(KEY_MODE, mode);
        intent.putExtra(KEY_ENABLE_ZOOM, enableZoom);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as an application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // Only an Activity can override its transition, so other contexts start the screen with
        // the default animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.setVisible(true, loaderView);
        DIManager.getAppComponent().getMSpotsManager().getMSpotValue(getIntent().getStringExtra(KEY_SPOT), true,
                new MSpotsManager.MSpotValueListener() {
                    @Override
                    public void onValueReceived(String spotKey, String value) {
                        // The value can arrive after the screen is gone, so it is loaded only
                        // while the activity is usable and the web view exists.
                        if (ViewUtils.canUse(InfoSpotActivity.this) && webView != null) {
                            webView.loadDataWithBaseURL(null, value, "text/html", "utf-8", null);
                        }
                    }

                    @Override
                    public void onCallFailed(String spotKey) {
                        if (ViewUtils.canUse(InfoSpotActivity.this)) {
                            ViewUtils.setVisible(false, loaderView);
                            Toast.makeText(InfoSpotActivity.this, R.string.default_error, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void setUpWebViewDefaults(WebView webView) {
        super.setUpWebViewDefaults(webView);
        // Built-in zoom follows the intent flag, which is false when absent, while the on-screen
        // zoom buttons stay hidden so only pinch zoom is offered.
        webView.getSettings().setBuiltInZoomControls(getIntent().getBooleanExtra(KEY_ENABLE_ZOOM, false));
        webView.getSettings().setDisplayZoomControls(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The closing transition runs only when the back press actually finishes the activity.
        if (isFinishing()) {
            overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit);
        }
    }
}
