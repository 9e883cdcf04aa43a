/*
 * Extends OlapicBO with an "_embedded" block. It can also stand in as a header entry in a list of
 * items. Parceling writes the shared OlapicBO fields first and then appends embedded, so the
 * reading constructor must call super(in) before it reads embedded. This class's own CREATOR hides
 * the base one and returns OlapicMediaBO instances.
 */
package es.braratra.elvatec.ui.widget.olapic.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OlapicMediaBO extends OlapicBO implements Parcelable {

    /**
     * buildHeader stores this value as the id, so a header entry can be found by comparing id with
     * it.
     */
    public static String HEADER_TYPE = "HEADER_TYPE";

	@SerializedName("_embedded")
	private OlapicMediaEmbeddedBO embedded;

 	public OlapicMediaEmbeddedBO getEmbedded() {
		return embedded;
	}

	public void setEmbedded(OlapicMediaEmbeddedBO embedded) {
		this.embedded = embedded;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The super call must come first, because the reader consumes the base fields before it
        // reads embedded.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.embedded, flags);
    }

    public OlapicMediaBO() {
    }

    protected OlapicMediaBO(Parcel in) {
        super(in);
        this.embedded = in.readParcelable(OlapicMediaEmbeddedBO.class.getClassLoader());
    }

    public static final Parcelable.Creator<OlapicMediaBO> CREATOR = new Parcelable.Creator<OlapicMediaBO>() {
        public OlapicMediaBO createFromParcel(Parcel source) {
            return new OlapicMediaBO(source);
        }

        public OlapicMediaBO[] newArray(int size) {
            return new OlapicMediaBO[size];
        }
    };

    // Placeholder item whose id marks it as a header entry
    public static OlapicMediaBO buildHeader(){
        OlapicMediaBO olapicMediaBO = new OlapicMediaBO();
        // Only id is set, and every other field stays null, so code that handles header entries
        // must not expect images, links or embedded data.
        olapicMediaBO.setId(HEADER_TYPE);
        return olapicMediaBO;
    }
}
