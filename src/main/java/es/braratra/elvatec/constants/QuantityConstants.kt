package es.braratra.elvatec.constants

object QuantityConstants {

    /**
     * Constant value to set an item when the user hasn't chosen a quantity before
     * */
    const val ONE_QUANTITY = 1L

    /**
     * A quantity of zero.
     */
    const val ZERO_QUANTITY = 0L
}
