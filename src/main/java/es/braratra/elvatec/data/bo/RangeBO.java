/*
 * Parcelable price range whose start and end are kept as text, so either can be null for an open
 * end. writeToParcel writes start then end, and the Parcel constructor reads them in that order;
 * CREATOR builds instances through that constructor.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A price range of a filter; either end may be missing (open range). The ends are kept as text.
 */
public class RangeBO implements Parcelable {

    private String start;
    private String end;

    /**
     * Leaves both ends null, which is a range open on both sides.
     */
    public RangeBO() {
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an open end survives the round trip; start must stay first
        // to match the reads.
        dest.writeString(this.start);
        dest.writeString(this.end);
    }

    /**
     * Reads start then end, mirroring writeToParcel.
     */
    protected RangeBO(Parcel in) {
        this.start = in.readString();
        this.end = in.readString();
    }

    /**
     * The static CREATOR that Parcel needs to rebuild a RangeBO.
     */
    public static final Creator<RangeBO> CREATOR = new Creator<RangeBO>() {
        @Override
        public RangeBO createFromParcel(Parcel source) {
            return new RangeBO(source);
        }

        @Override
        public RangeBO[] newArray(int size) {
            return new RangeBO[size];
        }
    };
}
