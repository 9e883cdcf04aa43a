/*
 * Carries an address suggestion's state code, state name and zip code, read from JSON by Gson and
 * passed between Android components as a Parcelable.
 */
package es.braratra.elvatec.data.dto.`object`

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AddressSuggestionDTO(
    @SerializedName("stateCode") val stateCode: String?,
    @SerializedName("stateName") val stateName: String?,
    @SerializedName("zipCode") val zipCode: String?
) : Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them; changing one order
     * without the other swaps fields.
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
     * Named CREATOR so Android can rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AddressSuggestionDTO> {
        override fun createFromParcel(parcel: Parcel): AddressSuggestionDTO {
            return AddressSuggestionDTO(parcel)
        }

        override fun newArray(size: Int): Array<AddressSuggestionDTO?> {
            return arrayOfNulls(size)
        }
    }

}
