/*
 * Holds color and typography lists; it types both hotStamping and hotStampingEngraved in
 * ProductCustomizationPropertiesBO.
 */
package es.braratra.android.project.model.customizeproduct

data class HotStampingBO(
	val colors: List<CustomizableProductColorBO>,
	val typographies: List<CustomizableProductTypographyBO>
)
