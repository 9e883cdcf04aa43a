package es.braratra.elvatec.data.logic

import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.di.DIManager

/**
 * Abstract class for generating the category images for the subcategories carrousel.
 */
abstract class SubcategoriesCarrouselImagesGenerator {
    /**
     * Read from the session store on first use only; a store change afterwards is not reflected.
     */
    protected val staticUrl: String by lazy {
        val store = DIManager.getAppComponent().sessionData.store
        store.staticUrl
    }

    abstract fun getImagePath(category: CategoryBO): String
}
