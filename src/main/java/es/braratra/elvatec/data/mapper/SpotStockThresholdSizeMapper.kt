/*
 * Builds the stock-threshold text holder by keying each of the five level texts from the response
 * under the fixed names LOW, MEDIUM, HIGH, AVAILABLE and NONE.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.SpotStockThresholdSizesBO
import es.braratra.elvatec.data.dto.response.SpotStockThresholdSizesDTO

object SpotStockThresholdSizeMapper {

    fun dtoToBO(dbo: SpotStockThresholdSizesDTO) = SpotStockThresholdSizesBO(
            StockThresholdSizesText = mutableMapOf(
                    Pair("LOW", dbo.lowText),
                    Pair("MEDIUM", dbo.mediumText),
                    Pair("HIGH", dbo.highText),
                    Pair("AVAILABLE", dbo.avaliableText),
                    Pair("NONE", dbo.noneText)
            )
    )
}
