/*
 * Shows an original address beside a checked one inside a bottom sheet, colours each field by
 * whether the two differ, and reports the user's decision to a listener. newInstance stores both
 * addresses in the fragment arguments, and the lazy properties read them back from there.
 * onViewCreated then calls initializeDialog, which appends a heading and four fields in a fixed
 * order to the two radio buttons and the labels. Checking a radio button records the chosen side
 * and enables the continue button. Each action button notifies whichever listener getListener
 * finds and then dismisses the sheet.
 */
package es.braratra.elvatec.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import butterknife.BindView
import butterknife.OnCheckedChanged
import butterknife.OnClick
import butterknife.Optional
import es.braratra.android.project.common.android.dialogs.BaseBottomSheetDialogFragment
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CheckAddressBO
import es.braratra.elvatec.data.bo.CheckAddressType
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.common.getSpannableTextColored

class CheckAddressBottomSheetDialog : BaseBottomSheetDialogFragment() {

    /**
     * Read from the arguments once, on first access, and null when newInstance was not used to
     * build the fragment.
     */
    private val originalAddress: AddressBO? by lazy {
        arguments?.getParcelable(ARGUMENT_ORIG_ADDRESS)
    }

    private val newAddress: CheckAddressBO? by lazy {
        arguments?.getParcelable(ARGUMENT_NEW_ADDRESS)
    }

    @BindView(R.id.bottom_sheet_dialog_check_address__label__new_address)
    @JvmField
    var labelNewAddress: TextView? = null

    @BindView(R.id.bottom_sheet_dialog_check_address__button__continue)
    @JvmField
    var buttonContinue: Button? = null

    @BindView(R.id.bottom_sheet_dialog_check_address__radio_button__original_address)
    @JvmField
    var radioButtonOriginalAddress: RadioButton? = null

    @BindView(R.id.bottom_sheet_dialog_check_address__radio_button__new_address)
    @JvmField
    var radioButtonNewAddress: RadioButton? = null

    @BindView(R.id.bottom_sheet_dialog_check_address__label__original_address)
    @JvmField
    var oldAddressText: TextView? = null

    /**
     * Stays ORIGINAL_ADDRESS until a radio button is checked, so continue reports the original
     * side by default.
     */
    private var selectedAddress = CheckAddressType.ORIGINAL_ADDRESS

    /**
     * One accept overload carries a single resolved address; the other carries both addresses plus
     * the chosen side and leaves the merging to the receiver.
     */
    interface CheckAddressBottomSheetDialogListener {
        fun onCheckAddressAccept(addressSelected: AddressBO)
        fun onCheckAddressAccept(
            originalAddress: AddressBO,
            newAddress: CheckAddressBO?,
            checkAddressType: CheckAddressType?
        )

        fun onCheckAddressDismiss()
    }

    /**
     * Opens the sheet fully expanded rather than at its peek height.
     */
    override fun onConfigureDialog(configuration: Configuration): Configuration {
        return configuration.copy(
            isShownExpanded = true
        )
    }

