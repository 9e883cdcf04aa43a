/*
 * Reads, creates and updates the user's wishlists and gift list events by calling two remote
 * services and turning their DTOs into model objects. Most operations run inside runCatching and
 * rethrow any failure as a KoreException built by RemoteErrorManagement.processError, so callers
 * see one error type. Updates work on the whole list: the current wishlists are read, changed
 * locally, then the full list is written back. saveInBuyLater builds on getWishlists and
 * saveWishlists, merging the given items into a named wishlist or adding a new one first in the
 * list.
 */
package es.braratra.android.project.api.wishlist

import es.braratra.android.project.api.error.RemoteErrorManagement
import es.braratra.android.project.api.wishlist.dto.CreateGiftlistEventRequestDTO
import es.braratra.android.project.api.wishlist.dto.GiftlistCodeRequestDTO
import es.braratra.android.project.api.wishlist.dto.WishlistRequestAndResponseDTO
import es.braratra.android.project.data.datasource.wishlist.WishlistRemoteDataSource
import es.braratra.android.project.model.error.KoreException
import es.braratra.android.project.model.wishlist.CreateGiftlistEventRequestBO
import es.braratra.android.project.model.wishlist.GiftlistEventBO
import es.braratra.android.project.model.wishlist.GiftlistEventTypeBO
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.model.wishlist.WishlistItemBO
import es.braratra.android.project.model.wishlist.WishlistKindBO
import es.braratra.android.project.model.wishlist.WishlistRequestShareBO
import es.braratra.android.project.model.wishlist.WishlistTypeBO

/**
 * wishlistServCartWs handles wishlist reads, writes, searches and validation; giftlistEventWs
 * handles gift list events and sharing.
 */
