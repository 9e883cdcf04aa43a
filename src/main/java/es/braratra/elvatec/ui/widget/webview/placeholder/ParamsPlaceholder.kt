/*
 * Replaces ${json(key)} with a value from the current Session store chosen by key: its id, its
 * selected language id or its Android catalog.
 */
package es.braratra.elvatec.ui.widget.webview.placeholder

import es.braratra.elvatec.data.Session

class ParamsPlaceholder : HtmlPlaceholder() {

    override val propertyName: String
        get() = "json"

    override fun convertPlaceholder(placeholder: String, params: List<String>): String {
        return if (params.isEmpty()) "" else transformParam(params[0])
    }

    private fun transformParam(param: String): String {
        // Any other key comes back unchanged, so ${json(foo)} becomes foo.
        return when (param) {
            "storeId" -> Session.store()?.id.toString()
            "langId" -> Session.store()?.selectedLanguage?.id.toString()
            "catalogId" -> Session.store()?.androidCatalog.toString()
            else -> param
        }
    }

}
