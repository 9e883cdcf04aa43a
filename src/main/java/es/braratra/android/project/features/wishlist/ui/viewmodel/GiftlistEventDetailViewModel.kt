/*
 * Loads a gift-list event and turns its items into product rows for the screen. requestDetail
 * points mutableEventDetail at the use case's result, and productsDetails observes that source
 * through this class. Each successful load with items starts a repository lookup that joins every
 * item to a CartItemBO by SKU. updateItems sends the edited items back as a gift-list WishlistBO
 * and briefly attaches the update result as a second source of productsDetails. It needs a loaded
 * event detail first, because it reads mutableEventDetail's current value.
 */
package es.braratra.android.project.features.wishlist.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import es.braratra.android.project.common.android.util.MutableSourceLiveData
import es.braratra.android.project.features.wishlist.domain.GetGiftlistEventDetailUseCase
import es.braratra.android.project.features.wishlist.domain.UpdateWishlistUseCase
import es.braratra.android.project.features.wishlist.vo.GiftlistEventItemVO
import es.braratra.android.project.model.error.AsyncError
import es.braratra.android.project.model.wishlist.GiftlistEventBO
import es.braratra.android.project.model.wishlist.GiftlistEventItemBO
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.model.wishlist.WishlistTypeBO
import es.braratra.android.project.repository.AppDispatchers
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.wishlist.WlItemBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements Observer so it can register itself with addSource. onChanged then runs only while
 * productsDetails has an active observer.
 */
class GiftlistEventDetailViewModel : ViewModel(), Observer<AsyncResult<GiftlistEventBO>> {

    @Inject
    lateinit var dispatchers: AppDispatchers

    @Inject
    lateinit var oldWishlistRepository: WishlistRepository

    @Inject
    lateinit var getGiftlistEventDetailUseCase: GetGiftlistEventDetailUseCase

    @Inject
    lateinit var updateWishlistsUseCase: UpdateWishlistUseCase

    private val mutableEventDetail = MutableSourceLiveData<AsyncResult<GiftlistEventBO>>()
    private val productsDetails = MediatorLiveData<AsyncResult<List<GiftlistEventItemVO>>>()

    init {
        // Fills the lateinit fields before any public method can use them.
        DIManager.getAppComponent().inject(this)

        productsDetails.addSource(mutableEventDetail.liveData(), this)
    }

    /**
     * The store id is read from session data on each call, not cached.
     */
    fun requestDetail(wishlistName: String) = viewModelScope.launch(dispatchers.io) {
        mutableEventDetail.changeSource(
            getGiftlistEventDetailUseCase.invoke(
                storeId = DIManager.getAppComponent().sessionData.store.id,
                wishlistName = wishlistName
            )
        )
    }

