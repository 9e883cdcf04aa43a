/*
 * Gson-mapped return charge with captcha id and value beside id, code, name and charge, turned
 * into ReturnChargeBO by toBO.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

import es.braratra.elvatec.data.bo.ReturnChargeBO

data class ReturnChargeDTO (
	@SerializedName("captchaId") val captchaId: String?,
	@SerializedName("captchaValue") val captchaValue: String? ,

	@SerializedName("id") val id: Long?,
	@SerializedName("code") val code: String?,
	@SerializedName("name") val name: String?,
	@SerializedName("charge") val charge: Long?
){
	/**
	 * Passes all six fields by position, so ReturnChargeBO's parameters must stay in this order.
	 */
	fun toBO() : ReturnChargeBO{
		return ReturnChargeBO(
			captchaId,
			captchaValue,
			id,
			code,
			name,
			charge
		)
	}
}
