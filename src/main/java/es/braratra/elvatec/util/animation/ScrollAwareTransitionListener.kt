/*
 * Links a transition's lifecycle to the layout manager's scroll switch: scrolling goes off at
 * start and resume, and back on at pause, end or cancel.
 */
package es.braratra.elvatec.util.animation

import androidx.transition.Transition
import es.braratra.elvatec.ui.widget.ScrollControlLayoutManager

class ScrollAwareTransitionListener(val layoutManager: ScrollControlLayoutManager) :
    SimpleTransitionListener() {
    var isAnimationOnGoing = false

    override fun onTransitionStart(transition: Transition) {
        layoutManager.setScrollEnabled(false)
    }

    override fun onTransitionEnd(transition: Transition) {
        enableAnimation()
    }

    override fun onTransitionCancel(transition: Transition) {
        enableAnimation()
    }

    override fun onTransitionPause(transition: Transition) {
        layoutManager.setScrollEnabled(true)
    }

    override fun onTransitionResume(transition: Transition) {
        layoutManager.setScrollEnabled(false)
    }

    /**
     * End and cancel share this path, so however the transition stops, scrolling is restored and
     * the flag is cleared.
     */
    private fun enableAnimation() {
        layoutManager.setScrollEnabled(true)
        isAnimationOnGoing = false
    }
}
