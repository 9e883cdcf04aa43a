/*
 * Exposes the SOD list read by Gson as a read-only view.
 */
package es.braratra.elvatec.dataobject.rmareq.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.dataobject.captchable.CaptchableDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the list of SODs received under the "rmareqInfo" key.
 */
public class SodResponseDTO extends CaptchableDTO {

    @SerializedName("rmareqInfo")
    private List<SodDTO> sods;

    /**
     * The list starts empty, but an explicit null in the JSON can still leave the field null.
     */
    public SodResponseDTO () {
        this.sods = new ArrayList<>();
    }

    public List<SodDTO> getSods () {
        // For a null field an immutable empty list is returned instead.
        if (sods == null) {
            return Collections.emptyList();
        }
        // The view rejects writes.
        return Collections.unmodifiableList(sods);
    }
}
