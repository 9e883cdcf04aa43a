/*
 * Holds one cart line as it is bound to JSON with Gson. Each field is tied to a wire key by
 * @SerializedName, and several keys differ from the Java name: sizeId, unitPrice,
 * unitComparePrice, parentReference, bundleSize, isAutoAdd and customization. A line can nest
 * further lines through subitems. Alongside its identifiers it carries product, pricing, stock,
 * media, taxonomy and gift-message data. Only setId, setSku and setQuantity return the instance
 * for chaining; every other setter returns void. Identity for equals and hashCode is the sku
 * alone.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.constants.enums.StockStatus;
import es.braratra.elvatec.data.dto.object.OriginDTO;

import java.util.List;

public class CartItemDTO {

    /**
     * Bound to the JSON key sizeId, not bundleSize. It is stored apart from selectedBundleSize, so
     * getBundleSizeId and getSelectedBundleSizeId can return different values.
     */
    @SerializedName("sizeId")
    private Long bundleSizeId;

    @SerializedName("id")
    private Long id;

    @SerializedName("parentId")
    private Long parentId;

    @SerializedName("productId")
    private Long productId;

    @SerializedName("categoryId")
    private Long categoryId;

    /**
     * The sku is the only input to equals and hashCode. Changing it on an item already held in a
     * HashSet or used as a HashMap key leaves that item filed under its old hash.
     */
    @SerializedName("sku")
    private Long sku;

    @SerializedName("quantity")
    private Long quantity;

    @SerializedName("name")
    private String name;

    @SerializedName("nameEn")
    private String nameEn;

    /**
     * Read from the key unitPrice as an Integer. The later oldPrice field is a String, so
     * comparing the two needs parsing first.
     */
    @SerializedName("unitPrice")
    private Integer price;

    /**
     * Read from the key unitComparePrice with the same Integer type as price, so the two compare
     * directly.
     */
    @SerializedName("unitComparePrice")
    private Integer comparePrice;

    @SerializedName("reference")
    private String reference;

    /**
     * Bound to the key parentReference; the m prefix exists only in the Java name and never
     * appears on the wire.
     */
    @SerializedName("parentReference")
    private String mParentReference;

    @SerializedName("size")
    private String size;

    @SerializedName("image")
    private ImageDTO image;

    @SerializedName("colors")
    private java.util.List<ColorDTO> colors;

    /**
     * Converted to the StockStatus enum during deserialization rather than kept as the raw string.
     */
    @SerializedName("availability")
    private StockStatus availability;

    @SerializedName("color")
    private String color;

    @SerializedName("style")
    private String style;

    @SerializedName("origin")
    private java.util.List<OriginDTO> origin;

    /**
     * The wire key is the singular customization even though it holds a list.
     */
    @SerializedName("customization")
    private java.util.List<CustomizationDTO> customizations;

    @SerializedName("bundleId")
    private Long bundleId;

    /**
     * The full bundle-size object from the key bundleSize; getSelectedBundleSizeId reads its id
     * from here.
     */
    @SerializedName("bundleSize")
    private BundleSizeDTO selectedBundleSize;

    /**
     * Has a setter, setItemSet, but no getter in this class.
     */
    @SerializedName("isItemSet")
    private Boolean isItemSet;

    @SerializedName("isReturnable")
    private Boolean isReturnable;

    /**
     * Exposed through isAutoAdd, which returns the boxed Boolean. It is null when nothing set it,
     * and unboxing that null directly throws a NullPointerException.
     */
    @SerializedName("isAutoAdd")
    private Boolean autoAdd;

    /**
     * Has a getter but no setter in this class.
     */
    @SerializedName("returnableRequestQuantity")
    private Integer returnableRequestQuantity;

    @SerializedName("xmedia")
    private java.util.List<XMediaInfoDTO> xmedia;

    @SerializedName("xmediaDefaultSet")
    private Integer xmediaDefaultSet;

    @SerializedName("defaultImageType")
    private String defaultImageType;

    @SerializedName("colorId")
    private String colorId;

    @SerializedName("senderName")
    private String senderName;

    @SerializedName("receiverName")
    private String receiverName;

    @SerializedName("receiverPhone")
    private String receiverPhone;

    @SerializedName("message")
    private String message;

    @SerializedName("displayReference")
    private String displayReference;

    @SerializedName("productType")
    private String productType;

    /**
     * Unlike the other fields this one is package-private, so classes in the same package can
     * assign it without going through setReceiverEmail.
     */
    @SerializedName("receiverEmail")
    String receiverEmail;

    /**
     * Day, year, month, minute and hour are five separate strings. Nothing here validates or
     * combines them, so callers must assemble and parse them.
     */
    @SerializedName("day")
    private String day;

    @SerializedName("year")
    private String year;

    @SerializedName("month")
    private String month;

    @SerializedName("minute")
    private String minute;

    @SerializedName("hour")
    private String hour;

    /**
     * Held as a String, unlike the Integer price and comparePrice, and never converted in this
     * class.
     */
    @SerializedName("oldPrice")
    private String oldPrice;

    /**
     * Has a getter but no setter in this class.
     */
    @SerializedName("unitsAvailable")
    private Integer unitsAvailable;

    @SerializedName("sizeType")
    private String sizeType;

    /**
     * Family, subFamily and section come as code and name pairs, each name with an English
     * variant. Of these, only familyName has a setter.
     */
    @SerializedName("family")
    private String family;

    @SerializedName("subFamily")
    private String subFamily;

    @SerializedName("subFamilyName")
    private String subFamilyName;

    @SerializedName("section")
    private String section;

    @SerializedName("sectionName")
    private String sectionName;

    @SerializedName("subFamilyNameEN")
    private String subFamilyNameEN;

    @SerializedName("sectionNameEN")
    private String sectionNameEN;

    @SerializedName("familyName")
    private String familyName;

    @SerializedName("familyNameEN")
    private String familyNameEN;

    @SerializedName("stockLocations")
    private java.util.List<StockLocationDTO> stockLocations;

    @SerializedName("isHeavyProduct")
    private Boolean isHeavyProduct;

    /**
     * Nested lines of the same type, so an item tree can be arbitrarily deep. Equality of a parent
     * ignores its subitems because equals looks only at sku.
     */
    @SerializedName("subitems")
    private java.util.List<CartItemDTO> subitems;

    public Long getId() {
        return id;
    }

    /**
     * Returns this so construction can chain, e.g. new
     * CartItemDTO().setId(1L).setSku(2L).setQuantity(3L).
     */
    public CartItemDTO setId(Long id) {
        this.id = id;
        return this;
    }

    /**
     * Named like a boolean getter but returns the boxed autoAdd value, which can be null.
     */
    public Boolean isAutoAdd() {
        return autoAdd;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setBundleId(Long bundleId) {
        this.bundleId = bundleId;
    }

    public Long getBundleId() {
        return bundleId;
    }

    public Long getBundleSizeId() {
        return bundleSizeId;
    }

    public void setBundleSizeId(Long bundleSizeId) {
        this.bundleSizeId = bundleSizeId;
    }

    public BundleSizeDTO getSelectedBundleSize() {
        return selectedBundleSize;
    }

    public void setSelectedBundleSize(BundleSizeDTO selectedBundleSize) {
        this.selectedBundleSize = selectedBundleSize;
    }

    /**
     * Writes isItemSet; no matching getter exists in this class.
     */
    public void setItemSet(Boolean itemSet) {
        this.isItemSet = itemSet;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getSku() {
        return sku;
    }

    public CartItemDTO setSku(Long sku) {
        this.sku = sku;
        return this;
    }

    public Long getQuantity() {
        return quantity;
    }

    public CartItemDTO setQuantity(Long quantity) {
        this.quantity = quantity;
        return this;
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

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getComparePrice() {
        return comparePrice;
    }

    public void setComparePrice(Integer comparePrice) {
        this.comparePrice = comparePrice;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getParentReference() {
        return mParentReference;
    }

    public void setParentReference(String parentReference) {
        mParentReference = parentReference;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public ImageDTO getImage() {
        return image;
    }

    public void setImage(ImageDTO image) {
        this.image = image;
    }

    public java.util.List<ColorDTO> getColors() {
        return colors;
    }

    public void setColors(java.util.List<ColorDTO> colors) {
        this.colors = colors;
    }

    public StockStatus getAvailability() {
        return availability;
    }

    public void setAvailability(StockStatus availability) {
        this.availability = availability;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setOrigin(java.util.List<OriginDTO> origin) {
        this.origin = origin;
    }

    public java.util.List<OriginDTO> getOrigin() {
        return origin;
    }

    /**
     * Returns the boxed isReturnable value, which is null rather than false when nothing set it.
     */
    public Boolean getReturnable() {
        return isReturnable;
    }

    public void setReturnable(Boolean returnable) {
        isReturnable = returnable;
    }

    public Integer getReturnableRequestQuantity() {
        return returnableRequestQuantity;
    }

    public java.util.List<XMediaInfoDTO> getXmedia() {
        return xmedia;
    }

    public void setXmedia(java.util.List<XMediaInfoDTO> xmedia) {
        this.xmedia = xmedia;
    }

    public Integer getXmediaDefaultSet() {
        return xmediaDefaultSet;
    }

    public void setXmediaDefaultSet(Integer xmediaDefaultSet) {
        this.xmediaDefaultSet = xmediaDefaultSet;
    }

    public String getDefaultImageType() {
        return defaultImageType;
    }

    public void setDefaultImageType(String defaultImageType) {
        this.defaultImageType = defaultImageType;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDisplayReference() {
        return displayReference;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getReceiverEmail() {
        return receiverEmail;
    }

    public void setReceiverEmail(String receiverEmail) {
        this.receiverEmail = receiverEmail;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public Integer getUnitsAvailable() {
        return unitsAvailable;
    }

    public String getSizeType() {
        return sizeType;
    }

    public void setSizeType(String sizeType) {
        this.sizeType = sizeType;
    }

    public String getFamily() {
        return family;
    }

    public String getSubFamily() {
        return subFamily;
    }

    public String getSubFamilyName() {
        return subFamilyName;
    }

    public String getSection() {
        return section;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getSubFamilyNameEN() {
        return subFamilyNameEN;
    }

    public String getSectionNameEN() {
        return sectionNameEN;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getFamilyNameEN() {
        return familyNameEN;
    }

    public java.util.List<StockLocationDTO> getStockLocations() {
        return stockLocations;
    }

    public void setStockLocations(java.util.List<StockLocationDTO> stockLocations) {
        this.stockLocations = stockLocations;
    }

    public Boolean getHeavyProduct() {
        return isHeavyProduct;
    }

    public void setHeavyProduct(Boolean heavyProduct) {
        isHeavyProduct = heavyProduct;
    }

    /**
     * Equality depends on sku alone, so two lines with different quantity or customizations but
     * the same sku are equal. Two lines whose sku is null are equal to each other; hashCode also
     * depends on sku alone, so hash-based collections group equal items.
     */
    @Override
    public boolean equals(Object obj) {
        // Example: lines with sku 7 and quantities 1 and 4 are equal, so List.contains or
        // List.remove on a cart list matches the first line with sku 7 whatever its quantity. The
        // instanceof test makes a null argument or a different type return false before any cast.
        return obj instanceof CartItemDTO
                && (sku == null ? ((CartItemDTO) obj).sku == null : sku.equals(((CartItemDTO) obj).sku));
    }

    /**
     * A null sku hashes to 0. A sku of 42 hashes to 42, since Long.hashCode folds the high 32 bits
     * into the low 32 and those high bits are zero here.
     */
    @Override
    public int hashCode() {
        return sku != null ? sku.hashCode() : 0;
    }

    public List<CustomizationDTO> getCustomizations() {
        return customizations;
    }

    public void setCustomizations(List<CustomizationDTO> customizations) {
        this.customizations = customizations;
    }

    public List<CartItemDTO> getSubitems() {
        return subitems;
    }

    public void setSubitems(List<CartItemDTO> subitems) {
        this.subitems = subitems;
    }

    public Long getSelectedBundleSizeId() {
        // Derived from selectedBundleSize, not from the bundleSizeId field. Returns null instead
        // of throwing when no bundle size object is set.
        return this.selectedBundleSize != null ? this.selectedBundleSize.getSizeId() : null;
    }

}
