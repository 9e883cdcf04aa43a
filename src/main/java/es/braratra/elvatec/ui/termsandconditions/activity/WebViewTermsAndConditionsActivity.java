/*
 * Shows legal texts in a web view, either as HTML fetched from mSpots and joined, or as a loaded
 * web page. startUrlForResult writes the mode under KEY_MODE; onCreate reads it and, in spot
 * modes, sends one requestSpot per needed text. Each listener stores its text and calls showSpots,
 * which renders only once every needed text has arrived.
 */
package es.braratra.elvatec.ui.termsandconditions.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.WebViewBaseActivity;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Inject;

/**
 * Shows the privacy policy, the terms and conditions, or both one after the other. They come from
 * their mSpots, except in MODE_FULL_URL_NON_SPOT, where the web page is loaded: the URL given, or
 * the store's terms page.
 */
public class WebViewTermsAndConditionsActivity extends WebViewBaseActivity {

    /**
     * Values stored under KEY_MODE; MODE_FULL is also the default when the extra is missing.
     */
    public static final int MODE_FULL = 0;
    public static final int MODE_ONLY_PRIVACY = 1;
    public static final int MODE_ONLY_TERMS = 2;
    public static final int MODE_FULL_URL_NON_SPOT = 3;

    /**
     * Every launch through startUrlForResult uses this code, so callers match it in
     * onActivityResult.
     */
    public static final int REQUEST_CODE = 7412;

    private static final String KEY_MODE = "KEY_MODE";
    private static final String PRIVACY_POLICY_SPOT = "APP2_ESpot_PrivacyPolicy";
    private static final String TERMS_SPOT = "APP2_ESpot_GeneralConditions";

    @Inject
    MSpotsManager mSpotsManager;

    @Inject
    SessionData sessionData;

    /**
     * null means still pending, empty means the fetch failed; showSpots relies on that difference.
     */
    private String privacyHtml;
    private String termsHtml;

    /**
     * Does nothing when activity can't be used. In MODE_FULL_URL_NON_SPOT the base helper starts
     * it with url and title; otherwise the title goes in as a resource id and the screen slides
     * up.
     */
    public static void startUrlForResult(Activity activity, String url, @StringRes int title, int mode) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, WebViewTermsAndConditionsActivity.class);
            intent.putExtra(KEY_MODE, mode);
            if (mode == MODE_FULL_URL_NON_SPOT) {
                startUrlWebViewActivityForResult(activity, url, title, intent, REQUEST_CODE);
            } else {
                intent.putExtra(KEY_TOOLBAR_TITLE_RESOURCE, title);
                activity.startActivityForResult(intent, REQUEST_CODE);
                activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DIManager.getAppComponent().inject(this);
        int mode = getIntent().getIntExtra(KEY_MODE, MODE_FULL);
        if (mode == MODE_FULL_URL_NON_SPOT) {
            // Nothing is loaded here when a URL extra exists. Without one, the store's terms page
            // is built from country code and selected language; with no store or language, nothing
            // loads.
            if (TextUtils.isEmpty(getIntent().getStringExtra(KEY_URL))) {
                StoreBO store = sessionData.getStore();
                if (store != null && store.getSelectedLanguage() != null) {
                    webView.loadUrl(BrandConstants.URL_TERMS_AND_CONDITIONS(store.getCountryCode(),
                            store.getSelectedLanguage().getLocalCode()));
                }
            }
            return;
        }
        ViewUtils.setVisible(true, loaderView);
        // MODE_FULL sends both requests; showSpots renders after the second answer, whichever
        // arrives first.
        if (mode != MODE_ONLY_TERMS) {
            requestSpot(PRIVACY_POLICY_SPOT, mode);
        }
        if (mode != MODE_ONLY_PRIVACY) {
            requestSpot(TERMS_SPOT, mode);
        }
    }

    private void requestSpot(String spotKey, int mode) {
        mSpotsManager.getMSpotValue(spotKey, true, new MSpotsManager.MSpotValueListener() {
            @Override
            public void onValueReceived(String key, String value) {
                // Any key other than the privacy one counts as terms, which holds because only
                // these two keys are requested.
                if (PRIVACY_POLICY_SPOT.equals(key)) {
                    privacyHtml = value;
                } else {
                    termsHtml = value;
                }
                showSpots(mode);
            }

            @Override
            public void onCallFailed(String key) {
                if (PRIVACY_POLICY_SPOT.equals(key)) {
                    // Empty rather than null, so a failed text counts as arrived and the other one
                    // can still be shown.
                    privacyHtml = "";
                } else {
                    termsHtml = "";
                }
                showSpots(mode);
            }
        });
    }

    /**
     * Shows the texts once every one the mode needs has arrived.
     */
    private void showSpots(int mode) {
        // E.g. MODE_ONLY_PRIVACY: needsPrivacy true, needsTerms false, so rendering waits only for
        // privacyHtml.
        boolean needsPrivacy = mode != MODE_ONLY_TERMS;
        boolean needsTerms = mode != MODE_ONLY_PRIVACY;
        // Also returns once the activity can't be used, so a late callback leaves the web view
        // alone.
        if (!ViewUtils.canUse(this) || (needsPrivacy && privacyHtml == null) || (needsTerms && termsHtml == null)) {
            return;
        }
        StringBuilder html = new StringBuilder();
        if (needsPrivacy) {
            html.append(privacyHtml);
        }
        if (needsTerms) {
            html.append(termsHtml);
        }
        // Privacy HTML comes before terms when both are present.
        webView.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
    }

    @Override
    public void onBackPressed() {
        // Result is set before super, so back always reports RESULT_OK; the exit slide applies
        // only when the screen is really finishing.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
        if (isFinishing()) {
            overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit);
        }
    }
}
