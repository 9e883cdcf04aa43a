/*
 * Maps one colour range from JSON through Gson into read-only fields, including two nested lists
 * read as LocalizationDTO and ProductColorMappingDTO.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A colour range of the filters: its default name, its translations and the colours it covers.
 */
public class ColorRangeDTO {

    @SerializedName("id")
    private String id;

    @SerializedName("defaultName")
    private String defaultName;

    /**
     * Null, not empty, when the key is missing from the JSON.
     */
    @SerializedName("localizations")
    private List<LocalizationDTO> localizations;

    /**
     * Each element is filled using ProductColorMappingDTO's own field names.
     */
    @SerializedName("productColorMapping")
    private List<ProductColorMappingDTO> productColorMapping;

    public String getId() {
        return id;
    }

    public String getDefaultName() {
        return defaultName;
    }

    public List<LocalizationDTO> getLocalizations() {
        return localizations;
    }

    public List<ProductColorMappingDTO> getProductColorMapping() {
        return productColorMapping;
    }
}
