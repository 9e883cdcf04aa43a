/*
 * Wraps WebView so it can load HTML strings or URLs after rewriting them, share session and store
 * values with page scripts, and send navigation to intercept callbacks or outside apps. HTML
 * passed to either loadData path is first checked for a viewport meta tag. It is then run through
 * each registered HtmlPlaceholder in order, and known property tokens such as "ItxApp.storeId" are
 * rewritten into calls on the two JavaScript bridge objects. SuperWebClient holds a one-shot
 * page-loaded callback and a host-prefix table of link interceptors. The bridge objects read
 * Session.store() when called, and also categoryId, which must be set before the page script reads
 * it.
 */
package es.braratra.elvatec.ui.widget.webview

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.net.http.SslError
import android.util.AttributeSet
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import es.braratra.elvatec.constants.AppConstants
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.mapper.StoreMapper
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.widget.webview.placeholder.HtmlPlaceholder
import es.braratra.elvatec.util.IntentUtils
import java.util.Locale

class SuperWebView : WebView {

    /**
     * When false, every navigation the client is asked about goes to IntentUtils.openActionView
     * instead of loading in this view.
     */
    var operUrlInternally = true

    private val webClient = SuperWebClient()
    private val chromeClient = MyChromeClient()
    /**
     * Applied in insertion order, and each placeholder receives the previous one's output.
     */
    private val htmlPlaceholders = ArrayList<HtmlPlaceholder>()
    /**
     * Read from session data on the first loadData(data, mimeType, encoding) call and reused after
     * that, so a later change to "ENDPOINT" is not seen.
     */
    private val defaultUrl by lazy { DIManager.getAppComponent().sessionData.getString("ENDPOINT") }
    /**
     * Returned as-is by quaravo.getCategoryId, and stays 0 until setCategoryId is called.
     */
    private var categoryId: Long = 0
    /**
     * When true, the store JSON tokens are also rewritten into JSON.parse calls over getStoreJson.
     */
    var replaceJsonObjects = false


    @SuppressLint("SetJavaScriptEnabled", "addJavascriptInterface", "AddJavascriptInterface")
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        //Basic configuration
        webViewClient = webClient
        webChromeClient = chromeClient
        // Needed for the bridge objects registered below, since the rewritten getter calls in the
        // page run as JavaScript.
        settings.javaScriptEnabled = true
        settings.defaultTextEncodingName = "utf-8"
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportZoom(false)
        settings.displayZoomControls = false
        settings.builtInZoomControls = false
        settings.allowFileAccess = true
        settings.loadsImagesAutomatically = true


        setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        setScrollbarFadingEnabled(true)

