/*
 * Wraps the list under JSON key specifics, with each entry an MSpotZipcodeDTO; the getter returns
 * null when the key is absent.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MSpotReturnZipcodesDTO {

    @SerializedName("specifics")
    private List<MSpotZipcodeDTO> specifics;

    public List<MSpotZipcodeDTO> getSpecifics() {
        return specifics;
    }
}
