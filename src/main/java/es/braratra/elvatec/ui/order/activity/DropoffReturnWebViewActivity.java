/*
 * Shows the drop-off return page in a WebView and offers a button that continues to a return
 * request. Callers use startActivitySpot or startActivityDefault, which fill the HTML extra and
 * hand over to startActivity. A resource flag there can send the user to DropoffReturnViewActivity
 * instead. The static spotUrl written at launch is later read by onCreate, by link interception
 * and by onHtmlReceived. onCreate either loads the page itself through loadDefaultUrl or leaves it
 * to the presenter, and the View callbacks below can then load or replace the page.
 */
package es.braratra.elvatec.ui.order.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.AppConstants;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.WebViewBaseActivity;
import es.braratra.elvatec.ui.order.contract.DropoffReturnWebviewContract;
import es.braratra.elvatec.ui.order.presenter.DropoffReturnWebviewPresenter;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.regex.Matcher;

import javax.inject.Inject;

public class DropoffReturnWebViewActivity extends WebViewBaseActivity implements DropoffReturnWebviewContract.View {

    /**
     * Static, so every instance shares one value. It is written by startActivity just before
     * launching and read after creation, and it keeps its value after the activity finishes until
     * the next launch overwrites it. The static-page branch of startActivity does not update it.
     */
    private static String spotUrl;

    /**
     * Bound by ButterKnife in onCreate. Its enabled state follows the page's loading progress in
     * the chrome client.
     */
    @BindView(R.id.return_request) View returnRequestButton;

    /**
     * Injected at the start of onCreate, so it is null before that point.
     */
    @Inject DropoffReturnWebviewPresenter presenter;

    /**
     * Puts the HTML into the intent unchanged, including an empty string, and does no spot URL
     * splice. A null html leaves the extra out.
     */
    public static void startActivitySpot(Activity activity, String html, String spotUrl) {
        if (!ViewUtils.canUse(activity)) {
            return;
        }

        Intent intent = new Intent(activity, DropoffReturnWebViewActivity.class);

        // Only null is filtered here; an empty string is still stored as the HTML extra.
        if (html != null) {
            intent.putExtra(KEY_HTML, html);
        }

        DropoffReturnWebViewActivity.startActivity(activity, intent, spotUrl);
    }

    public static void startActivityDefault(Activity activity, String html, String spotUrl) {
        if (!ViewUtils.canUse(activity)) {
            return;
        }

        Intent intent = new Intent(activity, DropoffReturnWebViewActivity.class);

        // Empty or null html adds no HTML extra at all, so loadDefaultUrl later falls back to the
        // other extras.
        if(!TextUtils.isEmpty(html)) {
            if(!TextUtils.isEmpty(spotUrl)) {
                // Only the first <a href=" marker gets the spot; html without one is kept as it is.
                // For "x<a href=\"old" and spot "S", the result is "x<a href=\"Sold".
                String newhtml = html.replaceFirst("<a href=\"", Matcher.quoteReplacement("<a href=\"" + spotUrl));
                intent.putExtra(KEY_HTML, newhtml);
            } else {
                intent.putExtra(KEY_HTML, html);
            }
        }

        DropoffReturnWebViewActivity.startActivity(activity, intent, spotUrl);
    }

