/*
 * Audience of a checkout message; Gson maps lowercase JSON strings onto these constants, and an
 * unmatched string reads as null.
 */
package es.braratra.elvatec.data.dto.`object`.spot.shipping

import com.google.gson.annotations.SerializedName

enum class UserTypeDTO {
	@SerializedName("registered") REGISTERED,
	@SerializedName("generic") GENERIC,
	@SerializedName("guest") GUEST
}
