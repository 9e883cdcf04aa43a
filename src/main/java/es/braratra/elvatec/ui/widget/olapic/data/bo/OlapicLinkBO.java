/*
 * Holds one link's href, which Gson reads from the "href" key. The class is Parcelable so the link
 * can travel inside OlapicLinksBO. Its whole parcel form is that single string: writeToParcel
 * writes it, and CREATOR passes the parcel to the protected constructor to read it back.
 */
package es.braratra.elvatec.ui.widget.olapic.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OlapicLinkBO implements Parcelable {

	@SerializedName("href")
	private String href;

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.href);
    }

    public OlapicLinkBO() {
    }

    protected OlapicLinkBO(Parcel in) {
        // Reads the single string that writeToParcel wrote, so both sides must change together.
        this.href = in.readString();
    }

    public static final Parcelable.Creator<OlapicLinkBO> CREATOR = new Parcelable.Creator<OlapicLinkBO>() {
        public OlapicLinkBO createFromParcel(Parcel source) {
            return new OlapicLinkBO(source);
        }

        public OlapicLinkBO[] newArray(int size) {
            return new OlapicLinkBO[size];
        }
    };
}
