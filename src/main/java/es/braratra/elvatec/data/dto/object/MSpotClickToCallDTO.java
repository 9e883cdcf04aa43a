/*
 * Describes one click-to-call setup: country, language, the days calls are offered, a per-day
 * schedule and localized texts. Gson fills it, and it travels through a Parcel. It nests
 * MSpotDaysToCallDTO through that class's own Parcelable code and writes the text map through Java
 * serialization. writeToParcel and the Parcel constructor must list the six fields in the same
 * order.
 */
package es.braratra.elvatec.data.dto.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class MSpotClickToCallDTO implements Parcelable {

    @SerializedName("country")
    private String mCountry;

    @SerializedName("days")
    private List<String> mDays;

    @SerializedName("schedule")
    private MSpotDaysToCallDTO mSchedule;

    @SerializedName("localTimeZone")
    private boolean mLocalTimeZone;

    @SerializedName("lang")
    private String mLang;

    /**
     * The concrete HashMap type lets writeToParcel pass this field to writeSerializable, which
     * accepts only Serializable values. A plain Map field would not compile there.
     */
    @SerializedName("textInfo")
    private HashMap<String, String> mTextInfo;

    public String getCountry() {
        return mCountry;
    }

    public void setCountry(String country) {
        this.mCountry = country;
    }

    public List<String> getDays() {
        return mDays;
    }

    public void setDays(List<String> days) {
        this.mDays = days;
    }

    public MSpotDaysToCallDTO getSchedule() {
        return mSchedule;
    }

    public void setSchedule(MSpotDaysToCallDTO mSchedule) {
        this.mSchedule = mSchedule;
    }

    public boolean isLocalTimeZone() {
        return mLocalTimeZone;
    }

    public void setLocalTimeZone(boolean localTimeZone) {
        this.mLocalTimeZone = localTimeZone;
    }

    public String getLang() {
        return mLang;
    }

    public void setLang(String lang) {
        this.mLang = lang;
    }

    public HashMap<String, String> getTextInfo() {
        return mTextInfo;
    }

    public void setTextInfo(HashMap<String, String> textInfo) {
        this.mTextInfo = textInfo;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mCountry);
        // writeStringList and createStringArrayList also round-trip a null list as null.
        dest.writeStringList(this.mDays);
        // writeParcelable records the class name before the data. readParcelable uses that name
        // with the given class loader to find MSpotDaysToCallDTO's CREATOR, and a null schedule
        // reads back as null.
        dest.writeParcelable(this.mSchedule, flags);
        dest.writeByte(this.mLocalTimeZone ? (byte) 1 : (byte) 0);
        dest.writeString(this.mLang);
        dest.writeSerializable(this.mTextInfo);
    }

    public MSpotClickToCallDTO() {
    }

    protected MSpotClickToCallDTO(Parcel in) {
        this.mCountry = in.readString();
        this.mDays = in.createStringArrayList();
        this.mSchedule = in.readParcelable(MSpotDaysToCallDTO.class.getClassLoader());
        this.mLocalTimeZone = in.readByte() != 0;
        this.mLang = in.readString();
        // The cast is unchecked because readSerializable returns Object, and the compiler cannot
        // confirm the key and value types of the rebuilt map.
        this.mTextInfo = (HashMap<String, String>) in.readSerializable();
    }

    public static final Parcelable.Creator<MSpotClickToCallDTO> CREATOR = new Parcelable.Creator<MSpotClickToCallDTO>() {
        @Override
        public MSpotClickToCallDTO createFromParcel(Parcel source) {
            return new MSpotClickToCallDTO(source);
        }

        @Override
        public MSpotClickToCallDTO[] newArray(int size) {
            return new MSpotClickToCallDTO[size];
        }
    };
}
