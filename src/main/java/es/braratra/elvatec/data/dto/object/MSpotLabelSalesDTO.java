/*
 * Holds label lists split into old and new season, each a list of MSpotSeasonDTO that Gson reads
 * from keys old_season and new_season. It also travels between Android components as a Parcelable:
 * writeToParcel writes both lists, and the Parcel constructor reads them back in the same order,
 * nesting into MSpotSeasonDTO.CREATOR.
 */
package es.braratra.elvatec.data.dto.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MSpotLabelSalesDTO implements Parcelable {

    @SerializedName("old_season")
    List<MSpotSeasonDTO> oldSeason;
    @SerializedName("new_season")
    List<MSpotSeasonDTO> newSeason;

    public List<MSpotSeasonDTO> getOldSeason() {
        return oldSeason;
    }

    public List<MSpotSeasonDTO> getNewSeason() {
        return newSeason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the old season list is written first, so the Parcel constructor must read
        // it first.
        dest.writeTypedList(this.oldSeason);
        dest.writeTypedList(this.newSeason);
    }

    public MSpotLabelSalesDTO() {
    }

    protected MSpotLabelSalesDTO(Parcel in) {
        // A list written as null comes back null from createTypedArrayList, not as an empty list.
        this.oldSeason = in.createTypedArrayList(MSpotSeasonDTO.CREATOR);
        this.newSeason = in.createTypedArrayList(MSpotSeasonDTO.CREATOR);
    }

    public static final Creator<MSpotLabelSalesDTO> CREATOR = new Creator<MSpotLabelSalesDTO>() {
        @Override
        public MSpotLabelSalesDTO createFromParcel(Parcel source) {
            return new MSpotLabelSalesDTO(source);
        }

        @Override
        public MSpotLabelSalesDTO[] newArray(int size) {
            return new MSpotLabelSalesDTO[size];
        }
    };
}
