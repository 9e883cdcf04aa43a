/*
 * Defines the top-level order states. Gson reads and writes each one in JSON as a one-letter code:
 * R, T, P, E, C or I.
 */
package es.braratra.elvatec.data.enumeration;

import com.google.gson.annotations.SerializedName;

public enum OrderStatus {

    @SerializedName("R")
    REALIZADO,
    @SerializedName("T")
    EN_TRANSITO,
    @SerializedName("P")
    EN_PUNTO_DE_RECOGIDA,
    @SerializedName("E")
    ENTREGADO,
    @SerializedName("C")
    CANCELADO,
    @SerializedName("I")
    INTENTO_DE_ENTREGA,

}
