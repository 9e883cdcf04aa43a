/*
 * Drives the page indicator and several screen-level UI toggles from scrolling in a vertical
 * product-detail list. On every scroll, onScrolled passes the snap position to the circle
 * indicator. On every scroll-state change, onScrollStateChanged first attaches or detaches the
 * pager snap helper, then tells the callback to hide the image transition, lock or unlock
 * horizontal swipe, show or hide the principal title, and show or hide the nav UI. The helpers
 * index the layout manager's visible positions into the list given to setWidgets, so that list
 * should match the adapter's order. Every helper casts the layout manager to LinearLayoutManager.
 */
package es.braratra.elvatec.ui.product.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.braratra.elvatec.inditexcms.ui.widget.CMSPagerSnapHelper
import es.braratra.elvatec.ui.product.view.widgets.BaseProductDetailWidget
import es.braratra.elvatec.ui.product.view.widgets.ProductDetailImageWidget
import es.braratra.elvatec.ui.product.view.widgets.ProductDetailWidgetListFactory
import me.relex.circleindicator.RecyclerVerticalCircleIndicator

class ProductDetailScrollListener(
    private val pagerSnapHelper: CMSPagerSnapHelper,
    private val detailWidgetListFactory: ProductDetailWidgetListFactory,
    private val indicator: RecyclerVerticalCircleIndicator,
    private val listener: ProductDetailScrollCallback?
) : RecyclerView.OnScrollListener() {

    /**
     * Copy of the widgets the adapter shows, indexed by adapter position. While it is null,
     * snapping stays enabled, horizontal swipe is unlocked and the nav UI is shown.
     */
    private var widgets: List<BaseProductDetailWidget>? = null
    /**
     * Index of the first non-image widget, or the list size when every widget is an image. It is
     * set together with widgets.
     */
    private var lastSnapPosition: Int? = null

    /**
     * Last lock state sent to the callback. Because it starts false, the callback hears nothing
     * until the lock first becomes true.
     */
    private var lastLockHorizontalViewPagerStatus: Boolean = false

    interface ProductDetailScrollCallback {
        fun hideImageTransition()
        fun onLockedHorizontalViewPagerSwipe(look: Boolean)
        fun showNavUI(show: Boolean)
        fun showPrincipalTitle(show: Boolean)
    }

    fun setWidgets(widgets: List<BaseProductDetailWidget>) {
        // Copies the list so later changes to the caller's list do not shift positions here.
        this.widgets = widgets.toList()
        // For example, [image, image, text] gives 2, so snapping works only while item 0 or 1 is
        // first visible.
        this.lastSnapPosition = calculateLastSnapPosition(widgets)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val snapPosition = pagerSnapHelper.getSnapPosition(recyclerView)
        // Skips negative positions and a position equal to the item count, which is one past the
        // last index.
        if (snapPosition >= 0 && snapPosition != recyclerView.adapter?.itemCount)
            indicator.internalPageChangeListener.onPageSelected(snapPosition)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

        // The snap helper is switched before the callbacks run, so it follows the new state even
        // if a callback changes the layout.
        changeSnapHelper(recyclerView, newState)

        listener?.hideImageTransition()

        lookHorizontalViewPager(recyclerView)

        showPrincipalTitle(recyclerView)

        listener?.showNavUI(shouldShowNavUi(recyclerView))

        super.onScrollStateChanged(recyclerView, newState)

    }

    private fun showPrincipalTitle(recyclerView: RecyclerView) {
        val manager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleProduct = manager.findFirstCompletelyVisibleItemPosition()
        // The title shows only when item 0 is fully visible. When no item is fully visible, the
        // position is -1 and the title hides.
        listener?.showPrincipalTitle(firstVisibleProduct == 0)
    }

    private fun lookHorizontalViewPager(recyclerView: RecyclerView) {
        val lockHorizontal = isLockHorizontalSwipeItem(recyclerView)
        // Reports only changes, so idle-to-dragging transitions with the same lock state send no
        // repeated callbacks.
        if (lastLockHorizontalViewPagerStatus != lockHorizontal) {
            listener?.onLockedHorizontalViewPagerSwipe(lockHorizontal)
            lastLockHorizontalViewPagerStatus = lockHorizontal
        }
    }

    private fun changeSnapHelper(recyclerView: RecyclerView, newState: Int) {
        val shouldEnableSnap = isPagerSnap(recyclerView)

        // Snap stays attached while dragging or idle within the leading image run, and is detached
        // while settling. For example, with lastSnapPosition 2, a first visible item of 1 attaches
        // it and 2 detaches it.
        if ((newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_IDLE) && shouldEnableSnap) {
            pagerSnapHelper.attachToRecyclerView(recyclerView)
        } else {
            pagerSnapHelper.attachToRecyclerView(null)
        }
    }

    private fun isPagerSnap(recyclerView: RecyclerView?): Boolean {
        this.widgets?.let {
            if (recyclerView != null && recyclerView.layoutManager != null) {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleProduct = manager.findFirstVisibleItemPosition()
                val lastVisibleProduct = manager.findLastVisibleItemPosition()
                // A value of -1 means nothing is laid out. That case falls through to the default
                // of true.
                if (firstVisibleProduct > -1 && lastVisibleProduct > -1) {
                    return shouldSnapPage(firstVisibleProduct)
                }
            } else return true
        }
        // Defaults to snapping when widgets are unset or no item is visible.
        return true
    }

    private fun isLockHorizontalSwipeItem(recyclerView: RecyclerView): Boolean {
        this.widgets?.let {
            val list = it.toMutableList()
            if (recyclerView.layoutManager != null) {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleProduct = manager.findFirstVisibleItemPosition()
                val lastVisibleProduct = manager.findLastVisibleItemPosition()
                // When exactly one item is visible, only that widget decides the lock.
                if ((firstVisibleProduct > -1) && (firstVisibleProduct == lastVisibleProduct)) {
                    return detailWidgetListFactory.shouldLockHorizontalSwipe(
                        listOf(
                            list[firstVisibleProduct]
                        )
                    )
                } else if (firstVisibleProduct > -1 && lastVisibleProduct > -1) {
                    // subList excludes its end index. For example, first 1 and last 3 pass widgets
                    // 1 and 2.
                    val slice = list.subList(firstVisibleProduct, lastVisibleProduct)
                    return detailWidgetListFactory.shouldLockHorizontalSwipe(slice)
                }
            }
        }

        // No widgets or no visible items leaves horizontal swipe unlocked.
        return false
    }

    private fun shouldShowNavUi(recyclerView: RecyclerView): Boolean {
        this.widgets?.let {
            val list = it.toMutableList()
            if (recyclerView.layoutManager != null) {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleProduct = manager.findFirstVisibleItemPosition()
                val lastVisibleProduct = manager.findLastVisibleItemPosition()
                if ((firstVisibleProduct > -1) && (firstVisibleProduct == lastVisibleProduct)) {
                    return detailWidgetListFactory.shouldShowNavUi(listOf(list[firstVisibleProduct]))
                } else if (firstVisibleProduct > -1 && lastVisibleProduct > -1) {
                    val slice = list.subList(firstVisibleProduct, lastVisibleProduct)
                    return detailWidgetListFactory.shouldShowNavUi(slice)
                }
            }
        }

        // The nav UI is shown by default when widgets are unset or nothing is visible.
        return true
    }

    // Paging snap applies only over the leading run of image widgets.
    private fun calculateLastSnapPosition(widgetList: List<BaseProductDetailWidget>): Int {
        // indexOfFirst returns -1 when every widget is an image. takeIf turns that into null,
        // which then falls back to the size, so [image, image] gives 2.
        val lastSnapPosition = widgetList.indexOfFirst {
            it !is ProductDetailImageWidget
        }.takeIf { it > -1 }

        return lastSnapPosition ?: widgetList.size
    }

    private fun shouldSnapPage(firstVisibleItemPosition: Int): Boolean {
        // A null value before setWidgets yields false. isPagerSnap never reaches this while
        // widgets is null, because both fields are set together.
        return lastSnapPosition != null && firstVisibleItemPosition < lastSnapPosition!!
    }


}
