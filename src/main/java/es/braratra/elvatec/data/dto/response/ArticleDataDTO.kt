/*
 * Article response whose JSON keys are capitalized, so each field maps through SerializedName;
 * quality and model are integers and the rest are strings, all nullable.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class ArticleDataDTO(
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Quality")
    val quality: Int?,
    @SerializedName("Size")
    val size: String?,
    @SerializedName("Color")
    val color: String?,
    @SerializedName("Model")
    val model: Int?,
    @SerializedName("ImageURL")
    val imageURL: String?
)
