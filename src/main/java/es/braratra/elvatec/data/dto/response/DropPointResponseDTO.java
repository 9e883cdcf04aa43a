/*
 * Response holding the drop points under the key dropPoints. getDropPoints returns null when the
 * key is absent.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.DropPointDTO;

import java.util.List;

public class DropPointResponseDTO {

    @SerializedName("dropPoints")
    private List<DropPointDTO> dropPoints;

    public List<DropPointDTO> getDropPoints() {
        return dropPoints;
    }

}
