/*
 * Carries an order item's ids, amount and quantity as a Parcelable and exposes them through the
 * ReturnCartItemBO properties. writeToParcel and the Parcel constructor must use the same field
 * order, and CREATOR is how Android rebuilds it.
 */
package es.braratra.elvatec.data.bo.wishlist

import android.os.Parcel
import android.os.Parcelable
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnCartItemBO

data class OrderRmaItemBO(
    val catendryId: Long?,
    val totalAmount: String?,
    val orderItemsId: Long?,
    val quantity: Int?
) : Parcelable, ReturnCartItemBO {
    /**
     * readValue with as? keeps nulls as nulls, and a value of another type also becomes null
     * instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override val itemId: Long? get() {
        return orderItemsId
    }

    override val catentry: Long? get() {
        return catendryId
    }

    override val itemQuantity: Long? get() {
        return quantity?.toLong()
    }

    /**
     * Text that is not a whole number, such as "12.50", gives null rather than a rounded price.
     */
    override val price: Int? get() {
        return totalAmount?.toIntOrNull()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(catendryId)
        parcel.writeString(totalAmount)
        parcel.writeValue(orderItemsId)
        parcel.writeValue(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderRmaItemBO> {
        override fun createFromParcel(parcel: Parcel): OrderRmaItemBO {
            return OrderRmaItemBO(parcel)
        }

        override fun newArray(size: Int): Array<OrderRmaItemBO?> {
            return arrayOfNulls(size)
        }
    }

}
