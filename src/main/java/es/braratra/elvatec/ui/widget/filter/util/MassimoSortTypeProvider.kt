/*
 * Offers the default sort types without NEWEST, keeping their order.
 */
package es.braratra.elvatec.ui.widget.filter.util

class MassimoSortTypeProvider : DefaultSortTypeProvider() {

    override fun getSortTypes() = super.getSortTypes().filterNot { it == SortType.NEWEST }
}
