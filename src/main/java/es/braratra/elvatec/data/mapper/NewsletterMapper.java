/*
 * Turns newsletter DTOs into business objects that hold the name and description. A null DTO or
 * list gives null. The list version makes one entry per input element, in order, and a null
 * element becomes a null entry.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.NewsletterBO;
import es.braratra.elvatec.data.dto.object.NewsletterDTO;

import java.util.ArrayList;
import java.util.List;

public class NewsletterMapper {

    public static NewsletterBO dtoToBO(NewsletterDTO dto) {
        NewsletterBO bo = null;
        if (dto != null) {
            bo = new NewsletterBO();
            bo.setName(dto.getName());
            bo.setDescription(dto.getDescription());
        }
        return bo;
    }

    public static List<NewsletterBO> dtoToBO(List<NewsletterDTO> listDTO) {
        List<NewsletterBO> listBO = null;
        if (listDTO != null) {
            listBO = new ArrayList<>();
            for (NewsletterDTO dto : listDTO) {
                NewsletterBO bo = dtoToBO(dto);
                listBO.add(bo);
            }
        }
        return listBO;
    }
}
