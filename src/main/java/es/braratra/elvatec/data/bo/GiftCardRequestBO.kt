package es.braratra.elvatec.data.bo

import java.util.Calendar

/**
 * A gift card to add to the cart: the card sku, the quantity, sender and receiver, the message and,
 * for virtual cards, the send date split in fields and the chosen style.
 */
class GiftCardRequestBO(
    var sku: Long? = null,
    var quantity: Int? = null,
    var senderName: String? = null,
    var receiverName: String? = null,
    var receiverPhone: String? = null,
    var message: String? = null,
    var receiverEmail: String? = null,
    var year: String? = null,
    var month: String? = null,
    var day: String? = null,
    var hour: String? = null,
    var minute: String? = null,
    var virtualStyle: String? = null
) {

    constructor(sku: Long?, quantity: Int?) : this(sku, quantity, null, null)

    constructor(sku: Long?, quantity: Int?, senderName: String?) : this(sku, quantity, senderName, null)

    constructor(sku: Long?, quantity: Int?, senderName: String?, receiverName: String?, receiverPhone: String?,
                message: String?) : this(sku, quantity, senderName, receiverName, receiverPhone, message, null)

    /**
     * The send date is stored as its year, month (1 to 12), day, hour and minute.
     */
    constructor(sku: Long?, quantity: Int?, senderName: String?, receiverName: String?, receiverPhone: String?,
                message: String?, receiverEmail: String?, sendDate: Calendar?, virtualStyle: String?) : this(
        sku, quantity, senderName, receiverName, receiverPhone, message, receiverEmail,
        sendDate?.get(Calendar.YEAR)?.toString(),
        sendDate?.get(Calendar.MONTH)?.plus(1)?.toString(),
        sendDate?.get(Calendar.DAY_OF_MONTH)?.toString(),
        sendDate?.get(Calendar.HOUR_OF_DAY)?.toString(),
        sendDate?.get(Calendar.MINUTE)?.toString(),
        virtualStyle
    )
}
