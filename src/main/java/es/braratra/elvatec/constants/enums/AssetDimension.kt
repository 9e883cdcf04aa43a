/*
 * Maps filter ids to asset dimensions and checks whether an attachment belongs to a dimension by
 * name or by alias.
 */
package es.braratra.elvatec.constants.enums

import es.braratra.elvatec.data.bo.AttachmentBO
import es.braratra.elvatec.data.repository.config.AppConfiguration

enum class AssetDimension(vararg names: String) {

    F_DIMENSION("F_DIMENSION_TEMPE"),
    F_COLOR,
    F_PRODUCTO,
    F_ORDEN,
    F_TALLA,
    F_COMPOSICION,
    F_XSECONDATTR("F_AROMAS", "F_FORMAS", "F_CARACTERISTICAS", "F_CALIDAD"),
    ;

    /**
     * Holds the extra aliases; entries declared without arguments get an empty array and match
     * only on their own name.
     */
    private val names: Array<out String> = names

    /**
     * Compares the attachment's codes or name, chosen by the app configuration flag, first with
     * the enum name and then with each alias, ignoring case. For example, F_XSECONDATTR with
     * "f_formas" returns true. A null attachment or null value returns false.
     */
    fun isActive(attachment: AttachmentBO?): Boolean {
        val attachmentName: String? =
            if (AppConfiguration.isFilterNamesTranslatedEnabled()) {
                attachment?.codes
            } else {
                attachment?.name
            }
        attachmentName?.let {
            if (name.equals(it, ignoreCase = true)) {
                return true
            }
            names.forEach {
                if (it.equals(attachmentName, ignoreCase = true)) {
                    return true
                }
            }
        }
        return false
    }

    companion object {

        /**
         * Matching is exact and case-sensitive; both colour filter ids give F_COLOR, and any
         * unknown id returns null.
         */
        fun getDimmensionFromFilter(filter: String): AssetDimension? {
            return when (filter) {
                "APP_SIZEFILTER" -> F_DIMENSION
                "APP_COMPOSITION" -> F_COMPOSICION
                "APP_PRODUCT_TYPE" -> F_PRODUCTO
                "APP_COLFILTER",
                "APP_COLORGROUPEDFILTER" -> F_COLOR
                "SORTFILTER" -> F_ORDEN
                "APP_SIZEADVANCEDFILTER" -> F_TALLA
                "XSECONDATTR" -> F_XSECONDATTR
                else -> null
            }
        }
    }
}
