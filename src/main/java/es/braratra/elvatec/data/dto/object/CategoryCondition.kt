package es.braratra.elvatec.data.dto.`object`

/**
 * @property UNDEFINED for initial value
 */
enum class CategoryCondition {
    VIP,
    DATE_RANGE,
    USER,
    FEEL,
    /**
     * Default of CategoryAttachmentConditionsDTO.name when it is built in Kotlin without a name.
     */
    UNDEFINED
}
