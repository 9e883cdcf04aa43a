/*
 * Turns image widget payloads into ImageVideoWidgetBO objects and hands the image, video, regions,
 * texts and both links to their own mappers.
 */
package es.braratra.elvatec.ui.widget.home.data.mapper;

import es.braratra.elvatec.data.mapper.VideoWMapper;
import es.braratra.elvatec.ui.widget.home.data.bo.ImageVideoWidgetBO;
import es.braratra.elvatec.ui.widget.home.data.dto.ImageWidgetDTO;

import java.util.ArrayList;
import java.util.List;

public class ImageWidgetMapper {

    public static ImageVideoWidgetBO dtoToBo(ImageWidgetDTO widgetDTO) {
        ImageVideoWidgetBO widgetBO = null;
        if (widgetDTO != null) {
            widgetBO = new ImageVideoWidgetBO();
            widgetBO.setImage(ImageWMapper.dtoToBo(widgetDTO.getImage()));
            // The video mapper is reached only when a video is present, so an image-only widget
            // leaves the video unset.
            if (widgetDTO.getVideo() != null) {
                widgetBO.setVideo(VideoWMapper.dtoToBo(widgetDTO.getVideo()));
            }
            widgetBO.setRegions(RegionWMapper.dtoToBo(widgetDTO.getRegions()));
            widgetBO.setTexts(TextWMapper.dtoToBo(widgetDTO.getTexts()));
            widgetBO.setType(widgetDTO.getType());
            // Each link goes through LinkMapper, which picks the mapper by runtime type and
            // returns null for unknown kinds.
            widgetBO.setLink(LinkMapper.dtoToBO(widgetDTO.getLink()));
            widgetBO.setExternalLink(LinkMapper.dtoToBO(widgetDTO.getExternalLink()));
        }
        return widgetBO;
    }

    public static List<ImageVideoWidgetBO> dtoToBo(List<ImageWidgetDTO> widgetList) {
        // Unlike the other list mappers here, a null list yields an empty list, never null; null
        // elements still become null entries.
        List<ImageVideoWidgetBO> widgetBOList = new ArrayList<>();
        if (widgetList != null) {
            for (ImageWidgetDTO widgetDTO : widgetList) {
                widgetBOList.add(dtoToBo(widgetDTO));
            }
        }
        return widgetBOList;
    }
}
