/*
 * Displays a web page inside a WebView and connects it to the app. The static startUrl overloads
 * pack the URL and analytics extras into a single-top intent. onCreate injects dependencies, binds
 * views, configures the WebView, may add a register-disabled query parameter, registers two
 * JavaScript bridges and hands the URL to the presenter, which can drive the page through loadUrl
 * and showLoading. While browsing, links with the app's own scheme go to the presenter instead of
 * loading, each finished page gets a script that routes video taps to VideoActivity, and JSON
 * posted by the page goes to presenter.processLandingData.
 */
package es.braratra.elvatec.ui.base.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.constants.AppConstants;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsMicrosite;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.base.VideoActivity;
import es.braratra.elvatec.ui.base.contract.MicrositeContract;
import es.braratra.elvatec.ui.base.viewmodel.MicrositeAnalyticsViewModel;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class MicrositeActivity extends QuaravoActivity implements MicrositeContract.View {

    /**
     * Extra keys for category data; the matching getters hand these values to the analytics view
     * model in onResume.
     */
    private static final String CATEGORY_PATH = "CATEGORY_PATH";
    private static final String CATEGORY_NAME = "CATEGORY_NAME";
    private static final String CATEGORY_KEY_SAFE = "CATEGORY_KEY_SAFE";
    public static final String LOOKBOOK_JS_SERVICE = "LookbookJSService";
    protected static final String KEY_COMES_FROM_DEEP_LINK = "KEY_COMES_FROM_DEEP_LINK";
    /**
     * Query parameter name added by getUrlWhenIsClubFeelUser; its value is IS_CLUB_FEEL_USER or
     * IS_NOT_CLUB_FEEL_USER.
     */
    protected static final String DISABLE_REGISTER_PATH = "disableRegister";
    protected static String KEY_TOOLBAR_TITLE = "KEY_TOOLBAR_TITLE";
    protected static String KEY_URL = "KEY_URL";
    protected static final int IS_CLUB_FEEL_USER = 1;
    protected static final int IS_NOT_CLUB_FEEL_USER = 0;
    /**
     * Assigned by findViewById in onCreate rather than by the view binding, so it is null until
     * then.
     */
    protected WebView webView;
    protected static final String ANALYTICS_PROCEDENCE_WEB_VIEW = "ANALYTICS_PROCEDENCE_WEB_VIEW";

    /**
     * Hosts whose SSL errors onReceivedSslError lets through; the match also accepts any subdomain
     * of them.
     */
    protected static String HOST_CHINA_GOV = "wap.scjgj.sh.gov.cn";
    protected static String HOST_CHINA_GOV_2 = "beian.gov.cn";

    /**
     * Bound as optional, so it can be null when the chosen toolbar layout has no title view;
     * loaderView below is bound as required.
     */
    @BindView(R.id.toolbar_title)
    protected TextView titleView;
    @BindView(R.id.loading)
    protected View loaderView;

    @Inject
    MicrositeContract.Presenter presenter;
    @Inject
    public SessionData sessionData;
    /**
     * Created in onCreate, which the lifecycle runs before onResume reads it.
     */
    private MicrositeAnalyticsViewModel micrositeAnalyticsViewModel;


    /**
     * The cast means context must be an Activity, otherwise a ClassCastException is thrown; only
     * this overload checks canUse before starting.
     */
    public static void startUrl(Context context, String url, ProcedenceAnalyticsMicrosite procedence) {
        if(ViewUtils.canUse((Activity)context)){
          Intent intent = getMicrositeBaseIntent(context, url);
          intent.putExtra(ANALYTICS_PROCEDENCE_WEB_VIEW, procedence);
          context.startActivity(intent);
        }
    }

    /**
     * Setting the title extra makes getToolbarBuilder pick the text toolbar and onPostCreate show
     * the title.
     */
    public static void startUrl(Context context, String url, String title, ProcedenceAnalyticsMicrosite procedence) {
        Intent intent = getMicrositeBaseIntent(context, url);
        intent.putExtra(KEY_TOOLBAR_TITLE, title);
        intent.putExtra(ANALYTICS_PROCEDENCE_WEB_VIEW, procedence);
        context.startActivity(intent);
    }

    /**
     * The deep-link flag changes what back does in onBackPressed; the three category extras are
     * only read back for analytics.
     */
    public static void startUrl(Context context, String url, boolean comesFromDeepLink,
                                ProcedenceAnalyticsMicrosite procedence,
                                String categoryPath, String categoryName, String categoryKeySafe) {
        Intent intent = getMicrositeBaseIntent(context, url);
        intent.putExtra(KEY_COMES_FROM_DEEP_LINK, comesFromDeepLink);
        intent.putExtra(ANALYTICS_PROCEDENCE_WEB_VIEW, procedence);
        intent.putExtra(CATEGORY_PATH, categoryPath);
        intent.putExtra(CATEGORY_NAME, categoryName);
        intent.putExtra(CATEGORY_KEY_SAFE, categoryKeySafe);
        context.startActivity(intent);
    }

    @NonNull
    private static Intent getMicrositeBaseIntent(Context context, String url) {
        Intent intent = new Intent(context, MicrositeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(KEY_URL, url);
        return intent;
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        builder = getToolbarBuilder(super.configureActivityBuilder(builder).setContentLayout(R.layout.activity_webview));
        builder.setToolbarBackIcon(R.drawable.toolbar_back);
        return builder;
    }

    /**
     * A title extra always gets the text toolbar; otherwise the cart toolbar appears only when
     * sessionData is injected and its store is open for sale; every other case falls back to the
     * text toolbar.
     */
    protected UnderActivity.Builder getToolbarBuilder(UnderActivity.Builder builder){
      if (getIntent().hasExtra(KEY_TOOLBAR_TITLE)) {
        return builder.setToolbar(R.layout.toolbar_text_subtitle);
      }

      if (sessionData != null && sessionData.getStore().getOpenForSale()) {
        return builder.setToolbar(R.layout.toolbar_main_cart);
      }

      return builder.setToolbar(R.layout.toolbar_text_subtitle);

    }


    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        // Injection runs first, before super.onCreate, so the injected fields are already set when
        // anything from that call on reads them.
        DIManager.getAppComponent().inject(this);
        super.onCreate(savedInstanceBundle);
        String url = null;
        Intent intent = getIntent();
        ProcedenceAnalyticsMicrosite procedence = null;
        // Without an intent both the URL and the procedence stay null.
        if (intent != null) {
            url = intent.getStringExtra(KEY_URL);
            procedence = (ProcedenceAnalyticsMicrosite) intent.getSerializableExtra(ANALYTICS_PROCEDENCE_WEB_VIEW);
        }
        // A missing procedence extra falls back to NOT_SPECIFIED_BY_DEVELOPER, so the view model
        // never receives null.
        if (procedence == null) {
            procedence = ProcedenceAnalyticsMicrosite.NOT_SPECIFIED_BY_DEVELOPER;
        }

        presenter.initializeView(this);

        ButterKnife.bind(this);
        initializeViewModel(procedence);

        webView = (WebView) findViewById(R.id.webview);

        // The loader is shown from the start and hidden when progress reaches 100 or when
        // showLoading(false) is called.
        webView.setVisibility(View.VISIBLE);
        loaderView.setVisibility(View.VISIBLE);

        setWebViewSettings();
        setWebViewClients();

        // Only a non-empty URL gets the parameter, and only when the resource flag is true; for
        // example a URL ending in page?a=b becomes page?a=b&disableRegister=1 for a club feel
        // user.
        if (StringExtensions.isNotEmpty(url)) {
            if (ResourceUtil.getBoolean(R.bool.should_send_parameter_register_disabled_when_is_club_feel_user)) {
                url = getUrlWhenIsClubFeelUser(url);
            }
        }
        webView.addJavascriptInterface(new JSVideoServiceInterface(), LOOKBOOK_JS_SERVICE); //this name has to match LookbookJSService.process used by the injected javascript
        // Page scripts post JSON strings through this bridge name; ItxAppAndroidInterface parses
        // them.
        webView.addJavascriptInterface(new ItxAppAndroidInterface(), "itxAppAndroid");
        // The URL, possibly null or unchanged, goes to the presenter, which decides what to load
        // through loadUrl.
        presenter.onViewCreated(url);
    }

    private void initializeViewModel(ProcedenceAnalyticsMicrosite procedence) {
        micrositeAnalyticsViewModel = ViewModelProviders.of(this).get(MicrositeAnalyticsViewModel.class);
        micrositeAnalyticsViewModel.initializeViewModel(procedence);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (getIntent().hasExtra(KEY_TOOLBAR_TITLE)) {
            if (titleView != null) {
                titleView.setText(getIntent().getStringExtra(KEY_TOOLBAR_TITLE));
            }
        }
    }

    @Override
    public void onBackPressed() {
      // When launched from a deep link, back goes to home and finishes this screen instead of
      // returning to the previous one; the slide transition is applied in both cases.
      Bundle extras = getIntent().getExtras();
      if (extras != null && extras.getBoolean(KEY_COMES_FROM_DEEP_LINK)) {
          navigationManager.goToHome(getActivity());
          finish();
      } else {
        super.onBackPressed();
      }

      overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }

    private void setWebViewClients() {
        // Progress below 100 leaves the loader as it is, so this callback only ever hides it.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (loaderView != null) {
                    loaderView.setVisibility(newProgress == 100 ? View.GONE : loaderView.getVisibility());
                }
            }
        });
        WebViewClient client = new WebViewClient() {
          // The request-based override (API 24 and up) and the older string-based one both
          // delegate to shouldOverrideRequest, so link handling is the same on every API level.
          @TargetApi(Build.VERSION_CODES.N)
          @Override
          public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return shouldOverrideRequest(url);
          }

          @Override
          public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
          }

          @Override
          public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return shouldOverrideRequest(url);
          }
          @Override
          public void onPageFinished(WebView view, String url) {
              super.onPageFinished(view, url);
              // Runs the JS script after every finished page, so each newly loaded page gets its
              // own video click handlers.
              view.loadUrl(String.format("javascript:%s", JS));
          }

          @Override
          public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // Proceeds only when the failing URL's host matches one of the two configured hosts;
            // any other error gets the default WebViewClient handling.
            if (allowSsLErrorURLChinaGov(error)) {
              handler.proceed();
            } else {
              super.onReceivedSslError(view, handler, error);
            }
          }
        };

      webView.setWebViewClient(client);
    }

  private boolean allowSsLErrorURLChinaGov(SslError error) {
    // A missing error or URL, or a URL without a host, never proceeds.
    if (error == null || TextUtils.isEmpty(error.getUrl())) {
      return false;
    }
    String host = Uri.parse(error.getUrl()).getHost();
    return !TextUtils.isEmpty(host) &&
            (isHostOrSubdomain(host, HOST_CHINA_GOV) || isHostOrSubdomain(host, HOST_CHINA_GOV_2));
  }

  /**
   * Both sides are lower-cased with Locale.ROOT so the result does not depend on the device
   * language; the leading dot keeps lookalikes out, e.g. expected example.org matches
   * m.example.org but not badexample.org.
   */
  private static boolean isHostOrSubdomain(String host, String expectedHost) {
    String normalizedHost = host.toLowerCase(java.util.Locale.ROOT);
    String normalizedExpected = expectedHost.toLowerCase(java.util.Locale.ROOT);
    return normalizedHost.equals(normalizedExpected) || normalizedHost.endsWith("." + normalizedExpected);
  }

  private String getUrlWhenIsClubFeelUser(String url) {
          // 1 for a club feel user and 0 otherwise; appendQueryParameter adds it after any
          // existing query and encodes it.
          int registerDisabled = UserUtils.isFeelUser() ? IS_CLUB_FEEL_USER : IS_NOT_CLUB_FEEL_USER;
          Uri uri = Uri.parse(url);
          uri = uri.buildUpon()
                  .appendQueryParameter(DISABLE_REGISTER_PATH, String.valueOf(registerDisabled))
                  .build();
          return uri.toString();
      }

    protected boolean shouldOverrideRequest(String url) {
        boolean result = false;
        if(url.startsWith("lefties://")){
            presenter.handleActionUrl(url.replace("lefties://",""));
           result = true;
        }
        return result;
    }

    @Override
    public void showLoading(boolean show) {
        if (loaderView != null) {
            loaderView.setVisibility(!show ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void showQuickMessage(int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMessage(String message) {
        // The dialog is only shown while the activity exists and is not finishing.
        if(getActivity() != null && !getActivity().isFinishing()) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }


    @OnClick({R.id.toolbar_icon})
    @Optional
    public void onCartIconClick() {
        CartActivity.startActivity(this);
    }

    @Override
    public String getCategoryPath() {
      Intent intent = getIntent();
      return intent != null ? intent.getStringExtra(CATEGORY_PATH) : null;
    }

    @Override
    public String getCategoryName() {
      Intent intent = getIntent();
      return intent != null ? intent.getStringExtra(CATEGORY_NAME) : null;
    }

  @Override
    protected void onResume() {
        super.onResume();
        // Each resume passes the current category extras to the analytics view model; each is null
        // when it was not set.
        presenter.onResume();
        micrositeAnalyticsViewModel.onResume(getCategoryPath(), getCategoryName(), getCategoryKeySafe());
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void setWebViewSettings() {
        WebSettings ws = webView.getSettings();
        // JavaScript is needed by both bridges and by the injected script; media may play without
        // a tap; wide viewport with overview mode fits the page to the screen width.
        ws.setJavaScriptEnabled(true);
        ws.setUserAgentString(getUserAgent());
        ws.setMediaPlaybackRequiresUserGesture(false);
        ws.setDomStorageEnabled(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of WebView contents stays off; the version check is there because
            // this call exists only from KitKat on.
            WebView.setWebContentsDebuggingEnabled(false);
        }
        setSizeFont();
    }

    protected void setSizeFont() {
        // getDimension returns pixels already scaled for the display and the cast drops the
        // fraction, e.g. 16sp at a scaled density of 2.5 gives 40.
        webView.getSettings().setDefaultFontSize((int) getResources().getDimension(R.dimen.sp16));
    }

    /**
     * Returns the WebView's default user agent followed by the app's own user agent.
     *
     * @return the combined user agent
     */
    protected String getUserAgent() {
        // Reads the current string, so running setWebViewSettings twice would append the app
        // suffix a second time.
        String userAgent = webView.getSettings().getUserAgentString();//default user agent, webview
        return userAgent + " " + AppConstants.getUserAgent();
    }

    @Override
    protected void onDestroy() {
        // Loading a blank page after super.onDestroy replaces the current page so its content
        // stops running; presenter is checked for null first.
        super.onDestroy();
        webView.loadUrl("about:blank");
        if(presenter != null){
            presenter.onDestroy();
        }
    }

  /**
   * Not part of the contract overrides; onResume passes it to analytics together with the category
   * path and name.
   */
  public String getCategoryKeySafe() {
    Intent intent = getIntent();
    return intent != null ? intent.getStringExtra(CATEGORY_KEY_SAFE) : null;
  }

  /**
   * Called by the injected script's video click handlers with the video's current source;
   * JavascriptInterface methods run on a WebView background thread, not the UI thread.
   */
  class JSVideoServiceInterface {

    @JavascriptInterface
    public void process(String videoUrl) {
      Log.d("about to play: ", videoUrl);
      VideoActivity.start(MicrositeActivity.this, videoUrl);
    }
  }

  /**
   * Parses the message posted by the page and passes the object to the presenter; invalid JSON is
   * only logged and the message is dropped.
   */
  class ItxAppAndroidInterface {

    @JavascriptInterface
    public void postMessage(String jsonStr) {
      try {
        JSONObject jsonObject = new JSONObject(jsonStr);
        presenter.processLandingData(jsonObject);
      } catch (JSONException e) {
        AppUtils.log(e);
      }
    }
  }

  /**
   * Script injected after each page load: if $ evaluates truthy, once the document is ready it
   * tries every 2 seconds, at most 4 times (about 8 seconds), to find video elements and give each
   * a click handler calling LookbookJSService.process with its source; it stops as soon as any
   * videos are found.
   */
  protected static String JS = "" +
          "if ($) {\n" +
          "\n" +
          "\tvar videosLoaded = false;\n" +
          "\tvar attemptsLeft = 4;\n" +
          "\n" +
          "\tvar setOnClick = function() {\n" +
          "\n" +
          "\t\tconsole.log('about to try to load videos and set onclick for activity ', attemptsLeft);\n" +
          "\n" +
          "\t\tsetTimeout(function(){\n" +
          "\t\t\n" +
          "\t\t\tvar videos = document.getElementsByTagName('video');\n" +
          "\t\t    if (typeof videos === 'object' && typeof videos != null && videos.length > 0) {\n" +
          "\t\t       for (var i = videos.length - 1; i >= 0; i--) {\n" +
          "\t\t\t        videos[i].onclick = function() { \n" +
          "\t\t\t    \t  LookbookJSService.process(this.currentSrc);\n" +
          "\t\t\t        };\n" +
          "\t\t    \t}\n" +
          "\t\t    \tvideosLoaded = true;\n" +
          "\t\t\t}\n" +
          "\t\t\tattemptsLeft -=1;\n" +
          "\n" +
          "\t\t\tif (!videosLoaded && attemptsLeft > 0) {\n" +
          "\t\t\t\tsetOnClick();\n" +
          "\t\t\t}\n" +
          "\n" +
          "\t\t}, 2000);\n" +
          "\t};\n" +
          "\n" +
          "\t$( document ).ready(function() {\n" +
          "    \t\n" +
          "\t\tsetOnClick();\n" +
          "\t    \n" +
          "\t});\n" +
          "}\n" +
          "";
}
