/*
 * Records a toolbar cart tap with its context of gender, screen, category, search term and
 * product, each nullable, passed unchanged to a tracking client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ScreenInfo

/**
 * Every parameter has a distinct type, so passing arguments in the wrong order fails to compile.
 */
class ToolbarCartClickedAction(private val genderType: Gender?,
                               private val screen: ScreenInfo?,
                               private val category: CategoryBO?,
                               private val searchTerm: String?,
                               private val product: ProductBundleBO?): TrackerAction {

    override fun invoke(client: Trackeable) {
        client.onToolbarCartClicked(genderType, screen, category, searchTerm, product)
    }

}
