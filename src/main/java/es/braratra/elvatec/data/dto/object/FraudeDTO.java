/*
 * Holds four strings for fraud checks (a merchant id, an org id, a URL and a billing-address
 * requirement), each bound from JSON by Gson with a plain getter and setter.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * Entity used to store the Fraude information.
 */
public class FraudeDTO {

    @SerializedName("merchandId")
    private String merchandId;
    @SerializedName("orgid")
    private String orgid;
    @SerializedName("url")
    private String url;
    /**
     * Stored as a String, not a boolean, so callers must interpret the text themselves.
     */
    @SerializedName("billingAddressMandatrory")
    private String billingAddressMandatory;

    public String getMerchandId() {
        return merchandId;
    }

    public void setMerchandId(String merchandId) {
        this.merchandId = merchandId;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBillingAddressMandatory() {
        return billingAddressMandatory;
    }

    public void setBillingAddressMandatory(String billingAddressMandatory) {
        this.billingAddressMandatory = billingAddressMandatory;
    }
}
