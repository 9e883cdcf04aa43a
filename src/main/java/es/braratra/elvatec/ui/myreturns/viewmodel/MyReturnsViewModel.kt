package es.braratra.elvatec.ui.myreturns.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.ContentInMyReturns
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.InvoiceBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.repository.ProductRepository
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.dataobject.rma.mapper.createReturnDetailBo
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnDetail
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnDetailBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.PdfManager
import es.braratra.elvatec.task.usecases.GetWsInvoicePdfUC
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.common.QuaravoLiveData
import javax.inject.Inject

/**
 * Data of the "my returns" screens: the list of returns (RMAs) or of return requests (RMAs and
 * SODs, depending on what the brand shows, see [getContentInReturns]), the detail of one return,
 * the order items it refers to, and the invoice PDF of a returned order.
 */
class MyReturnsViewModel : ViewModel() {

    @Inject
    lateinit var useCaseHandler: UseCaseHandler

    @Inject
    lateinit var myPurchaseRepository: MyPurchaseRepository

    @Inject
    lateinit var productRepository: ProductRepository

    @Inject
    lateinit var getWsInvoicePdfUC: GetWsInvoicePdfUC

    @Inject
    lateinit var sessionData: SessionData

    @Inject
    lateinit var pdfManager: PdfManager

    private val myReturnListLiveData = QuaravoLiveData<Resource<List<ShopCartBO>>>()

    /**
     * Errors of a return detail that are expected (the return is not among the cached ones) and
     * are only logged.
     */
    val returnDetailControlledErrorCodes: List<Int?> = listOf(UseCaseErrorBO.RmaListItemNotInCache)

    init {
        DIManager.getAppComponent().inject(this)
    }

    /**
     * What the returns screen lists for this brand, from the my_returns__content resource ("rmas"
     * or "rmas-sods").
     */
    fun getContentInReturns(): ContentInMyReturns =
        ContentInMyReturns.getById(ResourceUtil.getString(R.string.my_returns__content))

    /**
     * Return requests (RMAs and SODs) of the user, cached by the repository; forceUpdate skips the
     * cache.
     */
    @JvmOverloads
    fun getMyReturnRequests(forceUpdate: Boolean = false): LiveData<Resource<List<ReturnDetailBO>>> =
        myPurchaseRepository.requestReturnRequests(forceUpdate)

    /**
     * Returned orders (RMAs) of the user.
     */
    fun getMyReturnList(): LiveData<Resource<List<ShopCartBO>>> {
        myPurchaseRepository.requestCompleteRmas(RepositoryCallback { myReturnListLiveData.value = it })
        return myReturnListLiveData
    }

    fun requestSod(sodId: Long): LiveData<Resource<ReturnDetailBO>> {
        val result = QuaravoLiveData<Resource<ReturnDetailBO>>()
        myPurchaseRepository.requestSodDetail(sodId, RepositoryCallback { result.value = it.toReturnDetailBOResource() })
        return result
    }

    fun requestRma(orderId: Long, rmaId: Long): LiveData<Resource<ReturnDetailBO>> {
        val result = QuaravoLiveData<Resource<ReturnDetailBO>>()
        myPurchaseRepository.requestRmaDetail(orderId, rmaId, RepositoryCallback { result.value = it.toReturnDetailBOResource() })
        return result
    }

    /**
     * The returned items with the full data of the order they come from (picture, name, price…),
     * keeping the quantity returned. Null when the order is not among the cached orders.
     */
    fun getFullCartItems(orderId: Long, items: List<CartItemBO>): List<CartItemBO>? {
        val order = myPurchaseRepository.getMyOrdersLiveData().value?.data
            ?.filterIsInstance<ShopCartBO>()
            ?.firstOrNull { it.id == orderId }
            ?: return null
        val orderItems = order.items.orEmpty()
        return items.map { returned ->
            val orderItem = orderItems.firstOrNull { it.sku != null && it.sku == returned.sku }
            val full = orderItem?.clone() as? CartItemBO
            if (full != null) {
                full.quantity = returned.quantity
                full
            } else {
                returned
            }
        }
    }

    /**
     * PDF of the order's invoice (the first one when there are several).
     */
    fun requestPdf(orderId: Long, invoices: List<InvoiceBO>): LiveData<Resource<ByteArray>> {
        val result = QuaravoLiveData<Resource<ByteArray>>()
        val invoice = invoices.firstOrNull()
        val invoiceId = invoice?.invoiceId
        if (invoice == null || invoiceId == null) {
            result.value = Resource.error(UseCaseErrorBO(UseCaseErrorBO.RmaListItemNotInCache, "No invoice for order $orderId"))
            return result
        }
        result.value = Resource.loading()
        myPurchaseRepository.requestPdfInvoiceDetail(orderId, invoiceId.toLong(), invoice.invoiceNumber ?: "",
            RepositoryCallback { result.value = it })
        return result
    }

    private fun Resource<ReturnDetail>.toReturnDetailBOResource(): Resource<ReturnDetailBO> = when (status) {
        Status.SUCCESS -> Resource.success(data?.createReturnDetailBo())
        Status.ERROR -> Resource.error(error)
        else -> Resource.loading()
    }
}
