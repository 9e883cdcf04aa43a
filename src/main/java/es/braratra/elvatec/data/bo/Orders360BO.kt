/*
 * Wraps a nullable list of Order360BO, and @JvmOverloads adds a no-argument constructor for Java
 * callers.
 */
package es.braratra.elvatec.data.bo

class Orders360BO @JvmOverloads constructor(
    val orders: List<Order360BO>? = null
)
