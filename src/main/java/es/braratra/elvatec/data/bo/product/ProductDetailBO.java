/*
 * Holds the detail of one product, with Gson filling its fields from JSON and Android flattening
 * it into a Parcel. Beyond plain accessors, it derives price bounds by scanning only the first
 * color's sizes. It finds a size by SKU across all colors, and it asks its RelatedElementBO list
 * whether any related element of another type has items for a color. Each find*Price scan first
 * checks that colors and the first color's sizes are non-empty, so colors.get(0) is only reached
 * on a non-empty list. writeToParcel and the Parcel constructor must keep one field order, and the
 * copy constructor shares list references with its source.
 */
package es.braratra.elvatec.data.bo.product;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.bo.composition.CompositionBO;
import es.braratra.elvatec.data.bo.composition.CompositionByZoneBO;
import es.braratra.elvatec.data.bo.composition.CompositionDataBO;
import es.braratra.elvatec.data.bo.composition.CompositionDetailBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailBO implements Parcelable {
    private String description;
    private String longDescription;
    private String reference;
    private String displayReference;
    private List<CompositionDataBO> compositionData;
    private List<CompositionByZoneBO> compositionByZone;
    private List<CareBO> care;
    private Integer xmediaDefaultSet;
    private List<XMediaInfoBO> xmedia;
    /**
     * Gson reads the JSON key colors into this field; the first entry's sizes feed every
     * find*Price method, and all entries are searched by the SKU lookups.
     */
    @SerializedName("colors")
    private List<ColorBO> colors;
    /**
     * These four stored prices are separate from the find*Price results: their getters return only
     * what a setter, the copy constructor or the Parcel put here, never a value derived from the
     * sizes.
     */
    private Float minPrice;
    private Float maxPrice;
    private Float minOldPrice;
    private Float maxOldPrice;
    private Integer percentDiscount;
    private List<ProductBundleBO> relatedProducts;
    private List<RelatedElementBO> relatedElements;
    private String defaultImageType;
    private List<SizeDimensionBO> dimensions;
    private boolean isSales;
    private int mPao;
    private String joinLife;
    /**
     * Plain flag kept through both the Parcel round trip and the copy constructor; nothing in this
     * class sets it besides setRelatedLoaded.
     */
    private boolean relatedLoaded;
    private List<CompositionBO> mIngredients;
    private List<CompositionBO> mWarnings;
    private String additionalInfo;
    private int pack;
    private List<PromotionProductBO> promotions;
    private FamilyInfoBO familyInfoBO;
    private SubFamilyInfoBO subFamilyInfoBO;
    private MeasurementUnitBO measurementUnitBO;
    private String capacity;
    private CompositionDetailBO compositionDetail;

    /**
     * Leaves every field at its default: null for objects and lists, false for booleans and 0 for
     * ints.
     */
    public ProductDetailBO() {
    }

    public MeasurementUnitBO getMeasurementUnitBO() {
        return measurementUnitBO;
    }

    public int getPack() {
        return pack;
    }

    public void setPack(int pack) {
        this.pack = pack;
    }

    public void setMeasurementUnitBO(MeasurementUnitBO measurementUnitBO) {
        this.measurementUnitBO = measurementUnitBO;
    }

    public String getJoinLife() {
        return joinLife;
    }

    public void setJoinLife(String joinLife) {
        this.joinLife = joinLife;
    }

    public List<RelatedElementBO> getRelatedElements() {
        return relatedElements;
    }

    public void setRelatedElements(List<RelatedElementBO> relatedElements) {
        this.relatedElements = relatedElements;
    }

    /**
     * Checks whether there is a related element with a non-null type other than the given one
     * that has specific items for the selected color or default items.
     *
     * @return True if such a related element exists.
     */
    public boolean hasRelatedProductFor(String type, String selectedColor) {
        // With no related elements at all, there is nothing to match, so the answer is false
        // rather than an exception.
        if (relatedElements == null) {
            return false;
        }

        for (RelatedElementBO element : relatedElements) {
            String relType = element.getRelType();
            // An element is skipped when its type is null or equals the given type; if type itself
            // is null, equals returns false, so only null-typed elements are skipped.
            if (relType == null || relType.equals(type)) {
                continue;
            }
            // Returns on the first qualifying element; for example, with types A and B and type A
            // given, only B is checked.
            if (element.hasSpecificItemsForColorOrDefaultItems(selectedColor)) {
                return true;
            }
        }
        return false;
    }

    public List<ProductBundleBO> getRelatedProducts() {
        // The empty list is stored, not just returned, so a caller that adds to it sees those
        // items on the next call.
        if (relatedProducts == null) {
            relatedProducts = new ArrayList<>();
        }

        return relatedProducts;
    }

    public void setRelatedProducts(List<ProductBundleBO> relatedProducts) {
        // A null argument is ignored, so once a list is set, this setter cannot reset the field to
        // null.
        if (relatedProducts != null) {
            this.relatedProducts = relatedProducts;
        }
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getDisplayReference() {
        return displayReference;
    }

    public void setDisplayReference(String displayReference) {
        this.displayReference = displayReference;
    }

    public boolean isSales() {
        return isSales;
    }

    public void setSales(boolean sales) {
        isSales = sales;
    }

    public List<SizeDimensionBO> getDimensions() {
        return dimensions;
    }

    public void setDimensions(List<SizeDimensionBO> dimensions) {
        this.dimensions = dimensions;
    }

    public List<ColorBO> getColors() {
        return colors;
    }

    public void setColors(List<ColorBO> colors) {
        this.colors = colors;
    }

    public List<CompositionBO> getIngredients() {
        return mIngredients;
    }

    public void setIngredients(List<CompositionBO> ingredients) {
        mIngredients = ingredients;
    }

    public List<CompositionBO> getWarnings() {
        return mWarnings;
    }

    public void setWarnings(List<CompositionBO> warnings) {
        mWarnings = warnings;
    }

    public int getPao() {
        return mPao;
    }

    public void setPao(int pao) {
        mPao = pao;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    /**
     * Example: first-color sizes priced 10, null and 7.5 give 7.5; with no colors or no sizes in
     * the first color the result is null.
     */
    public Float findMinPrice() {
        Float price, minPrice = null;

        if (hasColoursAndSizes()) {
            // Only the first color is scanned; sizes of other colors never affect the bound.
            final List<SizeBO> sizes = colors.get(0).getSizes();
            for (SizeBO size : sizes) {
                // A null size or a size without a price yields null here and is skipped by the
                // check below.
                price = size != null && size.getPrice() != null ? Float.valueOf(size.getPrice()) : null;
                // Strict comparison keeps the first of equal minimum prices; the value is the same
                // either way.
                if (price != null && (minPrice == null || minPrice > price)) {
                    minPrice = price;
                }
            }
        }

        return minPrice;
    }

    /**
     * Example: first-color sizes priced 10, 12 and 12 give 12; null sizes and null prices are
     * skipped, and an empty scan returns null.
     */
    public Float findMaxPrice() {
        Float price, maxPrice = null;

        if (hasColoursAndSizes()) {
            final List<SizeBO> sizes = colors.get(0).getSizes();
            for (SizeBO size : sizes) {

                price = size != null && size.getPrice() != null ? Float.valueOf(size.getPrice()) : null;
                // The <= comparison lets a later equal price replace the current maximum, which
                // leaves the value unchanged.
                if (price != null && (maxPrice == null || maxPrice <= price)) {
                    maxPrice = price;
                }
            }
        }
        return maxPrice;
    }

    public Integer getPercentDiscount() {
        return percentDiscount;
    }

    public void setPercentDiscount(Integer percentDiscount) {
        this.percentDiscount = percentDiscount;
    }

    public void setMinPrice(Float minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(Float maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMaxOldPrice(Float maxOldPrice) {
        this.maxOldPrice = maxOldPrice;
    }

    public Float getMinPrice() {
        return minPrice;
    }

    public Float getMaxPrice() {
        return maxPrice;
    }

    public Float getMaxOldPrice() {
        return maxOldPrice;
    }

    /**
     * Lowest old price among the first color's sizes; sizes without an old price are skipped, so
     * the result is null when none has one.
     */
    public Float findMinOldPrice() {
        Float oldPrice, minOldPrice = null;

        if (hasColoursAndSizes()) {
            final List<SizeBO> sizes = colors.get(0).getSizes();
            for (SizeBO size : sizes) {
                // TextUtils.isEmpty treats both null and an empty string as missing, which keeps
                // Float.valueOf from receiving either.
                if (size == null || TextUtils.isEmpty(size.getOldPrice())) {
                    continue;
                }
                // A non-numeric old price string makes Float.valueOf throw NumberFormatException,
                // which this method does not catch.
                oldPrice = Float.valueOf(size.getOldPrice());
                if (minOldPrice == null || minOldPrice > oldPrice) {
                    minOldPrice = oldPrice;
                }
            }
        }
        return minOldPrice;
    }

    public Float findMaxOldPrice() {
        Float oldPrice, maxOldPrice = null;

        // This inline check is the same test hasColoursAndSizes makes, since hasColours reads
        // colors through its getter.
        if (hasColours() && CollectionExtensions.isNotEmpty(colors.get(0).getSizes())) {
            final List<SizeBO> sizes = colors.get(0).getSizes();
            for (SizeBO size : sizes) {
                if (size == null || TextUtils.isEmpty(size.getOldPrice())) {
                    continue;
                }
                oldPrice = Float.valueOf(size.getOldPrice());
                if (maxOldPrice == null || maxOldPrice <= oldPrice) {
                    maxOldPrice = oldPrice;
                }
            }
        }
        return maxOldPrice;
    }

    public void setMinOldPrice(Float minOldPrice) {
        this.minOldPrice = minOldPrice;
    }

    public Float getMinOldPrice() {
        return minOldPrice;
    }

    public List<CompositionDataBO> getCompositionData() {
        return compositionData;
    }

    public void setCompositionData(List<CompositionDataBO> compositionData) {
        this.compositionData = compositionData;
    }

    public List<CompositionByZoneBO> getCompositionByZone() {
        return compositionByZone;
    }

    public void setCompositionByZone(List<CompositionByZoneBO> compositionByZone) {
        this.compositionByZone = compositionByZone;
    }

    public List<CareBO> getCare() {
        return care;
    }

    public void setCare(List<CareBO> care) {
        this.care = care;
    }

    public Integer getXmediaDefaultSet() {
        return xmediaDefaultSet;
    }

    public void setXmediaDefaultSet(Integer xmediaDefaultSet) {
        this.xmediaDefaultSet = xmediaDefaultSet;
    }

    public List<XMediaInfoBO> getXmedia() {
        // As with getRelatedProducts, the new empty list is stored, and a later setXmedia(null)
        // just makes the next call create another one.
        if (xmedia == null) {
            xmedia = new ArrayList<>();
        }
        return xmedia;
    }

    public void setXmedia(List<XMediaInfoBO> xmedia) {
        this.xmedia = xmedia;
    }

    public String getDefaultImageType() {
        return defaultImageType;
    }

    public void setDefaultImageType(String defaultImageType) {
        this.defaultImageType = defaultImageType;
    }

    /**
     * Unlike hasColours, this reads the field directly and asks for two or more entries.
     */
    public boolean hasSeveralColours() {
        return CollectionExtensions.hasAtLeast(this.colors, 2);
    }

    public boolean hasColours() {
        return CollectionExtensions.isNotEmpty(getColors());
    }

    /**
     * Colors are searched in list order and the first color returning a non-null size wins; null
     * when there are no colors or no match.
     */
    public SizeBO getSizeBySku(long sku) {
        SizeBO size;
        if (hasColours()) {
            for (ColorBO colorBO : colors) {
                if ((size = colorBO.getSizeBySku(sku)) != null) {
                    return size;
                }
            }
        }

        return null;
    }

    /**
     * Same search order as getSizeBySku, but asks each color for its original size by SKU.
     */
    public SizeBO getOriginalSizeBySku(long sku) {
        SizeBO originalSize;
        if (hasColours()) {
            for (ColorBO colorBO : colors) {
                if ((originalSize = colorBO.getOriginalSizeBySku(sku)) != null) {
                    return originalSize;
                }
            }
        }

        return null;
    }

    public boolean isRelatedLoaded() {
        return relatedLoaded;
    }

    public void setRelatedLoaded(boolean loaded) {
        this.relatedLoaded = loaded;
    }

    public void setSubFamilyInfo(SubFamilyInfoBO subFamilyInfoBO) {
        this.subFamilyInfoBO = subFamilyInfoBO;
    }

    public SubFamilyInfoBO getSubFamilyInfo() {
        return this.subFamilyInfoBO;
    }

    public FamilyInfoBO getFamilyInfoBO() {
        return familyInfoBO;
    }

    public void setFamilyInfoBO(FamilyInfoBO familyInfoBO) {
        this.familyInfoBO = familyInfoBO;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public CompositionDetailBO getCompositionDetail() {
        return compositionDetail;
    }

    public void setCompositionDetail(CompositionDetailBO compositionDetail) {
        this.compositionDetail = compositionDetail;
    }

    public List<PromotionProductBO> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<PromotionProductBO> promotions) {
        this.promotions = promotions;
    }

    /**
     * Assigns references, so lists and nested objects are shared with the source: adding to one
     * instance's colors list changes the other's.
     */
    public ProductDetailBO(ProductDetailBO productDetail) {
        this.description = productDetail.description;
        this.longDescription = productDetail.longDescription;
        this.reference = productDetail.reference;
        this.displayReference = productDetail.displayReference;
        this.compositionData = productDetail.compositionData;
        this.compositionByZone = productDetail.getCompositionByZone();
        this.care = productDetail.care;
        this.xmedia = productDetail.xmedia;
        this.xmediaDefaultSet = productDetail.xmediaDefaultSet;
        this.colors = productDetail.colors;
        this.minPrice = productDetail.minPrice;
        this.minOldPrice = productDetail.minOldPrice;
        this.relatedProducts = productDetail.relatedProducts;
        this.relatedElements = productDetail.relatedElements;
        this.defaultImageType = productDetail.defaultImageType;
        this.dimensions = productDetail.dimensions;
        this.joinLife = productDetail.joinLife;
        this.relatedLoaded = productDetail.relatedLoaded;
        this.additionalInfo = productDetail.additionalInfo;
        this.familyInfoBO = productDetail.familyInfoBO;
        this.subFamilyInfoBO = productDetail.subFamilyInfoBO;
        this.measurementUnitBO = productDetail.measurementUnitBO;
        this.capacity = productDetail.capacity;
        this.compositionDetail = productDetail.compositionDetail;
        this.promotions = productDetail.promotions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        dest.writeString(this.longDescription);
        dest.writeString(this.reference);
        dest.writeString(this.displayReference);
        // writeTypedList accepts a null list, and createTypedArrayList then recreates it as null.
        dest.writeTypedList(this.compositionData);
        dest.writeTypedList(this.compositionByZone);
        dest.writeTypedList(this.care);
        dest.writeTypedList(this.colors);
        // writeValue tags the type, so a null boxed price survives the round trip as null rather
        // than as 0.
        dest.writeValue(this.minPrice);
        dest.writeValue(this.maxPrice);
        dest.writeValue(this.minOldPrice);
        dest.writeValue(this.maxOldPrice);
        dest.writeValue(this.percentDiscount);
        dest.writeString(this.defaultImageType);
        dest.writeTypedList(this.relatedProducts);
        dest.writeTypedList(this.relatedElements);
        dest.writeTypedList(this.dimensions);
        // Booleans are stored as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isSales ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.mIngredients);
        dest.writeTypedList(this.mWarnings);
        dest.writeInt(this.mPao);
        dest.writeString(this.joinLife);
        dest.writeByte(this.relatedLoaded ? (byte) 1 : (byte) 0);
        dest.writeString(this.additionalInfo);
        dest.writeTypedList(this.promotions);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them.
     */
    protected ProductDetailBO(Parcel in) {
        this.description = in.readString();
        this.longDescription = in.readString();
        this.reference = in.readString();
        this.displayReference = in.readString();
        this.compositionData = in.createTypedArrayList(CompositionDataBO.CREATOR);
        this.compositionByZone = in.createTypedArrayList(CompositionByZoneBO.CREATOR);
        this.care = in.createTypedArrayList(CareBO.CREATOR);
        this.colors = in.createTypedArrayList(ColorBO.CREATOR);
        this.minPrice = (Float) in.readValue(Float.class.getClassLoader());
        this.maxPrice = (Float) in.readValue(Float.class.getClassLoader());
        this.minOldPrice = (Float) in.readValue(Float.class.getClassLoader());
        this.maxOldPrice = (Float) in.readValue(Float.class.getClassLoader());
        this.percentDiscount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.defaultImageType = in.readString();
        this.relatedProducts = in.createTypedArrayList(ProductBundleBO.CREATOR);
        this.relatedElements = in.createTypedArrayList(RelatedElementBO.CREATOR);
        this.dimensions = in.createTypedArrayList(SizeDimensionBO.CREATOR);
        // Any non-zero byte reads as true, matching the 1 written for true.
        this.isSales = in.readByte() != 0;
        this.mIngredients = in.createTypedArrayList(CompositionBO.CREATOR);
        this.mWarnings = in.createTypedArrayList(CompositionBO.CREATOR);
        this.mPao = in.readInt();
        this.joinLife = in.readString();
        this.relatedLoaded = in.readByte() != 0;
        this.additionalInfo = in.readString();
        this.promotions = in.createTypedArrayList(PromotionProductBO.CREATOR);
    }

    /**
     * Android uses this creator to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<ProductDetailBO> CREATOR = new Creator<ProductDetailBO>() {
        public ProductDetailBO createFromParcel(Parcel source) {
            return new ProductDetailBO(source);
        }

        public ProductDetailBO[] newArray(int size) {
            return new ProductDetailBO[size];
        }
    };

    /**
     * The && short-circuits, so colors.get(0) only runs when the list is non-empty.
     */
    private boolean hasColoursAndSizes() {
        return CollectionExtensions.isNotEmpty(colors) && CollectionExtensions.isNotEmpty(colors.get(0).getSizes());
    }
}
