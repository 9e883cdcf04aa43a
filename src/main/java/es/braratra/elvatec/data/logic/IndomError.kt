/*
 * A closed set of error types, each carrying a numeric code and a message; NoError defaults to
 * code -1 and an empty message. The companion holds the numeric codes and, for each error, a key
 * list made of the code as text plus one text key.
 */
package es.braratra.elvatec.data.logic

sealed class IndomError private constructor(val code: Int, val message: String) {

    class NoStockError(code: Int, error: String) : IndomError(code, error)
    class GiftPackingError(code: Int, error: String) : IndomError(code, error)
    class RegionError(code: Int, error: String) : IndomError(code, error)
    class OrderSubdivisionError(code: Int, error: String) : IndomError(code, error)
    class NoError(code: Int = NO_ERROR, error: String = "") : IndomError(code, error)

    companion object {
        const val NO_STOCK_ERROR = 115
        const val SUBDIVISION_ERROR = 116
        const val REGION_ERROR = 117
        const val GIFT_PACKING_ERROR = 120
        const val NO_ERROR = -1

        val NO_STOCK_ERROR_KEYS = listOf("115", "_WARN_NO_STOCK_FOR_SOME_PRODUCTS")
        val GIFT_PACKING_ERROR_KEYS = listOf("120", "GIFT_PACKING_NOT_ALLOWED")
        val REGION_ERROR_KEYS = listOf("117", "DynamicError.regionStockError")
        val SUBDIVISION_ERROR_KEYS = listOf("116", "_WARN_DP_ORDER_UNAVAILABLE_TO_RESOLV")
    }
}
