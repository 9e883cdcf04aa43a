/*
 * Defines how a checkout message looks and hands parsing to the parser that belongs to each
 * location. A caller builds a ParserInput that names a MessageLocation. parse passes that input to
 * the location's own parser, which returns a ParsedMessage or null. The MessageType inside a
 * ParsedMessage picks the background colour, icon and text colour.
 */
package es.braratra.elvatec.util.mspots.checkout.anothercheckout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import es.braratra.elvatec.R
import es.braratra.elvatec.util.mspots.MSpotsManager

class CheckoutMessageParser {

    enum class MessageType(@param:ColorRes @field:ColorRes
                           val bgColor: Int, @param:DrawableRes @field:DrawableRes
                           val iconDrawable: Int, @param:ColorRes @field:ColorRes
                           val textColor: Int = R.color.message_text) {

        INFO(R.color.message_gray, R.drawable.ic_warning_circunference_vector, R.color.message_text_alt),
        POSITIVE(R.color.message_green, R.drawable.ic_warning_circle_vector_green),
        NEUTRAL(R.color.message_orange, R.drawable.ic_warning_circle_vector_orange),
        NEGATIVE(R.color.message_red, R.drawable.ic_warning_circle_vector_red);

        companion object {

            fun byName(name: String?): MessageType {
                // Matching ignores case, and a null or unknown name falls back to INFO: "positive"
                // gives POSITIVE, and "alert" gives INFO.
                return MessageType.values().firstOrNull { it.name.equals(name, true) } ?: INFO
            }

        }

    }

    data class ParsedMessage(
        val hasPeak: Boolean,
        val type: MessageType,
        val text: String
    )

    data class ParserInput(
        val location: MessageLocation,
        val kind: String? = null,
        val id: Long? = null,
        val rawMessage: String,
        val jsonParser: MSpotsManager
    )

    suspend fun parse(parserInput: ParserInput): ParsedMessage? =
        parserInput.location.parser.parse(parserInput)

}
