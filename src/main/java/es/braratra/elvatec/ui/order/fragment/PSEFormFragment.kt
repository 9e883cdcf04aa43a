/*
 * Collects PSE bank-payment details for one payment method and hands them to the view model before
 * opening the order summary. The method arrives through the fragment arguments set by newInstance.
 * initializeView registers observers for the bank list and address config, requests banks by the
 * method's name, then fills the header and configures the inputs. Bank and document-type choices
 * are filled when their LiveData emit, while customer types are set at once. On save, all six
 * inputs must validate before a PaymentPseBO is built from the method and the selected values.
 */
package es.braratra.elvatec.ui.order.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.R
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.AddressConfigBO
import es.braratra.elvatec.data.bo.DocumentTypeBO
import es.braratra.elvatec.data.bo.PaymentBankBO
import es.braratra.elvatec.data.bo.PaymentMethodBO
import es.braratra.elvatec.data.bo.PaymentPseBO
import es.braratra.elvatec.data.dto.`object`.InputSelectorItem
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.Managers
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity
import es.braratra.elvatec.ui.order.viewmodel.PSEFormViewModel
import es.braratra.elvatec.ui.user.fragment.SelectionDialogFragment
import es.braratra.elvatec.ui.widget.input.PhoneInputView
import es.braratra.elvatec.ui.widget.input.TextInputView
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator
import es.braratra.elvatec.ui.widget.input.validator.PhoneNumberValidator
import es.braratra.elvatec.util.ResourceUtil
import elvatec.sdos.es.imageloader.extensions.loadImage

class PSEFormFragment : BaseFragment() {

    @JvmField
    @BindView(R.id.pse_form__img__logo)
    var logoImage: ImageView? = null

    @JvmField
    @BindView(R.id.pse_form__label__name)
    var paymentMethodNameLabel: TextView? = null

    @BindView(R.id.pse_form__input__bank)
    lateinit var bankInput: TextInputView

    @BindView(R.id.pse_form__input__customer_type)
    lateinit var customerTypeInput: TextInputView

    @BindView(R.id.pse_form__input__name)
    lateinit var nameInput: TextInputView

    @BindView(R.id.pse_form__input__document_type)
    lateinit var documentTypeInput: TextInputView

    @BindView(R.id.pse_form__input__document_id)
    lateinit var documentIdInput: TextInputView

    @BindView(R.id.pse_form__input__phone)
    lateinit var phoneInput: PhoneInputView

    /**
     * Null when the fragment has no arguments or no stored method; every use below is null-safe.
     */
    private val paymentMethod by lazy {
        arguments?.getParcelable(PAYMENT_METHOD_EXTRA) as PaymentMethodBO?
    }

    private val viewModel: PSEFormViewModel by lazy {
        ViewModelProvider(this).get(PSEFormViewModel::class.java)
    }

    /**
     * Emissions with null data are ignored. The bank whose id equals BANK_ID_HINT only supplies
     * the hint text and is left out of the choices: ids 1, 7, 9 give a hint from bank 1 and
     * choices 7 and 9. Without it, the string resource is the hint and every bank is offered.
     */
    private val paymentBankObserver = Observer<Resource<List<PaymentBankBO>>> { res ->
        val data = res?.data ?: return@Observer

        val hintBank = data.find { it.id == BANK_ID_HINT }

        bankInput.setHintText(
            hintBank?.visualName ?: ResourceUtil.getString(R.string.bank_selection)
        )

        bankInput.setSelectionItems(data.filter { it.id != BANK_ID_HINT }, childFragmentManager)
    }

    /**
     * Document types come from the address config; if getAddressConfig returns null this observer
     * is never registered and the selector stays empty.
     */
    private val addressConfigObserver = Observer<Resource<AddressConfigBO>> {
        val addressConfig = it?.data ?: return@Observer
        documentTypeInput.setSelectionItems(
            addressConfig.documentTypes,
            childFragmentManager
        )
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        // Observers are tied to viewLifecycleOwner, so they stop receiving updates once the view
        // is destroyed.
        viewModel.paymentBankLiveData.observe(viewLifecycleOwner, paymentBankObserver)
        viewModel.getAddressConfig()?.observe(viewLifecycleOwner, addressConfigObserver)

        // No bank request is made when the method or its name is null, leaving the bank selector
        // without items.
        paymentMethod?.name?.let {
            viewModel.requestPaymentBanks(it)
        }

        setUpSelectedMethodInfo(paymentMethod)
        setUpForm()
    }

