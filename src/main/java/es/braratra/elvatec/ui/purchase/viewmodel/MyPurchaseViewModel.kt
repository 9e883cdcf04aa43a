/*
 * Serves the My Purchases screen by choosing, for each numeric purchase type, which repository
 * LiveData to expose and which repository request to send. It also turns one-off repository
 * callbacks (invoice PDF, order collection, ticket, order details, TeenPay completion) into
 * LiveData. getMyPurchasesLiveData and requestPurchases branch on the same type values and the
 * same Portugal/feel-user condition, so both must change together. Three LiveData fields are
 * shared and returned on every call, while the detail and TeenPay methods build a new LiveData
 * each time.
 */
package es.braratra.elvatec.ui.purchase.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import es.braratra.android.project.common.android.util.MergedLiveData
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.InvoiceBO
import es.braratra.elvatec.data.bo.Order360BO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.bo.contract.MyPurchaseItem
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.Managers
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository
import es.braratra.elvatec.util.CountryUtils
import es.braratra.elvatec.util.NumberUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.UserUtils
import es.braratra.elvatec.util.common.QuaravoLiveData
import es.braratra.elvatec.util.kotlin.BrandVar

import javax.inject.Inject

class MyPurchaseViewModel : ViewModel() {

    @Inject
    lateinit var purchaseRepository: MyPurchaseRepository

    @Inject
    lateinit var teenPayRepository: TeenPayRepository

    val myPdfInvoicesLiveData: QuaravoLiveData<Resource<ByteArray>> = QuaravoLiveData()
    /**
     * Shared across calls: every collectOrder call returns this same instance, so a later call
     * overwrites what an earlier observer sees.
     */
    private val collectOrderLiveData: QuaravoLiveData<Resource<Void>> = QuaravoLiveData()
    /**
     * Like collectOrderLiveData, one instance serves every getTicketOrder360 call, and the newest
     * callback result replaces the previous one.
     */
    private val ticketOrder360: QuaravoLiveData<Resource<ByteArray>> = QuaravoLiveData()

    /**
     * Holds the items merged for type 0. Each successful non-empty emission from either source is
     * appended here, and nothing in this class clears it.
     */
    private val allOrders: MutableList<MyPurchaseItem> = ArrayList()

    /**
     * Injection must run first, because the lateinit repositories are touched on the next lines
     * and would throw if still uninitialised. The movements cache is invalidated on every
     * creation, but the orders cache only when the brand flag asks for it.
     */
    init {
        DIManager.getAppComponent().inject(this)
        purchaseRepository.invalidateMovementsCache()
        if (BrandVar.shouldInvalidateOrdersCache()) {
            purchaseRepository.invalidateOrdersCache()
        }
    }

    // Purchase types: 0 = orders and movements, 1 = receipts, 2 = orders
    fun getMyPurchasesLiveData(purchaseType: Int): LiveData<Resource<List<MyPurchaseItem>>> {
        return when (purchaseType) {
            // Only when all three conditions hold does type 1 read the feel orders. For example, a
            // feel user outside Portugal falls to the movements LiveData. requestPurchases uses
            // the same test to pick requestWalletOrders360 over requestReceipts.
            1 -> if (ResourceUtil.getBoolean(R.bool.should_use_old_endpoint_order_when_is_club_feel)
                && CountryUtils.isPortugal()
                && UserUtils.isFeelUser()
            ) {
                purchaseRepository.getMyClubFeelOrdersLiveData()
            } else {
                purchaseRepository.getMyMovementsLiveData()
            }
            2 -> purchaseRepository.getMyOrdersLiveData()
            0 -> {
                val ordersMovements = purchaseRepository.getMyMovementsLiveData()
                val orders = purchaseRepository.getMyOrdersLiveData()
                // Combines the movements and orders sources into one LiveData. Either argument of
                // the lambda may be null, and mergeOrdersTypesResponse handles that.
                return MergedLiveData(
                    ordersMovements,
                    orders
                ) { orders: Resource<List<MyPurchaseItem>>?, movements: Resource<List<MyPurchaseItem>>? ->
                    mergeOrdersTypesResponse(orders, movements)
                }.liveData()
            }
            else -> purchaseRepository.getMyOrdersLiveData()
        }
    }

