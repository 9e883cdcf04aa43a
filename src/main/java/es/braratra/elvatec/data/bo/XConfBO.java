/*
 * Key and value pair for one configuration entry, whose identity is its key alone and which can be
 * parcelled between Android components.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import es.braratra.elvatec.constants.enums.XConfKey;

public class XConfBO implements Parcelable {
    private XConfKey key;
    private String value;

    public XConfKey getKey() {
        return key;
    }

    public void setKey(XConfKey key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Uses only the key, matching equals; a null key throws NullPointerException here.
     */
    @Override
    public int hashCode() {
        return key.hashCode();
    }

    public XConfBO() {
    }

    /**
     * Entries with the same key are equal even when their values differ, so a hash set keeps only
     * the first of them; the other entry's key must be non-null.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj == this)
            return true;
        if(obj == null)
            return false;
        if(!(obj instanceof XConfBO))
            return false;

        return ((XConfBO)obj).getKey().equals( this.getKey() );
    }

    @Override
    public String toString() {
        return "XConfBO{" +
                "key=" + key +
                ", value='" + value + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The key goes through writeValue and is cast back to XConfKey on read, and the
        // constructor below reads key then value in this order.
        dest.writeValue(this.key);
        dest.writeString(this.value);
    }

    protected XConfBO(Parcel in) {
        this.key = (XConfKey) in.readValue(XConfKey.class.getClassLoader());
        this.value = in.readString();
    }

    public static final Parcelable.Creator<XConfBO> CREATOR = new Parcelable.Creator<XConfBO>() {
        @Override
        public XConfBO createFromParcel(Parcel source) {
            return new XConfBO(source);
        }

        @Override
        public XConfBO[] newArray(int size) {
            return new XConfBO[size];
        }
    };
}
