/*
 * Holds one return reason, an id and its text, read from JSON by Gson or filled through the
 * setters. The id is a Long, and both fields are null until set.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * A reason the user can give for returning an item.
 */
public class ReturnReasonDTO {

    @SerializedName("id")
    private Long id;

    @SerializedName("description")
    private String description;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
