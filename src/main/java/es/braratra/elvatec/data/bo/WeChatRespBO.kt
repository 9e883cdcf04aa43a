package es.braratra.elvatec.data.bo

import android.os.Parcel
import android.os.Parcelable

/**
 * The answer of the WeChat app to a payment or sign-in request: its error code (0 is success),
 * error text, user open id and the transaction it answers.
 */
open class WeChatRespBO() : Parcelable {

    var errCode: Int = 0
    var errStr: String? = null
    var openId: String? = null
    var transaction: String? = null

    constructor(parcel: Parcel) : this() {
        errCode = parcel.readInt()
        errStr = parcel.readString()
        openId = parcel.readString()
        transaction = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(errCode)
        dest.writeString(errStr)
        dest.writeString(openId)
        dest.writeString(transaction)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeChatRespBO> {
        override fun createFromParcel(parcel: Parcel): WeChatRespBO {
            return WeChatRespBO(parcel)
        }

        override fun newArray(size: Int): Array<WeChatRespBO?> {
            return arrayOfNulls(size)
        }
    }
}