        //Javascript interfaces. Be sure to keep registering interfaces here in case of adding more,
        //otherwise they will be ignored
        addJavascriptInterface(ItxApp(), "ItxApp")
        // Each object is reachable from page script under the given name, and only its
        // @JavascriptInterface methods can be called.
        addJavascriptInterface(quaravo(), "quaravo")
        setWebContentsDebuggingEnabled(false)
    }

    fun addHtmlPlaceholder(placeholder: HtmlPlaceholder) {
        htmlPlaceholders.add(placeholder)
    }

    fun clearHtmlPlaceholders() {
        htmlPlaceholders.clear()
    }

    fun setFontSize(textSize: Int) {
        settings.defaultFontSize = textSize
    }

    fun setTextZoom(textZoom: Int) {
        settings.textZoom = textZoom
    }

    fun addOnLinkInterceptor(host: String, linkCallback: OnLinkInterceptor) {
        webClient.addOnLinkInterceptor(host, linkCallback)
    }

    override fun loadData(data: String, mimeType: String?, encoding: String?) {
        checkMetaTag(data)
        val data = replaceNeededParams(replacePlaceholders(data))
        // Calls super.loadDataWithBaseURL rather than this class's override, so the replacements
        // run exactly once; a second pass would turn "quaravo.isRTL()" into "quaravo.isRTL()()".
        // The base URL is always defaultUrl and the history URL is null.
        super.loadDataWithBaseURL(defaultUrl, data, mimeType, encoding, null)
    }

    override fun loadDataWithBaseURL(baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?) {
        checkMetaTag(data)
        // Placeholders run before the parameter rewrite, so tokens a placeholder inserts such as
        // "quaravo.iStoreId" are still turned into getter calls. The plain loadData override applies
        // placeholders in the same order.
        super.loadDataWithBaseURL(baseUrl, replaceNeededParams(replacePlaceholders(data)), mimeType, encoding, historyUrl)
    }

    fun loadData(data: String) {
        loadData(data, "text/html", "UTF-8")
    }

    fun loadData(data: String, callback: OnPageLoaded?) {
        webClient.mCallback = callback
        this.loadData(data)
    }

    fun loadUrl(url: String?, callback: OnPageLoaded?) {
        // If url is null the method returns without loading, but the callback is already stored
        // and fires on the next finished page.
        webClient.mCallback = callback
        super.loadUrl(url ?: return)
    }

    private fun checkMetaTag(data: String) {
        // Both substrings must appear, matched literally with their double quotes. The settings
        // are never reset, so they carry over to every later load in this view.
        if (data.contains("<meta name=\"viewport\"") && data.contains("content=\"width=device-width\"")) {
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        }
    }

    fun setOnPageLoaded(pageLoaded: OnPageLoaded?) {
        webClient.mCallback = pageLoaded
    }

    fun setOnRedirectionClick(linkCallback: OnRedirectionClicked?) {
        webClient.mRedirectionClick = linkCallback
    }


    fun setCategoryId(catId: Long) {
        this.categoryId = catId
    }

    private fun replacePlaceholders(data: String): String {
        var parsedData = data
        for (placeholder in htmlPlaceholders) {
            parsedData = placeholder.convertPlaceholders(parsedData)
        }
        return parsedData
    }

    private fun replaceNeededParams(data: String): String {
        // Plain substring replacement over the whole document, including visible text. For
        // example, "var s = ItxApp.storeId;" becomes "var s = ItxApp.getStoreId();". Tokens
        // already written as getter calls do not match, because "ItxApp.getStoreId" does not
        // contain "ItxApp.storeId".
        var data = data.replace("ItxApp.storeId", "ItxApp.getStoreId()")
                .replace("ItxApp.languageId", "ItxApp.getLanguageId()")
                .replace("ItxApp.languageISOCode", "ItxApp.getLanguageISOCode()")
                .replace("ItxApp.appVersion", "ItxApp.getAppVersion()")
                .replace("ItxApp.countryCode", "ItxApp.getCountryCode()")
                .replace("intidex.iCountryCode", "ItxApp.getCountryCode()")
                .replace("quaravo.iStoreId", "quaravo.getStoreId()")
                .replace("quaravo.iAppId", "quaravo.getAppId()")
                .replace("quaravo.iCatalogId", "quaravo.getCatalogId()")
                .replace("quaravo.iRestVersion", "quaravo.getRestVersion()")
                .replace("quaravo.iLangId", "quaravo.getLangId()")
                .replace("quaravo.isRTL", "quaravo.isRTL()")
                .replace("quaravo.iCategoryId", "quaravo.getCategoryId()")
        if (replaceJsonObjects) {
            // Applied only when replaceJsonObjects is set before loading, so the page gets a
            // parsed object built from getStoreJson's string.
            data = data.replace("quaravo.iStoreJSON", "JSON.parse(quaravo.getStoreJson())").replace("self.iStoreJSON", "JSON.parse(self.getStoreJson())")
        }
        return data
    }

    inner class SuperWebClient : WebViewClient() {
        var mCallback: OnPageLoaded? = null
        var mRedirectionClick: OnRedirectionClicked? = null
        /**
         * mutableMapOf keeps insertion order, so when several registered prefixes match one URL,
         * the first one registered wins.
         */
        private val linkInterceptor = mutableMapOf<String, OnLinkInterceptor>()

        fun addOnLinkInterceptor(host: String, callback: OnLinkInterceptor) {
            if (host.startsWith("http")) {
                linkInterceptor[host] = callback
            } else {
                linkInterceptor["http://$host"] = callback
                linkInterceptor["https://$host"] = callback
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, urlBase: String): Boolean {
            val url = urlBase.replace("https://play.google.com/store/apps/", "market://")
            val uri = Uri.parse(url)
            return if (MARKET == uri.scheme || !operUrlInternally) {
                IntentUtils.openActionView(context, url)
                true
            } else {
                // Interceptors receive the rewritten url and consume the navigation by returning
                // true. When none matches, the default handling decides.
                val interceptor = getLinkInterceptor(url)
                when {
                    interceptor != null -> {
                        interceptor.onLinkIntercepted(url)
                        true
                    }
                    else -> super.shouldOverrideUrlLoading(view, url)
                }
            }
        }


        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The callback is one-shot. It is cleared after the first finished page whether or not
            // it was set, so later navigations do not fire it again.
            if (mCallback != null) {
                mCallback!!.onPageLoaded()
            }
            mCallback = null
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // The default implementation cancels the load on a certificate error.
            super.onReceivedSslError(view, handler, error)
        }

        private fun getLinkInterceptor(url: String): OnLinkInterceptor? {
            // A prefix match on the full URL string.
            linkInterceptor.forEach { (host, interceptor) -> if (url.startsWith(host)) return interceptor }
            return null
        }
    }

    inner class MyChromeClient : WebChromeClient() {
        /**
         * Returning true marks every console message as handled, so none reach the default
         * logging.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            return true
        }
    }

    /**
     * Bridge registered as "ItxApp". Each getter falls back to 0 or an empty string when
     * Session.store() or the nested value is null.
     */
    private inner class ItxApp {
        @JavascriptInterface
        fun getStoreId(): Long {
            return Session.store()?.id ?: 0
        }

        @JavascriptInterface
        fun getLanguageId(): Long {
            return Session.store()?.selectedLanguage?.id ?: 0
        }

        @JavascriptInterface
        fun getLanguageISOCode(): String {
            return Session.store()?.selectedLanguage?.code ?: ""
        }

        @JavascriptInterface
        fun getCountryCode(): String {
            // Lowercased with the device's default locale.
            return Session.store()?.countryCode?.lowercase(Locale.getDefault()) ?: ""
        }

        @JavascriptInterface
        fun getAppVersion(): String {
            return "1.2.2"
        }
    }

    /**
     * Bridge registered as "quaravo". Its values are read when page script calls them, not when
     * the page is loaded.
     */
    private inner class quaravo {
        @JavascriptInterface
        fun getStoreId(): Long {
            return Session.store()?.id ?: 0
        }

        @JavascriptInterface
        fun getAppId(): String {
            return AppConstants.APP_ID.toString()
        }

        @JavascriptInterface
        fun getCatalogId(): Long {
            return Session.store()?.androidCatalog ?: 0
        }

        @JavascriptInterface
        fun isRTL(): String {
            // Returns the text "true" or "false" rather than a boolean, and a null store or
            // language gives "false".
            return (Session.store()?.selectedLanguage?.isRTL == true).toString()
        }

        @JavascriptInterface
        fun getLangId(): Long {
            return Session.store()?.selectedLanguage?.id ?: 0
        }

        @JavascriptInterface
        fun getCategoryId(): Long {
            return categoryId
        }

        @JavascriptInterface
        fun getRestVersion(): String {
            return "2"
        }

        @JavascriptInterface
        fun getStoreJson(): String {
            // The store is mapped to its DTO and serialized with the app's Gson instance, which
            // pairs with the JSON.parse rewrite in replaceNeededParams.
            return DIManager.getAppComponent().gson.toJson(StoreMapper.boToDto(Session.store()))
        }
    }

    /**
     * Set through setOnPageLoaded, loadData or loadUrl, and called at most once, from
     * onPageFinished.
     */
    interface OnPageLoaded {
        fun onPageLoaded()
    }

    interface OnLinkInterceptor {
        fun onLinkIntercepted(link: String)
    }

    interface OnRedirectionClicked {
        fun onRedirectionClicked(context: String)
    }

    companion object {
        private const val MARKET = "market"
    }
}
