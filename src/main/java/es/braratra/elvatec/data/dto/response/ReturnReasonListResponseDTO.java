package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.ReturnReasonDTO;

import java.util.List;

/**
 * @description Data Transfer Object for getting return reason list answer
 */
public class ReturnReasonListResponseDTO {

    /**
     * Package-private field read through the getter below.
     */
    @SerializedName("returnReasons")
    List<ReturnReasonDTO> returnReasons;

    public List<ReturnReasonDTO> getReturnReasons() {
        return returnReasons;
    }
}
