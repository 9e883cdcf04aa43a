/*
 * Overrides two PresenterModule providers so the product detail controller and the shipping
 * methods adapter are Lefties implementations.
 */
package es.braratra.elvatec.di.modules

import es.braratra.elvatec.ui.order.adapter.LeftiesShippingMethodsAdapter
import es.braratra.elvatec.ui.order.adapter.ShippingMethodsAdapter
import es.braratra.elvatec.ui.product.controller.LeftiesProductDetailActivityController
import es.braratra.elvatec.ui.product.controller.ProductDetailActivityControllerContract

import java.util.LinkedList

class LeftiesPresenterModule : PresenterModule() {
    override fun provideDetailActivityController(): ProductDetailActivityControllerContract {
        // BrandComponent has an inject method for this controller, so its members can be filled
        // after construction.
        return LeftiesProductDetailActivityController()
    }

    override fun provideShippingMethodsAdapter(): ShippingMethodsAdapter {
        // The adapter is built around a new empty LinkedList, so it starts with no entries.
        return LeftiesShippingMethodsAdapter(LinkedList())
    }
}
