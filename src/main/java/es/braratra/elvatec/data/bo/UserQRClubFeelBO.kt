/*
 * Pairs an email with a functionality code defaulting to QR_CRM; not a data class.
 */
package es.braratra.elvatec.data.bo

class UserQRClubFeelBO(
    val email: String = "",
    val functionality: String = "QR_CRM"
)
