package es.braratra.elvatec.data.dto.push;

import com.google.gson.annotations.SerializedName;

/**
 * A push notification read from the push service: its link, content and extra content.
 */
public class NotificationDTO {

    @SerializedName("link")
    private String link;

    @SerializedName("content")
    private NotificationContentDTO content;

    @SerializedName("extraContent")
    private NotificationExtraContentDTO extraContent;

    public String getLink() {
        return link;
    }

    public NotificationContentDTO getContent() {
        return content;
    }

    public NotificationExtraContentDTO getExtraContent() {
        return extraContent;
    }
}
