/*
 * Converts wishlist and gift-list event data between web-service DTOs and the app's business
 * objects, and sets the date text format used in both directions. Event mapping joins an event
 * with its wishlist. Each wishlist item collects the contribution lines whose part number matches
 * its own, and lines without a part number become free inputs. Incoming dates are tried first as
 * day-month-year, then in an English long form. Outgoing dates are always written as
 * day-month-year.
 */
package es.braratra.android.project.api.wishlist

import es.braratra.android.project.api.wishlist.dto.CreateGiftlistEventRequestDTO
import es.braratra.android.project.api.wishlist.dto.GiftlistEventDTO
import es.braratra.android.project.api.wishlist.dto.GiftlistEventTypeDTO
import es.braratra.android.project.api.wishlist.dto.WishlistDTO
import es.braratra.android.project.api.wishlist.dto.WishlistItemDTO
import es.braratra.android.project.api.wishlist.dto.WishlistRequestShareDTO
import es.braratra.android.project.model.wishlist.CreateGiftlistEventRequestBO
import es.braratra.android.project.model.wishlist.GiftlistEventBO
import es.braratra.android.project.model.wishlist.GiftlistEventItemBO
import es.braratra.android.project.model.wishlist.GiftlistEventItemInputBO
import es.braratra.android.project.model.wishlist.GiftlistEventTypeBO
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.model.wishlist.WishlistItemBO
import es.braratra.android.project.model.wishlist.WishlistKindBO
import es.braratra.android.project.model.wishlist.WishlistRequestShareBO
import es.braratra.android.project.model.wishlist.WishlistTypeBO
import es.braratra.android.project.model.wishlist.toKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Used both for reading and for writing, so a Date written by toDTO reads back through
 * formatToDate at day precision, e.g. 5 Jan 2024 ↔ "05-01-2024".
 */
private const val DATE_FORMAT = "dd-MM-yyyy"
private const val DATE_FORMAT_ALTERNATIVE = "MMM dd, yyyy hh:mm:ss a"

/**
 * The receiver supplies the contributions and totals. The wishlist argument supplies the items,
 * name, subtype, description, event date and pin. Every contributor's lines are scanned once per
 * wishlist item.
 */
fun GiftlistEventDTO.toModel(wishlistDTO: WishlistDTO): GiftlistEventBO {
    val eventItemsList: MutableList<GiftlistEventItemBO> = mutableListOf()
    wishlistDTO.items.forEach { itemDTO ->

        val inputsItemList = mutableListOf<GiftlistEventItemInputBO>()
        // A line is attached to every wishlist item with an equal part number, so if two items
        // share a part number, the line shows under both. Lines with a null part number never
        // match here.
        inputs?.forEach {
            val items = it.items.filter { itemList ->
                itemList.partnumber?.equals(itemDTO.partnumber) ?: false
            }
            if (items.isNotEmpty()) {
                items.forEach { itemList ->
                    inputsItemList.add(
                        GiftlistEventItemInputBO(
                            userName = it.username,
                            quantity = itemList.quantity,
                            amount = itemList.amount
                        )
                    )
                }
            }
        }
        // The item is added even when no line matched, with an empty inputs list.
        eventItemsList.add(
            GiftlistEventItemBO(
                categoryId = itemDTO.categoryId,
                catentryId = itemDTO.catentryId,
                productId = itemDTO.productId,
                quantity = itemDTO.quantity,
                partnumber = itemDTO.partnumber,
                inputs = inputsItemList
            )
        )
    }

    val giftlistInputsList = mutableListOf<GiftlistEventItemInputBO>()
    // Lines with no part number go to freeInputs, keeping the contributor's user name. For
    // example, a contributor with one line for part A and one with a null part puts the first
    // under item A and the second here. A line whose part number matches no item lands in neither
    // list.
    inputs?.forEach {
        val items = it.items.filter { itemList ->
            itemList.partnumber == null
        }
        if (items.isNotEmpty()) {
            items.forEach { itemsList ->
                giftlistInputsList.add(
                    GiftlistEventItemInputBO(
                        userName = it.username,
                        quantity = itemsList.quantity,
                        amount = itemsList.amount
                    )
                )
            }
        }
    }

    // The event date is taken from the wishlist and parsed. The receiver's own date field is
    // passed through unchanged.
    return GiftlistEventBO(
        id = id,
        token = token,
        date = date,
        items = eventItemsList,
        freeInputs = giftlistInputsList,
        totalAmount = totalAmount,
        totalItemsAmount = totalItemsAmount,
        totalFreeAmount = totalFreeAmount,
        totalAvailableAmount = totalAvailableAmount,
        name = wishlistDTO.name,
        wishlistSubtype = wishlistDTO.wishlistSubtype,
        description = wishlistDTO.description,
        eventDate = formatToDate(wishlistDTO.eventDate),
        pin = wishlistDTO.pin
    )
}

