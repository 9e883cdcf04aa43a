/*
 * One row of a size guide table: a title, its values as strings, and a flag named disableUnits.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @description DTO for Table Line in SizeGuide lines
 */
public class SizeGuideTableLineDTO {

    @SerializedName("values")
    private List<String> values;

    @SerializedName("title")
    private String title;

    /**
     * Boxed Boolean, null when the key is missing, so callers must check it before unboxing.
     */
    @SerializedName("disableUnits")
    private Boolean disableUnits;

    public String getTitle() {
        return title;
    }

    public Boolean getDisableUnits() {
        return disableUnits;
    }

    public List<String> getValues() {
        return values;
    }
}
