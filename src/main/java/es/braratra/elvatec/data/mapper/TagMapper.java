/*
 * Maps tag DTOs to TagBO objects, building each tag's category through CategoryMapper and its
 * attachments through AttachmentMapper.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.TagBO;
import es.braratra.elvatec.data.dto.object.TagDTO;

import java.util.ArrayList;
import java.util.List;

public class TagMapper {

    /**
     * Returns null for null input.
     */
    public static TagBO dtoToBO(TagDTO tagDTO) {
        TagBO tagBO = null;

        if (tagDTO != null) {
            tagBO = new TagBO();

            tagBO.setCategory(CategoryMapper.dtoToBO(tagDTO.getCategory(), null));
            tagBO.setAttachments(AttachmentMapper.dtoToBo(tagDTO.getAttachments()));
        }

        return tagBO;
    }

    /**
     * Returns null for null input; otherwise there is one entry per DTO in order, null for a null
     * DTO.
     */
    public static List<TagBO> dtoToBO(List<TagDTO> tagDTOList) {
        List<TagBO> tagBOList = null;

        if (tagDTOList != null) {
            tagBOList = new ArrayList<>();

            for (TagDTO tagDTO : tagDTOList) {
                TagBO tagBO = dtoToBO(tagDTO);
                tagBOList.add(tagBO);
            }
        }
        return tagBOList;
    }

}