    fun updateItems(items: List<GiftlistEventItemVO>) = viewModelScope.launch(dispatchers.io) {

        val eventDetails: GiftlistEventBO = mutableEventDetail.liveData().value?.data
            ?: return@launch // the event detail has not been loaded

        // The BO objects inside the view items are sent as they are, so any quantity edits made on
        // them are included.
        val mappedItems = items.map { it.giftlistEventItem }

        // The event's name, description, date and subtype are copied from the loaded detail. The
        // name is also passed as oldName below, so the list keeps its name.
        val updatedWishlist = WishlistBO(
            null,
            mappedItems,
            null,
            eventDetails.name,
            null,
            true,
            null,
            WishlistTypeBO.GIFTLIST,
            eventDetails.description,
            eventDetails.eventDate,
            null,
            null,
            eventDetails.wishlistSubtype,
            null,
            null
        )

        // Taken before the loading value is posted below. Reading it afterwards would give the
        // loading result's null data.
        val backupProducts = productsDetails.value?.data

        val updateWishlistSource = updateWishlistsUseCase.invoke(
            storeId = DIManager.getAppComponent().sessionData.store.id,
            wishlist = updatedWishlist,
            oldName = updatedWishlist.name
        )

        // Setting a LiveData value and adding sources must happen on the main thread.
        withContext(dispatchers.main) {

            // Loading while the update is in progress
            productsDetails.value = AsyncResult.loading(null)
            // A new source is attached on every call. It is removed once the update ends, whether
            // it succeeds or not; on any other final state the previous products are restored.
            productsDetails.addSource(updateWishlistSource) { wishlistIntermediateResponse ->
                if (wishlistIntermediateResponse?.status == AsyncResult.Status.SUCCESS) {
                    // Removed first, so later emissions from this update don't rebuild the list
                    // again.
                    productsDetails.removeSource(updateWishlistSource)

                    // Keep only the returned items that are among the loaded products, with their updated quantity
                    val updatedList: MutableList<GiftlistEventItemVO> = mutableListOf()
                    // The order follows the response, and the matched backup objects have their
                    // quantity changed in place. For example, backup [A, B] with a response [A qty
                    // 3, C] gives [A] with quantity 3.
                    wishlistIntermediateResponse.data?.items?.forEach { item ->
                        backupProducts?.find { it.giftlistEventItem.catentryId == item.catentryId }
                            ?.let { result: GiftlistEventItemVO ->
                                result.giftlistEventItem.quantity = item.quantity
                                updatedList.add(result)
                            }
                    }

                    productsDetails.value = AsyncResult.success(updatedList)
                } else if (wishlistIntermediateResponse?.status == AsyncResult.Status.LOADING) {
                    productsDetails.value = AsyncResult.loading(null)
                } else if (wishlistIntermediateResponse != null) {
                    // Any other non-null status restores the snapshot. A null emission is ignored
                    // and the source stays attached.
                    productsDetails.removeSource(updateWishlistSource)
                    productsDetails.value = AsyncResult.success(backupProducts ?: emptyList())
                }
            }
        }
    }

    fun getEventDetailLiveData(): LiveData<AsyncResult<GiftlistEventBO>> = mutableEventDetail.liveData()

    fun getProductItemsLiveData(): LiveData<AsyncResult<List<GiftlistEventItemVO>>> = productsDetails

    /**
     * An error, or a null resource, leaves the product rows unchanged.
     */
    override fun onChanged(resource: AsyncResult<GiftlistEventBO>?) {
        if (resource?.status == AsyncResult.Status.SUCCESS) {
            val items: List<GiftlistEventItemBO>? = resource.data?.items

            if (!items.isNullOrEmpty()) {
                requestProductsDetails(items)
            } else {
                // A loaded event with no items ends the loading state with an empty list, without
                // calling the repository.
                productsDetails.value = AsyncResult.success(emptyList())
            }
        } else if (resource?.status == AsyncResult.Status.LOADING) {
            productsDetails.value = AsyncResult.loading(null)
        }
    }

    private fun requestProductsDetails(giftlistEventItems: List<GiftlistEventItemBO>) {
        // Each item is reduced to its catentry id, quantity and product id for the lookup.
        val itemsId: List<WlItemBO> = giftlistEventItems.map {
            WlItemBO(it.catentryId, it.quantity, it.productId)
        }

        oldWishlistRepository.requestWishCartListByProductIds(itemsId, object : RepositoryCallback<List<CartItemBO>> {
            override fun onChange(resource: Resource<List<CartItemBO>>?) {
                val productDetails: List<CartItemBO>? = resource?.data
                // A successful response with no product details posts an empty list.
                if (resource?.status == Status.SUCCESS) {

                    val mappedItems: MutableList<GiftlistEventItemVO> = mutableListOf()
                    // Rows keep the event's item order. For example, items [X, Y] with details
                    // returned only for Y's SKU give [Y].
                    giftlistEventItems.forEach { giftlistEventItemBO: GiftlistEventItemBO ->
                        val productDetailBO: CartItemBO? =
                            productDetails?.find { it.sku != null && it.sku!! == giftlistEventItemBO.catentryId }

                        // Items without product details are discarded
                        if (productDetailBO != null) {
                            mappedItems.add(GiftlistEventItemVO(giftlistEventItemBO, productDetailBO))
                        }
                    }

                    productsDetails.value = AsyncResult.success(mappedItems)
                } else if (resource?.status == Status.ERROR) {
                    // When no error description is present, an empty description is used.
                    productsDetails.value = AsyncResult.error(AsyncError.CustomError(resource?.error?.description ?: ""), null)
                }
            }
        })
    }
}
