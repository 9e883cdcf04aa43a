/*
 * Describes one group of related products by a type string, holding default items and
 * color-specific items, and can be flattened into an Android Parcel.
 * hasSpecificItemsForColorOrDefaultItems answers through filterSpecificItemsByColor and falls back
 * to the default items when no specific item matches the color.
 */
package es.braratra.elvatec.data.bo.product;

import android.os.Parcel;
import android.os.Parcelable;

import es.braratra.elvatec.data.bo.RelatedElementItemBO;
import es.braratra.elvatec.data.bo.RelatedElementSpecificBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class RelatedElementBO implements Parcelable {
    private String relType;
    private List<RelatedElementItemBO> defaultItems;
    private List<RelatedElementSpecificBO> specificItems;

    public String getRelType() {
        return relType;
    }

    public void setRelType(String relType) {
        this.relType = relType;
    }

    public List<RelatedElementItemBO> getDefaultItems() {
        return defaultItems;
    }

    public void setDefaultItems(List<RelatedElementItemBO> defaultItems) {
        this.defaultItems = defaultItems;
    }

    public List<RelatedElementSpecificBO> getSpecificItems() {
        return specificItems;
    }

    public void setSpecificItems(List<RelatedElementSpecificBO> specificItems) {
        this.specificItems = specificItems;
    }

    /**
     * Never returns null: a missing specificItems list gives an empty list, and otherwise the
     * Kotlin filter builds a new list of matching items.
     */
    public List<RelatedElementSpecificBO> filterSpecificItemsByColor(String color) {
        List<RelatedElementSpecificBO> result = new ArrayList<>();
        if (specificItems != null) {
            // The matching rule lives in each item's hasElementsByColor; this method only keeps
            // the items for which it returns true.
            result = CollectionsKt.filter(specificItems, item -> item.hasElementsByColor(color));
        }
        return result;
    }

    /**
     * Example: no specific item matches red, but two default items exist, so the answer is true;
     * with no defaults, null or empty, it is false.
     */
    public boolean hasSpecificItemsForColorOrDefaultItems(String color) {
        if (filterSpecificItemsByColor(color).isEmpty()) {
            return CollectionExtensions.isNotEmpty(defaultItems);
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.relType);
        dest.writeTypedList(this.defaultItems);
        dest.writeTypedList(this.specificItems);
    }

    public RelatedElementBO() {
    }

    /**
     * A null list written by writeToParcel comes back as null, so getDefaultItems and
     * getSpecificItems may still return null.
     */
    protected RelatedElementBO(Parcel in) {
        this.relType = in.readString();
        this.defaultItems = in.createTypedArrayList(RelatedElementItemBO.CREATOR);
        this.specificItems = in.createTypedArrayList(RelatedElementSpecificBO.CREATOR);
    }

    public static final Parcelable.Creator<RelatedElementBO> CREATOR = new Parcelable.Creator<RelatedElementBO>() {
        @Override
        public RelatedElementBO createFromParcel(Parcel source) {
            return new RelatedElementBO(source);
        }

        @Override
        public RelatedElementBO[] newArray(int size) {
            return new RelatedElementBO[size];
        }
    };
}
