/*
 * Pairs a legal condition type with whether it was accepted; the constants below give the type
 * codes 0 to 3.
 */
package es.braratra.elvatec.data.bo.legal_condition

class LegalCondition(val type: Int, val isAccepted: Boolean) {


    companion object {
        const val PRIVACY_POLICY = 0

        const val PURCHASE_CONDITIONS = 1

        const val DISTANT_SALES_CONTRACT = 2

        const val ALL_CONDITIONS = 3


        /**
         * Kept only in source, so this annotation does not reach compiled classes.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class LegalConditionType
    }

}
