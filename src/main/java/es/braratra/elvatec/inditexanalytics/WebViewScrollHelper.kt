package es.braratra.elvatec.inditexanalytics

import android.util.Log
import android.webkit.WebView
import java.lang.ref.WeakReference
import kotlin.math.ceil
import kotlin.math.floor

/*
* WebView has no properties (as far as I have researched) that gives information about
* the height. There must be ways of doing it but this implies calculations in runtime and
* other tricks that might be unsafe in terms of stability. Here I adapt the triggering values
* to the actual percentage being displayed (which is a float number), though it is a mutable data,
* that means what of before defined in the Catalog e.g. [25, 50, 75, 100] must be a range:
* for [0-25, 25-50, 50-75, 75-100]. And react instead to a numeric value, react to any intersection
* of those ranges with the current one being displayed.*/
/**
 * WebViewScrollHelper constructor
 * @param webView needs to be attached to the instance of the WebView that needs to get the
 * scrolling information
 * @param triggerValues default are the four ones defined in the Catalog but might change.
 * Alternative values might be supplied if scrolling triggers others.
 */
class WebViewScrollHelper @JvmOverloads constructor(
        webView: WebView,
        private val triggerValues: Array<Int> = arrayOf(25, 50, 75, 100)
) {

    /**
     * A weak reference keeps this helper from holding on to the WebView, so every use has to cope
     * with it having been collected.
     */
    private val webViewWR : WeakReference<WebView> = WeakReference(webView)
    private var lastTrackedValues : HashSet<Int> = HashSet()
    private var onTriggerValueMatchedListener: ((Int) -> Unit) = {}

    init {
        // View.setOnScrollChangeListener exists only from API 23. On older devices no scroll
        // events arrive and the listener never fires.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            webViewWR.get()?.setOnScrollChangeListener { _, _, scrollY, _, _ -> onScrollChanged(scrollY) }
        }
    }

    /**
     * This starts the listening process to the changes in the scrolling. It will be done through
     * the lambda function onTriggerValueMatchedListener which will be raised with every change that
     * matches a value in triggerValues
     * @param listener is the lambda function defined as (Int) -> Unit
     */
    fun setOnTriggerValueMatchedListener(listener: (Int) -> Unit) {
        this.onTriggerValueMatchedListener = listener
    }

    /**
     * This starts the listening process to the changes in the scrolling. It will be done through
     * the interface OnTriggerValueMatchedListener which will be raised with every change that
     * matches a value in triggerValues
     * @param listener is the object defined as OnTriggerValueMatchedListener
     */
    fun setOnTriggerValueMatchedListener(listener: OnTriggerValueMatchedListener) {
        this.onTriggerValueMatchedListener = { listener.onTriggerValueMatched(it) }
    }

    /**
     * Called on every scroll change of the WebView.
     * @param newY is the new Y position for the WebView
     */
    private fun onScrollChanged(newY: Int) {
        webViewWR.get()?.let {

            // Percentage range of the webview's content currently on screen
            val rangeInDisplay = getScreenRangeBeingDisplayed(it, newY)

            /*
                For every trigger value configured, if it matches and has not been tracked yet, the
                listener will be raised with the trigger value and it will be marked as tracked.
                Values out of the displayed range are unmarked so they can be tracked again.
            */
            val rangeValues = triggerValues.groupBy { rangeInDisplay.contains(it) }

            rangeValues.get(true)?.forEach { if(canBeTracked(int = it))triggerListener(it, rangeInDisplay) }
            // Forgetting values that are now off screen lets them fire again the next time they
            // scroll back into view.
            rangeValues.get(false)?.forEach{ lastTrackedValues.remove(it) }
        }
    }

    private fun getScreenRangeBeingDisplayed(webView: WebView, scrollY: Int) : IntRange {
        val webViewHeight = getWebViewContentHeight(webView)
        // The scroll position is already relative to the content, so it is used as it is when
        // taking percentages.
        val scrollTop = scrollY.toFloat()
        val scrollBottom = scrollTop + webView.height.toFloat()

        // Rounds the start down and the end up so that the range never leaves out a partly visible
        // percent. For example, with a content height of 2000, scrollTop 300 and a height of 800,
        // this gives 15..55. A content height of 0 gives a division by zero on doubles.
        val rangeInDisplay = floor(scrollTop * 100 / webViewHeight.toDouble()).toInt() .. ceil(scrollBottom * 100 / webViewHeight.toDouble()).toInt()
        Log.v(this::class.java.simpleName, "Range in display: $rangeInDisplay %")
        return rangeInDisplay
    }

    private fun getWebViewContentHeight(webView: WebView) : Float {
        // contentHeight is in CSS pixels, so multiplying by the scale turns it into screen pixels
        // to match scrollY and height.
        return webView.contentHeight * webView.scale
    }

    private fun triggerListener(triggerValue: Int, rangeInDisplay : IntRange) {
        onTriggerValueMatchedListener.invoke(triggerValue)
        Log.v(this::class.java.simpleName, "Range $rangeInDisplay % matches trigger value $triggerValue")
    }

    /**
     * Checks and marks in one step, which makes a value currently on screen fire once only until
     * it leaves the range.
     */
    private fun canBeTracked(int: Int) : Boolean {
        if(!lastTrackedValues.contains(int)){
            lastTrackedValues.add(int)
            return true
        } else
            return false
    }

    interface OnTriggerValueMatchedListener {
        /** Called when display range intersects any of the trigger values for the first time.
         * It might be raised any other time in case of corresponding scrolling direction.
         *
         * @triggerValue numeric value matched between the its range and the range being display
         */
        fun onTriggerValueMatched(triggerValue: Int)
    }
}
