/*
 * Wraps an attribute name that may arrive as a Float or a String and keeps both a text and a float
 * form, parcelled as the string followed by the float.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import es.braratra.elvatec.util.NumberUtils;

public class WrapperAttributeNameBO implements Parcelable{

    private String nameValue = "";
    private float floatValue = 0f;

    /**
     * A Float fills both fields, for example 1.5f gives "1.5" and 1.5; a String is kept as is and
     * its float comes from NumberUtils.asFloat with 0 as the second argument; null or any other
     * type, such as an Integer 3, leaves "" and 0f.
     */
    public WrapperAttributeNameBO(Object attributeNameObject) {
        if (attributeNameObject != null) {
            if (attributeNameObject instanceof Float) {
                this.floatValue = (Float) attributeNameObject;
                this.nameValue = String.valueOf(attributeNameObject);
            } else if (attributeNameObject instanceof String) {
                this.nameValue = (String) attributeNameObject;
                this.floatValue = NumberUtils.asFloat(this.nameValue, 0);
            }
        }
    }

    public String getNameValue() {
        return nameValue;
    }

    public float getFloatValue() {
        return floatValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nameValue);
        dest.writeFloat(this.floatValue);
    }

    /**
     * Reads in the same order writeToParcel writes: name first, then float.
     */
    protected WrapperAttributeNameBO(Parcel in) {
        this.nameValue = in.readString();
        this.floatValue = in.readFloat();
    }

    public static final Creator<WrapperAttributeNameBO> CREATOR = new Creator<WrapperAttributeNameBO>() {
        @Override
        public WrapperAttributeNameBO createFromParcel(Parcel source) {
            return new WrapperAttributeNameBO(source);
        }

        @Override
        public WrapperAttributeNameBO[] newArray(int size) {
            return new WrapperAttributeNameBO[size];
        }
    };
}
