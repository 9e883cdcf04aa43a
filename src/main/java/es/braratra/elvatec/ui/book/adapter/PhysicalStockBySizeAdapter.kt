/*
 * Shows one row per size-stock entry in a RecyclerView list. The base adapter supplies each item,
 * onCreateViewHolder inflates the row layout, and bindViewHolder passes the item to the holder,
 * which writes its size and quantity into two text labels.
 */
package es.braratra.elvatec.ui.book.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.SizeStocksBO
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter

class PhysicalStockBySizeAdapter(data: List<SizeStocksBO>) : RecyclerBaseAdapter<SizeStocksBO, PhysicalStockBySizeAdapter.PhysicalStockBySizeViewHolder>(data) {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): PhysicalStockBySizeViewHolder =
            PhysicalStockBySizeViewHolder(layoutInflater.inflate(R.layout.row_physical_stock_by_size, parent, false))

    override fun bindViewHolder(holder: PhysicalStockBySizeViewHolder, item: SizeStocksBO, position: Int) {
        holder.bind(item)
    }

    inner class PhysicalStockBySizeViewHolder(itemView: View) : BaseViewHolder<SizeStocksBO>(itemView) {

        /**
         * Looked up on first use and then kept, so each holder searches its row only once even
         * though bind runs again whenever the row is reused.
         */
        private val sizeLabel by lazy {
            itemView.findViewById<IndiTextView>(R.id.physical_stock_by_size__label__physical_size) as TextView
        }

        private val stockQuantityLabel by lazy {
            itemView.findViewById<IndiTextView>(R.id.physical_stock_by_size__label__stock_quantity) as TextView
        }

        fun bind(sizeStocksBO: SizeStocksBO){
            sizeLabel.text = sizeStocksBO.size ?: ""
            // A null size shows as empty text and a null quantity as 0, so a reused row never
            // keeps the previous item's values.
            stockQuantityLabel.text = sizeStocksBO.quantity?.toString() ?: "0"
        }

    }
}
