package es.braratra.android.project.common.kotlin.util

private const val HTTP = "http://"
private const val HTTPS = "https://"


fun getUrlWithHttps(url: String): String {
    return if (!url.startsWith(HTTP, true) && !url.startsWith(HTTPS, true)) {
        HTTPS + url
    } else {
        url
    }
}
