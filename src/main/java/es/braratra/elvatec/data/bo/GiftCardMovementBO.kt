/*
 * Gift card movement where date and amount may be null but the current balance may not.
 */
package es.braratra.elvatec.data.bo

data class GiftCardMovementBO(
    val date : String?,
    val amount : String?,
    val currentBalance: String
)
