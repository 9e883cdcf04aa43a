package es.braratra.elvatec.inditexcms.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO
import es.braratra.elvatec.inditexcms.ui.widget.CMSPagerSnapHelper

/**
 * Scroll Listener for detecting the status of the Roulettes for the Pager Snap, which will depend on the status of the sub content elements, these have to be of the same vertical slider type.
 *
 * This class will receive an array <b>CMSWidgetBO</b>, for calculate if it is necessary to activate <b>PagerSnapHelper</b> & the callback in the case of a change.
 *
 * @param pagerSnapHelper
 * @param listener
 * @param isActiveVerticalSlider
 */
class CMSScrollListener(private val pagerSnapHelper: CMSPagerSnapHelper, private val listener: CMSScrollListenerCallback?, private val isActiveVerticalSlider: Boolean) :
    RecyclerView.OnScrollListener() {
    private var lastStatusPagerSnap: Boolean = false
    private var widgets: List<CMSWidgetBO>? = null

    fun setWidgets(widgets: List<CMSWidgetBO>) {
        // Copies the list so later changes to the caller's list don't shift the positions matched
        // against visible items.
        this.widgets = ArrayList(widgets)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (isActiveVerticalSlider) {
            var isPagerSnap = isPagerSnap(recyclerView)
            // The snap helper is attached only while dragging or idle with every visible widget a
            // vertical slider; in any other state, such as settling, it is detached so a running
            // fling is not snapped.
            if ((newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_IDLE) && isPagerSnap) {
                pagerSnapHelper.attachToRecyclerView(recyclerView)
            } else {
                pagerSnapHelper.attachToRecyclerView(null)
            }
            // The callback fires only when the snap state flips, not on every scroll state change;
            // the state starts as false.
            if (isPagerSnap != this.lastStatusPagerSnap) {
                this.lastStatusPagerSnap = isPagerSnap
                listener?.isChangedPagerSnap(isPagerSnap)
            }
        }
        // The listener's scroll callback runs on every state change, even when vertical sliders
        // are inactive.
        super.onScrollStateChanged(recyclerView, newState)
        listener?.onScrollStateChanged(recyclerView, newState)
    }

    /**
     * Returns true when the widget list, the RecyclerView or its layout manager is missing, or
     * nothing is visible, so snapping stays enabled by default. Assumes a LinearLayoutManager; any
     * other layout manager fails the cast.
     */
    private fun isPagerSnap(recyclerView: RecyclerView?): Boolean {
        var result = true
        if (widgets != null && recyclerView != null && recyclerView.layoutManager != null) {
            var layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            // Getting the offset of the first and last element, this in order to obtain the currently visible elements
            var firstPositionItem: Int = layoutManager.findFirstVisibleItemPosition()
            var lastPositionItem: Int = layoutManager.findLastVisibleItemPosition()
            if (firstPositionItem > -1 && lastPositionItem > -1) {
                // We check that the visible widgets only have the same vertical carousel sliced.
                var visibleWidgets = widgets!!.subList(firstPositionItem, lastPositionItem + 1)
                if (visibleWidgets.isNotEmpty()) {
                    for (widget in visibleWidgets) {
                        if (!widget.isLayoutModeVerticalSlider) {
                            result = false
                            break
                        }
                    }
                }
            }
        }
        return result
    }

    interface CMSScrollListenerCallback {
        /**
         * Notifies whether the PagerSnap has to be enabled after a change.
         *
         * @param isPagerSnap
         */
        fun isChangedPagerSnap(isPagerSnap: Boolean)

        /**
         * <p>
         * Callback method to be invoked when the RecyclerView's scroll
         * state changes.
         *
         * @param recyclerView The RecyclerView whose scroll state has changed.
         * @param newState     The new scroll state.
         */
        fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
    }

}
