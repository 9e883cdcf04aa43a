/*
 * Holds a media item's embedded stream links under the JSON key "stream:all", plus its uploader,
 * which is itself an OlapicMediaBO. Both are parceled as nested Parcelables. writeToParcel writes
 * streams and then uploader. The Parcel constructor, reached through CREATOR, reads them in that
 * same order, so the two must change together.
 */
package es.braratra.elvatec.ui.widget.olapic.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.ui.widget.olapic.data.dto.OlapicMediaDTO;

public class OlapicMediaEmbeddedBO implements Parcelable {

	@SerializedName("stream:all")
	private OlapicStreamsBO streams;

    /**
     * The uploader reuses OlapicMediaBO, so the types nest: an uploader can carry its own embedded
     * block and, in turn, its own uploader.
     */
    @SerializedName("uploader")
    private OlapicMediaBO uploader;

    public OlapicStreamsBO getStreams() {
        return streams;
    }

    public void setStreams(OlapicStreamsBO streams) {
        this.streams = streams;
    }

    public OlapicMediaEmbeddedBO() {
    }

    public OlapicMediaBO getUploader() {
        return uploader;
    }

    public void setUploader(OlapicMediaBO uploader) {
        this.uploader = uploader;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in the Parcel constructor: streams first, then
        // uploader.
        dest.writeParcelable(this.streams, flags);
        dest.writeParcelable(this.uploader, flags);
    }

    protected OlapicMediaEmbeddedBO(Parcel in) {
        this.streams = in.readParcelable(OlapicStreamsBO.class.getClassLoader());
        this.uploader = in.readParcelable(OlapicMediaDTO.class.getClassLoader());
    }

    public static final Parcelable.Creator<OlapicMediaEmbeddedBO> CREATOR = new Parcelable.Creator<OlapicMediaEmbeddedBO>() {
        public OlapicMediaEmbeddedBO createFromParcel(Parcel source) {
            return new OlapicMediaEmbeddedBO(source);
        }

        public OlapicMediaEmbeddedBO[] newArray(int size) {
            return new OlapicMediaEmbeddedBO[size];
        }
    };
}