class WishlistRemoteDataSourceImpl(
    private val wishlistServCartWs: WishlistServCartWs,
    private val giftlistEventWs: GiftlistEventWs
) : WishlistRemoteDataSource {

    /**
     * Subtype value that marks a wishlist as the buy later list. It is used both when matching an
     * existing list and when creating one.
     */
    private val WISHLIST_BUY_LATER_SUBTYPE = "buy_later"

    override suspend fun createGiftlistEvent(storeId: Long, request: CreateGiftlistEventRequestBO): Long {
        return runCatching {
            val eventRequestDTO: CreateGiftlistEventRequestDTO = request.toDTO()
            // Only the eventId of the service response is returned; the rest is discarded.
            giftlistEventWs.createEvent(storeId = storeId, request = eventRequestDTO).eventId
        }.getOrElse {
            throw KoreException(RemoteErrorManagement.processError(it))
        }
    }

    override suspend fun getGiftlistEvent(storeId: Long, wishlistName: String): GiftlistEventBO {
        return runCatching {
            val responseDTO = wishlistServCartWs.readWishlists(storeId, 0)
            // The event is located through its wishlist: the first wishlist with exactly this name
            // wins, and its sharedToken is the key for the event lookup.
            val wishlist = responseDTO.wishlists.find { it.name == wishlistName }
            // Thrown inside runCatching, so a missing wishlist or a null token reaches the caller
            // as a KoreException, not as an IllegalStateException.
            val eventId = wishlist?.sharedToken ?: throw IllegalStateException("Wishlist or event not found")
            val eventDTO = giftlistEventWs.getEvent(storeId = storeId, sharedToken = eventId)
            // The matched wishlist DTO is passed in so the event model can combine event data with
            // that wishlist.
            eventDTO.toModel(wishlist)
        }.getOrElse {
            throw KoreException(RemoteErrorManagement.processError(it))
        }
    }

    override suspend fun getGiftlistEventTypeList(url: String): List<GiftlistEventTypeBO> {
        return runCatching {
            giftlistEventWs.getEventTypeList(url = url).map { it.toModel() }
        }.getOrElse {
            throw KoreException(RemoteErrorManagement.processError(it))
        }
    }

    override suspend fun validateGiftlist(storeId: Long, pin: String, sharedToken: String): WishlistBO {
        return runCatching {
            // The pin and the shared token go together in one request body.
            wishlistServCartWs.validateGiftlist(storeId, GiftlistCodeRequestDTO(pin, sharedToken)).toModel()
        }.getOrElse {
            throw KoreException(RemoteErrorManagement.processError(it))
        }
    }

    override suspend fun searchWishlist(storeId: Long, pin: String?, name: String?): List<WishlistBO> {
        return runCatching {
            // A null pin or name is passed to the service unchanged.
            wishlistServCartWs.searchWishlist(storeId, pin, name).wishlists.map { it.toModel() }
        }.getOrElse {
            throw KoreException(RemoteErrorManagement.processError(it))
        }
    }

    override suspend fun getWishlists(storeId: Long): List<WishlistBO> {
        return runCatching {
            wishlistServCartWs.readWishlists(storeId, 0).wishlists.map { it.toModel() }
        }.getOrElse {
            throw KoreException(RemoteErrorManagement.processError(it))
        }
    }

    override suspend fun getWishlistFromSharedToken(storeId: Long, sharedToken: String): WishlistBO {
        return runCatching {
            wishlistServCartWs.getWishlistFromSharedToken(storeId, sharedToken).toModel()
        }.getOrElse {
            throw KoreException(RemoteErrorManagement.processError(it))
        }
    }

    override suspend fun updateWishlist(storeId: Long, wishlist: WishlistBO, oldName: String): WishlistBO {
        return runCatching {
            // The full current list is read because every wishlist is written back below, not only
            // the edited one.
            val lWishlistDTO = wishlistServCartWs.readWishlists(storeId, 0).wishlists
            // The match is made on the old name because the name itself may be changing; apply
            // edits the DTO inside lWishlistDTO in place, so the list to be written already holds
            // the change.
            val wishlistDTO = lWishlistDTO.find { it.name == oldName }?.apply {
                this.items = wishlist.items.map { it.toDto() }
                this.name = wishlist.name
                this.eventDate = wishlist.eventDate.parseToString()
                this.wishlistSubtype = wishlist.wishlistSubtype
                this.description = wishlist.description
            } ?: throw IllegalStateException("Wishlist no exists")

            // Holds every wishlist from the read, changed and unchanged alike.
            val wishlistRequestAndResponseDTO = WishlistRequestAndResponseDTO(lWishlistDTO)

            wishlistServCartWs.writeWishlists(storeId, wishlistRequestAndResponseDTO)
            // The result is built from the locally edited DTO; the write response is not used.
            wishlistDTO.toModel()
        }.getOrElse {
            throw KoreException(RemoteErrorManagement.processError(it))
        }
    }

    override suspend fun saveWishlists(storeId: Long, wishlists: List<WishlistBO>): List<WishlistBO> {
        return runCatching {
            val wishlistAndResponseDTO = WishlistRequestAndResponseDTO(
                wishlists = wishlists.map { it.toDTO() }
            )
            // Unlike updateWishlist, the result here comes from the service's write response.
            wishlistServCartWs.writeWishlists(storeId, wishlistAndResponseDTO).wishlists.map { it.toModel() }
        }.getOrElse {
            throw KoreException(RemoteErrorManagement.processError(it))
        }
    }

    override suspend fun shareWishList(storeId: Long, wishlistRequestShare: WishlistRequestShareBO) {
        // No runCatching here, so any failure reaches the caller as thrown and is not turned into
        // a KoreException.
        giftlistEventWs.shareWishList(storeId = storeId, requestDTO = wishlistRequestShare.toDto())
    }

    override suspend fun saveInBuyLater(
        storeId: Long,
        wishlistItems: List<WishlistItemBO>,
        wishlistName: String,
        shouldOverrideQuantity: Boolean,
        isSubTypeBuyLater: Boolean,
    ): WishlistBO {
        // Get current saved wishlist
        val lWishlistBO: MutableList<WishlistBO> = getWishlists(storeId).toMutableList()

        // Gets the buy later wishlist if exists from parameter wishlist name, otherwise will create a new one
        val buyLaterBO = getBuyLaterWishlist(
            wishlistName,
            isSubTypeBuyLater,
            lWishlistBO
        )?.apply {
            val itemsWishlist = this.items.toMutableList()
            wishlistItems.forEach { wishlistItemBO ->
                itemsWishlist.find { it.catentryId == wishlistItemBO.catentryId }?.also {
                    // When shouldOverrideQuantity is true the quantities are added (existing 2
                    // plus new 3 gives 5); when it is false the quantity is set to 1.
                    it.quantity = (wishlistItemBO.quantity + it.quantity).takeIf { shouldOverrideQuantity } ?: 1
                } ?: run {
                    // Items with a catentryId not yet in the list are appended as the given
                    // objects.
                    itemsWishlist.add(wishlistItemBO)
                }
            }
            // The found wishlist is an element of lWishlistBO, so this assignment also updates the
            // list saved below.
            this.items = itemsWishlist
        } ?: run {
            WishlistBO(
                name = wishlistName,
                items = wishlistItems,
                wishlistKind = WishlistKindBO.PRIVATE,
                wishlistType = WishlistTypeBO.WISHLIST,
                wishlistSubtype = if (isSubTypeBuyLater) WISHLIST_BUY_LATER_SUBTYPE else null
            ).also { lWishlistBO.add(0, it) }
        }

        // The saved response is ignored; the method returns the locally built or merged wishlist.
        saveWishlists(storeId, lWishlistBO)
        return buyLaterBO
    }

    private fun getBuyLaterWishlist(
        wishlistName: String,
        isSubTypeBuyLater: Boolean,
        lWishlistBO: MutableList<WishlistBO>,
    ): WishlistBO? {
        // With the buy later flag both the name and the buy later subtype must match; without it
        // the first wishlist with that name is used, whatever its subtype.
        return if (isSubTypeBuyLater) {
            lWishlistBO.find { it.name == wishlistName && it.wishlistSubtype == WISHLIST_BUY_LATER_SUBTYPE }
        } else {
            lWishlistBO.find { it.name == wishlistName }
        }
    }
}
