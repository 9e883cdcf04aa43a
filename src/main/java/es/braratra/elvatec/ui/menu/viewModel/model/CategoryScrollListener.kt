/*
 * Callbacks for the category list reaching its top, middle or bottom.
 */
package es.braratra.elvatec.ui.menu.viewModel.model

interface CategoryScrollListener {
    fun categoryScrollTop()
    fun categoryScrollOther()
    fun categoryScrollBottom()
}