/**
 * A missing token, date or access code is sent as an empty string rather than left out. The date
 * is written as dd-MM-yyyy.
 */
fun CreateGiftlistEventRequestBO.toDTO() = CreateGiftlistEventRequestDTO(
    eventToken = sharedToken.orEmpty(),
    eventDate = eventDate.parseToString().orEmpty(),
    eventName = eventName,
    eventAccessCode = validationCode.orEmpty()
)

/**
 * If texts is null or yields no text, the type's name doubles as its display text.
 */
fun GiftlistEventTypeDTO.toModel() = GiftlistEventTypeBO(
    name = name,
    texts = texts?.text ?: name,
    default = default
)

fun WishlistDTO.toModel(): WishlistBO {
    // Empty or unparseable date strings become null Dates instead of failing the whole mapping.
    return WishlistBO(
        creationDate = formatToDate(creationDate),
        items = items.map { it.toModel() },
        modificationDate = formatToDate(modificationDate),
        name = name,
        sharedToken = sharedToken,
        shared = shared,
        // A private list that already has a shared token is treated as public
        wishlistKind = WishlistKindBO.fromKey(wishlistKind).let { currentKind ->
            if (currentKind == WishlistKindBO.PRIVATE && sharedToken != null) {
                WishlistKindBO.PUBLIC
            } else {
                currentKind
            }
        },
        wishlistType = WishlistTypeBO.fromKey(wishlistType),
        description = description,
        eventDate = formatToDate(eventDate),
        userName = userName,
        userLastName = userLastName,
        wishlistSubtype = wishlistSubtype,
        validationCode = validationCode,
        pin = pin
    )
}

/**
 * Mirrors WishlistDTO.toModel, but dates lose any time of day, and a kind promoted to PUBLIC on
 * reading is written back through PUBLIC's key.
 */
fun WishlistBO.toDTO(): WishlistDTO {
    return WishlistDTO(
        creationDate = creationDate?.parseToString(),
        items = items.map { it.toDto() },
        modificationDate = modificationDate?.parseToString(),
        name = name,
        sharedToken = sharedToken,
        shared = shared,
        wishlistKind = wishlistKind.toKey(),
        wishlistType = wishlistType.toKey(),
        description = description,
        eventDate = eventDate.parseToString(),
        userName = userName,
        userLastName = userLastName,
        wishlistSubtype = wishlistSubtype,
        validationCode = validationCode,
        pin = pin
    )
}


fun WishlistRequestShareBO.toDto(): WishlistRequestShareDTO =
    WishlistRequestShareDTO(
        mailSender = mailSender,
        nameSender = nameSender,
        mailRecipientList = mailRecipientList,
        isStoredList = isStoredList,
        name = name
    )

fun WishlistItemDTO.toModel() =
    WishlistItemBO(
        categoryId = categoryId,
        catentryId = catentryId,
        productId = productId,
        quantity = quantity,
        partnumber = partnumber
    )

/**
 * Field-for-field counterpart of WishlistItemDTO.toModel.
 */
fun WishlistItemBO.toDto() =
    WishlistItemDTO(
        categoryId = categoryId,
        catentryId = catentryId,
        partnumber = partnumber,
        productId = productId,
        quantity = quantity
    )


/**
 * Returns null for null or empty text. A new SimpleDateFormat is built on each call, so no
 * formatter instance is shared between threads. The first parse uses the device locale and the
 * default lenient mode, so "32-01-2024" rolls over to 1 Feb 2024. Trailing text after a valid
 * date, as in "05-01-2024 10:00", is ignored.
 */
private fun formatToDate(value: String?): Date? {
    return if (value.isNullOrEmpty()) {
        null
    } else {
        try {
            SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(value)
        } catch (e: Exception) {
            try {
                // Tried only when the primary format throws, e.g. for "Jan 05, 2024 03:15:00 PM";
                // the month name and AM/PM marker are read in English.
                SimpleDateFormat(DATE_FORMAT_ALTERNATIVE, Locale.ENGLISH).parse(value)
            } catch (e: Exception) {
                // Text that matches neither pattern yields null, so callers see a missing date
                // rather than an exception.
                null
            }
        }
    }
}

/**
 * Formats a Date as day-month-year digits in the device locale, e.g. 5 Jan 2024 becomes
 * "05-01-2024". A null receiver gives null, and the time of day is dropped.
 */
fun Date?.parseToString(): String? {
    return this?.let {
        val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        dateFormat.format(it)
    }
}
