/*
 * Package-private converter from category artwork payloads to business objects, for single items
 * and for lists; the list overload calls the single-item method for each element.
 */
package es.braratra.elvatec.ui.widget.home.data.mapper;

import es.braratra.elvatec.ui.widget.home.data.bo.CategoryArtworkBO;
import es.braratra.elvatec.ui.widget.home.data.dto.CategoryArtworkDTO;

import java.util.ArrayList;
import java.util.List;

class CategoryArtworkMapper {

    /**
     * Returns null for a null payload; otherwise it copies the id and sends the image and texts
     * through ImageWMapper and TextWMapper.
     */
    public static CategoryArtworkBO dtoToBo(CategoryArtworkDTO artworkDTO) {
        CategoryArtworkBO artworkBO = null;
        if (artworkDTO != null) {
            artworkBO = new CategoryArtworkBO();
            artworkBO.setCategoryId(artworkDTO.getCategoryId());
            artworkBO.setCoverImage(ImageWMapper.dtoToBo(artworkDTO.getCoverImage()));
            artworkBO.setCoverTexts(TextWMapper.dtoToBo(artworkDTO.getCoverTextsList()));
        }
        return artworkBO;
    }

    /**
     * A null list returns null and an empty list returns an empty list. Null elements become null
     * entries, so the output size matches the input.
     */
    public static List<CategoryArtworkBO> dtoToBo(List<CategoryArtworkDTO> artworkDTOList) {
        List<CategoryArtworkBO> artworkBOList = null;
        if (artworkDTOList != null) {
            artworkBOList = new ArrayList<>();
            for (CategoryArtworkDTO artworkDTO : artworkDTOList) {
                artworkBOList.add(dtoToBo(artworkDTO));
            }
        }
        return artworkBOList;
    }
}
