/*
 * Hosts an FITAWebWidget in a WebView and relays its callbacks to a listener. Construction creates
 * the widget with this object as handler and calls load(); when it reports ready, the widget is
 * created and asked for a recommendation for the stored product reference, using options from
 * country, language, sizes and a non-anonymous user id. The open and close callbacks toggle
 * WebView visibility and the isOpen flag, and recommend or close callbacks pass a size to
 * onSizeObtained, with "new user" becoming null. reconfigure swaps the WebView, widget and every
 * setting, then loads again.
 */
package es.braratra.elvatec.fitanalytics.custom

import android.util.Log
import android.view.View
import android.webkit.WebView

import es.braratra.elvatec.fitanalytics.vendor.FITAWebWidget
import es.braratra.elvatec.fitanalytics.vendor.FITAWebWidgetHandler
import es.braratra.elvatec.fitanalytics.vendor.WidgetOptions

import org.json.JSONObject

class FitAnalyticsManager(
    private var webView: WebView,
    productRef: String,
    fitAnalyticsListener: FitAnalyticsListener,
    lang: String,
    country: String,
    sizes: Array<String>,
    userId: String? = null,
) : FITAWebWidgetHandler {

    companion object {
        /**
         * User id that marks an anonymous user; buildWidgetOptions never passes it to the widget.
         */
        private const val ANONYMOUS = "-1002"
    }

    /**
     * onSizeObtained receives null for a "new user" result as well as for a null size.
     */
    interface FitAnalyticsListener {
        fun onSizeObtained(size: String?)
        fun onProductLoad()
    }

    /**
     * Its extra callbacks fire only when the listener is this subtype, checked with is at each
     * event.
     */
    interface FullFitAnalyticsListener : FitAnalyticsListener {
        fun onError()
        fun onWidgetOpen()
        fun onWidgetClose()
    }

    /**
     * Set by the widget's open and close callbacks, not by openWidget or close, so it follows what
     * the widget reports.
     */
    private var isOpen = false
    private var listener: FitAnalyticsListener
    private var productRef: String
    private var fitaWebWidget: FITAWebWidget
    private var lang: String
    private var country: String
    private var sizes: Array<String>
    /**
     * Stays null when the constructor is given ANONYMOUS; reconfigure stores any value, which
     * buildWidgetOptions filters again.
     */
    private var userId: String? = null

    /**
     * With a null widget both calls are skipped; the recommendation result comes back through
     * onWebWidgetRecommend.
     */
    override fun onWebWidgetReady(widget: FITAWebWidget?) {
        Log.d("fitaWidget", "READY")
        buildWidgetOptions().let {
            widget?.create(productRef, it)
            widget?.recommend(productRef)
        }
    }

    private fun buildWidgetOptions(): WidgetOptions {
        return WidgetOptions().setShopCountry(country).setLanguage(lang).setShopCountry(country)
            .setCartEnabled(false)
            .setSizes(sizes)
            .apply {
                // The id is added only when it is non-null and not ANONYMOUS, so anonymous users
                // get options without one.
                userId?.let { if (it != ANONYMOUS) this.setUserId(userId) }
            }
    }

    /**
     * Options are rebuilt on each call, so values set by reconfigure apply; the WebView becomes
     * visible only once onWebWidgetOpen arrives.
     */
    fun openWidget() {
        buildWidgetOptions().let {
            fitaWebWidget.open(productRef, it)
        }
    }

    init {
        this.listener = fitAnalyticsListener
        this.productRef = productRef
        this.fitaWebWidget = FITAWebWidget(webView, this)
        this.fitaWebWidget.load()
        this.lang = lang
        this.country = country
        this.sizes = sizes
        if (userId != ANONYMOUS)
            this.userId = userId
    }

    /**
     * Unlike init, userId is stored even if it is ANONYMOUS; the new WebView becomes the one later
     * open and close callbacks show and hide.
     */
    fun reconfigure(
        webView: WebView,
        productRef: String,
        fitAnalyticsListener: FitAnalyticsListener,
        lang: String,
        country: String,
        sizes: Array<String>,
        userId: String?,

        ) {
        this.productRef = productRef
        this.listener = fitAnalyticsListener
        this.webView = webView
        this.fitaWebWidget = FITAWebWidget(webView, this)
        this.fitaWebWidget.load()
        this.lang = lang
        this.country = country
        this.sizes = sizes
        this.userId = userId
    }

    private fun setMessage(message: String) {
        Log.d("fitaWidget", message)
    }

    override fun onWebWidgetInit(widget: FITAWebWidget?) {
        setMessage("Init")
    }

    /**
     * A listener that is not a FullFitAnalyticsListener hears nothing about load errors.
     */
    override fun onWebWidgetLoadError(widget: FITAWebWidget?, description: String?) {
        setMessage("error $description")
        if (listener is FullFitAnalyticsListener) {
            (listener as FullFitAnalyticsListener).onError()
        }
    }

    override fun onWebWidgetProductLoad(
        widget: FITAWebWidget?,
        productId: String?,
        details: JSONObject?
    ) {
        setMessage("prod load $productId")
        // Sent to every listener type, unlike the error and open/close events.
        listener.onProductLoad()
    }

    override fun onWebWidgetProductLoadError(
        widget: FITAWebWidget?,
        productId: String?,
        details: JSONObject?
    ) {
        setMessage("prod load error $productId")
        if (listener is FullFitAnalyticsListener) {
            (listener as FullFitAnalyticsListener).onError()
        }
    }

    override fun onWebWidgetOpen(widget: FITAWebWidget?, productId: String?) {
        setMessage("web widget open $productId")
        // The WebView is shown here rather than in openWidget, so it appears only after the widget
        // confirms it opened.
        webView.visibility = View.VISIBLE
        isOpen = true
        if (listener is FullFitAnalyticsListener) {
            (listener as FullFitAnalyticsListener).onWidgetOpen()
        }
    }

    override fun onWebWidgetClose(
        widget: FITAWebWidget?,
        productId: String?,
        size: String?,
        details: JSONObject?
    ) {
        setMessage("webwidget close $productId, $size")
        // A full listener hears onWidgetClose before onSizeObtained, and the WebView is hidden
        // only after both.
        if (listener is FullFitAnalyticsListener) {
            (listener as FullFitAnalyticsListener).onWidgetClose()
        }
        returnSize(size)
        webView.visibility = View.GONE
        isOpen = false
    }

    override fun onWebWidgetAddToCart(
        widget: FITAWebWidget?,
        productId: String?,
        size: String?,
        details: JSONObject?
    ) {
        // Add-to-cart events are only logged; no listener is told.
        setMessage("web widget add to cart: $productId, $size")
    }

    override fun onWebWidgetRecommend(
        widget: FITAWebWidget?,
        productId: String?,
        size: String?,
        details: JSONObject?
    ) {
        setMessage("web widget recommend: $productId, $size")
        // The recommended size reaches the listener the same way as a size picked on close.
        returnSize(size)
    }

    private fun returnSize(size: String?) {
        // size.let has no safe call, so the block runs for null too; "new user" becomes null,
        // while a null or any other size such as "M" is passed unchanged.
        size.let {
            if (it == "new user") {
                listener.onSizeObtained(null)
            } else {
                listener.onSizeObtained(size)
            }
        }
    }

    fun close(){
        fitaWebWidget.close()
    }

    /**
     * Reports the state from the last open or close callback, false before any arrives.
     */
    fun isOpen(): Boolean {
        return isOpen
    }
}