    /**
     * Fires the repository loads that match the sources read by getMyPurchasesLiveData for the
     * same type. Unknown types fall back to orders, as they do there.
     */
    fun requestPurchases(purchaseType: Int, shouldPaginate: Boolean = false) {
        when (purchaseType) {
            0 -> {
                // Wallet movements are requested only when the in-wallet section is enabled.
                // Orders are always requested for type 0.
                if (Managers.wallet().isInWalletSectionEnabled) {
                    purchaseRepository.requestWalletMovements(shouldPaginate)
                }
                purchaseRepository.requestOrders(
                    ResourceUtil.getBoolean(R.bool.should_load_order_rma_list),
                    shouldPaginate
                )
            }
            1 -> if (ResourceUtil.getBoolean(R.bool.should_use_old_endpoint_order_when_is_club_feel)
                && CountryUtils.isPortugal()
                && UserUtils.isFeelUser()
            ) {
                purchaseRepository.requestWalletOrders360()
            } else {
                purchaseRepository.requestReceipts(shouldPaginate)
            }
            2 -> {
                purchaseRepository.requestOrders(
                    ResourceUtil.getBoolean(R.bool.should_load_order_rma_list),
                    shouldPaginate
                )
            }
            else -> purchaseRepository.requestOrders(
                ResourceUtil.getBoolean(R.bool.should_load_order_rma_list),
                shouldPaginate
            )
        }
    }

    /**
     * Starts as loading and becomes success only if a source reports SUCCESS with a non-empty
     * list. For example, orders SUCCESS with 3 items and movements LOADING gives success with
     * allOrders, which then holds those 3 items plus anything appended earlier. Two empty
     * successes, or errors, leave the result at loading.
     */
    private fun mergeOrdersTypesResponse(
        orders: Resource<List<MyPurchaseItem>>?, movements: Resource<List<MyPurchaseItem>>?
    ): Resource<List<MyPurchaseItem>> {
        var resourceResult = Resource.loading<List<MyPurchaseItem>>()
        if (orders?.status == Status.SUCCESS) {
            if (!orders.data.isNullOrEmpty()) {
                allOrders.addAll(orders.data!!)
                resourceResult = Resource.success(allOrders)
            }
        }
        if (movements?.status == Status.SUCCESS) {
            if (!movements.data.isNullOrEmpty()) {
                allOrders.addAll(movements.data!!)
                resourceResult = Resource.success(allOrders)
            }
        }
        return resourceResult
    }

    /**
     * Only the orders cache is cleared before requesting, so types that read movements or receipts
     * are not invalidated here.
     */
    fun reloadMyPurchasesList(purchaseType: Int, shouldPaginate: Boolean) {
        purchaseRepository.invalidateOrdersCache()
        requestPurchases(purchaseType, shouldPaginate)
    }

    fun getInvoiceListLiveData(orderId: Long): LiveData<Resource<List<InvoiceBO>>> {
        return purchaseRepository.getMyInvoicesListLiveDataCache(orderId)
    }

    fun requestPdfInvoiceDetail(
        orderId: Long,
        invoiceId: Long,
        invoiceNumberId: String
    ): LiveData<Resource<ByteArray>> {
        // Whatever status the callback carries, its data is wrapped as success. An error therefore
        // arrives as success with whatever data it held, possibly null.
        purchaseRepository.requestPdfInvoiceDetail(
            orderId,
            invoiceId,
            invoiceNumberId,
            object : RepositoryCallback<ByteArray> {
                override fun onChange(data: Resource<ByteArray?>?) {
                    myPdfInvoicesLiveData.setValue(Resource.success(data?.data))
                }
            })
        return myPdfInvoicesLiveData
    }

