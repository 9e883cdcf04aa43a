/*
 * Pairs a nullable email and password, both empty when not supplied.
 */
package es.braratra.elvatec.data.bo

class AcceptShowUserClubFeelBO(
        val email: String? = "",
        val password: String? = ""
)
