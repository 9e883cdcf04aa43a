/*
 * Contract for view holders that have a swipeable view and optional underlying options.
 */
package es.braratra.elvatec.interfaces

import android.view.View
import android.view.ViewGroup

interface UnderlyingOptionViewHolder {
    val swipeableContainerView : View
    fun enableSwipeContainerView(): Boolean
    fun getUnderlyingOptionsContainerView(): ViewGroup?
}
