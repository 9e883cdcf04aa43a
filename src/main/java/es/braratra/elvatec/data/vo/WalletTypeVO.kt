/*
 * Pairs a title and info text with an Int action code.
 */
package es.braratra.elvatec.data.vo

import kotlin.annotation.AnnotationRetention

class WalletTypeVO(val title: String, val info: String, @ActionType val action: Int) {

    companion object {
        const val GoToMyPurchases = 0
        const val GoToPaymentList = 1
        const val GoToScan = 2
        const val GoToAddTicket = 3

        /**
         * SOURCE retention keeps ActionType out of compiled classes, so nothing checks the action
         * value at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class ActionType
    }
}
