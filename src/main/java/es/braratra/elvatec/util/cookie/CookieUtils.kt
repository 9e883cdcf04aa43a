/*
 * Stores one caller-named cookie in the given CookieManager's store under the URI parsed from the
 * Android Uri, then installs that manager as the process-wide default CookieHandler. A null value
 * is replaced by DEFAULT_VALUE. If the Uri text cannot be parsed as a java.net.URI, the error is
 * logged and nothing is stored or installed.
 */
package es.braratra.elvatec.util.cookie

import android.net.Uri

import es.braratra.elvatec.util.AppUtils

import java.net.CookieHandler
import java.net.CookieManager
import java.net.HttpCookie
import java.net.URI
import java.net.URISyntaxException

private const val DEFAULT_VALUE = "1"

open class CookieUtils {
    companion object{
        @JvmStatic
        fun addCookie(cookieManager: CookieManager, data: Uri, cookieNameFromUri: String, cookieValueFromUri: String?) {
            val requestHeaders = HashMap<String,List<String>>()
            try {
                val url = URI(data.toString())
                requestHeaders[cookieNameFromUri] = listOf(cookieValueFromUri ?: DEFAULT_VALUE)
                // Add the cookie to the store.
                cookieManager.cookieStore.add(url, HttpCookie(cookieNameFromUri, cookieValueFromUri ?: DEFAULT_VALUE))
                // - Set cookieManager as the default cookie handler.
                CookieHandler.setDefault(cookieManager)

            } catch (e: URISyntaxException) {
                AppUtils.log(e)
            }
        }
    }

}
