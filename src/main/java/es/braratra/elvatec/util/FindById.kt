/*
 * Exposes findById as a function object of type (List<CategoryBO>, Long) -> CategoryBO?.
 */
package es.braratra.elvatec.util

import es.braratra.elvatec.data.bo.CategoryBO

object FindById : ((List<CategoryBO>, Long) -> CategoryBO?) {
    override operator fun invoke(source: List<CategoryBO>, categoryId: Long): CategoryBO? {
        return findById(source, categoryId)
    }
}
