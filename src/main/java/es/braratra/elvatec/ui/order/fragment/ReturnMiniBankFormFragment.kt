/*
 * Shows a bank refund form for a return, pre-filled from the signed-in user and from values held
 * in ReturnBankFormViewModel. It changes which inputs are shown, required and validated to suit
 * the current country. initializeView fills the shared inputs, then runs the Ukraine, Chile and
 * Colombia set-up paths in that order. For Colombia it also observes the address configuration to
 * offer document types. Tapping the menu's next item runs validateFields, which attaches
 * country-specific pattern validators, and only on success builds a CashReturnFormBO, stores it in
 * the view model and leaves the screen.
 */
package es.braratra.elvatec.ui.order.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView

import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.AddressConfigBO
import es.braratra.elvatec.data.bo.CashReturnFormBO
import es.braratra.elvatec.data.bo.DocumentTypeBO
import es.braratra.elvatec.data.bo.ReturnMethodFormBO
import es.braratra.elvatec.data.dto.`object`.InputSelectorItem
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.order.viewmodel.ReturnBankFormViewModel
import es.braratra.elvatec.ui.user.fragment.SelectionDialogFragment
import es.braratra.elvatec.ui.user.viewmodel.AddressViewModel
import es.braratra.elvatec.ui.widget.input.TextInputView
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator
import es.braratra.elvatec.util.CountryUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

import java.util.Locale

class ReturnMiniBankFormFragment : BaseFragment() {
    @BindView(R.id.return__input__name_user)
    lateinit var name: TextInputView
    @BindView(R.id.return__input__surname_user)
    lateinit var surname: TextInputView
    @BindView(R.id.return__input__bank_name)
    lateinit var bankName: TextInputView
    @BindView(R.id.return__input__iban)
    lateinit var ibanCode: TextInputView
    @BindView(R.id.return__input__swift_code)
    lateinit var swiftCodeInputView: TextInputView
    @BindView(R.id.return__input__pan_code)
    lateinit var panCodeInputView: TextInputView
    @BindView(R.id.return__input__ipn_passport)
    lateinit var ipnPassportInputView: TextInputView
    /**
     * Declared nullable, so every use below goes through ?. and that step does nothing when the
     * view is null.
     */
    @JvmField
    @BindView(R.id.return__input__sbif_code)
    var sbifInputView : TextInputView? = null
    @JvmField
    @BindView(R.id.return__input__rut_code)
    var rutInputView : TextInputView? = null
    @JvmField
    @BindView(R.id.return__input__document_type)
    var documentTypeInputView : TextInputView? = null
    @BindView(R.id.return__label__description)
    lateinit var descriptionHeader : TextView
    @JvmField
    @BindView(R.id.return__input__account_type)
    var accountTypeInputView : TextInputView? = null

    /**
     * isColombia is resolved on first read, while the other country flags are read once when the
     * fragment object is constructed; none of them change afterwards.
     */
    private val isColombia: Boolean by lazy { CountryUtils.isColombia() }
    private val isArabEmirates: Boolean = CountryUtils.isArabEmirates()
    private val isUkraine: Boolean = CountryUtils.isUkraine()
    private val isMorocco: Boolean = CountryUtils.isMorocco()
    private val isKuwait: Boolean = CountryUtils.isKuwait()
    private val isChile : Boolean = CountryUtils.isChile()

    /**
     * Assigned at the start of initializeView, so the observer, the confirm handler and the
     * validation methods that read it must only run after that.
     */
    private lateinit var returnBankFormViewModel: ReturnBankFormViewModel
    private val sessionData: SessionData by lazy { DIManager.getAppComponent().sessionData }


