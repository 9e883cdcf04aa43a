/*
 * Copies the card fields (amount, balance, CVV, number and variant) between AdjustmentBO and
 * AdjustmentDTO in both directions, either one object or a whole list at a time. The list methods
 * call the single-object methods for each element. So a null list gives null and a null element
 * gives a null entry, which keeps the output positions aligned with the input.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.AdjustmentBO;
import es.braratra.elvatec.data.dto.object.AdjustmentDTO;

import java.util.ArrayList;
import java.util.List;

public class AdjustmentMapper {


    /**
     * Returns null for a null input instead of an empty DTO, so callers must check the result.
     */
    public static AdjustmentDTO boToDTO(AdjustmentBO bo){
        AdjustmentDTO dto = null;

        if (bo != null){
            dto = new AdjustmentDTO();
            dto.setCardAmount(bo.getCardAmount());
            dto.setCardBalance(bo.getCardBalance());
            dto.setCardCvv(bo.getCardCvv());
            dto.setCardNumber(bo.getCardNumber());
            dto.setCardVariant(bo.getCardVariant());
        }

        return dto;
    }

    public static List<AdjustmentDTO> boToDTO(List<AdjustmentBO> list){
        List<AdjustmentDTO> transformedList = null;

        if (list != null){
            transformedList = new ArrayList<AdjustmentDTO>();

            for (AdjustmentBO bo: list){
                transformedList.add(boToDTO(bo));
            }
        }

        return transformedList;
    }

    public static AdjustmentBO dtoToBO(AdjustmentDTO dto){
        AdjustmentBO bo = null;

        if (dto != null){
            bo = new AdjustmentBO();
            bo.setCardVariant(dto.getCardVariant());
            bo.setCardNumber(dto.getCardNumber());
            bo.setCardCvv(dto.getCardCvv());
            bo.setCardBalance(dto.getCardBalance());
            bo.setCardAmount(dto.getCardAmount());
            bo.setCardVariant(dto.getCardVariant());
        }

        return bo;
    }

    /**
     * Builds a new ArrayList with one BO per DTO, in the same order. The input list is only read,
     * never changed.
     */
    public static List<AdjustmentBO> dtoToBO(List<AdjustmentDTO> list){
        List<AdjustmentBO> dtoList = null;

        if (list != null){
            dtoList = new ArrayList<>();

            for (AdjustmentDTO dto: list){
                dtoList.add(dtoToBO(dto));
            }
        }

        return dtoList;
    }
}
