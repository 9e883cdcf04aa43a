/*
 * Gson-mapped reply that carries only a success flag, with no accessors.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class SafeCartDeleteDTO {

    @SerializedName("success")
    private boolean success;

}
