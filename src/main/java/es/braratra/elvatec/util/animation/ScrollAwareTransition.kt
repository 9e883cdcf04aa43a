/*
 * Base transition set that registers the scroll-aware listener on construction, so every subclass
 * gets scroll locking.
 */
package es.braratra.elvatec.util.animation

import androidx.transition.TransitionSet

open class ScrollAwareTransition(transitionListener: ScrollAwareTransitionListener) :
    TransitionSet() {
    init {
        this.addListener(transitionListener)
    }
}
