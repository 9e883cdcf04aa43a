/*
 * A described composition section listing its material components; both fields are nullable.
 */
package es.braratra.elvatec.data.bo.composition

class CompositionPartBO (
        val components: List<CompositionComponentBO>?,
        val description: String?
)
