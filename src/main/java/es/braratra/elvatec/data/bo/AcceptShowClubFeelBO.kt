/*
 * Carries one nullable acceptance flag, false unless a value is given.
 */
package es.braratra.elvatec.data.bo

class AcceptShowClubFeelBO(
        val accepted: Boolean? = false
)
