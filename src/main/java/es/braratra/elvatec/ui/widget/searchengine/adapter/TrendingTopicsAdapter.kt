/*
 * Binds trending search terms into rows of the trending-topic layout, showing each term with its
 * first letter uppercased and with no highlighting. Rows come from RecyclerBaseAdapter's inflater
 * and keep their title view in a lazily found field.
 */
package es.braratra.elvatec.ui.widget.searchengine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.SearchTerm
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter

class TrendingTopicsAdapter (_data : List<SearchTerm>) : RecyclerBaseAdapter<SearchTerm, TrendingTopicsAdapter.ViewHolder>(_data){
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.row__search__trending_topic, parent, false)
        return ViewHolder(view)
    }

    override fun bindViewHolder(holder: ViewHolder, item: SearchTerm, position: Int) {
        val term = item.termSearch
        holder.title.text = term[0].uppercaseChar() + term.substring(1)
    }

    inner class ViewHolder(view: View): BaseViewHolder<SearchTerm>(view) {
        /**
         * Looked up on first access and then cached; the !! throws if the layout lacks this id.
         */
        val title: IndiTextView by lazy { itemView.findViewById<IndiTextView>(R.id.row_trending_topic__label__title)!! }
    }
}
