/*
 * Maps a shipping kind string to a drawable resource id, matching exactly and case-sensitively;
 * for delivery, the flag picks the express or normal icon. Unknown kinds get defaultDrawable,
 * which resolves to normalShippingIcon. Each icon is an open property that a subclass can
 * override.
 */
package es.braratra.elvatec.manager

import es.braratra.elvatec.R

open class ShippingKindIconManager {

    open fun getDrawableForSkippingKind(shippingKind: String, isExpress: Boolean): Int {
        return when (shippingKind) {
            "dropbox" -> dropBoxIcon
            "droppoint" -> dropPointIcon
            "pickup" -> pickUpIcon
            "delivery" -> if (isExpress) expressShippingIcon else normalShippingIcon
            else -> defaultDrawable
        }
    }

    /**
     * Drop box and drop point share the same drawable.
     */
    open val dropBoxIcon: Int
        get() = R.drawable.info_shipping_droppoin

    open val dropPointIcon: Int
        get() = R.drawable.info_shipping_droppoin

    open val pickUpIcon: Int
        get() = R.drawable.info_shipping_shop

    open val expressShippingIcon: Int
        get() = R.drawable.info_shipping_expres

    open val normalShippingIcon: Int
        get() = R.drawable.info_shipping

    open val defaultDrawable: Int
        get() = normalShippingIcon
}
