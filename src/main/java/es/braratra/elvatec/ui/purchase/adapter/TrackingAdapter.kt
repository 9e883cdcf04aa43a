/*
 * Shows the tracking history of an order as status rows, each with its status text and update
 * dates. The last content row gets a separate not-delivered layout when it has no updates. A
 * breadcrumb view is shown on every position but the last.
 */
package es.braratra.elvatec.ui.purchase.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.vo.StatusTrackingVO
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter

class TrackingAdapter(data: List<StatusTrackingVO>) : RecyclerBaseAdapter<StatusTrackingVO, TrackingAdapter.TrackingViewHolder>(data) {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): TrackingViewHolder {
        val view = layoutInflater.inflate(viewType, parent, false)
        return TrackingViewHolder(view)
    }

    override fun getContentItemViewType(position: Int): Int {
        // Only the final content position with an empty updateList picks the not-delivered layout:
        // with three statuses, position 2 with no updates selects it, while position 1 never does.
        return if (position >= contentItemCount - 1 && !getItem(position).updateList.isNotEmpty()) {
            R.layout.row__tracking_status__not_delivered
        } else {
            R.layout.row__tracking_status
        }
    }

    override fun bindViewHolder(holder: TrackingViewHolder, item: StatusTrackingVO, position: Int) {
        holder.bind(item)
        // With itemCount 3, positions 0 and 1 show the breadcrumbs and position 2 hides them.
        holder.breadCrumbsView.setVisible(position < itemCount - 1)
    }

    inner class TrackingViewHolder(itemView: View) : BaseViewHolder<StatusTrackingVO>(itemView) {

        /**
         * This holder binds both row layouts, so each layout must contain these three ids or the
         * !! throws.
         */
        val statusLabel by lazy { itemView.findViewById<IndiTextView>(R.id.tracking__label__status)!! }
        val dateLabel by lazy { itemView.findViewById<IndiTextView>(R.id.tracking__label__date)!! }
        val breadCrumbsView: View by lazy { itemView.findViewById<View>(R.id.tracking__view__breadcrumbs)!! }

        fun bind(item: StatusTrackingVO) {
            statusLabel.text = item.status
            // Each update goes on its own line, and an empty list leaves the date label blank.
            dateLabel.text = TextUtils.join("\n", item.updateList)
        }

    }
}
