package es.braratra.elvatec.ui.product.view.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves the given space before the first item and after the last one of a horizontal list, so
 * those items can reach the centre.
 */
class OffsetItemDecoration(private val offset: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val lastPosition = state.itemCount - 1
        if (position == 0) {
            outRect.left = offset
        }
        if (position == lastPosition) {
            outRect.right = offset
        }
    }
}
