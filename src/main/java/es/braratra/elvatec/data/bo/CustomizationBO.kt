/*
 * Immutable product customization passed between Android components as a Parcelable. It holds the
 * area, typography and colour both as nullable ids and as nested Parcelable objects, plus a data
 * type and the text. writeToParcel writes the eight fields in a fixed order that the secondary
 * constructor reads back, and CREATOR builds instances through that constructor.
 */
package es.braratra.elvatec.data.bo

import android.os.Parcel
import android.os.Parcelable

/**
 * A product customization: the chosen area, typography and colour, by id and as objects, and the
 * text.
 */
data class CustomizationBO(
    val dataType: String?,
    val areaId: Int?,
    val typographyId: Int?,
    val colorId: Int?,
    val area: CustomizationAreaBO?,
    val typography: CustomizationTypographyBO?,
    val color: CustomizationColorBO?,
    val text: String?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(CustomizationAreaBO::class.java.classLoader),
        parcel.readParcelable(CustomizationTypographyBO::class.java.classLoader),
        parcel.readParcelable(CustomizationColorBO::class.java.classLoader),
        parcel.readString()
    )

    /**
     * The eight writes must keep exactly the order of the eight reads in the Parcel constructor;
     * moving one field on only one side misaligns every field after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dataType)
        // writeValue tags each boxed Int, so a null id reads back as null through readValue and
        // the as? Int cast.
        parcel.writeValue(areaId)
        parcel.writeValue(typographyId)
        parcel.writeValue(colorId)
        // writeParcelable records the nested object's class before its contents and also accepts
        // null; the constructor reads each one back with that type's class loader.
        parcel.writeParcelable(area, flags)
        parcel.writeParcelable(typography, flags)
        parcel.writeParcelable(color, flags)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named companion CREATOR supplies the static field Parcel needs to rebuild a CustomizationBO
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<CustomizationBO> {
        override fun createFromParcel(parcel: Parcel): CustomizationBO {
            return CustomizationBO(parcel)
        }

        override fun newArray(size: Int): Array<CustomizationBO?> {
            return arrayOfNulls(size)
        }
    }
}