    override fun getLayoutResource(): Int {
        return R.layout.fragment_return_mini_bank_form
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        //HEADER
        setToolbarTitle(getString(R.string.order_return_form_tittle))
        // Obtained before any pre-filled values are read from it below.
        returnBankFormViewModel = ViewModelProviders.of(this).get(ReturnBankFormViewModel::class.java)

        //HEADER DESCRIPTION
        ViewUtils.setVisible(isUkraine, descriptionHeader)

        //DATA FROM SESSION/PREVIOUS SCREEN
        val firstName = sessionData.user?.firstName
        val lastName = sessionData.user?.lastName
        val bankNameValue = returnBankFormViewModel.bankName
        val accountNumber = returnBankFormViewModel.accountNumber
        val bicNumber = returnBankFormViewModel.bicNumber

        //FIRST & LAST NAME
        name.setValue(firstName)
        name.hintText = getString(R.string.first_name)
        name.setRequiredInput(true)
        // The name fields are filled from the session user and disabled, yet they stay required
        // and are still checked first in validateFields.
        name.isEnabled = false
        surname.setValue(lastName)
        surname.hintText = getString(R.string.last_name)
        surname.setRequiredInput(true)
        surname.isEnabled = false

        //BANK NAME
        bankName.setValue(bankNameValue)
        bankName.hintText = getString(R.string.bank_name)
        bankName.setRequiredInput(true)

        //IBAN
        ibanCode.setValue(accountNumber)
        // Ukraine and Colombia replace this hint later, because their set-up runs after this
        // generic IBAN set-up.
        ibanCode.hintText = getString(R.string.bban)
        ibanCode.setRequiredInput(true)

        // Must follow the generic IBAN block, since initializeUkraine overwrites the IBAN hint.
        if (isUkraine) {
            initializeUkraine()
        }

        //SWIFT
        if (isArabEmirates || isKuwait) {
            // Emirates and Kuwait get a required SWIFT input filled with the stored BIC; Chile
            // does the same through initializeChile.
            swiftCodeInputView.setValue(bicNumber)
            swiftCodeInputView.hintText = getString(R.string.refund_bankswift)
            swiftCodeInputView.setRequiredInput(true)
        }

        if (isChile) {
            initializeChile(bicNumber)
        }

        ViewUtils.setVisible(isArabEmirates, swiftCodeInputView)
        // This call runs after the previous one and overrides it, so the SWIFT input ends up
        // visible for Emirates, Kuwait or Chile.
        ViewUtils.setVisible(isArabEmirates || isKuwait || isChile, swiftCodeInputView)

        //PAN & IPN
        ViewUtils.setVisible(isUkraine, panCodeInputView, ipnPassportInputView)

        //CHILE
        ViewUtils.setVisible(isChile,sbifInputView,rutInputView)

        //COLOMBIA
        setUpColombiaForm()
    }

    /**
     * Fills the SWIFT input for Chile the same way as the Emirates and Kuwait block above.
     */
    private fun initializeChile(bicNumber: String?) {
        swiftCodeInputView.setValue(bicNumber)
        swiftCodeInputView.hintText = getString(R.string.refund_bankswift)
        swiftCodeInputView.setRequiredInput(true)
    }

    /**
     * Fills IPN and PAN from the view model and marks them required; their pattern validators are
     * only attached later, in validateFieldsUkraine, when the user confirms.
     */
    private fun initializeUkraine() {
        val panNumber = returnBankFormViewModel.panNumber
        val ipnPassport = returnBankFormViewModel.ipnPassport

        ibanCode.hintText = getString(R.string.return_title_field_bban)

        ipnPassportInputView.setValue(ipnPassport)
        ipnPassportInputView.hintText = getString(R.string.return_title_field_ipn)
        ipnPassportInputView.setRequiredInput(true)

        panCodeInputView.setValue(panNumber)
        panCodeInputView.hintText = getString(R.string.return_title_field_pan)
        panCodeInputView.setRequiredInput(true)
    }

    /**
     * Acts only on a SUCCESS resource whose document type list is not empty. It shows the
     * selector, loads the items through childFragmentManager and selects the stored code. Loading
     * or error states leave the field as it was.
     */
    private val addressConfigObserver: Observer<Resource<AddressConfigBO?>> = object : Observer<Resource<AddressConfigBO?>> {
        override fun onChanged(resource: Resource<AddressConfigBO?>) {
            if (resource.status == Status.SUCCESS) {
                if(resource.data?.documentTypes.isNotEmpty()){
                    documentTypeInputView?.isVisible = true
                    documentTypeInputView?.setSelectionItems(resource.data?.documentTypes, childFragmentManager)
                    // Repeated here because setUpColombiaForm selects the stored code before these
                    // items have arrived.
                    documentTypeInputView?.setItemSelectedByCode(returnBankFormViewModel.documentType)
                }
            }
        }
    }

