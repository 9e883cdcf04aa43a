/*
 * Holds one document line as Gson reads it from JSON, with each property bound to a capitalized
 * key such as "TotalGross" or "LineNumber". Every property is nullable, so a key missing from the
 * payload leaves that property null instead of failing the parse.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The product type accepts either "IdProductTypeDB2" or "IdProductType" as its JSON key, so
 * payloads using either name fill idProductTypeDB2. unitGross and totalGross are read as Double,
 * while quantity, sign and the other numeric fields are Int.
 */
data class HumanReadableListDocumentLine(
    @SerializedName("TypedCode") val typedCode: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("FamilyCenter") val familyCenter: String?,
    @SerializedName("Size") val size: Int?,
    @SerializedName("ArticleData") val articleData: ArticleDataDTO?,
    @SerializedName("ListReturnedByUser")
    val listReturnedByUser: List<ListReturnedByUser>?,
    @SerializedName("LineNumber") val lineNumber: Int?,
    @SerializedName("Quality") val quality: Int?,
    @SerializedName("CampaignYear") val campaignYear: Int?,
    @SerializedName("IdCampaign") val idCampaign: Int?,
    @SerializedName("SortingNumber") val sortingNumber: Int?,
    @SerializedName("Color") val color: Int?,
    @SerializedName(value = "IdProductTypeDB2", alternate = ["IdProductType"])
    val idProductTypeDB2: Int?,
    @SerializedName("Quantity") val quantity: Int?,
    @SerializedName("Code") val code: String?,
    @SerializedName("Date") val date: String?,
    @SerializedName("SubFamilyCode") val subFamilyCode: Int?,
    @SerializedName("IdPeriod") val idPeriod: Int?,
    @SerializedName("TotalGross") val totalGross: Double?,
    @SerializedName("IdDepartment") val idDepartment: Int?,
    @SerializedName("FamilyCode") val familyCode: Int?,
    @SerializedName("UnitGross") val unitGross: Double?,
    @SerializedName("Model") val model: Int?,
    @SerializedName("SubFamilyCenter") val subFamilyCenter: String?,
    @SerializedName("Sign") val sign: Int?,
)
