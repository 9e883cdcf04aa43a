/*
 * Holds one catalog product as a mutable bean and offers three ways to duplicate it. The copy
 * constructor builds a new ProductDetailBO but shares every list. clone() copies fields shallowly.
 * The Parcel round trip rebuilds the object from the fields it wrote. The displayed color is
 * derived rather than stored: getCurrentColor looks up colorIdSelected among the detail's colors
 * and falls back to the first one. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order and format, because Parcel data carries no field names.
 */
package es.braratra.elvatec.data.bo.product;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import es.braratra.elvatec.constants.enums.ProductType;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.TagBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.Booleans;
import es.braratra.elvatec.util.product.ColorExtensions;

import java.util.Collections;
import java.util.List;

public class ProductBO implements Parcelable, Cloneable {

    /**
     * Constant id value marked as not valid; nothing in this class compares id against it.
     */
    public static final long INVALID_PRODUCT_ID = 0;
    /**
     * Codes for the section field, kept as strings so they compare directly with it; they match
     * the 1, 2 and 3 values documented on that field.
     */
    public static final String WOMEN_SECTION = "1";
    public static final String MEN_SECTION = "2";
    public static final String KIDS_SECTION = "3";

    public ProductBO() {
    }

    /**
     * Constructor copia.
     */
    public ProductBO(ProductBO from) {
        // Strings and boxed values are assigned directly and each list is assigned by reference,
        // so source and copy share the same list objects. Adding to a list through one shows up in
        // the other. Only productDetail gets its own copy below, so changes to the copy's detail
        // object leave the source's detail untouched.
        tagLabelValue = from.tagLabelValue;
        id = from.id;
        type = from.type;
        gridElemType = from.gridElemType;
        name = from.name;
        image = from.image;
        isBuyable = from.isBuyable;
        onSpecial = from.onSpecial;
        unitsLot = from.unitsLot;
        isTop = from.isTop;
        subFamily = from.subFamily;
        productType = from.productType;
        section = from.section;
        // A null detail stays null instead of being handed to the ProductDetailBO copy
        // constructor.
        if (from.productDetail != null) {
            productDetail = new ProductDetailBO(from.productDetail);
        }
        attributes = from.attributes;
        relatedCategories = from.relatedCategories;
        mBackSoon = from.mBackSoon;
        colorsForRelatedProducts = from.colorsForRelatedProducts;
        family = from.family;
        familyNameEn = from.familyNameEn;
        isSales = from.isSales;
        availabilityDate = from.availabilityDate;
        startDate = from.startDate;
        gridPosition = from.gridPosition;
        colorIdSelected = from.colorIdSelected;
        relationType = from.relationType;
        tags = from.tags;
        pathSelf = from.pathSelf;
        mHasAnyNoveltyRelatedCategory = from.hasAnyNoveltyRelatedCategory();
        mHasAtLeast1SizeWithStock = from.isHasAtLeast1SizeWithStock();
        mField5 = from.mField5;
        isPhotoRetouched = from.isPhotoRetouched;
        micrositeProcedenceName = from.micrositeProcedenceName;
        subFamilyNameEN = from.subFamilyNameEN;
        sectionNameEN = from.sectionNameEN;
    }

    /**
     * Public as well as exposed through its getter and setter; it is the first value written to
     * and read from a Parcel.
     */
    public String tagLabelValue;

    private Long id;

    private ProductType type;

    private String gridElemType;

    private String name;

    private String nameEn;

    private ImageBO image;

    /**
     * These boxed flags may be null while the object is built in memory. After a Parcel round trip
     * isBuyable, onSpecial and isSales are never null, because the reader turns each stored byte
     * into true or false.
     */
    private Boolean isBuyable;

    private Boolean onSpecial;

    private Integer unitsLot;

    private Integer isTop;

    private String subFamily;

    private String subFamilyName;

    private String subFamilyNameEN;

    private String familyName;

    private String productType;

    /**
     * Valores 1-Femenino 2-Masculino 3-Kids
     */
    private String section;

