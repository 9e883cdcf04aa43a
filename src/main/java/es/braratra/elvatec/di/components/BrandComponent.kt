/*
 * Declares member-injection entry points for four brand-specific classes: a home fragment, its
 * view model, a product detail controller and a help-and-contact repository, each filled in by an
 * implementing component.
 */
package es.braratra.elvatec.di.components

import es.braratra.elvatec.ui.home.fragment.LeftiesHomeFragment
import es.braratra.elvatec.ui.home.viewmodel.LeftiesHomeViewModel
import es.braratra.elvatec.ui.product.controller.LeftiesProductDetailActivityController
import es.braratra.elvatec.ui.user.repository.LeftiesHelpAndContactRepositoryImpl

interface BrandComponent {

    fun inject(target: LeftiesHomeFragment)

    fun inject(target: LeftiesHomeViewModel)

    fun inject(target: LeftiesProductDetailActivityController)

    fun inject(leftiesHelpAndContactRepositoryImpl: LeftiesHelpAndContactRepositoryImpl)

}
