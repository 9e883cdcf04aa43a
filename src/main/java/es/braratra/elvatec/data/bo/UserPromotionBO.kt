/*
 * Nullable promotion details plus a mutable active flag.
 */
package es.braratra.elvatec.data.bo

data class UserPromotionBO(
    val allowPaymentMehods: String?,
    val code: String?,
    val date: String?,
    val description: String?,
    val longDescription: String?
) {

    /**
     * Declared outside the constructor, so equals ignores it and copy resets it.
     */
    var active: Boolean = false
}
