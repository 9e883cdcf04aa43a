/*
 * Holds the shipping group constants: int ids, string names, and source-only annotations that
 * restrict parameters to those values.
 */
package es.braratra.elvatec

import androidx.annotation.IntDef
import androidx.annotation.StringDef

sealed class ShippingGroupKind {

    companion object {

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(NONE, DELIVERY, PICKUP)
        annotation class GroupId

        @Retention(AnnotationRetention.SOURCE)
        @StringDef(DELIVERY_GROUP, PICKUP_GROUP)
        annotation class GroupName

        /**
         * NONE has no matching string name, so GroupName admits only the delivery and pickup
         * names.
         */
        const val NONE = -1
        const val DELIVERY = 1
        const val PICKUP = 2

        const val DELIVERY_GROUP = "Delivery"
        const val PICKUP_GROUP = "Pickup"
    }
}
