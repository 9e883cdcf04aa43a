/*
 * Describes one attachment (id, name, path, type, timestamp and codes) and lets it travel between
 * Android components as a Parcelable. The type string also works as a marker: the DIVIDER
 * constants flag list entries that are not real attachments, and the isDivider methods test for
 * them. Parcel writing and the Parcel constructor must handle the same fields in the same order.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

public class AttachmentBO implements Parcelable {

    private String id;
    private String name;
    private String path;
    private String type;
    /**
     * Package-private, unlike the other fields, so classes in this package can set it directly as
     * well as through the chained setter.
     */
    String timestamp;
    private String codes;

    public static final String DIVIDER = "DIVIDER";
    public static final String DIVIDER2 = "DIVIDER2";
    public static final String NEW_PRODUCTS = "NEW_PRODUCTS";

    public static final String BEFORE_DIVIDER = "BEFORE_DIVIDER";

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Returns this so calls can be chained, e.g. new AttachmentBO().setPath(p).setTimestamp(t);
     * setPath does the same.
     */
    public AttachmentBO setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public AttachmentBO setPath(String path) {
        this.path = path;
        return this;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The comparison ignores case, so a type of "divider" also counts; a null type gives false.
     */
    public boolean isDivider() {
        return DIVIDER.equalsIgnoreCase(this.type);
    }

    public boolean isDivider2() {
        return DIVIDER2.equalsIgnoreCase(this.type);
    }

    public String getCodes() {
        return codes;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, name, path, type, timestamp must match the Parcel constructor, which reads
        // the strings back by position.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.path);
        dest.writeString(this.type);
        dest.writeString(this.timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AttachmentBO() {
    }

    protected AttachmentBO(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.path = in.readString();
        this.type = in.readString();
        this.timestamp = in.readString();
    }

    public static final Creator<AttachmentBO> CREATOR = new Creator<AttachmentBO>() {
        @Override
        public AttachmentBO createFromParcel(Parcel source) {
            return new AttachmentBO(source);
        }

        @Override
        public AttachmentBO[] newArray(int size) {
            return new AttachmentBO[size];
        }
    };

    @Override
    public String toString() {
        // Produces "id - name path", e.g. "7 - Invoice /docs/a.pdf"; a null field prints as
        // "null".
        return this.id + " - " + this.name + " " + this.path;
    }
}
