/*
 * Wraps a single notification key string under the JSON key notificationKey, which Gson reads and
 * writes through its one field.
 */
package es.braratra.elvatec.data.dto.push;

import com.google.gson.annotations.SerializedName;

public class NotificationKeyDTO {

    @SerializedName("notificationKey")
    private String notificationKey;

    public String getNotificationKey() {
        return notificationKey;
    }

    public void setNotificationKey(String notificationKey) {
        this.notificationKey = notificationKey;
    }
}
