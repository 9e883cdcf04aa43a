/*
 * Shows drop-off points as one label per row holding the point's description, and passes row
 * clicks to the listener that is set on the base adapter in init. The caller's list is copied with
 * toList before the base adapter gets it, so later changes to that list do not show up here.
 */
package es.braratra.elvatec.ui.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.DropOffPointBO
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter

class SelectDropOffPointAdapter(data: List<DropOffPointBO>, listener: RecyclerBaseAdapter.OnItemClickListener<DropOffPointBO>) :
        RecyclerBaseAdapter<DropOffPointBO, SelectDropOffPointAdapter.SelectDropOffPointViewHolder>(data.toList()) {

    init {
        setItemClickListener(listener)
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup?, viewType: Int): SelectDropOffPointViewHolder {
        val view = layoutInflater.inflate(R.layout.row_drop_off_point, parent, false)
        return SelectDropOffPointViewHolder(view)
    }

    /**
     * The item argument is not used. bind reads the holder's own item property from BaseViewHolder
     * instead.
     */
    override fun bindViewHolder(holder: SelectDropOffPointViewHolder, item: DropOffPointBO?, position: Int) {
        holder.bind()
    }

    inner class SelectDropOffPointViewHolder(view: View) : RecyclerBaseAdapter.BaseViewHolder<DropOffPointBO>(view) {

        /**
         * Found once per holder. The !! throws when the row layout lacks this id.
         */
        private val dropOffPointName: TextView = itemView.findViewById<IndiTextView>(R.id.select_drop_off_point__label__name)!!

        fun bind() {
            // A null item or description clears the label, so a recycled row shows no old name.
            dropOffPointName.text = item?.description
        }
    }
}
