/*
 * Summarizes one order: box id, stloc id, operation number, totals in euro and otherwise kept as
 * strings, its items and a date string.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

/**
 * JSON keys differ from property names here, e.g. idCaja fills idBox and numOperacion fills
 * numberOperation.
 */
data class Order360DTO(
        @SerializedName("idCaja")
        val idBox: Long? = null,
        @SerializedName("stlocId")
        val stlocId: Long? = null,
        @SerializedName("numOperacion")
        val numberOperation: Long? = null,
        @SerializedName("totalOrderEuro")
        val totalOrderEuro: String? = null,
        @SerializedName("totalOrder")
        val totalOrder: String? = null,
        @SerializedName("items")
        val items: MutableList<OrderItemDTO>? = null,
        @SerializedName("date")
        val date: String? = null)
