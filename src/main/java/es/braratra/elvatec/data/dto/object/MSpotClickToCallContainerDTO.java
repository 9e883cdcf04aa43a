/*
 * Wraps a list of click-to-call entries so the whole list can go through a Parcel as one object.
 */
package es.braratra.elvatec.data.dto.object;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MSpotClickToCallContainerDTO implements Parcelable{

    List<MSpotClickToCallDTO> mClickToCallObject;

    public List<MSpotClickToCallDTO> getClickToCallObject() {
        return mClickToCallObject;
    }

    public void setClickToCallObject(List<MSpotClickToCallDTO> clickToCallObject) {
        this.mClickToCallObject = clickToCallObject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes each element through its own writeToParcel. To match, the
        // constructor below rebuilds the list with MSpotClickToCallDTO.CREATOR.
        dest.writeTypedList(this.mClickToCallObject);
    }

    public MSpotClickToCallContainerDTO() {
    }

    protected MSpotClickToCallContainerDTO(Parcel in) {
        this.mClickToCallObject = in.createTypedArrayList(MSpotClickToCallDTO.CREATOR);
    }

    public static final Parcelable.Creator<MSpotClickToCallContainerDTO> CREATOR = new Parcelable.Creator<MSpotClickToCallContainerDTO>() {
        @Override
        public MSpotClickToCallContainerDTO createFromParcel(Parcel source) {
            return new MSpotClickToCallContainerDTO(source);
        }

        @Override
        public MSpotClickToCallContainerDTO[] newArray(int size) {
            return new MSpotClickToCallContainerDTO[size];
        }
    };
}
