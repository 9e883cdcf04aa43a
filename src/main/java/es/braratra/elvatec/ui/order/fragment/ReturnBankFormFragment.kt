/*
 * Shows a bank-refund form for a return, builds the refund request from it and either submits it
 * or hands it on to the next step of the return flow. initializeView creates the view model,
 * registers observers on its loading, China, error and refund LiveData, then sets up the inputs:
 * generic per-country rules first, then the Ukraine, Colombia, Indonesia and Serbia setups, which
 * may override them. On confirm, validateFields checks the inputs in a fixed order and stops at
 * the first failure. A valid form is copied into a CashReturnFormDTO, which then goes either to
 * the view model or to the shared returnManager before the next activity starts. Text changes and
 * validation messages share one warning view, whose container is hidden or shown through
 * showWarningMessage.
 */
package es.braratra.elvatec.ui.order.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.AccountNumberRegExp
import es.braratra.elvatec.constants.enums.ActionOnConfirmBankForm
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.AddressConfigBO
import es.braratra.elvatec.data.bo.CountriesBO
import es.braratra.elvatec.data.bo.DocumentTypeBO
import es.braratra.elvatec.data.dto.`object`.InputSelectorItem
import es.braratra.elvatec.data.dto.request.CashReturnFormDTO
import es.braratra.elvatec.data.dto.request.ReturnMethodFormDTO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.manager.ReturnManager
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.order.activity.ReturnChineseBankSearchActivity
import es.braratra.elvatec.ui.order.activity.ReturnSumaryActivity
import es.braratra.elvatec.ui.order.activity.SelectReturnProductsActivity
import es.braratra.elvatec.ui.order.viewmodel.ReturnBankFormViewModel
import es.braratra.elvatec.ui.user.fragment.SelectionDialogFragment
import es.braratra.elvatec.ui.user.viewmodel.AddressViewModel
import es.braratra.elvatec.ui.widget.input.AddressInputView
import es.braratra.elvatec.ui.widget.input.TextInputView
import es.braratra.elvatec.ui.widget.input.validator.BaseInputValidator
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener
import es.braratra.elvatec.ui.widget.input.validator.ZipCodeValidator
import es.braratra.elvatec.util.CountryUtils
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.canUse
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as its own validation listener and text watcher, so each input it registers can report
 * errors to the warning view and hide that warning while the user types.
 */
class ReturnBankFormFragment : BaseFragment(), ValidationListener, TextWatcher {

    /**
     * The lateinit views are used directly. The nullable views may be missing from the layout, so
     * every use goes through a safe call, and validateFields counts a missing one as valid.
     */
    @BindView(R.id.fragment_return_bank__input__address_name)                   lateinit var name                   : TextInputView
    @BindView(R.id.fragment_return_bank__input__address_second_name)            lateinit var secondName             : TextInputView
    @BindView(R.id.fragment_return_bank__input__address_lastname)               lateinit var lastName               : TextInputView
    @BindView(R.id.fragment_return_bank__input__address_middlename)             lateinit var middleName             : TextInputView
    @JvmField @BindView(R.id.fragment_return_bank__input__address)              var          address                : AddressInputView? = null
    @JvmField @BindView(R.id.fragment_return_bank__input__zip_code)             var          zipCode                : TextInputView? = null
    @JvmField @BindView(R.id.fragment_return_bank__input__city)                 var          city                   : TextInputView? = null
    @JvmField @BindView(R.id.fragment_return_bank__input__country)              var          country                : TextInputView? = null
    @BindView(R.id.fragment_return_bank__input__address_bank_name)              lateinit var bankName               : TextInputView
    @BindView(R.id.fragment_return_bank__input__address_bank_number)            lateinit var bankNumber             : TextInputView
    @BindView(R.id.fragment_return_bank__input__address_bank_inn)               lateinit var bankINN                : TextInputView
    @BindView(R.id.fragment_return_bank__input__address_bank_bic)               lateinit var bankBIC                : TextInputView
    @BindView(R.id.fragment_return_bank__input__address_bank_phone)             lateinit var bankPhone              : TextInputView
    @JvmField @BindView(R.id.return__input__pan_code)                           var          panCodeInputView       : TextInputView? = null
    @JvmField @BindView(R.id.return__input__document_type)                      var          documentTypeInputView  : TextInputView? = null
    @JvmField @BindView(com.quaravo.lefties.R.id.loading)                       var          mLoading               : View? = null
    @JvmField @BindView(R.id.return__input__ipn_passport)                       var          ipnPassportInputView   : TextInputView? = null
    @JvmField @BindView(R.id.return__label__description)                        var          descriptionHeader      : TextView? = null
    @JvmField @BindView(R.id.fragment_return_bank__btn__confirm)                var          confirmBtn             : View? = null
    @BindView(R.id.warning_text)                                                lateinit var paymentWarningView     : TextView
    @BindView(R.id.warning_container)                                           lateinit var warningContainerView   : View
    @JvmField @BindView(R.id.fragment_return_bank__input__account_type)         var          accountTypeInputView   : TextInputView? = null
    @BindView(R.id.fragment_return_bank__label__bank_name_search)               lateinit var search                 : TextView

