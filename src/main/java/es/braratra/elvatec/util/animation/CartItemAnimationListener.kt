/*
 * Callback contract invoked when a cart item animation starts.
 */
package es.braratra.elvatec.util.animation

interface CartItemAnimationListener {
    fun onStartAnimation()
}
