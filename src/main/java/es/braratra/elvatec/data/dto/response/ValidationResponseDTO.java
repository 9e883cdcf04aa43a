/*
 * Holds the "validations" JSON array as a list of validation entries; the setter stores the given
 * list itself, not a copy.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.ValidationDTO;

import java.util.List;

public class ValidationResponseDTO {

    @SerializedName("validations")
    private List<ValidationDTO> mValidations;

    public List<ValidationDTO> getValidations () {
        return mValidations;
    }

    public void setValidations (List<ValidationDTO> validations) {
        mValidations = validations;
    }
}
