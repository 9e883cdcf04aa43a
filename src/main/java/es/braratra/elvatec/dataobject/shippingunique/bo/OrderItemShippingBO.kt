/*
 * Links an order item id to its nullable list of exclusion rules.
 */
package es.braratra.elvatec.dataobject.shippingunique.bo

class OrderItemShippingBO(
    val orderItemId: Long?,
    val exclusionRules : List<ExclusionRuleBO>?
)
