/*
 * Points to one related catalog entry by its catentryId, paired with a color string.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class RelatedElementItemDTO {

    @SerializedName("catentryId")
    private Long catentryId;

    @SerializedName("color")
    private String color;

    public String getColor() {
        return color;
    }

    public Long getCatentryId() {
        return catentryId;
    }
}
