/*
 * Carries one opening-hours text per weekday. Gson fills it from the JSON keys named in the
 * annotations. It is also Parcelable, so it can be passed between Android components inside an
 * Intent or Bundle. writeToParcel and the Parcel constructor must handle the seven fields in the
 * same order, Monday to Sunday, because a Parcel is read by position rather than by name. CREATOR
 * is the hook Android uses to rebuild the object from the Parcel.
 */
package es.braratra.elvatec.data.dto.object.solr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The opening hours of a store or drop point, one text per weekday (for example "10:00-22:00").
 */
public class OpeningHoursSolrDTO implements Parcelable {

    @SerializedName("mondayTime")
    private String mondayTime;

    @SerializedName("tuesdayTime")
    private String tuesdayTime;

    @SerializedName("wednesdayTime")
    private String wednesdayTime;

    @SerializedName("thursdayTime")
    private String thursdayTime;

    @SerializedName("fridayTime")
    private String fridayTime;

    @SerializedName("saturdayTime")
    private String saturdayTime;

    @SerializedName("sundayTime")
    private String sundayTime;

    /**
     * No-argument constructor, so Gson and callers can create an instance whose days all stay null
     * until set.
     */
    public OpeningHoursSolrDTO() {
    }

    public String getMondayTime() {
        return mondayTime;
    }

    public void setMondayTime(String mondayTime) {
        this.mondayTime = mondayTime;
    }

    public String getTuesdayTime() {
        return tuesdayTime;
    }

    public void setTuesdayTime(String tuesdayTime) {
        this.tuesdayTime = tuesdayTime;
    }

    public String getWednesdayTime() {
        return wednesdayTime;
    }

    public void setWednesdayTime(String wednesdayTime) {
        this.wednesdayTime = wednesdayTime;
    }

    public String getThursdayTime() {
        return thursdayTime;
    }

    public void setThursdayTime(String thursdayTime) {
        this.thursdayTime = thursdayTime;
    }

    public String getFridayTime() {
        return fridayTime;
    }

    public void setFridayTime(String fridayTime) {
        this.fridayTime = fridayTime;
    }

    public String getSaturdayTime() {
        return saturdayTime;
    }

    public void setSaturdayTime(String saturdayTime) {
        this.saturdayTime = saturdayTime;
    }

    public String getSundayTime() {
        return sundayTime;
    }

    public void setSundayTime(String sundayTime) {
        this.sundayTime = sundayTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is the only content flag
        // Parcelable defines.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null day text is written as null and comes back as null from readString.
        dest.writeString(this.mondayTime);
        dest.writeString(this.tuesdayTime);
        dest.writeString(this.wednesdayTime);
        dest.writeString(this.thursdayTime);
        dest.writeString(this.fridayTime);
        dest.writeString(this.saturdayTime);
        dest.writeString(this.sundayTime);
    }

    /**
     * Reads the days in exactly the order writeToParcel wrote them. Swapping two lines here would
     * silently shift values between weekdays, for example putting Tuesday's text into mondayTime.
     */
    protected OpeningHoursSolrDTO(Parcel in) {
        this.mondayTime = in.readString();
        this.tuesdayTime = in.readString();
        this.wednesdayTime = in.readString();
        this.thursdayTime = in.readString();
        this.fridayTime = in.readString();
        this.saturdayTime = in.readString();
        this.sundayTime = in.readString();
    }

    /**
     * Android looks up this public static final field named CREATOR by reflection when
     * unparcelling, so its name and modifiers must not change.
     */
    public static final Creator<OpeningHoursSolrDTO> CREATOR = new Creator<OpeningHoursSolrDTO>() {
        @Override
        public OpeningHoursSolrDTO createFromParcel(Parcel source) {
            return new OpeningHoursSolrDTO(source);
        }

        @Override
        public OpeningHoursSolrDTO[] newArray(int size) {
            // Array factory Parcel uses when reading arrays of this type; every entry starts as
            // null.
            return new OpeningHoursSolrDTO[size];
        }
    };
}
