/*
 * Holds point-of-sale metadata that Gson parses from capitalized JSON keys. The fields include the
 * store, the workstation, the transaction code and a reprocessing flag.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Date is kept as a raw string and every property is nullable, so callers must handle null for any
 * key the JSON omits.
 */
data class Metadata (

  @SerializedName("PosSystem"         ) val posSystem         : String?,
  @SerializedName("CodCountry"        ) val codCountry        : Int?,
  @SerializedName("Version"           ) val version           : Int?,
  @SerializedName("TransactionCode"   ) val transactionCode   : Int?,
  @SerializedName("Store"             ) val store             : Int?,
  @SerializedName("PosName"           ) val posName           : String?,
  @SerializedName("ToBeReprocessed"   ) val toBeReprocessed   : Boolean?,
  @SerializedName("IdWorkstation"     ) val idWorkstation     : Int?,
  @SerializedName("Date"              ) val date              : String?,
  @SerializedName("CountryStoreId"    ) val countryStoreId    : Int?,
  @SerializedName("VersionSW"         ) val versionSW         : String?

)
