/*
 * Defines detailed order sub-states, which Gson maps to numeric string codes in JSON. Each
 * sub-state is tied at construction to the broader OrderStatus that getStatus returns. Many
 * sub-states fold into EN_TRANSITO, including lost, returned, rejected and partially delivered.
 */
package es.braratra.elvatec.data.enumeration;

import com.google.gson.annotations.SerializedName;

public enum OrderSubStatus {

    @SerializedName("01")
    EN_TRANSPORTISTA(OrderStatus.EN_TRANSITO),
    @SerializedName("02")
    ENTREGADO(OrderStatus.ENTREGADO),
    @SerializedName("03")
    ENTREGADO_PARCIALMENTE(OrderStatus.EN_TRANSITO),
    @SerializedName("04")
    PERDIDO(OrderStatus.EN_TRANSITO),
    @SerializedName("05")
    INCIDENCIA_DE_ENTREGA(OrderStatus.EN_TRANSITO),
    @SerializedName("06")
    RETORNO(OrderStatus.EN_TRANSITO),
    @SerializedName("07")
    INCIDENCIA_DE_TRANSPORTE(OrderStatus.EN_TRANSITO),
    @SerializedName("08")
    EN_PUNTO_DE_ENTREGA(OrderStatus.EN_PUNTO_DE_RECOGIDA),
    @SerializedName("09")
    RECHAZADO(OrderStatus.EN_TRANSITO),
    @SerializedName("10")
    EN_REPARTO(OrderStatus.EN_TRANSITO),
    @SerializedName("11")
    ENTREGA_FALLIDA(OrderStatus.INTENTO_DE_ENTREGA),

    /**
     * Codes from 100 upward form their own group. Note that EN_ALMACEN maps to REALIZADO rather
     * than to a transit state.
     */
    @SerializedName("100")
    EN_TIENDA(OrderStatus.EN_PUNTO_DE_RECOGIDA),
    @SerializedName("101")
    EN_ALMACEN(OrderStatus.REALIZADO),
    @SerializedName("102")
    CANCELADO(OrderStatus.CANCELADO);

    private OrderStatus status;

    OrderSubStatus(OrderStatus status) {

        this.status = status;
    }

    public OrderStatus getStatus() {
        return status;
    }
}
