/*
 * Sends any widget DTO to the mapper for its concrete type, so a mixed widget list can be
 * converted through one entry point. The instanceof checks run in a fixed order and the first
 * match wins. Null and DTO types with no matching branch become an anonymous placeholder whose
 * type is WidgetType.UNKNOWN, instead of null.
 */
package es.braratra.elvatec.ui.widget.home.data.mapper;

import es.braratra.elvatec.ui.widget.home.data.bo.IWidgetBO;
import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;
import es.braratra.elvatec.ui.widget.home.data.dto.ArtworkWidgetDTO;
import es.braratra.elvatec.ui.widget.home.data.dto.IWidgetDTO;
import es.braratra.elvatec.ui.widget.home.data.dto.ImageWidgetDTO;
import es.braratra.elvatec.ui.widget.home.data.dto.SlideImageWidgetDTO;
import es.braratra.elvatec.ui.widget.home.data.dto.SlideProductWidgetDTO;
import es.braratra.elvatec.ui.widget.home.data.dto.TextWidgetDTO;

import java.util.ArrayList;
import java.util.List;

public class WidgetMapper {

    public static IWidgetBO dtoToBo(IWidgetDTO dto) {
        if(dto != null) {
            if(dto instanceof ImageWidgetDTO) {
                return ImageWidgetMapper.dtoToBo((ImageWidgetDTO) dto);
            }
            if(dto instanceof TextWidgetDTO) {
                return TextWidgetMapper.dtoToBo((TextWidgetDTO) dto);
            }
            if(dto instanceof SlideImageWidgetDTO) {
                return SlideImageWidgetMapper.dtoToBo((SlideImageWidgetDTO) dto);
            }
            if(dto instanceof SlideProductWidgetDTO) {
                return SlideProductWidgetMapper.dtoToBo((SlideProductWidgetDTO) dto);
            }
            if(dto instanceof ArtworkWidgetDTO) {
                return ArtworkWidgetMapper.dtoToBo((ArtworkWidgetDTO) dto);
            } else {
                // An unrecognised DTO subclass yields a placeholder whose only behaviour is
                // reporting WidgetType.UNKNOWN.
                return new IWidgetBO() {
                    @Override
                    public WidgetType getType() {
                        return WidgetType.UNKNOWN;
                    }
                };
            }
        } else {
            // Unlike the other mappers, a null DTO does not map to null here, so the list overload
            // gets a placeholder for each null element instead of a null entry.
            return new IWidgetBO() {
                @Override
                public WidgetType getType() {
                    return WidgetType.UNKNOWN;
                }
            };
        }
    }

    public static List<IWidgetBO> dtoToBo(List<IWidgetDTO> dtoList) {
        List<IWidgetBO> boList = null;
        if(dtoList != null) {
            boList = new ArrayList<>();
            for (IWidgetDTO dto : dtoList) {
                boList.add(dtoToBo(dto));
            }
        }
        return boList;
    }
}
