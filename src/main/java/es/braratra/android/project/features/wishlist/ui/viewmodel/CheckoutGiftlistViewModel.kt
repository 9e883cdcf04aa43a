/*
 * Drives a giftlist checkout screen along two independent paths. requestDetail reads the current
 * store from the session on the main dispatcher, then calls the code-validation use case on the io
 * dispatcher and passes its result to the source behind eventDetailLiveData. checkoutGiftList
 * builds a request from the screen data and payment, sends it through the cart repository, and
 * reports each status on checkoutStatusLiveData.
 */
package es.braratra.android.project.features.wishlist.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.braratra.android.project.common.android.util.MutableSourceLiveData
import es.braratra.android.project.features.wishlist.domain.ValidateGiftlistCodeUseCase
import es.braratra.android.project.features.wishlist.vo.GiftlistCheckoutDataVO
import es.braratra.android.project.model.error.AsyncError
import es.braratra.android.project.model.wishlist.GiftlistCodeRequestBO
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.repository.AppDispatchers
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.data.bo.PaymentBundleBO
import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.data.bo.PaymentStatusBO
import es.braratra.elvatec.data.dto.`object`.CartItemDTO
import es.braratra.elvatec.data.dto.`object`.wishlist.EventInfoDTO
import es.braratra.elvatec.data.dto.`object`.wishlist.GiftListCheckoutRequestDTO
import es.braratra.elvatec.data.mapper.PaymentBundleMapper
import es.braratra.elvatec.data.repository.CartRepository
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Pays for products of someone else's giftlist: shows the giftlist found with its pin and shared
 * token, and sends the purchase with the chosen payment and address.
 */
class CheckoutGiftlistViewModel : ViewModel() {

    @Inject
    lateinit var dispatchers: AppDispatchers

    @Inject
    lateinit var validateGiftlistCodeUseCase: ValidateGiftlistCodeUseCase

    @Inject
    lateinit var cartRepository: CartRepository

    /**
     * Runs during construction, before the properties below are initialised, so the lateinit
     * dependencies are set before any method can read them.
     */
    init {
        DIManager.getAppComponent().inject(this)
    }

    private val eventDetailSource = MutableSourceLiveData<AsyncResult<WishlistBO>>()

    private val checkoutStatus = MutableLiveData<AsyncResult<PaymentStatusBO>>()

    val eventDetailLiveData: LiveData<AsyncResult<WishlistBO>>
        get() = eventDetailSource.liveData()

    val checkoutStatusLiveData: LiveData<AsyncResult<PaymentStatusBO>>
        get() = checkoutStatus

    fun requestDetail(sharedToken: String, pin: String): Job =
        viewModelScope.launch(dispatchers.main) {
            val storeId = DIManager.getAppComponent().sessionData.getStore().id
            withContext(dispatchers.io) {
                // The use case runs on the io dispatcher; storeId was read before the switch, on
                // the main dispatcher.
                eventDetailSource.changeSource(validateGiftlistCodeUseCase.invoke(storeId, GiftlistCodeRequestBO(pin, sharedToken)))
            }
        }

    /**
     * Buys the checkout items for the giftlist event, with its free contribution, paying with
     * paymentData and sending to the address.
     */
    fun checkoutGiftList(checkoutData: GiftlistCheckoutDataVO, paymentData: PaymentDataBO, addressId: Long) {
        // The bundle carries exactly this one payment entry.
        val paymentBundle = PaymentBundleBO().apply { setPaymentData(listOf(paymentData)) }
        // Each checkout item becomes a cart item with its sku, quantity and product id; the free
        // amount travels with the shared token in the event info, and the address id is sent as
        // text, e.g. 42 becomes "42".
        val request = GiftListCheckoutRequestDTO(
            cartItemList = checkoutData.items.map { item ->
                CartItemDTO().setSku(item.sku).setQuantity(item.quantity).also { it.productId = item.productId }
            },
            eventInfo = EventInfoDTO(checkoutData.sharedToken, checkoutData.freeAmount),
            paymentBundle = PaymentBundleMapper.boToDTO(paymentBundle),
            addressId = addressId.toString()
        )
        // postValue can be called from any thread, so the callback need not run on the main
        // thread.
        cartRepository.checkoutGiftList(request, RepositoryCallback { resource ->
            checkoutStatus.postValue(
                when (resource.status) {
                    Status.SUCCESS -> AsyncResult.success(resource.data)
                    // An error with no error object or no description gets an empty message, and
                    // any data in the response is kept with it; any status other than success or
                    // error is reported as loading.
                    Status.ERROR -> AsyncResult.error(AsyncError.CustomError(resource.error?.description ?: ""), resource.data)
                    else -> AsyncResult.loading(resource.data)
                }
            )
        })
    }
}
