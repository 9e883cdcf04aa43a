/*
 * One schedule entry, either a weekday or a specific date together with its opening hours, as read
 * by StoreOpeningHoursBO and carried between Android components as a Parcelable.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

public class StoreScheduleDayBO implements Parcelable {

    private Calendar date;
    /**
     * Compared with Calendar.get(Calendar.DAY_OF_WEEK), so it must use Calendar's numbering, where
     * SUNDAY is 1.
     */
    private int dayOfWeek;
    /**
     * Kept as text and compared lexically with the current "HH:mm" time, so values must be
     * zero-padded 24-hour strings.
     */
    private String initHour;
    private String endHour;

    public static final Creator<StoreScheduleDayBO> CREATOR = new Creator<StoreScheduleDayBO>() {
        @Override
        public StoreScheduleDayBO createFromParcel(Parcel source) {
            return new StoreScheduleDayBO(source);
        }

        @Override
        public StoreScheduleDayBO[] newArray(int size) {
            return new StoreScheduleDayBO[size];
        }
    };

    public Calendar getDate() {
        return date;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public String getInitHour() {
        return initHour;
    }

    public void setInitHour(String initHour) {
        this.initHour = initHour;
    }

    public String getEndHour() {
        return endHour;
    }

    public void setEndHour(String endHour) {
        this.endHour = endHour;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public StoreScheduleDayBO() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Calendar is Serializable, so the date travels as a serialized object. The constructor
        // below must read the fields in exactly this order.
        dest.writeSerializable(this.date);
        dest.writeInt(this.dayOfWeek);
        dest.writeString(this.initHour);
        dest.writeString(this.endHour);
    }

    protected StoreScheduleDayBO(Parcel in) {
        this.date = (Calendar) in.readSerializable();
        this.dayOfWeek = in.readInt();
        this.initHour = in.readString();
        this.endHour = in.readString();
    }
}
