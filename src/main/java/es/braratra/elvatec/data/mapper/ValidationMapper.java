/*
 * Converts validation DTOs into business objects at three levels: a single validation, a list of
 * them, and a response wrapping that list. Each level delegates to the one below through
 * overloads. Null passes straight through, so a null list yields null rather than an empty list.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.ValidationBO;
import es.braratra.elvatec.data.bo.ValidationResponseBO;
import es.braratra.elvatec.data.dto.object.ValidationDTO;
import es.braratra.elvatec.data.dto.response.ValidationResponseDTO;

import java.util.ArrayList;
import java.util.List;

public class ValidationMapper {

    public static ValidationBO dtoToBO(ValidationDTO validationDTO) {
        ValidationBO validationBO = null;
        if (validationDTO != null) {
            validationBO = new ValidationBO();
            validationBO.setInput(validationDTO.getInput());
            validationBO.setValidation(validationDTO.getValidation());
        }

        return validationBO;
    }

    public static List<ValidationBO> dtoToBO(List<ValidationDTO> validationDTOList) {
        List<ValidationBO> validationBOList = null;
        if (validationDTOList != null) {
            validationBOList = new ArrayList<>();
            for (ValidationDTO validationDTO : validationDTOList) {
                // A null element becomes a null entry, so the result keeps the input's size and
                // order.
                ValidationBO validationBO = dtoToBO(validationDTO);
                validationBOList.add(validationBO);
            }
        }

        return validationBOList;
    }

    public static ValidationResponseBO dtoToBO(ValidationResponseDTO validationResponseDTO) {
        if(validationResponseDTO == null) {
            return null;
        }
        final ValidationResponseBO validationResponseBO = new ValidationResponseBO();

        // When the DTO carries no list, the setter is skipped rather than called with null.
        if(validationResponseDTO.getValidations() != null) {
            validationResponseBO.setValidations(dtoToBO(validationResponseDTO.getValidations()));
        }

        return validationResponseBO;
    }
}
