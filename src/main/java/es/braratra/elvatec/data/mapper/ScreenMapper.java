/*
 * Turns a list of screen DTOs into ScreenBO objects, keeping their order.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.ScreenBO;
import es.braratra.elvatec.data.dto.response.ScreenDto;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.ArrayList;
import java.util.List;

public class ScreenMapper {

    public static List<ScreenBO> dtoToBO(List<ScreenDto> screenDtoList) {
        // Always returns a list: null or empty input gives an empty list, never null.
        List<ScreenBO> screenBOList = new ArrayList<>();

        if (CollectionExtensions.isNotEmpty(screenDtoList)) {
            for (ScreenDto screenDto : screenDtoList) {
                ScreenBO screenBO = createScreenBO(screenDto);
                screenBOList.add(screenBO);
            }
        }

        return screenBOList;
    }

    private static ScreenBO createScreenBO(ScreenDto screenDto) {
        // Each element must be non-null, because its getters are called directly; id, item name
        // and value go to the constructor.
        return new ScreenBO(screenDto.getId(), screenDto.getItemName(), screenDto.getValue());
    }

}
