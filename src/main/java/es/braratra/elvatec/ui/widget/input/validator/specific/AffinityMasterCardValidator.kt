/*
 * Strips spaces from the input and returns true only for text of exactly CARD_LENGTH characters
 * that starts with AFFINITY_START. In that case it also stores a field-specific message built from
 * the view's hint.
 */
package es.braratra.elvatec.ui.widget.input.validator.specific

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CountryBO
import es.braratra.elvatec.inditexextensions.view.removeAllSpaces
import es.braratra.elvatec.ui.widget.input.TextInputView
import es.braratra.elvatec.ui.widget.input.validator.BaseInputValidator

class AffinityMasterCardValidator: BaseInputValidator<TextInputView>() {


    private var errorMessage : String ? = null

    override fun validate(inputView: TextInputView): Boolean {
        // just blocked master cards
        val text = getText(inputView)
        // Example: AFFINITY_START followed by ten more digits, typed in groups with spaces,
        // becomes 16 characters and matches; the same prefix followed by nine digits does not.
        val isBlocked = text.startsWith(AFFINITY_START) && text.length == CARD_LENGTH
        if (isBlocked) {
            errorMessage = inputView.context.getString(R.string.warning_invalid_field, inputView.hintText)
        }
        return isBlocked
    }

    override fun getErrorMessage(): String {
        // Before any input has matched, this returns an empty string rather than null.
        return errorMessage ?: ""
    }

    override fun validate(inputView: TextInputView, countryBO: CountryBO?): Boolean {
        return validate(inputView)
    }

    private fun getText(inputView: TextInputView): String {
        val input = inputView.value
        return input.removeAllSpaces()
    }

    companion object {

        const val AFFINITY_START = "532814"
        const val CARD_LENGTH = 16

    }
}
