/*
 * Shows a lock screen as HTML in a WebView and lets the user skip it for the rest of the session.
 * initializeView sets up the WebView and calls onLockSpotReceived, which installs a WebViewClient
 * and then calls loadWebView. The client sends store links, PDFs and certain download pages out of
 * the WebView. loadWebView takes the HTML from the launch listener, then the session's updated
 * lock HTML, then the stored lock HTML, and falls back to a bundled error page. The ignore button
 * sets a session flag and starts the launch activity again.
 */
package es.braratra.elvatec.ui.lock.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.AppConstants;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.MSpotItemBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.lock.contract.LockContract;
import es.braratra.elvatec.ui.splash.activity.LaunchActivity;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

public class LockFragment extends QuaravoFragment implements LockContract.View {

    /**
     * A URL goes to an external browser from isChinaDownloadApp only when it contains both of
     * these substrings.
     */
    private static final String URL_DUTTI_CHINA_INIT = "shop-cn.example";
    private static final String URL_DUTTI_CHINA_DOWNLOAD_LINKS = "smart-app-c1791035.html";

    /**
     * Set by LockFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.lock_webview)
    WebView webView;

    @BindView(R.id.fragment_lock_ignore_button)
    View ignoreLockButton;

    /**
     * Set by LockFragment_MembersInjector and returned by getPresenter.
     */
    @Inject
    LockContract.Presenter presenter;

    /**
     * Supplies the lock HTML, the store data used for placeholder substitution and the ignore-lock
     * flag.
     */
    @Inject
    SessionData sessionData;

    public static LockFragment newInstance() {
        return new LockFragment();
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeView() {
        // The user agent is set before any load, so the first request already carries it.
        webView.getSettings().setUserAgentString(AppConstants.getUserAgent());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of WebView content is switched off on API 19 and up, where this
            // static setter exists.
            WebView.setWebContentsDebuggingEnabled(false);
        }
        // The client is installed and the first load runs here, so the page appears as soon as the
        // view is set up.
        onLockSpotReceived(null);
    }

    @Override
    public void onLockSpotReceived(MSpotItemBO spot) {
        // Each call replaces any earlier client, so the URL rules below apply to every resource
        // loaded afterwards.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String url) {
                // Every resource URL is checked. URLs the market helper accepts go to the store
                // screen. Otherwise, URLs containing .pdf or both download markers open in an
                // external app, and the rest load normally.
                if (!MarketHelper.canOpenWithMarketApp(url)) {
                    if (url.contains(".pdf") || isChinaDownloadApp(url)) {
                        openUriOnWebBrowser(url);
                    } else {
                        super.onLoadResource(view, url);
                    }

                } else {
                    // Once the URL has been handed to the store screen, the lock HTML is loaded
                    // again so the WebView shows the lock page.
                    DIManager.getAppComponent()
                            .getNavigationManager().goToPlayStoreToRateApp(getActivity(), url);
                    loadWebView();
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every certificate error cancels the load instead of proceeding, so a page with
                // an invalid certificate is not shown.
                handler.cancel();
            }
        });

        loadWebView();
    }

    private boolean isChinaDownloadApp(String urlString) {
        // A null URL counts as not matching.
        if (urlString == null) {
            return false;
        }

        return urlString.contains(URL_DUTTI_CHINA_INIT) && urlString.contains(URL_DUTTI_CHINA_DOWNLOAD_LINKS);
    }

    private void openUriOnWebBrowser(String pdfUrl) {

        try {
            // ACTION_VIEW lets the system choose an app for the URL. If there is none, the error
            // is logged and the user stays on the lock screen.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl));
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Log.e(LockFragment.class.getSimpleName(), "openPdfOnWebBrowser: error opening " + pdfUrl);
        }

    }

    /// --------------------------------------
    /// region Auxiliary Methods
    /// --------------------------------------

    private void loadWebView() {

        String html;

        // TextUtils.isEmpty treats null and empty the same way, so a source that returns either
        // falls through to the next one.
        if (!TextUtils.isEmpty(DIManager.getAppComponent().getLaunchListener().getHtml())) {
            html = DIManager.getAppComponent().getLaunchListener().getHtml();
        } else if (!TextUtils.isEmpty(sessionData.getLockHtmlUpdate())) {
            html = sessionData.getLockHtmlUpdate();
        } else {
            html = sessionData.getLockHtml();
        }

        if (!TextUtils.isEmpty(html)) {
            // A resource flag decides whether the store's country and language are substituted
            // into the HTML and the base URL.
            if(ResourceUtil.getBoolean(R.bool.url_lock_with_lang)) {
                loadLanguageLockHtml(html);
            }else {
                // The base URL gives relative links and scripts in the HTML a host to resolve
                // against.
                webView.loadDataWithBaseURL("https://www.store.example/", html, "text/html", "UTF-8", null);
            }
        } else {

            String result = "";

            try {
                // With no HTML from any source, the bundled raw error page is shown. If reading it
                // fails, result keeps its initial value and that is loaded.
                InputStream inputStream = getResources().openRawResource(R.raw.error);
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                // new String decodes the bytes with the platform default charset.
                result = new String(buffer);
                inputStream.close();
            } catch (IOException e) {
                AppUtils.log(e);
            }

            webView.loadDataWithBaseURL("https://www.store.example", result, "text/html", "UTF-8", null);
        }
    }

    private void loadLanguageLockHtml(String html) {
        // Each value falls back to an empty string when the session, its store or the field is
        // null. The country code is lowercased, so ES becomes es.
        String country = (sessionData != null && sessionData.getStore() != null && sessionData.getStore().getCountryCode() != null) ? sessionData.getStore().getCountryCode().toLowerCase() : "";
        String language = (sessionData != null && sessionData.getStore() != null && sessionData.getStore().getSelectedLanguage() != null && sessionData.getStore().getSelectedLanguage().getCode() != null) ? sessionData.getStore().getSelectedLanguage().getCode() : "";
        String storeId = (sessionData != null && sessionData.getStore() != null && sessionData.getStore().getId() != null) ? ""+sessionData.getStore().getId() : "";

        if(html != null) {
            // Literal placeholder tokens are replaced by single-quoted values, so
            // ItxApp.countryCode becomes 'es' and page scripts see a string literal.
            html = html.replace("ItxApp.countryCode", "\'" + country + "\'").replace("ItxApp.languageISOCode", "\'" + language + "\'").replace("ItxApp.storeId", "\'"+storeId+"\'");
        }

        if(BrandsUtils.isMassimo() && sessionData.getStore() != null && sessionData.getStore().getHostName() != null) {
            webView.loadDataWithBaseURL("https://" + sessionData.getStore().getHostName() + "/" + country + "/" + language, html, "text/html", "UTF-8", null);
        }else {
            webView.loadDataWithBaseURL("https://www.store.example/"+ country + "/" + language, html, "text/html", "UTF-8", null);
        }

    }

    @OnClick(R.id.fragment_lock_ignore_button)
    public void onIgnoreButtonClick() {
        // The flag is stored in the session before LaunchActivity starts, so it is already in
        // place when the launch flow runs.
        sessionData.setIgnoreLockThisSession(true);

        Intent mStartActivity = new Intent(getActivity(), LaunchActivity.class);
        // getActivity() is used without a check, so the fragment must be attached when the button
        // is clicked.
        getActivity().startActivity(mStartActivity);
    }
    /// endregion

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_lock;
    }
}
