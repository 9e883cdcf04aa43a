/*
 * Turns ${resource(file, ..., flag)} into a URL under the store's static URL and adds the store's
 * timestamp as the t query parameter.
 */
package es.braratra.elvatec.ui.widget.webview.placeholder

import es.braratra.elvatec.data.Session
import es.braratra.elvatec.util.UrlUtils

class ResourcePlaceholder : HtmlPlaceholder() {

    private val ANDROID_FOLDER = "android"

    override val propertyName: String
        get() = "resource"

    override fun convertPlaceholder(placeholder: String, params: List<String>): String {
        if (params.isEmpty()) {
            return ""
        }
        // If the first argument contains a double-quoted part, only the first such part is used,
        // without its quotes. Otherwise the whole argument is the file name.
        val resource = findBetween(params[0], "\"", "\"")
        val file = if (resource.isEmpty()) params[0] else resource[0].removeSurrounding("\"")
        if (file.isEmpty()) {
            return ""
        }
        // Only the third argument is read. With whitespace removed, it must equal "true" ignoring
        // case for the android folder to be left out.
        val hasToRemoveFolder = if (params.size >= 3) params[2].replace("\\s".toRegex(), "") else null
        val url =
            if ("true".equals(hasToRemoveFolder, ignoreCase = true)) UrlUtils.construct(Session.store()?.staticUrl, file)
            else UrlUtils.construct(Session.store()?.staticUrl, ANDROID_FOLDER, file)
        return "$url?t=${Session.store()?.timeStamp}"
    }

}
