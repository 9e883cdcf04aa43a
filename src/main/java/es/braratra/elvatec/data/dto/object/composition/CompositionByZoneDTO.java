/*
 * Mutable holder pairing a part name with its list of zone compositions, read and written through
 * plain accessors.
 */
package es.braratra.elvatec.data.dto.object.composition;

import java.util.List;

public class CompositionByZoneDTO {

    private String part;
    private List<CompositionZoneDTO> zones;

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<CompositionZoneDTO> getZones() {
        return zones;
    }

    public void setZones(List<CompositionZoneDTO> zones) {
        this.zones = zones;
    }
}
