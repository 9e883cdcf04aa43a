/*
 * Holds only a data type for the WNS part of an alert.
 */
package es.braratra.elvatec.data.dto.push;

import com.google.gson.annotations.SerializedName;

class AlertWNSDTO {

    @SerializedName("datatype")
    private String dataType;

    public AlertWNSDTO() {
    }
}
