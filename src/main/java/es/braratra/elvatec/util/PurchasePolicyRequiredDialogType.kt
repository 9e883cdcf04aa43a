/*
 * Maps numeric ids to purchase-policy dialog types.
 */
package es.braratra.elvatec.util

enum class PurchasePolicyRequiredDialogType constructor(private val id: Int) {
    BLOCKING(1),
    WARN_BUT_PROCEED(2),
    ACCEPT_REJECT(3);

    companion object {
        @JvmStatic
        fun getById(id: Int): PurchasePolicyRequiredDialogType {
            PurchasePolicyRequiredDialogType.values().forEach {
                if (it.id == id) return it
            }
            // Any id other than 1, 2 or 3 falls back to BLOCKING.
            return BLOCKING
        }
    }
}
