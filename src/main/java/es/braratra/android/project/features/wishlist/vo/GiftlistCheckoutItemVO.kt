/*
 * Describes one gift list checkout line by sku, quantity and product id, and is parcelable so it
 * can travel in GiftlistCheckoutDataVO's item list.
 */
package es.braratra.android.project.features.wishlist.vo

import android.os.Parcel
import android.os.Parcelable

data class GiftlistCheckoutItemVO(
        val sku: Long,
        val quantity: Long,
        val productId: Long
) : Parcelable {
    /**
     * Reads sku, quantity and productId in the order writeToParcel writes them, so changing either
     * order alone swaps fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(sku)
        parcel.writeLong(quantity)
        parcel.writeLong(productId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftlistCheckoutItemVO> {
        override fun createFromParcel(parcel: Parcel): GiftlistCheckoutItemVO {
            return GiftlistCheckoutItemVO(parcel)
        }

        override fun newArray(size: Int): Array<GiftlistCheckoutItemVO?> {
            return arrayOfNulls(size)
        }
    }
}
