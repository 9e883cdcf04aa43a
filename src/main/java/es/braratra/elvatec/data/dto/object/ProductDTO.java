/*
 * Describes one catalog product parsed from JSON: identity and names, sale flags, family and
 * section codes, dates kept as raw strings, and nested detail, image, colors, attributes,
 * categories and tags. ProductBundleDTO extends it, and ProductDetailDTO points back to bundles
 * through its related products, so products can nest several levels deep. Most fields are set only
 * by Gson; the setters let later code replace the attribute, category, color and tag lists, the
 * family, the English names and the grid element type.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.constants.enums.ProductType;

import java.util.List;

public class ProductDTO {
    @SerializedName("id")
    private Long id;

    /**
     * type and productType come from separate JSON keys; isMocaco reads only type, through
     * ProductType.fromKey.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("name")
    private String name;

    @SerializedName("nameEn")
    private String nameEn;

    @SerializedName("isBuyable")
    private Boolean isBuyable;

    @SerializedName("onSpecial")
    private Boolean onSpecial;

    @SerializedName("backSoon")
    private String backSoon;

    /**
     * Stored as mField5 but read from the JSON key field5 and exposed through getField5.
     */
    @SerializedName("field5")
    private String mField5;

    @SerializedName("unitsLot")
    private Integer unitsLot;

    @SerializedName("detail")
    private ProductDetailDTO detail;

    /**
     * Kept as an Integer, as received, not as a Boolean.
     */
    @SerializedName("isTop")
    private Integer isTop;

    @SerializedName("subFamily")
    private String subFamily;

    @SerializedName("productType")
    private String productType;

    @SerializedName("section")
    private String section;

    /**
     * Dates stay as the strings received; this class does no date parsing.
     */
    @SerializedName("availabilityDate")
    private String availabilityDate;

    @SerializedName("startDate")
    private String startDate;

    @SerializedName("attributes")
    private List<AttributeDTO> attributes;

    @SerializedName("relatedCategories")
    private List<CategoryDTO> relatedCategories;

    @SerializedName("image")
    private ImageDTO image;

    @SerializedName("colors")
    private List<ColorDTO> colors;

    @SerializedName("family")
    private String family;

    @SerializedName("isSales")
    private Boolean isSales;

    /**
     * The JSON key ends in capital EN while the Java name ends in En.
     */
    @SerializedName("familyNameEN")
    private String familyNameEn;

    @SerializedName("relationType")
    private String relationType;

    @SerializedName("tags")
    private List<TagDTO> tags;

    @SerializedName("gridElemType")
    private String gridElemType;

    public String getField5() {
        return mField5;
    }

    public Long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public Boolean getBuyable() {
        return isBuyable;
    }

    public Boolean getOnSpecial() {
        return onSpecial;
    }

    public ProductDetailDTO getDetail() {
        return detail;
    }

    public String getBackSoon() {
        return backSoon;
    }

    public Integer getUnitsLot() {
        return unitsLot;
    }

    public Integer getIsTop() {
        return isTop;
    }

    public String getSubFamily() {
        return subFamily;
    }

    public String getProductType() {
        return productType;
    }

    public String getSection() {
        return section;
    }

    public String getAvailabilityDate() {
        return availabilityDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public List<AttributeDTO> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<AttributeDTO> attributes) {
        this.attributes = attributes;
    }

    public List<CategoryDTO> getRelatedCategories() {
        return relatedCategories;
    }

    public ImageDTO getImage() {
        return image;
    }

    public void setRelatedCategories(List<CategoryDTO> relatedCategories) {
        this.relatedCategories = relatedCategories;
    }

    public List<ColorDTO> getColors() {
        return colors;
    }

    public void setColors(List<ColorDTO> colors) {
        this.colors = colors;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    /**
     * Returns the boxed value, so an absent isSales key gives null rather than false.
     */
    public Boolean isSales() {
        return isSales;
    }


    public String getFamilyNameEn() {
        return familyNameEn;
    }

    public void setFamilyNameEn(String familyNameEn) {
        this.familyNameEn = familyNameEn;
    }

    /**
     * True only when type maps to ProductType.BUNDLE_BEAM and onSpecial is exactly TRUE;
     * Boolean.TRUE.equals makes a null onSpecial count as false instead of failing on unboxing.
     */
    public Boolean isMocaco() {
        return (ProductType.BUNDLE_BEAM.equals(ProductType.fromKey(getType())) && Boolean.TRUE.equals(getOnSpecial()));
    }

    public String getRelationType() {
        return relationType;
    }

    public List<TagDTO> getTags() {
        return tags;
    }

    public void setTags(List<TagDTO> tags) {
        this.tags = tags;
    }


    public String getGridElemType() {
        return gridElemType;
    }

    public void setGridElemType(String gridElemType) {
        this.gridElemType = gridElemType;
    }
}
