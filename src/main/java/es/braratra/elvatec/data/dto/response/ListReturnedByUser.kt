/*
 * Gson maps a JSON object with capitalized keys such as "ReceiptUID" onto this data class.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any key the JSON omits arrives as null.
 */
data class ListReturnedByUser (

	@SerializedName("User"        ) val user        : String?,
	@SerializedName("ReceiptUID"  ) val receiptUID  : String?,
	@SerializedName("Quantity"    ) val quantity    : Int?,
	@SerializedName("Date"        ) val date        : String?

)
