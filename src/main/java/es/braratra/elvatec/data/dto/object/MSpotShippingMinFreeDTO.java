/*
 * Holds a color string and a list of localized texts, one MSpotShippingMinRegionDTO per language
 * and region, read from keys color and localizedTexts.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MSpotShippingMinFreeDTO {

    @SerializedName("color")
    private String mColor;

    @SerializedName("localizedTexts")
    private List<MSpotShippingMinRegionDTO> mTexts;

    public List<MSpotShippingMinRegionDTO> getTexts() {
        return mTexts;
    }

    public String getColor() {
        return mColor;
    }


}
