/*
 * Gson model for the default filter: an integer type plus string-keyed lists of XFilterDTO
 * entries.
 */
package es.braratra.elvatec.ui.widget.filter.data.dto

import com.google.gson.annotations.SerializedName

data class FilterDefaultDTO(
    @SerializedName("type")
    val type: Int,
    @SerializedName("ordering")
    val ordering: Map<String, List<XFilterDTO>>,
)
