/*
 * Pairs one color with its list of related items; RelatedElementDTO holds a list of these as its
 * specific items.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelatedElementSpecificDTO {

    @SerializedName("color")
    private String color;

    @SerializedName("relatedItems")
    private List<RelatedElementItemDTO> relatedItems;

    public String getColor() {
        return color;
    }

    public List<RelatedElementItemDTO> getRelatedItems() {
        return relatedItems;
    }
}
