/*
 * Maps a composition-zone DTO to a BO, copying zone key and display name and converting
 * compositions through CompositionMapper. dto must be non-null.
 */
package es.braratra.elvatec.data.mapper.composition;

import es.braratra.elvatec.data.bo.composition.CompositionZoneBO;
import es.braratra.elvatec.data.dto.object.composition.CompositionZoneDTO;
import es.braratra.elvatec.data.mapper.generic.DtoBoMapper;

public class CompositionZoneMapper extends DtoBoMapper<CompositionZoneDTO, CompositionZoneBO>{
    @Override
    public CompositionZoneBO dtoToBo(CompositionZoneDTO dto) {
        CompositionZoneBO bo = new CompositionZoneBO();
        bo.setZone(dto.getZone());
        bo.setZoneName(dto.getZoneName());
        // A null DTO composition list stays null, which the by-zone size recording treats as size
        // 0.
        bo.setComposition(CompositionMapper.dtoToBO(dto.getComposition()));
        return bo;
    }
}
