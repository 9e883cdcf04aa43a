/*
 * Shows one return request, of RMA or SOD type, together with the order it came from. newInstance
 * packs the order id, return id and type ordinal into the arguments. initializeView reads them
 * back through loadDetail, which asks MyReturnsViewModel for the return detail and observes the
 * LiveData with returnDetailObserver. On success the header, address, item list and footer are
 * filled, the items are enriched from the order, and the order is then fetched through
 * MyPurchaseViewModel. orderDetailObserver stores that order, which onGoToOriginalOrderClicked
 * later reads, and fills the refund section and the address fallback.
 */
package es.braratra.elvatec.ui.myreturns.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindString
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnDetailBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase
import es.braratra.elvatec.inditexextensions.view.setTextOrHide
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.myreturns.activity.MyReturnDetailActivity
import es.braratra.elvatec.ui.myreturns.activity.MyReturnDetailActivity.ReturnItemType
import es.braratra.elvatec.ui.myreturns.adapter.MyReturnsDetailAdapter
import es.braratra.elvatec.ui.myreturns.viewmodel.MyReturnsViewModel
import es.braratra.elvatec.ui.purchase.activity.PurchaseDetailActivity
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository
import es.braratra.elvatec.ui.purchase.viewmodel.MyPurchaseViewModel
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.DateFormatterUtil
import es.braratra.elvatec.util.FormatManager
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.getReturnAddressFromOrder
import es.braratra.elvatec.util.Template
import es.braratra.elvatec.util.purchase.PurchaseUtils
import es.braratra.elvatec.util.wallet.WalletUtils
import java.util.Date
import java.util.Locale

class MyReturnRequestDetailFragment : BaseFragment() {

    /**
     * These exception classes are never thrown here; each one is only built and passed to
     * AppUtils.log to record bad input.
     */
    class NullReturnId : Exception("MyReturnRequestDetailFragment has received an invalid returnId. Please check method newInstance().")
    class NullOrderId : Exception("MyReturnRequestDetailFragment has received an invalid orderId. Please check method newInstance().")
    class UnexpectedReturnType(returnType: ReturnItemType) : Exception("Unexpected return type received: ${returnType}.")
    class NoOrderCached(orderId: Long) : Exception("No order with id $orderId is cached in ${MyPurchaseRepository::class.simpleName}")

