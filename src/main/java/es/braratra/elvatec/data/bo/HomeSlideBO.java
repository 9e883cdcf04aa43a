/*
 * Describes one home slide: a category id and optional CategoryBO, an image URL with its
 * proportion, a timestamp string, and a list of HomeSlideTextBO lines drawn over it. Setters
 * mostly return this for chaining. The whole slide, including the nested category and text lines,
 * is parceled in a fixed order that the Parcel constructor mirrors.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomeSlideBO implements Parcelable {

    /**
     * Both categoryId and categoryBO are stored. This class keeps them independent and never fills
     * one from the other.
     */
    private Long categoryId;
    private String imageUrl;
    private List<HomeSlideTextBO> textLines;
    /**
     * Boxed, so a slide with no known proportion keeps null instead of 0.
     */
    private Float imgProportion;
    private CategoryBO categoryBO;
    private String timestamp;
    public HomeSlideBO() {}

    public List<HomeSlideTextBO> getTextLines() {
        return textLines;
    }

    public HomeSlideBO setTextLines(List<HomeSlideTextBO> textLines) {
        this.textLines = textLines;
        return this;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public HomeSlideBO setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setCategoryBO(CategoryBO categoryBO) {
        this.categoryBO = categoryBO;
    }

    public CategoryBO getCategoryBO() {
        return categoryBO;
    }

    public HomeSlideBO setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public Float getImgProportion() {
        return imgProportion;
    }

    public HomeSlideBO setImgProportion(Float imgProportion) {
        this.imgProportion = imgProportion;
        return this;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTimestamp() {
        return timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is id, URL, category, proportion, text lines, timestamp. The Parcel
        // constructor reads in this exact order, so both must change together.
        dest.writeValue(this.categoryId);
        dest.writeString(this.imageUrl);
        dest.writeParcelable(this.categoryBO, flags);
        // writeValue keeps a null Float, where writeFloat would need a primitive.
        dest.writeValue(this.imgProportion);
        // writeTypedList records a null list distinctly, and createTypedArrayList then returns
        // null, not an empty list.
        dest.writeTypedList(this.textLines);
        dest.writeString(this.timestamp);
    }

    protected HomeSlideBO(Parcel in) {
        this.categoryId = (Long) in.readValue(Long.class.getClassLoader());
        this.imageUrl = in.readString();
        this.categoryBO = in.readParcelable(CategoryBO.class.getClassLoader());
        this.imgProportion = (Float) in.readValue(Float.class.getClassLoader());
        // Each element is rebuilt through HomeSlideTextBO.CREATOR, so that class must stay
        // Parcelable with a matching CREATOR.
        this.textLines = in.createTypedArrayList(HomeSlideTextBO.CREATOR);
        this.timestamp = in.readString();
    }

    public static final Parcelable.Creator<HomeSlideBO> CREATOR = new Parcelable.Creator<HomeSlideBO>() {
        @Override
        public HomeSlideBO createFromParcel(Parcel source) {
            return new HomeSlideBO(source);
        }

        @Override
        public HomeSlideBO[] newArray(int size) {
            return new HomeSlideBO[size];
        }
    };
}
