/*
 * Holds one product record from a search response, bound field by field from JSON keys by Gson. It
 * keeps the identity and references, regular and VIP price bounds, an image, the section, family
 * and subfamily codes with local and English names, attributes, categories, color data and tagging
 * data. Prices stay as Strings exactly as received, so any parsing or comparison falls to the
 * caller. Some fields, such as names, type and the section hierarchy, have only getters and are
 * set solely through deserialization.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Entity used to deserialize {@link DocDTO}'s data from the Backend.
 *
 * Information about a product obtained from Solr.
 *
 */
public class DocDTO {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * A list of names kept beside the single "name". It is null when the key is absent and has no
     * setter.
     */
    @SerializedName("names")
    private List<String> names;
    @SerializedName("reference")
    private String reference;
    @SerializedName("internalReference")
    private String internalReference;
    /**
     * Price bounds are Strings, not numbers, so they must be converted before comparing: as text,
     * "10.00" sorts before "9.99" because '1' comes before '9'.
     */
    @SerializedName("minPrice")
    private String minPrice;
    @SerializedName("maxPrice")
    private String maxPrice;
    @SerializedName("minOldPrice")
    private String minOldPrice;
    @SerializedName("maxOldPrice")
    private String maxOldPrice;
    @SerializedName("img")
    private ImageDTO img;
    /**
     * Each level of the hierarchy (section, family, subFamily) comes as a code, a name and an
     * English name, read by separate getters near the end of the class.
     */
    @SerializedName("section")
    private String section;
    @SerializedName("sectionName")
    private String sectionName;
    @SerializedName("sectionNameEN")
    private String sectionNameEN;
    @SerializedName("family")
    private String family;
    @SerializedName("familyName")
    private String familyName;
    @SerializedName("familyNameEN")
    private String familyNameEN;
    @SerializedName("subFamily")
    private String subFamily;
    @SerializedName("subFamilyName")
    private String subFamilyName;
    @SerializedName("subFamilyNameEN")
    private String subFamilyNameEN;
    /**
     * These lists stay null, not empty, when the response omits the key, so loops over
     * getAttributes or getCategoriesId need a null check.
     */
    @SerializedName("attributes")
    private List<AttributeDTO> attributes;

    /**
     * Despite its name this is a list of CategoryDTO objects, not of plain ids.
     */
    @SerializedName("categoriesId")
    private List<CategoryDTO> categoriesId;

    @SerializedName("colorId")
    private String colorId;

    @SerializedName("type")
    private String type;

    /**
     * Parsed from "ebTagging" into an EbTaggingDTO, which is Parcelable and can be passed on in a
     * Parcel.
     */
    @SerializedName("ebTagging")
    private EbTaggingDTO ebTaggingDTO;

    @SerializedName("longDescription")
    private String longDescription;

    /**
     * VIP prices map to keys ending in "_isVIP". They are separate fields from the regular prices,
     * and nothing here chooses between the two.
     */
    @SerializedName("minPrice_isVIP")
    private String minPriceVip;
    @SerializedName("maxPrice_isVIP")
    private String maxPriceVip;

    @SerializedName("minOldPrice_isVIP")
    private String minOldPriceVip;
    @SerializedName("maxOldPrice_isVIP")
    private String maxOldPriceVip;

    /**
     * The JSON key is "colors", but the field holds a single ColorDocDTO, so the value under that
     * key must be an object Gson can map to that type.
     */
    @SerializedName(value = "colors")
    private ColorDocDTO color;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public List<String> getNames() {
        return names;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMinOldPrice() {
        return minOldPrice;
    }

    public void setMinOldPrice(String minOldPrice) {
        this.minOldPrice = minOldPrice;
    }

    public String getMaxOldPrice() {
        return maxOldPrice;
    }

    public void setMaxOldPrice(String maxOldPrice) {
        this.maxOldPrice = maxOldPrice;
    }

    public ImageDTO getImg() {
        return img;
    }

    public void setImg(ImageDTO img) {
        this.img = img;
    }

    public List<AttributeDTO> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<AttributeDTO> attributes) {
        this.attributes = attributes;
    }

    public List<CategoryDTO> getCategoriesId() {
        return categoriesId;
    }

    public void setCategoriesId(List<CategoryDTO> categoriesId) {
        this.categoriesId = categoriesId;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getType() {
        return type;
    }

    public EbTaggingDTO getEbTaggingDTO() {
        return ebTaggingDTO;
    }

    public void setEbTaggingDTO(EbTaggingDTO ebTaggingDTO) {
        this.ebTaggingDTO = ebTaggingDTO;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public String getMinPriceVip() {
        return minPriceVip;
    }

    public void setMinPriceVip(String minPriceVip) {
        this.minPriceVip = minPriceVip;
    }

    public String getMaxPriceVip() {
        return maxPriceVip;
    }

    public void setMaxPriceVip(String maxPriceVip) {
        this.maxPriceVip = maxPriceVip;
    }

    public String getMinOldPriceVip() {
        return minOldPriceVip;
    }

    public void setMinOldPriceVip(String minOldPriceVip) {
        this.minOldPriceVip = minOldPriceVip;
    }

    public String getMaxOldPriceVip() {
        return maxOldPriceVip;
    }

    public void setMaxOldPriceVip(String maxOldPriceVip) {
        this.maxOldPriceVip = maxOldPriceVip;
    }

    public ColorDocDTO getColor() {
        return color;
    }

    public void setColor(ColorDocDTO color) {
        this.color = color;
    }

    public String getInternalReference() {
        return internalReference;
    }

    public String getSection() {
        return section;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getSectionNameEN() {
        return sectionNameEN;
    }

    public String getFamily() {
        return family;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getFamilyNameEN() {
        return familyNameEN;
    }

    public String getSubFamily() {
        return subFamily;
    }

    public String getSubFamilyName() {
        return subFamilyName;
    }

    public String getSubFamilyNameEN() {
        return subFamilyNameEN;
    }
}
