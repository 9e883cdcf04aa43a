/*
 * Whole composition: a nullable list of parts, each holding material components.
 */
package es.braratra.elvatec.data.bo.composition

class CompositionDetailBO(
    val parts:List<CompositionPartBO>?
)
