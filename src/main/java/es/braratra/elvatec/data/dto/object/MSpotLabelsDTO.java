/*
 * Pairs a language value with a text, which Gson reads from keys lang and text, and sends them
 * across Android components as a Parcelable; MSpotSeasonDTO parcels a list of these through
 * CREATOR.
 */
package es.braratra.elvatec.data.dto.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MSpotLabelsDTO implements Parcelable {

    @SerializedName("lang")
    private String lang;
    @SerializedName("text")
    private String text;

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, lang then text, must match the reads in the Parcel constructor, because
        // Parcel values carry no names.
        dest.writeString(this.lang);
        dest.writeString(this.text);
    }

    public MSpotLabelsDTO() {
    }

    protected MSpotLabelsDTO(Parcel in) {
        this.lang = in.readString();
        this.text = in.readString();
    }

    /**
     * MSpotSeasonDTO passes this to createTypedArrayList to rebuild each entry of its labels list.
     */
    public static final Parcelable.Creator<MSpotLabelsDTO> CREATOR = new Parcelable.Creator<MSpotLabelsDTO>() {
        @Override
        public MSpotLabelsDTO createFromParcel(Parcel source) {
            return new MSpotLabelsDTO(source);
        }

        @Override
        public MSpotLabelsDTO[] newArray(int size) {
            return new MSpotLabelsDTO[size];
        }
    };
}
