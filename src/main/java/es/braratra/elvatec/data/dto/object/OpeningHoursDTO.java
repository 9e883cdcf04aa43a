/*
 * Carries a store's schedule, an OpeningHoursSolrDTO under JSON key schedule, plus a list of
 * StoreScheduleDTO under openHoliday. Through Parcelable, only the schedule object is written and
 * read, as one nested parcelable.
 */
package es.braratra.elvatec.data.dto.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.solr.OpeningHoursSolrDTO;

import java.util.List;

/**
 * @see es.braratra.elvatec.data.dto.object.solr.OpeningHoursSolrDTO
 */
public class OpeningHoursDTO implements Parcelable {

    @SerializedName("openHoliday")
    private List<StoreScheduleDTO> openHoliday;

    @SerializedName("schedule")
    OpeningHoursSolrDTO mOpeningHoursSolr;

    /**
     * Reads the schedule with OpeningHoursSolrDTO's own class loader, which readParcelable needs
     * in order to find that type's CREATOR.
     */
    public OpeningHoursDTO(Parcel in) {
        mOpeningHoursSolr = in.readParcelable(OpeningHoursSolrDTO.class.getClassLoader());
    }

    public OpeningHoursDTO() {

    }

    public OpeningHoursSolrDTO getOpeningHours() {
        return mOpeningHoursSolr;
    }


    public void setOpeningHours(OpeningHoursSolrDTO openingHoursSolr) {
        this.mOpeningHoursSolr = openingHoursSolr;
    }

    public static final Parcelable.Creator<OpeningHoursDTO> CREATOR = new Parcelable.Creator<OpeningHoursDTO>() {
        @Override
        public OpeningHoursDTO createFromParcel(Parcel in) {
            return new OpeningHoursDTO(in);
        }

        @Override
        public OpeningHoursDTO[] newArray(int size) {
            return new OpeningHoursDTO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor, with exactly one writeParcelable here for its one
        // readParcelable; flags pass through to the nested object.
        dest.writeParcelable(mOpeningHoursSolr, flags);
    }


}
