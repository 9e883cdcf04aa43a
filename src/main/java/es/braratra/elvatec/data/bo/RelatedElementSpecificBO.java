/*
 * Groups related items under one colour and can be passed through a Parcel. hasElementsByColor
 * tells a caller whether this group matches a given colour and has items to show. The list is
 * parcelled as a typed list of RelatedElementItemBO, so reading it back depends on that class's
 * CREATOR.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.List;

public class RelatedElementSpecificBO implements Parcelable {

    private String color;

    private List<RelatedElementItemBO> relatedItems;

    //region SET & GET
    public String getColor() { return color; }

    public void setColor(String color) { this.color = color; }

    public List<RelatedElementItemBO> getRelatedItems() { return relatedItems; }

    public void setRelatedItems(List<RelatedElementItemBO> relatedItems) { this.relatedItems = relatedItems; }

    /**
     * The match ignores case: with color "Red" and one item, hasElementsByColor("RED") is true. It
     * is false when this colour is null, the argument is null, or the list is null or empty.
     */
    public boolean hasElementsByColor(String color) {
        return this.color != null && this.color.equalsIgnoreCase(color) && CollectionExtensions.isNotEmpty(relatedItems);
    }
    //endregion SET & GET

    //region Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.color);
        // Written as a typed list right after color and read back with createTypedArrayList at the
        // same position; a null list comes back as null.
        dest.writeTypedList(this.relatedItems);
    }

    public RelatedElementSpecificBO() {
    }

    protected RelatedElementSpecificBO(Parcel in) {
        this.color = in.readString();
        this.relatedItems = in.createTypedArrayList(RelatedElementItemBO.CREATOR);
    }

    public static final Parcelable.Creator<RelatedElementSpecificBO> CREATOR = new Parcelable.Creator<RelatedElementSpecificBO>() {
        @Override
        public RelatedElementSpecificBO createFromParcel(Parcel source) {
            return new RelatedElementSpecificBO(source);
        }

        @Override
        public RelatedElementSpecificBO[] newArray(int size) {
            return new RelatedElementSpecificBO[size];
        }
    };
    //endregion Parcelable
}
