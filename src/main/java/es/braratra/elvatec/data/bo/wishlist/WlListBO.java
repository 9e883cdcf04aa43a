/*
 * A named wishlist that holds its items plus descriptive metadata. Most of the metadata are public
 * String fields set directly, while name, shared token and subtype go through accessors. The item
 * list is never handed out as null: the constructor substitutes an empty ArrayList, and getItems
 * re-creates one if needed, so callers can add to the returned list in place.
 */
package es.braratra.elvatec.data.bo.wishlist;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class WlListBO {

    private String mName;
    private String sharedToken;

    public String eventDate;
    public String validationCode;
    public String description;
    public String pin;

    public String creationDate;
    public String modificationDate;

    public String wishlistKind;

    public String userLastName;
    public String userName;

    private String wishListSubtype;
    public String wishlistType;

    private List<WlItemBO> mItems;

    public WlListBO(String name, List<WlItemBO> items) {
        this.mName = name;
        // A non-null list is kept by reference, so later changes the caller makes to it show up
        // here.
        this.mItems = items == null ? new ArrayList<WlItemBO>() : items;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public List<WlItemBO> getItems() {
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        return mItems;
    }

    public String getSharedToken() {
        return sharedToken;
    }

    public void setSharedToken(String sharedToken) {
        this.sharedToken = sharedToken;
    }

    @Nullable
    public String getWishListSubType() {
        return wishListSubtype;
    }

    public void setWishListSubType(@Nullable String wishListSubtype) {
        this.wishListSubtype = wishListSubtype;
    }
}
