/*
 * Copies id, name, description and percentage from composition DTOs into BOs. A null DTO gives
 * null and a null list gives null. The list overload keeps order and turns null elements into null
 * entries.
 */
package es.braratra.elvatec.data.mapper.composition;

import es.braratra.elvatec.data.bo.composition.CompositionBO;
import es.braratra.elvatec.data.dto.object.composition.CompositionDTO;

import java.util.ArrayList;
import java.util.List;

public class CompositionMapper {
    public static CompositionBO dtoToBO(CompositionDTO object) {
        CompositionBO bo = null;
        if (object != null) {
            bo = new CompositionBO();
            bo.setId(object.getId());
            bo.setName(object.getName());
            bo.setDescription(object.getDescription());
            bo.setPercentage(object.getPercentage());
        }
        return bo;
    }

    public static List<CompositionBO> dtoToBO(List<CompositionDTO> object) {
        List<CompositionBO> bo = null;
        if (object != null) {
            bo = new ArrayList<>();
            for (CompositionDTO compositionDTO : object) {
                bo.add(dtoToBO(compositionDTO));
            }
        }
        return bo;
    }
}
