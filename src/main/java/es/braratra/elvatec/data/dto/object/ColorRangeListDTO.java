/*
 * Wraps the list of colour ranges found under the JSON key colorRanges, with a plain getter and
 * setter.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ColorRangeListDTO {

    @SerializedName("colorRanges")
    List<ColorRangeDTO> colorRanges;

    public List<ColorRangeDTO> getColorRanges() {
        return this.colorRanges;
    }

    public void setColorRanges(List<ColorRangeDTO> colorRanges) {
        this.colorRanges = colorRanges;
    }

}