    private String sectionName;

    private String sectionNameEN;

    /**
     * Protected so subclasses can reach it directly. The derived accessors for colors, reference,
     * prices and season read from it and treat null as no detail; hasRelatedProductFor does not.
     */
    protected ProductDetailBO productDetail;

    private List<AttributeBO> attributes;

    private List<CategoryBO> relatedCategories;

    private boolean mHasAnyNoveltyRelatedCategory;

    /**
     * Starts false and changes only through its setter, the copy constructor or the Parcel
     * constructor.
     */
    private boolean mHasAtLeast1SizeWithStock = false;

    private boolean mBackSoon;

    private List<ColorBO> colorsForRelatedProducts;

    private String family;

    private String familyNameEn;

    private Boolean isSales;

    private String availabilityDate;

    private String startDate;

    private int gridPosition;

    /**
     * Color id set from outside; getCurrentColor prefers it when it matches one of the detail's
     * colors. getCurrentColorId returns it unchanged when the product has no colors. It has a
     * setter but no getter here.
     */
    protected String colorIdSelected;

    private String relationType;

    private List<TagBO> tags;

    private String pathSelf;

    private String mField5;

    private boolean isPhotoRetouched = false;

    public String getField5() {
        return mField5;
    }

    public void setField5(String field5) {
        mField5 = field5;
    }

