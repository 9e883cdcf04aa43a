/*
 * Gson serializes this request by reflection under the annotated keys; Java callers fill the first
 * three fields through fluent setters that hand back the same object, and the rest through plain
 * property setters.
 */
package es.braratra.elvatec.data.dto.request

import com.google.gson.annotations.SerializedName
import es.braratra.elvatec.data.dto.`object`.AddressReturnDTO

/**
 * Body of an order return: the lines returned, how and where they are picked up, and how the
 * money is paid back. Carrier ids stay null (not sent) unless set.
 */
class ReturnRequestDTO {

    /**
     * The property setter is renamed on the JVM because its default name and parameter would clash
     * with the fluent setReturnReason below, so Java sees the plain setter as assignReturnReason.
     */
    @SerializedName("returnReason")
    @set:JvmName("assignReturnReason")
    var returnReason: String? = null

    @SerializedName("address")
    @set:JvmName("assignAddress")
    var address: AddressReturnDTO? = null

    @SerializedName("numBoxes")
    @set:JvmName("assignNumBoxes")
    var numBoxes: Int? = null

    /**
     * Names the JVM setter setIsStoreReturn instead of the setStoreReturn Kotlin gives an
     * is-prefixed property; the value is an Int, not a Boolean.
     */
    @SerializedName("isStoreReturn")
    @set:JvmName("setIsStoreReturn")
    var isStoreReturn: Int? = null

    @SerializedName("returnType")
    var returnType: String? = null

    @SerializedName("timeRange")
    var timeRange: Int? = null

    @SerializedName("dateTime")
    var dateTime: Long? = null

    @SerializedName("returnLines")
    var returnLines: List<ReturnLineDTO>? = null

    @SerializedName("idCarrier")
    var idCarrier: Long? = null

    @SerializedName("idCarrierV2")
    var idCarrierV2: Long? = null

    @SerializedName("ecomCourierId")
    var ecomCourierId: Long? = null

    @SerializedName("cashReturnForm")
    var cashReturnForm: CashReturnFormDTO? = null

    fun setReturnReason(returnReason: String?): ReturnRequestDTO {
        this.returnReason = returnReason
        return this
    }

    fun setAddress(address: AddressReturnDTO?): ReturnRequestDTO {
        this.address = address
        return this
    }

    fun setNumBoxes(numBoxes: Int?): ReturnRequestDTO {
        this.numBoxes = numBoxes
        return this
    }
}
