/*
 * Root of a size guide: a title, units, a country and the blocks. Each block holds tables, and
 * each table holds lines.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @description DTO for size guide callback
 */
public class SizeGuideDTO {

    @SerializedName("title")
    private String title;

    @SerializedName("units")
    private String units;

    @SerializedName("country")
    private String country;

    /**
     * Blocks may arrive under "blocks" or "categories", and both go into this one list.
     */
    @SerializedName(value ="blocks", alternate = "categories")
    private List<SizeGuideBlockDTO> blocks;

    public String getTitle() {
        return title;
    }

    public String getUnits() {
        return units;
    }

    public String getCountry() {
        return country;
    }

    public List<SizeGuideBlockDTO> getBlocks() {
        return blocks;
    }
}
