/*
 * Describes one zone of a garment part, with a zone code, a display name and that zone's
 * composition entries. It is parcelable so that it can be stored in CompositionByZoneBO's zone
 * list. Fields go into the Parcel as zone, zoneName and then the list, and the constructor reads
 * them back in that same order.
 */
package es.braratra.elvatec.data.bo.composition;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CompositionZoneBO implements Parcelable {

    private String zone;
    private String zoneName;
    private List<CompositionBO> composition;

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public List<CompositionBO> getComposition() {
        return composition;
    }

    public void setComposition(List<CompositionBO> composition) {
        this.composition = composition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.zone);
        dest.writeString(this.zoneName);
        // writeList stores each element along with its class name. The constructor must read it
        // with readList and a class loader that can find CompositionBO.
        dest.writeList(this.composition);
    }

    public CompositionZoneBO() {
    }

    /**
     * Read order must mirror writeToParcel exactly. Reordering either side would shift every later
     * field.
     */
    protected CompositionZoneBO(Parcel in) {
        this.zone = in.readString();
        this.zoneName = in.readString();
        this.composition = new ArrayList<CompositionBO>();
        in.readList(this.composition, CompositionBO.class.getClassLoader());
    }

    public static final Parcelable.Creator<CompositionZoneBO> CREATOR = new Parcelable.Creator<CompositionZoneBO>() {
        public CompositionZoneBO createFromParcel(Parcel source) {
            return new CompositionZoneBO(source);
        }

        public CompositionZoneBO[] newArray(int size) {
            return new CompositionZoneBO[size];
        }
    };
}