    /**
     * Common launch path. The intent is used only in the WebView branch; the static-page branch
     * passes on nothing but spotUrl.
     */
    public static void startActivity(Activity activity, Intent intent, String spotUrl) {
        if (!ViewUtils.canUse(activity)) {
            return;
        }

        if(ResourceUtil.getBoolean(R.bool.droppoff_static_view_page)) {
            // The intent built by the caller, including its HTML, is dropped here.
            DropoffReturnViewActivity.startActivity(activity, spotUrl);
        } else {
            // Assigned from a static method, so this flag is static as well. Setting it to false
            // makes onCreate pick R.id.webview instead of R.id.webview2.
            resizeWebView = false;

            DropoffReturnWebViewActivity.spotUrl = spotUrl;

            // Reuses an instance already on top of the task instead of stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // onCreate uses this title resource only when no KEY_TOOLBAR_TITLE string is present.
            intent.putExtra(KEY_TOOLBAR_TITLE_RESOURCE, R.string.dropoff_return);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbarBack(true)
                .setToolbarBackIcon(R.drawable.toolbar_back)
                .setContentLayout(R.layout.activity_dropoff_return_webview);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before presenter.initializeView further down, or presenter would be
        // null.
        DIManager.getAppComponent().inject(this);

        ButterKnife.bind(this);

        // Only one of the two WebViews in the layout is made visible and used. Every later call
        // goes to the one chosen here.
        if (resizeWebView) {
            webView = (WebView)findViewById(R.id.webview2);
            webView.setVisibility(View.VISIBLE);
        } else {
            webView = (WebView)findViewById(R.id.webview);
            webView.setVisibility(View.VISIBLE);
        }
        webView.getSettings().setUserAgentString(AppConstants.getUserAgent());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            }
        });

        if (getIntent().hasExtra(KEY_TOOLBAR_TITLE)) {
            titleView.setText(getIntent().getStringExtra(KEY_TOOLBAR_TITLE));
        } else {
            // Falls back to info_default_toolbar_title when neither a title string nor a title
            // resource was passed.
            int titleId = getIntent().getIntExtra(KEY_TOOLBAR_TITLE_RESOURCE, R.string.info_default_toolbar_title);
            titleView.setText(titleId);
        }

        setUpWebViewDefaults(webView);

        // Restores the WebView's saved back/forward history after an activity recreation.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        }

        setWebViewClients();

        // The view is handed to the presenter before either loading path below runs.
        presenter.initializeView(this);

        // With return_inverted_flow set, the page comes straight from the spot URL or the intent
        // extras, and the presenter's onPostCreate is never called.
        if (ResourceUtil.getBoolean(R.bool.return_inverted_flow)){
            loadDefaultUrl(spotUrl);
        } else {
            presenter.onPostCreate();
        }

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.return_request) public void onReturnRequestClick() {
        // The brand check chooses the next step: pull brands go to a return summary, and the
        // others go to product selection.
        if (BrandsUtils.isPull()) {
            ReturnSumaryActivity.startActivity(this);
        } else {
            SelectReturnProductsActivity.startActivity(this);
        }
    }

    /**
     * Does not call super. The activity finishes, may reopen the return type choice depending on a
     * resource flag, and then plays the slide-back animation.
     */
    @Override public void onBackPressed() {
        finish();
        if(ResourceUtil.getBoolean(R.bool.go_back_to_select_return_type_from_dropoint_webview)) {
            SelectReturnTypeActivity.startActivity(DropoffReturnWebViewActivity.this);
        }
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }

    //region WebViewBaseActivity
    @Override protected void setWebViewClients() {
        // While the loader is showing, the return button stays disabled. For example, progress 40
        // shows the loader and disables the button, and progress 100 hides it and enables the
        // button. If loaderView is null, the button keeps its current state.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                if (loaderView != null) {
                    loaderView.setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
                    if (loaderView.getVisibility() == View.VISIBLE) {
                        returnRequestButton.setEnabled(false);
                    } else {
                        returnRequestButton.setEnabled(true);
                    }
                }
            }

        });

        // Every link tap is taken out of the WebView and handed to an external ACTION_VIEW
        // activity. When spotUrl is non-empty, any tapped link opens spotUrl instead of its own
        // target.
        webView.setWebViewClient(new WebViewClient() {

            // Used on API 21 and above; the String overload below covers older platforms and
            // applies the same rule.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if(!TextUtils.isEmpty(spotUrl)) {
                    openUrl(spotUrl);
                } else {
                    openUrl(request.getUrl().toString());
                }

                // Returning true stops the WebView from loading the URL itself.
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(!TextUtils.isEmpty(spotUrl)) {
                    openUrl(spotUrl);
                } else {
                    openUrl(url);
                }

                return true;
            }

            private void openUrl(String url) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
    }
    //endregion

    @Override public void setLoading(boolean loading) {
        // Shows or hides the loader only. The return button is left unchanged here.
        if (loading) {
           loaderView.setVisibility(View.VISIBLE);
        } else {
            loaderView.setVisibility(View.GONE);
        }
    }

    /**
     * The message is not shown. The call passes null so the spot URL is skipped and only the
     * intent extras are tried.
     */
    @Override public void showErrorMessage(String message) {
        loadDefaultUrl(null);
    }

    /**
     * The parameter hides the static field, so only the argument decides whether the spot URL is
     * used. The order of sources is spot URL, then POST to KEY_URL, then KEY_URL, then KEY_HTML.
     * If none is present, nothing is loaded.
     */
    private void loadDefaultUrl(String spotUrl) {
        if (!TextUtils.isEmpty(spotUrl)) {
            webView.loadUrl(spotUrl);
        } else if (getIntent().hasExtra(KEY_POST)) {
            String url = getIntent().getStringExtra(KEY_URL);
            String params = getIntent().getStringExtra(KEY_POST);
            // POST needs KEY_URL as well. The params string is turned into bytes with the platform
            // default charset.
            webView.postUrl(url, params.getBytes());
        } else if (getIntent().hasExtra(KEY_URL)) {
            String url = getIntent().getStringExtra(KEY_URL);
            webView.loadUrl(url);
        } else if (getIntent().hasExtra(KEY_HTML)) {
            String html = getIntent().getStringExtra(KEY_HTML);

            webView.getSettings().setDefaultTextEncodingName("utf-8");
            // A null base URL is passed, so relative links in the HTML have no origin to resolve
            // against.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    @Override public void onHtmlReceived(String html) {
        // Same splice as startActivityDefault, using the static spotUrl; html without an <a href="
        // or with no spot URL is loaded as it is.
        String newhtml = TextUtils.isEmpty(spotUrl) ? html
                : html.replaceFirst("<a href=\"", Matcher.quoteReplacement("<a href=\"" + spotUrl));
        // Unlike the KEY_HTML path in loadDefaultUrl, this uses loadData with no base URL.
        webView.loadData(newhtml, "text/html", "UTF-8");
    }

}