    /**
     * Only null counts as empty; an empty string is reported as present.
     */
    public boolean isEmptyField5() {
        return mField5 == null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public ProductType getType() {
        return type;
    }

    public void setType(ProductType type) {
        this.type = type;
    }

    public String getGridElemType() {
        return gridElemType;
    }

    public void setGridElemType(String gridElemType) {
        this.gridElemType = gridElemType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    /**
     * Returns name, not nameEn, so it gives the same value as getName.
     */
    public String getI18Name() {
        return name;
    }

    public String getTagLabelValue() {
        return tagLabelValue;
    }

    public void setTagLabelValue(String tagLabelValue) {
        this.tagLabelValue = tagLabelValue;
    }

    public ImageBO getImage() {
        return image;
    }

    public void setImage(ImageBO image) {
        this.image = image;
    }

    public Boolean getBuyable() {
        return isBuyable;
    }

    public void setBuyable(Boolean buyable) {
        isBuyable = buyable;
    }

    public Boolean getOnSpecial() {
        return onSpecial;
    }

    public void setOnSpecial(Boolean onSpecial) {
        this.onSpecial = onSpecial;
    }

    public Integer getUnitsLot() {
        return unitsLot;
    }

    public void setUnitsLot(Integer unitsLot) {
        this.unitsLot = unitsLot;
    }

    public Integer getIsTop() {
        return isTop;
    }

    public void setIsTop(Integer isTop) {
        this.isTop = isTop;
    }

    public String getSubFamily() {
        return subFamily;
    }

    public void setSubFamily(String subFamily) {
        this.subFamily = subFamily;
    }

    public String getSubFamilyName() {
        return subFamilyName;
    }

    public void setSubFamilyName(String subFamilyName) {
        this.subFamilyName = subFamilyName;
    }

    public String getSubFamilyNameEN() {
        return subFamilyNameEN;
    }

    public void setSubFamilyNameEN(String subFamilyNameEN) {
        this.subFamilyNameEN = subFamilyNameEN;
    }

    public String getFamilyNameEn() {
        return familyNameEn;
    }

    public void setFamilyNameEn(String familyNameEn) {
        this.familyNameEn = familyNameEn;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSectionNameEN() {
        return sectionNameEN;
    }

    public void setSectionNameEN(String sectionNameEN) {
        this.sectionNameEN = sectionNameEN;
    }

    public ProductDetailBO getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(ProductDetailBO productDetail) {
        this.productDetail = productDetail;
    }

    public List<ColorBO> getColorsForRelatedProducts() {
        return colorsForRelatedProducts;
    }

    public void setColorsForRelatedProducts(List<ColorBO> colorsForRelatedProducts) {
        this.colorsForRelatedProducts = colorsForRelatedProducts;
    }

    public List<AttributeBO> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<AttributeBO> attributes) {
        this.attributes = attributes;
    }

    public List<CategoryBO> getRelatedCategories() {
        return relatedCategories;
    }

    public void setRelatedCategories(List<CategoryBO> relatedCategories) {
        this.relatedCategories = relatedCategories;
    }

    public boolean hasAnyNoveltyRelatedCategory() {
        return mHasAnyNoveltyRelatedCategory;
    }

    public void setHasAnyNoveltyRelatedCategory(boolean has) {
        mHasAnyNoveltyRelatedCategory = has;
    }

    public boolean isHasAtLeast1SizeWithStock() {
        return mHasAtLeast1SizeWithStock;
    }

    public void setHasAtLeast1SizeWithStock(boolean hasAtLeast1SizeWithStock) {
        mHasAtLeast1SizeWithStock = hasAtLeast1SizeWithStock;
    }

    public boolean isBackSoon() {
        return mBackSoon;
    }

    public void setBackSoon(boolean mBackSoon) {
        this.mBackSoon = mBackSoon;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public Boolean isSales() {
        return isSales;
    }

    public void setSales(Boolean sales) {
        isSales = sales;
    }

    public int getGridPosition() {
        return gridPosition;
    }

    public void setGridPosition(int gridPosition) {
        this.gridPosition = gridPosition;
    }

    public void setColorIdSelected(String colorIdSelected) {
        this.colorIdSelected = colorIdSelected;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public List<TagBO> getTags() {
        return tags;
    }

    public void setTags(List<TagBO> tags) {
        this.tags = tags;
    }

    public String getPathSelf() {
        return pathSelf;
    }

    public void setPathSelf(String pathSelf) {
        this.pathSelf = pathSelf;
    }

    public boolean isPhotoRetouched() {
        return isPhotoRetouched;
    }

    public void setPhotoRetouched(boolean photoRetouched) {
        isPhotoRetouched = photoRetouched;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    /**
     * Starts as an empty string, but the Parcel constructor can set it to null if null was
     * written.
     */
    private String micrositeProcedenceName = "";

    public void setMicrositeProcedenceName(String micrositeProcedenceName) {
        this.micrositeProcedenceName = micrositeProcedenceName;
    }

    public String getMicrositeProcedenceName() {
        return micrositeProcedenceName;
    }

    public String getDetailReference() {
        // Prefers the detail's reference and falls back to its display reference only when
        // reference is null, so an empty reference is still returned. Gives null when there is no
        // detail.
        return productDetail == null ? null : productDetail.getReference() != null ? productDetail.getReference() : productDetail.getDisplayReference();
    }

    /**
     * Returns null both when there is no detail and when the detail has no min price, so callers
     * can't tell the two cases apart.
     */
    public Float getDetailMinPrice() {
        Float ret = null;
        if (productDetail != null && productDetail.getMinPrice() != null) {
            ret = productDetail.getMinPrice();
        }
        return ret;
    }

    public void setAvailabilityDate(String availabilityDate) {
        this.availabilityDate = availabilityDate;
    }

    public String getAvailabilityDate() {
        return availabilityDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Returns an empty string rather than null when no current color resolves, which happens only
     * when the product has no colors.
     */
    public String getCurrentColorName() {
        ColorBO currentColorBO = this.getCurrentColor();
        if (currentColorBO != null) {
            return currentColorBO.getName();
        }
        return "";
    }

    public String getCurrentColorId() {
        ColorBO currentColorBO = this.getCurrentColor();
        // Falls back to colorIdSelected only when the product has no colors, since getCurrentColor
        // otherwise returns at least the first color. In that fallback the result can be null.
        return currentColorBO != null ? currentColorBO.getId() : colorIdSelected;
    }

    /**
     * Resolves in two steps: look up colorIdSelected in the detail's color list, and if that
     * yields nothing, use the first color. Example: with colors [A, B], colorIdSelected B gives B.
     * An unset id, or one matching neither color, gives A. No colors at all gives null.
     */
    public ColorBO getCurrentColor() {
        if (hasColors()) {
            List<ColorBO> colors = getProductColors();
            ColorBO selectedColor = null;
            // TextUtils.isEmpty covers both null and the empty string, so no lookup is made for an
            // unset selection.
            if (!TextUtils.isEmpty(colorIdSelected)) {
                selectedColor = ColorExtensions.findColorById(colors, colorIdSelected);
            }
            return selectedColor != null ? selectedColor : getDefaultColor();
        }
        return null;
    }

    public ColorBO getDefaultColor() {
        // First entry of the detail's color list; the hasColors check guarantees that index 0
        // exists.
        return hasColors() ? getProductColors().get(0) : null;
    }

    public List<ColorBO> getProductColors() {
        // Returns whatever the detail's getColors gives, or Collections.emptyList when there are
        // none. That empty list rejects modification.
        if (hasColors()) {
            return getProductDetail().getColors();
        }
        return Collections.emptyList();
    }

    public boolean hasColors() {
        // True only with a detail whose color list is non-empty; each color accessor above is
        // gated on this check.
        return getProductDetail() != null && CollectionExtensions.isNotEmpty(getProductDetail().getColors());
    }

    public boolean hasMinOldPrice() {
        return productDetail != null && productDetail.getMinOldPrice() != null;
    }

    public boolean hasRelatedProductFor(String relatedType, String colorId) {
        // Unlike the other detail accessors, this one has no null check, so callers must only use
        // it once productDetail is set.
        return productDetail.hasRelatedProductFor(relatedType, colorId);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies every field as it is, so the clone shares productDetail and all
        // lists with the source. The copy constructor, by contrast, builds a new ProductDetailBO.
        return super.clone();
    }

    @Override
    public String toString() {
        // Shows only id and name; no other field appears in the text.
        return "ProductBO{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }

    public String getSeason() {
        // When the reference contains a dash, returns the second dash-separated piece; for
        // example, reference "AB-S1-07" gives "S1". A reference without a dash, including an empty
        // one, is returned whole. No detail or a null reference gives an empty string.
        return productDetail != null && productDetail.getReference() != null ? (!TextUtils.isEmpty(productDetail.getReference()) && productDetail.getReference().contains("-")) ? productDetail.getReference().split("-")[1]
                : productDetail.getReference() : "";
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format. The Parcel constructor reads in exactly
        // this sequence, so any field added, removed or moved must change both places together.
        dest.writeString(this.tagLabelValue);
        // writeValue records the value's type along with it, so a null id survives the trip and
        // comes back as null.
        dest.writeValue(this.id);
        // The enum is stored as its ordinal, with -1 for null. Reordering the ProductType
        // constants changes which constant a stored ordinal maps to on read.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.gridElemType);
        dest.writeString(this.name);
        dest.writeParcelable(this.image, flags);
        // The boxed Boolean is stored as one byte through Booleans.toPrimitive. The reader
        // compares that byte with 1, so the value always comes back as a non-null Boolean.
        dest.writeByte(Booleans.toPrimitive(isBuyable) ? (byte) 1 : (byte) 0);
        dest.writeByte(Booleans.toPrimitive(onSpecial) ? (byte) 1 : (byte) 0);
        dest.writeValue(this.unitsLot);
        dest.writeValue(this.isTop);
        dest.writeString(this.subFamily);
        dest.writeString(this.subFamilyNameEN);
        dest.writeString(this.productType);
        dest.writeString(this.section);
        dest.writeString(this.sectionNameEN);
        // Nested parcelable detail; its own writeToParcel decides its layout inside this Parcel.
        dest.writeParcelable(this.productDetail, flags);
        // Each writeTypedList here pairs with a createTypedArrayList call in the reader, which
        // rebuilds the items with the element type's CREATOR.
        dest.writeTypedList(this.attributes);
        dest.writeTypedList(this.relatedCategories);
        dest.writeByte(this.mBackSoon ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.colorsForRelatedProducts);
        dest.writeString(this.availabilityDate);
        dest.writeString(this.startDate);
        dest.writeString(this.family);
        dest.writeString(this.familyNameEn);
        dest.writeByte(Booleans.toPrimitive(isSales) ? (byte) 1 : (byte) 0);
        dest.writeInt(this.gridPosition);
        dest.writeString(this.colorIdSelected);
        dest.writeString(this.relationType);
        dest.writeTypedList(this.tags);
        dest.writeString(this.pathSelf);
        // Both flags are written straight from their fields, so their values pass through
        // unchanged.
        dest.writeByte(this.mHasAnyNoveltyRelatedCategory ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mHasAtLeast1SizeWithStock ? (byte) 1 : (byte) 0);
        dest.writeString(this.mField5);
        dest.writeByte(this.isPhotoRetouched ? (byte) 1 : (byte) 0);
        dest.writeString(this.micrositeProcedenceName);
    }

    /**
     * Rebuilds a product by reading the fields in the order writeToParcel wrote them; CREATOR
     * calls it. Being protected, it is also reachable from subclasses and from this package.
     */
    protected ProductBO(Parcel in) {
        this.tagLabelValue = in.readString();
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        int tmpType = in.readInt();
        // Example: a stored 2 gives ProductType.values()[2], and a stored -1 gives null.
        this.type = tmpType == -1 ? null : ProductType.values()[tmpType];
        this.gridElemType = in.readString();
        this.name = in.readString();
        this.image = in.readParcelable(ImageBO.class.getClassLoader());
        // Comparing with 1 turns each stored byte into a definite true or false, so these boxed
        // fields lose any null they held before writing.
        this.isBuyable = in.readByte() == 1;
        this.onSpecial = in.readByte() == 1;
        this.unitsLot = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isTop = (Integer) in.readValue(Integer.class.getClassLoader());
        this.subFamily = in.readString();
        this.subFamilyNameEN = in.readString();
        this.productType = in.readString();
        this.section = in.readString();
        this.sectionNameEN = in.readString();
        this.productDetail = in.readParcelable(ProductDetailBO.class.getClassLoader());
        // A list written as null comes back as null. Otherwise a new ArrayList is built from each
        // element's CREATOR, so the rebuilt product shares no list with the written one.
        this.attributes = in.createTypedArrayList(AttributeBO.CREATOR);
        this.relatedCategories = in.createTypedArrayList(CategoryBO.CREATOR);
        this.mBackSoon = in.readByte() != 0;
        this.colorsForRelatedProducts = in.createTypedArrayList(ColorBO.CREATOR);
        this.availabilityDate = in.readString();
        this.startDate = in.readString();
        this.family = in.readString();
        this.familyNameEn = in.readString();
        this.isSales = in.readByte() == 1;
        this.gridPosition = in.readInt();
        this.colorIdSelected = in.readString();
        this.relationType = in.readString();
        this.tags = in.createTypedArrayList(TagBO.CREATOR);
        this.pathSelf = in.readString();
        this.mHasAnyNoveltyRelatedCategory = in.readByte() != 0;
        this.mHasAtLeast1SizeWithStock = in.readByte() != 0;
        this.mField5 = in.readString();
        this.isPhotoRetouched = in.readByte() != 0;
        this.micrositeProcedenceName = in.readString();
    }

    /**
     * Lets Android rebuild a ProductBO from a Parcel through the protected constructor and
     * allocate arrays of the right type.
     */
    public static final Parcelable.Creator<ProductBO> CREATOR = new Parcelable.Creator<ProductBO>() {
        @Override
        public ProductBO createFromParcel(Parcel source) {
            return new ProductBO(source);
        }

        @Override
        public ProductBO[] newArray(int size) {
            return new ProductBO[size];
        }
    };
}
