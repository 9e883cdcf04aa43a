/*
 * Shows the details of one return, using the id passed in the fragment arguments. initializeView
 * loads the shop cart for that id from the repository and, when it exists, fills the header,
 * payment, footer and item list from it. It then asks MyPurchaseViewModel for the order's
 * invoices, and a non-empty result reveals the bill button. Tapping that button either opens the
 * invoice list or requests and shows a PDF through MyReturnsViewModel. shopCartBO, totalQuantity
 * and listInvoice are the state that these steps share.
 */
package es.braratra.elvatec.ui.myreturns.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.InvoiceBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnStatus
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexextensions.view.hasAtLeast
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.manager.PdfManager
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.myreturns.adapter.MyReturnsDetailAdapter
import es.braratra.elvatec.ui.myreturns.viewmodel.MyReturnsViewModel
import es.braratra.elvatec.ui.purchase.activity.ListInvoiceActivity
import es.braratra.elvatec.ui.purchase.presenter.PurchaseDetailPresenter
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository
import es.braratra.elvatec.ui.purchase.viewmodel.MyPurchaseViewModel
import es.braratra.elvatec.ui.wallet.activity.PaperlessActivity
import es.braratra.elvatec.util.DateUtils
import es.braratra.elvatec.util.FormatManager
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.common.ResourceObserver
import es.braratra.elvatec.util.purchase.PurchaseUtils

import javax.inject.Inject

/**
 * Covers the deprecated ViewModelProviders.of calls in initializeView.
 */
@Suppress("DEPRECATION")
class MyReturnDetailFragment : BaseFragment() {

    @BindView(R.id.purchase_detail_order_footer_total_product)
    lateinit var footerTotalProduct: TextView

    @BindView(R.id.purchase_detail_order_footer_shipping_price)
    lateinit var footerShippingPrice: TextView

    @BindView(R.id.purchase_detail_order_footer_total_order)
    lateinit var footerTotalOrder: TextView

    @BindView(R.id.purchase_detail_order_footer_total_quantity)
    lateinit var footerTotalQuantity: TextView

    @BindView(R.id.my_returns_detail_order_header_panel)
    lateinit var orderHeaderPanel: ViewGroup

    @BindView(R.id.my_returns_detail_order_header__label__number)
    lateinit var orderHeaderNumber: TextView

    @BindView(R.id.my_returns_detail_order_header__label__date)
    lateinit var orderHeaderDate: TextView

    @BindView(R.id.my_returns_detail_order_header__label__status)
    lateinit var orderHeaderStatus: TextView

    @BindView(R.id.my_returns_detail_order_header__view__status_column)
    lateinit var orderHeaderStatusColumn: View

    @BindView(R.id.my_returns_detail_order_header__label__amount)
    lateinit var orderHeaderAmount: TextView

    @BindView(R.id.my_returns_detail_order_header__label__item_count)
    lateinit var orderHeaderCount: TextView

    @BindView(R.id.return_detail_payment__label__payment_value)
    lateinit var paymentMethodValue: TextView

    @BindView(R.id.purchase_detail__container_discount)
    lateinit var discountContainer: LinearLayout

    @BindView(R.id.purchase_detail__label_total_discount)
    lateinit var totalDiscountLabel: TextView

    @BindView(R.id.my_return_detail__list__recycler)
    lateinit var recyclerView: RecyclerView

    @BindView(com.quaravo.lefties.R.id.loading)
    lateinit var loadingView: View

    @BindView(R.id.my_return_detail__button__ecoticket)
    lateinit var ecoTicketButton: View

    @BindView(R.id.my_return_detail__button__bill)
    lateinit var returnBillButton: View

    @Inject
    lateinit var myPurchaseRepository: MyPurchaseRepository

    @Inject
    lateinit var formatManager: FormatManager

    @Inject
    lateinit var pdfManager: PdfManager

