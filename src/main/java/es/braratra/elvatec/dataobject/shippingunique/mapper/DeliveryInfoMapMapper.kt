/*
 * Turns a nullable Long-keyed map of delivery-info DTOs into a new map of business objects, with
 * one DeliveryInfoMapper call per entry.
 */
package es.braratra.elvatec.dataobject.shippingunique.mapper

import es.braratra.elvatec.dataobject.shippingunique.bo.DeliveryInfoBO
import es.braratra.elvatec.dataobject.shippingunique.dto.DeliveryInfoDTO

class DeliveryInfoMapMapper {

    companion object {
        @JvmStatic
        fun dtoToBo(
            dto: Map<Long, DeliveryInfoDTO>?
        ): Map<Long, DeliveryInfoBO> {
            val map = HashMap<Long, DeliveryInfoBO>()

            // A null input map gives an empty map, and an entry whose conversion returns null is
            // left out.
            dto?.forEach { next ->
                DeliveryInfoMapper().dtoToBo(next.value)?.let {
                    map[next.key] = it
                }
            }

            return map
        }
    }
}
