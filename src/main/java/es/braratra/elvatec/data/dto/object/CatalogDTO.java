/*
 * Read-only holder for a catalog's id, its type parsed into the CatalogType enum, and a string
 * identifier, each bound by Gson to the same-named JSON key.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.constants.enums.CatalogType;

public class CatalogDTO {

    @SerializedName("id")
    private Long id;

    @SerializedName("type")
    private CatalogType type;

    @SerializedName("identifier")
    private String identifier;

    public Long getId() {
        return id;
    }

    public CatalogType getType() {
        return type;
    }

    public String getIdentifier() {
        return identifier;
    }
}
