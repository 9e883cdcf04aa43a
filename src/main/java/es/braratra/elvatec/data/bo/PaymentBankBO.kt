/*
 * Lets a bank act as an input selector item: its name is shown to the user and its id is sent as a
 * string.
 */
package es.braratra.elvatec.data.bo

import es.braratra.elvatec.data.dto.`object`.InputSelectorItem

data class PaymentBankBO (val id: Long,
                          val name: String) : InputSelectorItem {
    override fun getVisualName(): String
        = name

    override fun getSendCode(): String
        = id.toString()
}
