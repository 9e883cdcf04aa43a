/*
 * Helpers that build styled text for hints and labels. Two private functions apply a colour span
 * or an absolute size span. Each span runs from the first occurrence of a start marker through the
 * first occurrence of an end marker, inclusive. setLowerCaseWarningJapanSpannable joins two
 * strings and applies both spans to the same marked range. getSpannableTextColored colours, and
 * optionally bolds, a plain range.
 */
package es.braratra.elvatec.util.common

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.util.ResourceUtil

/**
 * Sizes the marked range. For "Code (A-Z)" with markers "(" and ")", the indexes are 5 and 9, so
 * the span covers 5 to 10, which is "(A-Z)". Both markers must occur, with the end marker after
 * the start.
 */
private fun setTextSizeSpannable(
    context: Context,
    firstIndexChar: String,
    endIndexChar: String,
    zipCodeHint: String,
    spannableStringBuilder: SpannableStringBuilder,
    fontSize: Int
) {
    val sizeSpannable = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(fontSize))
    spannableStringBuilder.setSpan(
        sizeSpannable,
        zipCodeHint.indexOf(firstIndexChar),
        zipCodeHint.indexOf(endIndexChar) + 1,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
}

/**
 * Resolves the colour through the application context rather than a caller's context. It uses the
 * same inclusive marker range as the size span.
 */
private fun setColorSpannable(
    firstIndexChar: String,
    endIndexChar: String,
    zipCodeHint: String,
    spannableStringBuilder: SpannableStringBuilder,
    color: Int
) {
    val colorSpannable = ForegroundColorSpan(ContextCompat.getColor(QuaravoApplication.get(), color))
    spannableStringBuilder.setSpan(
        colorSpannable,
        zipCodeHint.indexOf(firstIndexChar),
        zipCodeHint.indexOf(endIndexChar) + 1,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
}

/**
 * The markers are searched in the joined text, so they may sit in either the original hint or the
 * added text.
 */
fun setLowerCaseWarningJapanSpannable(
    context: Context,
    originalHint: String,
    addedText: String,
    firstIndexChar: String,
    endIndexChar: String,
    color: Int,
    fontSize: Int
): SpannableStringBuilder {
    val input = originalHint + addedText
    val spannableStringBuilder = SpannableStringBuilder(input)
    setColorSpannable(firstIndexChar, endIndexChar, input, spannableStringBuilder, color)
    setTextSizeSpannable(context, firstIndexChar, endIndexChar, input, spannableStringBuilder, fontSize)
    return spannableStringBuilder
}

/**
 * By default the span covers the whole text. Bold, when requested, uses the same range, and
 * neither span grows when text is inserted at its edges.
 */
@JvmOverloads
fun getSpannableTextColored(text: String,
        @ColorRes color: Int,
        isBold: Boolean = false,
        startPosition: Int = 0,
        endPosition: Int = text.length): Spannable {

    val spannable = SpannableString(text)
    spannable.setSpan(ForegroundColorSpan(ResourceUtil.getColor(color)), startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (isBold){
        spannable.setSpan(StyleSpan(Typeface.BOLD), startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    }
    return spannable
}
