/*
 * Shows one store receipt: it reads a receipt id and an analytics origin from the fragment
 * arguments, then observes view-model LiveData for the receipt detail, its QR image and its PDF
 * ticket. Control starts in initializeView, which creates both view models and begins observing
 * the detail. When receiptDetailObserver gets a successful result, it fills the totals, tax
 * labels, date and article list, and then starts the QR request. The QR request in turn sets the
 * ticket-number labels. qrObserver keeps the image Uri so that onQrClick can enlarge it, and the
 * movement header button fetches the PDF through pdfTicketObserver.
 */
package es.braratra.elvatec.ui.purchase.fragment

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional
import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.ReceiptArticleBO
import es.braratra.elvatec.data.bo.ReceiptDetailBO
import es.braratra.elvatec.data.bo.ReceiptStoreInfoBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.purchase.adapter.MovementItemsAdapter
import es.braratra.elvatec.ui.purchase.presenter.PurchaseDetailPresenter
import es.braratra.elvatec.ui.purchase.viewmodel.PurchaseDetailAnalyticsViewModel
import es.braratra.elvatec.ui.purchase.viewmodel.ReceiptDetailViewModel
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView
import es.braratra.elvatec.util.CountryUtils
import es.braratra.elvatec.util.DateUtils
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.FormatManager
import es.braratra.elvatec.util.LegalUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.Template
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.common.ResourceObserver
import es.braratra.elvatec.util.purchase.PurchaseUtils
import java.util.Locale

class ReceiptDetailFragment : BaseFragment() {

    private lateinit var receiptDetailViewModel: ReceiptDetailViewModel

    private var receiptItemsAdapter: MovementItemsAdapter? = null

    /**
     * When this is null, no detail, store or PDF request is ever made, and the screen keeps its
     * layout defaults.
     */
    private var receiptUID: String? = null
    /**
     * Assigned only when the QR request succeeds; onQrClick reads it, so tapping does nothing
     * before then.
     */
    private var qrImageUri: Uri? = null
    /**
     * Set in initializeView from getProcedence, which never returns null, so the onResume guard
     * only matters before that call.
     */
    private var procedence: ProcedenceAnalyticsPurchase? = null
    private lateinit var analyticsViewModel: PurchaseDetailAnalyticsViewModel

    @BindView(com.quaravo.lefties.R.id.loading)
    lateinit var loading: View

    /**
     * Nullable bindings are always written through safe calls, so a null view is simply skipped;
     * the lateinit bindings are dereferenced directly.
     */
    @JvmField
    @BindView(R.id.purchase_detail__label__total_articles)
    var totalArticleQuantityLabel: TextView? = null

    @JvmField
    @BindView(R.id.receipt_footer_detail__label__total_quantity)
    var footerTotalQuantity: TextView? = null

    @JvmField
    @BindView(R.id.receipt_footer_detail__label__total_order)
    var totalPriceLabel: TextView? = null

    @JvmField
    @BindView(R.id.receipt_footer_detail__label__total_product)
    var footerTotalProduct: TextView? = null

    @BindView(R.id.receipt_detail__list__receipts)
    lateinit var receiptItemRecyclerView: RecyclerView

    @JvmField
    @BindView(R.id.purchase_detail__label__taxes_title)
    var includedTaxLabel: TextView? = null

    @JvmField
    @BindView(R.id.receipt_footer_detail__label__not_included_tax_info)
    var notIncludedTaxLabel: TextView? = null

    @JvmField
    @BindView(R.id.receipt_detail__label__date)
    var dateLabel: TextView? = null

    @JvmField
    @BindView(R.id.receipt_detail__label__header_date)
    var dateHeaderLabel: TextView? = null

    @JvmField
    @BindView(R.id.receipt_detail__label__ticket_number)
    var ticketNumberLabel: TextView? = null

    @JvmField
    @BindView(R.id.receipt_detail__label__header_ticket_number)
    var ticketNumberHeaderLabel: TextView? = null

    @JvmField
    @BindView(R.id.receipt_detail__label__header_amount)
    var receiptHeaderAmount: TextView? = null

    @BindView(R.id.receipt_detail__image__qr)
    lateinit var qrImage: ImageView

    @JvmField
    @BindView(R.id.receipt_detail__label__store)
    var storeInfoLabel: TextView? = null

