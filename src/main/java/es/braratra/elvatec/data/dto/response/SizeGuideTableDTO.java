/*
 * A size guide table that is only a list of SizeGuideTableLineDTO lines.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @description DTO for Table in Size Guide
 */
public class SizeGuideTableDTO {

    /**
     * The lines are also read from "categories" when "lines" is absent.
     */
    @SerializedName(value = "lines", alternate = "categories")
    private List<SizeGuideTableLineDTO> lines;

    public List<SizeGuideTableLineDTO> getLines() {
        return lines;
    }
}
