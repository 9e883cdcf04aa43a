/*
 * Wraps the list of records under the JSON key rmas. The constructor starts it empty, so a missing
 * key yields an empty list rather than null.
 */
package es.braratra.elvatec.dataobject.rma.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.dataobject.captchable.CaptchableDTO;

import java.util.ArrayList;
import java.util.List;

public class RmaResponseDTO extends CaptchableDTO {

    @SerializedName("rmas")
    private List<RmaDTO> mRmas;

    public RmaResponseDTO() {
        mRmas = new ArrayList<>();
    }

    public List<RmaDTO> getRmas() {
        return mRmas;
    }
}
