/*
 * Carries the footer pop-up message in two ways: from JSON, through Gson and the annotated fields,
 * and between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the four strings in the same order, because a Parcel holds values by position, not by
 * name. CREATOR is what the platform calls to rebuild the object from a Parcel.
 */
package es.braratra.elvatec.data.dto.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A message of the home footer pop-up spot: its title and description (HTML) and its colours.
 */
public class MSpotHomeFooterPopUpDTO implements Parcelable {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("color")
    private String color;

    @SerializedName("backgroundColor")
    private String backgroundColor;

    /**
     * Declared explicitly because declaring the Parcel constructor removes the implicit
     * no-argument one, so code that builds the object without a Parcel still needs this.
     */
    public MSpotHomeFooterPopUpDTO() {
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getColor() {
        return color;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.color);
        dest.writeString(this.backgroundColor);
    }

    protected MSpotHomeFooterPopUpDTO(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        this.color = in.readString();
        this.backgroundColor = in.readString();
    }

    public static final Creator<MSpotHomeFooterPopUpDTO> CREATOR = new Creator<MSpotHomeFooterPopUpDTO>() {
        @Override
        public MSpotHomeFooterPopUpDTO createFromParcel(Parcel source) {
            return new MSpotHomeFooterPopUpDTO(source);
        }

        @Override
        public MSpotHomeFooterPopUpDTO[] newArray(int size) {
            return new MSpotHomeFooterPopUpDTO[size];
        }
    };
}