    companion object {
        /**
         * Count of trailing characters that getMaskedCardNumber keeps.
         */
        private const val CARD_NUMBER_VISIBLE_DIGITS = 4

        /**
         * The type goes in as its ordinal and getReturnItemType turns it back with getByOrdinal,
         * so the three keys must stay equal to the ones read in loadDetail and getReturnItemType.
         */
        fun newInstance(orderId: Long, returnId: Long, returnItemType: ReturnItemType): MyReturnRequestDetailFragment {
            return MyReturnRequestDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt("EXTRA_ITEM_TYPE", returnItemType.ordinal)
                    putLong("INTENT_RETURN_ID", returnId)
                    putLong("INTENT_ORDER_ID", orderId)
                }
            }
        }
    }

    private lateinit var myReturnsViewModel: MyReturnsViewModel
    private lateinit var myPurchaseViewModel: MyPurchaseViewModel

    @BindView(R.id.return_detail__container__data_loading)
    lateinit var dataLoadingContainer: View

    @BindView(R.id.return_detail_header__label__date)
    lateinit var dateLabel: TextView

    @BindView(R.id.return_detail_header__label__status)
    lateinit var statusLabel: TextView

    @BindView(R.id.return_detail_address__label__return_type)
    lateinit var returnTypeLabel: TextView

    @BindView(R.id.return_detail_address_label__address)
    lateinit var addressLabel: TextView

    @BindView(R.id.return_detail_address_label__phone_number)
    lateinit var phoneNumberLabel: TextView

    @BindView(R.id.return_detail__label__item_count)
    lateinit var itemCountLabel: TextView

    @BindView(R.id.return_request_detail__list__items_in_request)
    lateinit var itemList: RecyclerView

    @BindView(R.id.return_detail_footer__label__item_count)
    lateinit var footerItemCountLabel: TextView

    @BindView(R.id.return_detail_footer__label__total_items)
    lateinit var totalItemsLabel: TextView

    @BindView(R.id.return_detail_footer__label__total)
    lateinit var totalLabel: TextView

    @BindView(R.id.return_detail_refund__label__card_holder)
    lateinit var cardHolderLabel: TextView

    @BindView(R.id.return_detail_refund__label__card_number)
    lateinit var cardNumberLabel: TextView

    @BindView(R.id.return_request_detail__btn__go_to_original_order)
    lateinit var goToOriginalOrderButton: Button

    @BindView(com.quaravo.lefties.R.id.loading)
    lateinit var loadingView: View

    @BindString(R.string.return_requested)
    lateinit var returnRequestedText: String

    /**
     * Created once with an empty list. It is attached to the RecyclerView only when the return
     * detail has an item list, and retrieveOrderCartItems may later replace its data.
     */
    private val returnDetailAdapter = MyReturnsDetailAdapter(emptyList())

    private lateinit var orderReturnType: ReturnItemType
    private var returnDetail: ReturnDetailBO? = null
    /**
     * Filled from the arguments in loadDetail and used again by onRequestDetailSuccess to fetch
     * the order.
     */
    private var orderId: Long = 0

    /**
     * Assigned only in onOrderDetailSuccess; the go-to-order button is made visible only after
     * that, which keeps its click handler from reading it unassigned.
     */
    private lateinit var order: WalletOrderBO

    /**
     * The loading flag is reset on every emission, so an ERROR that carries no error object just
     * hides the loader and does nothing else.
     */
    private val returnDetailObserver = Observer<Resource<ReturnDetailBO>> {
        setLoading(it.status == Status.LOADING)

        when (it.status) {
            Status.SUCCESS -> onRequestDetailSuccess(it)
            Status.ERROR -> it.error?.let { error -> onRequestDetailError(error) }
            else -> Unit
        }
    }

    /**
     * Errors on the order fetch go to the same handler as return-detail errors.
     */
    private val orderDetailObserver = Observer<Resource<WalletOrderBO?>> {
        setLoading(it.status == Status.LOADING)

        when (it.status) {
            Status.SUCCESS -> onOrderDetailSuccess(it.data)
            Status.ERROR -> it.error?.let { error -> onRequestDetailError(error) }
            else -> Unit
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_my_return_request_detail
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        // Both view models are scoped to this fragment, so they are shared with nothing outside
        // it.
        myPurchaseViewModel = ViewModelProvider(this).get(MyPurchaseViewModel::class.java)
        myReturnsViewModel = ViewModelProvider(this).get(MyReturnsViewModel::class.java)

        setToolbarTitle(ResourceUtil.getString(R.string.return_details))
        // Without arguments no request is made and the screen keeps its layout defaults.
        arguments?.let {
            loadDetail(it)
        }
    }

    /**
     * Bundle.getLong gives 0 for a missing key, so a missing id arrives as 0 and is not treated as
     * absent.
     */
    private fun loadDetail(args: Bundle) {
        val requestId = args.getLong("INTENT_RETURN_ID")
        orderId = args.getLong("INTENT_ORDER_ID")

        orderReturnType = getReturnItemType(args)
        // RMA needs both the order id and the return id, while SOD needs only the return id; any
        // other type is only logged.
        when (orderReturnType) {
            ReturnItemType.RMA -> requestRmaDetail(orderId, requestId)
            ReturnItemType.SOD -> requestSodDetail(requestId)
            else -> AppUtils.log(MyReturnDetailActivity.ReturnItemTypeNotSetException(MyReturnRequestDetailFragment::class.java.simpleName, orderReturnType))
        }
    }

    private fun setUpDetail(returnDetail: ReturnDetailBO) {
        setUpHeader(returnDetail)
        setUpAddress(returnDetail)
        setUpItemList(returnDetail)
        setUpFooter(returnDetail)
    }

    private fun setUpHeader(returnDetail: ReturnDetailBO) {
        dateLabel.setTextOrHide(getFormattedDate(returnDetail.creationDate))
        PurchaseUtils.setupReturnStatus(statusLabel, returnDetail.status)
    }

    private fun setUpAddress(returnItem: ReturnDetailBO) {
        returnTypeLabel.setTextOrHide(getReturnTypeForDisplay(returnItem))
        // Assigned directly, even when empty, so that onOrderDetailSuccess can test for empty text
        // and fall back to the order's address.
        addressLabel.text = returnItem.formattedAddress
        phoneNumberLabel.setTextOrHide(returnItem.phoneNumber)
    }

    private fun setUpItemList(returnDetail: ReturnDetailBO) {
        itemCountLabel.text = getItemCountText(returnDetail.itemCount)
        // A null item list leaves the adapter unattached and the list empty.
        returnDetail.itemList?.let {
            itemList.adapter = returnDetailAdapter
            returnDetailAdapter.setData(it, false)
        }
    }

    private fun setUpFooter(returnDetail: ReturnDetailBO) {
        val formatManager = FormatManager.getInstance()
        // The same formatted total fills both footer labels; a null total is passed on as null.
        val formattedPrice = formatManager.getFormattedPrice(returnDetail.total?.toLong())

        footerItemCountLabel.text = getItemCountText(returnDetail.itemCount)
        totalItemsLabel.text = formattedPrice
        totalLabel.text = formattedPrice
    }

    /**
     * RMA returns always show the store-return label, whatever returnType holds; other types map
     * returnType through fromReturnRequest.
     */
    private fun getReturnTypeForDisplay(returnDetail: ReturnDetailBO): String? {
        return if (orderReturnType == ReturnItemType.RMA) {
            ResourceUtil.getString(R.string.return__store_return_no_caps)
        } else {
            returnDetail.returnType.fromReturnRequest()
        }
    }

    private fun getFormattedDate(date: Date?): String? {
        // A null date gives null. Otherwise the bound returnRequestedText is followed by a space
        // and the abbreviated-month date.
        return date?.let {
            val formattedDate = DateFormatterUtil.format(it, Template.HUMAN_FRIENDLY_ABBREVIATED_MONTH)
            val requestedOnText: String = "$returnRequestedText $formattedDate"
            requestedOnText
        }
    }

    /**
     * Only these three exact codes are mapped; null or any other value yields null.
     */
    private fun String?.fromReturnRequest(): String? {
        return when (this) {
            "STORERETURN" -> getString(R.string.return__store_return)
            "HOMERETURN" -> getString(R.string.home_return)
            "DROPOFFRETURN" -> getString(R.string.dropoff_return)
            else -> null
        }
    }

    private fun getMaskedCardNumber(cardNumber: String): String {
        // Keeps the last four characters, e.g. a 16-character number gives substring(12), which is
        // its final four. A string shorter than four gives a negative start index, and substring
        // throws.
        return cardNumber.substring(cardNumber.length - CARD_NUMBER_VISIBLE_DIGITS)
    }

    private fun getItemCountText(itemCount: Int): String {
        return ResourceUtil.getQuantityString(R.plurals.purchase_article_count_formatted, itemCount, itemCount)
    }

    /**
     * Both present gives "type*last4", number only gives an empty first word before the separator,
     * and otherwise the card type alone (possibly null) is returned.
     */
    private fun getFormattedCartNumber(cardType: String?, cardNumber: String?): String? {
        return when {
            cardType != null && cardNumber != null -> getString(R.string.two_words_separated_by_asterisk, cardType, getMaskedCardNumber(cardNumber))
            cardNumber != null -> getString(R.string.two_words_separated_by_asterisk, "", getMaskedCardNumber(cardNumber))
            else -> cardType
        }
    }

    private fun requestSodDetail(returnId: Long?) {
        if (returnId != null) {
            myReturnsViewModel.requestSod(returnId).observe(viewLifecycleOwner, returnDetailObserver)
        } else {
            AppUtils.log(NullReturnId())
        }
    }

    private fun requestRmaDetail(orderId: Long?, rmaId: Long?) {
        if (orderId != null && rmaId != null) {
            myReturnsViewModel.requestRma(orderId, rmaId).observe(viewLifecycleOwner, returnDetailObserver)
        } else {
            reportInvalidIds(orderId, rmaId)
        }
    }

    /**
     * A null id is skipped silently, with no log, unlike the return requests.
     */
    private fun requestOrderDetail(orderId: Long?) {
        if (orderId != null) {
            myPurchaseViewModel.getOrderDetail(orderId).observe(viewLifecycleOwner, orderDetailObserver)
        }
    }

    private fun reportInvalidIds(orderId: Long?, returnId: Long?) {
        if (orderId == null) {
            AppUtils.log(NullOrderId())
        }

        if (returnId == null) {
            AppUtils.log(NullReturnId())
        }
    }

    /**
     * A SUCCESS without data is ignored. The order fetch is started only after setUpDetail has
     * written addressLabel, so the fallback check sees the return's own address.
     */
    private fun onRequestDetailSuccess(resource: Resource<ReturnDetailBO>) {
        resource.data?.let {
            returnDetail = it

            setUpDetail(it)
            // Cart items use the orderId carried by the return detail, while the next line uses
            // the id taken from the arguments.
            retrieveCartItems(it.itemList, it.orderId)
            requestOrderDetail(orderId)
        }
    }

    /**
     * A null order leaves the loading container and refund section untouched.
     */
    private fun onOrderDetailSuccess(order: WalletOrderBO?) {
        if (order != null) {
            this.order = order

            setInfoLoading(false)

            // Falls back to the order's address when the return detail has none
            if (addressLabel.text.isNullOrEmpty()) {
                addressLabel.setTextOrHide(getReturnAddressFromOrder(order));
            }

            setUpRefundMethod(order)
            setUpGoToOriginalOrder(order)
        }
    }

    private fun onRequestDetailError(error: UseCaseErrorBO) {
        setInfoLoading(false)

        // Error codes listed by the view model are only logged; every other error is shown to the
        // user by its description.
        if (myReturnsViewModel.returnDetailControlledErrorCodes.contains(error.code)) {
            AppUtils.log(error)
        } else {
            showErrorMessage(error.description)
        }
    }

    private fun setUpRefundMethod(order: WalletOrderBO) {
        // Only the first payment entry is read; an empty payment list gives a null holder.
        val cardHolder = order.payment.getOrNull(0)?.cardHolder
            ?.toUpperCase(Locale.getDefault())
        cardHolderLabel.setTextOrHide(cardHolder)
        // The card number is passed as null, so the label gets paymentName alone, or null.
        cardNumberLabel.setTextOrHide(getFormattedCartNumber(order.paymentName, null))
    }

    private fun setUpGoToOriginalOrder(order: WalletOrderBO) {
        // The button is only ever made visible here, never hidden, so its layout default applies
        // when there is no purchase type.
        val purchaseType = WalletUtils.getPurchaseType(order)
        if (purchaseType != null) {
            goToOriginalOrderButton.setVisible(true)
        }
    }

    /**
     * Nothing happens unless both items and orderId are present; the type is read again from the
     * arguments rather than from orderReturnType.
     */
    private fun retrieveCartItems(items: List<CartItemBO>?, orderId: Long?) {
        if (items != null && orderId != null) {
            arguments?.let {
                val returnItem = getReturnItemType(it)
                when (returnItem) {
                    ReturnItemType.RMA,
                    ReturnItemType.SOD -> retrieveOrderCartItems(orderId, items)
                    else -> {
                        AppUtils.log(UnexpectedReturnType(returnItem))
                        returnDetailAdapter.setData(items, true)
                    }
                }
            }
        }
    }

    private fun retrieveOrderCartItems(orderId: Long, items: List<CartItemBO>) {
        // A null result is logged as NoOrderCached, and the adapter keeps the items set earlier.
        val cartItems = myReturnsViewModel.getFullCartItems(orderId, items)
        if (cartItems != null) {
            returnDetailAdapter.setData(cartItems)
        } else {
            AppUtils.log(NoOrderCached(orderId))
        }
    }

    /**
     * A missing key makes getInt return 0, so the type at ordinal 0 is returned.
     */
    private fun getReturnItemType(args: Bundle): ReturnItemType {
        val orderReturnTypeIndex = args.getInt("EXTRA_ITEM_TYPE")
        return ReturnItemType.getByOrdinal(orderReturnTypeIndex)
    }

    private fun setInfoLoading(isLoading: Boolean) {
        dataLoadingContainer.setVisible(isLoading)
    }

    @OnClick(R.id.return_request_detail__btn__go_to_original_order)
    fun onGoToOriginalOrderClicked() {
        // The purchase type is computed again; if it is null the click does nothing.
        WalletUtils.getPurchaseType(order)?.let { purchaseType ->
            PurchaseDetailActivity.startActivity(
                activity as Activity?,
                purchaseType,
                order.purchaseNumber,
                false,
                ProcedenceAnalyticsPurchase.USER_PROFILE
            )
        }
    }
}
