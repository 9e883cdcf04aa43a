@file:JvmName("StringExtensions")

package es.braratra.elvatec.inditexextensions.view

import android.net.Uri
import java.util.Locale

private const val DOTS = "..."

fun CharSequence?.isNotEmpty(): Boolean = this != null && length > 0

/**
 * Null or only blanks.
 */
val CharSequence?.isBlank: Boolean
    get() = isNullOrBlank()

fun CharSequence?.isNotBlank(): Boolean = !isNullOrBlank()

/**
 * XConf flags and similar values come as text: only "true", in any case, is true.
 */
fun String?.isTrue(): Boolean = "true".equals(this?.trim(), ignoreCase = true)

/**
 * Whole numbers only, so that a true answer can be parsed with toLong or Integer.parseInt.
 */
fun String?.isANumber(): Boolean = this != null && matches(Regex("-?\\d+"))

/**
 * Whether [char] stands at [index]; false when the index is out of the string.
 */
fun String?.isIndex(char: Char, index: Int): Boolean = this != null && index in indices && this[index] == char

/**
 * Whether [text] starts at [index]; false when the index is out of the string.
 */
fun String?.isIndex(text: String, index: Int): Boolean = this != null && index in indices && startsWith(text, index)

/**
 * Upper-cases the first letter of each space-separated word and leaves the rest as it is; null
 * gives "".
 */
fun String?.capitalizeWords(): String =
    this?.split(" ")?.joinToString(" ") { word ->
        word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    } ?: ""

/**
 * First letter upper case, the rest lower case; null gives "".
 */
fun String?.toSentenceCase(): String =
    this?.lowercase(Locale.getDefault())
        ?.replaceFirstChar { it.titlecase(Locale.getDefault()) } ?: ""

/**
 * Lower case with each run of blanks turned into "_": "Woman/New In" gives "woman/new_in".
 */
fun String?.toSnakeCase(): String? = this?.trim()?.replace(Regex("\\s+"), "_")?.lowercase(Locale.ROOT)

fun String?.toUpperCaseSafe(): String = this?.uppercase(Locale.getDefault()) ?: ""

/**
 * The first [length] characters followed by "..." when the text is longer; shorter text and null
 * come back as they are.
 */
fun String?.takeWithDots(length: Int): String? =
    if (this != null && this.length > length) take(length) + DOTS else this

fun String.removeAllSpaces(): String = replace(Regex("\\s"), "")

/**
 * Replaces [oldValue] until none is left, so "\n\n\t" with ("\n\t", "\t") gives "\t".
 */
fun String.replaceWhileExisting(oldValue: String, newValue: String): String {
    var result = this
    if (oldValue.isEmpty() || newValue.contains(oldValue)) {
        return result.replace(oldValue, newValue)
    }
    while (result.contains(oldValue)) {
        result = result.replace(oldValue, newValue)
    }
    return result
}

/**
 * Non-overlapping occurrences of [text] in [content].
 */
fun countOccurrences(content: String?, text: String): Int {
    if (content == null || text.isEmpty()) return 0
    var count = 0
    var index = content.indexOf(text)
    while (index >= 0) {
        count++
        index = content.indexOf(text, index + text.length)
    }
    return count
}

/**
 * Drops what a JavaScript assignment leaves around a JSON value: a closing ";" and blanks.
 */
fun String.sanitizeJson(): String = trim().removeSuffix(";").trim()

/**
 * The url without the query parameters named in [params]; the others keep their order.
 */
fun removeUrlParams(url: String?, vararg params: String): String? {
    if (url == null) return null
    val uri = Uri.parse(url)
    val builder = uri.buildUpon().clearQuery()
    uri.queryParameterNames.filterNot { it in params }.forEach { name ->
        uri.getQueryParameters(name).forEach { value -> builder.appendQueryParameter(name, value) }
    }
    return builder.build().toString()
}
