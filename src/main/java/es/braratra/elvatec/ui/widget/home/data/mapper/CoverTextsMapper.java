/*
 * Package-private converter from cover text payloads to business objects that copies size, style
 * and text. The list overload maps each element with the single-item version.
 */
package es.braratra.elvatec.ui.widget.home.data.mapper;

import es.braratra.elvatec.ui.widget.home.data.bo.CoverTextBO;
import es.braratra.elvatec.ui.widget.home.data.dto.CoverTextDTO;

import java.util.ArrayList;
import java.util.List;

class CoverTextsMapper {

    public static CoverTextBO dtoToBo(CoverTextDTO model) {
        CoverTextBO modelBO = null;
        if (model != null) {
            modelBO = new CoverTextBO();
            modelBO.setSize(model.getSize());
            modelBO.setStyle(model.getStyle());
            modelBO.setText(model.getText());
        }
        return modelBO;
    }

    /**
     * A null list gives null. Null entries stay null in the result, so positions line up with the
     * input.
     */
    public static List<CoverTextBO> dtoToBo(List<CoverTextDTO> modelDTOList) {
        List<CoverTextBO> modelBOList = null;
        if (modelDTOList != null) {
            modelBOList = new ArrayList<>();
            for (CoverTextDTO modelDTO : modelDTOList) {
                modelBOList.add(dtoToBo(modelDTO));
            }
        }
        return modelBOList;
    }
}
