/*
 * Carries the newsletter state string from a response and can cross Android component boundaries
 * as a Parcelable. Gson fills it through the public no-arg constructor. Parcelling writes the
 * single string, and CREATOR rebuilds the object through the protected Parcel constructor, which
 * reads that string back.
 */
package es.braratra.elvatec.data.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 *
 * @description Data Transfer Object for getting newsletter checked state
 */
public class NewsletterCheckingStateResponseDTO implements Parcelable{

    @SerializedName("newsletter")
    private String newsletter;


    /**
     * Gson instantiates the class through this constructor before setting the field.
     */
    public NewsletterCheckingStateResponseDTO() {
        //empty constructor for Parcelable
    }

    public String getNewsletter() {
        return newsletter;
    }

    public void setNewsletter(String newsletter) {
        this.newsletter = newsletter;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the newsletter string is written; a field added later must be written here and read
        // in the Parcel constructor in the same order.
        dest.writeString(this.newsletter);
    }

    protected NewsletterCheckingStateResponseDTO(Parcel in) {
        // Reads back exactly what writeToParcel wrote.
        this.newsletter = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<NewsletterCheckingStateResponseDTO> CREATOR = new Parcelable.Creator<NewsletterCheckingStateResponseDTO>() {
        @Override
        public NewsletterCheckingStateResponseDTO createFromParcel(Parcel source) {
            return new NewsletterCheckingStateResponseDTO(source);
        }

        @Override
        public NewsletterCheckingStateResponseDTO[] newArray(int size) {
            return new NewsletterCheckingStateResponseDTO[size];
        }
    };
}
