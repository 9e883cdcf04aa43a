/*
 * Combines a fade-out, a bounds change and a fade-in into one transition set whose listener turns
 * off list scrolling while it runs.
 */
package es.braratra.elvatec.util.animation

import androidx.transition.ChangeBounds
import androidx.transition.Fade

class FadeTransition(transitionListener: ScrollAwareTransitionListener) :
    ScrollAwareTransition(transitionListener) {
    init {
        // All three child transitions start together, so the 200 ms fade-in ends long before the
        // 600 ms fade-out.
        ordering = ORDERING_TOGETHER
        addTransition(Fade(Fade.OUT)).setDuration(600)
        addTransition(ChangeBounds())
        addTransition(Fade(Fade.IN)).setDuration(200)
        addListener(transitionListener)
    }
}
