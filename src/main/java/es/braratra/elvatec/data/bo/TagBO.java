/*
 * Pairs a category with its list of attachments and moves both through an Android Parcel. The
 * Parcel constructor reads them in the order writeToParcel writes them.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TagBO implements Parcelable {
    private CategoryBO category;

    private List<AttachmentBO> attachments;

    public CategoryBO getCategory() {
        return category;
    }

    public void setCategory(CategoryBO category) {
        this.category = category;
    }

    public List<AttachmentBO> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachmentBO> attachments) {
        this.attachments = attachments;
    }

    public static final Creator<TagBO> CREATOR = new Creator<TagBO>() {
        @Override
        public TagBO createFromParcel(Parcel in) {
            return new TagBO(in);
        }

        @Override
        public TagBO[] newArray(int size) {
            return new TagBO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public TagBO() {
    }

    /**
     * Private, so instances are rebuilt from a Parcel only through CREATOR.
     */
    private TagBO(Parcel in) {
        this.category = in.readParcelable(CategoryBO.class.getClassLoader());
        // Attachments are read with AttachmentBO.CREATOR, matching writeTypedList, which writes no
        // class name for each element.
        this.attachments = in.createTypedArrayList(AttachmentBO.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.category, flags);
        dest.writeTypedList(this.attachments);
    }
}
