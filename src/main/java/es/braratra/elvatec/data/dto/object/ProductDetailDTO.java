/*
 * Holds the detail block of a product: texts and references, pack and measurement data,
 * composition, care, ingredients and warnings, media sets, related products and elements,
 * promotions, colors and two untyped dimension maps. Gson fills the annotated fields;
 * compositionByZone has no annotation, so under default naming it matches its field name, and it
 * can also be set afterwards. getFormatDimensions joins the two dimension maps with the size names
 * found in colors to build one SizeDimensionDTO per size, calling getNameSizeBySku for each sku.
 */
package es.braratra.elvatec.data.dto.object;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import es.braratra.elvatec.data.dto.object.composition.CompositionByZoneDTO;
import es.braratra.elvatec.data.dto.object.composition.CompositionDTO;
import es.braratra.elvatec.data.dto.object.composition.CompositionDataDTO;
import es.braratra.elvatec.data.dto.object.composition.CompositionDetailDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ProductDetailDTO {

    @SerializedName("additionalInfo")
    private String additionalInfo;

    @SerializedName("capacity")
    private String capacity;

    @SerializedName("reference")
    private String reference;

    @SerializedName("displayReference")
    private String displayReference;

    @SerializedName("longDescription")
    private String longDescription;

    @SerializedName("description")
    private String description;

    @SerializedName("pack")
    private Integer pack;

    @SerializedName("measurementUnit")
    private MeasurementUnitDTO measurementUnit;

    /**
     * Stored as mPao but read from the JSON key pao.
     */
    @SerializedName("pao")
    private Integer mPao;

    @SerializedName("compositionDetail")
    private CompositionDetailDTO compositionDetail;

    @SerializedName("familyInfo")
    private FamilyInfoDTO familyInfoDTO;

    @SerializedName("joinLife")
    private String joinLife;

    @SerializedName("relatedProducts")
    private List<ProductBundleDTO> relatedProducts;

    @SerializedName("relatedElements")
    private List<RelatedElementDTO> relatedElements;

    @SerializedName("promotions")
    private List<PromotionProductDTO> promotions;

    /**
     * The Java name compositionData maps to the JSON key composition, which is separate from
     * compositionDetail above.
     */
    @SerializedName("composition")
    private List<CompositionDataDTO> compositionData;

    @SerializedName("care")
    private List<CareDTO> care;

    @SerializedName("colors")
    private List<ColorDTO> colors;

    /**
     * Untyped map from each sku to an inner map of dimension key to value, the shape
     * getFormatDimensions reads.
     */
    @SerializedName("skuDimensions")
    private LinkedTreeMap skuDimensions;

    /**
     * Untyped map from each dimension key to an inner map whose name entry is the dimension's
     * display name.
     */
    @SerializedName("dimensions")
    private LinkedTreeMap dimensions;

    @SerializedName("xmediaDefaultSet")
    private Integer xmediaDefaultSet;

    /**
     * Package-private, unlike the other fields of this class.
     */
    @SerializedName("xmedia")
    List<XMediaInfoDTO> xmedia;

    @SerializedName("ingredients")
    private List<CompositionDTO> mIngredients;

    @SerializedName("warnings")
    private List<CompositionDTO> mWarnings;

    @SerializedName("defaultImageType")
    private String defaultImageType;

    @SerializedName("subfamilyInfo")
    private SubFamilyInfoDTO subFamilyInfoDTO;

    private List<CompositionByZoneDTO> compositionByZone;

    public Integer getPack() {
        return pack;
    }

    public void setPack(Integer pack) {
        this.pack = pack;
    }

    public MeasurementUnitDTO getMeasurementUnit() {
        return measurementUnit;
    }

    public String getJoinLife() {
        return joinLife;
    }

    public List<ProductBundleDTO> getRelatedProducts() {
        return relatedProducts;
    }

    public String getDescription() {
        return description;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getReference() {
        return reference;
    }

    public String getDisplayReference() {
        return displayReference;
    }

    public List<CompositionDataDTO> getCompositionData() {
        return compositionData;
    }
    public List<CompositionByZoneDTO> getCompositionByZone() {
        return compositionByZone;
    }

    public void setCompositionByZone(List<CompositionByZoneDTO> compositionByZone) {
        this.compositionByZone = compositionByZone;
    }

    public List<CareDTO> getCare() {
        return care;
    }

    public List<ColorDTO> getColors() {
        return colors;
    }

    public void setColors(List<ColorDTO> colors) {
        this.colors = colors;
    }

    public void setRelatedProducts(List<ProductBundleDTO> relatedProducts) {
        this.relatedProducts = relatedProducts;
    }

    public LinkedTreeMap getSkuDimensions() {
        return skuDimensions;
    }

    public void setSkuDimensions(LinkedTreeMap skuDimensions) {
        this.skuDimensions = skuDimensions;
    }

    public LinkedTreeMap getDimensions() {
        return dimensions;
    }

    public void setDimensions(LinkedTreeMap dimensions) {
        this.dimensions = dimensions;
    }

    public Integer getXmediaDefaultSet() {
        return xmediaDefaultSet;
    }

    public void setXmediaDefaultSet(Integer xmediaDefaultSet) {
        this.xmediaDefaultSet = xmediaDefaultSet;
    }

    public List<XMediaInfoDTO> getXmedia() {
        return xmedia;
    }

    public void setXmedia(List<XMediaInfoDTO> xmedia) {
        this.xmedia = xmedia;
    }

    public String getDefaultImageType() {
        return defaultImageType;
    }

    public void setDefaultImageType(String defaultImageType) {
        this.defaultImageType = defaultImageType;
    }

    public List<CompositionDTO> getIngredients() {
        return mIngredients;
    }

    public void setIngredients(List<CompositionDTO> ingredients) {
        mIngredients = ingredients;
    }

    public List<CompositionDTO> getWarnings() {
        return mWarnings;
    }

    public void setSubFamilyInfo(SubFamilyInfoDTO subFamilyInfoDTO) {
        this.subFamilyInfoDTO = subFamilyInfoDTO;
    }

    public SubFamilyInfoDTO getSubFamilyInfoDTO() {
        return this.subFamilyInfoDTO;
    }

    public void setWarnings(List<CompositionDTO> warnings) {
        mWarnings = warnings;
    }

    public Integer getPao() {
        return mPao;
    }

    public void setPao(Integer pao) {
        mPao = pao;
    }

    public FamilyInfoDTO getFamilyInfoDTO() {
        return familyInfoDTO;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public CompositionDetailDTO getCompositionDetail() {
        return compositionDetail;
    }

    public void setCompositionDetail(CompositionDetailDTO compositionDetailDTO) {
        this.compositionDetail = compositionDetailDTO;
    }

    /**
     * Returns one SizeDimensionDTO for each sku whose size name is found, following the key order
     * of the maps. For example, skuDimensions {"101": {"h": "30"}}, dimensions {"h": {"name":
     * "Height"}} and a size with sku 101 named M give one entry with sku "101", size name "M" and
     * one dimension with id "h", name "Height" and value "30".
     */
    public List<SizeDimensionDTO> getFormatDimensions() {
        List<SizeDimensionDTO> formatDimensionDTOList = new ArrayList<>();
        // If either map is null or empty there is nothing to join, so an empty list is returned
        // rather than null.
        if (skuDimensions == null || skuDimensions.size() == 0 || dimensions == null || dimensions.size() == 0) {
            return formatDimensionDTOList;
        }
        Set<String> skuList = skuDimensions.keySet();
        for (String sku : skuList) {
            // Each value of skuDimensions is cast to a nested map, so a value of any other shape
            // throws here.
            LinkedTreeMap dimensionsBySKU = (LinkedTreeMap) skuDimensions.get(sku);
            SizeDimensionDTO sizeDimensionDTO = new SizeDimensionDTO();
            sizeDimensionDTO.setSku(sku);
            // A sku with no matching size gets an empty name and is left out of the result, so the
            // list can be shorter than skuDimensions.
            String sizeName = getNameSizeBySku(sku);
            if (!TextUtils.isEmpty(sizeName)) {
                sizeDimensionDTO.setSizeName(sizeName);
                List<DimensionDTO> dimensionDTOList = new ArrayList<>();
                Set<String> dimensionsKeys = dimensionsBySKU.keySet();
                for (String dimensionKey : dimensionsKeys) {
                    DimensionDTO dimensionDTO = new DimensionDTO();
                    // The dimension's display name comes from the shared dimensions map, while its
                    // value comes from this sku's own inner map.
                    LinkedTreeMap dimension = (LinkedTreeMap) dimensions.get(dimensionKey);
                    dimensionDTO.setName(dimension.get("name").toString());
                    dimensionDTO.setId(dimensionKey);
                    dimensionDTO.setValue(dimensionsBySKU.get(dimensionKey).toString());
                    dimensionDTOList.add(dimensionDTO);
                }
                sizeDimensionDTO.setDimensions(dimensionDTOList);
                formatDimensionDTOList.add(sizeDimensionDTO);
            }
        }

        return formatDimensionDTOList;
    }

    public List<RelatedElementDTO> getRelatedElements() {
        return relatedElements;
    }

    public List<PromotionProductDTO> getPromotions() {
        return promotions;
    }

    /**
     * Scans each color's sizes in list order and returns the name of the first size whose sku, as
     * text, equals the given one; a null sku or no match returns the empty string, which
     * getFormatDimensions treats as not found.
     */
    private String getNameSizeBySku(String sku) {
        if (sku == null) {
            return "";
        }
        for (ColorDTO colorDTO : colors) {
            List<SizeDTO> sizes = colorDTO.getSizes();
            for (SizeDTO sizeDTO : sizes) {
                // Compares text forms, because the map keys are strings whatever type getSku
                // returns.
                if (sizeDTO.getSku().toString().equals(sku)) {
                    return sizeDTO.getName();
                }
            }
        }
        return "";
    }
}
