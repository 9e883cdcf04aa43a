/*
 * Carries a form's names, identity document and return method; only documentType can be reassigned
 * after construction.
 */
package es.braratra.elvatec.data.bo

data class CashReturnFormBO(val firstName:String?,val lastName:String?,val returnMethodFormBO: ReturnMethodFormBO?, val middleName:String? = null, val associatedPaymentMethod:Int?, val documentNumber:String?, var documentType: String? = null)
