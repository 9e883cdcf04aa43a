@file:JvmName("ViewExtensions")

package es.braratra.elvatec.inditexextensions.view

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Hidden views use GONE, so they release their layout space; a null view is skipped.
 */
fun View?.setVisible(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Like setVisible, but a hidden view uses INVISIBLE and keeps its layout space.
 */
fun View?.setInvisible(invisible: Boolean) {
    this?.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

val View?.isVisible: Boolean
    get() = this?.visibility == View.VISIBLE

@JvmName("isViewVisible")
fun View?.isVisible(): Boolean = this?.visibility == View.VISIBLE

fun View?.show() = setVisible(true)

fun View?.hide() = setVisible(false)

fun show(view: View?, vararg views: View?) {
    view.show()
    views.forEach { it.show() }
}

fun hide(view: View?, vararg views: View?) {
    view.hide()
    views.forEach { it.hide() }
}

/**
 * The activity behind the view's context, walking the wrapper chain, or null.
 */
fun View?.getActivity(): FragmentActivity? = this?.context?.findInWrappers<FragmentActivity>()

@JvmName("getActivityOfView")
fun getActivity(view: View?): FragmentActivity? = view.getActivity()

val View?.activity: FragmentActivity?
    @JvmName("getViewActivity") get() = getActivity()

private inline fun <reified T> Context.findInWrappers(): T? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is T) {
            return context
        }
        context = context.baseContext
    }
    return null
}

fun getLifecycleOwner(context: Context): LifecycleOwner? = context.findInWrappers<LifecycleOwner>()

fun getViewModelStoreOwner(context: Context): ViewModelStoreOwner? = context.findInWrappers<ViewModelStoreOwner>()

fun ViewGroup.children(): List<View> = (0 until childCount).map { getChildAt(it) }

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Dark status bar icons, for a light status bar colour; no effect before Android M.
 */
fun View.setLightStatusBarBehaviour() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

/**
 * Dark navigation bar buttons, for a light navigation bar colour; no effect before Android O.
 */
fun View.setLightNavigationBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }
}

/**
 * Margins left out keep their current value; needs margin layout params.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
        params.setMargins(left ?: params.leftMargin, top ?: params.topMargin,
                right ?: params.rightMargin, bottom ?: params.bottomMargin)
        layoutParams = params
    }
}

/**
 * The height the view takes at the screen's width, measured without waiting for a layout pass.
 */
fun View.getApproximateMeasuredHeight(): Int {
    val width = resources.displayMetrics.widthPixels
    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    return measuredHeight
}

/**
 * Makes the first [text] found in the builder clickable with [span], drawn in [color]. Nothing
 * happens when the text is not there.
 */
fun SpannableStringBuilder.addClickableSpan(span: ClickableSpan, text: String?, @ColorInt color: Int) {
    val start = text?.takeIf { it.isNotEmpty() }?.let { indexOf(it) } ?: -1
    if (start >= 0) {
        val end = start + text!!.length
        setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Bolds the text covered by [span], or else the first [text] found in the builder.
 */
fun SpannableStringBuilder.setBoldStyle(span: ClickableSpan, text: String?) {
    var start = getSpanStart(span)
    var end = getSpanEnd(span)
    if (start < 0) {
        start = text?.takeIf { it.isNotEmpty() }?.let { indexOf(it) } ?: -1
        end = start + (text?.length ?: 0)
    }
    if (start >= 0) {
        setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
