/*
 * Shows a list of invoices, each row with a formatted total and an invoice label, and passes taps
 * to the caller's InvoiceClick. Every row uses one layout, and its resource id also serves as the
 * view type that onCreateViewHolder inflates.
 */
package es.braratra.elvatec.ui.purchase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.InvoiceBO
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.FormatManager
import es.braratra.elvatec.util.ResourceUtil

class ListInvoiceAdapter (val data: List<InvoiceBO>, val listener : InvoiceClick): RecyclerBaseAdapter<InvoiceBO, ListInvoiceAdapter.InvoiceViewHolder>(data)
{
    interface InvoiceClick{
        fun onInvoiceClick(invoice: InvoiceBO)
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        val root = layoutInflater.inflate(viewType, parent, false)
        return InvoiceViewHolder(root)
    }

    override fun bindViewHolder(holder: InvoiceViewHolder, item: InvoiceBO, position: Int) {
        holder.bind(item)
    }

    /**
     * Returns a layout id rather than an arbitrary code, so onCreateViewHolder can inflate
     * viewType directly.
     */
    override fun getContentItemViewType(position: Int): Int {
        return R.layout.row_invoice_list
    }

    inner class InvoiceViewHolder(itemView: View): BaseViewHolder<InvoiceBO>(itemView)
    {
        /**
         * Looked up once per holder on first access; the !! throws if the inflated layout lacks
         * this id.
         */
        val tvPrice by lazy { itemView.findViewById<IndiTextView>(R.id.invoice_list__label__price)!! }
        val tvNumberInvoice by lazy { itemView.findViewById<IndiTextView>(R.id.invoice_list__label__id)!! }

        fun bind(item: InvoiceBO) {
            // A null total is shown as zero; otherwise it is turned into an Int, then widened to
            // Long for the formatter.
            val price = if (item.totalInvoice != null) item.totalInvoice!!.toInt() else 0
            tvPrice.text = FormatManager.getInstance().getFormattedPrice(price.toLong())

            val invoiceNumber = StringBuilder(ResourceUtil.getString(R.string.invoice)).append(" ").append(item.invoiceNumber).toString()
            tvNumberInvoice.text = invoiceNumber

            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows.
            itemView.setOnClickListener { listener.onInvoiceClick(item) }

        }

    }
}
