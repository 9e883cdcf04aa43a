package es.braratra.elvatec.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import java.net.URISyntaxException;

/**
 * Hands urls over to other apps.
 */
public class IntentUtils {

    private static final String TAG = IntentUtils.class.getSimpleName();
    private static final String MARKET_URL = "market://details?id=%s";
    private static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=%s";
    private static final String REFERRER_PARAM = "&referrer=%s";
    /**
     * Extra of "intent:" urls naming the page to load when no app can take them.
     */
    private static final String BROWSER_FALLBACK_URL = "browser_fallback_url";

    private IntentUtils() {
    }

    public static boolean canLaunchActivity(Context context, Intent intent) {
        return context != null && intent != null && intent.resolveActivity(context.getPackageManager()) != null;
    }

    private static boolean startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            AppUtils.log(TAG, e);
            return false;
        }
    }

    /**
     * Opens the url in whichever app takes it (a browser for web pages). Returns whether one did.
     */
    public static boolean openActionView(Context context, String url) {
        return !TextUtils.isEmpty(url) && startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens a custom-scheme url in the app that handles it.
     */
    public static boolean openApp(Activity activity, String url) {
        return ViewUtils.canUse(activity) && openActionView(activity, url);
    }

    /**
     * Opens an "intent:" url in the app it names. When no app takes it, the page of its
     * browser_fallback_url is loaded in the web view instead. Returns false when neither works.
     */
    public static boolean openApp(String url, WebView view) {
        if (view == null || TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            if (canLaunchActivity(view.getContext(), intent) && startActivity(view.getContext(), intent)) {
                return true;
            }
            String fallbackUrl = intent.getStringExtra(BROWSER_FALLBACK_URL);
            if (!TextUtils.isEmpty(fallbackUrl)) {
                view.loadUrl(fallbackUrl);
                return true;
            }
        } catch (URISyntaxException e) {
            AppUtils.log(TAG, e);
        }
        return false;
    }

    /**
     * Opens the PDF at the url in a viewer app, or else in the browser.
     */
    public static void getPdfFromUrl(String url, Activity activity) {
        if (!ViewUtils.canUse(activity) || TextUtils.isEmpty(url)) {
            return;
        }
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setDataAndType(Uri.parse(url), "application/pdf");
        if (!canLaunchActivity(activity, pdfIntent) || !startActivity(activity, pdfIntent)) {
            openActionView(activity, url);
        }
    }

    /**
     * The app's page in the Play Store app, or on the Play Store web when the app is missing. The
     * referrer, when there is one, goes along.
     */
    public static void openPlayStore(Activity activity, String appPackageName, String referrer) {
        if (!ViewUtils.canUse(activity) || TextUtils.isEmpty(appPackageName)) {
            return;
        }
        String referrerParam = TextUtils.isEmpty(referrer) ? "" : String.format(REFERRER_PARAM, Uri.encode(referrer));
        if (!openActionView(activity, String.format(MARKET_URL, appPackageName) + referrerParam)) {
            openActionView(activity, String.format(PLAY_STORE_URL, appPackageName) + referrerParam);
        }
    }
}
