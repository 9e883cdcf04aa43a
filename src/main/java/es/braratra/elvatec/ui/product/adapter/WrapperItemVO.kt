/*
 * Row model for a list mixing header rows (title, delivery info) and cart item rows; parent rows
 * can carry nested child rows of the same type.
 */
package es.braratra.elvatec.ui.product.adapter

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.dataobject.shippingunique.bo.DeliveryInfoBO

data class WrapperItemVO(val isHeader: Boolean,
                         val cartItem: CartItemBO?,
                         val headerTitle: String?,
                         val deliveryInfoBO: DeliveryInfoBO?,
                         val isParent: Boolean? = false,
                         val childWrapperItemList: MutableList<WrapperItemVO>? = null)