    @JvmField
    @BindView(R.id.purchase_detail__label__ticket_electronic_extra_info)
    var receiptTicketExtraInfoLabel: RgpdPolicyComponentView? = null

    @JvmField
    @BindView(R.id.receipt_detail__label__header_store)
    var storeInfoHeaderLabel: TextView? = null

    @JvmField
    @BindView(R.id.cart_summary_total_label)
    var totalTitleLabel: TextView? = null

    @JvmField
    @BindView(R.id.cart_summary_shipping_label)
    var shippingView: TextView? = null

    override fun injection(appComponent: AppComponent) {}

    override fun getLayoutResource(): Int {
        return R.layout.fragment_receipt_detail
    }

    /**
     * The view models must be created before any observe call. Observers are tied to
     * viewLifecycleOwner so they stop with the view.
     */
    override fun initializeView(savedInstanceState: Bundle?) {
        if (ResourceUtil.getBoolean(R.bool.receipt_screen_use_toolbar)) {
            setToolbarTitle(R.string.ticket_detail)
        }
        val bundle = arguments
        receiptUID = bundle?.getString(PURCHASE_NUMBER_KEY)
        receiptDetailViewModel = ViewModelProvider(this)[ReceiptDetailViewModel::class.java]
        analyticsViewModel = ViewModelProvider(this)[PurchaseDetailAnalyticsViewModel::class.java]
        procedence = getProcedence()
        receiptItemRecyclerView.layoutManager = LinearLayoutManager(activity)
        receiptItemRecyclerView.isNestedScrollingEnabled = false
        receiptUID?.let {
            receiptDetailViewModel.getReceiptDetail(it)
                .observe(viewLifecycleOwner, receiptDetailObserver)
            // A direct lookup by id that can draw the store labels at once, separately from the
            // detail LiveData; a null receipt or storeInfo leaves those labels unchanged.
            receiptDetailViewModel.getReceiptById(it)?.let { receipt ->
                receipt.storeInfo?.let { storeInfo -> drawStoreInfo(storeInfo) }
            }
        }
        shippingView?.isVisible = false
        receiptTicketExtraInfoLabel?.isVisible = true

        // With the flag off, the extra-info view is shown without this CMS legal text.
        if (ResourceUtil.getBoolean(R.bool.should_use_cms_legal_texts)) {
            receiptTicketExtraInfoLabel?.setCmsRgpdTextAndDraw(LegalUtils.getTicketLessLinkText())
        }
    }

