/*
 * Describes where to load image-recognition data and what it points to. It holds a base URL, a
 * list of data set names and a list of MassimoVuforiaTargetItemDTO targets, all read-only after
 * Gson fills them.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @description DTO for data received from call to Massimo Vuforia
 */
public class MassimoVuforiaSpotDTO {

    @SerializedName("dataSetBaseUrl")
    private String mDataSetBaseUrl;

    /**
     * These are plain strings; this class does not join them with mDataSetBaseUrl.
     */
    @SerializedName("dataSets")
    private List<String> mDataSets;

    @SerializedName("targets")
    private List<MassimoVuforiaTargetItemDTO> mTargets;

    public List<MassimoVuforiaTargetItemDTO> getTargets() {
        return mTargets;
    }

    public List<String> getDataSets() {
        return mDataSets;
    }

    public String getDataSetBaseUrl() {
        return mDataSetBaseUrl;
    }
}
