/*
 * Groups a country value with its list of MSpotLabelsDTO, which Gson reads from keys country and
 * labels. It sits between MSpotLabelSalesDTO, which parcels lists of it, and MSpotLabelsDTO, which
 * it parcels in turn through that class's CREATOR.
 */
package es.braratra.elvatec.data.dto.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MSpotSeasonDTO implements Parcelable {

    @SerializedName("country")
    private String country;
    @SerializedName("labels")
    private List<MSpotLabelsDTO> labels;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public List<MSpotLabelsDTO> getLabels() {
        return labels;
    }

    public void setLabels(List<MSpotLabelsDTO> labels) {
        this.labels = labels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Country is written before labels, and the Parcel constructor must read them in the same
        // order or the string and the list would be misread.
        dest.writeString(this.country);
        dest.writeTypedList(this.labels);
    }

    public MSpotSeasonDTO() {
    }

    protected MSpotSeasonDTO(Parcel in) {
        this.country = in.readString();
        this.labels = in.createTypedArrayList(MSpotLabelsDTO.CREATOR);
    }

    /**
     * MSpotLabelSalesDTO passes this to createTypedArrayList for both of its season lists.
     */
    public static final Parcelable.Creator<MSpotSeasonDTO> CREATOR = new Parcelable.Creator<MSpotSeasonDTO>() {
        @Override
        public MSpotSeasonDTO createFromParcel(Parcel source) {
            return new MSpotSeasonDTO(source);
        }

        @Override
        public MSpotSeasonDTO[] newArray(int size) {
            return new MSpotSeasonDTO[size];
        }
    };
}
