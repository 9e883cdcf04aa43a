/*
 * Offers every SortType constant in declaration order; subclasses override this to narrow the
 * list.
 */
package es.braratra.elvatec.ui.widget.filter.util

open class DefaultSortTypeProvider {

    open fun getSortTypes(): List<SortType> = SortType.values().toList()
}
