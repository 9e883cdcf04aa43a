package es.braratra.elvatec.data.dto.push;

import com.google.gson.annotations.SerializedName;

/**
 * The key the push service gives to a registered device.
 */
public class DeviceKeyDTO {

    @SerializedName("deviceKey")
    private String deviceKey;

    public String getDeviceKey() {
        return deviceKey;
    }
}
