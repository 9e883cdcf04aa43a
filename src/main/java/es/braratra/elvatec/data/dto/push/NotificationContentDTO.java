package es.braratra.elvatec.data.dto.push;

import com.google.gson.annotations.SerializedName;

/**
 * The content of a push notification: its type, image and the id of the product it is about.
 */
public class NotificationContentDTO {

    @SerializedName("datatype")
    private String dataType;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("identifier")
    private long identifier;

    public String getDataType() {
        return dataType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getIdentifier() {
        return identifier;
    }
}
