/*
 * Decides whether two attributes are the same by comparing their ids, and lets that rule travel
 * through a Parcel. It carries no state, so writeToParcel writes nothing and the Parcel
 * constructor reads nothing. Unparcelling just yields a fresh instance with the same behaviour.
 */
package es.braratra.elvatec.data.bo.logic;

import android.os.Parcel;
import android.os.Parcelable;

import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.contract.AttributeEqualsLogic;

public class DefaultAttributeEqualsLogic implements AttributeEqualsLogic {
    @Override
    public boolean equals(AttributeBO first, AttributeBO second) {
        // A null id on either side means not equal, even when both ids are null or both arguments
        // are the same object.
        if ((first.getId() == null) ||
                (second.getId() == null))
        {
            return false;
        } else {
            return first.getId().equals(second.getId());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        //NO-OP
    }

    public static final Parcelable.Creator<DefaultAttributeEqualsLogic> CREATOR = new Parcelable.Creator<DefaultAttributeEqualsLogic>() {
        @Override
        public DefaultAttributeEqualsLogic createFromParcel(Parcel in) {
            return new DefaultAttributeEqualsLogic(in);
        }

        @Override
        public DefaultAttributeEqualsLogic[] newArray(int size) {
            return new DefaultAttributeEqualsLogic[size];
        }
    };

    public DefaultAttributeEqualsLogic() {

    }

    public DefaultAttributeEqualsLogic(Parcel parcel) {
        //NO-OP
    }
}
