/*
 * Immutable customization colour (id, name and hex value) that is Parcelable. The secondary
 * constructor reads the fields in the order writeToParcel writes them, and CREATOR rebuilds
 * instances from a parcel through it.
 */
package es.braratra.elvatec.data.bo

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, equals, hashCode and copy use all three properties.
 */
data class CustomizationColorBO(
    val id: Int?,
    val name: String?,
    val hex: String?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null id through the round trip.
        parcel.writeValue(id)
        parcel.writeString(name)
        // Name and hex are both strings, so swapping their order on one side only would not fail;
        // it would silently give each the other's value.
        parcel.writeString(hex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomizationColorBO> {
        override fun createFromParcel(parcel: Parcel): CustomizationColorBO {
            return CustomizationColorBO(parcel)
        }

        override fun newArray(size: Int): Array<CustomizationColorBO?> {
            return arrayOfNulls(size)
        }
    }
}
