/*
 * The three scroll positions: top, anywhere between, and bottom.
 */
package es.braratra.elvatec.ui.menu.viewModel.model

enum class ScrollStatus {
    TOP, OTHER, BOTTOM
}
