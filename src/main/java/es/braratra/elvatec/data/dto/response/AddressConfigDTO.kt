/*
 * Response that groups a code and a name with nested document types, one tax code and tax regimes;
 * all fields are nullable and have no defaults.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class AddressConfigDTO(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("documentTypes")
    val documentTypes: List<DocumentTypeDTO>?,
    @SerializedName("taxCode")
    val taxCode: TaxCodeDTO?,
    @SerializedName("taxRegimes")
    val taxRegimes: List<TaxRegimeDTO>?
)
