package es.braratra.elvatec.data.dto.object.composition;

import java.util.List;

/**
 * The composition of one zone of a product part. No SerializedName annotations: the JSON keys are these field names.
 */
public class CompositionZoneDTO {

    private String zone;
    private String zoneName;
    private List<CompositionDTO> composition;

    public String getZone() {
        return zone;
    }

    public String getZoneName() {
        return zoneName;
    }

    public List<CompositionDTO> getComposition() {
        return composition;
    }
}
