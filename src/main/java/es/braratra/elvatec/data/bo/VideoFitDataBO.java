/*
 * Gson-mapped container for a list of VideoFitTargetBO targets and a list of data set strings,
 * plus two base URL strings kept alongside them.
 */
package es.braratra.elvatec.data.bo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VideoFitDataBO {

    /**
     * The JSON keys differ from the m-prefixed field names. The lists start empty, so a new
     * instance returns non-null lists until a setter replaces them.
     */
    @SerializedName("targets")
    private List<VideoFitTargetBO> mTargets = new ArrayList<>();
    @SerializedName("dataSets")
    private List<String> mDataSets = new ArrayList<>();

    /**
     * These two fields have no annotation, so Gson maps them by their field names as they stand.
     */
    private String dataSetBaseUrl;
    private String targetBaseUrl;

    public List<VideoFitTargetBO> getTargets() {
        return mTargets;
    }

    public void setTargets(List<VideoFitTargetBO> mTargets) {
        this.mTargets = mTargets;
    }

    public List<String> getDataSets() {
        return mDataSets;
    }

    public void setDataSets(List<String> mDataSets) {
        this.mDataSets = mDataSets;
    }

    public String getDataSetBaseUrl() {
        return dataSetBaseUrl;
    }

    public void setDataSetBaseUrl(String dataSetBaseUrl) {
        this.dataSetBaseUrl = dataSetBaseUrl;
    }

    public String getTargetBaseUrl() {
        return targetBaseUrl;
    }

    public void setTargetBaseUrl(String targetBaseUrl) {
        this.targetBaseUrl = targetBaseUrl;
    }
}
