/*
 * Bundles a nullable cart item with the required click origin for a tracking call.
 */
package es.braratra.elvatec.inditexanalytics.dto

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticClick

class ActionsProductByWishlist(
    val cartItemBO: CartItemBO?,
    val procedenceAnalyticClick: ProcedenceAnalyticClick
)
