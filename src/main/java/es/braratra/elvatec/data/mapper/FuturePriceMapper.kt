/*
 * Maps an optional future price, keeping null as null instead of building an empty BO.
 */
@file:JvmName("FuturePriceMapper")

package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.product.FuturePriceBO
import es.braratra.elvatec.data.dto.`object`.FuturePriceDTO

fun dtoToBo(futurePriceDTO: FuturePriceDTO?): FuturePriceBO? =
        if (futurePriceDTO != null) {
            // Promotion id and price are copied without defaults.
            FuturePriceBO(futurePriceDTO.promotionID, futurePriceDTO.price)
        } else {
            null
        }
