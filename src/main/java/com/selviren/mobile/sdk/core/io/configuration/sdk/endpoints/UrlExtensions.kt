package com.selviren.mobile.sdk.core.io.configuration.sdk.endpoints

import java.net.MalformedURLException
import java.net.URL

/**
 * @return the url, or null when the text is not one
 */
internal fun String.toUrl(): URL? = try {
    URL(this)
} catch (e: MalformedURLException) {
    null
}
