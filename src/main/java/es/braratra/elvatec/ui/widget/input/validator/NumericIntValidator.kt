/*
 * Accepts a text input only when NumberUtils.isNumericInt approves its value; a null view fails,
 * and the country-aware overload ignores the country.
 */
package es.braratra.elvatec.ui.widget.input.validator

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CountryBO
import es.braratra.elvatec.ui.widget.input.TextInputView
import es.braratra.elvatec.util.NumberUtils
import es.braratra.elvatec.util.ResourceUtil

class NumericIntValidator : BaseInputValidator<TextInputView>() {

    //no muestra nunca el error
    override fun validate(inputView: TextInputView?): Boolean {
        val validationResult = if (inputView != null) {
            val isNumericInt = NumberUtils.isNumericInt(inputView.getValue())
            if (!isNumericInt && inputView.hasFocus() && inputView.isShown) {
            }
            isNumericInt

        } else {
            false
        }
        return validationResult
    }

    override fun validate(inputView: TextInputView?, countryBO: CountryBO?) = validate(inputView)

    /**
     * The message is the zip code checkout error string, returned no matter which input was
     * validated.
     */
    override fun getErrorMessage() = ResourceUtil.getString(R.string.zipcode_checkout_msg_error)
}
