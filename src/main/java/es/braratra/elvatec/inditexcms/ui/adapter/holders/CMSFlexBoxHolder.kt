/*
 * Builds a flexbox container whose arrangement and content come from the bound widget. bindWidget
 * reads the layout from a flex widget, or from the inner slice of a slice widget, and turns it
 * into flexbox settings through applyLayout. It then empties the container and adds one child view
 * per child widget, each made and bound by a holder from the CMS holder factory. The container is
 * the holder's own itemView, made in the companion, and the base class is pointed at it for
 * background, padding and margins. Binding a flex or slice widget again replaces all earlier
 * children.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders

import android.content.Context
import android.view.ViewGroup
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import es.braratra.elvatec.inditexcms.entities.bo.CMSStyleLayoutBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetFlexBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetSliceBO
import es.braratra.elvatec.inditexcms.initializer.CMS
import es.braratra.elvatec.inditexcms.ui.adapter.CMSHomeDataAdapter

/**
 * Holder of a flex widget (or a flex slice): its children are laid out in a flexbox with the
 * widget's layout (direction, wrap, justify and align), each drawn by its own holder from the
 * shared factory, as CMSStackedHolder does.
 */
class CMSFlexBoxHolder(parent: ViewGroup, baseListener: CMSBaseHolder.CMSBaseHolderListener?, recyclerWidth: Int, recyclerHeight: Int) :
        CMSBaseHolder(createFlexbox(parent.context), recyclerWidth, recyclerHeight, baseListener) {

    /**
     * The cast holds because the constructor passes the result of createFlexbox to the base class
     * as itemView.
     */
    private val flexboxLayout: FlexboxLayout = itemView as FlexboxLayout

    override fun bindWidget(widget: CMSWidgetBO, context: Context, adapter: CMSHomeDataAdapter?) {
        // A widget that is neither flex nor slice ends the bind here, before the layout or the
        // children are touched. A slice widget whose slice is null gives a null layout.
        val layout = when (widget) {
            is CMSWidgetFlexBO -> widget.layout
            is CMSWidgetSliceBO -> widget.slice?.layout
            else -> return
        }
        // A null layout, or one with unknown values, falls to each else branch: column, no wrap,
        // flex start, stretched items and stretched lines.
        applyLayout(layout)

        // The holder can be bound again to another widget, so the old children are removed first;
        // without this, the children of each bind would pile up.
        flexboxLayout.removeAllViews()
        // A null children list leaves the flexbox empty; otherwise children are added in list
        // order.
        widget.childrenWidgets?.forEach { elementBO ->
            val holderFactory = CMS.getHolderFactory()
            // The view type picked for each child decides which holder class draws it, so children
            // of different kinds can sit in one flexbox.
            val itemViewType = holderFactory.getItemViewType(elementBO)
            // The children are built with the flexbox as parent, so their layout params are
            // flexbox ones and their flex styles can be applied.
            val holder = holderFactory.getViewHolder(flexboxLayout, itemViewType, listener, recyclerWidth, recyclerHeight)
            // A holder that is not a CMSBaseHolder is dropped, so its child widget is not shown.
            if (holder is CMSBaseHolder) {
                // The child view is attached before it is bound, so it is already inside the
                // flexbox while its bind runs.
                flexboxLayout.addView(holder.itemView)
                holder.bindViewHolder(elementBO, context, adapter)
            }
        }
    }

    private fun applyLayout(layout: CMSStyleLayoutBO?) {
        // COLUMN and any unmapped value both give COLUMN, so ROW must be sent explicitly for a
        // horizontal flex.
        flexboxLayout.flexDirection = when (layout?.flexDirection) {
            CMSStyleLayoutBO.ROW -> FlexDirection.ROW
            CMSStyleLayoutBO.ROW_REVERSE -> FlexDirection.ROW_REVERSE
            CMSStyleLayoutBO.COLUMN_REVERSE -> FlexDirection.COLUMN_REVERSE
            else -> FlexDirection.COLUMN
        }
        flexboxLayout.flexWrap = when (layout?.flexWrap) {
            CMSStyleLayoutBO.WRAP -> FlexWrap.WRAP
            CMSStyleLayoutBO.WRAP_REVERSE -> FlexWrap.WRAP_REVERSE
            else -> FlexWrap.NOWRAP
        }
        // Both FLEX_END constants give FLEX_END here. The FLEX_START ones reach the else branch,
        // which is FLEX_START anyway.
        flexboxLayout.justifyContent = when (layout?.justifyContent) {
            CMSStyleLayoutBO.FLEX_END_CONTENT, CMSStyleLayoutBO.FLEX_END_ALIGN_ITEMS -> JustifyContent.FLEX_END
            CMSStyleLayoutBO.CENTER -> JustifyContent.CENTER
            CMSStyleLayoutBO.SPACE_BETWEEN -> JustifyContent.SPACE_BETWEEN
            CMSStyleLayoutBO.SPACE_AROUND -> JustifyContent.SPACE_AROUND
            CMSStyleLayoutBO.SPACE_EVENLY -> JustifyContent.SPACE_EVENLY
            else -> JustifyContent.FLEX_START
        }
        // CENTER serves justify, items and content alike; for example, alignItems set to
        // FLEX_END_CONTENT gives AlignItems.FLEX_END.
        flexboxLayout.alignItems = when (layout?.alignItems) {
            CMSStyleLayoutBO.FLEX_START_ALIGN_ITEMS, CMSStyleLayoutBO.FLEX_START_CONTENT -> AlignItems.FLEX_START
            CMSStyleLayoutBO.FLEX_END_ALIGN_ITEMS, CMSStyleLayoutBO.FLEX_END_CONTENT -> AlignItems.FLEX_END
            CMSStyleLayoutBO.CENTER -> AlignItems.CENTER
            CMSStyleLayoutBO.BASELINE -> AlignItems.BASELINE
            else -> AlignItems.STRETCH
        }
        // SPACE_EVENLY has no branch here, so as alignContent it gives STRETCH.
        flexboxLayout.alignContent = when (layout?.alignContent) {
            CMSStyleLayoutBO.FLEX_START_CONTENT, CMSStyleLayoutBO.FLEX_START_ALIGN_ITEMS -> AlignContent.FLEX_START
            CMSStyleLayoutBO.FLEX_END_CONTENT, CMSStyleLayoutBO.FLEX_END_ALIGN_ITEMS -> AlignContent.FLEX_END
            CMSStyleLayoutBO.CENTER -> AlignContent.CENTER
            CMSStyleLayoutBO.SPACE_BETWEEN -> AlignContent.SPACE_BETWEEN
            CMSStyleLayoutBO.SPACE_AROUND -> AlignContent.SPACE_AROUND
            else -> AlignContent.STRETCH
        }
    }

    /**
     * Background, padding and margins of the widget all go on the flexbox itself, which is the
     * whole item view.
     */
    override fun getViewToApplyBackgroundWidget(): ViewGroup = flexboxLayout

    override fun getViewToApplyPaddingWidget(): ViewGroup = flexboxLayout

    override fun getViewToApplyMarginsWidget(): ViewGroup = flexboxLayout

    /**
     * createFlexbox lives in the companion because it runs inside the superclass constructor call,
     * before the holder exists.
     */
    private companion object {
        fun createFlexbox(context: Context): FlexboxLayout = FlexboxLayout(context).apply {
            // Full parent width, with a height that wraps its children.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
