/*
 * Wraps every wishlist and giftlist operation in a CacheableRemoteResponse or RemoteResponse whose
 * build() yields the RepositoryResponse handed to callers. Mutations read the store's full
 * wishlist list from the remote source, change it in memory and write the whole list back with
 * saveWishlists, and the server's returned value is the one passed to saveRemoteResponse for local
 * storage. The two reads, getWishlists and getWishlistByName, supply a local loader and a
 * predicate that decides from the local result whether the remote is consulted. Wishlists are
 * matched by name throughout, so a name works as the key within a store.
 */
package es.braratra.android.project.repository

import es.braratra.android.project.data.datasource.wishlist.WishlistLocalDataSource
import es.braratra.android.project.data.datasource.wishlist.WishlistRemoteDataSource
import es.braratra.android.project.data.repository.util.RepositoryResponse
import es.braratra.android.project.model.wishlist.CreateGiftlistEventRequestBO
import es.braratra.android.project.model.wishlist.GiftlistEventBO
import es.braratra.android.project.model.wishlist.GiftlistEventTypeBO
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.model.wishlist.WishlistItemBO
import es.braratra.android.project.model.wishlist.WishlistKindBO
import es.braratra.android.project.model.wishlist.WishlistRequestShareBO
import es.braratra.android.project.model.wishlist.WishlistTypeBO
import es.braratra.android.project.repository.util.CacheableRemoteResponse
import es.braratra.android.project.repository.util.RemoteResponse
import java.util.Date

/**
 * Holds no state of its own beyond the two data sources; each call builds a fresh anonymous
 * response object, so nothing is shared between calls.
 */
