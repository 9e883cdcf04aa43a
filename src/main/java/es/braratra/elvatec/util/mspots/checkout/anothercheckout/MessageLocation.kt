/*
 * Maps each checkout message location to its numeric id and to the parser that reads its messages.
 * findById returns the entry with a matching id or null, so 5 gives PAYMENT_TYPE and 7 gives null.
 */
package es.braratra.elvatec.util.mspots.checkout.anothercheckout

enum class MessageLocation(val parser: MessageLocationParser, val location: Int) {

    SHIPPING_GLOBAL(MessageLocationParser.ShippingGlobal, 0),
    SHIPPING_TYPE(MessageLocationParser.ShippingType, 1),
    SHIPPING_METHOD(MessageLocationParser.ShippingMethod, 2),
    SHIPPING_SUMMARY(MessageLocationParser.ShippingGlobalSummary, 3),

    PAYMENT_GLOBAL(MessageLocationParser.PaymentGlobal, 4),
    PAYMENT_TYPE(MessageLocationParser.PaymentType, 5),
    PAYMENT_SUMMARY(MessageLocationParser.PaymentGlobalSummary, 6);

    companion object {

        fun findById(id: Int): MessageLocation? {
            return MessageLocation.values().firstOrNull { it.location == id }
        }

    }

}
