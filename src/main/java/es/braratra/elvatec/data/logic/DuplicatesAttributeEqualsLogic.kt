/*
 * Treats two attributes as equal when compareTo returns zero. It is Parcelable with no state:
 * nothing is written, and the parcel constructor only calls the no-argument constructor. A round
 * trip through a Parcel therefore yields a fresh instance that behaves the same.
 */
package es.braratra.elvatec.data.logic

import android.os.Parcel
import android.os.Parcelable
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.bo.contract.AttributeEqualsLogic

class DuplicatesAttributeEqualsLogic() : AttributeEqualsLogic {

    override fun equals(attr1: AttributeBO, attr2: AttributeBO): Boolean {
        return attr1.compareTo(attr2) == 0
    }

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DuplicatesAttributeEqualsLogic> {
        override fun createFromParcel(parcel: Parcel): DuplicatesAttributeEqualsLogic {
            return DuplicatesAttributeEqualsLogic(parcel)
        }

        override fun newArray(size: Int): Array<DuplicatesAttributeEqualsLogic?> {
            return arrayOfNulls(size)
        }
    }
}
