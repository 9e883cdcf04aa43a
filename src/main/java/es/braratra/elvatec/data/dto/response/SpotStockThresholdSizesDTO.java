package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

/**
 * The texts shown for each stock level of a size, read from the stock threshold spot.
 */
public class SpotStockThresholdSizesDTO {

    @SerializedName("low")
    private String lowText;

    @SerializedName("medium")
    private String mediumText;

    @SerializedName("high")
    private String highText;

    @SerializedName("available")
    private String avaliableText;

    @SerializedName("none")
    private String noneText;

    public String getLowText() {
        return lowText;
    }

    public String getMediumText() {
        return mediumText;
    }

    public String getHighText() {
        return highText;
    }

    public String getAvaliableText() {
        return avaliableText;
    }

    public String getNoneText() {
        return noneText;
    }
}
