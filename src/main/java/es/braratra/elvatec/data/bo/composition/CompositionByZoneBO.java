/*
 * Carries a part label and its list of composition zones, and writes both into an Android Parcel
 * so the object can be passed between components. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, part then zones. CREATOR is what the platform calls to
 * rebuild instances and arrays.
 */
package es.braratra.elvatec.data.bo.composition;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CompositionByZoneBO implements Parcelable {

    private String part;
    private List<CompositionZoneBO> zones;

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public List<CompositionZoneBO> getZones() {
        return zones;
    }

    public void setZones(List<CompositionZoneBO> zones) {
        this.zones = zones;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.part);
        dest.writeList(this.zones);
    }

    public CompositionByZoneBO() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them. The list is created first because
     * readList fills an existing list. The CompositionZoneBO class loader lets the Parcel find
     * each element's class.
     */
    protected CompositionByZoneBO(Parcel in) {
        this.part = in.readString();
        this.zones = new ArrayList<CompositionZoneBO>();
        in.readList(this.zones, CompositionZoneBO.class.getClassLoader());
    }

    public static final Parcelable.Creator<CompositionByZoneBO> CREATOR = new Parcelable.Creator<CompositionByZoneBO>() {
        public CompositionByZoneBO createFromParcel(Parcel source) {
            return new CompositionByZoneBO(source);
        }

        public CompositionByZoneBO[] newArray(int size) {
            return new CompositionByZoneBO[size];
        }
    };
}
