/*
 * Holds one colour of a product, filled from JSON (Gson maps the "sizes" key) and passed between
 * Android components through a Parcel. Identity rests on id alone: equals and hashCode read
 * nothing else, so getInstance can build a bare key that matches a fully loaded colour. Sizes are
 * looked up by sku in either the current or the original size list. writeToParcel and the Parcel
 * constructor must keep the same field order. joinLife is not among the parcelled fields, so it is
 * null after unparcelling.
 */
package es.braratra.elvatec.data.bo.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.bo.JoinLifeBO;
import es.braratra.elvatec.data.bo.composition.CompositionDataBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.util.ObjectUtilsObjects;

import java.util.List;

public class ColorBO implements Parcelable {

    public static final Creator<ColorBO> CREATOR = new Creator<ColorBO>() {
        @Override
        public ColorBO createFromParcel(Parcel in) {
            return new ColorBO(in);
        }

        @Override
        public ColorBO[] newArray(int size) {
            return new ColorBO[size];
        }
    };

    private String id;
    private String bundleId;
    private String name;
    private String modelHeigh;
    private String modelName;
    private String modelSize;
    private ImageBO image;
    private String additionalInfo;
    @SerializedName("sizes")
    private List<SizeBO> sizes;
    /**
     * Kept beside sizes and searched only by getOriginalSizeBySku; it is parcelled right after
     * sizes.
     */
    private List<SizeBO> originalSizes;
    private String defaultColor;
    private boolean isContinuity;
    private ProductBundleBO mBundleColorProduct;
    private List<CompositionDataBO> compositionData;
    private JoinLifeBO joinLife;

    /**
     * Only id is set, and equals uses id alone, so the result equals any ColorBO with that id; for
     * example, getInstance("12") equals a loaded colour whose id is "12".
     */
    public static ColorBO getInstance(String id){
        ColorBO color = new ColorBO();
        color.setId(id);
        return color;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModelHeigh() {
        return modelHeigh;
    }

    public void setModelHeigh(String modelHeigh) {
        this.modelHeigh = modelHeigh;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelSize() {
        return modelSize;
    }

    public void setModelSize(String modelSize) {
        this.modelSize = modelSize;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public ImageBO getImage() {
        return image;
    }

    public void setImage(ImageBO image) {
        this.image = image;
    }

    public List<SizeBO> getSizes() {
        return sizes;
    }

    public void setSizes(List<SizeBO> sizes) {
        this.sizes = sizes;
    }

    public List<SizeBO> getOriginalSizes() {
        return originalSizes;
    }

    public void setOriginalSizes(List<SizeBO> originalSizes) {
        this.originalSizes = originalSizes;
    }

    public String getDefaultColor() {
        return defaultColor;
    }

    public void setDefaultColor(String defaultColor) {
        this.defaultColor = defaultColor;
    }

    public boolean isContinuity() {
        return isContinuity;
    }

    public void setContinuity(boolean continuity) {
        isContinuity = continuity;
    }

    public ProductBundleBO getBundleColorProduct() {
        return mBundleColorProduct;
    }

    public void setBundleColorProduct(ProductBundleBO bundleColorProduct) {
        mBundleColorProduct = bundleColorProduct;
    }

    public List<CompositionDataBO> getCompositionData() {
        return compositionData;
    }

    public void setCompositionData(List<CompositionDataBO> compositionData) {
        this.compositionData = compositionData;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public boolean hasSizes(){
        return CollectionExtensions.isNotEmpty(this.sizes);
    }

    /**
     * Relies on getSizeBySku returning null when no entry in sizes matches; originalSizes is not
     * searched here.
     */
    public boolean containsSku(long sku){
        return getSizeBySku(sku) != null;
    }

    /**
     * Searches sizes with a predicate that compares each entry's sku to the argument through
     * areEqualNN; getOriginalSizeBySku does the same over originalSizes.
     */
    public SizeBO getSizeBySku(long sku) {
        return KotlinCompat.firstOrNull(this.sizes, bo -> ObjectUtilsObjects.areEqualNN(bo.getSku(), sku));
    }

    public SizeBO getOriginalSizeBySku(long sku) {
        return KotlinCompat.firstOrNull(this.originalSizes, bo -> ObjectUtilsObjects.areEqualNN(bo.getSku(), sku));
    }

    public JoinLifeBO getJoinLife() {
        return joinLife;
    }

    public void setJoinLife(JoinLifeBO joinLife) {
        this.joinLife = joinLife;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;

        ColorBO color = (ColorBO) o;

        // id must be non-null on this object before equals or hashCode is called, because both
        // dereference it directly. The other colour's id may be null, and then it simply compares
        // unequal.
        return id.equals(color.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * Copies field references, so the two colours share the same image and lists. bundleId,
     * isContinuity, the bundle product and joinLife are not copied and stay at their defaults
     * (null or false).
     */
    public ColorBO(ColorBO color) {
        this.id = color.id;
        this.name = color.name;
        modelHeigh = color.modelHeigh;
        modelName = color.modelName;
        modelSize = color.modelSize;
        image = color.image;
        additionalInfo = color.additionalInfo;
        sizes = color.sizes;
        originalSizes = color.originalSizes;
        defaultColor = color.defaultColor;
        compositionData = color.compositionData;
    }

    public ColorBO() {
    }

    @Override
    public String toString() {
        // For example, id "12" and name "Red" give "12 - Red", and a null name prints as "12 -
        // null".
        return this.id + " - " + this.name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in a fixed order that the Parcel constructor reads back one for one. Adding or
        // reordering a field here needs the same change there, or later values are read into the
        // wrong fields.
        dest.writeString(this.id);
        dest.writeString(this.bundleId);
        dest.writeString(this.name);
        dest.writeString(this.modelHeigh);
        dest.writeString(this.modelName);
        dest.writeString(this.modelSize);
        dest.writeParcelable(this.image, flags);
        dest.writeString(this.additionalInfo);
        dest.writeTypedList(this.sizes);
        dest.writeTypedList(this.originalSizes);
        dest.writeString(this.defaultColor);
        // The flag travels as a byte, 1 for true and 0 for false, and the reader maps any non-zero
        // byte back to true.
        dest.writeByte(this.isContinuity ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.mBundleColorProduct, flags);
        dest.writeTypedList(this.compositionData);
    }

    protected ColorBO(Parcel in) {
        this.id = in.readString();
        this.bundleId = in.readString();
        this.name = in.readString();
        this.modelHeigh = in.readString();
        this.modelName = in.readString();
        this.modelSize = in.readString();
        // Each nested Parcelable is read with its own class's loader, matching the writeParcelable
        // calls, and typed lists are rebuilt with the element type's CREATOR.
        this.image = in.readParcelable(ImageBO.class.getClassLoader());
        this.additionalInfo = in.readString();
        this.sizes = in.createTypedArrayList(SizeBO.CREATOR);
        this.originalSizes = in.createTypedArrayList(SizeBO.CREATOR);
        this.defaultColor = in.readString();
        this.isContinuity = in.readByte() != 0;
        this.mBundleColorProduct = in.readParcelable(ProductBundleBO.class.getClassLoader());
        this.compositionData = in.createTypedArrayList(CompositionDataBO.CREATOR);
    }
}
