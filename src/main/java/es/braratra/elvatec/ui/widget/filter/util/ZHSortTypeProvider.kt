/*
 * Offers every default sort type except NEWEST, preserving declaration order.
 */
package es.braratra.elvatec.ui.widget.filter.util

class ZHSortTypeProvider : DefaultSortTypeProvider() {

    override fun getSortTypes(): List<SortType> = super.getSortTypes().filterNot { it == SortType.NEWEST }

}
