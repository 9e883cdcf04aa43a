/*
 * Callbacks for search focus and for back presses, whose handler returns a Boolean.
 */
package es.braratra.elvatec.ui.widget.searchengine

interface SearchActionsListener {
    fun onSearchFocusReceived()
    fun onBackButtonPressed(): Boolean
}
