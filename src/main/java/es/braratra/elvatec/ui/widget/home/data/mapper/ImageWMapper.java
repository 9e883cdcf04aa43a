/*
 * Converts image payloads into ImageWBO objects, copying height, path, timestamp, width and
 * alignment unchanged. The list overload calls the single-item version for each element.
 */
package es.braratra.elvatec.ui.widget.home.data.mapper;

import es.braratra.elvatec.ui.widget.home.data.bo.ImageWBO;
import es.braratra.elvatec.ui.widget.home.data.dto.ImageWDTO;

import java.util.ArrayList;
import java.util.List;

public class ImageWMapper {

    public static ImageWBO dtoToBo(ImageWDTO modelDTO) {
        ImageWBO modelBO = null;
        if (modelDTO != null) {
            modelBO = new ImageWBO();
            modelBO.setHeight(modelDTO.getHeight());
            modelBO.setPath(modelDTO.getPath());
            modelBO.setTimestamp(modelDTO.getTimestamp());
            modelBO.setWidth(modelDTO.getWidth());
            modelBO.setAlignment(modelDTO.getAlignment());
        }
        return modelBO;
    }

    /**
     * Returns null for a null list rather than an empty one; null elements are kept as null
     * entries.
     */
    public static List<ImageWBO> dtoToBo(List<ImageWDTO> model) {
        List<ImageWBO> modelBO = null;
        if (model != null) {
            modelBO = new ArrayList<>();
            for (ImageWDTO ite : model) {
                modelBO.add(ImageWMapper.dtoToBo(ite));
            }
        }
        return modelBO;
    }
}
