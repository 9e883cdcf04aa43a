/*
 * RecyclerView adapter for search facets that draws the row at selectedFacetPosition with a
 * selected layout and every other row with the plain one. The layout resource id doubles as the
 * view type, so onCreateViewHolder inflates it directly. Each row shows the facet value and its
 * count in parentheses. For accessibility, it is presented as a button whose description joins the
 * title and a plural count phrase.
 */
package es.braratra.elvatec.ui.widget.searchengine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.FacetBO
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper
import es.braratra.elvatec.inditexextensions.view.addPreparedContent
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.ResourceUtil

/**
 * Adapter to show the search results facets.
 */
class FacetsAdapter(data: List<FacetBO>) : RecyclerBaseAdapter<FacetBO, FacetsAdapter.ViewHolder>(data) {

    companion object {

        const val FACET = R.layout.row__search__facet
        const val FACET_SELECTED = R.layout.row__search__facet_selected
    }

    /**
     * Starts at 0, so the first facet is drawn selected until changed; setting it does not itself
     * notify or refresh any row.
     */
    var selectedFacetPosition = 0

    override fun getItemViewType(position: Int): Int {
        return if (position == selectedFacetPosition) FACET_SELECTED else FACET
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(viewType, parent, false)
        return ViewHolder(view)
    }

    override fun bindViewHolder(holder: ViewHolder, item: FacetBO, position: Int) {
        val count = item.count
        holder.title.text = item.value
        // The count label is optional in the layout and skipped when absent; a count of 12 shows
        // as "(12)".
        holder.count?.text = "($count)"

        AccessibilityHelper.simulateElementAsButtonForAccessibility(holder.itemView, setupContentDescription(holder, count))
    }

    /**
     * Reads the title text already set on the holder, so it must run after the title is bound.
     */
    private fun setupContentDescription(holder: ViewHolder, value: Int): CharSequence = StringBuilder()
        .addPreparedContent(holder.title.text)
        .addPreparedContent(ResourceUtil.getQuantityString(R.plurals.purchase_article_count_formatted, value, value))

    inner class ViewHolder(view: View) : BaseViewHolder<FacetBO>(view) {

        val title: TextView by lazy { itemView.findViewById<IndiTextView>(R.id.row_facet__label__title)!! }
        val count: TextView? by lazy { itemView.findViewById<IndiTextView>(R.id.row_facet__label__count) }
    }
}
