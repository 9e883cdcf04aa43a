/*
 * One material and its percentage, both nullable strings, within a composition part.
 */
package es.braratra.elvatec.data.bo.composition

class CompositionComponentBO (
        val material: String?,
        val percentage: String?
)
