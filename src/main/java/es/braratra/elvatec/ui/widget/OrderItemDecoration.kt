/*
 * Draws the DrawableItemDecoration divider under each row except SummaryCartAdapter header rows.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import es.braratra.elvatec.ui.order.adapter.SummaryCartAdapter

class OrderItemDecoration(
        context: Context,
        private val orientation: Int,
        private val drawableResId: Int,
        drawDrawableInLastItem: Boolean = true
) : DrawableItemDecoration(context, orientation, drawableResId, drawDrawableInLastItem) {
    override fun shouldShowItemDecoration(children: RecyclerView.ViewHolder?): Boolean {
        // A null holder is not a HeaderViewHolder, so it still gets the decoration.
        return children !is SummaryCartAdapter.HeaderViewHolder
    }

}
