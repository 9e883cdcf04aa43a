/*
 * Converts between numeric size codes and letter labels, and prunes or orders lists of SizeBO in
 * place, so callers must pass mutable lists they expect to be changed. It also collects catentry
 * ids from wishlists and checks whether a SKU is among them. The three filter functions are
 * independent of one another, each reading stock, position and master-size flags from SizeBO.
 */
package es.braratra.elvatec.util

import android.text.TextUtils
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.model.wishlist.WishlistItemBO
import es.braratra.elvatec.data.bo.product.SizeBO

object SizeUtils {

    @JvmStatic
    fun convertSizes(rareSize: String): String {
        var sizeNumber = rareSize

        when {
            sizeNumber.equals("101", true) -> sizeNumber = "XS"
            sizeNumber.equals("102", true) -> sizeNumber = "S"
            sizeNumber.equals("103", true) -> sizeNumber = "M"
            sizeNumber.equals("104", true) -> sizeNumber = "L"
            sizeNumber.equals("105", true) -> sizeNumber = "XL"
            sizeNumber.equals("106", true) -> sizeNumber = "XXL"
        }

        return sizeNumber
    }

    @JvmStatic
    fun convertSizesToNumber(rareSize: String?): String {
        var sizeString = rareSize ?: ""
        when {
            sizeString.equals("XS", true) -> sizeString = "01"
            sizeString.equals("S", true) -> sizeString = "02"
            sizeString.equals("M", true) -> sizeString = "03"
            sizeString.equals("L", true) -> sizeString = "04"
            sizeString.equals("XL", true) -> sizeString = "05"
            sizeString.equals("XXL", true) -> sizeString = "06"
            sizeString.equals("S-M", true) -> sizeString = "02-03"
            sizeString.equals("M-L", true) -> sizeString = "03-04"
            sizeString.length == 1 -> sizeString = "0$sizeString"
        }

        return sizeString
    }

    @JvmStatic
    fun isNotify(size: SizeBO) = !size.hasStock() && (size.isBackSoon || size.isComingSoon)

    @JvmStatic
    fun getSkusFromMultipleWishlists(listOfWishlists: List<WishlistBO>?): List<Long> {
        if (listOfWishlists != null) {
            return listOfWishlists.flatMap { it.items.map { item -> item.catentryId } }
        }

        return ArrayList()
    }

    @JvmStatic
    fun isSkuOnAnyWishlistItem(sku: Long?, listOfWishlists: List<WishlistItemBO>?): Boolean? {
        if (listOfWishlists != null) {
            val listOfSkuIds = listOfWishlists.map { item -> item.catentryId }
            return listOfSkuIds.contains(sku)
        }

        return null
    }

    fun filterInternationalSizes(sizesList: MutableList<SizeBO>) {
        // Sizes with a position come first in ascending order, and sizes without one go last;
        // sortWith is stable, so sizes comparing equal keep their order.
        sizesList.sortWith { sizeOne, sizeTwo ->
            when {
                sizeOne.position != null && sizeTwo.position != null -> sizeOne.position!!.compareTo(sizeTwo.position!!)
                sizeOne.position != null -> -1
                sizeTwo.position != null -> 1
                else -> 0
            }
        }

        sizesList.removeAll { size -> size.isInternational }
    }

    /**
     * Removes the sizes whose stock is unknown, except those marked as back soon or coming soon,
     * which are kept available to the user.
     */
    fun filterUnknownStockSizes(sizesList: MutableList<SizeBO>) {
        // Removes through the iterator so the list can shrink during the loop without a
        // ConcurrentModificationException.
        with(sizesList.iterator()) {
            while(hasNext()) {
                val deviceSize = next()

                if (deviceSize.isUnknownStock && !deviceSize.isBackSoon && !deviceSize.isComingSoon) {
                    remove()
                }
            }
        }
    }

    /**
     * Keeps one size per non-empty mastersSizeId, compared case-insensitively, preferring the
     * earliest unless it lacks stock and a later twin has stock. For example, [A no stock, B
     * stock, C stock] sharing an id becomes [B].
     */
    fun filterTwinnedSizes(sizesList: MutableList<SizeBO>) {
        var i = 0

        while(i < sizesList.size) {
            val deviceSize = sizesList[i]
            if (!TextUtils.isEmpty(deviceSize.mastersSizeId)) {
                var j = i + 1
                while (j < sizesList.size) {
                    val deviceMasterSize = sizesList[j]
                    if (deviceSize.mastersSizeId.equals(deviceMasterSize.mastersSizeId, true)) {
                        if (!deviceSize.hasStock() && deviceMasterSize.hasStock()) {
                            // Stepping i back lets the outer i++ land on the element that shifted
                            // into the removed slot, so that twin is checked next as the new
                            // candidate.
                            sizesList.removeAt(i)
                            i--
                            break
                        } else {
                            // Stepping j back keeps the following element from being skipped after
                            // the removal.
                            sizesList.removeAt(j)
                            j--
                        }
                    }
                    j++
                }
            }

            i++
        }
    }
}
