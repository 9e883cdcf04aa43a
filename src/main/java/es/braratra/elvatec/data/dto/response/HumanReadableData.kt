/*
 * Gson-mapped wrapper holding the nullable DocumentDTO found under the "Document" key.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class HumanReadableData(
    @SerializedName("Document") val documentDTO: DocumentDTO?,
)
