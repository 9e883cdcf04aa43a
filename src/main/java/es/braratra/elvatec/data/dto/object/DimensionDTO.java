package es.braratra.elvatec.data.dto.object;

/**
 * One measure of a size (its dimension id, name and value), built from the product detail JSON.
 */
public class DimensionDTO {

    private String id;
    private String name;
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
