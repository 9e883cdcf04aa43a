/*
 * WhatsApp settings: an enabled flag defaulting to false, a phone number and a target.
 */
package es.braratra.elvatec.data.bo

data class WhatsappConfigurationBO(
        val enabled: Boolean? = false,
        val phoneNumber: String?,
        val target: String?
)
