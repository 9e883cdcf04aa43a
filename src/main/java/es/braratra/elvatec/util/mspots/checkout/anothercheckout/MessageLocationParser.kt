/*
 * Each object here chooses where to look for checkout messages in a raw JSON payload: it
 * deserializes the payload with the input's parser into a shipping or payment DTO and returns one
 * list of messages. The shared parse method takes that list, picks one message and builds a
 * ParsedMessage from its text, its type and the location's peak flag. A null at any step gives a
 * null result: no parsed DTO, no section, no matching entry or no text.
 */
package es.braratra.elvatec.util.mspots.checkout.anothercheckout

import es.braratra.elvatec.data.dto.`object`.spot.shipping.CheckoutMessageDTO
import es.braratra.elvatec.data.dto.`object`.spot.shipping.CheckoutPaymentMessageDTO
import es.braratra.elvatec.data.dto.`object`.spot.shipping.CheckoutShippingMessageDTO
import es.braratra.elvatec.util.mspots.checkout.anothercheckout.CheckoutMessageParser.MessageType
import es.braratra.elvatec.util.mspots.checkout.anothercheckout.CheckoutMessageParser.ParsedMessage
import es.braratra.elvatec.util.mspots.checkout.anothercheckout.CheckoutMessageParser.ParserInput

/**
 * Implementers supply only getMessageList. hasPeak defaults to false, and no object below
 * overrides it, so every ParsedMessage built through these objects carries false.
 */
interface MessageLocationParser{
    fun getMessageList(parserInput: ParserInput): List<CheckoutMessageDTO>?

    fun hasPeak(): Boolean = false

    // Prefers the message for registered users, falling back to the generic one.
    fun getMessage(messages: List<CheckoutMessageDTO>?): CheckoutMessageDTO? =
        messages?.firstOrNull { it.isRegistered } ?: messages?.firstOrNull { it.isGeneric }

    /**
     * Returns null when the list is null or empty, when it holds neither a registered nor a
     * generic message, or when the chosen message has no text. messageType is passed unchanged to
     * MessageType.byName.
     */
    fun parse(parserInput: ParserInput): ParsedMessage? =
        getMessageList(parserInput)?.let { getMessage(it) }
            ?.let {
                it.text?.let { text ->
                    ParsedMessage(
                        hasPeak(),
                        MessageType.byName(it.messageType),
                        text,
                    )
                }
            }

    /**
     * ShippingGlobal reads the same globalMessages list as ShippingGlobalSummary, so both give the
     * same result for the same input.
     */
    object ShippingGlobal: MessageLocationParser {
        override fun getMessageList(parserInput: ParserInput): List<CheckoutMessageDTO>? {
            val shippingMessages = parserInput.jsonParser.parseValue(
                parserInput.rawMessage,
                CheckoutShippingMessageDTO::class.java,
            )
            return shippingMessages?.globalMessages
        }
    }

    object ShippingGlobalSummary: MessageLocationParser {
        override fun getMessageList(parserInput: ParserInput): List<CheckoutMessageDTO>? {
            val shippingMessages = parserInput.jsonParser.parseValue(
                parserInput.rawMessage,
                CheckoutShippingMessageDTO::class.java,
            )
            return shippingMessages?.globalMessages
        }
    }

    object ShippingType: MessageLocationParser {
        override fun getMessageList(parserInput: ParserInput): List<CheckoutMessageDTO>? {
            // The kind is matched ignoring case, so "Express" and "express" select the same entry.
            // If several entries match, only the first is used.
            val shippingMessages = parserInput.jsonParser.parseValue(
                parserInput.rawMessage,
                CheckoutShippingMessageDTO::class.java,
            )?.shippingTypeMessages?.firstOrNull { it.kind.equals(parserInput.kind, ignoreCase = true) }
            return shippingMessages?.messages
        }
    }

    /**
     * Unlike the type lookups, the method id must be exactly equal, and the first matching entry
     * wins.
     */
    object ShippingMethod: MessageLocationParser {
        override fun getMessageList(parserInput: ParserInput): List<CheckoutMessageDTO>? =
            parserInput.jsonParser.parseValue(
                parserInput.rawMessage,
                CheckoutShippingMessageDTO::class.java,
            )
                ?.shippingMethodMessages
                ?.firstOrNull { it.shippingMethodId == parserInput.id }
                ?.messages
    }

    /**
     * PaymentGlobal reads the same globalMessages list as PaymentGlobalSummary, so both give the
     * same result for the same input.
     */
    object PaymentGlobal: MessageLocationParser {
        override fun getMessageList(parserInput: ParserInput): List<CheckoutMessageDTO>? {
            val paymentMessages = parserInput.jsonParser.parseValue(
                parserInput.rawMessage,
                CheckoutPaymentMessageDTO::class.java,
            )
            return paymentMessages?.globalMessages
        }
    }

    object PaymentGlobalSummary: MessageLocationParser {
        override fun getMessageList(parserInput: ParserInput): List<CheckoutMessageDTO>? {
            val paymentMessages = parserInput.jsonParser.parseValue(
                parserInput.rawMessage,
                CheckoutPaymentMessageDTO::class.java,
            )
            return paymentMessages?.globalMessages
        }
    }

    object PaymentType: MessageLocationParser {
        override fun getMessageList(parserInput: ParserInput): List<CheckoutMessageDTO>? {
            // The entry's type field is compared with parserInput.kind, ignoring case.
            val paymentMessages = parserInput.jsonParser.parseValue(
                parserInput.rawMessage,
                CheckoutPaymentMessageDTO::class.java,
            )?.paymentTypeMessages?.firstOrNull { it.type.equals(parserInput.kind, ignoreCase = true) }
            return paymentMessages?.messages
        }
    }
}
