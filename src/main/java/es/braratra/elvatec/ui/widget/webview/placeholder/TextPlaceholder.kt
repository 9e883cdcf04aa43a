/*
 * Replaces ${text(key)} with the localized string for key from the LocalizableManager.
 */
package es.braratra.elvatec.ui.widget.webview.placeholder

import es.braratra.android.project.common.android.localizable.LocalizableManager
import es.braratra.elvatec.di.DIManager
import java.util.Locale

class TextPlaceholder(val allcaps: Boolean = false) : HtmlPlaceholder() {

    private val placeholderName = "text"

    /**
     * With allcaps the token name becomes TEXT, so only ${TEXT(key)} matches. The looked-up string
     * itself is not upper-cased.
     */
    override val propertyName: String =
        if (allcaps) placeholderName.uppercase(Locale.getDefault()) else placeholderName

    private val localizableManager: LocalizableManager by lazy {
        DIManager.getAppComponent().localizableManager
    }

    override fun convertPlaceholder(placeholder: String, params: List<String>): String {
        return if (params.isEmpty()) "" else localizableManager.getString(params[0])
    }

}
