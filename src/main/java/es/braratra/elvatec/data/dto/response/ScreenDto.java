package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

/**
 * A screen of the app where the chat is offered, as the static configuration lists it.
 */
public class ScreenDto {

    @SerializedName("id")
    private String id;

    @SerializedName("itemName")
    private String itemName;

    @SerializedName("value")
    private String value;

    public String getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public String getValue() {
        return value;
    }
}
