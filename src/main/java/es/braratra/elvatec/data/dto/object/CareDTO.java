package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * A care instruction of a product: its icon id, name and text.
 */
public class CareDTO {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
