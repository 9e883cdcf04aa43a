/*
 * Immutable record of one cart item's sku, quantity, ids and style, with category and part number
 * optional.
 */
package es.braratra.android.project.model.fastsint

data class CartItemFastSintBackupBO(val sku: Long, val quantity: Long, val id: Long, val parentId: Long, val style: String, val categoryId: Long?, val partNumber: String?)
