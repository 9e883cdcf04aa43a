/*
 * Immutable set of shipping lookup parameters. getShippingOptions fills it, leaving zipCode and
 * searchType null when no zip applies.
 */
package es.braratra.elvatec.task.usecases.helper

import es.braratra.elvatec.data.bo.XConfBO

data class ShippingOptions(val zipCode: String?,
                      val searchType: String?,
                      val excluded: Boolean,
                      val option: Long?,
                      val xConfBO: XConfBO?,
                      val value: String)
