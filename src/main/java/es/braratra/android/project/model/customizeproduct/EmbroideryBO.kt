/*
 * Pairs a color list with a typography list, the same shape as FraganceBO.
 */
package es.braratra.android.project.model.customizeproduct

data class EmbroideryBO(
	val colors: List<CustomizableProductColorBO>,
	val typographies: List<CustomizableProductTypographyBO>
)
