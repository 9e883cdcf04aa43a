/*
 * Top-level copy of DeliveryInfoMapMapper.dtoToBo, which Java sees under the class name
 * DeliveryInfoMapperKt. A null map gives an empty map, and entries that convert to null are left
 * out.
 */
@file:JvmName("DeliveryInfoMapperKt")

package es.braratra.elvatec.dataobject.shippingunique.mapper

import es.braratra.elvatec.dataobject.shippingunique.bo.DeliveryInfoBO
import es.braratra.elvatec.dataobject.shippingunique.dto.DeliveryInfoDTO

fun dtoToBo(dto: Map<Long, DeliveryInfoDTO>?): Map<Long, DeliveryInfoBO> {
    val map = HashMap<Long, DeliveryInfoBO>()

    dto?.forEach { next ->
        DeliveryInfoMapper().dtoToBo(next.value)?.let {
            map[next.key] = it
        }
    }

    return map
}
