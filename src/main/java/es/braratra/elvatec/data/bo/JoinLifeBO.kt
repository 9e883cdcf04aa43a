/*
 * Pairs an optional description with a nullable flag; the class body is empty.
 */
package es.braratra.elvatec.data.bo

class JoinLifeBO(
        val description: String?,
        val isJoinLife: Boolean?
) {

}
