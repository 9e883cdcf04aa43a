/*
 * Groups the self, first and prev links of a JSON "_links" block, each an OlapicLinkBO. The class
 * parcels them as nested Parcelables. writeToParcel and the Parcel constructor handle the three
 * links in the same order: self, first, prev. Reordering either side alone would put links into
 * the wrong fields.
 */
package es.braratra.elvatec.ui.widget.olapic.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OlapicLinksBO implements Parcelable {

	@SerializedName("self")
	private OlapicLinkBO self;

	@SerializedName("first")
	private OlapicLinkBO first;

	@SerializedName("prev")
	private OlapicLinkBO prev;

    public OlapicLinkBO getSelf() {
        return self;
    }

    public void setSelf(OlapicLinkBO self) {
        this.self = self;
    }

    public OlapicLinkBO getFirst() {
        return first;
    }

    public void setFirst(OlapicLinkBO first) {
        this.first = first;
    }

    public OlapicLinkBO getPrev() {
        return prev;
    }

    public void setPrev(OlapicLinkBO prev) {
        this.prev = prev;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the contents. That is why the reader
        // passes OlapicLinkBO's class loader to rebuild each link. A null link is written as null
        // and read back as null.
        dest.writeParcelable(this.self, flags);
        dest.writeParcelable(this.first, flags);
        dest.writeParcelable(this.prev, flags);
    }

    public OlapicLinksBO() {
    }

    protected OlapicLinksBO(Parcel in) {
        this.self = in.readParcelable(OlapicLinkBO.class.getClassLoader());
        this.first = in.readParcelable(OlapicLinkBO.class.getClassLoader());
        this.prev = in.readParcelable(OlapicLinkBO.class.getClassLoader());
    }

    public static final Parcelable.Creator<OlapicLinksBO> CREATOR = new Parcelable.Creator<OlapicLinksBO>() {
        public OlapicLinksBO createFromParcel(Parcel source) {
            return new OlapicLinksBO(source);
        }

        public OlapicLinksBO[] newArray(int size) {
            return new OlapicLinksBO[size];
        }
    };
}
