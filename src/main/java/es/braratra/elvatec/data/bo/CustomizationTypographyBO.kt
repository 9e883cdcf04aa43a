/*
 * Holds one typography choice (id, font, name and letter case) and lets Android pass it between
 * components by writing it to a Parcel and reading it back.
 */
package es.braratra.elvatec.data.bo

import android.os.Parcel
import android.os.Parcelable

data class CustomizationTypographyBO(
    val id: Int?,
    val font: String?,
    val name: String?,
    //Letter Case
    val lettercase: String?
) : Parcelable{
    /**
     * Reads the fields in the same order writeToParcel writes them. The id goes through readValue,
     * so a null id survives, and any non-Int value becomes null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(font)
        parcel.writeString(name)
        parcel.writeString(lettercase)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CustomizationTypographyBO> {
        override fun createFromParcel(parcel: Parcel): CustomizationTypographyBO {
            return CustomizationTypographyBO(parcel)
        }

        override fun newArray(size: Int): Array<CustomizationTypographyBO?> {
            return arrayOfNulls(size)
        }
    }


}
