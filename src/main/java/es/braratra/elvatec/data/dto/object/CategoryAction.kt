/*
 * Actions a category attachment applies to its categories.
 */
package es.braratra.elvatec.data.dto.`object`

enum class CategoryAction {
    SHOW,
    HIDE,
    RENAME
}
