/*
 * Displays web content in an activity, taking it from exactly one of three intent sources: a URL,
 * an inline HTML string, or an mspot key whose HTML arrives later through MSpotsManager and
 * mspotListener. The companion start functions build those intents, and onCreate checks the extras
 * in the order URL, HTML, mspot, closing the screen when none is present. Links caught by the web
 * view's interceptor go to RedirectManager together with analytics data from
 * LookBookWebViewAnalyticsViewModel. That view model is only initialized when a procedence extra
 * is passed, and it is fed again on resume and when a lookbook page is scrolled to its end.
 */
package es.braratra.elvatec.ui.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import butterknife.BindView
import butterknife.ButterKnife
import com.talnolin.underactivity.UnderActivity
import es.braratra.android.project.features.deeplink.domain.RedirectManager
import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.di.modules.ApiModule
import es.braratra.elvatec.inditexanalytics.WebViewScrollHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsMicrosite
import es.braratra.elvatec.ui.base.viewmodel.LookBookWebViewAnalyticsViewModel
import es.braratra.elvatec.ui.widget.webview.SuperWebView
import es.braratra.elvatec.ui.widget.webview.placeholder.ParamsPlaceholder
import es.braratra.elvatec.ui.widget.webview.placeholder.ResourcePlaceholder
import es.braratra.elvatec.ui.widget.webview.placeholder.TextPlaceholder
import es.braratra.elvatec.ui.widget.webview.placeholder.UrlPlaceholder
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.mspots.MSpotsManager

class SimpleWebViewActivity : QuaravoActivity() {

    @BindView(R.id.webview)
    lateinit var webView: SuperWebView

    /**
     * Lazy, so the manager is only built the first time an intercepted link needs it, well after
     * the activity exists.
     */
    private val redirectManager by lazy { RedirectManager(this) }

    /**
     * ViewModelProvider scoped to this activity returns the same instance across recreation, so
     * analytics state set in onCreate survives a rotation.
     */
    private val analyticsViewModel: LookBookWebViewAnalyticsViewModel by lazy {
        ViewModelProvider(this)[LookBookWebViewAnalyticsViewModel::class.java]
    }
    /**
     * Receives the asynchronous mspot result: a non-null value is loaded as HTML with the API host
     * as base URL, a null value leaves the page blank, and a failure calls onBackPressed, which
     * closes the screen because nothing has been loaded yet.
     */
    private val mspotListener = object : MSpotsManager.MSpotValueListener {
        override fun onValueReceived(key: String, value: String?) {
            value?.let { webView.loadDataWithBaseURL(ApiModule.getHost(), it, "text/html", "UTF-8", null) }
        }

        override fun onCallFailed(spotKey: String?) {
            onBackPressed()
        }
    }

    /**
     * The layout set here must contain R.id.webview, because ButterKnife.bind in onCreate looks it
     * up to fill the lateinit webView.
     */
    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
                .setContentLayout(R.layout.activity_simple_webview)
                .setToolbarBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must happen before any webView access below, otherwise the lateinit property
        // throws.
        ButterKnife.bind(this)
        // Restores web view history after recreation, but the content load further down still runs
        // afterwards.
        savedInstanceState?.let { webView.restoreState(it) }

        (intent.getSerializableExtra(KEY_ANALYTICS_PROCEDENCE) as? ProcedenceAnalyticsMicrosite)?.let {
            initializeAnalyticsViewModel(it)
        }

        // Zoom is only applied when the extra exists; startWithHtml always sets it, and its
        // default of 100 leaves the text size unchanged, while 50 would halve it.
        if (intent.hasExtra(KEY_HTML_ZOOM)) {
            val zoomPercentage = intent.getIntExtra(KEY_HTML_ZOOM, DEFAULT_HTML_ZOOM_PERCENTAGE)
            webView.setTextZoom(zoomPercentage)
        }

        // Clearing first means the web view holds only the five placeholders added below, even if
        // it already had some registered.
        webView.clearHtmlPlaceholders()

        webView.addHtmlPlaceholder(ParamsPlaceholder())
        webView.addHtmlPlaceholder(UrlPlaceholder())
        webView.addHtmlPlaceholder(ResourcePlaceholder())
        webView.addHtmlPlaceholder(TextPlaceholder())
        webView.addHtmlPlaceholder(TextPlaceholder(true))

        webView.addOnLinkInterceptor(ApiModule.getHost(), object : SuperWebView.OnLinkInterceptor {
            override fun onLinkIntercepted(link: String) {
                redirectManager.redirect(link, analyticsViewModel.getAnalyticsProcedenceListFromProcedenceMicrosite(),
                    intent?.getStringExtra(KEY_TOOLBAR_TITLE))
            }

        })

