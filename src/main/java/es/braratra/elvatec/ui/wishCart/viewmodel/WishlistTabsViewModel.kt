/*
 * Loads, creates, deletes and adds items to the user's wishlists and keeps the set of wishlist
 * names the user has selected on the tabs screen. Each request reads the store id on the main
 * dispatcher, runs a use case on the io dispatcher and passes the result to a
 * MutableSourceLiveData through changeSource; observers see it via getWishlists or
 * getBuyLaterWishlist. Both of those result holders are taken from the injected SessionLiveData
 * rather than created here. Selection, sharing and duplicate checks all read the last value
 * already loaded into the wishlists holder. Share links are built from the current session store.
 */
package es.braratra.elvatec.ui.wishCart.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.braratra.android.project.common.android.data.SessionLiveData
import es.braratra.android.project.common.android.util.MutableSourceLiveData
import es.braratra.android.project.features.wishlist.domain.AddItemToWishlistUseCase
import es.braratra.android.project.features.wishlist.domain.AddItemsToWishlistBuyLaterUseCase
import es.braratra.android.project.features.wishlist.domain.CreateWishlistUseCase
import es.braratra.android.project.features.wishlist.domain.DeleteWishlistsUseCase
import es.braratra.android.project.features.wishlist.domain.GetWishlistByNameUseCase
import es.braratra.android.project.features.wishlist.domain.GetWishlistsUseCase
import es.braratra.android.project.repository.AppDispatchers
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.wishlist.WlItemBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticClick
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep
import es.braratra.elvatec.inditexextensions.view.hasExactlyXElements
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.util.getShopCart
import es.braratra.elvatec.util.common.QuaravoLiveData
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WishlistTabsViewModel : ViewModel() {

    companion object {
        fun generateSharedUrl(wishlist: es.braratra.android.project.model.wishlist.WishlistBO): String {
            return generateSharedUrl(wishlist.sharedToken)
        }

        fun generateSharedUrl(sharedToken: String?): String {
            val store = es.braratra.elvatec.data.Session.store()
            if (store != null) {
                val hostName =
                    if (store.hostName.startsWith(HTTP)) store.hostName else HTTPS_2DOT_SLASH_SLASH + store.hostName
                return "$hostName/${store.countryCode?.lowercase(Locale.getDefault())}${WISHLIST_SHARE_URL}$sharedToken"
            }
            return ""
        }

        private const val HTTPS_2DOT_SLASH_SLASH = "https://"
        private const val WISHLIST_SHARE_URL = "/wishlist/"
        private const val HTTP = "http"
    }

    @Inject
    lateinit var dispatchers: AppDispatchers

    @Inject
    lateinit var getWishlistsUseCase: GetWishlistsUseCase

    @Inject
    lateinit var getWishlistByNameUseCase: GetWishlistByNameUseCase

    @Inject
    lateinit var createWishlistUseCase: CreateWishlistUseCase

    @Inject
    lateinit var deleteWishlistsUseCase: DeleteWishlistsUseCase

    @Inject
    lateinit var addItemToWishlistUseCase: AddItemToWishlistUseCase

    @Inject
    lateinit var addItemsToWishlistBuyLaterUseCase: AddItemsToWishlistBuyLaterUseCase

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var oldWishlistRepository: es.braratra.elvatec.ui.wishCart.repository.WishlistRepository

    @Inject
    lateinit var sessionLiveData: SessionLiveData

    @Inject
    lateinit var sessionData: SessionData

    /**
     * Holds the names of the selected wishlists, not their ids, and starts as an empty list in
     * init.
     */
    private val selectedItems = QuaravoLiveData<List<String>>()
    private val wishlistsLiveData: MutableSourceLiveData<AsyncResult<List<es.braratra.android.project.model.wishlist.WishlistBO>>>
    private val wishlistBuyLaterLiveData: MutableSourceLiveData<AsyncResult<es.braratra.android.project.model.wishlist.WishlistBO>>

    /**
     * Injection has to come first, because the two holder assignments below read the lateinit
     * sessionLiveData and would throw if it were still unset.
     */
    init {
        DIManager.getAppComponent().inject(this)
        selectedItems.value = listOf()
        wishlistsLiveData = sessionLiveData.wishlists
        wishlistBuyLaterLiveData = sessionLiveData.wishlistBuyLater
    }

    /**
     * The store id is read on the main dispatcher before the switch to io. Only the use case call
     * and changeSource run off the main thread.
     */
    fun requestWishlists() = viewModelScope.launch(dispatchers.main) {
        val storeId = sessionData.store.id
        withContext(dispatchers.io) {
            wishlistsLiveData.changeSource(getWishlistsUseCase.invoke(storeId, true))
        }
    }

    fun requestWishlistByName(wishlistName: String) = viewModelScope.launch(dispatchers.main) {
        val storeId = sessionData.store.id
        withContext(dispatchers.io) {
            wishlistBuyLaterLiveData.changeSource(
                getWishlistByNameUseCase.invoke(
                    storeId, wishlistName, true
                )
            )
        }
    }

    fun getWishlists(): LiveData<AsyncResult<List<es.braratra.android.project.model.wishlist.WishlistBO>>> = wishlistsLiveData.liveData()

    fun getBuyLaterWishlist(): LiveData<AsyncResult<es.braratra.android.project.model.wishlist.WishlistBO>> = wishlistBuyLaterLiveData.liveData()

    fun getSelectedItems(): LiveData<List<String>> = selectedItems

    /**
     * The wishlists are identified by name. The delete result replaces the source of the shared
     * wishlists holder, so observers get the list the use case returns.
     */
    fun deleteSelectedWishlists(wishlistToDelete: List<String>) = viewModelScope.launch(dispatchers.main) {
        val storeId = sessionData.store.id
        withContext(dispatchers.io) {
            wishlistsLiveData.changeSource(deleteWishlistsUseCase.invoke(storeId, wishlistToDelete))
        }
    }

    fun shareWishlist(context: Context) {
        val selectedWishlistList = selectedItems.value
        // Sharing goes ahead only when the exactly-one-element check on the selection passes. Any
        // other selection size makes this call do nothing.
        if (!selectedWishlistList.hasExactlyXElements(1)) return
        val nameWishlistToShare = selectedWishlistList?.get(0)
        val wishlistBO =
            wishlistsLiveData.liveData().value?.data?.find { it.name == nameWishlistToShare }
        if (wishlistBO != null) {
            navigationManager.share(context, generateSharedUrl(wishlistBO))
        }
    }

    fun createWishlist(wishlistName: String, publicWishlist: Boolean) {
        val wishlists = wishlistsLiveData.liveData().value?.data
        // A new wishlist is created only when no loaded wishlist has the same name. If nothing has
        // loaded, the filter result is null, isNullOrEmpty is true and creation still proceeds. A
        // duplicate name returns without any feedback.
        if (wishlists?.filter { wishlist -> wishlist.name == wishlistName }
                .isNullOrEmpty()) {
            processToCreateWishlist(wishlistName, publicWishlist)
        }
    }

    private fun processToCreateWishlist(wishlistToCreate: String, publicWishlist: Boolean) =
        viewModelScope.launch(dispatchers.main) {
            val storeId = sessionData.store.id
            withContext(dispatchers.io) {
                wishlistsLiveData.changeSource(
                    createWishlistUseCase.invoke(storeId, wishlistToCreate, publicWishlist)
                )
            }
        }

    fun toggleSelectedItem(name: String) {
        // remove returns false when the name is absent, and the name is then added. For example,
        // starting from [A], toggling B gives [A, B], and toggling A then gives [B]. A new list is
        // assigned each time, so observers get a fresh value.
        val mutableSelectedItems = (selectedItems.value.orEmpty()).toMutableList()
        if (!mutableSelectedItems.remove(name)) {
            mutableSelectedItems.add(name)
        }
        selectedItems.value = mutableSelectedItems
    }

    fun clearSelectedItems() {
        selectedItems.value = emptyList()
    }

    /**
     * Returns true only when exactly one name is given and the matching loaded wishlist has a
     * non-empty sharedToken. It returns false before any wishlists have loaded.
     */
    fun isShareEnabled(nameList: List<String>?): Boolean {
        val wishlistList = wishlistsLiveData.liveData().value?.data
        if (!nameList.hasExactlyXElements(1) || wishlistList == null) return false
        return wishlistList.any { it.name == nameList?.get(0) && it.sharedToken.isNotEmpty() }
    }

    fun getShareWishlist(): es.braratra.android.project.model.wishlist.WishlistBO? {
        // Uses the first selected name without checking how many are selected. With two selections
        // it returns the first match, unlike shareWishlist, which requires exactly one.
        val selectedItem = selectedItems.value?.firstOrNull()
        return wishlistsLiveData.liveData().value?.data?.find { wishlist -> wishlist.name == selectedItem }
    }

    fun getWlWishCartLiveDataByProductIds(
        wishlistItems: List<es.braratra.android.project.model.wishlist.WishlistItemBO>,
        callback: (Resource<List<CartItemBO>>) -> Unit
    ) {
        // Each item is mapped to a WlItemBO of catentryId, quantity and productId. Every onChange
        // from the repository is forwarded to the callback unchanged.
        oldWishlistRepository.requestWishCartListByProductIds(
            wishlistItems.map { WlItemBO(it.catentryId, it.quantity, it.productId) },
            object : RepositoryCallback<List<CartItemBO>> {
                override fun onChange(resource: Resource<List<CartItemBO>>) {
                    callback.invoke(resource)
                }
            }
        )
    }

    // region Add Items to Wishlist
    fun addItemsToWishlist(
        productId: Long,
        catentryId: Long,
        quantity: Long,
        partnumber: String?,
        selectedWishlistName: String
    ) {
        // The analytics event is sent before the add request starts, so it is recorded even if the
        // use case later fails.
        AnalyticsHelper.onItemAddedToWishList(
            CartItemBO(productId, catentryId, quantity, "", partnumber, null),
            ProcedenceAnalyticClick.PRODUCT,
            null
        )

        // Wraps the single product in a one-element list with a null first field and hands it to
        // the list overload. The result then lands in the shared wishlists holder.
        val list = listOf(
            es.braratra.android.project.model.wishlist.WishlistItemBO(
                null,
                catentryId,
                productId,
                quantity,
                partnumber
            )
        )
        addItemsToWishlist(list, selectedWishlistName)
    }

    fun addItemsToWishlist(
        wishlistItems: List<es.braratra.android.project.model.wishlist.WishlistItemBO>,
        wishlistName: String
    ) = viewModelScope.launch(dispatchers.main) {
        val storeId = sessionData.store.id
        withContext(dispatchers.io) {
            wishlistsLiveData.changeSource(
                addItemToWishlistUseCase.invoke(
                    storeId, wishlistItems, wishlistName
                )
            )
        }
    }

    /**
     * Unlike the overload above, this result goes to the buy-later holder, so only
     * getBuyLaterWishlist observers see it.
     */
    fun addItemsToWishlistBuyLater(
        wishlistItems: List<es.braratra.android.project.model.wishlist.WishlistItemBO>,
        wishlistName: String
    ) = viewModelScope.launch(dispatchers.main) {
        val storeId = sessionData.store.id
        withContext(dispatchers.io) {
            wishlistBuyLaterLiveData.changeSource(
                addItemsToWishlistBuyLaterUseCase.invoke(
                    storeId,
                    wishlistItems,
                    wishlistName
                )
            )
        }
    }

    /**
     * Sends one analytics event per cart item, each paired with the current shop cart. An empty
     * list sends nothing.
     */
    fun trackCartItemMovedToWishList(cartItems: List<CartItemBO>) {
        for (cartItem in cartItems) {
            AnalyticsHelper.onCartItemMovedToWishList(
                cartItem,
                getShopCart(),
                false,
                ProcedenceAnalyticsCheckoutStep.NOT_SPECIFIED_BY_DEVELOPER
            )
        }
    }
    // endregion
}
