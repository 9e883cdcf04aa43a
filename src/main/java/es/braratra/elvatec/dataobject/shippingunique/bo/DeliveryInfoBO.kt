/*
 * Carries seven optional delivery date strings and makes them Parcelable by writing and reading
 * them in one fixed field order.
 */
package es.braratra.elvatec.dataobject.shippingunique.bo

import android.os.Parcel
import android.os.Parcelable

data class DeliveryInfoBO(
    val minimumGlobalDeliveryDate: String?,
    val minimumGlobalDeliveryDateUTC: String?,
    val maximumGlobalDeliveryDate: String?,
    val maximumGlobalDeliveryDateUTC: String?,
    val dateLocalFormat: String?,
    val deliveryDate: String?,
    val deliveryDateUTC: String?,
) : Parcelable {

    /**
     * Reads the strings in exactly the order writeToParcel writes them, so changing either order
     * alone would swap fields after unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Null fields are written as null strings, so readString gives them back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(minimumGlobalDeliveryDate)
        parcel.writeString(minimumGlobalDeliveryDateUTC)
        parcel.writeString(maximumGlobalDeliveryDate)
        parcel.writeString(maximumGlobalDeliveryDateUTC)
        parcel.writeString(dateLocalFormat)
        parcel.writeString(deliveryDate)
        parcel.writeString(deliveryDateUTC)
    }

    /**
     * Zero means no file descriptors are written, since only strings go into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryInfoBO> {
        override fun createFromParcel(parcel: Parcel): DeliveryInfoBO {
            return DeliveryInfoBO(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryInfoBO?> {
            return arrayOfNulls(size)
        }
    }
}