    /**
     * Null or empty messages are ignored, so clearing the error LiveData never opens an empty
     * dialog.
     */
    private val returnErrorObserver: Observer<String?> = object : Observer<String?> {
        override fun onChanged(errorMessage: String?) {
            if (!errorMessage.isNullOrEmpty()) {
                showErrorMessage(errorMessage)
            }
        }
    }

    /**
     * Analytics fire only on true, while the bank search label is shown or hidden on every
     * emission.
     */
    private val returnChinaObserver: Observer<Boolean> = object : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            if (value) {
                AnalyticsHelper.onSfiReturn()
            }
            ViewUtils.setVisible(value, search)
        }
    }

    /**
     * Maps the view model's loading flag onto the base fragment's loader.
     */
    private val returnLoaderObserver: Observer<Boolean> = object : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            if (value) {
                showLoader()
            } else {
                stopLoader()
            }
        }
    }

    /**
     * The emitted value is ignored. Any emission finishes the hosting activity with RESULT_OK, but
     * only while canUse() on that activity returns true, so a detached or finishing host is left
     * alone.
     */
    private val refundBankDataNeededObserver: Observer<Void?> = object : Observer<Void?> {
        override fun onChanged(it: Void?) {
            activity?.apply {
                if (canUse()) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    /**
     * Only in these countries is the bank name input shown and required. Everywhere else
     * initializeView hides it.
     */
    private fun hasToShowBankName() : Boolean {
        return CountryUtils.isChina() || CountryUtils.isRusia() || CountryUtils.isSaudiArabia() || CountryUtils.isArabEmirates() || CountryUtils.isQatar() || CountryUtils.isColombia()
    }

    /**
     * Picks the prefill from three cases. If names are not editable, the session user's first name
     * is filled in and locked, and focus moves to the IPN/passport input. If they are editable in
     * Serbia (useServiceUserData is false), the session value is filled in but stays editable.
     * Otherwise the view model's stored name is used, so returnBankFormViewModel must already be
     * assigned.
     */
    private fun setUpNameInput() {
        if (!areNameAndSurnameEditable()) {
            val user = Session.user()
            name.value = user?.firstName
            name.isEnabled = false
            name.isFocusable = false
            ipnPassportInputView?.requestInputFocus()
        } else if (!useServiceUserData()) {
            val user = Session.user()
            name.value = user?.firstName
        } else {
            name.value = returnBankFormViewModel.name
        }
        name.setRequiredInput(true)
        name.setRequiredValidationListener(this)
        name.setInputWatcher(this)
    }

    /**
     * Same three cases as setUpNameInput, using the last name. It does not move focus.
     */
    private fun setUpSurnameInput() {
        if(!areNameAndSurnameEditable()) {
            val user = Session.user()
            lastName.value = user?.lastName
            lastName.isEnabled = false
            lastName.isFocusable = false
        } else if (!useServiceUserData()) {
            val user = Session.user()
            lastName.value = user?.lastName
        } else {
            lastName.value = returnBankFormViewModel.lastName
        }
        lastName.setRequiredInput(true)
        lastName.setRequiredValidationListener(this)
        lastName.setInputWatcher(this)
    }

    /**
     * Makes the INN input visible and required. The given filter is set as the only entry of the
     * filter array. For Indonesia this runs twice: first from initializeView with no validator and
     * all caps, then from setUpIndonesiaForm with a three-digit pattern and a length limit of 3.
     */
    private fun setUpBankINNInput(inputValidator: BaseInputValidator<TextInputView>?, filter: InputFilter){
        bankINN.visibility = View.VISIBLE
        bankINN.setRequiredInput(true)
        bankINN.setInputValidator(inputValidator)
        bankINN.setRequiredValidationListener(this)
        bankINN.setInputWatcher(this)
        bankINN.setFilters(arrayOf(filter))
    }

    /**
     * && binds tighter than ||, so this is true when the resource flag is set, or the country is
     * none of Colombia, Ukraine or Indonesia, or the country is Serbia. Example: Colombia with the
     * flag false gives false, so the names are locked.
     */
    private fun areNameAndSurnameEditable() = ResourceUtil.getBoolean(R.bool.are_name_and_surname_editable_in_bank_return_form) || !CountryUtils.isColombia() && !CountryUtils.isUkraine() && !CountryUtils.isIndonesia() || CountryUtils.isSerbia()

    /**
     * False only for Serbia, where setUpNameInput and setUpSurnameInput prefill from the session
     * user instead of the view model.
     */
    private fun useServiceUserData() = !CountryUtils.isSerbia()

    /**
     * Only makes the account number required and upper case. Its pattern validator is set later by
     * the country setups.
     */
    private fun setBankNumberValidator() {
        bankNumber.setRequiredInput(true)
        bankNumber.setRequiredValidationListener(this)
        bankNumber.setInputWatcher(this)
        bankNumber.setFilters(arrayOf(InputFilter.AllCaps()))
    }

    /**
     * With inline hints, the extra text is appended to the existing hint through getHintText.
     * Otherwise it is set as the edit text's own hint, leaving the label unchanged.
     */
    private fun setRussianHint() {
        if (CountryUtils.isRusia()) {
            if (ResourceUtil.getBoolean(R.bool.input_text_views_use_inline_hint)) {
                name.hintText = name.hintText.getHintText()
                lastName.hintText = lastName.hintText.getHintText()
            } else {
                name.setEditTextHintText(R.string.return_russian_bank_same)
                lastName.setEditTextHintText(R.string.return_russian_bank_same)
            }
        }
    }

    /**
     * Joins the receiver and the translated suffix with one space, for example "Name" plus suffix
     * S gives "Name S".
     */
    private fun String?.getHintText() : String {
        return "$this ${ResourceUtil.getString(R.string.return_russian_bank_same)}"
    }

    /**
     * Ukraine hides BIC and account type, shows the PAN and IPN/passport inputs, and restores all
     * three values from the view model. The account number falls back to UKR_ACCOUNT_PREFIX when
     * the stored value is null or blank, so null gives "UA" while "UA123" is kept.
     */
    private fun setUpUkraineForm() {
        if (CountryUtils.isUkraine()) {
            ViewUtils.setVisible(false, bankBIC, accountTypeInputView)
            ViewUtils.setVisible(true, panCodeInputView, ipnPassportInputView)
            val panCard = returnBankFormViewModel.panNumber
            val ipnPassport = returnBankFormViewModel.ipnPassport
            val bban = returnBankFormViewModel.accountNumber
            bankNumber.hintText = getString(R.string.return_title_field_bban)
            bankNumber.value = if (bban.isNullOrBlank()) UKR_ACCOUNT_PREFIX else  bban
            // The invalid-format message names the store's country code when there is one, and
            // otherwise falls back to the generic invalid-format text.
            bankNumber.setInputValidator(PatternValidator(AccountNumberRegExp.UA.value).apply { setInvalidMsg(Session.store()?.countryCode?.let { ResourceUtil.getString(R.string.iban_help_message, it) } ?: ResourceUtil.getString(R.string.invalid_format)) })
            ipnPassportInputView?.value = ipnPassport
            ipnPassportInputView?.setRequiredInput(true)
            // The resource flag decides both the error text and whether the description header
            // above the form is shown.
            val ipnValidator = PatternValidator(PATTERN_PASSPORT).apply {
                if (ResourceUtil.getBoolean(R.bool.should_show_other_ipn_error_message_and_extra_info_in_return_form)) {
                    descriptionHeader?.isVisible = true
                    setInvalidMsg(R.string.ipn_help_message)
                } else {
                    setInvalidMsg(R.string.invalid_format)
                }
            }
            ipnPassportInputView?.setInputValidator(ipnValidator)
            panCodeInputView?.value = panCard
            panCodeInputView?.setRequiredInput(true)
            panCodeInputView?.setInputValidator(PatternValidator(PATTERN_PAN).apply {  setInvalidMsg(R.string.card_number_help_message) })
        }
    }

    /**
     * Colombia loads the address config so the document type selector can be filled by
     * addressConfigObserver. It restores IPN, document type, account type and account number from
     * the view model, and shows the account type selector fed by the view model's list.
     */
    private fun setUpColombiaForm() {
        if (CountryUtils.isColombia()) {
            ViewModelProvider(this).get(AddressViewModel::class.java).getAddressConfig().observe(this, addressConfigObserver)
            val ipnPassport = returnBankFormViewModel.ipnPassport
            val documentType = returnBankFormViewModel.documentType
            val accountType = returnBankFormViewModel.accountType
            val bban = returnBankFormViewModel.accountNumber
            ViewUtils.setVisible(false, bankBIC)
            ViewUtils.setVisible(true, ipnPassportInputView, accountTypeInputView)
            bankNumber.setInputValidator(PatternValidator(AccountNumberRegExp.CO.value).apply  { setInvalidMsg(ResourceUtil.getString(R.string.iban_colombian_help_message)) })
            bankNumber.hintText = getString(R.string.account_number)
            bankNumber.value = bban
            ipnPassportInputView?.apply {
                hintText = ResourceUtil.getString(R.string.document_id_number)
                value = ipnPassport
                setRequiredInput(true)
            }
            documentTypeInputView?.apply {
                setRequiredInput(true)
                setItemSelectedByCode(documentType)
                // Picking a document type replaces the IPN validator with that type's own regex,
                // so the document number is always checked against the current type.
                setOnItemSelectedListener(object: SelectionDialogFragment.OnItemSelectedListener {
                    override fun onItemSelected(selectedInput: InputSelectorItem?) {
                        (selectedInput as? DocumentTypeBO)?.apply {
                            ipnPassportInputView?.setInputValidator(PatternValidator(regex))
                        }
                    }

                })
            }
            accountTypeInputView?.apply {
                // Hint text comes from CMS translations under this key, with the local string as
                // the fallback.
                hintText = DIManager.getAppComponent().cMSTranslationsRepository.getTranslations("dev.forms.accountType.title", ResourceUtil.getString(R.string.account_type))
                setRequiredInput(true)
                setSelectionItems(returnBankFormViewModel.colombiaAccountTypes, childFragmentManager)
                setItemSelectedByCode(accountType)
            }
        }
    }

    /**
     * Indonesia keeps the INN input for a three-digit branch code, which onConfirmReturnClick
     * sends as branchCode, and validates the account number with the Indonesian pattern.
     */
    private fun setUpIndonesiaForm() {
        if (CountryUtils.isIndonesia()) {
            val bban = returnBankFormViewModel.accountNumber
            ViewUtils.setVisible(false, bankBIC)
            ViewUtils.setVisible(true, bankINN)
            val inputValidator = PatternValidator(PATTERN_INN_ID)
            inputValidator.setInvalidMsg(R.string.invalid_format)
            setUpBankINNInput(inputValidator, InputFilter.LengthFilter(3))

            val bbanValidator = PatternValidator(AccountNumberRegExp.ID.value)
            bbanValidator.setInvalidMsg(R.string.invalid_format)
            bankNumber.setInputValidator(bbanValidator)
            bankNumber.hintText = getString(R.string.account_number)
            bankNumber.value = bban
        }
    }

    /**
     * Serbia shows the postal address inputs and prefills them from the session address, then
     * loads the billing countries into the country selector through countriesObserver.
     */
    private fun setUpSerbia() {
        if (CountryUtils.isSerbia()) {
            ViewModelProvider(this).get(AddressViewModel::class.java).getCountriesBilling(Session.address(), false).observe(this, countriesObserver)

            ViewUtils.setVisible(false, bankBIC)
            ViewUtils.setVisible(true, address, zipCode, city, country, bankNumber)

            address?.apply {
                // The first address line becomes the value and the second, if present, the aux
                // text. For example ["Main 1", "Flat 2"] gives "Main 1" plus aux "Flat 2". An
                // empty list leaves the input blank.
                Session.address()?.addressLines?.apply {
                    if (isNotEmpty()) {
                        value = this[0]
                        if (size > 1) {
                            auxText = this[1]
                        }
                    }
                }
                setRequiredInput(true)
            }
            zipCode?.apply {
                // Starts with a validator built from null, which is replaced with the selected
                // country's sendCode once a country is picked below.
                setInputValidator(ZipCodeValidator(null) as BaseInputValidator<TextInputView>)
                value = Session.address()?.zipCode
                setRequiredInput(true)
            }
            city?.apply {
                value = Session.address()?.city
                setRequiredInput(true)
            }
            country?.apply {
                setOnItemSelectedListener(object : SelectionDialogFragment.OnItemSelectedListener {
                    override fun onItemSelected(selectedInput: InputSelectorItem) {
                        zipCode?.setInputValidator(ZipCodeValidator(selectedInput.sendCode) as BaseInputValidator<TextInputView>)
                    }
                })
                setRequiredInput(true)
            }
            val bbanValidator = PatternValidator(AccountNumberRegExp.RS.value)
            bbanValidator.setInvalidMsg(R.string.invalid_format)
            bankNumber.apply {
                setInputValidator(bbanValidator)
                hintText = getString(R.string.account_number)
                setRequiredInput(true)
            }
        }
    }

    /**
     * The loading view is shown only while the status is LOADING. On SUCCESS, the stores from the
     * response fill the country selector; if the data is null, a single-country list built from
     * the session store is used instead. The session address country is then preselected. On
     * ERROR, a dialog shows the error description.
     */
    private val countriesObserver = Observer<Resource<CountriesBO?>> {
        setLoading(it.status == Status.LOADING)
        when (it.status) {
            Status.SUCCESS -> {
                country?.setSelectionItems(it.data?.stores ?: CountryUtils.buildSingleCountry(Session.store()).stores, childFragmentManager)

                val sessionAddress = Session.address()
                sessionAddress?.apply {
                    country?.setItemSelectedByCode(sessionAddress.countryCode)
                }
            }
            Status.ERROR -> {
                DialogUtils.createOkDialog(activity, it.error?.description, true, null).show()
            }
            else -> {}
        }
    }

    /**
     * Only a SUCCESS with at least one document type makes the selector visible and preselects the
     * view model's stored type. Any other result leaves the selector as it was.
     */
    private val addressConfigObserver = Observer<Resource<AddressConfigBO?>> { observer ->
        if (observer.status == Status.SUCCESS) {
            if (observer.data?.documentTypes?.isNotEmpty() == true) {
                documentTypeInputView?.isVisible = true
                documentTypeInputView?.setSelectionItems(observer.data?.documentTypes, childFragmentManager)
                documentTypeInputView?.setItemSelectedByCode(returnBankFormViewModel.documentType)
            }
        }
    }

    /**
     * Only for China, and only when a bank name is already stored on returnManager's form, is that
     * name put back into the input.
     */
    private fun setUpBankNameIfCameFromReturnFlow() {
        val bankNameValue = returnManager.cashReturnFormDTO?.returnMethodFormDTO?.bankName
        if (CountryUtils.isChina() && !TextUtils.isEmpty(bankNameValue)) {
            bankName.value = bankNameValue
        }
    }

    /*-----------------*/
    /*    LISTENERS    */
    /*-----------------*/

    @OnClick(R.id.return_cancel_btn_cancel)
    @Optional
    fun onCancelReturnClick() {
        // Restarts the return flow's stored intent with FLAG_ACTIVITY_CLEAR_TOP. If returnManager
        // holds no intent, nothing happens.
        returnManager.intent?.apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(this)
        }
    }

    @OnClick(R.id.return_btn_confirm_return)
    @Optional
    fun onConfirmReturnClick() {
        // On failed validation, showWarningMessage(false) reveals the message that validationError
        // stored while the first invalid field was checked. On success, the warning is hidden and
        // the request is built.
        val cashReturnFormDTO = CashReturnFormDTO()
        if (validateFields()) {
            showWarningMessage(true)
            cashReturnFormDTO.firstName = name.value
            cashReturnFormDTO.associatedPaymentMethod = 1
            cashReturnFormDTO.lastName = lastName.value

            val returnMethodFormDTO = ReturnMethodFormDTO()
            // When the address view is absent, no address is sent. An aux line is appended as
            // ", aux" only when it is non-empty. For example, "Main 1" plus aux "Flat 2" gives
            // "Main 1, Flat 2".
            var addressString = address?.let { it.value + when (it.auxText?.isNotEmpty()) {
                true -> ", ${it.auxText}"
                else -> ""
            } }

            returnMethodFormDTO.address = addressString
            returnMethodFormDTO.zipCode = zipCode?.value
            returnMethodFormDTO.city = city?.value
            returnMethodFormDTO.country = country?.itemSelected?.sendCode

            // Optional values are copied only when non-empty, and are upper-cased with the default
            // locale, so an empty input leaves the DTO field unset.
            if (bankNumber.value?.isNotEmpty() == true) {
                returnMethodFormDTO.accountNumber = bankNumber.value?.uppercase(Locale.getDefault())
            }
            ipnPassportInputView?.apply {
                if (value?.isNotEmpty() == true) {
                    cashReturnFormDTO.documentNumber = ipnPassportInputView?.value?.uppercase(Locale.getDefault())
                }
            }
            documentTypeInputView?.apply {
                if (isItemSelected) {
                    cashReturnFormDTO.documentType = documentTypeInputView?.itemSelected?.sendCode
                }
            }
            panCodeInputView?.apply {
                if (value?.isNotEmpty() == true) {
                    returnMethodFormDTO.cardNumber = panCodeInputView?.value?.uppercase(Locale.getDefault())
                }
            }

            // Emptiness is checked on the shown text, but the value sent is the selected item's
            // sendCode.
            accountTypeInputView?.apply {
                if (value?.isNotEmpty() == true) {
                    returnMethodFormDTO.accountType = accountTypeInputView?.itemSelected?.sendCode
                }
            }

            // chineseBank is overwritten with the current input for every country, not only China.
            chineseBank = bankName.value
            returnMethodFormDTO.bankName = chineseBank
            // Outside China, the INN input is sent as branchCode for Indonesia and as innCode
            // elsewhere. A middle name is sent only when it is non-empty.
            if (!CountryUtils.isChina()) {
                if (bankINN.value?.isNotEmpty() == true) {
                    if (CountryUtils.isIndonesia()) {
                        returnMethodFormDTO.branchCode = bankINN.value?.uppercase(Locale.getDefault())
                    } else {
                        returnMethodFormDTO.innCode = bankINN.value?.uppercase(Locale.getDefault())
                    }
                }
                if (middleName.value?.isNotEmpty() == true) {
                    cashReturnFormDTO.middleName = middleName.value
                }
            }
            if (bankBIC.value?.isNotEmpty() == true) {
                returnMethodFormDTO.bicCode = bankBIC.value?.uppercase(Locale.getDefault())
            }
            cashReturnFormDTO.returnMethodFormDTO = returnMethodFormDTO

            // The string resource picks the next step. CONFIRM submits through the view model.
            // GO_TO_SELECT_PRODUCT and GO_TO_SUMMARY store the DTO on returnManager and open the
            // next activity. Any other value does nothing after building the DTO.
            when (ActionOnConfirmBankForm.getAction(ResourceUtil.getString(R.string.what_to_do_on_return_bank_form_confirmation))) {
                ActionOnConfirmBankForm.CONFIRM -> {
                    returnBankFormViewModel.setReturnFormData(cashReturnFormDTO)
                }
                ActionOnConfirmBankForm.GO_TO_SELECT_PRODUCT -> {
                    // For Colombia with an order that still needs refund data, the form is
                    // submitted through the view model instead of opening product selection, and
                    // the method returns early.
                    if (CountryUtils.isColombia() && returnManager.order?.isRefundDataNeeded() == true) {
                        returnBankFormViewModel.setReturnFormData(cashReturnFormDTO)
                        return
                    }
                    returnManager.cashReturnFormDTO = cashReturnFormDTO
                    SelectReturnProductsActivity.startActivity(activity, true)
                }
                ActionOnConfirmBankForm.GO_TO_SUMMARY -> {
                    returnManager.cashReturnFormDTO = cashReturnFormDTO
                    ReturnSumaryActivity.startActivity(activity)
                }
                else -> {}
            }
        } else {
            showWarningMessage(false)
        }
    }

    @OnClick(R.id.fragment_return_bank__label__bank_name_search)
    fun gotToSearchBank() {
        ReturnChineseBankSearchActivity.startActivity(activity)
    }

    /**
     * Used by countriesObserver to show or hide the loading view.
     */
    override fun setLoading(show: Boolean) {
        ViewUtils.setVisible(show, mLoading)
    }

    /**
     * The dialog is created only while the fragment's activity can still be used.
     */
    override fun showErrorMessage(errorMessage: String) {
        if (ViewUtils.canUseActivity(this)) {
            val dialog = DialogUtils.createOkDialog(activity, errorMessage, false, null)
            dialog.show()
        }
    }

    /**
     * Called during validate() by inputs that registered this fragment. It always replaces the
     * warning text. The container stays hidden here and is revealed by onConfirmReturnClick when
     * validation fails.
     */
    override fun validationError(message: String) {
        paymentWarningView.text = message
        if (!TextUtils.isEmpty(message)) {
            showWarningMessage(true)
        }
    }


    /*----------------*/
    /*    METHODS     */
    /*----------------*/

    private fun validateFields(): Boolean {
        val firstNameValid = name.validate()

        if (!firstNameValid) {
            name.requestInputFocus()
        }

        val secondNameValid = firstNameValid && (secondName.validate().also {
            if(!it) {
                secondName.requestInputFocus()
            }
        })

        val lastNameValid =    secondNameValid && (lastName.validate().also {
            if(!it) {
                lastName.requestInputFocus()
            }
        })

        val middleNameValid =   lastNameValid && (middleName.validate().also {
            if(!it) {
                middleName.requestInputFocus()
            }
        })

        val addressValid =     middleNameValid && (address?.validate()?.also {
            if(!it) {
                address?.requestInputFocus()
            }
        } ?: true)

        val zipCodeValid =      addressValid && (zipCode?.validate()?.also {
            if(!it) {
                zipCode?.requestInputFocus()
            }
        } ?: true)

        val cityValid =        zipCodeValid && (city?.validate()?.also {
            if(!it) {
                city?.requestInputFocus()
            }
        } ?: true)

        val countryValid =     cityValid && (country?.validate()?.also {
            if(!it) {
                country?.requestInputFocus()
            }
        } ?: true)

        val bankNameValid =    countryValid && (bankName.validate().also {
            if(!it) {
                bankName.requestInputFocus()
            }
        })
        val ipnPassportValid = bankNameValid && (ipnPassportInputView?.validate()?.also {
            if(!it) {
                ipnPassportInputView?.requestInputFocus()
            }
        } ?: true)

        val bankNumberValid =  ipnPassportValid && (bankNumber.validate(returnBankFormViewModel.getCurrentCountry()).also {
            if(!it) {
                bankNumber.requestInputFocus()
            }
        })
        val bankINNValid =     bankNumberValid && (bankINN.validate().also {
            if(!it) {
                bankINN.requestInputFocus()
            }
        })
        val bankBICValid =     bankINNValid && (bankBIC.validate().also {
            if(!it) {
                bankBIC.requestInputFocus()
            }
        })
        val bankPhoneValid =   bankBICValid && (bankPhone.validate().also {
            if(!it) {
                bankPhone.requestInputFocus()
            }
        })
        val panCodeValid =  bankPhoneValid && (panCodeInputView?.validate()?.also {
            if(!it) {
                panCodeInputView?.requestInputFocus()
            }
        } ?: true)
        val documentTypeValid =  panCodeValid && (documentTypeInputView?.validate()?.also {
            if(!it) {
                documentTypeInputView?.requestInputFocus()
            }
        } ?: true)
        return  documentTypeValid && (accountTypeInputView?.validate()?.also {
            if(!it) {
                accountTypeInputView?.requestInputFocus()
            }
        } ?: true)
    }


    /*---------------------*/
    /*    IMPLEMENTATION   */
    /*---------------------*/

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The Next menu item is added only when the layout has no confirm button. For SFI orders
        // its title is "confirm return" on a retry and "next" otherwise. All other orders get
        // "apply".
        super.onCreateOptionsMenu(menu, inflater)
        if (confirmBtn == null) {
            inflater.inflate(R.menu.menu_next, menu)
            menu.findItem(R.id.menu_next)?.let {
                it.setTitle(if (returnManager.isSfiOrder) {
                    if (returnManager.isSfiRetry) R.string.confirm_return else R.string.next
                } else {
                    R.string.apply
                })
            }
        }
    }

    /**
     * The menu item goes through the same confirm path as the button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_next) {
            onConfirmReturnClick()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_return_bank_form
    }

    /**
     * Fills returnManager through the app component.
     */
    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    /**
     * Starts from the bank name stored on returnManager's form and is overwritten with the input's
     * value on every confirmed submit.
     */
    private var chineseBank : String? = null

    /**
     * The view model must be assigned first, because setUpNameInput, setUpSurnameInput and the
     * country setups all read it.
     */
    override fun initializeView(savedInstanceState: Bundle?) {
        returnBankFormViewModel = ViewModelProvider(this).get(ReturnBankFormViewModel::class.java)
        returnBankFormViewModel.getShowLoading().observe(this, returnLoaderObserver)
        returnBankFormViewModel.getShowChinaSfi().observe(this, returnChinaObserver)
        returnBankFormViewModel.getShowError().observe(this, returnErrorObserver)
        returnBankFormViewModel.getSuccessRefundBankDataNeededResponse().observe(this, refundBankDataNeededObserver)
        chineseBank = returnManager.cashReturnFormDTO?.returnMethodFormDTO?.bankName
       setUpBankNameIfCameFromReturnFlow()

        if (hasToShowBankName()) {
            bankName.setRequiredValidationListener(this)
            bankName.setInputWatcher(this)
            bankName.setRequiredInput(true)
        } else {
            ViewUtils.setVisible(false,  bankName)
        }

        setUpNameInput()
        setUpSurnameInput()
        setBankNumberValidator()

         // China requires the second name. All other countries get the BIC input, all caps, and
         // hide the second name.
         if(CountryUtils.isChina()) {
            secondName.setRequiredInput(true)
            secondName.setRequiredValidationListener(this)
            secondName.setInputWatcher(this)
        } else {
            // These four countries additionally get a required INN input with all caps, the
            // Russian hint handling and a required bank phone.
            if (CountryUtils.isRusia() || CountryUtils.isArabEmirates() || CountryUtils.isQatar() || CountryUtils.isIndonesia()) {
                setUpBankINNInput(null, InputFilter.AllCaps())
                middleName.visibility = View.VISIBLE
                middleName.setInputWatcher(this)
                middleName.setRequiredInput(true)
                 setRussianHint()
                 bankPhone.visibility = View.VISIBLE
                 bankPhone.setRequiredInput(true)
                 bankPhone.setRequiredValidationListener(this)
                 bankPhone.setInputWatcher(this)
            }
            // BIC is shown everywhere except Saudi Arabia at this point. The Ukraine, Colombia,
            // Indonesia and Serbia setups below hide it again.
            ViewUtils.setVisible(!CountryUtils.isSaudiArabia(), bankBIC)
            ViewUtils.setVisible(CountryUtils.isArabEmirates() || CountryUtils.isQatar(), middleName)
            bankBIC.setRequiredInput(true)
             bankBIC.setRequiredValidationListener(this)
             bankBIC.setInputWatcher(this)
             bankBIC.setFilters(arrayOf(InputFilter.AllCaps()))
            ViewUtils.setVisible(false, secondName, bankPhone)
        }

        // Each setup returns at once unless its country matches, and runs after the generic rules
        // so it can override their visibility and validators.
        setUpUkraineForm()
        setUpColombiaForm()
        setUpIndonesiaForm()
        setUpSerbia()
    }

    companion object {
        /**
         * Initial account number value for Ukraine when nothing is stored.
         */
        private const val UKR_ACCOUNT_PREFIX = "UA"

        @JvmStatic
        fun newInstance() : Fragment {
            return ReturnBankFormFragment()
        }

        /**
         * Exactly three digits, for example "123", used for the Indonesian branch code.
         */
        const val PATTERN_INN_ID = "^[0-9]{3}\$"
        /**
         * Used for the Ukrainian IPN/passport input, accepting forms such as "AB123456" or
         * "1234567890".
         */
        const val PATTERN_PASSPORT = "^[\\p{L}]{2}[0-9]{6}|[0-9]{10}\$"
        /**
         * Sixteen digits in four groups of four with no separators, for example
         * "1234567812345678".
         */
        const val PATTERN_PAN = "^[0-9]{4}[0-9]{4}[0-9]{4}[0-9]{4}\$"
    }

    /**
     * Assigned in initializeView. Reading it before that throws.
     */
    private lateinit var returnBankFormViewModel: ReturnBankFormViewModel

    @Inject lateinit var returnManager: ReturnManager

    /**
     * Any edit in a watched input hides the warning container.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
       showWarningMessage(true)
    }

    /**
     * The parameter means hide. The container is visible only when it is false and the warning
     * text is non-empty, so false with empty text still leaves it hidden.
     */
    private fun showWarningMessage(isHide : Boolean) {
        val isVisible = !isHide && !TextUtils.isEmpty(paymentWarningView.text.toString())
        ViewUtils.setVisible(isVisible, warningContainerView)
    }

    /**
     * Required by TextWatcher; only onTextChanged is used.
     */
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }
}
