package com.zaldenex.sdk.android.models.connection;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaldenex.sdk.android.R;

/**
 * This class is the WebViewClient for the TFWebView. It handles url action hooks.
 * Currently it can open external links in a separate window.
 */
public class TFWebViewClient extends WebViewClient {

    TFAPI mApi = null;
    TFAnalytics.TFAnalyticsEventCategory evtCategory;
    Context mContext;
    ProgressDialog mProgressDialog;

    public TFWebViewClient(Context context) {
         mContext = context;

         // Initialize Progress Dialog properties
         mProgressDialog = new ProgressDialog(context);
    }

    public TFWebViewClient(Context context, TFAPI api, TFAnalytics.TFAnalyticsEventCategory category) {
        mApi = api;
        evtCategory = category;
        mContext = context;

        // Initialize Progress Dialog properties
        mProgressDialog = new ProgressDialog(context);
    }

    /**
     * Every non-null URL is handed to an external ACTION_VIEW activity and blocked here. The web
     * view itself never navigates past its first load. A URL that no app can handle is ignored.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null) {
            // Open external links in a separate window
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
            try {
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this URL; stay on the current page
            }
            return true;
        }

        return false;
    }

    /**
     * The isShowing check keeps repeated page starts from calling show() again on a dialog that is
     * already visible.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

        // Start and show the progress dialog
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.setMessage(mContext.getResources().getString(R.string.progress_loading));
            mProgressDialog.show();
        }

        super.onPageStarted(view, url, favicon);
    }

    public void onPageFinished(WebView view, String url) {

        // Stop and hide the progress dialog
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

        // evaluateJavascript exists only from KitKat (API 19). Older versions run the same script
        // through a javascript: URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The hooks are injected again after every finished page. They need a page-side tfc
            // object and a JavaScript object named Android exposed with closeWebView and addToBag.
            view.evaluateJavascript(getJSClosure(), null);
        }
        else {
            view.loadUrl("javascript:" + getJSClosure());
        }
        super.onPageFinished(view, url);
    }

    private String getJSClosure() {
        String registerCloseHook = "tfc.event('close', function() { Android.closeWebView(); }); ";
        String registerATBHook = "tfc.event('addtobag', function(data) { var json = JSON.stringify(data); Android.addToBag(json); });";
        return registerCloseHook + registerATBHook;
    }
}
