/*
 * Package-private Gson holder for a single datatype string, without accessors.
 */
package es.braratra.elvatec.data.dto.push;

import com.google.gson.annotations.SerializedName;

class AlertGCMDTO {

    @SerializedName("datatype")
    private String dataType;

    public AlertGCMDTO() {
    }
}
