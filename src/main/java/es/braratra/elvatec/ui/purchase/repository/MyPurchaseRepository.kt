/*
 * Backs the purchase-history screens with cached, paginated lists of orders, movements or
 * receipts, 360 orders and return requests, and forwards single actions (details, PDFs,
 * cancellation, QR codes) to injected use cases. Each list request checks its CacheLiveData for
 * expiry and a pending load, posts a loading value, runs a use case through UseCaseHandler or an
 * execute extension, and in the callback appends results to a shared mutable list before
 * publishing success or error. RMA data fetched first is merged into the order pages, and
 * shopCartList and returnDetails are shared by the return-request lookups. The invalidate methods
 * clear lists, flags and page counters so the next request starts again from the first page.
 */
package es.braratra.elvatec.ui.purchase.repository

import android.net.Uri

import androidx.lifecycle.LiveData

import com.google.zxing.BarcodeFormat

import es.braratra.elvatec.R
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.InvoiceBO
import es.braratra.elvatec.data.bo.Order360BO
import es.braratra.elvatec.data.bo.OrderRmaBO
import es.braratra.elvatec.data.bo.ReceiptBO
import es.braratra.elvatec.data.bo.ReceiptDetailBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.bo.contract.MyPurchaseItem
import es.braratra.elvatec.data.dao.ReceiptDAO
import es.braratra.elvatec.data.mapper.OrderRmaMapper
import es.braratra.elvatec.data.mapper.WalletOrderMapper
import es.braratra.elvatec.data.mapper.ReceiptMapper
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnDetail
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnDetailBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexcms.util.CollectionUtils
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.manager.WalletManager
import es.braratra.elvatec.task.usecases.CancelWsOrderUC
import es.braratra.elvatec.task.usecases.GenerateBarCodeUC
import es.braratra.elvatec.task.usecases.GetClickAndCollectOrdersUC
import es.braratra.elvatec.task.usecases.GetCollectOrderUC
import es.braratra.elvatec.task.usecases.GetMyPurchaseMovementsUC
import es.braratra.elvatec.task.usecases.GetMyPurchaseOrders360PaginatedUC
import es.braratra.elvatec.task.usecases.GetMyPurchaseOrdersPaginatingUC
import es.braratra.elvatec.task.usecases.GetMyPurchaseRmasUC
import es.braratra.elvatec.task.usecases.GetMyReturnsUC
import es.braratra.elvatec.task.usecases.GetReceiptDetailUC
import es.braratra.elvatec.task.usecases.GetReceiptTicketPdfUC
import es.braratra.elvatec.task.usecases.GetReceiptsUC
import es.braratra.elvatec.task.usecases.GetReturnRequestsUC
import es.braratra.elvatec.task.usecases.GetRmaByIdUC
import es.braratra.elvatec.task.usecases.GetSodByIdUC
import es.braratra.elvatec.task.usecases.GetTicketOrder360UC
import es.braratra.elvatec.task.usecases.GetWsCompleteOrderUC
import es.braratra.elvatec.task.usecases.GetWsInvocesListUC
import es.braratra.elvatec.task.usecases.GetWsInvoicePdfUC
import es.braratra.elvatec.task.usecases.NullifyOrderUC
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.execute
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayRejectPaymentUC
import es.braratra.elvatec.ui.order.repository.ReturnRepository
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.DateFormatterUtil
import es.braratra.elvatec.util.DateUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.Template
import es.braratra.elvatec.util.common.CacheLiveData
import es.braratra.elvatec.util.common.QuaravoLiveData
import es.braratra.elvatec.util.kotlin.BrandVar

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class MyPurchaseRepository {

    companion object {
        /**
         * Expiry window for the orders, movements and 360-order caches; isExpired uses it by
         * default and compares it in nanoseconds.
         */
        val MY_ORDERS_LIST_EXPIRE_NANO_TIME: Long = TimeUnit.MINUTES.toNanos(5) //5 minutes in nanoseconds
        /**
         * Seventy-two months back from today is the start date of every receipts request, built in
         * getFromDateForReceiptsRequest.
         */
        private const val MONTHS = 6 * 12 // 6 years, this is the harcoded months to load my purchase info
        /**
         * A zero window is passed to the expiry check for the receipts path only, while
         * requestWalletMovements keeps the five-minute default.
         */
        val MY_RECEIPTS_LIST_EXPIRE_NANO_TIME: Long = TimeUnit.MINUTES.toNanos(0) //0 minutes in nanoseconds
    }

    /**
     * Filled by DIManager in init, so every lateinit field below is set once construction returns.
     */
    @Inject
    lateinit var useCaseHandler: UseCaseHandler

    @Inject
    lateinit var getMyPurchaseOrdersPaginatingUC: GetMyPurchaseOrdersPaginatingUC

    @Inject
    lateinit var getMyPurchaseRmasUC: GetMyPurchaseRmasUC

    @Inject
    lateinit var getMyPurchaseMovementsUC: GetMyPurchaseMovementsUC

    @Inject
    lateinit var getMyPurchaseOrders360PaginatedUC: GetMyPurchaseOrders360PaginatedUC

    @Inject
    lateinit var getMyReturnsUC: GetMyReturnsUC

    @Inject
    lateinit var getWsInvocesListUC: GetWsInvocesListUC

    @Inject
    lateinit var getWsInvoicePdfUC: GetWsInvoicePdfUC

    @Inject
    lateinit var getOrderDetailUC: GetWsCompleteOrderUC

    @Inject
    lateinit var getRmaByIdUC: GetRmaByIdUC

    @Inject
    lateinit var getSodByIdUC: GetSodByIdUC

    @Inject
    lateinit var getReceiptsUC: GetReceiptsUC

    @Inject
    lateinit var getReceiptDetailUC: GetReceiptDetailUC

    @Inject
    lateinit var cancelWsOrderUC: CancelWsOrderUC

    @Inject
    lateinit var getClickAndCollectOrdersUC: GetClickAndCollectOrdersUC

    @Inject
    lateinit var getCollectOrderUC: GetCollectOrderUC

    @Inject
    lateinit var getTicketOrder360UC: GetTicketOrder360UC

    @Inject
    lateinit var getReceiptPdfTicket: GetReceiptTicketPdfUC

    @Inject
    lateinit var postTeenPayRejectPaymentUC: PostTeenPayRejectPaymentUC

    @Inject
    lateinit var nullifyOrderUC: NullifyOrderUC

    @Inject
    lateinit var generateBarCodeUC: GenerateBarCodeUC
    @Inject
    lateinit var walletManager: WalletManager
    @Inject
    lateinit var getReturnRequestsUC: GetReturnRequestsUC

    /**
     * Injected together with the use cases, although requestPdfInvoiceDetail reads the store from
     * the app component's sessionData instead.
     */
    @Inject
    lateinit var sessionData: SessionData

    /**
     * Set by requestCompleteRmas and updateReturnListItems, and searched by getShopCartByOrderId.
     */
    private var shopCartList: List<ShopCartBO>? = null
    /**
     * The return requests left after the optional two-year filter, and the only source
     * searchReturnListItem looks in.
     */
    private var returnDetails: List<ReturnDetailBO>? = null


    /**
     * Filled only when requestRmas succeeds inside requestOrders, then merged into every later
     * order page and searched by getRmaFromOrder.
     */
    private var orderRmaList: List<OrderRmaBO>? = null
    /**
     * Cleared when the loaded orders reach the server total and reset by invalidateOrdersCache, so
     * getOrders does nothing once every page has been fetched.
     */
    private var canRequestMoreOrders = true
    private var canRequestMoreMovements = true
    /**
     * Zero-based receipts page counter: raised after each page while more remain and reset to 0
     * once the total is reached or the cache is invalidated.
     */
    private var nextPageIndexForReceipts: Int = 0
    private val myOrdersLiveData = CacheLiveData<Resource<List<MyPurchaseItem>>>()
    private val myMovementsLiveData = CacheLiveData<Resource<List<MyPurchaseItem>>>()
    private val myClubFeelOrdersLiveData = CacheLiveData<Resource<List<MyPurchaseItem>>>()
    private val myInvoicesListLiveData = CacheLiveData<Resource<List<InvoiceBO>>>()
    private val myReturnRequestsCacheLiveData = CacheLiveData<Resource<List<ReturnDetailBO>>>()
    /**
     * Public and shared by every detail lookup, so a new search replaces the value that observers
     * of an earlier one received.
     */
    val myReturnRequestDetailListLiveData = QuaravoLiveData<Resource<ReturnDetailBO>>()

    /**
     * Last non-null 360-order list from the server, used by getClubFeelOrder to answer without a
     * new request.
     */
    private var order360List: List<Order360BO> = emptyList()

    /**
     * Backing lists that grow page by page; the same list instance is published inside each
     * success Resource, so readers see later appends.
     */
    private var orders = mutableListOf<MyPurchaseItem>()
    private var movements = mutableListOf<MyPurchaseItem>()


    init {
        // Field injection must run before any request method touches the lateinit use cases.
        DIManager.getAppComponent().inject(this)
    }

    fun getMyOrdersLiveData(): LiveData<Resource<List<MyPurchaseItem>>> = myOrdersLiveData

    fun getMyMovementsLiveData(): LiveData<Resource<List<MyPurchaseItem>>> = myMovementsLiveData

    fun getMyClubFeelOrdersLiveData(): LiveData<Resource<List<MyPurchaseItem>>> = myClubFeelOrdersLiveData

    /**
     * Starts a load only when the cache has expired and no load is pending; otherwise
     * shouldPaginate asks for the next page as long as nothing is loading. With checkRma the RMA
     * list is fetched first, and an RMA error still lets the orders load, just without merged RMA
     * data.
     */
    fun requestOrders(checkRma: Boolean = true, shouldPaginate: Boolean = false) {
        val currentValue = myOrdersLiveData.value
        if ((isExpired(myOrdersLiveData) && notLoading(currentValue))) {
            if (checkRma) {
                requestRmas(object : RepositoryCallback<List<OrderRmaBO>> {
                    override fun onChange(resource: Resource<List<OrderRmaBO>>) {

                        when (resource.status) {
                            Status.ERROR -> getOrders()
                            Status.SUCCESS -> {
                                orderRmaList = resource.data
                                getOrders()
                            }
                            // An RMA load reports loading on the orders live data and keeps its
                            // current list, so the screen keeps its items while the RMA call runs.
                            Status.LOADING -> myOrdersLiveData.value = Resource.loading(myOrdersLiveData.value?.data)
                            else -> {
                            }
                        }
                    }
                })
            } else {
                getOrders()
            }
        } else if (shouldPaginate && notLoading(currentValue)) {
            getOrders()
        }
    }

    /**
     * Either trigger needs no load in progress and more receipts left on the server. The expiry
     * check uses the zero-minute receipts window instead of the five-minute default.
     */
    fun requestReceipts(shouldPaginate: Boolean = false) {
        val notLoading = notLoading(myMovementsLiveData.value)
        val isExpired = isExpired(myMovementsLiveData, MY_RECEIPTS_LIST_EXPIRE_NANO_TIME)
        if ((isExpired && notLoading && canRequestMoreMovements) ||
                (shouldPaginate && canRequestMoreMovements && notLoading)) {
            // Loading is posted with the current list so already shown receipts stay visible while
            // the next page loads.
            myMovementsLiveData.postValue(Resource.loading(movements))
            val requestValues = getRequestValuesForReceipts()
            useCaseHandler.execute(getReceiptsUC, requestValues, object : UseCase.UseCaseCallback<GetReceiptsUC.ResponseValue> {
                override fun onSuccess(response: GetReceiptsUC.ResponseValue) {
                    val receipts = response.receipts
                    // The page is stored in Realm before it is added to the in-memory list, and
                    // saveInDB swallows any storage failure.
                    saveInDB(receipts)
                    addNewMovementsToCache(receipts)
                    // With 25 receipts on the server and pages of 10: after page 0 there are 10 <
                    // 25 and the index becomes 1, after page 1 20 < 25 and it becomes 2, after
                    // page 2 25 is not < 25, so no more requests and the index goes back to 0.
                    canRequestMoreMovements = movements.size < response.totalNumberOfReceipts
                    if(canRequestMoreMovements) {
                        nextPageIndexForReceipts++
                    } else {
                        nextPageIndexForReceipts = 0
                    }
                }

                override fun onError(useCaseErrorBO: UseCaseErrorBO) {
                    myMovementsLiveData.value = Resource.error(useCaseErrorBO, movements)
                }
            })
        }
    }

    /**
     * Shares the movements list, flag and live data with requestReturnReceipts' sibling
     * requestReceipts, but pages by the item count of the live data instead of the receipts page
     * counter and sends an optional lower date limit.
     */
    fun requestWalletMovements(shouldPaginate: Boolean = false) {
        val notLoading = notLoading(myMovementsLiveData.value)
        if ((isExpired(myMovementsLiveData) && notLoading && canRequestMoreMovements) ||
                (shouldPaginate && canRequestMoreMovements && notLoading)) {
            myMovementsLiveData.postValue(Resource.loading(movements))
            val rv = getRequestValuesForMovements()
            useCaseHandler.execute(getMyPurchaseMovementsUC, rv, object : UseCase.UseCaseCallback<GetMyPurchaseMovementsUC.ResponseValue> {

                override fun onSuccess(response: GetMyPurchaseMovementsUC.ResponseValue) {
                    val serverOrders = response.serverOrders
                    saveInDB(serverOrders)
                    addNewMovementsToCache(serverOrders)
                    // Later pagination is blocked once the stored movements reach the server
                    // total; unlike the receipts path, no page counter is kept here.
                    canRequestMoreMovements = movements.size < response.totalNumberOfOrders
                }

                override fun onError(useCaseErrorBO: UseCaseErrorBO) {
                    myMovementsLiveData.value = Resource.error(useCaseErrorBO, movements)
                }
            })
        }
    }

    /**
     * Loads all 360 orders in one request when the cache has expired and nothing is loading,
     * reporting loading, success and error both to the shared live data and to the optional
     * callback. When the guard fails, neither the live data nor the callback is updated.
     */
    fun requestWalletOrders360(repositoryCallback: RepositoryCallback<List<Order360BO>>? = null) {
        if (isExpired(myClubFeelOrdersLiveData) && notLoading(myClubFeelOrdersLiveData.value)) {
            myClubFeelOrdersLiveData.postValue(Resource.loading())
            repositoryCallback?.onChange(Resource.loading())

            useCaseHandler.execute(getMyPurchaseOrders360PaginatedUC, GetMyPurchaseOrders360PaginatedUC.RequestValues(), object : UseCase.UseCaseCallback<GetMyPurchaseOrders360PaginatedUC.ResponseValue> {

                override fun onSuccess(response: GetMyPurchaseOrders360PaginatedUC.ResponseValue) {
                    // A null list leaves the callback without storing anything, so neither the
                    // live data nor the optional callback gets a success.
                    val orders360 = response.serverOrders ?: return
                    order360List = orders360
                    addNewClubFeelOrdersToCache(orders360)
                    repositoryCallback?.onChange(Resource.success(orders360))
                }

                override fun onError(useCaseErrorBO: UseCaseErrorBO) {
                    myClubFeelOrdersLiveData.value = Resource.error(useCaseErrorBO)
                    repositoryCallback?.onChange(Resource.error(useCaseErrorBO))
                }
            })
        }
    }

    /**
     * Searches the stored list if the cache is still fresh or the list is non-empty; otherwise it
     * loads the 360 orders first and searches only a successful, non-empty result, so loading and
     * error results never reach the caller's callback.
     */
    fun getClubFeelOrder(orderId: Long, repositoryCallback: RepositoryCallback<Order360BO>) {
        if (!isExpired(myClubFeelOrdersLiveData) || CollectionUtils.isNotEmpty(order360List)) {
            searchClubFeelOrder(orderId, order360List, repositoryCallback)
        } else {
            requestWalletOrders360(object : RepositoryCallback<List<Order360BO>> {
                override fun onChange(resource: Resource<List<Order360BO>>) {
                    if (resource.status == Status.SUCCESS && !resource.data.isNullOrEmpty()) {
                        searchClubFeelOrder(orderId, resource.data!!, repositoryCallback)
                    }
                }
            })
        }
    }

    /**
     * Fetches the full returns data without caching the result in live data; the cart list it
     * keeps is what getShopCartByOrderId searches later.
     */
    fun requestCompleteRmas(repositoryCallback: RepositoryCallback<List<ShopCartBO>>) {
        repositoryCallback.onChange(Resource.loading())
        useCaseHandler.execute(getMyReturnsUC, GetMyReturnsUC.RequestValues(), object : UseCase.UseCaseCallback<GetMyReturnsUC.ResponseValue> {

            override fun onSuccess(response: GetMyReturnsUC.ResponseValue) {
                shopCartList = response.shopCartList
                repositoryCallback.onChange(Resource.success(response.shopCartList))
            }

            override fun onError(error: UseCaseErrorBO) {
                repositoryCallback.onChange(Resource.error(error))
            }
        })
    }

    // Return Requests
    fun requestReturnRequests(forceUpdate: Boolean = false, returnId: Long? = null): LiveData<Resource<List<ReturnDetailBO>>> {
        with(myReturnRequestsCacheLiveData.value) {
            val shouldRequestReturnRequests = returnRequestsLiveDataShouldBeLoading(this)
            val isLoading = this?.status == Status.LOADING
            when {
                forceUpdate || (shouldRequestReturnRequests && !isLoading) -> requestReturnRequestsList(returnId)
                // Runs only when a cached value exists and a new request is not needed, so the
                // date filter and the detail lookup work on the cached list.
                this != null -> updateReturnListItems(this, returnId, shopCartList)
            }
        }
        return myReturnRequestsCacheLiveData
    }

    /**
     * Marks the detail live data as loading before the search, which may answer at once from
     * returnDetails or first start a return-requests load.
     */
    fun getReturnListItemById(returnId: Long): QuaravoLiveData<Resource<ReturnDetailBO>> {
        myReturnRequestDetailListLiveData.value = Resource.loading()
        searchReturnListItem(returnId)
        return myReturnRequestDetailListLiveData
    }

    /**
     * The loading value is sent before the request starts; also only sequences the call, since
     * onChange returns nothing useful here.
     */
    fun requestSodDetail(sodId: Long, callback: RepositoryCallback<ReturnDetail>) {
        callback.onChange(Resource.loading()).also {
            getSodByIdUC.execute(
                GetSodByIdUC.RequestValues(sodId),
                { callback.onChange(Resource.success(it.returnDetail)) },
                { callback.onChange(Resource.error(it)) }
            )
        }
    }

    /**
     * Same loading-then-result pattern as requestSodDetail, but the RMA is looked up by both the
     * order id and the RMA id.
     */
    fun requestRmaDetail(orderId: Long, rmaId: Long, callback: RepositoryCallback<ReturnDetail>) {
        callback.onChange(Resource.loading()).also {
            getRmaByIdUC.execute(
                GetRmaByIdUC.RequestValues(orderId, rmaId),
                { callback.onChange(Resource.success(it.rma)) },
                { callback.onChange(Resource.error(it)) }
            )
        }
    }

    /**
     * The DTO the use case returns is mapped to a WalletOrderBO before it reaches the callback;
     * the two false flags go to the request unchanged.
     */
    fun requestOrderDetail(orderId: Long, callback: RepositoryCallback<WalletOrderBO>) {
        callback.onChange(Resource.loading())
            .also {
                getOrderDetailUC.execute(
                    GetWsCompleteOrderUC.RequestValues(orderId, false, false),
                    { callback.onChange(Resource.success(WalletOrderMapper.dtoToBO(it.orderDTO))) },
                    { callback.onChange(Resource.error(it)) }
                )
            }
    }

    /**
     * A default error is sent when orderId is null or when the handler's execute returns null; a
     * non-null result returns early and leaves the callback to the use case's result.
     */
    fun cancelOrder(orderId: Long?, suborderId: Long?, callback: RepositoryCallback<WalletOrderBO>) {
        orderId?.also {
            if (useCaseHandler.execute(cancelWsOrderUC, CancelWsOrderUC.RequestValues(it, suborderId), object : UseCase.UseCaseCallback<CancelWsOrderUC.ResponseValue> {

                    override fun onSuccess(response: CancelWsOrderUC.ResponseValue) {
                        callback.onChange(Resource.success(response.walletOrderBO))
                        // The cancelled order replaces its matching entry in the cached orders
                        // list, so the list screen shows the new state without a reload.
                        updateOrderInMyPurchaseList(response.walletOrderBO)
                    }

                    override fun onError(error: UseCaseErrorBO) {
                        callback.onChange(Resource.error(error))
                    }
                })
                    != null) return
        }
        callback.onChange(Resource.defaultError())
    }

    /**
     * Because also returns its non-null receiver, the elvis branch runs only when orderId is null;
     * the handler's return value is not checked here.
     */
    fun nullifyOrder(orderId: Long?, callback: RepositoryCallback<WalletOrderBO>) {
        orderId?.also {
            useCaseHandler.execute(nullifyOrderUC, NullifyOrderUC.RequestValues(it), object : UseCase.UseCaseCallback<NullifyOrderUC.ResponseValue> {
                override fun onSuccess(response: NullifyOrderUC.ResponseValue) {
                    callback.onChange(Resource.success(response.walletOrder))
                    updateOrderInMyPurchaseList(response.walletOrder)
                }

                override fun onError(error: UseCaseErrorBO) {
                    callback.onChange(Resource.error(error))
                }
            })
        } ?: callback.onChange(Resource.defaultError())
    }

    /**
     * Follows the same rule as cancelOrder: a null orderId or a null return from execute produces
     * a default error.
     */
    fun cancelTeenPayOrder(orderId: Long?, callback: RepositoryCallback<WalletOrderBO>) {
        orderId?.also {
            if (useCaseHandler.execute(
                    postTeenPayRejectPaymentUC,
                    PostTeenPayRejectPaymentUC.RequestValues(it),
                    object : UseCase.UseCaseCallback<PostTeenPayRejectPaymentUC.ResponseValue> {
                        override fun onSuccess(response: PostTeenPayRejectPaymentUC.ResponseValue) {
                            callback.onChange(Resource.success(response.walletOrderBO))
                            updateOrderInMyPurchaseList(response.walletOrderBO)
                        }

                        override fun onError(error: UseCaseErrorBO) {
                            callback.onChange(Resource.error(error))
                        }
                    }
                ) != null
            ) return
        }
        callback.onChange(Resource.defaultError())
    }

    /**
     * Resets the orders and movements lists with their flags, but only invalidates the 360-order
     * live data and keeps order360List.
     */
    fun invalidateAllCache() {
        invalidateOrdersCache()
        invalidateMovementsCache()
        myClubFeelOrdersLiveData.invalidateCache()
    }

    fun invalidateOrdersCache() {
        myOrdersLiveData.invalidateCache()
        orders.clear()
        // Reopening pagination is needed because getOrders checks this flag before any request.
        canRequestMoreOrders = true
    }

    fun invalidateMovementsCache() {
        myMovementsLiveData.invalidateCache()
        movements.clear()
        canRequestMoreMovements = true
        // The receipts page counter must return to 0 together with the cleared list, or the next
        // request would skip pages.
        nextPageIndexForReceipts = 0
    }

    /**
     * Finds the item by indexOf, so the match depends on MyPurchaseItem equality; a missing item
     * changes nothing. A match publishes a success copy even if a load was pending.
     */
    fun updateOrderInMyPurchaseList(myPurchaseItem: MyPurchaseItem) {
        myOrdersLiveData.value?.also { data -> data.data?.also { list ->
            val itemIndex = list.indexOf(myPurchaseItem)
            if(itemIndex >= 0) {
                val purchaseList = list.toMutableList()
                purchaseList[itemIndex] = myPurchaseItem
                myOrdersLiveData.value = Resource.success(purchaseList)
            }
        }}
    }

    /**
     * Orders whose RMA has a null orderId never match, and the result is null until requestOrders
     * has loaded RMAs.
     */
    fun getRmaFromOrder(orderId: Long) = orderRmaList?.find { it.orderId?.let { id -> orderId == id } ?: false }

    /**
     * A boolean resource chooses the key: the cart's own id when set, otherwise the id of its
     * attached RMA. A null key never matches.
     */
    fun getShopCartByOrderId(orderId: Long) = shopCartList?.find { bo ->
        val matchingReturnCondition = ResourceUtil.getBoolean(R.bool.return_id_must_match_shop_cart_id)
        with(bo) { if(matchingReturnCondition) { id } else { orderRmaBO?.id } }?.let { id -> orderId == id }?: false
    }

    /**
     * Every call starts a new request, and all callers share one live data, so the last response
     * to arrive is what observers see.
     */
    fun getMyInvoicesListLiveDataCache(orderId: Long): LiveData<Resource<List<InvoiceBO>>> {
        requestInvoices(orderId)
        return myInvoicesListLiveData
    }

    //region invoices
    fun requestPdfInvoiceDetail(orderId: Long, invoiceId: Long, invoiceNumberId: String, callback: RepositoryCallback<ByteArray>) {
        // Taken from the session's current store, so it may be null when no store is selected, and
        // it is passed on unchanged.
        val storeIdRequest = DIManager.getAppComponent().sessionData.store?.id
        useCaseHandler.execute(getWsInvoicePdfUC,
                GetWsInvoicePdfUC.RequestValues(storeIdRequest, orderId, invoiceId, invoiceNumberId),
                object : UseCase.UseCaseCallback<GetWsInvoicePdfUC.ResponseValue> {
                    override fun onSuccess(response: GetWsInvoicePdfUC.ResponseValue) {
                        callback.onChange(Resource.success(response.pdfData))
                    }

                    override fun onError(error: UseCaseErrorBO) {
                        callback.onChange(Resource.error(error))
                    }
                })
    }

    //endregion

    //region Click&Collect
    fun getClickAndCollectOrdes(indexFrom: Long, itemsPerRequest: Long, callback: RepositoryCallback<List<WalletOrderBO>>) {
        useCaseHandler.execute(getClickAndCollectOrdersUC,
                GetClickAndCollectOrdersUC.RequestValues(indexFrom, itemsPerRequest),
                object : UseCase.UseCaseCallback<GetClickAndCollectOrdersUC.ResponseValue> {
                    override fun onSuccess(response: GetClickAndCollectOrdersUC.ResponseValue) {
                        callback.onChange(Resource.success(response.serverOrders))
                    }

                    override fun onError(error: UseCaseErrorBO) {
                        callback.onChange(Resource.error(error))
                    }
                })
    }

    /**
     * The response body is ignored and success carries null, since the callback is typed as Void.
     */
    fun collectOrder(orderId: Long, callback: RepositoryCallback<Void>) {
        useCaseHandler.execute(getCollectOrderUC,
                GetCollectOrderUC.RequestValues(orderId),
                object : UseCase.UseCaseCallback<GetCollectOrderUC.ResponseValue> {
                    override fun onSuccess(response: GetCollectOrderUC.ResponseValue) {
                        callback.onChange(Resource.success(null))
                    }

                    override fun onError(error: UseCaseErrorBO) {
                        callback.onChange(Resource.error(error))
                    }
                })
    }

    /**
     * Loading is reported before the request so the caller can show progress while the ticket
     * bytes are fetched.
     */
    fun getTicketOrder360(idBox: Long, stlocId: Long, operationNumber: Long, repositoryCallback: RepositoryCallback<ByteArray>) {
        repositoryCallback.onChange(Resource.loading())
        useCaseHandler.execute(getTicketOrder360UC,
                GetTicketOrder360UC.RequestValues(idBox, stlocId, operationNumber),
                object : UseCase.UseCaseCallback<GetTicketOrder360UC.ResponseValue> {
                    override fun onSuccess(response: GetTicketOrder360UC.ResponseValue) {
                        repositoryCallback.onChange(Resource.success(response.ticket))
                    }

                    override fun onError(error: UseCaseErrorBO) {
                        repositoryCallback.onChange(Resource.error(error))
                    }
                })
    }

    /**
     * Each call builds its own live data, starts it in loading and fills it from the use case, so
     * separate receipts do not interfere.
     */
    fun getReceiptDetail(receiptUID: String): LiveData<Resource<ReceiptDetailBO>> =
            QuaravoLiveData<Resource<ReceiptDetailBO>>().apply {
                value = Resource.loading()
            }.also { detailLiveData ->
                useCaseHandler.execute(getReceiptDetailUC, GetReceiptDetailUC.RequestValues(receiptUID),
                    object : UseCase.UseCaseCallback<GetReceiptDetailUC.ResponseValue> {
                        override fun onSuccess(response: GetReceiptDetailUC.ResponseValue) {
                            detailLiveData.value = Resource.success(response.receiptDetailBO)
                        }

                        override fun onError(error: UseCaseErrorBO) {
                            detailLiveData.value = Resource.error(error)
                        }
                    })
            }

    /**
     * Builds a new live data per call and sets loading; with a null receiptUID no request is made
     * and loading is the only value sent.
     */
    fun getReceiptPdfTicket(receiptUID: String?): LiveData<Resource<ByteArray>> = QuaravoLiveData<Resource<ByteArray>>().apply {
        if(value?.status != Status.LOADING) {
            value = Resource.loading()
            receiptUID?.let {
                useCaseHandler.execute(getReceiptPdfTicket, GetReceiptTicketPdfUC.RequestValues(it),
                        object : UseCase.UseCaseCallback<GetReceiptTicketPdfUC.ResponseValue> {
                            override fun onSuccess(response: GetReceiptTicketPdfUC.ResponseValue) {
                                this@apply.value = Resource.success(response.pdfData)
                            }

                            override fun onError(error: UseCaseErrorBO) {
                                this@apply.value = Resource.error(error)
                            }
                        })
            }
        }
    }

    /**
     * Always asks for the QR_CODE format at the given pixel size; unlike the other lookups, no
     * loading value is sent first, so observers see nothing until success or error.
     */
    fun requestGenerateQR(qrCode: String, width: Int, height: Int): LiveData<Resource<Uri>> = QuaravoLiveData<Resource<Uri>>().apply {
        useCaseHandler.execute(generateBarCodeUC, GenerateBarCodeUC.RequestValues(qrCode, BarcodeFormat.QR_CODE, width, height),
                object : UseCase.UseCaseCallback<GenerateBarCodeUC.ResponseValue> {
                    override fun onSuccess(response: GenerateBarCodeUC.ResponseValue) {
                        this@apply.value = Resource.success(response.imageUri)
                    }

                    override fun onError(error: UseCaseErrorBO) {
                        this@apply.value = Resource.error(error)
                    }
                })
    }
    //endregion

    private fun getOrders() {
        if (canRequestMoreOrders) {
            myOrdersLiveData.postValue(Resource.loading(orders))
            useCaseHandler.execute(getMyPurchaseOrdersPaginatingUC, GetMyPurchaseOrdersPaginatingUC.RequestValues(nextPageIndexForOrders.toLong(), 10),
                    object : UseCase.UseCaseCallback<GetMyPurchaseOrdersPaginatingUC.ResponseValue> {
                        override fun onSuccess(response: GetMyPurchaseOrdersPaginatingUC.ResponseValue) {
                            val serverOrders = response.serverOrders
                            val rma = orderRmaList
                            val finalOrders =
                                if (ResourceUtil.getBoolean(R.bool.should_load_order_rma_list) && rma != null && rma.isNotEmpty()) {
                                    OrderRmaMapper.mergeOrderRmaDataWithWalletOrderList(rma, serverOrders)
                                } else {
                                    serverOrders
                                }
                            addNewOrdersToCache(finalOrders)
                            // Compares the whole accumulated list, not the page, with the server
                            // total: 30 cached of 30 stops pagination.
                            canRequestMoreOrders = orders.size < response.totalNumberOfOrders
                        }

                        override fun onError(useCaseErrorBO: UseCaseErrorBO) {
                            myOrdersLiveData.value = Resource.error(useCaseErrorBO, orders)
                        }
                    })
        }
    }

    private fun searchClubFeelOrder(orderId: Long, clubFeelOrders: List<Order360BO>, repositoryCallback: RepositoryCallback<Order360BO>) {
        // Matches on operationNumber, not on an order id field, and a null operationNumber never
        // matches.
        val clubFeelOrder = clubFeelOrders.find { ord -> ord.operationNumber?.let { orderId == it } ?: false }
        if (clubFeelOrder != null) {
            repositoryCallback.onChange(Resource.success(clubFeelOrder))
        } else {
            repositoryCallback.onChange(Resource.defaultError())
        }
    }

    /**
     * A missing value counts as not loading, so the first request on an empty cache goes ahead.
     */
    private fun notLoading(resource: Resource<List<MyPurchaseItem>>?): Boolean {
        return resource == null || resource.status != Status.LOADING
    }

    /**
     * Defaults to the five-minute orders window; the receipts path passes its own zero window.
     */
    private fun isExpired(cacheLiveData: CacheLiveData<Resource<List<MyPurchaseItem>>>, timeToCompare: Long= MY_ORDERS_LIST_EXPIRE_NANO_TIME): Boolean {
        return cacheLiveData.isExpired(timeToCompare)
    }

    /**
     * Only ReceiptBO entries are kept for Realm, so order items pass through unsaved. Any
     * exception is logged and dropped, so the cache update that follows still runs.
     */
    private fun saveInDB(bunchOfMyPurchaseItems: List<MyPurchaseItem>?) {
        try {
            ReceiptDAO.copyReceiptsToRealm(ReceiptMapper.boToRealm(bunchOfMyPurchaseItems?.filterIsInstance<ReceiptBO>()))
        } catch (e: Exception) {
            AppUtils.log(e)
        }

    }

    /**
     * Reports loading before the call, which requestOrders turns into a loading value on the
     * orders live data.
     */
    private fun requestRmas(repositoryCallback: RepositoryCallback<List<OrderRmaBO>>) {
        repositoryCallback.onChange(Resource.loading())
        useCaseHandler.execute(getMyPurchaseRmasUC, GetMyPurchaseRmasUC.RequestValues(), object : UseCase.UseCaseCallback<GetMyPurchaseRmasUC.ResponseValue> {

            override fun onSuccess(response: GetMyPurchaseRmasUC.ResponseValue) {
                repositoryCallback.onChange(Resource.success(response.orderRmas))
            }

            override fun onError(useCaseErrorBO: UseCaseErrorBO) {
                repositoryCallback.onChange(Resource.error(useCaseErrorBO))
            }
        })
    }

    /**
     * Synchronized so that appending to the shared list and publishing it happen as one step for
     * each page.
     */
    @Synchronized
    private fun addNewOrdersToCache(items: List<MyPurchaseItem>) {
        orders.addAll(items)
        myOrdersLiveData.value = Resource.success(orders)
    }

    @Synchronized
    private fun addNewMovementsToCache(items: List<MyPurchaseItem>) {
        movements.addAll(items)
        myMovementsLiveData.value = Resource.success(movements)
    }

    /**
     * Replaces the 360-order value outright, because that list is loaded in one request.
     */
    @Synchronized
    private fun addNewClubFeelOrdersToCache(items: List<MyPurchaseItem>) {
        myClubFeelOrdersLiveData.value = Resource.success(items)
    }

    /**
     * An item count, not a page number: with 20 cached orders the next request starts at 20, and
     * with no data it starts at 0.
     */
    private val nextPageIndexForOrders: Int
        get() {
            val pagedValues = myOrdersLiveData.value?.data
            return pagedValues?.size ?: 0
        }

    private val nextPageIndexForMovements: Int
        get() {
            val pagedValues = myMovementsLiveData.value?.data
            return pagedValues?.size ?: 0
        }

    /**
     * Posts loading, then posts the result, so it can be called from any thread; the argument is
     * sent as the request's storeId.
     */
    private fun requestInvoices(storeId: Long) {
        myInvoicesListLiveData.postValue(Resource.loading())
        useCaseHandler.execute(getWsInvocesListUC, GetWsInvocesListUC.RequestValues(storeId), object : UseCase.UseCaseCallback<GetWsInvocesListUC.ResponseValue> {

            override fun onSuccess(response: GetWsInvocesListUC.ResponseValue) {
                myInvoicesListLiveData.postValue(Resource.success(response.invoiceBOList))
            }

            override fun onError(error: UseCaseErrorBO) {
                myInvoicesListLiveData.postValue(Resource.error(error))
            }
        })
    }

    /**
     * Dates use the year-month-day template, ending today and starting 72 months back. A missing
     * user becomes an empty id, and a null start date falls back to today.
     */
    private fun getRequestValuesForReceipts(): GetReceiptsUC.RequestValues {
        val toDate = DateFormatterUtil.format(Date(), Template.STRING_YEAR_MONTH_DAY)
        val user = Session.user()
        val userId = user?.userId?.toString() ?: ""
        val fromDate = getFromDateForReceiptsRequest() ?: toDate
        return GetReceiptsUC.RequestValues(userId, fromDate, toDate, nextPageIndexForReceipts, 10)
    }

    /**
     * Pages by the number of movements already in the live data, 10 at a time, with the optional
     * lower date limit.
     */
    private fun getRequestValuesForMovements(): GetMyPurchaseMovementsUC.RequestValues {
        return GetMyPurchaseMovementsUC.RequestValues(nextPageIndexForMovements, 10, limitDateForMovementRequest)
    }

    private fun getFromDateForReceiptsRequest(): String? {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.MONTH, -MONTHS)
        return DateFormatterUtil.format(calendar.time, Template.STRING_YEAR_MONTH_DAY)
    }

    /**
     * A positive configured month count gives a FULL_DATE string that many months before now; zero
     * or a negative count gives null, which is passed on as is.
     */
    private val limitDateForMovementRequest: String?
        get() {
            val monthsLimit = AppConfiguration.getMaxMonthsToRequestMovementsValue()
            if (monthsLimit > 0) {
                val calendar = Calendar.getInstance()
                calendar.time = Date()
                calendar.add(Calendar.MONTH, -monthsLimit)
                return DateFormatterUtil.format(calendar.time, Template.FULL_DATE)
            }
            return null
        }

    /**
     * Both outcomes go through updateReturnListItems. Success carries the cart list from the same
     * response, while error keeps the cart list already held.
     */
    private fun requestReturnRequestsList(returnId: Long?) {
        myReturnRequestsCacheLiveData.postValue(Resource.loading())
        getReturnRequestsUC.execute(
                GetReturnRequestsUC.RequestValues(),
                onSuccess =  { updateReturnListItems(Resource.success(it.returnRequestDetails), returnId, it.shopCartList) },
                onError = { updateReturnListItems(Resource.error(it), returnId, shopCartList) }
        )
    }

    /**
     * True when there is no cached data yet or the return-requests cache is older than
     * ReturnRepository's expiry time.
     */
    private fun returnRequestsLiveDataShouldBeLoading(currentValue: Resource<List<ReturnDetailBO>>?): Boolean {
        val isCurrentValueNull = currentValue?.data == null
        val isRmaListLiveDataExpired = myReturnRequestsCacheLiveData.isExpired(ReturnRepository.CACHE_EXPIRATION_TIME)
        return isCurrentValueNull || isRmaListLiveDataExpired
    }

    /**
     * Publishes the resource, dropping items created more than two years ago when the brand asks
     * for it, then stores the cart list and the filtered details. With a returnId it searches the
     * details, refetches if data is missing during a load, or else reports that the id is not
     * cached.
     */
    private fun updateReturnListItems(
        resource: Resource<List<ReturnDetailBO>>,
        returnId: Long? = null,
        shopCartList: List<ShopCartBO>?
    ) {
        myReturnRequestsCacheLiveData.value =
            if (BrandVar.myReturnsFilterDateTwoYears()) Resource.copyStatus(resource,
                resource.data?.filter {
                    !DateUtils.isMoreThanYear(2, it.creationDate)
                }
            ) else resource

        this.shopCartList = shopCartList
        returnDetails = myReturnRequestsCacheLiveData.value?.data
        returnId?.also {
            when {
                returnDetails != null -> searchReturnListItem(it)
                // Reached when a loading value without data comes in, for example from
                // requestReturnRequests while a fetch is already running, so another fetch is
                // started for the same id.
                resource.status == Status.LOADING -> requestReturnRequestsList(it)
                else -> myReturnRequestDetailListLiveData.value = Resource.error(getReturnRequestNotInCacheError(it))
            }
        }
    }

    /**
     * With no details held it falls back to requestReturnRequests, which loads the list and calls
     * back here through updateReturnListItems. Without a matching id it publishes the not-in-cache
     * error.
     */
    private fun searchReturnListItem(returnId: Long) {
        returnDetails?.also {
            val rmaItem = it.firstOrNull { item -> item.returnId?.equals(returnId) ?: false  }
            rmaItem?.also { myReturnRequestDetailListLiveData.value = Resource.success(rmaItem) }
                ?: this.apply {
                    myReturnRequestDetailListLiveData.value = Resource.error(getReturnRequestNotInCacheError(returnId))
                }
        } ?: requestReturnRequests(returnId = returnId)
    }

    /**
     * The message names the requested id so logs show which lookup failed.
     */
    private fun getReturnRequestNotInCacheError(returnId: Long) = UseCaseErrorBO(
        UseCaseErrorBO.RmaListItemNotInCache,
        "Return request with id $returnId is not among the cached items. Are you sure this id belongs to this list?"
    )
}
