/*
 * A link model that can be sent in a Parcel. Only url and hasNavigation are written and read back;
 * type is not part of the parcel, so an instance rebuilt from a Parcel has a null type.
 */
package es.braratra.elvatec.ui.widget.home.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;

public class ExternalLinkBO implements ILinkBO, Parcelable {

    private String url;
    private WidgetType type;

    /**
     * Defaults to true both for a new instance and for the no-argument constructor.
     */
    private boolean hasNavigation = true;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isHasNavigation() {
        return hasNavigation;
    }

    public void setHasNavigation(boolean hasNavigation) {
        this.hasNavigation = hasNavigation;
    }

    @Override
    public WidgetType getType() {
        return type;
    }

    public void setType(WidgetType type) {
        this.type = type;
    }

    /**
     * Required by Parcelable; it rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<ExternalLinkBO> CREATOR = new Creator<ExternalLinkBO>() {
        @Override
        public ExternalLinkBO createFromParcel(Parcel in) {
            return new ExternalLinkBO(in);
        }

        @Override
        public ExternalLinkBO[] newArray(int size) {
            return new ExternalLinkBO[size];
        }
    };

    public ExternalLinkBO() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    protected ExternalLinkBO(Parcel in) {
        url = in.readString();
        // The boolean travels as one byte: 1 for true, 0 for false.
        hasNavigation = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(url);
        out.writeByte((byte) (hasNavigation ? 1 : 0));
    }
}
