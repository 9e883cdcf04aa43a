package es.braratra.elvatec.dataobject.rmareq.bo

/**
 * Represents an RMA request item in a Cart
 */
class SodItemBO(
        val id: Long? = null, // Cart line identifier
        val orderItemId: String? = null, // Order line identifier
        val catentryId: Long? = null, // SKU identifier
        val quantity: Int? = null, // Quantity to return
        val reasonId: String? = null, // Reason code identifier
        val reason: String? = null, // Reason decription
        val comment: String? = null // Customer comment
): ReturnCartItemBO{
    /**
     * orderItemId is a String here, so a value that does not parse as a Long (or is null) yields a
     * null item id.
     */
    override val itemId: Long? get() = this.orderItemId?.toLongOrNull()
    override val catentry: Long? get() = this.catentryId
    override val itemQuantity: Long? get() = this.quantity?.toLong()
    /**
     * No price is carried by this item, so it always reports null.
     */
    override val price: Int? get() = null
}
