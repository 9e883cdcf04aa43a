/*
 * Checks whether text parses as a float, and smoothly scrolls a ScrollView while ignoring null
 * views.
 */
@file:JvmName("PendingExtensions")

package es.braratra.elvatec.inditexextensions.view

import android.widget.ScrollView

fun isDecimal(text: String?): Boolean {
    return text?.toFloatOrNull() != null
}

fun scrollToBottom(scollView: ScrollView?) {
    scollView?.apply {
        val bottomView = (getChildAt(childCount - 1))
        // Scrolls by the last child's bottom plus padding, minus the viewport bottom: 1500 + 20 -
        // (300 + 800) = 420.
        smoothScrollBy(0, bottomView.bottom + paddingBottom - (scrollY + height))
    }
}

fun scrollToMiddle(scrollView: ScrollView?) {
    scrollView?.apply {
        smoothScrollTo(0, bottom / 2)
    }
}

fun scrollToTop(scrollView: ScrollView?) {
    scrollView?.apply {
        smoothScrollTo(0, 0)
    }
}