    private fun setUpForm() {
        bankInput.setRequiredInput(true)
        customerTypeInput.setRequiredInput(true)
        customerTypeInput.setSelectionItems(
            viewModel.getCustomerTypes(),
            childFragmentManager
        )

        // When this flag is set, the customer type is locked and preselected from the session
        // address instead of being chosen by the user.
        if (ResourceUtil.getBoolean(R.bool.should_disable_and_autofill_customer_type_in_pse_form)) {
            customerTypeInput.isEnabled = false
            // "J" for a company address, "N" otherwise
            val customerTypeCode: String =
                if (DIManager.getAppComponent().sessionData.address?.isCompany == true) "J" else "N"
            customerTypeInput.setItemSelectedByCode(customerTypeCode)
        }
        nameInput.setRequiredInput(true)
        documentTypeInput.setRequiredInput(true)
        // Choosing a document type replaces the document-id validator with one built from that
        // type's regex. Until a type is chosen, the id input only has the required check. The cast
        // expects items from addressConfig.documentTypes.
        documentTypeInput.setOnItemSelectedListener(object :
            SelectionDialogFragment.OnItemSelectedListener {
            override fun onItemSelected(item: InputSelectorItem?) {
                item as DocumentTypeBO
                documentIdInput.setInputValidator(PatternValidator(item.regex))
            }
        })
        documentIdInput.setRequiredInput(true)
        phoneInput.setRequiredInput(true)
        phoneInput.setInputValidator(PhoneNumberValidator())
        // The plus sign is stripped from the store's country code, so "+57" becomes "57";
        // onSaveClick later stores this as prefixPhoneNumber.
        phoneInput.setAuxText(Session.store()?.phoneCountryCode?.replace("+", ""))
    }

    /**
     * The && chain short-circuits, so inputs after the first failing one are not validated on that
     * call.
     */
    private fun validate(): Boolean {
        return bankInput.validate() && customerTypeInput.validate() &&
            nameInput.validate() &&
            documentTypeInput.validate() &&
            documentIdInput.validate() &&
            phoneInput.validate()
    }

    private fun setUpSelectedMethodInfo(paymentMethod: PaymentMethodBO?) {
        paymentMethod?.let {
            // The logo URL is the store's staticUrl followed by the method's image path.
            logoImage?.loadImage(
                Session.store()?.staticUrl + Managers.multimedia()
                    .getPaymentMethodImagePath(it),
                null
            )
            paymentMethodNameLabel?.text = it.name
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.pse_form__btn__save)
    fun onSaveClick() {
        if (validate()) {
            val paymentPse = PaymentPseBO()

            // Method fields are copied only when a method exists. The title reuses kind, and a
            // null code becomes an empty paymentCode.
            paymentMethod?.run {
                paymentPse.paymentMethodType = type
                paymentPse.paymentMethodKind = kind
                paymentPse.title = kind
                paymentPse.image = Managers.multimedia().getPaymentMethodImagePath(this)
                paymentPse.paymentCode = code?.toString() ?: ""
            }

            // Reads sendCode from each selector, relying on validate() having required a selection
            // in each one.
            paymentPse.bankId = bankInput.itemSelected.sendCode
            paymentPse.personType = customerTypeInput.itemSelected.sendCode
            paymentPse.name = nameInput.value
            paymentPse.documentISOCode = documentTypeInput.itemSelected.sendCode
            paymentPse.documentNumber = documentIdInput.value
            paymentPse.prefixPhoneNumber = phoneInput.auxText
            paymentPse.phoneNumber = phoneInput.value

            // The payment is stored in the view model before the summary screen is launched.
            viewModel.setPaymentData(paymentPse)

            OrderSummaryActivity.startActivity(activity)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_pse_form_data
    }

    companion object {
        private const val PAYMENT_METHOD_EXTRA = "PAYMENT_METHOD_EXTRA"

        // Bank entry used only as the hint text, not offered as a selectable item
        private const val BANK_ID_HINT = 1L

        @JvmStatic
        fun newInstance(paymentMethod: PaymentMethodBO): PSEFormFragment {
            val bundle = Bundle()
            bundle.putParcelable(PAYMENT_METHOD_EXTRA, paymentMethod)

            val fragment = PSEFormFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
