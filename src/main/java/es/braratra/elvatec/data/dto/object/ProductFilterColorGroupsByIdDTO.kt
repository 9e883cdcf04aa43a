/*
 * A plain class, so equality is by reference; productType defaults to null, but colorGroups must
 * be passed.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

class ProductFilterColorGroupsByIdDTO(
    @SerializedName("productType")
    val productType: Long? = null,
    @SerializedName("colorGroups")
    val colorGroups: List<AttributeDTO>?
)
