/*
 * Carries the home footer's top and bottom texts, background and padding. Gson reads it, and it
 * travels through a Parcel whose write and read orders match: three strings, then the int.
 */
package es.braratra.elvatec.data.dto.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MSpotHomeFooterDTO implements Parcelable {

    @SerializedName("textoTop")
    private String textoTop;
    @SerializedName("textoBottom")
    private String textoBottom;
    @SerializedName("background")
    private String background;
    /**
     * This is a primitive int, so a footer with no padding key keeps the default 0 rather than
     * null.
     */
    @SerializedName("padding")
    private int padding;

    public MSpotHomeFooterDTO() {
    }

    protected MSpotHomeFooterDTO(Parcel in) {
        textoTop = in.readString();
        textoBottom = in.readString();
        background = in.readString();
        padding = in.readInt();
    }

    /**
     * Returns the same CREATOR instance the platform looks up by field name, and adds no other
     * behaviour.
     */
    public static Creator<MSpotHomeFooterDTO> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(textoTop);
        dest.writeString(textoBottom);
        dest.writeString(background);
        dest.writeInt(padding);
    }

    public String getTextoTop() {
        return textoTop;
    }

    public String getTextoBottom() {
        return textoBottom;
    }

    public String getBackground() {
        return background;
    }

    public int getPadding() {
        return padding;
    }

    public static final Creator<MSpotHomeFooterDTO> CREATOR = new Creator<MSpotHomeFooterDTO>() {
        @Override
        public MSpotHomeFooterDTO createFromParcel(Parcel source) {
            return new MSpotHomeFooterDTO(source);
        }

        @Override
        public MSpotHomeFooterDTO[] newArray(int size) {
            return new MSpotHomeFooterDTO[size];
        }
    };
}
