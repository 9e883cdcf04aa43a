/*
 * The listener keeps the last reported position in snapPosition. Each trigger asks the snap helper
 * for the snapped view, turns it into a position through the layout manager, and calls the
 * listener only when that position is valid and new.
 */
package es.braratra.elvatec.inditexcms.util

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Reports the position of the item that [snapHelper] snaps to each time it changes, either while
 * the list scrolls or once it has come to rest, as [behavior] says.
 */
class CMSSnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private val behavior: Behavior,
    private val onSnapPositionChangeListener: OnSnapPositionChangeListener?
) : RecyclerView.OnScrollListener() {

    /**
     * NOTIFY_ON_SCROLL checks on every scroll step, so it can fire in the middle of a fling.
     * NOTIFY_ON_SCROLL_STATE_IDLE checks once, when scrolling stops.
     */
    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    interface OnSnapPositionChangeListener {
        fun onSnapPositionChange(position: Int)
    }

    /**
     * Starting at NO_POSITION means the first valid snap is always reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            notifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifySnapPositionChange(recyclerView)
        }
    }

    private fun notifySnapPositionChange(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager ?: return
        // Without a layout manager or a snapped view nothing happens, and the stored position is
        // kept.
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        // Repeats are ignored: scrolling within item 3 reports 3 once. The position is stored even
        // when no listener is set.
        if (position != RecyclerView.NO_POSITION && position != snapPosition) {
            snapPosition = position
            onSnapPositionChangeListener?.onSnapPositionChange(position)
        }
    }
}
