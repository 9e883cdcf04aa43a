/*
 * Wraps the "_links" block of the "stream:all" entry in OlapicMediaEmbeddedBO as an OlapicLinksBO.
 * The class is Parcelable so it can travel inside that parent. Its parcel form is a single nested
 * Parcelable, and the Parcel constructor reads it back with OlapicLinksBO's class loader.
 */
package es.braratra.elvatec.ui.widget.olapic.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OlapicStreamsBO implements Parcelable {

	@SerializedName("_links")
	private OlapicLinksBO links;

    public OlapicLinksBO getLinks() {
        return links;
    }

    public void setLinks(OlapicLinksBO links) {
        this.links = links;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.links, flags);
    }

    public OlapicStreamsBO() {
    }

    protected OlapicStreamsBO(Parcel in) {
        this.links = in.readParcelable(OlapicLinksBO.class.getClassLoader());
    }

    public static final Parcelable.Creator<OlapicStreamsBO> CREATOR = new Parcelable.Creator<OlapicStreamsBO>() {
        public OlapicStreamsBO createFromParcel(Parcel source) {
            return new OlapicStreamsBO(source);
        }

        public OlapicStreamsBO[] newArray(int size) {
            return new OlapicStreamsBO[size];
        }
    };
}