    /**
     * Runs last in initializeView, so for Colombia it overrides the IBAN hint and value set
     * earlier. The address config is observed with this fragment as lifecycle owner.
     */
    private fun setUpColombiaForm() {
        if(isColombia){
            val addressViewModel= ViewModelProvider(this).get(AddressViewModel::class.java)
            addressViewModel.getAddressConfig().observe(this, addressConfigObserver)

            // Makes the IPN input visible again after the PAN/IPN line in initializeView hid it
            // for every country but Ukraine.
            ViewUtils.setVisible(true, ipnPassportInputView, accountTypeInputView)
            val ipnPassport = returnBankFormViewModel.ipnPassport
            val documentType = returnBankFormViewModel.documentType
            val accountType = returnBankFormViewModel.accountType
            val accountNumber = returnBankFormViewModel.accountNumber

            //PASSPORT/CE/CC
            ibanCode.hintText = getString(R.string.account_number)
            ibanCode.setValue(accountNumber)

            ipnPassportInputView.hintText = ResourceUtil.getString(R.string.document_id_number)
            ipnPassportInputView.setValue(ipnPassport)
            ipnPassportInputView.setRequiredInput(true)

            //DOCUMENT TYPE
            documentTypeInputView?.setRequiredInput(true)
            documentTypeInputView?.setItemSelectedByCode(documentType)
            // Choosing a DocumentTypeBO installs a validator built from its regex on the document
            // number input; any other item type leaves the validator unchanged.
            documentTypeInputView?.setOnItemSelectedListener(object : SelectionDialogFragment.OnItemSelectedListener{
                override fun onItemSelected(item: InputSelectorItem) {
                    (item as? DocumentTypeBO)?.let {
                        ipnPassportInputView.setInputValidator(PatternValidator(it.regex))
                    }
                }
            })

            //ACCOUNT TYPE
            accountTypeInputView?.hintText = DIManager.getAppComponent().cMSTranslationsRepository.getTranslations("dev.forms.accountType.title", ResourceUtil.getString(R.string.account_type))
            accountTypeInputView?.setRequiredInput(true)
            // The account type choices come from the view model, and the stored code is selected
            // once the items are set.
            accountTypeInputView?.setSelectionItems(returnBankFormViewModel.colombiaAccountTypes, childFragmentManager)
            accountTypeInputView?.setItemSelectedByCode(accountType)
        }
    }

    /**
     * Reuses the generic next menu and relabels its item as the confirm action; findItem can
     * return null, so the title is set with ?.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_next, menu)

        val menuItem = menu.findItem(R.id.menu_next)
        menuItem?.setTitle(R.string.confirm_return)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_next -> {
                onConfirmReturnClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Does nothing unless validateFields passes. The data is stored in the view model before the
     * screen is left, so the stored data is already there when the previous screen resumes.
     */
    private fun onConfirmReturnClick() {
        if (validateFields()) {
            val bankNameValue = bankName.value
            var accountNumberValue = ibanCode.value
            // Spaces are removed and letters uppercased with the default locale, e.g. " ua12 3456
            // " becomes "UA123456"; a null value stays null.
            accountNumberValue = accountNumberValue?.replace(" ", "")?.uppercase(Locale.getDefault())
            // Read for every country, so an input that is hidden still passes on whatever value it
            // holds.
            val bicNumberValue = swiftCodeInputView.value
            var panNumber = panCodeInputView.value
            panNumber = panNumber?.replace(" ", "")?.uppercase(Locale.getDefault())
            // Null when the account type view is absent or nothing is selected.
            val accountTypeValue = accountTypeInputView?.getItemSelected()?.sendCode
            val returnMethodFormBO =
                ReturnMethodFormBO(bankName = bankNameValue, accountNumber = accountNumberValue, bicCode = bicNumberValue, cardNumber = panNumber, accountType = accountTypeValue)

            val firstNameValue = name.value
            val surNameValue = surname.value
            // Sent as associatedPaymentMethod unchanged for every country.
            val returnMethodId : Int? = 1
            val ipnValue  = ipnPassportInputView.value
            // Null when the document type view is absent or nothing is selected.
            val documentTypeId : String? = documentTypeInputView?.getItemSelected()?.sendCode
            val cashReturnFormBO = CashReturnFormBO(firstNameValue, surNameValue, returnMethodFormBO,associatedPaymentMethod = returnMethodId,documentNumber = ipnValue, documentType = documentTypeId)

            returnBankFormViewModel.setBankData(cashReturnFormBO)
            activity?.onBackPressed()
        }
    }

