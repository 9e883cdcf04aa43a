/*
 * Binds search-term suggestions into rows, capitalising the first letter and bolding the first
 * case-insensitive occurrence of searchText in each. searchText is fixed at construction, so a new
 * query needs a new adapter. Each row's text goes through getHighlightedText, which builds an HTML
 * string and turns it into a Spanned through CompatWrapper.
 */
package es.braratra.elvatec.ui.widget.searchengine.adapter

import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.SearchTerm
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.CompatWrapper

class SuggestionsAdapter(_data: List<SearchTerm>, val searchText:String) : RecyclerBaseAdapter<SearchTerm, SuggestionsAdapter.ViewHolder>(_data) {
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.row_empathize, parent, false)
        return ViewHolder(view)
    }

    override fun bindViewHolder(holder: ViewHolder, item: SearchTerm, position: Int) {
        val term = item.termSearch
        holder.empathizeTitle.text = getHighlightedText(term[0].uppercaseChar() + term.substring(1))
    }

    private fun getHighlightedText(text: String) : Spanned{
        var textSpanned = text
        val isSearchNotEmpty:Boolean =  searchText.isNotEmpty();
        val isTextNotEmpty:Boolean =  text.isNotEmpty();
        if(isSearchNotEmpty && isTextNotEmpty) {
            // Both sides are lowercased so the match ignores case, and indexOf finds only the
            // first occurrence.
            val i = textSpanned.lowercase().indexOf(searchText.lowercase())
            if(i> -1){
                // A match means the text contains searchText, so a searchText at least as long as
                // the text must equal it in length, and the whole text is bolded.
                if(searchText.length >= text.length){
                    textSpanned = "<b>$textSpanned</b>"
                }else{
                    // Bold only the matched part of the suggestion
                    val s1 = text.substring(0,i)
                    val s2 =  text.substring(i, i + searchText.length)
                    val s3 =  text.substring(i + searchText.length, text.length)
                    // For the text "Camisa" and the search "mis", i is 2, which gives
                    // "Ca<b>mis</b>a".
                    textSpanned = "$s1<b>$s2</b>$s3"
                }
            }
        }
        // With no match, or with either side empty, the text is passed on without tags.
        return CompatWrapper.fromHtml(textSpanned)
    }
    inner class ViewHolder(view: View): BaseViewHolder<SearchTerm>(view){

        val empathizeTitle: IndiTextView by lazy { itemView.findViewById<IndiTextView>(R.id.empathize_title)!! }

    }


}
