/*
 * Holds shared helpers: a playable-video URL check and an OkHttp client lookup, with the string
 * constants they use.
 */
package es.braratra.elvatec.inditexcms.util

import es.braratra.elvatec.inditexcms.initializer.CMS
import okhttp3.OkHttpClient
import java.util.Locale

fun isSupportedVideo(url: String): Boolean {
    return url.isNotEmpty() && !url.toLowerCase(Locale.getDefault()).contains(VIDEO_VIMEO) && !url.toLowerCase(Locale.getDefault())
        .contains(VIDEO_YOUTUBE)
}

fun getOkHttpClient(): OkHttpClient {
    // Falls back to a new default client when the CMS has no app instance.
    return CMS.getOkHttpClientAppInstance() ?: OkHttpClient()
}

const val EMPTY_STRING = ""

const val VIDEO_VIMEO = "vimeo"
const val VIDEO_YOUTUBE = "youtube"
