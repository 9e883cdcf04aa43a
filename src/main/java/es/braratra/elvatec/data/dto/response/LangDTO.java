package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

/**
 * A language the chat is offered in, as the static configuration lists it.
 */
public class LangDTO {

    @SerializedName("id")
    private String id;

    @SerializedName("itemName")
    private String itemName;

    public String getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }
}
