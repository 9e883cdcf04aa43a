/*
 * Notified when a vertical list is scrolled past its bottom.
 */
package es.braratra.elvatec.ui.product.callback

interface VerticalListener {
    fun onBottomOverScroll()
}
