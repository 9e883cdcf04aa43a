/*
 * Turns a deep link whose last path segment contains a "c<digits>p<digits>" run into the app's own
 * product link. Any other link comes back as the Uri's string, unchanged. Each read of link runs
 * the chain again: isProductLink decides, proccessProductLink pulls both ids, buildProductLink
 * formats them, and addQueryParams re-appends the original query. The regex patterns are compiled
 * lazily, once per instance.
 */
package es.braratra.android.project.features.deeplink.domain

import android.net.Uri
import java.util.regex.Pattern

class LinkTransformationHelper(private val uri: Uri) {

    companion object {
        const val CATEGORY_PRODUCT_PATTERN = ".*c[0-9]+p[0-9]+.*"
        const val CATEGORY_PATTERN = "c[0-9]+"
        const val PRODUCT_PATTERN = "p[0-9]+"
    }

    /**
     * matches() needs the whole segment to fit, so the leading and trailing ".*" let the run sit
     * anywhere, e.g. in "shirt-c12p34.html".
     */
    private val categoryProductPattern: Pattern by lazy { Pattern.compile(CATEGORY_PRODUCT_PATTERN) }
    private val categoryPattern: Pattern by lazy { Pattern.compile(CATEGORY_PATTERN) }
    private val productPattern: Pattern by lazy { Pattern.compile(PRODUCT_PATTERN) }
    private val productAfterCategoryPattern: Pattern by lazy {
        Pattern.compile("$CATEGORY_PATTERN($PRODUCT_PATTERN)")
    }

    val link: String
        get() = transformUrlIfNeeded()

    private fun transformUrlIfNeeded(): String {
        // Example: last segment "shirt-c12p34.html" with query "a=1" becomes
        // "product?categoryId=12&productId=34&a=1".
        val processedPath: String? = getHomologatePath(uri)

        return processedPath?.let {
            return addQueryParams(it, uri.query)
        } ?: uri.toString()
    }

    private fun getHomologatePath(uri: Uri): String? {
        return if (isProductLink(uri)) {
            proccessProductLink(uri)
        } else {
            null
        }
    }

    private fun addQueryParams(url: String, queryParams: String?): String {
        var res: String = url
        if (!queryParams.isNullOrEmpty()) {
            // Links from buildProductLink always hold "?", so for them the original query is
            // joined with "&".
            res = if (res.contains("?")) {
                "$res&$queryParams"
            } else {
                "$res?$queryParams"
            }
        }
        return res
    }

    private fun isProductLink(uri: Uri): Boolean {
        // A Uri with no path segments has no last segment and counts as not a product link.
        return uri.lastPathSegment?.let { lastPathSemgment ->
            categoryProductPattern.matcher(lastPathSemgment).matches()
        } ?: false
    }

    private fun proccessProductLink(uri: Uri): String {
        uri.lastPathSegment?.let { lastPathSemgment ->
            val productPatternMatcher = productAfterCategoryPattern.matcher(lastPathSemgment)
            // Only the "p<digits>" run of the first "c<digits>p<digits>" part is used; toLong
            // throws on a run of digits longer than a Long can hold.
            if (!productPatternMatcher.find()) return uri.toString()
            // Group 1 is the "p<digits>" part, and substring(1) drops the "p".
            val productId = productPatternMatcher.group(1)
                ?.substring(1)?.toLong() ?: 0L

            val categoryPatternMatcher = categoryPattern.matcher(lastPathSemgment)
            // This finds the first "c<digits>" run anywhere in the segment, not necessarily the
            // one directly before the product id; e.g. "c5-c12p34" gives categoryId 5.
            val categoryId = if (categoryPatternMatcher.find()) {
                categoryPatternMatcher.group(0)
                    ?.substring(1)?.toLong() ?: 0L
            } else {
                0L
            }
            return buildProductLink(categoryId, productId, null)
        }
        return uri.toString()
    }

    private fun buildProductLink(categoryId: Long, id: Long, color: String?): String {
        return if (color == null) {
            "${RedirectSection.PRODUCT}?categoryId=$categoryId&productId=$id"
        } else {
            "${RedirectSection.PRODUCT}?categoryId=$categoryId&productId=$id&color=$color"
        }
    }

    private fun buildProductLink(id: Long, color: String?): String {
        return if (color == null) {
            "${RedirectSection.PRODUCT}?productId=$id"
        } else {
            "${RedirectSection.PRODUCT}?productId=$id&color=$color"
        }
    }
}
