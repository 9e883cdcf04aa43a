/*
 * Carries five tagging strings for a product (query, click, add-to-cart, conversion and wishlist)
 * and implements Parcelable so it can travel in Android Parcels. writeToParcel and the Parcel
 * constructor handle the fields in the same fixed order, and CREATOR is how the platform rebuilds
 * instances.
 */
package es.braratra.elvatec.data.dto.object;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Entity used to deserialize {@link EbTaggingDTO}'s data from the Backend.
 *
 * Information about an eb tagging obtained from Solr.
 *
 */
public class EbTaggingDTO implements Parcelable {

    /**
     * Android requires this public static CREATOR to turn a Parcel back into an EbTaggingDTO and
     * to allocate typed arrays.
     */
    public static final Parcelable.Creator<EbTaggingDTO> CREATOR = new Parcelable.Creator<EbTaggingDTO>() {
        public EbTaggingDTO createFromParcel(Parcel parcel) {
            return new EbTaggingDTO(parcel);
        }

        public EbTaggingDTO[] newArray(int size) {
            return new EbTaggingDTO[size];
        }
    };

    private String query;
    private String click;
    private String add2cart;
    private String conversion;
    private String wishlist;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getAdd2cart() {
        return add2cart;
    }

    public void setAdd2cart(String add2cart) {
        this.add2cart = add2cart;
    }

    public String getConversion() {
        return conversion;
    }

    public void setConversion(String conversion) {
        this.conversion = conversion;
    }

    public String getWishlist() {
        return wishlist;
    }

    public void setWishlist(String wishlist) {
        this.wishlist = wishlist;
    }


    /**
     * The write order must match the read order in EbTaggingDTO(Parcel). A new field must go at
     * the same position in both, or values shift into the wrong fields. Parcel.writeString accepts
     * null, and readString gives null back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.query);
        parcel.writeString(this.click);
        parcel.writeString(this.add2cart);
        parcel.writeString(this.conversion);
        parcel.writeString(this.wishlist);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    public EbTaggingDTO() {
    }

    protected EbTaggingDTO(Parcel in) {
        this.query = in.readString();
        this.click = in.readString();
        this.add2cart = in.readString();
        this.conversion = in.readString();
        this.wishlist = in.readString();
    }
}
