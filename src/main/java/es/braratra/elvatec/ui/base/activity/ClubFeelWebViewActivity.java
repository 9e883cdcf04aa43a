/*
 * Opens with or without a result and carries its origin as an extra. On create it shows the loader
 * and asks the mSpots manager for the club spot value; the listener then loads that value as an
 * address or as HTML. The intent has no KEY_URL or KEY_HTML, so the base onStart loads nothing
 * itself and the page comes only from the listener.
 */
package es.braratra.elvatec.ui.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.WebViewBaseActivity;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.mspots.MSpotsManager;

/**
 * Web page of the loyalty club (sign up and benefits). Its address, or its HTML, is kept in the
 * club mSpot; the origin travels as INTENT_FROM.
 */
public class ClubFeelWebViewActivity extends WebViewBaseActivity {

    /**
     * Nothing is started unless the calling activity is usable.
     */
    public static void startActivity(Activity activity, NavigationFrom from) {
        if (ViewUtils.canUse(activity)) {
            activity.startActivity(buildIntent(activity, from));
            activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
        }
    }

    /**
     * The result goes to the fragment when there is one, otherwise to the activity.
     */
    public static void startActivityForResult(Activity activity, Fragment fragment, int requestCode, NavigationFrom from) {
        // When a fragment is given, its activity becomes the origin and goes through the same
        // canUse check as a plain activity.
        Activity origin = fragment != null ? fragment.getActivity() : activity;
        if (!ViewUtils.canUse(origin)) {
            return;
        }
        Intent intent = buildIntent(origin, from);
        if (fragment != null) {
            // Starting from the fragment sends onActivityResult to that fragment with this request
            // code.
            fragment.startActivityForResult(intent, requestCode);
        } else {
            origin.startActivityForResult(intent, requestCode);
        }
        // The transition is set on the origin in both cases, because a fragment cannot override
        // it.
        origin.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
    }

    private static Intent buildIntent(Activity activity, NavigationFrom from) {
        Intent intent = new Intent(activity, ClubFeelWebViewActivity.class);
        intent.putExtra("INTENT_FROM", from);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loader is shown before the asynchronous request. It stays until the chrome client
        // reports progress 100 after a load, or until the listener hides it on a null value or a
        // failure.
        ViewUtils.setVisible(true, loaderView);
        DIManager.getAppComponent().getMSpotsManager().getMSpotValue(ResourceUtil.getString(R.string.mspot__club_feel_web), true,
                new MSpotsManager.MSpotValueListener() {
                    @Override
                    public void onValueReceived(String spotKey, String value) {
                        // The value may arrive after the screen has closed; this check keeps the
                        // web view from being touched then.
                        if (!ViewUtils.canUse(ClubFeelWebViewActivity.this)) {
                            return;
                        }
                        if (value == null) {
                            ViewUtils.setVisible(false, loaderView);
                            return;
                        }
                        // The value is trimmed first. A value with surrounding spaces that starts
                        // with "https" therefore still counts as an address, since it starts with
                        // "http". Anything else is loaded as HTML with no base URL, so relative
                        // links in it do not resolve.
                        String content = value.trim();
                        if (content.startsWith("http")) {
                            webView.loadUrl(content);
                        } else {
                            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                        }
                    }

                    @Override
                    public void onCallFailed(String spotKey) {
                        // A failed call only hides the loader, leaving the page blank.
                        ViewUtils.setVisible(false, loaderView);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit slide plays only when back actually closes the screen, not when it steps back
        // through the page history.
        if (isFinishing()) {
            overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit);
        }
    }
}
