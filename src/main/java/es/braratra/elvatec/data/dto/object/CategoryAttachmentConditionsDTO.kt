/*
 * Pairs a condition kind with an untyped value; name defaults to UNDEFINED.
 */
package es.braratra.elvatec.data.dto.`object`

data class CategoryAttachmentConditionsDTO(
    val name: CategoryCondition? = CategoryCondition.UNDEFINED,
    val value: Any
)