        // Only the first matching extra is used, so a URL wins over HTML or an mspot key; an extra
        // that is present but empty loads nothing and does not fall through to the next branch or
        // close the screen.
        if (intent.hasExtra(KEY_URL)) {
            intent.getStringExtra(KEY_URL).takeUnless { TextUtils.isEmpty(it) }?.let { webView.loadUrl(it) }

        } else if (intent.hasExtra(KEY_CONTENT_HTML)) {
            // Inline HTML uses the API endpoint as base URL, whereas mspot HTML uses the host.
            intent.getStringExtra(KEY_CONTENT_HTML).takeUnless { TextUtils.isEmpty(it) }?.let { html ->
                webView.loadDataWithBaseURL(ApiModule.getENDPOINT(), html, "text/html", "UTF-8", null)
            }
        } else if (intent.hasExtra(KEY_MSPOT_KEY)) {
            intent.getStringExtra(KEY_MSPOT_KEY).takeUnless { TextUtils.isEmpty(it) }?.let { key ->
                webView.setCategoryId(intent.getLongExtra(KEY_CATEGORY_ID, 0))
                // The stored key is prefixed with a string resource before lookup, so key "abc" is
                // requested as that prefix followed by "abc".
                val mspotKey = getString(R.string.category_type_2__mspot_prefix) + key
                // The result is delivered later to mspotListener, which loads the HTML or closes
                // the screen.
                DIManager.getAppComponent().mSpotsManager.getMSpotValue(mspotKey, true, mspotListener)
            }
        } else {
            // With no content source there is no web history, so this ends up in the activity's
            // normal back handling and closes the screen.
            onBackPressed()
        }
    }


    override fun onResume() {
        super.onResume()
        // For URL and HTML launches the category path and mspot key extras are absent, so null
        // values are passed.
        analyticsViewModel.onResume(
            intent?.getStringExtra(KEY_CATEGORY_PATH),
            intent?.getStringExtra(KEY_MSPOT_KEY),
            intent?.getStringExtra(KEY_TOOLBAR_TITLE)
        )
    }

    private fun initializeAnalyticsViewModel(analyticsProcedence: ProcedenceAnalyticsMicrosite) {
        analyticsViewModel.initializeViewModel(analyticsProcedence)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        setupToolbarTitle()

        // isLookBook can only be true if the view model was initialized in onCreate, which
        // requires the procedence extra that only startWithCategoryMSpotKey supplies.
        if (analyticsViewModel.isLookBook()) {
            WebViewScrollHelper(webView, arrayOf(END_OF_PAGE)).apply {
                setOnTriggerValueMatchedListener {
                    analyticsViewModel.onScrollChanged(intent?.getStringExtra(KEY_TOOLBAR_TITLE))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is hidden and detached from its parent before destroy; any exception during
        // teardown is logged rather than thrown.
        try {
            webView.visibility = View.GONE
            if (webView.parent is ViewGroup) {
                (webView.parent as ViewGroup).removeView(webView)
            }
            webView.removeAllViews()
            webView.destroy()
        } catch (e: Exception) {
            AppUtils.log(e)
        }
    }

    override fun finish() {
        super.finish()
        try {
            // Loading a blank page replaces whatever content is still running while the activity
            // is finishing.
            webView.loadUrl("about:blank")
        } catch (e: Exception) {
            AppUtils.log(e)
        }
    }


    override fun onBackPressed() {
        // Back first walks the web view's own history and only leaves the activity when there is
        // none.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun getWebViewContentHeight(): Float {
        return webView.contentHeight.toFloat() * webView.scale
    }

    private fun setupToolbarTitle() {
        val defaultTitle = getString(R.string.info_default_toolbar_title)
        // Falls back to a default title resource when no title extra was passed.
        val title = intent.getStringExtra(KEY_TOOLBAR_TITLE) ?: defaultTitle
        setTitle(title)
    }

    companion object {
        private const val END_OF_PAGE = 100
        private const val KEY_TOOLBAR_TITLE = "KEY_CATEGORY_NAME"
        const val KEY_URL = "URL"
        const val KEY_MSPOT_KEY = "MSPOT_KEY"
        const val KEY_CONTENT_HTML = "HTML"
        const val KEY_CATEGORY_ID = "CATEGORY_ID"
        private const val KEY_CATEGORY_PATH = "KEY_CATEGORY_PATH"
        private const val KEY_HTML_ZOOM = "KEY_HTML_ZOOM"
        private const val KEY_ANALYTICS_PROCEDENCE = "KEY_ANALYTICS_PROCEDENCE"
        const val FIXED_HTML_ZOOM_PERCENTAGE = 50
        const val DEFAULT_HTML_ZOOM_PERCENTAGE = 100

        /**
         * Passes no zoom or procedence, so text zoom stays untouched and the analytics view model
         * is never initialized.
         */
        fun startWithUrl(context: Activity, url: String, toolbarTitle: String) {
            val intent = Intent(context, SimpleWebViewActivity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(KEY_TOOLBAR_TITLE, toolbarTitle)
            context.startActivity(intent)
        }

        @JvmOverloads
        @JvmStatic
        fun startWithHtml(context: Activity, html: String, toolbarTitle: String, zoom: Int = DEFAULT_HTML_ZOOM_PERCENTAGE) {
            val intent = Intent(context, SimpleWebViewActivity::class.java)
            intent.putExtra(KEY_CONTENT_HTML, html)
            intent.putExtra(KEY_TOOLBAR_TITLE, toolbarTitle)
            intent.putExtra(KEY_HTML_ZOOM, zoom)
            context.startActivity(intent)
        }

        /**
         * The only launcher that sets procedence and category path, which enables analytics
         * initialization and the lookbook scroll tracking.
         */
        fun startWithCategoryMSpotKey(context: Activity, mspotKey: String, categoryId: Long, toolbarTitle: String, categoryPath: String,
                                      procedence: ProcedenceAnalyticsMicrosite) {
            val intent = Intent(context, SimpleWebViewActivity::class.java)
            intent.putExtra(KEY_MSPOT_KEY, mspotKey)
            intent.putExtra(KEY_CATEGORY_ID, categoryId)
            intent.putExtra(KEY_TOOLBAR_TITLE, toolbarTitle)
            intent.putExtra(KEY_ANALYTICS_PROCEDENCE, procedence)
            intent.putExtra(KEY_CATEGORY_PATH, categoryPath)
            context.startActivity(intent)
        }

    }

}
