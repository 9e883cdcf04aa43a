/*
 * Leaf widget that carries text as a CMSDraftJsDataBO and an optional link set through setLink. It
 * ignores children passed to setChildrenWidgets and reports none by returning null.
 */
package es.braratra.elvatec.inditexcms.entities.bo

class CMSWidgetTextBO(type: String, internalId: String, name: String) : CMSWidgetBO(type, internalId, name) {
    private var link: CMSLinkBO? = null
    var textFromDraftJSFormat: CMSDraftJsDataBO? = null

    override fun isContainerWidget(): Boolean = false

    override fun setChildrenWidgets(children: List<CMSWidgetBO>) {}

    override fun getChildrenWidgets(): Nothing? = null

    override fun getLink(): CMSLinkBO? = link

    fun setLink(link: CMSLinkBO?) {
        this.link = link
    }
}
