/*
 * Read-only entry in an order's status history: a description and an update time kept as raw
 * strings, plus a sub-status. Only Gson deserialization can fill it, since there are no setters.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.enumeration.OrderSubStatus;

@SuppressWarnings("unused")
public class StatusTrackingDTO {

    @SerializedName("descripcion")
    private String descripcion;
    @SerializedName("fechaActualizacion")
    private String fechaActualizacion;

    /**
     * Has no SerializedName, so its JSON key comes from the Gson naming policy in use; a value
     * that matches no OrderSubStatus constant leaves it null.
     */
    private OrderSubStatus subStatus;

    public String getDescripcion() {
        return descripcion;
    }

    public String getFechaActualizacion() {
        return fechaActualizacion;
    }

    public OrderSubStatus getSubStatus() {
        return subStatus;
    }
}
