/*
 * Copies text-entry DTOs (color, size, style, text, alignment) into business objects one to one;
 * TextWidgetMapper uses the list form for a widget's texts.
 */
package es.braratra.elvatec.ui.widget.home.data.mapper;

import es.braratra.elvatec.ui.widget.home.data.bo.TextWBO;
import es.braratra.elvatec.ui.widget.home.data.dto.TextWDTO;

import java.util.ArrayList;
import java.util.List;

public class TextWMapper {

    public static TextWBO dtoToBo(TextWDTO dto) {
        TextWBO bo = null;
        if(dto != null) {
            bo = new TextWBO();
            bo.setColor(dto.getColor());
            bo.setSize(dto.getSize());
            bo.setStyle(dto.getStyle());
            bo.setText(dto.getText());
            bo.setAlignment(dto.getAlignment());
        }
        return bo;
    }

    /**
     * A null list yields null rather than an empty list, an empty list yields an empty one, and a
     * null element maps to a null entry at the same index.
     */
    public static List<TextWBO> dtoToBo(List<TextWDTO> dtoList) {
        List<TextWBO> boList = null;
        if(dtoList != null) {
            boList = new ArrayList<>();
            for(TextWDTO textDTO : dtoList) {
                boList.add(dtoToBo(textDTO));
            }
        }
        return boList;
    }
}
