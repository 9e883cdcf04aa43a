/*
 * Tracking request in which every field defaults to null; event, pageType and products are vars,
 * so they can be set after construction.
 */
package es.braratra.elvatec.data.dto.request

import com.google.gson.annotations.SerializedName

data class MeccanoTrackingRequestDTO(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("cid")
    val cid: String? = null,
    @SerializedName("storeid")
    val storeId: Long? =null,
    @SerializedName("orderId")
    val orderId: Long?=null,
    @SerializedName("event")
    var event: String?=null,
    @SerializedName("pageType")
    var pageType: String?=null,
    @SerializedName("countryISO")
    val countryISO: String?=null,
    @SerializedName("products")
    var products: List<MocacocaDTO>?=null,

){
    /**
     * Multi-line debug text: a null products list prints NO PRODUCTS, and otherwise the list's own
     * toString is used, which calls MocacocaDTO.toString, giving for example [A: M - 2 uds.].
     */
    override fun toString(): String {
        return "key -> $key\n" +
                "cid -> $cid\n" +
                "storeid -> $storeId \n" +
                "orderId -> $orderId \n" +
                "event -> $event\n" +
                "pageType -> $pageType\n" +
                "countryISO -> $countryISO\n" +
                "products-> ${products ?: "NO PRODUCTS"}" +
                "}\n"
    }
}
