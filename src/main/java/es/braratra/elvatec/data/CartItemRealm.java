/*
 * Realm-persisted record of one cart line, keyed by id and holding product data, prices, return
 * data and bundle links. Lines can nest: subitems holds further CartItemRealm records and
 * customizations holds attached CustomizationRealm records, both as Realm lists. Realm creates it
 * through the no-argument constructor and reads and writes it via the getters and setters.
 */
package es.braratra.elvatec.data;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class CartItemRealm extends RealmObject {
    private String name;

    private String nameEn;

    private String reference;

    private String displayReference;

    private String colorId;

    private String size;

    private Long quantity;

    /**
     * Primary key: every stored line needs a distinct, non-null id, whereas sku below is a plain
     * field that several lines may share.
     */
    @PrimaryKey
    @Required
    private Long id;

    /**
     * price and comparePrice are boxed integers while oldPrice below is a string, so code reading
     * them must handle null and convert between the two forms.
     */
    private Integer price;

    private Integer comparePrice;

    private String color;

    private ImageRealm image;

    private String style;

    private Boolean isReturnable;

    private Integer returnableRequestQuantity;

    private String oldPrice;

    private Long sku;

    //Bundles
    private Long bundleId;
    /**
     * Boxed Long, null unless set; together with bundleId it ties this line to a bundle.
     */
    private Long bundleSizeId;
    /**
     * Boxed and null until set; assigning the result of isAutoAdd to a boolean throws
     * NullPointerException in that case.
     */
    private Boolean isAutoAdd;

    /**
     * Realm list of linked CustomizationRealm objects; on an unmanaged instance it stays null
     * until setCustomizations is called.
     */
    private RealmList<CustomizationRealm> customizations;

    /**
     * Self-referencing list, so a line can hold child lines, each with its own subitems; code
     * walking it recursively must stop at null or empty lists.
     */
    private RealmList<CartItemRealm> subitems;

    public CartItemRealm() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public Long getQuantity() {
        return quantity;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public ImageRealm getImage() {
        return image;
    }

    public void setImage(ImageRealm image) {
        this.image = image;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    /**
     * Named getReturnable though the field is isReturnable; the returned Boolean may be null.
     */
    public Boolean getReturnable() {
        return isReturnable;
    }

    public void setReturnable(Boolean returnable) {
        isReturnable = returnable;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public Integer getReturnableRequestQuantity() {
        return returnableRequestQuantity;
    }

    public void setReturnableRequestQuantity(Integer returnableRequestQuantity) {
        this.returnableRequestQuantity = returnableRequestQuantity;
    }

    public void setDisplayReference(String displayReference){
        this.displayReference =displayReference;
    }

    public String getDisplayReference(){
        return displayReference;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public Long getSku() {
        return sku;
    }

    public void setSku(Long sku) {
        this.sku = sku;
    }

    public RealmList<CustomizationRealm> getCustomizations() {
        return customizations;
    }

    public void setCustomizations(RealmList<CustomizationRealm> customizations) {
        this.customizations = customizations;
    }

    public Boolean isAutoAdd() {
        return isAutoAdd;
    }

    public void setAutoAdd(Boolean autoAdd) {
        isAutoAdd = autoAdd;
    }

    public RealmList<CartItemRealm> getSubitems() {
        return subitems;
    }

    /**
     * Replaces the whole child list rather than adding to it.
     */
    public void setSubitems(RealmList<CartItemRealm> subitems) {
        this.subitems = subitems;
    }

    public Long getBundleId() {
        return bundleId;
    }

    public void setBundleId(Long bundleId) {
        this.bundleId = bundleId;
    }

    public Long getBundleSizeId() {
        return bundleSizeId;
    }

    public void setBundleSizeId(Long bundleSizeId) {
        this.bundleSizeId = bundleSizeId;
    }
}
