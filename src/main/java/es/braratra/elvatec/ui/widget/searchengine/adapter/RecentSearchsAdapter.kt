/*
 * Adapter listing recent search terms, each row showing the term with its first letter upper-cased
 * next to a delete button. The button's listener reads the holder's current item at tap time and
 * passes it to the OnDeleteRecentSearchListener given at construction. The adapter itself removes
 * nothing from its data.
 */
package es.braratra.elvatec.ui.widget.searchengine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.SearchTerm
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter

class RecentSearchsAdapter(data: List<SearchTerm>, val onDeleteRecentSearchListener: OnDeleteRecentSearchListener) : RecyclerBaseAdapter<SearchTerm, RecentSearchsAdapter.ViewHolder>(data) {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.row__search__recent_products, parent, false)
        return ViewHolder(view)
    }

    override fun bindViewHolder(holder: ViewHolder, item: SearchTerm, position: Int) {
        val termSearch = item.termSearch
        // Requires a term of at least one character; for example "boots" shows as "Boots", with
        // the rest kept as is.
        val formatCapitalizedSearch = termSearch[0].toUpperCase() + termSearch.substring(1)
        holder.title.text = formatCapitalizedSearch
    }

    inner class ViewHolder(view: View) : RecyclerBaseAdapter.BaseViewHolder<SearchTerm>(view) {

        val title: IndiTextView by lazy { itemView.findViewById<IndiTextView>(R.id.row_recent_search__label__title)!! }
        val deleteButton: ImageButton by lazy { itemView.findViewById<ImageButton>(R.id.row_recent_search__button__delete)!! }

        init {
            // Touching deleteButton here forces its lazy lookup when the holder is created, so the
            // !! fails at once if the layout lacks the button.
            deleteButton.setOnClickListener(RecentSearchDeleteClickListener(this))
        }
    }

    /**
     * Delete tap on a row: hands the row's search term to the delete listener.
     */
    inner class RecentSearchDeleteClickListener(private val holder: ViewHolder) : View.OnClickListener {
        override fun onClick(view: View) {
            // With no item bound, the delete listener is not called.
            holder.item?.let { onDeleteRecentSearchListener.onDeleteRecentSearch(it) }
        }
    }

    interface OnDeleteRecentSearchListener {
        fun onDeleteRecentSearch(searchTerm: SearchTerm)
    }
}