    fun collectOrder(id: Long): LiveData<Resource<Void>> {
        // Loading is set before the request, so observers see it until the callback passes its
        // resource through unchanged, which may be null.
        collectOrderLiveData.value = Resource.loading<Void>()
        purchaseRepository.collectOrder(id, object : RepositoryCallback<Void> {
            override fun onChange(data: Resource<Void>?) {
                collectOrderLiveData.value = data
            }
        })

        return collectOrderLiveData
    }

    fun getTicketOrder360(
        idBox: Long,
        stlocId: Long,
        operationNumber: Long
    ): LiveData<Resource<ByteArray>> {
        // Unlike collectOrder, no loading value is set first, so observers keep the previous
        // ticket result until the callback arrives.
        purchaseRepository.getTicketOrder360(
            idBox,
            stlocId,
            operationNumber,
            object : RepositoryCallback<ByteArray> {
                override fun onChange(resource: Resource<ByteArray>?) {
                    ticketOrder360.value = resource
                }
            })
        return ticketOrder360
    }

    fun getOrder360Detail(operationNumber: Long): LiveData<Resource<Order360BO?>> {
        val detailLiveData = QuaravoLiveData<Resource<Order360BO?>>()
        // SUCCESS without data is turned into a default error. Loading updates are never posted,
        // so the new LiveData stays empty until success or error.
        purchaseRepository.getClubFeelOrder(
            operationNumber,
            object : RepositoryCallback<Order360BO> {
                override fun onChange(data: Resource<Order360BO>) {
                    when (data.status) {
                        Status.SUCCESS -> data.data?.let {
                            detailLiveData.setValue(Resource.success(it))
                        } ?: run {
                            detailLiveData.setValue(Resource.defaultError())
                        }
                        Status.ERROR -> detailLiveData.setValue(Resource.defaultError<Order360BO>())
                        Status.LOADING -> Resource.loading<Order360BO>()
                    }
                }
            })
        return detailLiveData
    }

    fun getCompleteOrderTeenPay(purchaseItem: MyPurchaseItem): LiveData<Resource<MyPurchaseItem>> {
        val data = QuaravoLiveData<Resource<MyPurchaseItem>>()
        data.setValue(Resource.loading())
        // A purchase number that is not a long skips the request, so the returned LiveData stays
        // at loading. Only a SUCCESS callback updates it, and it then carries the original
        // purchaseItem rather than the ShopCartBO.
        if (NumberUtils.isLong(purchaseItem.purchaseNumber)) {
            teenPayRepository.getCompleteOrder(
                purchaseItem.teen,
                NumberUtils.asLong(purchaseItem.purchaseNumber, 0),
                object : RepositoryCallback<ShopCartBO?> {
                    override fun onChange(resource: Resource<ShopCartBO?>?) {
                        if (resource != null && Status.SUCCESS == resource.status) {
                            data.value = Resource.success(purchaseItem)
                        }
                    }
                })
        }
        return data
    }

    fun getOrderDetail(orderId: Long): LiveData<Resource<WalletOrderBO?>> {
        val orderDetailLiveData = QuaravoLiveData<Resource<WalletOrderBO?>>()
        // Follows the same mapping as getOrder360Detail: it builds a new LiveData per call, turns
        // missing data into a default error, and ignores loading.
        purchaseRepository.requestOrderDetail(
            orderId,
            object : RepositoryCallback<WalletOrderBO> {
                override fun onChange(data: Resource<WalletOrderBO>) {
                    when (data.status) {
                        Status.SUCCESS -> {
                            data.data?.let {
                                orderDetailLiveData.setValue(Resource.success(it))
                            } ?: kotlin.run {
                                orderDetailLiveData.setValue(Resource.defaultError())
                            }
                        }
                        Status.ERROR -> orderDetailLiveData.setValue(Resource.defaultError())
                        Status.LOADING -> Resource.loading<WalletOrderBO>()
                    }
                }
            })
        return orderDetailLiveData
    }

}
