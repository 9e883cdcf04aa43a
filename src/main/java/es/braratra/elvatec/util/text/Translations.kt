/*
 * Maps an order substatus to the string resource for its label. Any substatus without a label
 * gives null, so a caller can tell that no text exists.
 */
package es.braratra.elvatec.util.text

import es.braratra.elvatec.R
import es.braratra.elvatec.data.enumeration.OrderSubStatus

class Translations {

    companion object {

        @JvmStatic
        fun getTranslation(orderSubstatus: OrderSubStatus): Int? {
            // Seven substatuses have their own resource, and all others fall to null.
            return when (orderSubstatus) {
                OrderSubStatus.EN_TRANSPORTISTA -> R.string.order_sub_status_1_in_courier
                OrderSubStatus.ENTREGADO -> R.string.order_sub_status_2_delivered
                OrderSubStatus.EN_PUNTO_DE_ENTREGA -> R.string.order_sub_status_8_at_collection_point
                OrderSubStatus.EN_REPARTO -> R.string.order_sub_status_10_in_dispatch
                OrderSubStatus.EN_TIENDA -> R.string.order_sub_status_100_in_store
                OrderSubStatus.EN_ALMACEN -> R.string.order_sub_status_101_in_warehouse
                OrderSubStatus.CANCELADO -> R.string.order_sub_status_102_cancelled
                else -> null
            }
        }
    }
}
