package es.braratra.elvatec.data.mapper;

import android.util.Pair;

import es.braratra.elvatec.data.bo.AttachmentBO;
import es.braratra.elvatec.data.dto.object.AttachmentDTO;

import java.util.ArrayList;
import java.util.List;

public class AttachmentMapper {

    /**
     * Compared against the attachment type with equals, so the match is case sensitive.
     */
    private static final String GIFT_CARD = "GIFTCARD";

    /**
     * Transform a dto attachment data to bo data.
     * @param dto that contains the information.
     * @return the transform object.
     */
    public static AttachmentBO dtoToBo(AttachmentDTO dto) {
        AttachmentBO bo = null;
        if (dto != null) {
            bo = new AttachmentBO();

            bo.setId(dto.getId());
            bo.setType(dto.getType());
            bo.setName(dto.getName());
            bo.setPath(dto.getPath());
            bo.setCodes(dto.getCodes());
        }
        return bo;
    }

    /**
     * Transform a list of dto attachment data to bo data.
     * @param list of dto data.
     * @return a list of bo data transformed.
     */
    public static List<AttachmentBO> dtoToBo(List<AttachmentDTO> list) {
        List<AttachmentBO> listBO = null;
        if (list != null) {
            listBO = new ArrayList<AttachmentBO>();
            for (AttachmentDTO attachmentDTO : list) {
                listBO.add(dtoToBo(attachmentDTO));
            }
        }
        return listBO;
    }

    /**
     * Method that return a pair with the attachment BO and the info about if there has been any gift card in the list.
     * @param list attachment list.
     * @return pair with information.
     */
    public static Pair<List<AttachmentBO>, Boolean> dtoToBoWithGiftCardInfo(List<AttachmentDTO> list) {
        boolean hasGiftCard = false;

        List<AttachmentBO> listBO = null;
        if (list != null) {
            listBO = new ArrayList<AttachmentBO>();
            for (AttachmentDTO attachmentDTO : list) {
                listBO.add(dtoToBo(attachmentDTO));
                // Reads the type from the DTO, so a null entry in the list throws here after
                // dtoToBo has already added a null.
                if (!hasGiftCard && GIFT_CARD.equals(attachmentDTO.getType())) {
                    hasGiftCard = true;
                }
            }
        }
        return new Pair<>(listBO, hasGiftCard);
    }
}
