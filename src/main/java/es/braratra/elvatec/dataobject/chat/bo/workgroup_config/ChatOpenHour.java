/*
 * Holds one chat opening slot as a pair of time strings and lets it be passed between Android
 * components through a Parcel. The static DATE_FORMAT, fixed to UTC in the static block, is the
 * pattern WorkGroupConfigurationBO hands to DateCommons when it checks a slot against the current
 * time.
 */
package es.braratra.elvatec.dataobject.chat.bo.workgroup_config;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

@SuppressWarnings("unused")
public class ChatOpenHour implements Parcelable {

    private String mFromTime;
    private String mToTime;

    /**
     * Pattern "HHmmss" has no separators, so a time such as 09:30:00 is the six-digit string
     * "093000". Because every value has this fixed width, plain String.compareTo orders these
     * times the same way as the clock does.
     */
    public static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("HHmmss", Locale.getDefault());

    static {
        // The times are read in UTC rather than the device zone, so "093000" means 09:30 UTC.
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Shared instance with both times null. getScheduleGivenAday returns it when a day has no
     * slots, so calling its setters would change what every such caller receives.
     */
    public static final ChatOpenHour EMPTY_HOUR = new ChatOpenHour();

    public String getFromTime() {
        return mFromTime;
    }

    public void setFromTime(String fromTime) {
        mFromTime = fromTime;
    }

    public String getToTime() {
        return mToTime;
    }

    public void setToTime(String toTime) {
        mToTime = toTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, fromTime then toTime, must match the read order in the Parcel
        // constructor below.
        dest.writeString(this.mFromTime);
        dest.writeString(this.mToTime);
    }

    public ChatOpenHour() {
    }

    /**
     * Reads the two strings in the same order writeToParcel wrote them.
     */
    protected ChatOpenHour(Parcel in) {
        this.mFromTime = in.readString();
        this.mToTime = in.readString();
    }

    /**
     * Android uses this Creator to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ChatOpenHour> CREATOR = new Parcelable.Creator<ChatOpenHour>() {
        @Override
        public ChatOpenHour createFromParcel(Parcel source) {
            return new ChatOpenHour(source);
        }

        @Override
        public ChatOpenHour[] newArray(int size) {
            return new ChatOpenHour[size];
        }
    };
}
