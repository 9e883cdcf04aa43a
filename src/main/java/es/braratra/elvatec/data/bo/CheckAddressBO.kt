/*
 * Holds an address and makes it Parcelable by writing its six strings in declaration order and
 * reading them back in that same order. addressLines joins the address with moreInfo after a
 * comma.
 */
package es.braratra.elvatec.data.bo

import android.os.Parcel
import android.os.Parcelable
import es.braratra.elvatec.inditexextensions.view.isNotEmpty

data class CheckAddressBO(
    val address: String,
    val moreInfo: String?,
    val zipCode: String,
    val city: String,
    val stateName: String,
    val stateCode: String) : Parcelable {

    val addressLines: String
        get() {
            // E.g. address "Main 1" and moreInfo "Apt 2" give "Main 1, Apt 2"; otherwise only the
            // address.
            val moreInfoLine = if (moreInfo.isNotEmpty()) ", $moreInfo" else ""
            return address + moreInfoLine
        }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(address)
        writeString(moreInfo)
        writeString(zipCode)
        writeString(city)
        writeString(stateName)
        writeString(stateCode)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CheckAddressBO> {
        override fun createFromParcel(source: Parcel): CheckAddressBO = with(source) {
            CheckAddressBO(
                readString()!!,
                readString(),
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!)
        }

        override fun newArray(size: Int): Array<CheckAddressBO?> {
            return arrayOfNulls(size)
        }
    }
}
