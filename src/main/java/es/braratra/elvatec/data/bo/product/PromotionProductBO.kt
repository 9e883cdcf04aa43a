/*
 * Parcelable value describing a product promotion by id, description and color, all nullable
 * strings.
 */
package es.braratra.elvatec.data.bo.product

import android.os.Parcel
import android.os.Parcelable

data class PromotionProductBO(val promotionId: String?, val description: String?, val color: String?): Parcelable {
    /**
     * Reads the three strings in the order writeToParcel writes them: promotionId, description,
     * color. Changing the order on one side shifts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promotionId)
        parcel.writeString(description)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Used by Android to rebuild instances and typed arrays when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<PromotionProductBO> {
        override fun createFromParcel(parcel: Parcel): PromotionProductBO {
            return PromotionProductBO(parcel)
        }

        override fun newArray(size: Int): Array<PromotionProductBO?> {
            return arrayOfNulls(size)
        }
    }
}
