package es.braratra.elvatec.ui.order.adapter

import es.braratra.elvatec.data.bo.ShippingMethodBO

/**
 * Provides generation functions for shipping method headers
 */
interface LeftiesShippingHeaderMaker {

    /**
     * Fills the passed title with the name of the respective shipping method
     *
     * @param item shipping method whose kind decides the name
     * @param title header item that receives the name
     */
    fun createTitleUsing(item : ShippingMethodBO, title : ShippingMethodBO)

    /**
     * Returns true if the item at the given index is the first of its kind in data. It's used to create the header.
     *
     * @param index position of the item in data
     * @return true when a header is needed before the item
     */
    fun isFirstInType(index : Int, data : List<ShippingMethodBO>?) : Boolean

}
