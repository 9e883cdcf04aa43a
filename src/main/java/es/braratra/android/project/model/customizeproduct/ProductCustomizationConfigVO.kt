/*
 * Maps each AreaType to its CustomizableImageWithTextAreaBO list, alongside color and typography
 * lists for the whole config.
 */
package es.braratra.android.project.model.customizeproduct

data class ProductCustomizationConfigVO(
	val areas: Map<AreaType, List<CustomizableImageWithTextAreaBO>>,
	val colors: List<CustomizableProductColorBO>,
	val typographies: List<CustomizableProductTypographyBO>
)
