/*
 * Keeps the cart items from before an edit, the items after it and the ids deleted in between.
 * setUpHelper clears the deleted ids and rebuilds the before list and the reference-to-quantity
 * map. resetHelper does the same with an empty list and leaves itemsAfterEdition untouched.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
import java.util.Collections
import java.util.LinkedList

class CartEditionHelper {

    val itemRefsAndAmountsBeforeEdition = HashMap<String, Long>()
    val itemsBeforeEdition = LinkedList<CartItemBO>()
    val itemsAfterEdition = LinkedList<CartItemBO>()
    val itemsDeleted = LinkedList<Long>()

    fun setUpHelper(cartItems: List<CartItemBO>) {
        itemsDeleted.clear()
        itemsBeforeEdition.clear()
        itemsBeforeEdition.addAll(cartItems)
        itemRefsAndAmountsBeforeEdition.clear()
        for (itemBO in cartItems) {
            // If a reference appears more than once, the map keeps the quantity of its last item.
            itemRefsAndAmountsBeforeEdition[itemBO.reference] = itemBO.quantity
        }
    }

    fun setItemsAfterEdition(itemsAfterEdition: List<CartItemBO>?) {
        // A null list leaves the previous after-edit items in place.
        itemsAfterEdition?.let {
            this.itemsAfterEdition.clear()
            this.itemsAfterEdition.addAll(it)
        }
    }

    fun addDeletedItem(id: Long) {
        itemsDeleted.add(id)
    }

    fun resetHelper() {
        setUpHelper(Collections.emptyList())
    }
}