class WishlistRepositoryImpl(
    private val remote: WishlistRemoteDataSource,
    private val local: WishlistLocalDataSource
) : WishlistRepository {
    override suspend fun createWishlist(
        storeId: Long,
        wishlistName: String,
        isPublicWishlist: Boolean
    ): RepositoryResponse<List<WishlistBO>> {
        return object : CacheableRemoteResponse<List<WishlistBO>>() {

            override suspend fun requestRemoteCall(): List<WishlistBO> {

                // Copied into a mutable list because the new wishlist is inserted before the full
                // list is sent back.
                val wishlists = remote.getWishlists(storeId).toMutableList()
                val nameExists = wishlists.any { it.name == wishlistName }
                // A duplicate name throws IllegalArgumentException before anything is saved, so
                // the remote list is left untouched.
                require(nameExists.not()) { "wishlist name already exists" }

                val publicState =
                    if (isPublicWishlist) WishlistKindBO.PUBLIC else WishlistKindBO.PRIVATE

                // Index 0 puts the new wishlist first in the list that is written back; the other
                // wishlists keep their relative order.
                wishlists.add(
                    0,
                    WishlistBO(
                        items = emptyList(),
                        name = wishlistName,
                        wishlistKind = publicState,
                        wishlistType = WishlistTypeBO.WISHLIST
                    )
                )

                // The list returned by the server, not the locally built one, is the result and
                // what saveRemoteResponse receives.
                return remote.saveWishlists(storeId, wishlists)

            }

            /**
             * Mutations offer no local value and always ask for the remote call, so the local
             * cache is only written, never read, on this path.
             */
            override suspend fun loadFromLocal(): List<WishlistBO>? = null

            override fun shouldRequestFromRemote(localResponse: List<WishlistBO>): Boolean = true

            override suspend fun saveRemoteResponse(response: List<WishlistBO>) =
                local.saveAll(response)
        }.build()
    }

    override suspend fun getWishlists(
        storeId: Long,
        forceRefresh: Boolean,
        filterBuyLater: Boolean
    ): RepositoryResponse<List<WishlistBO>> {

        return object : CacheableRemoteResponse<List<WishlistBO>>() {

            override suspend fun requestRemoteCall(): List<WishlistBO> {

                return remote.getWishlists(storeId)

            }

            override suspend fun loadFromLocal(): List<WishlistBO>? {
                return local.getWishlists()
            }

            override fun shouldRequestFromRemote(localResponse: List<WishlistBO>): Boolean {
                // For example, with forceRefresh false and three cached wishlists of which one
                // reports haveToRefreshFromNetwork, any() is true and the remote is asked; if none
                // reports it, the cached list stands.
                return forceRefresh || localResponse.any { it.haveToRefreshFromNetwork() }
            }

            override suspend fun saveRemoteResponse(response: List<WishlistBO>) =
                local.saveAll(response)

        }.build()

    }

    override suspend fun getWishlistByName(
        storeId: Long,
        wishlistName: String,
        forceRefresh: Boolean
    ): RepositoryResponse<WishlistBO> {
        return object : CacheableRemoteResponse<WishlistBO>() {

            override suspend fun loadFromLocal(): WishlistBO? {
                return local.getWishlist(wishlistName)
            }

            override fun shouldRequestFromRemote(localResponse: WishlistBO): Boolean {
                // Same rule as the list read, but judged on the single cached wishlist found by
                // name.
                return forceRefresh || localResponse.haveToRefreshFromNetwork()
            }

            override suspend fun requestRemoteCall(): WishlistBO? {
                val wishlists = remote.getWishlists(storeId)

                val wishlistFound = wishlists.firstOrNull { wishlist ->
                    wishlist.name == wishlistName
                }

                // When no remote wishlist has the name, an empty WishlistBO with that name is
                // returned instead of null; it is built here only and is not written to the
                // remote.
                return wishlistFound ?: WishlistBO(
                    items = emptyList(),
                    name = wishlistName,
                    wishlistType = WishlistTypeBO.WISHLIST
                )
            }

            override suspend fun saveRemoteResponse(remoteResponse: WishlistBO) = local.save(remoteResponse)

        }.build()
    }

    override suspend fun getWishlistFromSharedToken(
        storeId: Long,
        sharedToken: String
    ): RepositoryResponse<WishlistBO> {
        // Plain RemoteResponse: no local loader or save hook, so the result is not cached.
        return object : RemoteResponse<WishlistBO>() {
            override suspend fun requestRemoteCall(): WishlistBO {
                return remote.getWishlistFromSharedToken(storeId, sharedToken)
            }
        }.build()
    }

    override suspend fun searchWishlist(
        storeId: Long,
        pin: String?,
        name: String?
    ): RepositoryResponse<List<WishlistBO>> {
        return object : RemoteResponse<List<WishlistBO>>() {
            override suspend fun requestRemoteCall(): List<WishlistBO> {
                return remote.searchWishlist(storeId, pin, name)
            }
        }.build()
    }

    override suspend fun updateWishlist(
        storeId: Long,
        wishlist: WishlistBO,
        oldName: String
    ): RepositoryResponse<WishlistBO> {
        return object : CacheableRemoteResponse<WishlistBO>() {
            override suspend fun requestRemoteCall(): WishlistBO? {
                // The result of the remote update, not the wishlist passed in, is what gets stored
                // locally.
                return remote.updateWishlist(storeId, wishlist, oldName)
            }

            override suspend fun saveRemoteResponse(remoteResponse: WishlistBO) {
                local.save(remoteResponse)
            }

            override suspend fun loadFromLocal(): WishlistBO? = null

            override fun shouldRequestFromRemote(localResponse: WishlistBO): Boolean = true
        }.build()
    }

    override suspend fun addItemsToWishlist(
        storeId: Long,
        wishlistItems: List<WishlistItemBO>,
        wishlistName: String
    ): RepositoryResponse<List<WishlistBO>> {
        return object : CacheableRemoteResponse<List<WishlistBO>>() {

            override suspend fun requestRemoteCall(): List<WishlistBO>? {

                val wishlists = remote.getWishlists(storeId)

                // wishlistToSave is an element of wishlists itself, so changing its items at 195
                // changes the list that is sent back at 197.
                val wishlistToSave: WishlistBO? = wishlists.firstOrNull { userWishlist ->
                    userWishlist.name == wishlistName
                }

                if (wishlistToSave != null) {
                    // toMutableList copies the list but not its items, so the item objects are
                    // shared with wishlistToSave.items.
                    val newItems: MutableList<WishlistItemBO> = wishlistToSave.items.toMutableList()
                    wishlistItems.forEach { wishlistItemToAdd ->
                        val itemAlreadyExist = newItems.firstOrNull { wishlistItem ->
                            wishlistItem.catentryId == wishlistItemToAdd.catentryId
                        }
                        // Items are matched by catentryId; because newItems already holds earlier
                        // additions, two incoming items with the same catentryId are merged into
                        // one.
                        if (itemAlreadyExist != null) {
                            // For example, an existing item with catentryId 7 and quantity 2 plus
                            // an incoming one with catentryId 7 and quantity 3 ends with quantity
                            // 5 on the same object; an unmatched item is appended at the end.
                            itemAlreadyExist.quantity += wishlistItemToAdd.quantity
                        } else {
                            newItems.add(wishlistItemToAdd)
                        }
                    }
                    wishlistToSave.items = newItems

                    return remote.saveWishlists(storeId, wishlists)
                } else {
                    // If no wishlist has the given name, nothing is sent to the remote and the
                    // unchanged remote list is returned and handed to saveRemoteResponse.
                    return wishlists
                }
            }

            override suspend fun loadFromLocal(): List<WishlistBO>? = null

            override fun shouldRequestFromRemote(localResponse: List<WishlistBO>): Boolean = true

            override suspend fun saveRemoteResponse(remoteResponse: List<WishlistBO>) = local.saveAll(remoteResponse)
        }.build()
    }

    override suspend fun deleteWishlists(
        storeId: Long,
        wishlistToDeleteNames: List<String>
    ): RepositoryResponse<List<WishlistBO>> {

        return object : CacheableRemoteResponse<List<WishlistBO>>() {

            override suspend fun requestRemoteCall(): List<WishlistBO> {
                val wishlists = remote.getWishlists(storeId).toMutableList()

                // Names not present are ignored; an empty name list removes nothing, yet the whole
                // list is still written back.
                wishlists.removeAll { wishList ->
                    wishlistToDeleteNames.contains(wishList.name)
                }

                return remote.saveWishlists(storeId, wishlists)
            }

            override suspend fun loadFromLocal(): List<WishlistBO>? = null

            override fun shouldRequestFromRemote(localResponse: List<WishlistBO>): Boolean = true

            override suspend fun saveRemoteResponse(remoteResponse: List<WishlistBO>) = local.saveAll(remoteResponse)

        }.build()

    }

    override suspend fun shareWishlist(
        storeId: Long,
        wishlistRequestShare: WishlistRequestShareBO
    ): RepositoryResponse<Boolean> {
        return object : RemoteResponse<Boolean>() {
            override suspend fun requestRemoteCall(): Boolean {
                remote.shareWishList(
                    storeId = storeId,
                    wishlistRequestShare = wishlistRequestShare
                )
                // true means only that shareWishList returned without throwing; its own result is
                // not inspected.
                return true
            }
        }.build()
    }

    override suspend fun addItemsToWishlistBuyLater(
        storeId: Long,
        wishlistItems: List<WishlistItemBO>,
        wishlistName: String,
        shouldOverrideQuantity: Boolean,
        isSubTypeBuyLater: Boolean
    ): RepositoryResponse<WishlistBO> {
        return object : CacheableRemoteResponse<WishlistBO>() {
            /**
             * Merging, quantity overriding and the buy-later subtype are all left to the remote
             * call; the wishlist it returns is what is stored.
             */
            override suspend fun requestRemoteCall(): WishlistBO? = remote.saveInBuyLater(
                storeId,
                wishlistItems,
                wishlistName,
                shouldOverrideQuantity,
                isSubTypeBuyLater
            )

            override suspend fun saveRemoteResponse(response: WishlistBO) { local.save(response) }

            override suspend fun loadFromLocal(): WishlistBO? = null

            override fun shouldRequestFromRemote(localResponse: WishlistBO): Boolean = true
        }.build()
    }

    override suspend fun createGiftlistEvent(
        storeId: Long,
        request: CreateGiftlistEventRequestBO
    ): RepositoryResponse<WishlistBO> {
        return object : CacheableRemoteResponse<WishlistBO>() {
            override suspend fun requestRemoteCall(): WishlistBO? {
                val totalGiftlists = remote.getWishlists(storeId)
                // Name uniqueness is checked across all wishlists of the store, not only
                // giftlists.
                require(totalGiftlists.none { it.name == request.eventName }) { "wishlist name already exists" }

                val giftListToAdd = WishlistBO(
                    items = emptyList(),
                    creationDate = Date(),
                    modificationDate = Date(),
                    name = request.eventName,
                    shared = true,
                    wishlistKind = WishlistKindBO.SEMIPRIVATE,
                    wishlistType = WishlistTypeBO.GIFTLIST,
                    description = request.eventMessage,
                    eventDate = request.eventDate,
                    userName = request.userName,
                    userLastName = request.userLastName,
                    wishlistSubtype = request.eventType
                )
                // Unlike createWishlist, the new giftlist is appended at the end of the list.
                val finalGiftlists = totalGiftlists.toMutableList()
                finalGiftlists.add(giftListToAdd)

                // The list is saved first so the server can fill in sharedToken and
                // validationCode, which are then read back by matching the event name.
                val giftlists = remote.saveWishlists(storeId, finalGiftlists)
                val wishlist = giftlists.firstOrNull { wishlistBO ->
                    wishlistBO.name == request.eventName
                }

                // Both values are written into the caller's request object, which is then passed
                // on to createGiftlistEvent.
                request.sharedToken = wishlist?.sharedToken
                request.validationCode = wishlist?.validationCode

                // The event can only be created once the saved giftlist has a shared token and validation code
                return if (request.sharedToken != null && request.validationCode != null) {
                    remote.createGiftlistEvent(
                        storeId,
                        request
                    )
                    wishlist
                } else {
                    // Without both values no event is created and null is returned, although the
                    // giftlist itself has already been saved remotely.
                    null
                }
            }

            override suspend fun loadFromLocal(): WishlistBO? = null

            override fun shouldRequestFromRemote(localResponse: WishlistBO): Boolean = true

            override suspend fun saveRemoteResponse(response: WishlistBO) {
                if (response != null) {
                    local.save(response)
                }
            }
        }.build()
    }

    override suspend fun validateGiftlistCode(
        storeId: Long,
        pin: String,
        sharedToken: String
    ): RepositoryResponse<WishlistBO> {
        return object : RemoteResponse<WishlistBO>() {
            override suspend fun requestRemoteCall(): WishlistBO? {
                // The remote checks the pin against the shared token; the result is not cached.
                return remote.validateGiftlist(storeId, pin, sharedToken)
            }
        }.build()
    }

    override suspend fun getEventTypeList(url: String): RepositoryResponse<List<GiftlistEventTypeBO>> {
        return object : RemoteResponse<List<GiftlistEventTypeBO>>() {
            override suspend fun requestRemoteCall(): List<GiftlistEventTypeBO> {
                // The event type list is fetched from the given URL rather than by store.
                return remote.getGiftlistEventTypeList(url)
            }
        }.build()
    }

    override suspend fun getEventDetail(
        storeId: Long,
        wishlistName: String
    ): RepositoryResponse<GiftlistEventBO> {
        return object : RemoteResponse<GiftlistEventBO>() {
            override suspend fun requestRemoteCall(): GiftlistEventBO? {
                // Event details are looked up by store and wishlist name and are not cached.
                return remote.getGiftlistEvent(storeId, wishlistName)
            }
        }.build()
    }
}
