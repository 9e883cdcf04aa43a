/*
 * A snap helper that lines up the target item's decorated start with the list's start padding
 * instead of centring it, while keeping the parent's capped snap scroller. It returns one distance
 * per axis, in x, y order.
 */
package es.braratra.elvatec.inditexcms.ui.widget

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class CMSStartPagerSnapHelper : CMSPagerSnapHelper(){

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
        return intArrayOf(
                getDistanceToStartForHorizontalScroll(layoutManager, targetView),
                getDistanceToStartForVerticalScroll(layoutManager, targetView))
    }

    private fun getDistanceToStartForHorizontalScroll(layoutManager: RecyclerView.LayoutManager, targetView: View): Int {

        // On an axis the layout manager can't scroll, the distance is 0. Otherwise it is the
        // target's decorated start minus the start padding; for example, a start at 120 px with 16
        // px of padding scrolls 104 px.
        val startView = if (layoutManager.canScrollHorizontally()) {
            null
        } else {
            0
        }
        return startView ?: OrientationHelper.createHorizontalHelper(layoutManager).let { it.getDecoratedStart(targetView) - it.startAfterPadding }

    }

    private fun getDistanceToStartForVerticalScroll(layoutManager: RecyclerView.LayoutManager, targetView: View): Int {
        val startView = if (layoutManager.canScrollVertically()) {
            null
        } else {
            0
        }
        return startView ?: OrientationHelper.createVerticalHelper(layoutManager).let { it.getDecoratedStart(targetView) - it.startAfterPadding }
    }

}
