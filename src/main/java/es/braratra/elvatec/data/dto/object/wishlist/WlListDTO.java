/*
 * Describes one wishlist as Gson reads it: its name, its WlItemDTO entries, sharing data, and
 * event and owner details. Some fields are public and read directly, while others go through
 * accessors.
 */
package es.braratra.elvatec.data.dto.object.wishlist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.annotation.Nullable;

public class WlListDTO {

    @SerializedName("name")
    private String mName;

    @SerializedName("items")
    private List<WlItemDTO> mItems;

    @SerializedName("sharedToken")
    private String sharedToken;

    /**
     * Starts true; because the class has an implicit no-arg constructor, Gson keeps this default
     * when the JSON has no shared key.
     */
    @SerializedName("shared")
    private boolean shared = true;

    /**
     * Dates are kept as raw strings, with no parsing or format check in this class.
     */
    @SerializedName("creationDate")
    public String creationDate;

    @SerializedName("description")
    public String description;

    @SerializedName("wishlistKind")
    public String wishlistKind;

    @SerializedName("modificationDate")
    public String modificationDate;

    @SerializedName("userName")
    public String userName;

    @SerializedName("eventDate")
    public String eventDate;

    @SerializedName("wishlistType")
    public String wishlistType;

    @SerializedName("userLastName")
    public String userLastName;

    @SerializedName("pin")
    public String pin;

    @SerializedName("validationCode")
    public String validationCode;

    /**
     * The Java field name differs in case from the JSON key wishlistSubtype, and only the
     * annotation sets the wire name; the accessors mark it as possibly null.
     */
    @SerializedName("wishlistSubtype")
    private String wishListSubtype;

    public String getSharedToken() {
        return sharedToken;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public List<WlItemDTO> getItems() {
        return mItems;
    }

    public void setItems(List<WlItemDTO> items) {
        mItems = items;
    }

    public void setWishListSubtype(@Nullable String wishListSubtype) {
        this.wishListSubtype = wishListSubtype;
    }

    @Nullable
    public String getWishListSubtype() {
        return wishListSubtype;
    }
}
