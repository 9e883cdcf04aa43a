/*
 * Parcelable pair of a colour string and a catalogue entry id. writeToParcel and the Parcel
 * constructor carry the two values, and CREATOR lets Android and RelatedElementSpecificBO rebuild
 * instances.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

public class RelatedElementItemBO implements Parcelable {

    private String color;

    private long catentryId;

    //region SET & GET
    public String getColor() { return color; }

    public void setColor(String color) { this.color = color; }

    public long getCatentryId() { return catentryId; }

    public void setCatentryId(long catentryId) { this.catentryId = catentryId; }
    //endregion SET & GET

    //region Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly, color first and then
        // catentryId; changing the order or the fields on only one side makes every later read
        // wrong.
        dest.writeString(this.color);
        dest.writeLong(this.catentryId);
    }

    public RelatedElementItemBO() {
    }

    protected RelatedElementItemBO(Parcel in) {
        this.color = in.readString();
        this.catentryId = in.readLong();
    }

    /**
     * RelatedElementSpecificBO passes this CREATOR to createTypedArrayList to rebuild its list of
     * items.
     */
    public static final Parcelable.Creator<RelatedElementItemBO> CREATOR = new Parcelable.Creator<RelatedElementItemBO>() {
        @Override
        public RelatedElementItemBO createFromParcel(Parcel source) {
            return new RelatedElementItemBO(source);
        }

        @Override
        public RelatedElementItemBO[] newArray(int size) {
            return new RelatedElementItemBO[size];
        }
    };
    //endregion Parcelable
}
