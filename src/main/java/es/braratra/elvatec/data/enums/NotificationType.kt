/*
 * Classifies a notification by its type string, and any string it does not know becomes SIMPLE.
 */
package es.braratra.elvatec.data.enums

import kotlin.jvm.JvmStatic

enum class NotificationType {
    SIMPLE,
    IMAGE,
    ORDER,
    PRODUCT,
    RMA;
    companion object {
        private const val CASE_IMAGE = "image"
        private const val CASE_ORDER = "order"
        private const val CASE_PRODUCT = "product"
        private const val CASE_RMA = "rma"

        @JvmStatic
        fun fromString(name: String?): NotificationType {
            // Matching is exact and case-sensitive, so "rma" gives RMA, but "RMA", null or any
            // unknown value falls through to SIMPLE.
            when(name){
                CASE_PRODUCT -> return PRODUCT
                CASE_RMA -> return RMA
                CASE_IMAGE -> return IMAGE
                CASE_ORDER -> return ORDER
            }
            return SIMPLE
        }
    }
}
