/*
 * Identifies a catalog by a numeric id, a CatalogType and a string identifier, in a plain mutable
 * holder whose fields stay null until their setters run.
 */
package es.braratra.elvatec.data.bo;

import es.braratra.elvatec.constants.enums.CatalogType;

public class CatalogBO {

    private Long id;

    private CatalogType type;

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

    public void setId(Long id) {
        this.id = id;
    }

    public void setType(CatalogType type) {
        this.type = type;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
