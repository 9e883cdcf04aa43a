/*
 * Mutable record of a viewed product: its references, names, image, colour choice, current and old
 * price, the date it was seen, catalogue grouping codes and a few flags. Everything goes through
 * plain getters and setters with no validation. Only two methods derive anything:
 * getAnalyticsReference chooses between the two reference strings, and hasPriceOld reports whether
 * an old price was set. Some primitive fields are reached through boxed accessors, so callers must
 * not pass null to those setters.
 */
package es.braratra.elvatec.data.bo;

import java.util.Date;

public class RecentProductBO {

    /**
     * Primitive, so an id that was never set reads back as 0 through getId. setId unboxes its Long
     * argument, so passing null throws NullPointerException.
     */
    private long mId;

    private String productDetailReference;

    private String productDetailDisplayReference;

    private String productDetailDescription;

    private Long mCategoryId;

    private String mName;

    private String nameEn;

    private String mImageUrl;

    /**
     * Primitive like mId: it defaults to false, and setHasSeveralColors unboxes its Boolean, so a
     * null argument throws NullPointerException.
     */
    private boolean hasSeveralColors;

    private String selectedColor;

    /**
     * Boxed, so null means no price was set; hasPriceOld relies on the same convention for
     * mPriceOld.
     */
    private Float mPrice;

    private Float mPriceOld;

    /**
     * Held by reference: the getter and setter pass the same Date object around, so changing that
     * object elsewhere also changes this record.
     */
    private Date mSeenDate;

    private String section;

    private String family;

    private String subfamily;

    private String familyCode;

    private String familyName;

    private String subFamilyCode;

    private String subFamilyName;

    /**
     * Defaults to 0 until setGridPosition is called; nothing here checks the range.
     */
    private int gridPosition;

    private String pathSelf;

    private boolean onSpecial;

    /**
     * Defaults to 0 when never set.
     */
    private long uniqueSizeSku;

    private String style;

    private String productType;

    private String photoType;

    private String partNumber;

    private boolean isCustomizable;

    /**
     * Constructor By Default
     */
    public RecentProductBO() {
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        this.mId = id;
    }

    public String getProductDetailDisplayReference() {
        return productDetailDisplayReference;
    }

    public void setProductDetailDisplayReference(String productDetailDisplayReference) {
        this.productDetailDisplayReference = productDetailDisplayReference;
    }

    public String getProductDetailReference() {
        return productDetailReference;
    }

    public void setProductDetailReference(String productDetailReference) {
        this.productDetailReference = productDetailReference;
    }

    public String getProductDetailDescription() {
        return productDetailDescription;
    }

    public void setProductDetailDescription(String productDetailDescription) {
        this.productDetailDescription = productDetailDescription;
    }

    public Long getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.mCategoryId = categoryId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getNameEn() {return nameEn;}

    public void setNameEn(String nameEn) {this.nameEn = nameEn;}

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    public Boolean getHasSeveralColors() {
        return hasSeveralColors;
    }

    public void setHasSeveralColors(Boolean hasSeveralColors) {
        this.hasSeveralColors = hasSeveralColors;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(String selectedColor) {
        this.selectedColor = selectedColor;
    }

    public Float getPrice() {
        return mPrice;
    }

    public void setPrice(Float price) {
        this.mPrice = price;
    }

    public Float getPriceOld() {
        return mPriceOld;
    }

    public void setPriceOld(Float priceOld) {
        this.mPriceOld = priceOld;
    }

    public Date getSeenDate() {
        return mSeenDate;
    }

    public void setSeenDate(Date seenDate) {
        this.mSeenDate = seenDate;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getSubfamily() {
        return subfamily;
    }

    public void setSubfamily(String subfamily) {
        this.subfamily = subfamily;
    }

    public String getFamilyCode() {return familyCode;}

    public void setFamilyCode(String familyCode) {this.familyCode = familyCode;}

    public String getFamilyName() {return familyName;}

    public void setFamilyName(String familyName) {this.familyName = familyName;}

    public String getSubFamilyCode() {return subFamilyCode;}

    public void setSubFamilyCode(String subFamilyCode) {this.subFamilyCode = subFamilyCode;}

    public String getSubFamilyName() {return subFamilyName;}

    public void setSubFamilyName(String subFamilyName) {this.subFamilyName = subFamilyName;}

    public int getGridPosition() {
        return gridPosition;
    }

    public void setGridPosition(int position) {
        this.gridPosition = position;
    }

    public String getPathSelf() {
        return pathSelf;
    }

    public void setPathSelf(String pathSelf) {
        this.pathSelf = pathSelf;
    }

    public boolean isOnSpecial() {
        return onSpecial;
    }

    public void setOnSpecial(boolean onSpecial) {
        this.onSpecial = onSpecial;
    }

    public long getUniqueSizeSku() {
        return uniqueSizeSku;
    }

    public void setUniqueSizeSku(long uniqueSizeSku) {
        this.uniqueSizeSku = uniqueSizeSku;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    /**
     * Returns productDetailReference and falls back to the display reference only when it is null.
     * An empty string is not null, so an empty productDetailReference is returned as it is. If
     * both are null the result is null.
     */
    public String getAnalyticsReference() {
        return (productDetailReference == null) ? productDetailDisplayReference : productDetailReference;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public boolean isCustomizable() {
        return isCustomizable;
    }

    public void setCustomizable(boolean customizable) {
        isCustomizable = customizable;
    }

    /**
     * True whenever an old price was set, even if it is zero or equals the current price; callers
     * that need a real discount must compare the two values themselves.
     */
    public boolean hasPriceOld() {
        return getPriceOld() != null;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }
}
