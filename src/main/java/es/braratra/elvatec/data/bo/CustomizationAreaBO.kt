/*
 * Immutable customization area (id and name) that can travel between Android components as a
 * Parcelable. The secondary constructor reads the parcel in the same order writeToParcel writes
 * it, and CREATOR rebuilds instances through that constructor.
 */
package es.braratra.elvatec.data.bo

import android.os.Parcel
import android.os.Parcelable

data class CustomizationAreaBO(
    val id: Int?,
    val name: String?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null id through the round trip.
        parcel.writeValue(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR gives the outer class the static CREATOR field that Parcel
     * looks up by name when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CustomizationAreaBO> {
        override fun createFromParcel(parcel: Parcel): CustomizationAreaBO {
            return CustomizationAreaBO(parcel)
        }

        /**
         * Returns an array of size slots, all null, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<CustomizationAreaBO?> {
            return arrayOfNulls(size)
        }
    }
}
