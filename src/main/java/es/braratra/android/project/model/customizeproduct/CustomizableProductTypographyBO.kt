/*
 * Typography option; fontUriString is a var, so it can be set after construction.
 */
package es.braratra.android.project.model.customizeproduct

data class CustomizableProductTypographyBO (
	val id: Long,
	val font: String,
	val name: String,
	val letterCase: String?,
	var fontUriString: String? = null
)
