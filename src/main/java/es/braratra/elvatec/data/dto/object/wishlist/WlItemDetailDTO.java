/*
 * Carries the full product details that Gson reads for a wishlist entry, from names and URLs to
 * category, tag, attribute, colour and bundle lists. Only Gson reflection sets the fields, since
 * the class offers getters but no setters or constructor arguments. Keys the JSON omits leave
 * object fields and lists null, while the int and long fields fall back to zero.
 */
package es.braratra.elvatec.data.dto.object.wishlist;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.AttributeDTO;
import es.braratra.elvatec.data.dto.object.CategoryDTO;
import es.braratra.elvatec.data.dto.object.ColorDTO;
import es.braratra.elvatec.data.dto.object.ProductBundleDTO;
import es.braratra.elvatec.data.dto.object.ProductDetailDTO;
import es.braratra.elvatec.data.dto.object.TagDTO;

import java.util.List;

public class WlItemDetailDTO {
    @SerializedName("id")
    private long id;

    @SerializedName("type")
    private String type;

    @SerializedName("image")
    private String image;

    @SerializedName("name")
    private String name;

    @SerializedName("nameEn")
    private String nameEn;

    @SerializedName("productUrl")
    private String productUrl;

    @SerializedName("productUrlParam")
    private String productUrlParam;

    @SerializedName("keywords")
    private String keywords;

    /**
     * Boxed Boolean with three states: true, false, or null when the key is absent. getBuyable and
     * the other Boolean getters pass null through unchanged, so unboxing them directly can throw.
     */
    @SerializedName("isBuyable")
    private Boolean isBuyable;

    @SerializedName("onSpecial")
    private Boolean onSpecial;

    @SerializedName("backSoon")
    private Boolean backSoon;

    /**
     * Filled from the JSON key unitsLot, not quantity, and exposed through getQuantity; an absent
     * key gives 0.
     */
    @SerializedName("unitsLot")
    private int quantity;

    /**
     * An int rather than a boolean, so callers compare it numerically; absent in JSON it reads as
     * 0.
     */
    @SerializedName("isTop")
    private int isTop;

    @SerializedName("productType")
    private String productType;

    /**
     * Numeric section, while sectionName and sectionNameEN carry its text; an absent key gives 0.
     */
    @SerializedName("section")
    private int section;

    @SerializedName("subFamily")
    private String subFamily;

    /**
     * Nested detail object; it is null when the key is missing, so callers check it before reading
     * inside.
     */
    @SerializedName("detail")
    private ProductDetailDTO detail;

    /**
     * Lists here are whatever Gson builds from the JSON arrays and stay null when the arrays are
     * absent, since none has a default.
     */
    @SerializedName("attributes")
    private List<AttributeDTO> attributes;

    @SerializedName("relatedCategories")
    private List<CategoryDTO> relatedCategories;

    @SerializedName("tags")
    private List<TagDTO> tags;

    @SerializedName("bundleColors")
    private List<ColorDTO> bundleColors;

    /**
     * Maps the JSON key field5 to mField5, the only field here using the m prefix.
     */
    @SerializedName("field5")
    private String mField5;

    @SerializedName("family")
    private String family;

    @SerializedName("familyName")
    private String familyName;

    @SerializedName("subFamilyName")
    private String subFamilyName;

    @SerializedName("sectionName")
    private String sectionName;

    @SerializedName("familyNameEN")
    private String familyNameEN;

    @SerializedName("subFamilyNameEN")
    private String subFamilyNameEN;

    @SerializedName("sectionNameEN")
    private String sectionNameEN;

    /**
     * The colour id is held as a String, not a number, exactly as the JSON supplies it.
     */
    @SerializedName("mainColorid")
    private String mainColorid;

    @SerializedName("sizeSystem")
    private String sizeSystem;

    /**
     * A String despite its flag-like name, so callers compare its text rather than testing it as a
     * boolean.
     */
    @SerializedName("isSales")
    private String isSales;

    @SerializedName("familyCode")
    private String familyCode;

    @SerializedName("subFamilyCode")
    private String subFamilyCode;

    @SerializedName("bundleProductSummaries")
    private List<ProductBundleDTO> bundleProductSummaries;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public String getProductUrlParam() {
        return productUrlParam;
    }

    public String getKeywords() {
        return keywords;
    }

    /**
     * Returns the isBuyable field; the getter name drops the is prefix.
     */
    public Boolean getBuyable() {
        return isBuyable;
    }

    public Boolean getOnSpecial() {
        return onSpecial;
    }

    public Boolean getBackSoon() {
        return backSoon;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getIsTop() {
        return isTop;
    }

    public String getProductType() {
        return productType;
    }

    public int getSection() {
        return section;
    }

    public String getSubFamily() {
        return subFamily;
    }

    public List<ColorDTO> getBundleColors() {
        return bundleColors;
    }

    public List<TagDTO> getTags() {
        return tags;
    }

    public List<CategoryDTO> getRelatedCategories() {
        return relatedCategories;
    }

    public List<AttributeDTO> getAttributes() {
        return attributes;
    }

    public ProductDetailDTO getDetail() {
        return detail;
    }

    public String getField5() {
        return mField5;
    }

    public String getFamily() {
        return family;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getSubFamilyName() {
        return subFamilyName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getFamilyNameEN() {
        return familyNameEN;
    }

    public String getSubFamilyNameEN() {
        return subFamilyNameEN;
    }

    public String getSectionNameEN() {
        return sectionNameEN;
    }

    public String getMainColorid() {
        return mainColorid;
    }

    public String getSizeSystem() {
        return sizeSystem;
    }

    public String getIsSales() {
        return isSales;
    }

    public String getFamilyCode() {
        return familyCode;
    }

    public String getSubFamilyCode() {
        return subFamilyCode;
    }

    public List<ProductBundleDTO> getBundleProductSummaries() {
        return bundleProductSummaries;
    }
}