    /**
     * Read from the "INTENT_RETURN_ID" argument and passed to getShopCartByOrderId.
     */
    private var returnID: Long? = null
    /**
     * Written by setupHeader and read afterwards by setupFooter, so it keeps 0 when the return has
     * no item list.
     */
    private var totalQuantity: Int = 0
    /**
     * Stays null when there is no id or the repository finds no cart; every screen section and
     * both buttons then do nothing.
     */
    private var shopCartBO: ShopCartBO? = null

    /**
     * Replaced only by a non-empty success in getInvoiceListObserver; while it is empty,
     * getInvoice does nothing.
     */
    private var listInvoice: List<InvoiceBO> = emptyList()
    /**
     * Both view models are assigned in initializeView before getInvoiceList or getInvoice can use
     * them.
     */
    lateinit var myPurchaseViewModel: MyPurchaseViewModel
    lateinit var pdfViewModel: MyReturnsViewModel

    /**
     * Created once with an empty list; setupRecycler swaps in the cart items.
     */
    private val adapter: MyReturnsDetailAdapter = MyReturnsDetailAdapter(emptyList())

    @OnClick(R.id.my_return_detail__button__ecoticket)
    fun onEcoticketClicked() {
        // The order id may be null here and is passed on unchanged.
        PaperlessActivity.startActivity(activity, shopCartBO?.orderRmaBO?.orderId)
    }

    @OnClick(R.id.my_return_detail__button__bill)
    fun onBillClicked() {
        getInvoice()
    }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun initializeView(bundle: Bundle?) {
        setToolbarTitle(ResourceUtil.getString(R.string.return_details))

        // With arguments present but the key missing, Bundle.getLong yields 0, which is then
        // looked up like any other id; without arguments, returnID is null and no lookup happens.
        returnID = arguments?.getLong("INTENT_RETURN_ID")
        returnID?.let {
            myPurchaseRepository.getShopCartByOrderId(it)?.let { shopCartBO ->
                this.shopCartBO = shopCartBO
            }
        }

        // setupHeader must run before setupFooter, because it computes the totalQuantity that the
        // footer prints.
        shopCartBO?.let {
            setupHeader(it)
            setupPayment(it)
            setupFooter(totalQuantity, it.totalProduct, it.shippingPrice, it.totalOrder, it.totalAdjustment)
            setupRecycler(it.items)
        }


        // The eco-ticket button's visibility follows the paperless flag of the current session's
        // store.
        ViewUtils.setVisible(DIManager.getAppComponent().sessionData.store.paperLessEnabled, ecoTicketButton)

        myPurchaseViewModel = ViewModelProviders.of(this).get(MyPurchaseViewModel::class.java)
        pdfViewModel = ViewModelProviders.of(this).get(MyReturnsViewModel::class.java)

        // Without an order id the invoice list is never requested, so this code never shows the
        // bill button.
        shopCartBO?.orderRmaBO?.orderId?.let { getInvoiceList(it) }

    }

    private fun setupRecycler(list: List<CartItemBO>) {
        adapter.setData(list)
        recyclerView.adapter = adapter
    }

    private fun setupPayment(shopCartBO: ShopCartBO) {
        // Only the first payment entry is used, and an empty name leaves the label's layout text
        // in place.
        shopCartBO.payment?.takeIf { it.isNotEmpty() }?.let {
            if ((it[0].name).isNotEmpty()) {
                paymentMethodValue.text = it[0].name
            }
        }
    }

    private fun setupHeader(shopCartBO: ShopCartBO) {
        orderHeaderNumber.text = ResourceUtil.getString(R.string.number_of_order, shopCartBO.orderRmaBO?.id.toString())

        shopCartBO.orderRmaBO?.date?.let {
            // The stored value is read with the millisecond timestamp pattern, and the result is
            // then printed as day/month/year.
            val date = DateUtils.format(it, "yyyy-MM-dd HH:mm:ss.SSS")
            val targetFormat = DateUtils.getGlobalDateFormat("dd/MM/yyyy")
            orderHeaderDate.text = targetFormat.format(date)
        }

        // A return with no status is rendered as RmaStatus.None.
        val returnStatus = shopCartBO.orderRmaBO?.rmaStatus ?: ReturnStatus.RmaStatus.None
        PurchaseUtils.setupReturnStatus(orderHeaderStatus, returnStatus)

        orderHeaderAmount.text = formatManager.getFormattedPrice(shopCartBO.orderRmaBO?.total)

        // Only returned items linked to an order item are counted
        shopCartBO.orderRmaBO?.orderRmaItemBOList?.let { itemList ->
            totalQuantity = itemList.filter { it?.orderItemsId != null }.size
            // For example, three returned entries where one has no orderItemsId and one is null
            // give a count of 2.
            orderHeaderCount.text = ResourceUtil.getString(R.string.number_products, totalQuantity)
        }
    }

