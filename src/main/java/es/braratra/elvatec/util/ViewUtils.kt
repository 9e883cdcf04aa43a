/*
 * Gives small view helpers: tearing down a WebView, starting an activity from a view, finding a
 * nested input in error and setting a constraint bias.
 */
package es.braratra.elvatec.util

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.annotation.FloatRange
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import es.braratra.elvatec.inditexextensions.view.children
import es.braratra.elvatec.ui.widget.input.TextInputView

/**
 * Always returns null, so `webView = webView.clear()` releases the reference in one statement.
 */
fun WebView?.clear(): WebView? {
    this?.apply {
        clearHistory()
        clearCache(true)
        loadUrl("about:blank")
        onPause()
        removeAllViews()
        destroyDrawingCache()
        destroy()
    }

    return null
}

fun View?.startActivity(intent: Intent) {
    // Does nothing when the view is null, no activity is found for it, or that activity cannot be
    // used.
    this?.let { ViewUtils.getActivity(it) }?.let { activity ->
        if (ViewUtils.canUse(activity)) {
            activity.startActivity(intent)
    } }
}

fun FragmentActivity?.canUse(): Boolean = this != null && !isFinishing

fun ViewGroup?.getFirstErrorInput(): TextInputView? {

    // Searches child views in order, descending into nested groups, and returns the first input
    // flagged as error; it returns null when there is none.
    return this?.children()
        ?.mapNotNull {
            return@mapNotNull when {
                it is TextInputView && it.isError -> it
                it is ViewGroup -> it.getFirstErrorInput()
                else -> null
            }
        }
        ?.firstOrNull()
}

/**
 * Sets the horizontal bias of [view] inside [container].
 */
fun applyBias(container: ConstraintLayout, view: View, @FloatRange(from = START_BIAS.toDouble(), to = END_BIAS.toDouble()) bias: Float) {
    // Cloning copies the container's current constraints, so only this view's horizontal bias
    // changes; the view must have an id set.
    val constraintSet = ConstraintSet()
    constraintSet.clone(container)
    constraintSet.setHorizontalBias(view.id, bias)
    constraintSet.applyTo(container)
}

/**
 * Bias goes from 0 at the start edge, through 0.5 for centred, to 1 at the end edge.
 */
const val START_BIAS = 0.0f
const val CENTER_BIAS = 0.5f
const val END_BIAS = 1.0f
