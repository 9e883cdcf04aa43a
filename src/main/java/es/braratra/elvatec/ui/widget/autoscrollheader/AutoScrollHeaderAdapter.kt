/*
 * Feeds attachments to a horizontal list and gives every row the same width, so three rows fit
 * across the screen minus a margin. Each bind hands the item, the click lambda and that width to
 * the holder.
 */
package es.braratra.elvatec.ui.widget.autoscrollheader

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AttachmentBO
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ScreenUtils
import kotlin.math.roundToInt

class AutoScrollHeaderAdapter(
    val items: List<AttachmentBO>,
    var onItemClickListener: ((position: Int) -> Unit)?
) : RecyclerView.Adapter<ViewHolder>() {

    companion object {
        private const val AMOUNT_ON_SCREEN = 3
        private val margin = ResourceUtil.getDimen(R.dimen.auto_scroll_grid_header_view_margin)
        private val usableWidth = ScreenUtils.width().minus(margin).toFloat()
        /**
         * These values are computed once, when the class is first used, from the screen width at
         * that time. For example, width 1080 and margin 60 give 1020 / 3 = 340 per row.
         */
        private val rowWidth = usableWidth.div(AMOUNT_ON_SCREEN).roundToInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_auto_scroll_grid_header_view, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.init(
        items[position],
        onItemClickListener,
        rowWidth
    )
}