    private fun validateFields(): Boolean {
        // The && chain short-circuits: once one field fails, validate() is not called on the
        // fields after it.
        var formIsValidated = name.validate() && surname.validate() && bankName.validate() && ibanCode.validate()

        // Only the first matching branch runs, in the order Emirates, Ukraine, Kuwait, Morocco,
        // Colombia; Chile and any other country get only the four shared checks.
        when {
            isArabEmirates -> {
                formIsValidated = formIsValidated && swiftCodeInputView.validate()
            }
            isUkraine -> {
                formIsValidated = formIsValidated && validateFieldsUkraine()
            }
            isKuwait -> {
                // For Kuwait the account number must be "KW" in either case followed by 28 letters
                // or digits, e.g. 30 characters in all.
                formIsValidated = formIsValidated && swiftCodeInputView.validate() && validateIban(KW_PATTERN_BBAN)
            }
            isMorocco -> {
                formIsValidated = formIsValidated && validateIban(MOROCCO_PATTERN_BBAN)
            }
            isColombia -> {
                formIsValidated = formIsValidated && validateFieldsColombia()
            }
        }

        return formIsValidated
    }

    /**
     * Builds new validators on every call and installs them on the inputs before validating.
     */
    private fun validateFieldsColombia(): Boolean {
        val documentType = documentTypeInputView?.getItemSelected()?.sendCode
        // Document type "1" uses the longer document number format
        val validator = PatternValidator(if(documentType == "1") COLOMBIA_PATTERN_PASSPORT_CC_FORMAT else COLOMBIA_PATTERN_PASSPORT_CE_FORMAT)
        validator.setInvalidMsg(getString(R.string.warning_invalid_ipn_passport))
        ipnPassportInputView.setInputValidator(validator)

        val validatorAccountNumber = PatternValidator(COLOMBIA_PATTERN_IBAN)
        validatorAccountNumber.setInvalidMsg(getString(R.string.iban_colombian_help_message))
        ibanCode.setInputValidator(validatorAccountNumber)

        // A missing document type or account type view yields null, and null == true is false, so
        // the form then fails validation.
        return ipnPassportInputView.validate() && (documentTypeInputView?.validate() == true && (accountTypeInputView?.validate() == true))
    }

    /**
     * Attaches the passport pattern to the IPN input and the PAN pattern to the card input. The
     * PAN input is then checked inside validateIban together with the IBAN.
     */
    private fun validateFieldsUkraine(): Boolean {
        val validator = PatternValidator(PATTERN_PASSPORT)
        validator.setInvalidMsg(getString(R.string.warning_invalid_ipn_passport))
        ipnPassportInputView.setInputValidator(validator)

        val validatorPan = PatternValidator(PATTERN_PAN)
        // The message joins the field warning, built from the PAN hint, with the card help text in
        // parentheses.
        validatorPan.setInvalidMsg(ResourceUtil.getString(R.string.warning_invalid_field, panCodeInputView.hintText)
                + " (" + ResourceUtil.getString(R.string.card_number_help_message) + ")")
        panCodeInputView.setInputValidator(validatorPan)

        return ipnPassportInputView.validate() && validateIban(UKR_PATTERN_BBAN)
    }

    /**
     * Replaces the IBAN input's validator with the given pattern. The result is true only when
     * both the IBAN input and the PAN input validate. For Morocco, for example, the IBAN must be
     * exactly 24 digits.
     */
    private fun validateIban(pattern: String): Boolean {
        val validator = PatternValidator(pattern)
        validator.setInvalidMsg(ResourceUtil.getString(R.string.warning_invalid_field, ibanCode.hintText)
                + " (" + ResourceUtil.getString(R.string.iban_help_message) + ")")
        ibanCode.setInputValidator(validator)
        return ibanCode.validate() && panCodeInputView.validate()
    }

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return ReturnMiniBankFormFragment()
        }

        /**
         * Colombian account numbers must be 8 to 16 digits.
         */
        private const val COLOMBIA_PATTERN_IBAN = "^[0-9]{8,16}$"
        /**
         * Used when the selected document type code is "1": 5 to 10 digits, against 5 to 8 digits
         * for any other code.
         */
        private const val COLOMBIA_PATTERN_PASSPORT_CC_FORMAT = "^[0-9]{5,10}$"
        private const val COLOMBIA_PATTERN_PASSPORT_CE_FORMAT = "^[0-9]{5,8}$"
        private const val PATTERN_PASSPORT = "^[\\p{L}]{2}[0-9]{6}|[0-9]{10}$"
        private const val PATTERN_PAN = "^[0-9]{16}$"
        /**
         * Ukrainian account numbers: two letters followed by 27 digits.
         */
        private const val UKR_PATTERN_BBAN = "^[\\p{L}]{2}[0-9]{27}$"
        private const val MOROCCO_PATTERN_BBAN = "^[0-9]{24}$"
        private const val KW_PATTERN_BBAN = "^[Kk][Ww][a-zA-Z0-9]{28}$"
    }
}
