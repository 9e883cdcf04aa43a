/*
 * Gson fills banks from the JSON; a missing key leaves it null, which getBanks returns as is.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.BankDTO;

import java.util.List;

/**
 * The iDEAL banks of the store.
 */
public class BankResponseDTO {

    @SerializedName("banks")
    private List<BankDTO> banks;

    public List<BankDTO> getBanks() {
        return banks;
    }
}
