/*
 * Package-private Gson holder for a single datatype string, without accessors.
 */
package es.braratra.elvatec.data.dto.push;

import com.google.gson.annotations.SerializedName;

class AlertAPNSDTO {

    @SerializedName("datatype")
    private String dataType;

    public AlertAPNSDTO() {
    }
}
