package es.braratra.elvatec.data.dto.object.composition;

/**
 * One material of a composition and its percentage. No SerializedName annotations: the JSON keys are these field names.
 */
public class CompositionDTO {

    private String id;
    private String name;
    private String description;
    private String percentage;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPercentage() {
        return percentage;
    }
}
