/*
 * Error payload for failed use cases, parsed by Gson, plus a factory for a generic fallback error.
 * Fields without annotations map to JSON keys that have their own names.
 */
package es.braratra.elvatec.data.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.List;

public class UseCaseErrorDTO {

    private Integer code;
    private String description;
    private String url;
    private String key;
    /**
     * Reads either "mParams" or "params"; writing uses "mParams".
     */
    @SerializedName(value = "mParams", alternate = "params")
    private List<String> mParams;
    /**
     * Has no setter, so only deserialization fills it.
     */
    private List<ErrorCausesDTO> causes;

    public List<ErrorCausesDTO> getCauses() {
        return causes;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getParams() {
        return mParams;
    }

    public void setParams(List<String> params) {
        mParams = params;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Sets code -1 and the localized default_error string as the description; url, key, params and
     * causes stay null.
     */
    public static UseCaseErrorDTO buildDefaultError() {
        UseCaseErrorDTO useCaseErrorDTO = new UseCaseErrorDTO();
        useCaseErrorDTO.setCode(-1);
        useCaseErrorDTO.setDescription(ResourceUtil.getString(R.string.default_error));
        return useCaseErrorDTO;
    }

    /**
     * Non-static inner class that holds one cause's description.
     */
    public class ErrorCausesDTO {
        String description;

        public String getDescription() {
            return description;
        }
    }
}
