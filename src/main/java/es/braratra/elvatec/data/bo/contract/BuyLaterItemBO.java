/*
 * Models one product entry: its ids and sku, price, stock status, size, colour and image, plus
 * sender, receiver and message text and xmedia picture data. Equality, hashing and ordering all
 * use sku alone. As an XMediaProduct it answers image lookups in steps. getXMediaInfo picks the
 * media info for a colour and getDefaultSet picks a set number. getXLocationList or getMediaChild
 * then search that info for that set.
 */
package es.braratra.elvatec.data.bo.contract;

import android.text.TextUtils;
import android.util.Log;

import es.braratra.elvatec.constants.enums.StockStatus;
import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.XLocationBO;
import es.braratra.elvatec.data.bo.XMediaChildBO;
import es.braratra.elvatec.data.bo.XMediaItemBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ImageBO;
import es.braratra.elvatec.data.bo.product.XMediaInfoBO;
import es.braratra.elvatec.data.bo.product.XMediaLocationBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.ArrayList;
import java.util.List;

public class BuyLaterItemBO implements Cloneable, Comparable<BuyLaterItemBO>, XMediaProduct {

    private Long id;
    private Long parentId;
    private Long categoryId;
    private Long sku;
    private String reference;
    private Integer price;
    private String name;
    private Long quantity;
    private StockStatus availability;
    private String size;
    private ImageBO image;
    private List<ColorBO> colors;
    private String color;
    private String style;
    private Boolean isReturnable;

    /**
     * Per-colour media info that the xmedia lookups search. getXMedia and getXMedias return this
     * same list.
     */
    private List<XMediaInfoBO> xmedia;
    private String defaultImageType;

    private String colorId;
    private String displayReference;
    private Integer returnableRequestQuantity;
    /**
     * Item-level set number. When present, getDefaultSet prefers it over the store default.
     */
    private Integer xmediaDefaultSet;

    private String senderName;
    private String receiverName;
    private String receiverPhone;
    private String message;

    public BuyLaterItemBO() {
    }

