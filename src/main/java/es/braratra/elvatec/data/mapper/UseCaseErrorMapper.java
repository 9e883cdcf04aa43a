/*
 * Converts error DTOs into business objects: a general use-case error, and a waiting-room error
 * response with its nested detail. Every converter returns null for a null input, so callers must
 * check the result. The waiting-room response converter delegates to the detail overload, so a
 * missing detail gives a response whose detail is null. The default error is first built as a DTO
 * and then passed through the same use-case conversion.
 */
package es.braratra.elvatec.data.mapper;

import android.text.TextUtils;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.WaitingRoomErrorDetailBO;
import es.braratra.elvatec.data.bo.WaitingRoomErrorResponseBO;
import es.braratra.elvatec.data.dto.UseCaseErrorDTO;
import es.braratra.elvatec.data.dto.WaitingRoomErrorDetailDTO;
import es.braratra.elvatec.data.dto.WaitingRoomErrorResponseDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

public class UseCaseErrorMapper {

    public static UseCaseErrorBO dtoToBO(UseCaseErrorDTO useCaseErrorDTO) {
        UseCaseErrorBO useCaseErrorBO = null;
        if (useCaseErrorDTO != null) {
            // Fields are copied one to one first, because the description may be overwritten just
            // below.
            useCaseErrorBO = new UseCaseErrorBO();
            useCaseErrorBO.setCode(useCaseErrorDTO.getCode());
            useCaseErrorBO.setDescription(useCaseErrorDTO.getDescription());
            useCaseErrorBO.setUrl(useCaseErrorDTO.getUrl());
            useCaseErrorBO.setParams(useCaseErrorDTO.getParams());
            useCaseErrorBO.setKey(useCaseErrorDTO.getKey());

            // Only the first cause is consulted. If the cause list is null or empty, or that
            // cause's description is null or empty, the top-level description set above stays.
            if (CollectionExtensions.isNotEmpty(useCaseErrorDTO.getCauses())
                    && !TextUtils.isEmpty(useCaseErrorDTO.getCauses().get(0).getDescription())) {
                useCaseErrorBO.setDescription(useCaseErrorDTO.getCauses().get(0).getDescription()); //descripciÃ³n detallada del error.
            }
        }
        return useCaseErrorBO;
    }



    /**
     * The nested call resolves by argument type to the detail overload below, which also returns
     * null for a null detail.
     */
    public static WaitingRoomErrorResponseBO dtoToBO(WaitingRoomErrorResponseDTO waitingRoomDto) {
        return waitingRoomDto != null
            ? new WaitingRoomErrorResponseBO(
                waitingRoomDto.getAction(),
                dtoToBO(waitingRoomDto.getDetail()))
            : null;
    }
    public static WaitingRoomErrorDetailBO dtoToBO(WaitingRoomErrorDetailDTO detailDto) {
        return detailDto != null
            ? new WaitingRoomErrorDetailBO(
            detailDto.getDatatype(),
            detailDto.getOperation(),
            detailDto.getQueueUserPosition(),
            detailDto.getMaxRetries(),
            detailDto.getRetryAfter()) : null;
    }

    /**
     * method used to get a Default Error
     */
    public static UseCaseErrorBO buildDefaultError() {
        // The default goes through dtoToBO, so the first-cause rule above applies to it as well.
        return UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError());
    }

}
