package es.braratra.elvatec.ui.category.adapter

import es.braratra.elvatec.data.bo.CategoryBO

/**
 * Interface to send the click in the category in the home screen
 */
interface HomeSlideCategoryClickListener {
    /**
     * Called with the category the user tapped on the home screen.
     */
    fun onHomeCategoryClick(categoryBO: CategoryBO)
}
