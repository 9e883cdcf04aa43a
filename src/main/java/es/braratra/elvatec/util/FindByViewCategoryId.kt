/*
 * Exposes findByViewCategoryId as a function object of type (List<CategoryBO>, Long) ->
 * CategoryBO?.
 */
package es.braratra.elvatec.util

import es.braratra.elvatec.data.bo.CategoryBO

object FindByViewCategoryId : ((List<CategoryBO>, Long) -> CategoryBO?) {
    override operator fun invoke(source: List<CategoryBO>, viewCategoryId: Long): CategoryBO? {
        return findByViewCategoryId(source, viewCategoryId)
    }
}
