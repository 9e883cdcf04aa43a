package es.braratra.elvatec.inditexanalytics

import android.widget.AbsListView

/*
* ListView and RecyclerView have a specific onScroll listener for determining when
* scrolling ends and their indexes. This class is developed to manage isTracking and take
* proper actions when iterating (inertial scrolling)*/
class ScrollHelper {
    private var formerFirstVisible: Int? = null

    /**
     * Allows tracking only when the list has gone idle and the first visible index is new. This
     * stops an idle settle at the same position from being tracked twice.
     */
    fun canTrack(scrollState: Int, currentFirstVisible: Int): Boolean {
        // Despite its name, this is true only in the idle state, that is, when scrolling has
        // stopped.
        val isScrolling = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
        val canTrack = when {
            isScrolling -> formerFirstVisible == null || formerFirstVisible != currentFirstVisible
            else -> false
        }

        if (canTrack) {
            // The position is remembered only after a tracked stop, so a repeat stop at that index
            // returns false.
            formerFirstVisible = currentFirstVisible
        }
        return canTrack
    }
}