    override fun setLoading(loading: Boolean) {
        // Called from receiptDetailObserver, so the spinner tracks only the detail request, not
        // the QR or PDF requests.
        this.loading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showErrorMessage(errorMessage: String) {
        // Guards against building a dialog when the activity can't be used, for example after the
        // fragment has detached.
        if (ViewUtils.canUse(activity)) {
            DialogUtils.createOkDialog(activity, errorMessage, false, null).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen to analytics on every resume, with the origin passed in the
        // arguments.
        procedence?.let { analyticsViewModel.onResume(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_purchase_detail, menu)
    }

    private fun setupTaxesVisibility() {
        // Exactly one of the two tax labels is visible: the included-tax label for Spain or the
        // Canary Islands, the not-included label everywhere else.
        val willShowIncludedTaxes = CountryUtils.isSpain() || CountryUtils.isCanaryIslands()
        ViewUtils.setVisible(willShowIncludedTaxes, includedTaxLabel)
        ViewUtils.setVisible(!willShowIncludedTaxes, notIncludedTaxLabel)
    }

    private fun setupReceiptOrderInfo(data: ReceiptDetailBO) {
        // The same formatted total goes to the header, the total label and the footer product
        // label. A null totalPrice is passed on as a null Float.
        receiptHeaderAmount?.text = FormatManager.getInstance().getFormattedPrice(data.totalPrice?.toFloat())
        // Always uses the plain string form, while the footer quantity goes through
        // getQuantityText and may use plurals.
        totalArticleQuantityLabel?.text =
            getString(R.string.purchase_detail_order_footer_total_quantity_label, data.totalQuantity.toString())
        totalPriceLabel?.text = FormatManager.getInstance().getFormattedPrice(data.totalPrice?.toFloat())
        footerTotalQuantity?.text = getQuantityText(data.totalQuantity)
        footerTotalProduct?.text = FormatManager.getInstance().getFormattedPrice(data.totalPrice?.toFloat())
        totalTitleLabel?.text = ResourceUtil.getString(R.string.total).uppercase(Locale.getDefault())
    }

    /**
     * With the plurals flag on, a quantity of 3 picks the plural form for 3 and inserts 3. With it
     * off, "3" is inserted into the footer string. May return null if the fragment has no
     * activity.
     */
    private fun getQuantityText(totalQuantity: Int): String? {
        return if (ResourceUtil.getBoolean(R.bool.purchase_detail_quantity_text_with_plurals)) {
            resources.getQuantityString(
                R.plurals.purchase_article_count_formatted,
                totalQuantity,
                totalQuantity
            )
        } else {
            activity?.getString(
                R.string.purchase_detail_order_footer_total_quantity_label,
                totalQuantity.toString()
            )
        }
    }

    private fun requestQrCode(data: ReceiptDetailBO) {
        // Without a qrCode, neither the QR image nor the ticket-number labels are updated.
        data.qrCode?.let {
            receiptDetailViewModel.requestGenerateQr(it)
                .observe(viewLifecycleOwner, qrObserver)
            setTicketNumber(it)
        }
    }

    private fun setTicketNumber(qrContent: String) {
        // The ticket number is taken from the QR content by PurchaseUtils; the header gets an
        // uppercased template and the body gets the bare number.
        val ticketNumber = PurchaseUtils.getTicketNumberFromQrCode(qrContent)
        ticketNumberHeaderLabel?.text =
            QuaravoApplication.get().getString(R.string.ticket_number_header, ticketNumber)
                ?.uppercase(Locale.getDefault())
        ticketNumberLabel?.text = ticketNumber
    }

    private fun setReceiptDate(date: String?) {
        // A null date leaves both date labels unchanged. The flag chooses the numeric pattern or
        // the long weekday and month pattern.
        date?.let {
            val pattern = if (ResourceUtil.getBoolean(R.bool.purchase_detail_date_with_bar)) {
                "dd/MM/yyyy"
            } else {
                "EEEE, dd MMMM yyyy"
            }
            // Turns the date string into a date value using the ISO template, then formats it with
            // the chosen pattern for both labels.
            val movementDate = DateUtils.format(date, Template.ISO_8061.get())
            val dateFormat = DateUtils.getGlobalDateFormat(pattern)
            dateLabel?.text = dateFormat.format(movementDate)
            dateHeaderLabel?.text = dateFormat.format(movementDate)
        }
    }

    /**
     * The observer passes the ticket number taken from the QR, or "" when there is none, not the
     * receipt UID. With the flag on it sets the subtitle; otherwise it resets the title.
     */
    private fun setActivityTitle(receiptUID: String?) {
        if (ResourceUtil.getBoolean(R.bool.need_toolbar_with_order_number_into_purchase_detail)) {
            setToolbarSubtitle(getString(R.string.purchase_detail_purchase_number, receiptUID))
        } else {
            setToolbarTitle(R.string.ticket_detail)
        }
    }

    private fun drawStoreInfo(it: ReceiptStoreInfoBO) {
        // The header shows either the name alone or the name followed by the address, zip code and
        // city; the body label always shows the address, zip code and city.
        storeInfoHeaderLabel?.text = if (ResourceUtil.getBoolean(R.bool.purchase_detail_draw_store_info_only_name)) {
            it.name
        } else {
            it.name + " - " + it.address + ", " + it.zipCode + ", " + it.city
        }

        storeInfoLabel?.text = it.address + ", " + it.zipCode + ", " + it.city
    }

    private fun getProcedence(): ProcedenceAnalyticsPurchase {
        // A missing or null argument falls back to NOT_DEFINED_BY_DEVELOPER. Otherwise the stored
        // value is cast to the enum.
        return if (arguments?.getSerializable("key_procedence_analytics") != null) {
            arguments?.getSerializable("key_procedence_analytics") as ProcedenceAnalyticsPurchase
        } else {
            ProcedenceAnalyticsPurchase.NOT_DEFINED_BY_DEVELOPER
        }
    }

    private fun drawQrCode(qrImageUri: Uri?) {
        qrImage.setImageURI(qrImageUri)
        // A null Uri clears the image and hides the view, which is what the QR error path relies
        // on.
        ViewUtils.setVisible((qrImageUri != null), qrImage)
    }

    private fun updateReceiptListAdapter(receiptItems: List<ReceiptArticleBO>?) {
        // The adapter is created and attached only once; later calls only swap its items. A null
        // list keeps whatever is shown.
        if (receiptItemsAdapter == null) {
            receiptItemsAdapter = MovementItemsAdapter(arrayListOf())
            receiptItemRecyclerView.adapter = receiptItemsAdapter
        }
        receiptItems?.let {
            receiptItemsAdapter?.swapItems(it)
        }
    }

    /**
     * Each tap starts a new PDF request with its own observation and also logs an analytics event;
     * nothing happens without a receipt id.
     */
    @Optional
    @OnClick(R.id.receipt_detail__label__movement_header_button)
    fun onMovementHeaderButtonClick() {
        receiptUID?.let {
            receiptDetailViewModel.getReceiptTicketPdf(it)
                .observe(viewLifecycleOwner, pdfTicketObserver)
            analyticsViewModel.onElectronicTicketClicked(it)
        }
    }

    @Optional
    @OnClick(R.id.receipt_detail__image__qr)
    fun onQrClick() {
        // Opens an enlarged image dialog only after a QR Uri has been stored and while the
        // activity can be used.
        if (ViewUtils.canUse(activity)) {
            qrImageUri?.let {
                val dialog = DialogUtils.createDialogImage(activity, true, it)
                dialog.show()
            }
        }
    }

    /**
     * Only SUCCESS with non-null data updates the screen; errors only turn the spinner off.
     * requestQrCode runs before the title step, and the title is built from the same QR content.
     */
    private val receiptDetailObserver = Observer<Resource<ReceiptDetailBO>> {
        setLoading(it?.status == Status.LOADING)
        val data = it.data
        when (it?.status) {
            Status.SUCCESS -> data?.let {
                setupReceiptOrderInfo(data)
                setupTaxesVisibility()
                setReceiptDate(data.date)
                updateReceiptListAdapter(data.articles)
                requestQrCode(data)
                if (ResourceUtil.getBoolean(R.bool.receipt_screen_use_toolbar)) {
                    // Uses "" when the receipt has no QR code.
                    setActivityTitle(data.qrCode?.let { qr ->
                        PurchaseUtils.getTicketNumberFromQrCode(
                            qr
                        )
                    } ?: "")
                }
            }
            else -> {
                //nothing
            }
        }
    }

    private val qrObserver = Observer<Resource<Uri>> {
        val data = it.data
        // LOADING and any other status are ignored; an error hides the image without clearing the
        // stored Uri.
        when (it?.status) {
            Status.SUCCESS -> {
                qrImageUri = data
                drawQrCode(data)
            }
            Status.ERROR -> {
                drawQrCode(null)
            }
            else -> {
                //nothing
            }
        }
    }

    /**
     * Tied to this fragment through ResourceObserver; the base class decides when success or
     * onError is called.
     */
    private val pdfTicketObserver = object : ResourceObserver<ByteArray>(this@ReceiptDetailFragment) {
        override fun success(data: ByteArray?) {
            if (ViewUtils.canUse(activity)) {
                // Passes the bytes to the app PDF manager, which saves them as ticket.pdf in the
                // purchase-ticket folder and shows them under the electronic-ticket title.
                DIManager.getAppComponent().pdfManager.downloadToShowPdf(
                    PurchaseDetailPresenter.PURCHASE_TICKET_PDF_FOLDER_PATH,
                    "ticket.pdf",
                    data,
                    ResourceUtil.getString(R.string.electronic_ticket),
                    activity
                )
            }
        }

        override fun onError(data: ByteArray?) {
            // Any PDF failure shows the generic error text in an OK dialog.
            showErrorMessage(ResourceUtil.getString(R.string.default_error))
        }
    }

    companion object {
        const val PURCHASE_NUMBER_KEY = "PURCHASE_NUMBER_KEY"

        /**
         * Packs both values into the arguments that initializeView and getProcedence read back; a
         * null purchaseNumber produces a screen that loads nothing.
         */
        fun newInstance(
            purchaseNumber: String?,
            procedence: ProcedenceAnalyticsPurchase
        ): ReceiptDetailFragment = ReceiptDetailFragment().apply {
            arguments = Bundle().apply {
                putString(PURCHASE_NUMBER_KEY, purchaseNumber)
                // This literal key must match the one read in getProcedence, or the origin falls
                // back to NOT_DEFINED_BY_DEVELOPER.
                putSerializable("key_procedence_analytics", procedence)
            }
        }
    }
}
