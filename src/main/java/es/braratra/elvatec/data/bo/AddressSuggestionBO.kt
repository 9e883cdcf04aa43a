/*
 * Carries a nullable state code, state name and zip code across Android Parcels, writing and
 * reading the three strings in one fixed order.
 */
package es.braratra.elvatec.data.bo

import android.os.Parcel
import android.os.Parcelable

data class AddressSuggestionBO(
    val stateCode : String?,
    val stateName : String?,
    val zipCode : String?
): Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; reordering either side swaps the
     * values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stateCode)
        dest.writeString(stateName)
        dest.writeString(zipCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AddressSuggestionBO> {
        override fun createFromParcel(parcel: Parcel): AddressSuggestionBO {
            return AddressSuggestionBO(parcel)
        }

        override fun newArray(size: Int): Array<AddressSuggestionBO?> {
            return arrayOfNulls(size)
        }
    }
}
