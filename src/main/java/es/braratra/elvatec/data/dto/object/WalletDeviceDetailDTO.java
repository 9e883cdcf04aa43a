/*
 * Describes a device: a device id, a public key, an installation id, and a mobile phone number
 * with its country code. Each setter returns this, so an instance can be built in one chain, e.g.
 * new WalletDeviceDetailDTO().setDeviceId(a).setPublicKey(b). The calls can come in any order
 * because each one writes only its own field.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class WalletDeviceDetailDTO {

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("publicKey")
    private String publicKey;

    @SerializedName("installationId")
    private String installationId;

    @SerializedName("mobilePhone")
    private String mobilePhone;

    /**
     * The country code is a separate key from the number, so "mobilePhone" and
     * "mobilePhoneCountryCode" are sent separately.
     */
    @SerializedName("mobilePhoneCountryCode")
    private String mobilePhoneCountryCode;

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Gson reads and writes the fields themselves, so returning this instead of void has no effect
     * on serialization.
     */
    public WalletDeviceDetailDTO setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public WalletDeviceDetailDTO setPublicKey(String publicKey) {
        this.publicKey = publicKey;
        return this;
    }

    public String getInstallationId() {
        return installationId;
    }

    public WalletDeviceDetailDTO setInstallationId(String installationId) {
        this.installationId = installationId;
        return this;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public WalletDeviceDetailDTO setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public String getMobilePhoneCountryCode() {
        return mobilePhoneCountryCode;
    }

    public WalletDeviceDetailDTO setMobilePhoneCountryCode(
        String mobilePhoneCountryCode) {
        this.mobilePhoneCountryCode = mobilePhoneCountryCode;
        return this;
    }
}
