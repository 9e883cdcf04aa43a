package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * A bank the user can pick to pay by iDEAL; the key goes back as the eShopper code.
 */
public class BankDTO {

    @SerializedName("key")
    private String key;

    @SerializedName("name")
    private String name;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
