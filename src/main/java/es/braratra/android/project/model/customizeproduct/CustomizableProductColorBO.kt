/*
 * Immutable color option, with an optional display name and a show-name flag that defaults to
 * false.
 */
package es.braratra.android.project.model.customizeproduct

data class CustomizableProductColorBO (
	val id: Long,
	val hex: String,
	val name: String,
	val humanFriendlyName: String? = null,
	val shouldShowName: Boolean = false
)