    override fun initializeView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottom_sheet_dialog_check_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeDialog()
    }

    /**
     * Fills the radio buttons and labels with the original and the new address, field by field:
     * - address lines
     * - zip code
     * - city
     * - state
     *
     * Every field can be:
     * - **NOT** different: same color at original and new.
     * - different: distinct color at original and new.
     */
    private fun initializeDialog() {
        val originalAddress = originalAddress
        val newAddress = newAddress
        // When either argument is missing, nothing is appended and the radio buttons and labels
        // stay as inflated.
        if (originalAddress == null || newAddress == null) return

        with(radioButtonOriginalAddress) {
            this?.append(getSpannableTextColored(getString(R.string.original_address), R.color.black))
        }
        with(radioButtonNewAddress) {
            this?.append(getSpannableTextColored(getString(R.string.new_address), R.color.black))
        }

        radioButtonOriginalAddress?.append("\n")
        radioButtonNewAddress?.append("\n")

        /** Process addressLinesToString */
        processAddressField(originalAddress.addressLinesToString, newAddress.addressLines)
        // The blank lines go only into the new-address label, after the address lines, and not
        // into the radio buttons.
        labelNewAddress?.append("\n\n")
        /** Process zip code */
        processAddressField(originalAddress.zipCode, newAddress.zipCode)

        /** Process city */
        processAddressField(originalAddress.city, newAddress.city)

        /** Process stateName */
        processAddressField(originalAddress.stateName, newAddress.stateName, false)
    }

    /**
     * Comparison is exact and case-sensitive, so "Madrid" against "madrid" counts as different and
     * is coloured as a change.
     */
    private fun processAddressField(original: String, new: String, needComma: Boolean = true) {
        if (original == new) {
            addAddressField(processComma(original, needComma), processComma(new, needComma))
        } else {
            // A differing field gets the error colour on the original side, the new colour on the
            // new side, and is made bold.
            addAddressField(processComma(original, needComma), processComma(new, needComma), R.color.address_field_error, R.color.address_field_new, true)
        }
    }

    /**
     * Represents the atomic part of RadioButton
     * An atomic part is for example the city
     *
     */
    private fun addAddressField(originalTextField: String, newTextField: String, colorOriginal: Int = R.color.address_same, colorNew: Int = R.color.address_same, isBold: Boolean = false) {
        radioButtonOriginalAddress?.append(getSpannableTextColored(originalTextField, colorOriginal))
        radioButtonNewAddress?.append(getSpannableTextColored(newTextField, colorNew))

        // When this resource flag is true, both labels receive their own side's text and colour.
        // Otherwise only the new-address label is filled, and isBold takes effect only in that
        // branch.
        if (ResourceUtil.getBoolean(R.bool.address_form__should_show_autocomplete_address_checked)) {
            labelNewAddress?.append(getSpannableTextColored(newTextField, colorNew))
            oldAddressText?.append(getSpannableTextColored(originalTextField, colorOriginal))
        } else {
            labelNewAddress?.append(getSpannableTextColored(newTextField, colorOriginal, isBold))
        }
    }

    /**
     * Every field except the last gets a trailing separator. For example, zip "28001" becomes
     * "28001, ", and state "Madrid" with needComma false stays "Madrid", so the line reads "lines,
     * zip, city, state".
     */
    private fun processComma(input: String, needComma: Boolean): String {
        return if (needComma) {
            "$input, "
        } else {
            input
        }
    }

    /**
     * Only records the choice; nothing is reported until the continue button is clicked.
     */
    private fun optionSelected(checkAddressType: CheckAddressType){
        selectedAddress = checkAddressType
        buttonContinue?.isEnabled = true
    }

    /**
     * Lookup order is target fragment, then parent fragment, then activity. With none of them
     * implementing the listener, the buttons still dismiss but notify no one.
     */
    private fun getListener(): CheckAddressBottomSheetDialogListener? {
        return when {
            targetFragment is CheckAddressBottomSheetDialogListener -> {
                targetFragment as CheckAddressBottomSheetDialogListener
            }
            parentFragment is CheckAddressBottomSheetDialogListener -> {
                parentFragment as CheckAddressBottomSheetDialogListener
            }
            activity is CheckAddressBottomSheetDialogListener -> {
                activity as CheckAddressBottomSheetDialogListener
            }
            else -> null
        }
    }

    @Optional
    @OnClick(R.id.bottom_sheet_dialog_check_address__button__address_suggest)
    fun onButtonAcceptSuggestClick() {
        // Overwrites the original address's fields in place with the checked values and reports
        // that same object.
        if (originalAddress != null && newAddress != null) {
            // Address lines become the checked address line, followed by moreInfo only when it is
            // not null.
            val addressesList = mutableListOf(newAddress!!.address)
            newAddress?.moreInfo?.let { addressesList.add(it) }
            originalAddress!!.addressLines = addressesList
            originalAddress!!.stateName = newAddress!!.stateName
            originalAddress!!.stateCode = newAddress!!.stateCode
            originalAddress!!.city = newAddress!!.city
            originalAddress!!.zipCode = newAddress!!.zipCode
            // Country comes from the current store, and falls back to an empty string when the
            // store or its name is null.
            StoreUtils.getStore()?.countryName?.let {
                originalAddress!!.countryName = it
            } ?: run {
                originalAddress!!.countryName = ""
            }

            getListener()?.onCheckAddressAccept(originalAddress!!)
        }
        dismiss()
    }

    @Optional
    @OnClick(R.id.bottom_sheet_dialog_check_address__button__address_not_suggest)
    fun onButtonNotAcceptSuggestClick() {
        // Reports the original address untouched, ignoring the suggestion.
        originalAddress?.let {
            getListener()?.onCheckAddressAccept(it)
        }
        dismiss()
    }

    @Optional
    @OnClick(R.id.bottom_sheet_dialog_check_address__button__continue)
    fun onButtonContinueClick() {
        // Passes both addresses and the radio selection without merging them.
        if (originalAddress != null && newAddress != null) {
            getListener()?.onCheckAddressAccept(originalAddress!!, newAddress!!, selectedAddress)
        }
        dismiss()
    }

    @Optional
    @OnCheckedChanged(R.id.bottom_sheet_dialog_check_address__radio_button__original_address)
    fun onRadioButtonOriginalAddressCheckedChange(isChecked: Boolean) {
        if (isChecked) optionSelected(CheckAddressType.ORIGINAL_ADDRESS)
    }

    @Optional
    @OnCheckedChanged(R.id.bottom_sheet_dialog_check_address__radio_button__new_address)
    fun onRadioButtonNewAddressCheckedChange(isChecked: Boolean) {
        if (isChecked) optionSelected(CheckAddressType.NEW_ADDRESS)
    }

    @Optional
    @OnClick(R.id.bottom_sheet_dialog_check_address__button__close)
    fun onButtonCloseClick() {
        dismiss()
    }

    /**
     * onCancel runs for back presses or outside taps, not for dismiss() calls, so the button
     * handlers never trigger onCheckAddressDismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        getListener()?.onCheckAddressDismiss()
    }
    companion object {

        /**
         * Creates a new instance to show the original address and the new checked address.
         *
         * @return Created fragment instance
         */
        @JvmStatic
        fun newInstance(
            originalAddress: AddressBO,
            newAddress: CheckAddressBO ): CheckAddressBottomSheetDialog {
            val addressDialog = CheckAddressBottomSheetDialog()

            val bundle = Bundle()
            bundle.putParcelable(ARGUMENT_ORIG_ADDRESS, originalAddress)
            bundle.putParcelable(ARGUMENT_NEW_ADDRESS, newAddress)
            addressDialog.arguments = bundle
            return addressDialog
        }

        /**
         * These keys must match between newInstance and the lazy reads above.
         */
        const val ARGUMENT_ORIG_ADDRESS = "ORGINAL_ADDRESS"
        const val ARGUMENT_NEW_ADDRESS = "NEW_ADDRESS"
    }
}
