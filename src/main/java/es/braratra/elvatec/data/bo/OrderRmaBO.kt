/*
 * Models an order's rma status, total, date and items as a ReturnListItemBO that can travel in a
 * Parcel. The superclass receives the parsed date, the items converted to cart items and a pending
 * flag taken from the status. writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package es.braratra.elvatec.data.bo

import android.os.Parcel
import android.os.Parcelable
import es.braratra.elvatec.data.bo.wishlist.OrderRmaItemBO
import es.braratra.elvatec.dataobject.rma.mapper.toCartItemBO
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnListItemBO
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnStatus
import es.braratra.elvatec.util.DateUtilsObjects

/**
 * The superclass count includes null entries in orderRmaItemBOList, but the converted cart list
 * drops them; for example, [a, null] gives a count of 2 and only one cart item.
 */
data class OrderRmaBO(
    val id: Long?,
    val orderId: Long?,
    val rmaStatus: ReturnStatus.RmaStatus,
    val total: String?,
    val date: String?,
    val orderRmaItemBOList: List<OrderRmaItemBO?>?
) : ReturnListItemBO(
    DateUtilsObjects.parse(date), id, orderId, total,
    rmaStatus, orderRmaItemBOList?.mapNotNull { it?.toCartItemBO() },
    orderRmaItemBOList?.size ?: 0, rmaStatus.isPending, false
), Parcelable {

    // Reads fields in the order writeToParcel writes them, and the ids go through readValue so
    // that a null id comes back as null.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        ReturnStatus.RmaStatus.getByIdentifier(parcel.readString()),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(OrderRmaItemBO.CREATOR)
    ) {
    }

    override fun toString() = "${id}, ${rmaStatus.identifier}"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(orderId)
        parcel.writeString(rmaStatus.identifier)
        parcel.writeString(total)
        parcel.writeString(date)
        parcel.writeTypedList(orderRmaItemBOList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderRmaBO> {
        override fun createFromParcel(parcel: Parcel): OrderRmaBO {
            return OrderRmaBO(parcel)
        }

        override fun newArray(size: Int): Array<OrderRmaBO?> {
            return arrayOfNulls(size)
        }
    }
}
