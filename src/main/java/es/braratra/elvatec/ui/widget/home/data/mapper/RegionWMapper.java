/*
 * Converts region payloads, each bounded by start and end x and y values, into RegionWBO objects;
 * the list overload maps each element with the single-item method.
 */
package es.braratra.elvatec.ui.widget.home.data.mapper;

import es.braratra.elvatec.ui.widget.home.data.bo.RegionWBO;
import es.braratra.elvatec.ui.widget.home.data.dto.RegionWDTO;

import java.util.ArrayList;
import java.util.List;

public class RegionWMapper {

    public static RegionWBO dtoToBo(RegionWDTO modelDTO) {
        RegionWBO modelBO = null;
        if (modelDTO != null) {
            modelBO = new RegionWBO();
            modelBO.setxEnd(modelDTO.getxEnd());
            modelBO.setxStart(modelDTO.getxStart());
            modelBO.setyEnd(modelDTO.getyEnd());
            modelBO.setyStart(modelDTO.getyStart());
        }
        return modelBO;
    }

    /**
     * A null list returns null and a null element becomes a null entry, so a list of three regions
     * yields three results.
     */
    public static List<RegionWBO> dtoToBo(List<RegionWDTO> model) {
        List<RegionWBO> modelBO = null;
        if (model != null) {
            modelBO = new ArrayList<>();
            for (RegionWDTO ite : model) {
                modelBO.add(RegionWMapper.dtoToBo(ite));
            }
        }
        return modelBO;
    }
}
