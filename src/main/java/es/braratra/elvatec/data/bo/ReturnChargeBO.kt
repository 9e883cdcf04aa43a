/*
 * Immutable value pairing a captcha id and answer with a return charge's identity and charge.
 */
package es.braratra.elvatec.data.bo

data class ReturnChargeBO(
    val captchaId: String?,
    val captchaValue: String?,
    val id: Long?,
    val code: String?,
    val name: String?,
    val charge: Long?
)