    private fun setupFooter(totalCount: Int, totalProduct: Long?, shippingPrice: Long?, totalOrder: Long?, totalAdj: Long?) {
        footerTotalQuantity.text = ResourceUtil.getString(R.string.purchase_detail_order_footer_total_quantity_label, totalCount.toString())

        // A missing amount is shown as a formatted zero; the same holds for shipping and the order
        // total below.
        val productPrice: Int = totalProduct?.toInt() ?: 0
        footerTotalProduct.text = FormatManager.getInstance().getFormattedPrice(productPrice.toLong())

        val shippingPriceInt: Int = shippingPrice?.toInt() ?: 0
        footerShippingPrice.text = FormatManager.getInstance().getFormattedPrice(shippingPriceInt.toLong())


        val totalOrderInt: Int = totalOrder?.toInt() ?: 0
        footerTotalOrder.text = FormatManager.getInstance().getFormattedPrice(totalOrderInt.toLong())

    }

    private fun getInvoiceList(orderId: Long) {
        // The fragment is the lifecycle owner, so results stop arriving once it is destroyed.
        myPurchaseViewModel.getInvoiceListLiveData(orderId).observe(this, getInvoiceListObserver)
    }

    private val getInvoiceListObserver: ResourceObserver<List<InvoiceBO>> = object : ResourceObserver<List<InvoiceBO>>(this) {
        override fun success(invoiceList: List<InvoiceBO>) {
            // An empty result leaves the bill button untouched and listInvoice empty.
            if (invoiceList.isNotEmpty()) {
                listInvoice = invoiceList
                returnBillButton.setVisible(true)
            }
        }
    }

    // Several invoices open the invoice list, a single one is shown as PDF
    private fun getInvoice() {
        shopCartBO?.orderRmaBO?.orderId?.let { orderId ->
            when {
                // With two or more invoices but an unusable activity, this branch is skipped and
                // the next one requests a PDF for the whole list.
                listInvoice.hasAtLeast(2) && ViewUtils.canUse(activity) -> ListInvoiceActivity.startActivity(activity as Activity, orderId)

                // Reached for a single invoice, or for several when the activity check above
                // fails.
                listInvoice.isNotEmpty() -> pdfViewModel.requestPdf(orderId, listInvoice).observe(this, pdfObserver)
            }
        }
    }

    private val pdfObserver = object : ResourceObserver<ByteArray>(this) {
        override fun success(data: ByteArray) {
            // Checked before the cast below, so a detached fragment ignores the downloaded bytes.
            if (ViewUtils.canUse(activity)) {
                // The bytes are handed to PdfManager under the purchase ticket folder with the
                // fixed name "ticket.pdf".
                pdfManager.downloadToShowPdf(PurchaseDetailPresenter.PURCHASE_TICKET_PDF_FOLDER_PATH, "ticket.pdf", data, ResourceUtil.getString(R.string.purchase_detail_ticket_title), activity as Activity)
            }
        }

        override fun onError(data: ByteArray) {
            // Any failure of the PDF request shows only the generic error text.
            showErrorMessage(ResourceUtil.getString(R.string.default_error))
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_my_return_detail

    companion object {
        /**
         * Stores the id under the same key that initializeView reads, so both strings must stay
         * identical.
         */
        fun newInstance(returnID: Long): MyReturnDetailFragment {
            val args = Bundle()
            val fragment = MyReturnDetailFragment()
            args.putLong("INTENT_RETURN_ID",returnID)
            fragment.arguments=args
            return fragment
        }
    }
}
