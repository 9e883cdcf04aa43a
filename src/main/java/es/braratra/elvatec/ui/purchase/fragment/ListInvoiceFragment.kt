/*
 * Lists the invoices of one order and opens a chosen invoice as a PDF. The order id passed through
 * newInstance drives the setup: initializeView titles the host activity and observes the view
 * model's invoice list, and each successful result builds a new adapter. Tapping a row turns
 * loading on and requests that invoice's PDF bytes. The PDF observer then turns loading off and
 * hands the bytes to pdfManager. viewModel is assigned in initializeView, and both the list
 * request and the click handler rely on it.
 */
package es.braratra.elvatec.ui.purchase.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.facebook.FacebookSdk

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.InvoiceBO
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexextensions.view.contains
import es.braratra.elvatec.manager.PdfManager
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.purchase.activity.ListInvoiceActivity
import es.braratra.elvatec.ui.purchase.adapter.ListInvoiceAdapter
import es.braratra.elvatec.ui.purchase.presenter.PurchaseDetailPresenter
import es.braratra.elvatec.ui.purchase.viewmodel.MyPurchaseViewModel
import es.braratra.elvatec.ui.widget.DividerItemDecoration
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.common.ResourceObserver

import javax.inject.Inject

class ListInvoiceFragment : BaseFragment() {

    @Inject
    lateinit var pdfManager: PdfManager
    /**
     * This is looked up on every access, so it must not be read before the fragment's view exists.
     * Reading it after the view is destroyed throws on view!!.
     */
    val recyclerView: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.invoice_list__recycler)!!
    lateinit var viewModel: MyPurchaseViewModel

    companion object {
        /**
         * Argument key for the order id. Without it, initializeView sets no title and requests no
         * invoices.
         */
        const val KEY_ORDER = "KEY_ORDER"

        fun newInstance(idOrder: Long): ListInvoiceFragment {
            val args = Bundle().apply { putLong(KEY_ORDER, idOrder) }
            return ListInvoiceFragment().apply { arguments = args }
        }
    }

    /**
     * A success with null data is ignored, so the list keeps whatever adapter it had.
     */
    private val orderObserver = object : ResourceObserver<List<InvoiceBO>>(this) {
        override fun success(data: List<InvoiceBO>?) {
            data?.let { loadInvoiceList(it) }
        }
    }

    /**
     * Loading is cleared before the null check, so a null success still hides it. Every download
     * uses the fixed name ticket.pdf in the same folder.
     */
    private val pdfInvoiceObserver = object : ResourceObserver<ByteArray>(this) {
        override fun success(data: ByteArray?) {
            setLoading(false)
            data?.let {
                pdfManager.downloadToShowPdf(
                    PurchaseDetailPresenter.PURCHASE_TICKET_PDF_FOLDER_PATH,
                    "ticket.pdf",
                    it,
                    ResourceUtil.getString(R.string.purchase_detail_ticket_title),
                    activity
                )
            }
        }
    }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        // This reads recyclerView, so it requires the fragment's view to exist already.
        recyclerView.addItemDecoration(DividerItemDecoration(FacebookSdk.getApplicationContext(), R.drawable.shape_divider_gray))

        // The view model is scoped to this fragment through ViewModelProviders.of(this).
        viewModel = ViewModelProviders.of(this).get(MyPurchaseViewModel::class.java)

        if (arguments.contains(KEY_ORDER)) {
            val idOrder = arguments!!.getLong(KEY_ORDER)

            (activity as ListInvoiceActivity?)?.apply {
                // The nullable cast skips this block when no activity is attached, but a host of
                // another type throws ClassCastException. idOrder fills the subtitle's
                // placeholder, so order 1234 appears as that purchase number.
                title.text = ResourceUtil.getString(R.string.invoices)
                subtitle.text = ResourceUtil.getString(R.string.purchase_detail_purchase_number, idOrder)
                subtitle.visibility = View.VISIBLE
            }

            viewModel.getInvoiceListLiveData(idOrder).observe(this, orderObserver)
        }
    }

    /**
     * Each successful emission builds a fresh adapter that replaces the previous one.
     */
    private fun loadInvoiceList(invoiceList: List<InvoiceBO>) {
        val invoiceListAdapter = ListInvoiceAdapter(invoiceList, object : ListInvoiceAdapter.InvoiceClick {
            override fun onInvoiceClick(invoice: InvoiceBO) {
                setLoading(true)
                // Each click starts its own request and observes the returned LiveData with the
                // shared pdfInvoiceObserver.
                viewModel.requestPdfInvoiceDetail(invoice.ordersId,
                    invoice.invoiceId.toLong(),
                    invoice.invoiceNumber)
                    .observe(this@ListInvoiceFragment, pdfInvoiceObserver)
            }
        })
        recyclerView.adapter = invoiceListAdapter
    }


    override fun getLayoutResource(): Int {
        return R.layout.fragment_invoice_list
    }
}
