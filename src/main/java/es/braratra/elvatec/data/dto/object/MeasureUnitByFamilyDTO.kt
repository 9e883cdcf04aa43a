/*
 * Gives, for a list of subfamily codes, a coefficient and a new measure unit code; every field is
 * nullable, so a key missing from the JSON stays null.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

class MeasureUnitByFamilyDTO(
        @SerializedName("subfamilyCodes")
        val subfamilyCodes: List<String>? = null,
        @SerializedName("coef")
        val coef: Int? = null,
        @SerializedName("newMeasureUnitCode")
        val newMeasureUnitCode: String? = null
)
