/*
 * Orders filter widgets, and the values inside each filter section, using two configurations that
 * the init block reads from the spots cache and parses. The first overload gives each widget a
 * display order: the widget with id SORTFILTER gets -1, widgets named in the chosen type's
 * attribute list get their index in that list, and the remaining widgets, sorted by id, are
 * numbered after the list. The second overload replaces the value lists in the map with grouped
 * lists that contain synthetic header entries.
 */
package es.braratra.elvatec.ui.widget.filter.manager

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.widget.filter.base.BaseFilterWidget
import es.braratra.elvatec.ui.widget.filter.base.IFilterWidget
import es.braratra.elvatec.ui.widget.filter.data.dto.CategoryFilterDTO
import es.braratra.elvatec.ui.widget.filter.data.dto.FilterDTO
import es.braratra.elvatec.util.ProductUtils
import es.braratra.elvatec.util.ResourceUtil

class FilterSortBySpotManager {

    /**
     * Either field stays null when parseValue yields null, and then each method that needs it
     * returns without changing anything.
     */
    private var filterAttributesSortOrder: FilterDTO?
    private var filterCategorySortOrder: CategoryFilterDTO?

    private val otherFilterTitle = "other_filters"

    init {
        val spotsManager = DIManager.getAppComponent().mSpotsManager
        val filterConfListOfValues = spotsManager.getSpotsCacheValueFromCacheKey(ResourceUtil.getString(R.string.mspot__filter_conf))
        val filterOrderCategoryConfListOfValues = spotsManager.getSpotsCacheValueFromCacheKey(ResourceUtil.getString(R.string.mspot__filter_order_category_conf))
        filterAttributesSortOrder = spotsManager.parseValue(filterConfListOfValues, FilterDTO::class.java)
        filterCategorySortOrder = spotsManager.parseValue(filterOrderCategoryConfListOfValues, CategoryFilterDTO::class.java)
    }

    fun applySortOrderToFilterCategories(currentCategory: CategoryBO?, filterCategoriesList: List<IFilterWidget>) {

        filterCategorySortOrder?.let { categorySortOrder ->

            filterAttributesSortOrder?.let { attributesSortOrder ->

                val categoryType: Int = if (currentCategory?.key != null) {
                    // Only the first map in categories is looked up; a missing key or filterType
                    // falls back to the default type.
                    categorySortOrder.categories.getOrNull(0)?.get(currentCategory.key)?.filterType ?: attributesSortOrder.filters.default.type
                } else {
                    attributesSortOrder.filters.default.type
                }

                // If no type has this id, or it has no attributeTypes, no widget order is changed.
                val typeDto = attributesSortOrder.filters.types?.firstOrNull { type -> type.id == categoryType }

                // Removing from the copy keeps the caller's list intact, but setOrder still
                // changes the shared widget objects.
                val listCopy = filterCategoriesList.toMutableList()

                typeDto?.attributeTypes?.let { attributeTypes ->

                    val iterator = listCopy.iterator()

                    while (iterator.hasNext()) {
                        val filterWidget = iterator.next()


                        // The id is compared ignoring case, and this widget is also left out of
                        // the numbering of leftovers.
                        if ("SORTFILTER".equals(filterWidget.attributeBO.id, true)) {
                            (filterWidget as? BaseFilterWidget)?.setOrder(-1)
                            iterator.remove()
                        } else if (filterWidget.attributeBO?.id != null) {

                            // With attributeTypes ["COLOR","SIZE"], a SIZE widget gets order 1; an
                            // id that is not listed gives -1, which becomes null.
                            val newPosition = attributeTypes.indexOfFirst { filterName ->
                                filterName == filterWidget.attributeBO.id
                            }.takeIf { position -> position >= 0 }

                            if (newPosition != null) {
                                (filterWidget as BaseFilterWidget).setOrder(newPosition)
                                iterator.remove()
                            }
                        }
                    }

                    if (listCopy.isNotEmpty()) {

                        // Leftovers are ordered by id so their numbers do not depend on the input
                        // order.
                        listCopy.sortWith(Comparator { first, second ->
                            first.attributeBO.id.compareTo(second.attributeBO.id)
                        })

                        // With two listed types and leftovers BRAND and FIT, BRAND gets 2 and FIT
                        // gets 3.
                        for (i in listCopy.indices) {
                            (listCopy[i] as BaseFilterWidget).setOrder(attributeTypes.size + i)
                        }
                    }
                }
            }
        }
    }

    // Apply ordering to each filter section of the type attributes map
    fun applySortOrderToFilterCategories(typeAttributesMap: MutableMap<AttributeBO, List<AttributeBO>>) {

        // Each ordering entry's key is matched against an attribute type id in the map; keys with
        // no matching type are skipped.
        filterAttributesSortOrder?.filters?.default?.ordering?.entries?.forEach { mapEntry ->

            val attributeType = typeAttributesMap.keys.firstOrNull { type -> type.id == mapEntry.key }

            if (attributeType != null) {

                // The copy is consumed as values are claimed, so whatever remains afterwards is
                // the unclaimed values.
                val filterValues = typeAttributesMap[attributeType]?.toMutableList()

                if (filterValues != null) {
                    val filterValuesSorted = mutableListOf<AttributeBO>()

                    mapEntry.value.forEach { filterForAttributeType ->

                        val filterItemsOrder = mutableListOf<AttributeBO>()

                        // Each name claims the first value whose name matches and removes it, so a
                        // value is never placed twice; names with no match are ignored.
                        filterForAttributeType.order?.forEach { filterAttributeValueName ->
                            filterValues.firstOrNull { attributeBO -> attributeBO.name == filterAttributeValueName }?.let { filterValueOnWhiteList ->
                                filterValues.remove(filterValueOnWhiteList)
                                filterItemsOrder.add(filterValueOnWhiteList)
                            }
                        }

                        val subFilterSortSpecified = filterItemsOrder.isNotEmpty()

                        // A group gets a header only if it claimed at least one value and has a
                        // non-empty title.
                        if (subFilterSortSpecified && filterForAttributeType.title.isNotEmpty()) {
                            var fictionalAttributeBO = AttributeBO(ProductUtils.getAttributeEqualsLogic())
                            fictionalAttributeBO.id = "FILTER_HEADER"
                            fictionalAttributeBO.name = filterForAttributeType.title
                            fictionalAttributeBO.value = filterForAttributeType.title
                            filterValuesSorted.add(fictionalAttributeBO)
                        }
                        filterValuesSorted.addAll(filterItemsOrder)
                    }

                    // Unclaimed values go under the other-filters header, but only when at least
                    // one group claimed something.
                    if (filterValuesSorted.isNotEmpty() && filterValues.isNotEmpty()) {
                        val fictionalAttributeBO = AttributeBO(ProductUtils.getAttributeEqualsLogic())
                        fictionalAttributeBO.id = "FILTER_HEADER"
                        fictionalAttributeBO.name = otherFilterTitle
                        fictionalAttributeBO.value = otherFilterTitle
                        filterValuesSorted.add(fictionalAttributeBO)
                        filterValuesSorted.addAll(filterValues)
                    }

                    // When no group claimed a value, the section is sorted by value instead, so
                    // values ["M","L"] become ["L","M"].
                    if (filterValuesSorted.isNotEmpty()) {
                        typeAttributesMap[attributeType] = filterValuesSorted
                    } else {
                        filterValues.sortWith(Comparator { firstAttribute, secondAttribute ->
                            firstAttribute.value.compareTo(secondAttribute.value)
                        })
                        typeAttributesMap[attributeType] = filterValues
                    }
                }
            }
        }
    }
}
