/*
 * Orders shipping method groups by the position of each group's shippingTypeName in the given
 * list.
 */
package es.braratra.elvatec.data.comparator

import es.braratra.elvatec.dataobject.shippingunique.bo.ShippingMethodGroupBO

class ShippingMethodGroupComparator (private val order: List<String>):Comparator<ShippingMethodGroupBO> {

    override fun compare(firsShippingMethodGroup: ShippingMethodGroupBO, secondShippingMethodGroup: ShippingMethodGroupBO): Int {
        // Names missing from order give -1, so such groups sort ahead of every listed one and tie
        // with each other.
        val firstIndex = order.indexOf(firsShippingMethodGroup.shippingTypeName)
        val secondIndex = order.indexOf(secondShippingMethodGroup.shippingTypeName)
        return firstIndex.compareTo(secondIndex)
    }
}
