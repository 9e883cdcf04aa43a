/*
 * Container widget with an optional internalType string. setChildrenWidgets clears and refills one
 * children list, getChildrenWidgets hands that list out directly, and it never has a link.
 */
package es.braratra.elvatec.inditexcms.entities.bo

class CMSWidgetStackedBO(type: String, id: String, name: String) : CMSWidgetBO(type, id, name) {
    val children: MutableList<CMSWidgetBO> = mutableListOf()

    var internalType: String? = null

    override fun isContainerWidget(): Boolean = true

    override fun setChildrenWidgets(children: List<CMSWidgetBO>) {
        this.children.clear()
        this.children.addAll(children)
    }

    override fun getChildrenWidgets(): List<CMSWidgetBO> = children

    override fun getLink(): CMSLinkBO? = null
}
