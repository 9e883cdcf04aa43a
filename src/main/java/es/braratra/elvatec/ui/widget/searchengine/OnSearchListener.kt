/*
 * Callbacks for a search outcome: results or zero results, each with its SearchResponseBO, or a
 * cancelled search.
 */
package es.braratra.elvatec.ui.widget.searchengine

import es.braratra.elvatec.data.bo.SearchResponseBO

interface OnSearchListener {
    fun onSearchFinished(searchResponseBO: SearchResponseBO)
    fun onZeroResultsSearchFinished(searchResponseBO: SearchResponseBO)
    fun onCancelSearch()
}
