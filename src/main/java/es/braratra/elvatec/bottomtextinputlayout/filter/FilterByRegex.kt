/*
 * Android input filter that keeps typed text only when it fully matches a regex, either on its own
 * or joined to the text already in the field.
 */
package es.braratra.elvatec.bottomtextinputlayout.filter

import android.text.InputFilter
import android.text.Spanned

class FilterByRegex(
    private val externalRegex: Regex,
    private val hasToCheckTheWord: Boolean
) : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int, end: Int,
        destination: Spanned?,
        destinationStart: Int,
        destinationEnd: Int
    ): CharSequence? {
        if (source == null || source == "") {
            return EMPTY_STRING
        } else if (hasToCheckTheWord) {
            // For example, with regex [0-9]{0,3}, existing "12" plus "3" gives "123", which
            // matches and is kept; "1234" would not match, so an empty string is returned and the
            // typed text is dropped.
            val newCharacters = "$destination$source"
            return if (newCharacters.matches(externalRegex)) source else EMPTY_STRING
        } else {
            return if (source.matches(externalRegex)) source else EMPTY_STRING
        }
    }

    companion object {
        private const val EMPTY_STRING = ""
    }
}
