/*
 * Adds a leading gap before each item of a RecyclerView. The first item gets marginLeftFirstItem
 * and every later item gets separationDimensionInPixels. The gap goes on the left edge, or on the
 * right in right-to-left layouts, as ViewUtils.isRtlDirection decides on each call.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.item_decorator

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import es.braratra.elvatec.inditexcms.util.ViewUtils

/**
 * @param separationDimensionInPixels the size space between Items
 **/
internal class HorizontalSpaceItemDecoration(
    private val separationDimensionInPixels: Int,
    private val marginLeftFirstItem: Int = 0
) : RecyclerView.ItemDecoration() {


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State
    ) {
        // Without an adapter no offsets are written, so outRect keeps the values it arrived with.
        if (recyclerView.adapter == null) {
            return
        }

        // A view that is being removed has no adapter position. The base class then decides its
        // offsets.
        val adapterPosition = recyclerView.getChildAdapterPosition(view)

        when {
            adapterPosition == RecyclerView.NO_POSITION -> {
                super.getItemOffsets(outRect, view, recyclerView, state)
            }

            adapterPosition != 0 -> {
                val context = recyclerView.context
                setMarginStart(context, outRect, separationDimensionInPixels)
            }

            else -> {
                val context = recyclerView.context
                setMarginStart(context, outRect, marginLeftFirstItem)
            }
        }
    }

    /**
     * Only the start side of outRect is written; top, bottom and the end side keep whatever values
     * they arrive with.
     */
    private fun setMarginStart(context: Context, outRect: Rect, margin: Int = 0){
        if(ViewUtils.isRtlDirection(context)){
            outRect.right = margin
        }else {
            outRect.left= margin
        }
    }


}
