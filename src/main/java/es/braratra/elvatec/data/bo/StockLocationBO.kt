/*
 * Holds one stock location's quantity, id and source code, copied from a DTO or given directly,
 * and derives whether the stock is in a physical store.
 */
package es.braratra.elvatec.data.bo

import es.braratra.elvatec.data.dto.`object`.StockLocationDTO

data class StockLocationBO(val quantity: Int?,
                           val stockLocationId: String?,
                           val stockSourceCode: String?) {

    constructor(stockLocation: StockLocationDTO) :
            this(stockLocation.quantity, stockLocation.stockLocationId, stockLocation.stockSourceCode)

    companion object {
        const val PHYSICAL_STORE_STRING_COMPONENT = "PST"
    }

    /**
     * Checks for the "PST" component anywhere in the source code. For example, "XPST1" gives true,
     * and a null source code gives false.
     */
    val isInPhysicalStore
        get() = stockSourceCode?.contains(PHYSICAL_STORE_STRING_COMPONENT) ?: false

}
