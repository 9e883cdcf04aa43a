/*
 * Holds one customizable image area with a text box: kind, image URL and size, text box size and
 * offsets, alignment, and optional typographies, colors and text limit.
 */
package es.braratra.android.project.model.customizeproduct

/**
 * As a data class, equality and copy cover every field, including the mutable ones.
 */
data class CustomizableImageWithTextAreaBO (
    val id: String,
    val name: String?,
    var humanFriendlyName: String?,
    val dataType: String?,
    val areaType: AreaType,
    val noTypeAreaType: AreaType,
    var imageUrl: String,
    val textWidth: Float,
    val textHeight: Float,
    val textStartPercentage: Float,
    val textTopPercentage: Float,
    val imageWidth: Float,
    val imageHeight: Float,
    val viewPort: String?,
    val textAlign: String?,
    var typographies: List<CustomizableProductTypographyBO>?,
    var colors: List<CustomizableProductColorBO>?,
    var textlimit: Int?,
    var hasDateFormat: Boolean = false
)
