package es.braratra.android.project.features.deeplink.domain

import android.net.Uri

/**
 * Relative directions like "/product?categoryId=1" are given a placeholder host so Uri.parse
 * yields a usable path and query.
 */
class RedirectDirectionBO(direction: String) {

    companion object {
        private const val HTTP = "http"
        private const val HTTPS = "https"
        private const val REDIRECT = "redirect"
        private const val GENERIC_HOST = "http://w.o.c/"
    }

    private val uri: Uri = if (direction.startsWith(HTTP) || direction.startsWith(HTTPS) || direction.startsWith(REDIRECT)) {
        Uri.parse(direction)
    } else {
        // Some URLs don't start with http or https, but they have a similar format.
        // Just replace the start that could not exists ("http")
        // ( ej.: /product?categoryId=...&productId=... )
        Uri.parse(GENERIC_HOST + direction.removePrefix("/"))
    }

    val type: RedirectSection
        get() {
            val path = uri.path ?: return RedirectSection.UNKNOWN
            return RedirectSection.fromString(path)
        }

    /**
     * Params are tried in order and the first non-empty value wins; empty values are skipped as if
     * absent.
     */
    fun getParam(vararg params: String): String? {
        params.forEach { param ->
            uri.getQueryParameter(param)?.let {
                if (it.isNotEmpty()) return it
            }
        }
        return null
    }

    fun getLongParam(vararg param: String): Long {
        // Missing or non-numeric values become 0.
        return getParam(*param)?.toLongOrNull() ?: 0
    }
}
