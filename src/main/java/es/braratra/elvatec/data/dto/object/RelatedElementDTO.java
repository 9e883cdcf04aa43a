/*
 * Groups related items for a product under a relation type and a type, with a default item list
 * and a list of color-specific item lists.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelatedElementDTO {

    @SerializedName("relType")
    private String relType;

    @SerializedName("type")
    private String type;

    /**
     * default is a Java keyword, so the JSON key default is mapped to the field defaultItems.
     */
    @SerializedName("default")
    private List<RelatedElementItemDTO> defaultItems;

    @SerializedName("specific")
    private List<RelatedElementSpecificDTO> specificItems;

    public String getType() {
        return type;
    }

    public String getRelType() {
        return relType;
    }

    public List<RelatedElementItemDTO> getDefaultItems() {
        return defaultItems;
    }

    public List<RelatedElementSpecificDTO> getSpecificItems() {
        return specificItems;
    }
}
