/*
 * Holds color and typography lists; its fields match EmbroideryBO and HotStampingBO exactly.
 */
package es.braratra.android.project.model.customizeproduct

data class FraganceBO(
	val colors: List<CustomizableProductColorBO>,
	val typographies: List<CustomizableProductTypographyBO>
)
