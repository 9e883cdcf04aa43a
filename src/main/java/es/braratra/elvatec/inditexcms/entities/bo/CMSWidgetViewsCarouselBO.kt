/*
 * Carousel widget that carries views and optional call-to-action text. It has no link or children,
 * and any children passed to it are discarded.
 */
package es.braratra.elvatec.inditexcms.entities.bo

class CMSWidgetViewsCarouselBO(type: String, id: String, name: String) :
    CMSBaseWidgetCarouselBO(type, id, name) {

    var callToActionText: CMSDraftJsDataBO? = null
    var views: List<CMSViewBO> = emptyList()

    override fun getLink(): CMSLinkBO? = null
    override fun isContainerWidget(): Boolean = false
    override fun getChildrenWidgets(): Nothing? = null
    override fun setChildrenWidgets(children: List<CMSWidgetBO>) {}

}
