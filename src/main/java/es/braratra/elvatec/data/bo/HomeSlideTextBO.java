package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Styles one text line on a home slide: alignment, color, font name, size and text, with an
 * optional link to a category as an id or a CategoryBO.
 */
public class HomeSlideTextBO implements Parcelable {

    private int alignment;
    private Long categoryId;
    private int color;
    private String fontName;
    private float size;
    private String text;
    private CategoryBO categoryBO = null;

    /**
     * Only the no-argument constructor presets alignment to 1. A Parcel-built copy takes whatever
     * alignment was written, and color and size start at 0.
     */
    public HomeSlideTextBO() {
        this.alignment = 1;
    }

    /**
     * Reads in the order alignment, color, font, size, text, category, id, which differs from the
     * field declaration order. It must mirror writeToParcel, not the field list.
     */
    protected HomeSlideTextBO(Parcel in) {
        this.alignment = in.readInt();
        this.color = in.readInt();
        this.fontName = in.readString();
        this.size = in.readFloat();
        this.text = in.readString();
        this.categoryBO = in.readParcelable(CategoryBO.class.getClassLoader());
        // readValue returns the Long written earlier, or null when no category id was set.
        this.categoryId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public Long getCategoryId() {
        return this.categoryId;
    }

    public HomeSlideTextBO setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public int getAlignment() {
        return this.alignment;
    }

    public HomeSlideTextBO setAlignment(int alignment) {
        this.alignment = alignment;
        return this;
    }

    public int getColor() {
        return this.color;
    }

    public HomeSlideTextBO setColor(int color) {
        this.color = color;
        return this;
    }

    public String getFontName() {
        return this.fontName;
    }

    public HomeSlideTextBO setFontName(String fontName) {
        this.fontName = fontName;
        return this;
    }

    public float getSize() {
        return this.size;
    }

    public HomeSlideTextBO setSize(float size) {
        this.size = size;
        return this;
    }

    public String getText() {
        return this.text;
    }

    public HomeSlideTextBO setText(String text) {
        this.text = text;
        return this;
    }

    public CategoryBO getCategoryBO() {
        return this.categoryBO;
    }

    public HomeSlideTextBO setCategoryBO(CategoryBO categoryBO) {
        this.categoryBO = categoryBO;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The category id goes last, written with writeValue so a null Long survives. Moving it
        // would shift every value read after it.
        dest.writeInt(this.alignment);
        dest.writeInt(this.color);
        dest.writeString(this.fontName);
        dest.writeFloat(this.size);
        dest.writeString(this.text);
        dest.writeParcelable(this.categoryBO, flags);
        dest.writeValue(this.categoryId);
    }

    /**
     * Used both for single instances and by HomeSlideBO's createTypedArrayList to rebuild a
     * slide's text lines.
     */
    public static final Parcelable.Creator<HomeSlideTextBO> CREATOR = new Parcelable.Creator<HomeSlideTextBO>() {
        @Override
        public HomeSlideTextBO createFromParcel(Parcel source) {
            return new HomeSlideTextBO(source);
        }

        @Override
        public HomeSlideTextBO[] newArray(int size) {
            return new HomeSlideTextBO[size];
        }
    };
}
