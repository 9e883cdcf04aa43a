/*
 * One block of a size guide: a title, a families string and a list of SizeGuideTableDTO tables.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @description DTO for block in Size Guide
 */
public class SizeGuideBlockDTO {

    @SerializedName("title")
    private String title;

    @SerializedName("families")
    private String families;

    /**
     * Gson reads the tables from "tables" or from "categories"; if both are present, the last one
     * read wins.
     */
    @SerializedName(value = "tables", alternate = {"categories"})
    private List<SizeGuideTableDTO> tables;

    public String getTitle() {
        return title;
    }

    public String getFamilies() {
        return families;
    }

    public List<SizeGuideTableDTO> getTables() {
        return tables;
    }
}
