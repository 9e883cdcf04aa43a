/*
 * Filters and searches CMS widget trees, standing each container in for its first child and
 * searching depth-first for the first product carousel.
 */
package es.braratra.elvatec.inditexcms.util

import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetCategoryItemBO

fun filterNoHomeCmsCategories(data: List<CMSWidgetBO>): List<CMSWidgetBO> {
    return data.filter {
        // A container stands for its first leaf, so one whose first leaf is a category item keyed
        // "MEN_NOHOME" is dropped; a null key keeps it.
        val widgetBO = getFirstWidgetFromWidgetContainer(it)
        (widgetBO !is CMSWidgetCategoryItemBO || widgetBO.category?.key?.contains("_NOHOME") != true)
    }
}

fun getFirstWidgetFromWidgetContainer(widget: CMSWidgetBO): CMSWidgetBO {
    return if (widget.isContainerWidget && !widget.childrenWidgets.isNullOrEmpty()) {
        getFirstWidgetFromWidgetContainer(widget.childrenWidgets!![0])
    } else {
        widget
    }
}

fun getProductCarouselWidgetFromChildrenWidget(widget: CMSWidgetBO): CMSWidgetBO? {
    if (widget.type == "productCarousel") {
        return widget
    }
    if (widget.childrenWidgets == null) return null
    // Depth-first in child order; the first match returns at once.
    widget.childrenWidgets?.forEach { child ->
        val shortInfo = getProductCarouselWidgetFromChildrenWidget(child)
        if (shortInfo != null) return shortInfo
    }
    return null
}

private const val CAROUSEL_SOURCE_TYPE_LOCAL_LAST_SEEN = "localLastSeenProducts"
