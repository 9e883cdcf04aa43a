/*
 * Holds one picture's URL in five sizes, filled from JSON through the Gson key names and passed
 * between components as a Parcelable. A Parcel stores values without names, so writeToParcel and
 * the Parcel constructor must keep the same field order.
 */
package es.braratra.elvatec.ui.widget.olapic.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * URLs of one picture in the sizes Olapic serves it in. Parcelled inside {@link OlapicBO}.
 */
public class OlapicImagesBO implements Parcelable {

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("normal")
    private String normal;

    @SerializedName("original")
    private String original;

    @SerializedName("square")
    private String square;

    @SerializedName("thumbnail")
    private String thumbnail;

    public OlapicImagesBO() {
    }

    /**
     * Reads in the exact order writeToParcel writes: mobile, normal, original, square, thumbnail.
     * A new field must be added at the same place in both.
     */
    protected OlapicImagesBO(Parcel in) {
        this.mobile = in.readString();
        this.normal = in.readString();
        this.original = in.readString();
        this.square = in.readString();
        this.thumbnail = in.readString();
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNormal() {
        return normal;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getSquare() {
        return square;
    }

    public void setSquare(String square) {
        this.square = square;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mobile);
        dest.writeString(this.normal);
        dest.writeString(this.original);
        dest.writeString(this.square);
        dest.writeString(this.thumbnail);
    }

    /**
     * Required by Parcelable to rebuild single instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<OlapicImagesBO> CREATOR = new Parcelable.Creator<OlapicImagesBO>() {
        public OlapicImagesBO createFromParcel(Parcel source) {
            return new OlapicImagesBO(source);
        }

        public OlapicImagesBO[] newArray(int size) {
            return new OlapicImagesBO[size];
        }
    };
}
