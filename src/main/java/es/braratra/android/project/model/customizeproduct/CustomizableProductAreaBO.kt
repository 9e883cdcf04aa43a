/*
 * Holds one customizable product area: id, store id and optional descriptive texts.
 */
package es.braratra.android.project.model.customizeproduct

data class CustomizableProductAreaBO (
    val id: String,
    val storeId: Long,
    val name: String?,
    val customizationType: String?,
    val type: String?,
    val attribute: String?
)
