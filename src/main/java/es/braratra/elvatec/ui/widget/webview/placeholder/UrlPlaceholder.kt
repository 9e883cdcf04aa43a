/*
 * Replaces ${url(path)} with the API host followed by path.
 */
package es.braratra.elvatec.ui.widget.webview.placeholder

import es.braratra.elvatec.di.modules.ApiModule

class UrlPlaceholder : HtmlPlaceholder() {

    override val propertyName: String
        get() = "url"

    override fun convertPlaceholder(placeholder: String, params: List<String>): String {
        if (params.isEmpty()) {
            return ""
        }
        val param = params[0]
        // Base parsing drops empty arguments, so param has a first character. A slash is added
        // only when it is missing, so a/b gives host/a/b.
        val relativePart: String = if (param[0] == '/') "" else "/"
        return ApiModule.getHost() + relativePart + params[0]
    }

}
