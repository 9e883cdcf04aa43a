/*
 * Tax regime option for input selectors, showing name to the user and sending value as the code.
 */
package es.braratra.elvatec.data.bo

import es.braratra.elvatec.data.dto.`object`.InputSelectorItem

data class TaxRegimeBO(
    val name: String,
    val value: String
) : InputSelectorItem {

    override fun getVisualName(): String {
        return name
    }

    override fun getSendCode(): String {
        return value
    }
}
