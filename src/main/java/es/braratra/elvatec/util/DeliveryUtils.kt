/*
 * Supports delivery choices: a check for drop-point-only delivery, a filter for usable pickup
 * points, and display strings that join a requested delivery date with an optional time range.
 */
package es.braratra.elvatec.util

import android.text.TextUtils

import es.braratra.elvatec.data.bo.DeliveryPointBO
import es.braratra.elvatec.data.bo.RequestDeliveryInfoBO
import es.braratra.elvatec.dataobject.shippingunique.bo.DeliveryRequestedInfoBO

object DeliveryUtils {

    @JvmStatic
    fun hasOnlyDroppointDelivery(deliveryOptions: Int, kind: String): Boolean {
        return deliveryOptions == 1 && "droppoint" == kind && !StoreUtils.hasPhysicalStore()
    }

    @JvmStatic
    fun filterStoreListDisabled(deliveryPoints: List<DeliveryPointBO>): List<DeliveryPointBO> {
        // Keeps only points that are not blocked and do allow pickup; an empty input gives an
        // empty list.
        return deliveryPoints.filter { !it.isBlocked && it.isPickUpAllowed }
    }

    @JvmStatic
    fun getDefinedDeliveryDate(requestDeliveryInfo: RequestDeliveryInfoBO): String {
        // If parsing fails the date part is left empty.
        val deliveryDate = DateFormatUtils.stringToDate(requestDeliveryInfo.requestDeliveryDate, requestDeliveryInfo.requestDeliveryDateFormat, "EEEE, dd MMMM yyyy") ?: ""
        // The range is joined with " · " only when it is non-empty, so when both parts are empty
        // the result is an empty string.
        return deliveryDate + if (!TextUtils.isEmpty(requestDeliveryInfo.requestDeliveryDateRangeDescription)) " · " + requestDeliveryInfo.requestDeliveryDateRangeDescription else ""
    }

    @JvmStatic
    fun getDefinedDeliveryDate(requestedInfoBO: DeliveryRequestedInfoBO): String {
        // Requested date is always expected as yyyy-MM-dd; a mismatch leaves the date part
        // empty.
        val deliveryDate = DateFormatUtils.stringToDate(requestedInfoBO.deliveryRequestedDate, "yyyy-MM-dd", "EEEE, dd MMMM yyyy") ?: ""
        return deliveryDate + if (!TextUtils.isEmpty(requestedInfoBO.deliveryRequestedTimeRange)) " · " + (requestedInfoBO.deliveryRequestedTimeRange) else ""
    }
}
