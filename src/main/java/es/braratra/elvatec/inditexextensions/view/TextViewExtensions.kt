@file:JvmName("TextViewExtensions")

package es.braratra.elvatec.inditexextensions.view

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat

import es.braratra.elvatec.inditexextensions.view.setVisible

/**
 * Differentiate text color depending on a boolean condition
 * @param[condition] boolean condition that makes choose between a text color a another:
 * - true: [trueColor]
 * - false: [falseColor]
 * @param[trueColor] text color in case [condition] is true
 * @param[falseColor] text color in case [condition] is false
 */
fun TextView?.colorByCondition(condition: Boolean, @ColorInt trueColor: Int, @ColorInt falseColor: Int) {
    // A null receiver does nothing, so callers can pass an unbound or optional view without
    // checking.
    this?.run { if (condition) setTextColor(trueColor) else setTextColor(falseColor) }
}

/**
 * Sets the resource received as text color
 * @param[colorResource] resource to be used as color
 */
fun TextView?.setTextColorResource(@ColorRes colorResource: Int) {
    this?.run {
        // The color is resolved against the view's own theme, so themed color state resources
        // follow the current context.
        setTextColor(ResourcesCompat.getColor(resources, colorResource, context.theme))
    }
}

/**
 * Puts a horizontal line in the view's text depending on a boolean condition
 * @property[condition] boolean condition to put the horizontal line or not:
 * - true: insert horizontal line in text
 * - false: remove horizontal line in text
 */
fun TextView?.strikeText(condition: Boolean) {
    this?.run {
        // Only the strike-through bit is set or cleared; other paint flags such as underline or
        // antialias are kept.
        paintFlags = if (condition) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else paintFlags and
                Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

/**
 * Puts a underline line in the view's text depending on a boolean condition
 * @property[condition] boolean condition to put the underline line or not:
 * - true: insert underline line in text
 * - false: remove underline line in text
 */
fun TextView?.underlineText(condition: Boolean) {
    this?.run {
        // Only the underline bit is toggled, so strike-through set by strikeText survives this
        // call.
        paintFlags = if (condition) paintFlags or Paint.UNDERLINE_TEXT_FLAG else paintFlags and
                Paint.UNDERLINE_TEXT_FLAG.inv()
    }
}

/**
 * Sets the text bold style depending on a boolean condition
 * @param[condition] boolean condition to know if text has to be bold or not:
 * - true: bold style
 * - false: normal style
 */
fun TextView?.boldText(condition: Boolean) {
    this?.run { if (condition) boldStyle() else normalStyle() }
}

/**
 * Applies style received to the view
 * @param[style] style resource to be applied
 */
fun TextView?.textAppearance(@StyleRes style: Int) {
    this?.run {
        // The context-taking overload is kept for API levels below 23, where the single-argument
        // form does not exist.
        if (SDK_INT >= Build.VERSION_CODES.M) setTextAppearance(style)
        else setTextAppearance(context, style)
    }
}

/**
 * Sets the view's text style to bold/strong mode
 */
fun TextView?.boldStyle() {
    // Passing the current typeface keeps the font family and changes only the style.
    this?.run { setTypeface(typeface, Typeface.BOLD) }
}

/**
 * Sets the view's text style to normal mode
 */
fun TextView?.normalStyle() {
    // Switching to NORMAL also drops italic, since the style replaces rather than adds.
    this?.run { setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.NORMAL) }
}

/**
 * Sets the view's text style to italic style
 */
fun TextView?.italicStyle() {
    this?.run { setTypeface(typeface, Typeface.ITALIC) }
}

/**
 * Update text view text if theText is not null and hide it if text view if theText is null
 * @param[theText] string to update the text view
 */
fun TextView?.setTextOrHide(theText: String?) {
    this?.run {
        // A null text hides the view and leaves the previous text in place, so it reappears if the
        // view is shown again.
        if (theText != null) {
            text = theText
            setVisible(true)
        } else {
            setVisible(false)
        }
    }
}
