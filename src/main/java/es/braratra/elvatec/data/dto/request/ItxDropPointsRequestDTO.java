package es.braratra.elvatec.data.dto.request;

/**
 * Query of the drop points of the group's own network: either by state, municipality and colony,
 * or by postal code. search tells whether it comes from a user search.
 */
public class ItxDropPointsRequestDTO {

    private String state;
    private String municipality;
    private String colony;
    private String postalCode;
    private boolean search;

    public ItxDropPointsRequestDTO(String state, String municipality, String colony, boolean search) {
        this.state = state;
        this.municipality = municipality;
        this.colony = colony;
        this.search = search;
    }

    public ItxDropPointsRequestDTO(String postalCode, boolean search) {
        this.postalCode = postalCode;
        this.search = search;
    }

    public String getState() {
        return state;
    }

    public String getMunicipality() {
        return municipality;
    }

    public String getColony() {
        return colony;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public boolean isSearch() {
        return search;
    }
}
