/*
 * Holds the stock state of one sku as a mutable bean with no logic; availability and threshold
 * type are free text, and the boxed id is null until set.
 */
package es.braratra.elvatec.data.bo;

/**
 * The stock of one sku: its availability status and stock threshold type.
 */
public class StockUnitBO {

    private Long id;
    private String availability;
    private String typeThreshold;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAvailability() {
        return availability;
    }

    public void setAvailability(String availability) {
        this.availability = availability;
    }

    public String getTypeThreshold() {
        return typeThreshold;
    }

    public void setTypeThreshold(String typeThreshold) {
        this.typeThreshold = typeThreshold;
    }
}
