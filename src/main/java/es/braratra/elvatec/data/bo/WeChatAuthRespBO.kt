/*
 * Holds a WeChat authorization response and lets Android pass it between components as a
 * Parcelable: writeToParcel flattens the fields into a Parcel, and CREATOR rebuilds an object
 * through the Parcel constructor.
 */
package es.braratra.elvatec.data.bo

import android.os.Parcel
import android.os.Parcelable

data class WeChatAuthRespBO(
        var code: String? = null,
        var state: String? = null,
        var url: String? = null,
        var lang: String? = null,
        var country: String? = null
): WeChatRespBO(), Parcelable {
    /**
     * Reads the five strings in the order writeToParcel writes them, so both sides must change
     * together.
     */
    constructor(parcel: Parcel) : this() {
        code = parcel.readString()
        state = parcel.readString()
        url = parcel.readString()
        lang = parcel.readString()
        country = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(code)
        dest.writeString(state)
        dest.writeString(url)
        dest.writeString(lang)
        dest.writeString(country)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeChatAuthRespBO> {
        override fun createFromParcel(parcel: Parcel): WeChatAuthRespBO {
            return WeChatAuthRespBO(parcel)
        }

        override fun newArray(size: Int): Array<WeChatAuthRespBO?> {
            return arrayOfNulls(size)
        }
    }

}
