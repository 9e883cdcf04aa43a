package es.braratra.elvatec.inditexcms.util

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import es.braratra.elvatec.inditexcms.R
import es.braratra.elvatec.inditexcms.entities.bo.CMSLinkBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetProductCarouselBO
import es.braratra.elvatec.inditexcms.ui.adapter.holders.CMSBaseHolder
import es.braratra.elvatec.inditexdrafjsrender.entities.DJSEntityData
import es.braratra.elvatec.inditexdrafjsrender.views.DraftjsView

object CMSWidgetUtils {

    /**
     * Remove TextView clickable items from the draftjs view
     * @param view DraftjsView that will have the clickable texts removed
     */
    @JvmStatic
    fun removeClickableFromChildren(view: DraftjsView) {
        // Only direct children are visited; TextViews nested deeper keep their movement method.
        for (i in 0 until view.childCount) {
            val v = view.getChildAt(i)
            if (v is TextView) {
                val textView = v as TextView
                textView.movementMethod = null
            }
        }
    }

    /**
     * Generates the modelView CMS {@link CMSLinkBO} according to the type of link present in DJSEntityData
     * and passes it to the listener.
     * @param entity         Entity managed by the linkParser of DraftjsView
     * @param listener       BaseHolder callback
     * @param widgetType     String
     */
    @JvmStatic
    fun processDJSClick(entity: DJSEntityData?, listener: CMSBaseHolder.CMSBaseHolderListener?, widgetType: String) {
        // Clicks are ignored when either the listener or the entity is null.
        if (listener == null || entity == null) {
            return
        }
        // Unknown entity types still produce a link that carries only the widget type, so the
        // listener is always notified for a non-null entity.
        val link: CMSLinkBO = when (entity.type) {
            "externalLink" -> createExternalLink(entity, widgetType)
            "appSectionLink" -> createAppLink(entity, widgetType)
            "menuLink" -> createMenuLink(entity, widgetType)
            "categoryLink" -> createCategoryLink(entity, widgetType)
            else -> CMSLinkBO(widgetType)
        }
        listener.onCMSItemClick(link)
    }

    /**
     * Get the color for indicator follow current section
     * @param context   Context
     * @param widget    Current section
     * @return Color for indicator
     */
    @JvmStatic
    fun getDefaultPagerIndicatorColor(context: Context, widget: CMSWidgetBO):String {

        // toHexString of the ARGB int gives eight digits when alpha is at least 0x10, e.g. opaque
        // red becomes "#ffff0000"; smaller alpha values lose their leading zeros.
        return "#" + Integer.toHexString(ContextCompat.getColor(context, if (widget is CMSWidgetProductCarouselBO) R.color.cms_product_pager_indicator else R.color.cms_pager_indicator))
    }

    /**
     * Returns the type of the widget, or "undefined" when it is not available.
     */
    @JvmStatic
    fun getWidgetType(widget: CMSWidgetBO?): String {
        // A null widget and a widget with a null type both map to "undefined".
        return widget?.type?:"undefined"
    }

    private fun createExternalLink(mEntityData: DJSEntityData, widgetType: String): CMSLinkBO {
        var linkAnalytics = CMSLinkBO(widgetType)
        linkAnalytics.type = "externalLink"
        linkAnalytics.isHasNavigation = mEntityData.isHasNavigation
        linkAnalytics.url = mEntityData.src

        return linkAnalytics
    }

    private fun createCategoryLink(mEntityData: DJSEntityData, widgetType: String): CMSLinkBO {
        var linkAnalytics = CMSLinkBO(widgetType)
        linkAnalytics.type = "categoryLink"
        linkAnalytics.isHasNavigation = mEntityData.isHasNavigation
        linkAnalytics.categoryId = mEntityData.categoryId

        return linkAnalytics
    }

    private fun createAppLink(mEntityData: DJSEntityData, widgetType: String): CMSLinkBO {
        var linkAnalytics = CMSLinkBO(widgetType)
        linkAnalytics.type = "appSectionLink"
        linkAnalytics.isHasNavigation = mEntityData.isHasNavigation
        linkAnalytics.section = mEntityData.section

        return linkAnalytics
    }

    /**
     * Menu links carry the category id, the same field that category links use.
     */
    private fun createMenuLink(mEntityData: DJSEntityData, widgetType: String): CMSLinkBO {
        var linkAnalytics = CMSLinkBO(widgetType)
        linkAnalytics.type = "menuLink"
        linkAnalytics.isHasNavigation = mEntityData.isHasNavigation
        linkAnalytics.categoryId = mEntityData.categoryId

        return linkAnalytics
    }
}
