/*
 * Container widget that keeps one fixed children list. setChildrenWidgets replaces its contents,
 * getChildrenWidgets returns that same live list, and getLink always gives null.
 */
package es.braratra.elvatec.inditexcms.entities.bo

class CMSWidgetSliceSliderBO(type: String, id: String, name: String) : CMSBaseWidgetCarouselBO(type, id, name) {
    val children: MutableList<CMSWidgetBO> = mutableListOf()

    override fun isContainerWidget(): Boolean = true

    override fun setChildrenWidgets(children: List<CMSWidgetBO>) {
        this.children.clear()
        this.children.addAll(children)
    }

    override fun getChildrenWidgets(): List<CMSWidgetBO> = children

    override fun getLink(): CMSLinkBO? = null
}
