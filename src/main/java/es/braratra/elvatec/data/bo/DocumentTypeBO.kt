/*
 * Describes a document type as a selector item, showing its label and sending its type.
 */
package es.braratra.elvatec.data.bo

import es.braratra.elvatec.data.dto.`object`.InputSelectorItem

data class DocumentTypeBO (
    val label: String,
    val regex: String,
    val type: String
) : InputSelectorItem {
    override fun getVisualName(): String = label
    override fun getSendCode(): String = type
}
