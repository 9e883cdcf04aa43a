/*
 * Compares two AttributeBO values by id, value and sizeType, and can be passed in a Parcel. The
 * class holds no state, so writing it stores nothing and reading it back just builds a fresh
 * instance.
 */
package es.braratra.elvatec.data.bo.logic

import android.os.Parcel
import android.os.Parcelable

import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.bo.contract.AttributeEqualsLogic

class SizeByProductAttributeEqualsLogic() : AttributeEqualsLogic {
    constructor(parcel: Parcel) : this() {
    }

    /**
     * Attributes match only when all three fields are equal, so a difference in sizeType alone
     * makes them unequal.
     */
    override fun equals(attr1: AttributeBO, attr2: AttributeBO): Boolean {
        return attr1.id == attr2.id && attr1.value == attr2.value && attr1.sizeType == attr2.sizeType
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No state to write
    }

    /**
     * Rebuilds instances through the parcel constructor, which reads nothing, matching the empty
     * writeToParcel.
     */
    companion object CREATOR : Parcelable.Creator<SizeByProductAttributeEqualsLogic> {
        override fun createFromParcel(parcel: Parcel): SizeByProductAttributeEqualsLogic {
            return SizeByProductAttributeEqualsLogic(parcel)
        }

        override fun newArray(size: Int): Array<SizeByProductAttributeEqualsLogic?> {
            return arrayOfNulls(size)
        }
    }
}
