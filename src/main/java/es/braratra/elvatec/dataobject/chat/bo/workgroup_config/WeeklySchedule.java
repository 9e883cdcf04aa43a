/*
 * Wraps the list of ChatOpenHour slots that WorkgroupBO stores under each day-of-week key, so one
 * instance holds one day's slots despite the name. The list is sent through a Parcel as a whole
 * and rebuilt into a fresh ArrayList.
 */
package es.braratra.elvatec.dataobject.chat.bo.workgroup_config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class WeeklySchedule implements Parcelable {

    /**
     * Both constructors start this as a non-null list, but setChatOpenHours can replace it with
     * anything, including null.
     */
    private List<ChatOpenHour> mChatOpenHours;

    public List<ChatOpenHour> getChatOpenHour() {
        return mChatOpenHours;
    }

    public void setChatOpenHours(List<ChatOpenHour> chatOpenHours) {
        mChatOpenHours = chatOpenHours;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element as a typed value, so every element must be a ChatOpenHour
        // (a Parcelable) for the list to be read back.
        dest.writeList(this.mChatOpenHours);
    }

    public WeeklySchedule() {
        mChatOpenHours = new ArrayList<>();
    }

    protected WeeklySchedule(Parcel in) {
        this.mChatOpenHours = new ArrayList<>();
        // The ChatOpenHour class loader lets readList find that class's CREATOR for each element.
        in.readList(this.mChatOpenHours, ChatOpenHour.class.getClassLoader());
    }

    public static final Parcelable.Creator<WeeklySchedule> CREATOR = new Parcelable.Creator<WeeklySchedule>() {
        @Override
        public WeeklySchedule createFromParcel(Parcel source) {
            return new WeeklySchedule(source);
        }

        @Override
        public WeeklySchedule[] newArray(int size) {
            return new WeeklySchedule[size];
        }
    };

    /**
     * Shared default whose list is empty but mutable, so adding slots to it changes it for every
     * user.
     */
    public static final WeeklySchedule EMPTY_WEEKLY_SCHEDULE = new WeeklySchedule();
}
