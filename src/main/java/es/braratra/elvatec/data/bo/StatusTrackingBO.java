/*
 * Holds one order status-tracking entry: a description, an update date kept as a plain string, and
 * an OrderSubStatus. Each setter returns this so calls can be chained, and every field stays null
 * until set.
 */
package es.braratra.elvatec.data.bo;

import es.braratra.elvatec.data.enumeration.OrderSubStatus;

public class StatusTrackingBO {

    private String descripcion;
    private String fechaActualizacion;
    private OrderSubStatus subStatus;

    public String getDescripcion() {
        return descripcion;
    }

    public StatusTrackingBO setDescripcion(String descripcion) {
        this.descripcion = descripcion;
        return this;
    }

    public String getFechaActualizacion() {
        return fechaActualizacion;
    }

    /**
     * The date string is stored as given; no format is checked here.
     */
    public StatusTrackingBO setFechaActualizacion(String fechaActualizacion) {
        this.fechaActualizacion = fechaActualizacion;
        return this;
    }

    public OrderSubStatus getSubStatus() {
        return subStatus;
    }

    public StatusTrackingBO setSubStatus(OrderSubStatus subStatus) {
        this.subStatus = subStatus;
        return this;
    }
}
