/*
 * Holds a requested delivery date, its format and a delivery range code and description as
 * nullable strings. It implements Parcelable so Android can pass it between components; the Parcel
 * constructor reads fields in the order writeToParcel writes them.
 */
package es.braratra.elvatec.data.bo

import android.os.Parcel
import android.os.Parcelable

data class RequestDeliveryInfoBO(
    val requestDeliveryDate: String?,
    val requestDeliveryDateFormat: String?,
    val requestDeliveryDateRangeCode: String?,
    val requestDeliveryDateRangeDescription: String?
): Parcelable {
    /**
     * Reads the four strings in the same order writeToParcel writes them, so reordering either
     * side silently swaps field values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestDeliveryDate)
        parcel.writeString(requestDeliveryDateFormat)
        parcel.writeString(requestDeliveryDateRangeCode)
        parcel.writeString(requestDeliveryDateRangeDescription)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances, and newArray returns an array filled
     * with nulls.
     */
    companion object CREATOR : Parcelable.Creator<RequestDeliveryInfoBO> {
        override fun createFromParcel(parcel: Parcel): RequestDeliveryInfoBO {
            return RequestDeliveryInfoBO(parcel)
        }

        override fun newArray(size: Int): Array<RequestDeliveryInfoBO?> {
            return arrayOfNulls(size)
        }
    }
}
