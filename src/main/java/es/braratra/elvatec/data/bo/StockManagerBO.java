/*
 * Carries the state of a size and stock selection for one product: the per-size stock list, the
 * chosen size's id and display name, identifiers such as bamId, Sku, bookId and masterSizeId, an
 * address, zip code, city and phone, and product attributes like title, color, price, image,
 * season, family, subfamily and section. Every member is a plain field with a getter and setter,
 * with no checks or derived values, so the code that fills it decides which fields are set
 * together.
 */
package es.braratra.elvatec.data.bo;

import es.braratra.elvatec.data.bo.product.ImageBO;

import java.util.List;

import javax.annotation.Nullable;

public class StockManagerBO {

    /**
     * Package-private unlike the other fields, so code in this package can read or replace it
     * without the accessors.
     */
    List<SizeStocksBO> sizeStocksBO;
    private String sizeSelected;
    private Long bamId;
    private String masterSizeId;
    /**
     * Capitalised name as it stands; setSku assigns it without a this. prefix, which works because
     * the parameter is spelled sku.
     */
    private Long Sku;
    private Long bookId;
    private String address;
    private String zipCode;
    private String city;
    private String phone;
    private String title;
    private String color;
    /**
     * Boxed Float, so the price is null until setPrice is called.
     */
    private Float price;
    private ImageBO mImageBO;
    /**
     * Display name of the chosen size, set separately from sizeSelected; nothing here keeps the
     * two consistent.
     */
    private String mNameSizeSelected;
    /**
     * Primitive long, so an unset category reads as 0 rather than null.
     */
    private long categoryId;
    private String mProductName;
    /**
     * Defaults to false, so a new instance reports no stock until setHasStock(true) is called.
     */
    private boolean hasStock;
    private String season;
    private String family;
    private String subFamily;
    private String section;
    private boolean isOnSpecial;
    private boolean isOnlyOnline;
    private String reference;
    private String productType;

    public String getSizeSelected() {
        return sizeSelected;
    }

    public void setSizeSelected(String sizeSelected) {
        this.sizeSelected = sizeSelected;
    }

    public Long getBamId() {
        return bamId;
    }

    public void setBamId(Long bamId) {
        this.bamId = bamId;
    }

    /**
     * Returns the list itself, so changes made to it also change this object's sizes.
     */
    public List<SizeStocksBO> getSizeStocksBO() {
        return sizeStocksBO;
    }

    public void setSizeStocksBO(List<SizeStocksBO> sizeStocksBO) {
        this.sizeStocksBO = sizeStocksBO;
    }

    public Long getSku() {
        return Sku;
    }

    public void setSku(Long sku) {
        Sku = sku;
    }

    public String getMasterSizeId() {
        return masterSizeId;
    }

    public void setMasterSizeId(String masterSizeId) {
        this.masterSizeId = masterSizeId;
    }

    public Long getBookId() {
        return bookId;
    }

    public void setBookId(Long bookId) {
        this.bookId = bookId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public Float getPrice() {
        return price;
    }

    /**
     * Returns the stored ImageBO reference, so changes made through it are seen by this object
     * too.
     */
    public ImageBO getImageBO() {
        return mImageBO;
    }

    public void setImageBO(ImageBO imageBO) {
        this.mImageBO = imageBO;
    }

    public String getNameSizeSelected() {
        return mNameSizeSelected;
    }

    public void setNameSizeSelected(String nameSizeSelected) {
        this.mNameSizeSelected = nameSizeSelected;
    }

    public String getProductName() {
        return mProductName;
    }

    public void setProductName(String mProductName) {
        this.mProductName = mProductName;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setHasStock(boolean hasStock) {
        this.hasStock = hasStock;
    }

    public boolean getHasStock() {
        return hasStock;
    }

    public void setSeason(@Nullable String season) {
        this.season = season;
    }

    @Nullable
    public String getSeason() {
        return season;
    }

    public void setFamily(@Nullable String family) {
        this.family = family;
    }

    @Nullable
    public String getFamily() {
        return family;
    }

    public void setSubFamily(@Nullable String subFamily) {
        this.subFamily = subFamily;
    }

    @Nullable
    public String getSubFamily() {
        return subFamily;
    }

    public void setSection(@Nullable String section) {
        this.section = section;
    }

    @Nullable
    public String getSection() {
        return section;
    }

    public void setIsOnSpecial(boolean isOnSpecial) {
        this.isOnSpecial = isOnSpecial;
    }

    public boolean isOnSpecial() {
        return isOnSpecial;
    }

    public void setIsOnlyOnline(boolean isOnlyOnline) {
        this.isOnlyOnline = isOnlyOnline;
    }

    public boolean isOnlyOnline() {
        return isOnlyOnline;
    }

    @Nullable
    public String getReference() {
        return reference;
    }

    public void setReference(@Nullable String reference) {
        this.reference = reference;
    }

    public void setProductType(@Nullable String productType) {
        this.productType = productType;
    }

    @Nullable
    public String getProductType() {
        return productType;
    }
}
