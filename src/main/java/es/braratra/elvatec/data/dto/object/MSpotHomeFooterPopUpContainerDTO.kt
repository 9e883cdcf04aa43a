/*
 * Holds the home footer pop-up messages and their auto-paging interval, filled by Gson from the
 * annotated JSON keys, and flattens both into a Parcel so the object can pass between Android
 * components. Writing and reading must keep the same field order.
 */
package es.braratra.elvatec.data.dto.`object`

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MSpotHomeFooterPopUpContainerDTO() : Parcelable {

    @SerializedName("messages")
    var messages: List<MSpotHomeFooterPopUpDTO>? = null

    @SerializedName("autoPagingInSeconds")
    var autoPagingInSeconds: Int = 0

    constructor(parcel: Parcel) : this() {
        // Reads the fields in the same order writeToParcel wrote them; a null array written as -1
        // comes back null, so messages stays null.
        messages = parcel.createTypedArray(MSpotHomeFooterPopUpDTO.CREATOR)?.toList()
        autoPagingInSeconds = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.run {
            // Always written so the reading constructor stays aligned; a null list is written as -1
            writeTypedArray(messages?.toTypedArray(), flags)
            writeInt(autoPagingInSeconds)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through its CREATOR name when rebuilding instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MSpotHomeFooterPopUpContainerDTO> {
        override fun createFromParcel(parcel: Parcel): MSpotHomeFooterPopUpContainerDTO {
            return MSpotHomeFooterPopUpContainerDTO(parcel)
        }

        override fun newArray(size: Int): Array<MSpotHomeFooterPopUpContainerDTO?> {
            return arrayOfNulls(size)
        }
    }

}
