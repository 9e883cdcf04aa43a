/*
 * Renders a stacked widget by putting one nested widget view per child into a single container.
 * bindViewHolder decides whether the content must be rebuilt and, if so, hands over to the base
 * holder's binding. bindWidget clears mainContainer and asks the CMS holder factory for a holder
 * for each child. It passes on this holder's listener and recycler size, then binds each child
 * into its own holder.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.inditexcms.R
import es.braratra.elvatec.inditexcms.R2
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetStackedBO
import es.braratra.elvatec.inditexcms.initializer.CMS
import es.braratra.elvatec.inditexcms.ui.adapter.CMSHomeDataAdapter

/**
 * CMSStackedHolder is our holder that contains holders which contains the other widgets elements
 */
class CMSStackedHolder(parent: ViewGroup, baseListener: CMSBaseHolder.CMSBaseHolderListener?, recyclerWidth: Int, recyclerHeight: Int) :
        CMSBaseHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_cms_widget_stacked, parent, false), recyclerWidth, recyclerHeight, baseListener) {

    @BindView(R2.id.mainContainer)
    lateinit var mainContainer: ViewGroup

    init {
        ButterKnife.bind(this, itemView)
    }

    override fun bindViewHolder(widget: CMSWidgetBO?, context: Context, adapter: CMSHomeDataAdapter?) {
        widget?.let {
            // Skip rebinding when the same widget is already drawn and no reload is requested
            val needToLoadContent = mainContainer.childCount == 0 || itemView.tag == null || itemView.tag != widget.id || widget.isNecessaryReloadWidget
            // Example: if the container already has three children, itemView.tag equals widget.id
            // and the reload flag is false, the rebuild is skipped. A null widget does nothing at
            // all.
            if (needToLoadContent) {
                super.bindViewHolder(it, context, adapter)
            }
        }
    }

    /**
     * Widgets that are not stacked leave the container untouched. Clearing it first makes a
     * rebuild replace the old child views rather than add to them.
     */
    override fun bindWidget(widget: CMSWidgetBO, context: Context, adapter: CMSHomeDataAdapter?) {
        // We cast our widget to our model
        if (widget is CMSWidgetStackedBO) {
            // We reset our container
            mainContainer.removeAllViews()

            // For each element on sub list build the element item
            for (elementBO in widget.children) {
                val holderFactory = CMS.getHolderFactory()
                val itemViewType = holderFactory.getItemViewType(elementBO)
                val holder = holderFactory.getViewHolder(mainContainer, itemViewType, listener, recyclerWidth, recyclerHeight)
                // Children whose factory holder is not a CMSBaseHolder are skipped silently. Each
                // child view is attached to mainContainer before its widget is bound.
                if (holder is CMSBaseHolder) {
                    mainContainer.addView(holder.itemView)
                    holder.bindWidget(elementBO, context, adapter)
                }
            }
        }
    }

    override fun getViewToApplyBackgroundWidget(): ViewGroup {
        return mainContainer
    }

    override fun getViewToApplyPaddingWidget(): ViewGroup {
        return mainContainer
    }

    override fun getViewToApplyMarginsWidget(): ViewGroup {
        return mainContainer
    }
}
