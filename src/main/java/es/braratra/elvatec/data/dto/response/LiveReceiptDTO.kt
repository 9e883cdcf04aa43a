/*
 * Gson reads three optional values into this class: a show flag, an article count and an amount to
 * subtract.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so equality is by reference.
 */
class LiveReceiptDTO  (

	@SerializedName("Show"                      ) val show                      : Boolean?,
	@SerializedName("NumberArticlesToSubstract" ) val numberArticlesToSubstract : Int?,
	@SerializedName("AmountToSubstract"         ) val amountToSubstract         : Double?

)
