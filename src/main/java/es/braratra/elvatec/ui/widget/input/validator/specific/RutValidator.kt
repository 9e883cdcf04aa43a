/*
 * Validates a Chilean RUT entered as a number, a hyphen and a check character. The value must
 * first match the CHILE pattern from NifRegExp. Then splitRutNumber separates the body from the
 * check character, and checkRutAlgorithm weights the body digits with a resource array chosen by
 * digit count, takes the sum modulo 11 and compares the derived digit with the check character.
 */
package es.braratra.elvatec.ui.widget.input.validator.specific

import android.view.View

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.NifRegExp
import es.braratra.elvatec.data.bo.CountryBO
import es.braratra.elvatec.ui.widget.input.TextInputView
import es.braratra.elvatec.ui.widget.input.validator.BaseInputValidator
import es.braratra.elvatec.util.ResourceUtil

import java.util.regex.Pattern

class RutValidator: BaseInputValidator<TextInputView>() {

    private var errorMessage: String? = null

    /**
     * When the regex fails and the field is focused and visible, only the message is set and false
     * is returned. When the regex passes, the check-digit algorithm decides the result.
     */
    override fun validate(inputView: TextInputView): Boolean {
        val regex = NifRegExp.CHILE.regExp
        var result = Pattern.compile(regex).matcher(inputView.value).matches()
        if (!result && inputView.hasFocus() && inputView.visibility == View.VISIBLE) {
            errorMessage = inputView.context.getString(R.string.warning_invalid_field, inputView.hintText)
        } else if (result) {
            // A value that passes the pattern but cannot be split, or whose body does not fit in
            // an Int, yields false.
            result = splitRutNumber(inputView.value)?.let {
                this.checkRutAlgorithm(it.first, it.second)
            }?:false
        }
        return result
    }

    private fun splitRutNumber(rutValue: String): Pair<Int, String>? {
        val splitRut = rutValue.split("-")
        // Dots are dropped, so "12.345.678-5" gives 12345678 and "5"; any hyphen parts after the
        // second are ignored.
        val rutNumber = splitRut.getOrNull(0)?.replace(".","")
        val rutControlNumber = splitRut.getOrNull(1)
        return if (rutControlNumber != null && rutNumber != null && rutNumber.toIntOrNull() != null) {
            Pair(rutNumber.toInt(), rutControlNumber)
        } else {
            null
        }
    }

    private fun checkRutAlgorithm(rutNumber: Int, rutControlNumber: String): Boolean {
        // Passing through Int removes leading zeros, so the digit count used to pick the weights
        // excludes them.
        val splitRutNumber: List<String> = rutNumber.toString().chunked(1)
        val specialSplitRutNumber: IntArray = this.getNumbersToMultiplyList(splitRutNumber.size)
        // Only 7- and 8-digit bodies get weights; any other length receives an empty array and
        // fails here.
        return if (splitRutNumber.size == specialSplitRutNumber.size) {
            val result = splitRutNumber.mapIndexed { index: Int, s: String ->
                s.toInt() * specialSplitRutNumber[index]
            }
            // Example: a weighted sum of 40 gives 40 % 11 = 7 and 11 - 7 = 4, so the check
            // character must be 4. A sum of 33 gives 11, which expects "0", and a sum of 34 gives
            // 10, which expects "K".
            val rutDigitValidation = (11 - (result.sum() % 11))
            if (rutDigitValidation == 11) {
                caseElevenIsRutValidationResult == rutControlNumber
            } else if (rutDigitValidation == 10) {
                // Only an upper-case K matches here; a lower-case k fails this comparison.
                caseTenIsRutValidationResult == rutControlNumber
            } else {
                rutControlNumber.toIntOrNull()?.let {
                    return rutDigitValidation == it
                }?:false
            }
        } else {
            false
        }
    }

    private fun getNumbersToMultiplyList(size: Int): IntArray {
        val specialSplitRutNumber = when (size) {
            7 -> {
                ResourceUtil.getIntegerArray(R.array.rut_validator_size_7)
            }
            8 -> {
                ResourceUtil.getIntegerArray(R.array.rut_validator_size_8)
            }
            else -> IntArray(0)
        }
        return specialSplitRutNumber
    }

    override fun validate(inputView: TextInputView, countryBO: CountryBO?): Boolean {
        return validate(inputView)
    }

    override fun getErrorMessage(): String? {
        return this.errorMessage
    }

    companion object {
        private const val caseElevenIsRutValidationResult: String = "0"
        private const val caseTenIsRutValidationResult: String = "K"
    }

}
