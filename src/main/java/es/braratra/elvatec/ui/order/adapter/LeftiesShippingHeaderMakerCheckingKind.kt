/*
 * Decides where shipping method headers go and what they say: a header precedes each run of
 * methods sharing a kind and is titled by that kind.
 */
package es.braratra.elvatec.ui.order.adapter

import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.ShippingMethodBO

class LeftiesShippingHeaderMakerCheckingKind : LeftiesShippingHeaderMaker {

    override fun isFirstInType(index : Int, data : List<ShippingMethodBO>?) : Boolean {
        var isFirst = false
        if (!data.isNullOrEmpty()) {
            // Index 0 always starts a run; for example, kinds pickup, pickup, delivery give true,
            // false, true. A null or empty list gives false.
            val itemDifferentToBefore = index == 0 || data[index].kind != data[index - 1].kind
            isFirst = itemDifferentToBefore
        }
        return isFirst
    }

    override fun createTitleUsing(item : ShippingMethodBO, title : ShippingMethodBO) {
        // "pickup" matches in any case but "delivery" only exactly; any other kind, null included,
        // gets the droppoint label.
        when {
            "pickup".equals(item.kind, ignoreCase = true) -> title.name = QuaravoApplication.get().getString(R.string.droppoint_title)
            "delivery" == item.kind -> title.name = QuaravoApplication.get().getString(R.string.shipping_method_delivery_s)
            else -> title.name = QuaravoApplication.get().getString(R.string.shipping_method_droppoint)
        }
    }
}
