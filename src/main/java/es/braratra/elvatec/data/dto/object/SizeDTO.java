/*
 * Gson-mapped size of a product: sku, names, buyability, prices, dimensions and size type. Prices
 * are kept as strings, apart from the futurePrice object. The constants list size-type strings,
 * but the class itself stores mSizeType without checking it against them. Only mSizeType and
 * vipPrice can be changed after mapping.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SizeDTO {
    /**
     * Size-type strings. DEFAULT_SIZE_TYPE is regular, not standard, so the two must not be
     * confused when comparing getSizeType.
     */
    public static final String STANDARD_SIZE_TYPE = "standard";
    public static final String SHORT_SIZE_TYPE = "short";
    public static final String LONG_SIZE_TYPE = "long";
    public static final String TALL_SIZE_TYPE = "tall";
    public static final String DEFAULT_SIZE_TYPE = "regular";

    @SerializedName("sku")
    private Long sku;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("partnumber")
    private String partnumber;

    /**
     * Boxed, so a missing key returns null from getBuyable. isInternational is a primitive and
     * reads false when absent.
     */
    @SerializedName("isBuyable")
    private Boolean isBuyable;

    @SerializedName("backSoon")
    private String backSoon;

    @SerializedName("mastersSizeId")
    private String mastersSizeId;

    @SerializedName("position")
    private Integer position;

    /**
     * price, oldPrice and vipPrice are strings, stored exactly as received. They are not parsed or
     * formatted here.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("futurePrice")
    private FuturePriceDTO futurePrice;

    @SerializedName("oldPrice")
    private String oldPrice;

    @SerializedName("equivalence")
    private String equivalence;

    @SerializedName("vipPrice")
    private String vipPrice;

    @SerializedName("typeThreshold")
    private String typeThreshold;

    @SerializedName("isInternational")
    private boolean isInternational;

    /**
     * The m-prefixed fields are exposed through getSkuDimensions and getSizeType.
     */
    @SerializedName("skuDimensions")
    private List<SkuDimensionDTO> mSkuDimensions;

    @SerializedName("sizeType")
    private String mSizeType;

    public Long getSku() {
        return sku;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPartnumber() {
        return partnumber;
    }

    public Boolean getBuyable() {
        return isBuyable;
    }

    public String getBackSoon() {
        return backSoon;
    }

    public String getMastersSizeId() {
        return mastersSizeId;
    }

    public Integer getPosition() {
        return position;
    }

    public String getPrice() {
        return price;
    }

    public FuturePriceDTO getFuturePrice() {
        return futurePrice;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getSizeType() {
        return mSizeType;
    }

    public void setSizeType(String sizeType) {
        this.mSizeType = sizeType;
    }

    public List<SkuDimensionDTO> getSkuDimensions() {
        return mSkuDimensions;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    /**
     * The only price that can be replaced after mapping.
     */
    public void setVipPrice(String vipPrice) { this.vipPrice = vipPrice; }

    /**
     * A primitive field, so a JSON without isInternational gives false, never null.
     */
    public boolean isInternational() {
        return isInternational;
    }

    public String getEquivalence() {
        return equivalence;
    }

    public String getTypeThreshold() {
        return typeThreshold;
    }
}
