/*
 * Read-only Gson model of a sub-order: an id, a status string and its product items. It has no
 * setters, so only deserialization fills it.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubOrderDTO {

    @SerializedName("id")
    private Long id;

    @SerializedName("status")
    private String status;

    /**
     * When reading, either "items" or "itemsDeleted" fills this list. Serializing writes "items".
     */
    @SerializedName(value = "items", alternate = { "itemsDeleted" })
    private List<ProductDTO> items;

    public Long getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public List<ProductDTO> getItems() {
        return items;
    }
}
