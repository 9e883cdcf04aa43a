/*
 * Carries a gift list checkout between Android components as a Parcelable. It holds a shared
 * token, a pin, free and product amounts, and the item lines. It also counts the products in the
 * checkout, treating a nonzero free amount as one extra product.
 */
package es.braratra.android.project.features.wishlist.vo

import android.os.Parcel
import android.os.Parcelable

data class GiftlistCheckoutDataVO(
        val sharedToken: String,
        val pin: String,
        val freeAmount: Int,
        val productAmount: Int,
        val items: List<GiftlistCheckoutItemVO>
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, and turns null strings or a null
     * list into empty ones.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.createTypedArrayList(GiftlistCheckoutItemVO.CREATOR) ?: listOf())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sharedToken)
        parcel.writeString(pin)
        parcel.writeInt(freeAmount)
        parcel.writeInt(productAmount)
        parcel.writeTypedList(items)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getProductsNum(): Int {
        var productsNum = 0
        for (item in items) {
            productsNum += item.quantity.toInt()
        }
        // For example, items with quantities 3 and 1 plus a freeAmount of 10 give 5 products.
        if (freeAmount != 0) productsNum++

        return productsNum
    }

    companion object CREATOR : Parcelable.Creator<GiftlistCheckoutDataVO> {
        override fun createFromParcel(parcel: Parcel): GiftlistCheckoutDataVO {
            return GiftlistCheckoutDataVO(parcel)
        }

        override fun newArray(size: Int): Array<GiftlistCheckoutDataVO?> {
            return arrayOfNulls(size)
        }
    }

}