    /**
     * Sets only id, sku, quantity and style; every other field stays null.
     */
    public BuyLaterItemBO(Long id, Long sku, Long quantity, String style) {
        this.id = id;
        this.sku = sku;
        this.quantity = quantity;
        this.style = style;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    @Override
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

    public ImageBO getImage() {
        return image;
    }

    public void setImage(ImageBO image) {
        this.image = image;
    }

    public List<ColorBO> getColors() {
        return colors;
    }

    public void setColors(List<ColorBO> colors) {
        this.colors = colors;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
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

    public void setSku(Long sku) {
        this.sku = sku;
    }

    public Long getQuantity() {
        return quantity;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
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

    /**
     * Because of instanceof, an instance of a subclass with the same sku also counts as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (!(obj instanceof BuyLaterItemBO)) {
            return false;
        }
        final BuyLaterItemBO that = (BuyLaterItemBO) obj;
        // Throws NullPointerException if this item's sku is null. Two items with the same sku are
        // equal whatever their other fields. hashCode is derived from sku to match.
        return (that.getSku().equals(this.getSku()));

    }

    @Override
    public int hashCode() {
        // A null sku hashes to 0, which keeps hashCode usable even when equals would throw.
        return sku != null ? sku.hashCode() : 0;
    }

    /**
     * Gives a shallow copy: lists, image and other references are shared with the original. If
     * cloning fails, the error is logged and null is returned.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (Exception e) {
            Log.e(e.toString(), e.getMessage());
            return null;
        }
    }

    /**
     * Orders by sku ascending, which is consistent with equals. Either sku being null throws
     * NullPointerException.
     */
    @Override
    public int compareTo(BuyLaterItemBO another) {
        return getSku().compareTo(another.getSku());
    }

    /**
     * Fills the image's style list in place from this item's style when that list is null or
     * empty. Later calls leave it alone because the list is no longer empty. Requires image to be
     * non-null.
     */
    public ImageBO getValidImage() {
        if (this.style != null && CollectionExtensions.isNullOrEmpty(this.getImage().getStyle())) {
            List<String> list = new ArrayList<>();
            list.add(this.style);
            this.getImage().setStyle(list);
        }
        return this.getImage();
    }

    public Boolean getReturnable() {
        return isReturnable;
    }

    public void setReturnable(Boolean returnable) {
        isReturnable = returnable;
    }

    public List<XMediaInfoBO> getXmedia() {
        return xmedia;
    }

    public void setXmedia(List<XMediaInfoBO> xmedia) {
        this.xmedia = xmedia;
    }

    @Override
    public Integer getDefaultSet(StoreBO store, String colorCode) {
        if (store != null) {
            return getXmediaDefaultSet() != null ? getXmediaDefaultSet() : store.getxMedia().getDefaultStoreSet();
        }
        return 0;
    }

    /**
     * Returns null when there is no xmedia. An empty colorCode falls back to the first colour's
     * id, which requires a non-empty colours list. If that id is empty too, the first xmedia entry
     * is used. The loop has no break, so when several entries share the code the last one is
     * returned.
     */
    @Override
    public XMediaInfoBO getXMediaInfo(String colorCode) {
        XMediaInfoBO xmediaInfo = null;

        if (CollectionExtensions.isNotEmpty(getXmedia())) {

            if (TextUtils.isEmpty(colorCode)) {
                colorCode = getColors().get(0).getId();
            }

            if (!TextUtils.isEmpty(colorCode)) {
                for (XMediaInfoBO iXmediaInfo : getXmedia()) {
                    if (iXmediaInfo.getColorCode().equals(colorCode)) {
                        xmediaInfo = iXmediaInfo;
                    }
                }
            } else {
                xmediaInfo = getXmedia().get(0);
            }
        }

        return xmediaInfo;
    }


    @Override
    public List<String> getXLocationList(XMediaInfoBO xmediaInfo, Integer set, XMediaLocation xmediaLocation) {
        List<String> xmediaResult = null;

        for (XMediaLocationBO xmediaLocationBO : xmediaInfo.getXmediaLocations()) {
            if (set.equals(xmediaLocationBO.getSet())) {
                List<XLocationBO> xlocations = xmediaLocationBO.getLocations();
                for (XLocationBO xlocation : xlocations) {
                    if (xmediaLocation.equals(xlocation.getLocation())) {
                        xmediaResult = xlocation.getMediaLocations();
                        break;
                    }
                }
                break;
            }
        }

        return xmediaResult;
    }

    @Override
    public XMediaChildBO getMediaChild(XMediaInfoBO xmediaInfo, Integer set, String idMedia, boolean checkClazz, Integer clazz) {
        XMediaChildBO mediaChild = null;

        Integer clazzToCheck = null;
        if (checkClazz) clazzToCheck = clazz;

        for (XMediaItemBO xmediaItem : xmediaInfo.getXmediaItems()) {
            if (xmediaItem.getSet().equals(set)) {
                for (XMediaChildBO iMediaChild : xmediaItem.getMedias()) {
                    // match by clazz
                    if (clazzToCheck != null && clazzToCheck.equals(iMediaChild.getClazz())) {
                        mediaChild = iMediaChild;
                        break;
                    }
                    // match by media id
                    else if (!checkClazz && iMediaChild.getIdMedia().equals(idMedia)) {
                        mediaChild = iMediaChild;
                        break;
                    }
                }
                break;
            }
        }

        // Falls back to matching by idMedia, so the recursion is at most one level deep. Example:
        // set 2, clazz 5, children (clazz 3, id "a") and (clazz 7, id "b"), idMedia "b". The first
        // pass finds nothing and the second returns the child with id "b". A null clazz skips
        // straight to this fallback.
        if (mediaChild == null && checkClazz) {
            return getMediaChild(xmediaInfo, set, idMedia, false, clazz);
        }

        return mediaChild;
    }

    @Override
    public String getDefaultImageType() {
        return defaultImageType;
    }

    @Override
    public List<XMediaInfoBO> getXMedias() {
        return xmedia;
    }

    public Integer getXmediaDefaultSet() {
        return xmediaDefaultSet;
    }

    public void setXmediaDefaultSet(Integer xmediaDefaultSet) {
        this.xmediaDefaultSet = xmediaDefaultSet;
    }

    public void setDefaultImageType(String defaultImageType) {
        this.defaultImageType = defaultImageType;
    }

    @Override
    public String getXMediaKey(XMediaLocation xmediaLocation, String colorId) {
        return getId() + "_" + xmediaLocation.getId() + "_" + colorId;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public void setReturnableRequestQuantity(Integer returnableRequestQuantity) {
        this.returnableRequestQuantity = returnableRequestQuantity;
    }

    public Integer getReturnableRequestQuantity() {
        return returnableRequestQuantity;
    }

    public void setDisplayReference(String displayReference) {
        this.displayReference = displayReference;
    }

    public String getDisplayReference() {
        return this.displayReference;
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
}
