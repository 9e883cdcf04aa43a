/*
 * Holds one schedule string per weekday, each keyed in JSON by the single letter in its
 * annotation, and travels through a Parcel. Each day is a separate String that is not parsed here,
 * so the format of the schedule text is set by the JSON producer and whatever reads the getters.
 */
package es.braratra.elvatec.data.dto.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MSpotDaysToCallDTO implements Parcelable {

    /**
     * Fields are declared and parceled in the order Monday, Thursday, Wednesday, Tuesday, Friday,
     * Saturday, Sunday. Each JSON key comes only from its annotation, so moving a field does not
     * affect parsing.
     */
    @SerializedName("L")
    private String mMonday;
    @SerializedName("J")
    private String mThursday;
    @SerializedName("X")
    private String mWednesday;
    @SerializedName("M")
    private String mTuesday;
    @SerializedName("V")
    private String mFriday;
    @SerializedName("S")
    private String mSaturday;
    @SerializedName("D")
    private String mSunday;

    public String getMonday() {
        return mMonday;
    }

    public void setMonday(String monday) {
        this.mMonday = monday;
    }

    public String getThursday() {
        return mThursday;
    }

    public void setThursday(String thursday) {
        this.mThursday = thursday;
    }

    public String getWednesday() {
        return mWednesday;
    }

    public void setWednesday(String wednesday) {
        this.mWednesday = wednesday;
    }

    public String getTuesday() {
        return mTuesday;
    }

    public void setTuesday(String tuesday) {
        this.mTuesday = tuesday;
    }

    public String getFriday() {
        return mFriday;
    }

    public void setFriday(String friday) {
        this.mFriday = friday;
    }

    public String getSaturday() {
        return mSaturday;
    }

    public void setSaturday(String saturday) {
        this.mSaturday = saturday;
    }

    public String getSunday() {
        return mSunday;
    }

    public void setSunday(String sunday) {
        this.mSunday = sunday;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order matches the field order, and the Parcel constructor reads in the same
        // order. Every value is a String, so a mismatch would not fail; it would silently swap
        // days. Any reordering must be made in both places.
        dest.writeString(this.mMonday);
        dest.writeString(this.mThursday);
        dest.writeString(this.mWednesday);
        dest.writeString(this.mTuesday);
        dest.writeString(this.mFriday);
        dest.writeString(this.mSaturday);
        dest.writeString(this.mSunday);
    }

    public MSpotDaysToCallDTO() {
    }

    /**
     * Any day written as null reads back as null through readString.
     */
    protected MSpotDaysToCallDTO(Parcel in) {
        this.mMonday = in.readString();
        this.mThursday = in.readString();
        this.mWednesday = in.readString();
        this.mTuesday = in.readString();
        this.mFriday = in.readString();
        this.mSaturday = in.readString();
        this.mSunday = in.readString();
    }

    public static final Parcelable.Creator<MSpotDaysToCallDTO> CREATOR = new Parcelable.Creator<MSpotDaysToCallDTO>() {
        @Override
        public MSpotDaysToCallDTO createFromParcel(Parcel source) {
            return new MSpotDaysToCallDTO(source);
        }

        @Override
        public MSpotDaysToCallDTO[] newArray(int size) {
            return new MSpotDaysToCallDTO[size];
        }
    };
}
