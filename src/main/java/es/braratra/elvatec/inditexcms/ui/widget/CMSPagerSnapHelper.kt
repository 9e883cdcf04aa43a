/*
 * A PagerSnapHelper whose snap scroller uses a short, capped scrolling time. It keeps its own
 * reference to the attached RecyclerView, because the scroller needs that view's context and
 * reaches its layout manager when a target is found. Subclasses change where items settle by
 * overriding calculateDistanceToFinalSnap, which the scroller calls on each snap.
 */
package es.braratra.elvatec.inditexcms.ui.widget

import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

open class CMSPagerSnapHelper : PagerSnapHelper() {

    /**
     * This is set only through attachToRecyclerView. Until then it is null and createSnapScroller
     * returns no scroller.
     */
    private var recyclerView: RecyclerView? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        super.attachToRecyclerView(recyclerView)
    }


    // Snap scroller whose scrolling time is capped at MAX_SCROLL_ON_FLING_DURATION
    override fun createSnapScroller(layoutManager: RecyclerView.LayoutManager): LinearSmoothScroller? {
        val rv = recyclerView
        val smoothScroller: LinearSmoothScroller?

        if (rv != null && layoutManager is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            smoothScroller = object : LinearSmoothScroller(rv.context) {

                override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
                    recyclerView?.layoutManager?.run {
                        // The distance goes through calculateDistanceToFinalSnap, so any subclass
                        // override controls where the item settles.
                        val distanceToSnap = calculateDistanceToFinalSnap(this, targetView)
                        distanceToSnap?.run {
                            val dx = this[0]
                            val dy = this[1]

                            // The duration is based on the larger axis: dx = 300 with dy = 0 uses
                            // 300 px. A time of 0 leaves the action untouched.
                            val time = calculateTimeForDeceleration(max(abs(dx), abs(dy)))
                            if (time > 0) {
                                action.update(dx, dy, time, mDecelerateInterpolator)
                            }
                        }
                    }
                }


                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // The speed is 100 ms per inch over the screen density. At 480 dpi that is
                    // about 0.208 ms per pixel.
                    return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
                }

                /*to slow down the pageChange to 100 ms*/
                override fun calculateTimeForScrolling(dx: Int): Int {
                    // At 480 dpi, a 1000 px scroll would take about 208 ms, so this caps it to 100
                    // ms.
                    return min(MAX_SCROLL_ON_FLING_DURATION, super.calculateTimeForScrolling(dx))
                }

            }
        } else {
            smoothScroller = null
        }

        return smoothScroller
    }

    /**
     * Returns the adapter position of the view that would be snapped to in the given RecyclerView.
     * It returns NO_POSITION when there is no layout manager or no snap view.
     */
    fun getSnapPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }

    companion object{

        private const val MAX_SCROLL_ON_FLING_DURATION = 100 // ms
        private const val MILLISECONDS_PER_INCH = 100f
    }
}
