/*
 * Numbers the checkout steps; findById sends any unknown id, such as 7, back to CART.
 */
package es.braratra.elvatec.ui.fastsint.common

enum class FastSintCheckoutStep(val id: Int) {
    CART(0), STORE_LIST(1), CART_WITH_STORE_SELECTED(2), PAYMENT_LIST(3), SUMMARY(4);

    companion object {
        fun findById(id: Int): FastSintCheckoutStep {
            return values().firstOrNull { it.id == id }?: CART
        }
    }
}
