/*
 * Holds a list of DropPointDTO that Gson reads from key packStations, which is the field name,
 * since no annotation renames it.
 */
package es.braratra.elvatec.data.dto.object;

import java.util.List;

public class PackStationDTO {

    private List<DropPointDTO> packStations;

    public List<DropPointDTO> getPackStations() {
        return packStations;
    }

    public void setPackStations(List<DropPointDTO> packStations) {
        this.packStations = packStations;
    }

}
