/*
 * Parcelable payment mode with an id, a name, a section and a channel. The id, section and channel
 * are boxed and go through writeValue and readValue, so null survives a round trip; the name is
 * written as a string between them. The Parcel constructor reads in the same order writeToParcel
 * writes, and CREATOR builds instances from a parcel through that constructor.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A payment mode (instalments, deferral...) offered for a card.
 */
public class PaymentModeBO implements Parcelable {

    private Long id;
    private String name;
    private Integer section;
    private Integer channel;

    /**
     * Leaves every field null for filling in through setters.
     */
    public PaymentModeBO() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSection() {
        return section;
    }

    public void setSection(Integer section) {
        this.section = section;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the boxed Long with its type, so a null id writes and reads back as
        // null.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeValue(this.section);
        dest.writeValue(this.channel);
    }

    protected PaymentModeBO(Parcel in) {
        // The casts rely on the read order matching the write order; out of order, readValue
        // returns another type and the cast can throw ClassCastException.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.section = (Integer) in.readValue(Integer.class.getClassLoader());
        this.channel = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The static CREATOR that Parcel needs to rebuild a PaymentModeBO.
     */
    public static final Creator<PaymentModeBO> CREATOR = new Creator<PaymentModeBO>() {
        @Override
        public PaymentModeBO createFromParcel(Parcel source) {
            return new PaymentModeBO(source);
        }

        @Override
        public PaymentModeBO[] newArray(int size) {
            return new PaymentModeBO[size];
        }
    };
}
