/*
 * Builds a text widget business object from its DTO, handing the text entries to TextWMapper and
 * both the internal link and the external link to LinkMapper.
 */
package es.braratra.elvatec.ui.widget.home.data.mapper;

import es.braratra.elvatec.ui.widget.home.data.bo.TextWidgetBO;
import es.braratra.elvatec.ui.widget.home.data.dto.TextWidgetDTO;

import java.util.ArrayList;
import java.util.List;

public class TextWidgetMapper {

    public static TextWidgetBO dtoToBo(TextWidgetDTO dto) {
        TextWidgetBO bo = null;
        if(dto != null) {
            bo = new TextWidgetBO();
            bo.setBackgroundColor(dto.getBackgroundColor());
            bo.setTexts(TextWMapper.dtoToBo(dto.getTexts()));
            bo.setType(dto.getType());
            bo.setLink(LinkMapper.dtoToBO(dto.getLink()));
            bo.setExternalLink(LinkMapper.dtoToBO(dto.getExternalLink()));
        }
        return bo;
    }

    /**
     * Returns null for a null list; otherwise it gives one entry per DTO in the same order, with
     * null DTOs mapped to null.
     */
    public static List<TextWidgetBO> dtoToBo(List<TextWidgetDTO> dtoList) {
        List<TextWidgetBO> boList = null;
        if(dtoList != null) {
            boList = new ArrayList<>();
            for (TextWidgetDTO dto : dtoList) {
                boList.add(dtoToBo(dto));
            }
        }
        return boList;
    }
}
