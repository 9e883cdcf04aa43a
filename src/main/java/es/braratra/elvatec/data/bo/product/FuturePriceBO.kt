/*
 * Parcelable value pairing a promotion id with a price string, both nullable.
 */
package es.braratra.elvatec.data.bo.product

import android.os.Parcel
import android.os.Parcelable

data class FuturePriceBO(val promotionId: String?, val price: String?) : Parcelable {
    /**
     * Reads fields in the same order that writeToParcel writes them; reordering either side would
     * swap promotionId and price.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promotionId)
        parcel.writeString(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild FuturePriceBO instances and typed arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FuturePriceBO> {
        override fun createFromParcel(parcel: Parcel): FuturePriceBO {
            return FuturePriceBO(parcel)
        }

        override fun newArray(size: Int): Array<FuturePriceBO?> {
            return arrayOfNulls(size)
        }
    }
}
