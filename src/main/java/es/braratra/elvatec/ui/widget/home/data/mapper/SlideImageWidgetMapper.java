/*
 * Converts slide-image widget DTOs into business objects field by field, passing the nested image
 * widget list to ImageWidgetMapper; the list overload applies the single-item conversion to each
 * element.
 */
package es.braratra.elvatec.ui.widget.home.data.mapper;

import es.braratra.elvatec.ui.widget.home.data.bo.SlideImageWidgetBO;
import es.braratra.elvatec.ui.widget.home.data.dto.SlideImageWidgetDTO;

import java.util.ArrayList;
import java.util.List;

public class SlideImageWidgetMapper {

    /**
     * Returns null for a null DTO; otherwise it builds a new BO and copies the auto-paging
     * interval, the page-selector flag and the type unchanged.
     */
    public static SlideImageWidgetBO dtoToBo(SlideImageWidgetDTO dto) {
        SlideImageWidgetBO bo = null;
        if(dto != null) {
            bo = new SlideImageWidgetBO();
            bo.setAutoPaginatingInSeconds(dto.getAutoPaginatingInSeconds());
            bo.setImageWidgetList(ImageWidgetMapper.dtoToBo(dto.getImageWidgetList()));
            bo.setShowPageSelector(dto.getShowPageSelector());
            bo.setType(dto.getType());
        }
        return bo;
    }

    public static List<SlideImageWidgetBO> dtoToBo(List<SlideImageWidgetDTO> dtoList) {
        List<SlideImageWidgetBO> boList = null;
        if(dtoList != null) {
            boList = new ArrayList<>();
            for (SlideImageWidgetDTO dto : dtoList) {
                boList.add(dtoToBo(dto));
            }
        }
        return boList;
    }
}
