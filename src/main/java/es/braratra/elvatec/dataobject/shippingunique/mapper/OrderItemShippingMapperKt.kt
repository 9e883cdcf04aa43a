/*
 * Converts order-item shipping DTOs into business objects by following their nesting. Each item's
 * exclusion rules, and each rule's exclusion reasons, go through the dtoToBo overload that Kotlin
 * picks by argument type. All parameters here are non-null types.
 */
@file:JvmName("OrderItemShippingMapperKt")

package es.braratra.elvatec.dataobject.shippingunique.mapper

import es.braratra.elvatec.data.dto.`object`.ExclusionReasonDTO
import es.braratra.elvatec.data.dto.`object`.ExclusionRuleDTO
import es.braratra.elvatec.data.dto.`object`.OrderItemShippingDTO
import es.braratra.elvatec.dataobject.shippingunique.bo.ExclusionReasonBO
import es.braratra.elvatec.dataobject.shippingunique.bo.ExclusionRuleBO
import es.braratra.elvatec.dataobject.shippingunique.bo.OrderItemShippingBO

fun dtoToBo(dto: List<OrderItemShippingDTO>): List<OrderItemShippingBO> {
    return dto.map { dtoToBo(it) }
}

fun dtoToBo(dto: OrderItemShippingDTO): OrderItemShippingBO {
    return dto.run {
        // A null exclusionRules list stays null and does not become empty. The same holds for
        // exclusionReasons below.
        OrderItemShippingBO(orderItemId = orderItemId, exclusionRules = exclusionRules?.map { dtoToBo(it) })
    }
}

fun dtoToBo(dto: ExclusionRuleDTO): ExclusionRuleBO {
    return dto.run {
        ExclusionRuleBO(idExclusionRule = idExclusionRule,
                exclusionReasons = exclusionReasons?.map { dtoToBo(it) },
                maxItems = maxItems)
    }
}

fun dtoToBo(dto: ExclusionReasonDTO): ExclusionReasonBO {
    return dto.let {
        ExclusionReasonBO(type = it.type, value = it.value)
    }
}
