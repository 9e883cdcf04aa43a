/*
 * Describes a push alert with a data type, a body text and one optional extra object for each of
 * three push platforms, named for APNS, GCM and WNS. The class is package-private, so only code in
 * this package builds or reads it directly.
 */
package es.braratra.elvatec.data.dto.push;

import com.google.gson.annotations.SerializedName;

class AlertDTO {
    /**
     * The JSON key is lowercase datatype, as in the other push DTOs here except DeviceDTO, which
     * uses dataType.
     */
    @SerializedName("datatype")
    private String dataType;

    @SerializedName("body")
    private String body;

    @SerializedName("extraAPNS")
    private AlertAPNSDTO extraAPNS;

    @SerializedName("extraGCM")
    private AlertGCMDTO extraGCM;

    @SerializedName("extraWNS")
    private AlertWNSDTO extraWNS;

    public AlertDTO() {
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public AlertAPNSDTO getExtraAPNS() {
        return extraAPNS;
    }

    public void setExtraAPNS(AlertAPNSDTO extraAPNS) {
        this.extraAPNS = extraAPNS;
    }

    public AlertGCMDTO getExtraGCM() {
        return extraGCM;
    }

    public void setExtraGCM(AlertGCMDTO extraGCM) {
        this.extraGCM = extraGCM;
    }

    public AlertWNSDTO getExtraWNS() {
        return extraWNS;
    }

    public void setExtraWNS(AlertWNSDTO extraWNS) {
        this.extraWNS = extraWNS;
    }
}
