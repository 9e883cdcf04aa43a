package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One row of a size guide table: the size system (eu, uk...) and its sizes.
 */
public class MassimoSizeGuideSizesDTO {

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private List<String> value;

    public String getKey() {
        return key;
    }

    public List<String> getValue() {
        return value;
    }
}
