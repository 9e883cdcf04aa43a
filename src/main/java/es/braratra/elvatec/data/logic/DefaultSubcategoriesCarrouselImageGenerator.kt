/*
 * Builds a carousel image URL from the inherited staticUrl, a fixed path, the category id and
 * ".jpg"; id 42 gives staticUrl + path + "42.jpg".
 */
package es.braratra.elvatec.data.logic

import es.braratra.elvatec.data.bo.CategoryBO

class DefaultSubcategoriesCarrouselImageGenerator : SubcategoriesCarrouselImagesGenerator() {

    override fun getImagePath(category: CategoryBO): String {
        return staticUrl + IMAGE_PATH + category.id + IMAGE_EXTENSION
    }

    companion object {
        private const val IMAGE_PATH = "/itxwebstandard/dto_imagen/parrillas_filtros/cats/"
        private const val IMAGE_EXTENSION = ".jpg"
    }
}
