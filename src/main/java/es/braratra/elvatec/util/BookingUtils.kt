/*
 * Maps numeric booking status codes to color and string resource ids, sorts bookings by id, and
 * converts a cart item price to a float through the app's format manager. Only codes 0 to 4 are
 * named below. Any other code gets black and the unknown-status string.
 */
package es.braratra.elvatec.util

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.BookingBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.di.DIManager
import kotlin.comparisons.compareValues

object BookingUtils {
    const val BOOKING_STATUS_PENDING = 0
    const val BOOKING_STATUS_PROCESSING = 1
    const val BOOKING_STATUS_REJECTED = 2
    const val BOOKING_STATUS_CENCELLED = 3
    const val BOOKING_STATUS_RECEIVED = 4



    @JvmStatic
    fun getStatusColorIdByCode(statusCode: Int) : Int = when(statusCode) {
        // RECEIVED (4) has no case here, so it shares the black fallback with unknown codes.
        BOOKING_STATUS_PENDING, BOOKING_STATUS_PROCESSING -> R.color.std_status__pending
        BOOKING_STATUS_REJECTED, BOOKING_STATUS_CENCELLED -> R.color.std_status__cancel_and_rejected
        else -> R.color.black
    }

    @JvmStatic
    fun getStatusStringIdByCode(statusCode: Int): Int = when (statusCode) {
        BOOKING_STATUS_PENDING -> R.string.statuspending
        BOOKING_STATUS_PROCESSING -> R.string.statusprocessing
        BOOKING_STATUS_REJECTED -> R.string.my_purchases_status_rejected
        BOOKING_STATUS_CENCELLED -> R.string.statuscancelled
        BOOKING_STATUS_RECEIVED -> R.string.received
        else -> R.string.my_purchases_status_unknown
    }

    // Sorts by id, highest first
    @JvmStatic
    fun sortBookingById(list: List<BookingBO>) : List<BookingBO> {
        // The caller's list is copied, never sorted in place. Lists of zero or one item come back
        // as an unsorted copy.
        val bookingSortedList = list.toMutableList()
        if (bookingSortedList.size > 1) {
            // The comparator arguments are swapped to get descending order: ids 3, 7, 5 become 7,
            // 5, 3. compareValues ranks null below any value, so null ids end up last.
            bookingSortedList.sortWith { bookingOne, bookingTwo -> compareValues(bookingTwo.id, bookingOne.id) }
        }
        return bookingSortedList
    }

    @JvmStatic
    fun getPrice(catentry: CartItemBO): Float? {
        return if (catentry.price != null) {
            // A null price yields null, not zero.
            DIManager.getAppComponent().formatManager.getFloatPrice(catentry.price!!.toFloat())
        } else {
            null
        }
    }
}
