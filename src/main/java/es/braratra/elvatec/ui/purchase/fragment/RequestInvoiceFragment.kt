/*
 * Drives a form that collects customer and purchase-ticket details and submits a request for an
 * invoice. On setup, the code marks fields as required, prefills them from the session user and
 * address, wires the listeners and observes the view model for loading state, countries and a
 * captcha image. Two selectors decide which fields are shown and checked: online order versus
 * in-store ticket, and personal versus company customer. When the create button is tapped,
 * validate() gates createInvoice(), which builds the request DTOs from the inputs and the two
 * flags and passes them to the view model. A success result shows either a done panel or a dialog.
 */
package es.braratra.elvatec.ui.purchase.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional
import es.braratra.elvatec.inditexextensions.view.setVisible
import com.jzxiang.pickerview.data.Type
import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.dto.`object`.CreateInvoiceRequestDTO
import es.braratra.elvatec.data.dto.`object`.InvoiceCustomerDataDTO
import es.braratra.elvatec.data.dto.`object`.InvoiceCustomerDataLocationDTO
import es.braratra.elvatec.data.dto.`object`.InvoiceCustomerDataLocationMexicoDTO
import es.braratra.elvatec.data.dto.`object`.InvoiceTicketDTO
import es.braratra.elvatec.data.dto.`object`.InvoiceTicketHeaderDTO
import es.braratra.elvatec.data.dto.response.CountryResponseDTO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.purchase.viewmodel.RequestInvoiceViewModel
import es.braratra.elvatec.ui.widget.input.TextInputView
import es.braratra.elvatec.ui.widget.selector.DualSelectorView
import es.braratra.elvatec.ui.widget.webview.view.WebViewWidgetActivity
import es.braratra.elvatec.util.BrandsUtils
import es.braratra.elvatec.util.CountryUtils
import es.braratra.elvatec.util.DateFormatterUtil
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.FormatManager
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.Template
import es.braratra.elvatec.util.UrlUtils
import es.braratra.elvatec.util.common.ResourceObserver
import java.util.Calendar

/**
 * The fragment is also the listener for the ticket-type selector, so a left or right choice there
 * is routed into onSelectTicket.
 */
class RequestInvoiceFragment : BaseFragment(), DualSelectorView.DualSelectorListener {

    @BindView(R.id.request_invoice__switch__foreigner)
    lateinit var foreignerCompound: CompoundButton

    @BindView(R.id.request_invoice__input__foreigner)
    @JvmField
    var inputForeigner: TextInputView? = null

    @BindView(R.id.request_invoice__selector__ticket_type)
    @JvmField
    var dualSelector: DualSelectorView? = null

    @BindView(R.id.request_invoice__container__done)
    @JvmField
    var doneContainer: View? = null

    @BindView(R.id.request_invoice__img__store_selector)
    @JvmField
    var storeImg: ImageView? = null

    @BindView(R.id.request_invoice__img__ecommerce_selector)
    @JvmField
    var eCommerceImg: ImageView? = null

    @BindView(R.id.request_invoice__input__cfdi)
    @JvmField
    var cfdiInput: TextInputView? = null

    @BindView(R.id.request_invoice__selector__company)
    @JvmField
    var typeUserSelector: DualSelectorView? = null

    /**
     * This is true for an online order and false for an in-store ticket. The default matches the
     * left choice made in loadInitialData. Only onSelectTicket writes it, and validate,
     * createInvoice and the help actions read it.
     */
    private var isEcommerce: Boolean = true

    /**
     * This stays true only if typeUserSelector is absent. Otherwise setupActions runs the personal
     * rules and sets it to false. createInvoice sends it as 1 or 0.
     */
    private var isCompanyUser: Boolean = true

    lateinit var viewModel: RequestInvoiceViewModel

    override fun getLayoutResource(): Int {

        return R.layout.fragment_request_invoice
    }

    override fun initializeView(savedInstanceState: Bundle?) {

        // The view model has to exist before loadInitialData, which observes its LiveData.
        // loadValidation has to run before setupActions, because the personal rules applied there
        // turn off the company field's required flag; in the other order, the hidden company field
        // would be required again.
        this.viewModel = ViewModelProviders.of(this).get(RequestInvoiceViewModel::class.java)
        this.loadValidation()
        this.loadInitialData()
        this.setupActions()

        // A null or false value hides the loader, and only true shows it.
        this.viewModel.loading.observe(this, Observer { isLoading ->
            if (isLoading == true) {
                showLoader()
            } else {
                stopLoader()
            }
        })
    }

    @OnClick(R.id.request_invoice__img__ecommerce_selector)
    @Optional
    fun onEcommerceBtnClick() {
        this@RequestInvoiceFragment.storeImg?.setImageDrawable(ResourceUtil.getDrawable(R.drawable.white_radius))
        this@RequestInvoiceFragment.eCommerceImg?.setImageDrawable(ResourceUtil.getDrawable(R.drawable.shape_circle_black))
        onSelectTicket(true)
    }

    @OnClick(R.id.request_invoice__img__store_selector)
    @Optional
    fun onStoreBtnClick() {
        this@RequestInvoiceFragment.eCommerceImg?.setImageDrawable(ResourceUtil.getDrawable(R.drawable.white_radius))
        this@RequestInvoiceFragment.storeImg?.setImageDrawable(ResourceUtil.getDrawable(R.drawable.shape_circle_black))
        onSelectTicket(false)
    }

    /**
     * A left choice on the ticket-type selector means an online order, and a right choice means an
     * in-store ticket.
     */
    override fun onSelectLeft() {

        this.onSelectTicket(true)
    }

    override fun onSelectRight() {

        this.onSelectTicket(false)
    }

    /**
     * An online order shows only the order-number field, and a store ticket shows the workstation
     * and transaction fields. validate() and createInvoice() read the same flag, so the fields
     * they use match the ones on screen.
     */
    private fun onSelectTicket(isEcommerce: Boolean) {

        this.isEcommerce = isEcommerce
        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__order_num).setVisible(isEcommerce)
        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__workstation).setVisible(!isEcommerce)
        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__trans).setVisible(!isEcommerce)
    }

    /**
     * Each check is chained with &&, so validation stops at the first field that fails, and the
     * fields after it are not validated. For example, an invalid email leaves ticket, date, store
     * and captcha unchecked.
     */
    private fun validate(): Boolean {

        var valid = this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__name)!!.validate()
        valid = valid && this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__surname)!!.validate()
        valid = valid && this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__second_surname)!!.validate()
        valid = valid && this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__company)!!.validate()
        valid = valid && this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__cif)!!.validate()
        // The country only has to be valid for foreign customers
        valid = valid && (!this.foreignerCompound.isChecked or this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__country)!!.validate())
        // The checks that follow cover the ticket data, and only the branch for the current ticket
        // type adds its own fields.
        valid = valid && this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__email)!!.validate()
        valid = valid && this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__ticket)!!.validate()
        valid = valid && this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__ticket_date)!!.validate()
        valid = valid && this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__store_id)!!.validate()
        valid = valid && this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__total_amount)!!.validate()
        if (this@RequestInvoiceFragment.isEcommerce) {
            valid = valid && this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__order_num)!!.validate()
        } else {
            valid = valid && this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__workstation)!!.validate()
            valid = valid && this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__trans)!!.validate()
        }
        valid = valid && this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__captcha)!!.validate()

        return valid
    }

    /**
     * Every field, hidden ones included, starts as required. Hidden ticket-type fields are
     * harmless because validate() skips them, and the customer-type listener later relaxes name or
     * company.
     */
    private fun loadValidation() {

        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__name)!!.setRequiredInput(true)
        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__surname)!!.setRequiredInput(true)
        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__second_surname)!!.setRequiredInput(true)
        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__company)!!.setRequiredInput(true)
        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__cif)!!.setRequiredInput(true)
        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__country)!!.setRequiredInput(true)
        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__email)!!.setRequiredInput(true)
        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__ticket)!!.setRequiredInput(true)
        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__ticket_date)!!.setRequiredInput(true)
        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__store_id)!!.setRequiredInput(true)
        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__order_num)!!.setRequiredInput(true)
        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__total_amount)!!.setRequiredInput(true)
        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__workstation)!!.setRequiredInput(true)
        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__trans)!!.setRequiredInput(true)
        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__captcha)!!.setRequiredInput(true)
    }

    /**
     * The CFDI field is fixed to G03 and locked. Both selectors start on their left option.
     */
    private fun loadInitialData() {

        this.cfdiInput?.isEnabled = false
        this.cfdiInput?.setValue(CFDI_CODE_G03)
        this.dualSelector?.selectLeft()
        this.typeUserSelector?.selectLeft()

        // A missing session user or address passes null to setValue for those fields.
        val user = DIManager.getAppComponent().sessionData.user
        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__name)!!.setValue(user?.firstName)
        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__surname)!!.setValue(user?.lastName)
        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__email)!!.setValue(user?.email)

        val address = DIManager.getAppComponent().sessionData.address
        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__cif)!!.setValue(address?.company?.vatin)
        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__company)!!.setValue(address?.company?.name)

        // The country field stays disabled until the countries list arrives. The observer below
        // enables it and fills its choices.
        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__country)!!.isEnabled = false

        this.viewModel.countriesLiveData.observe(this,
                Observer<List<CountryResponseDTO>> { countries ->
                    requireView().findViewById<TextInputView>(R.id.request_invoice__input__country)!!.isEnabled = true
                    requireView().findViewById<TextInputView>(R.id.request_invoice__input__country)!!.setSelectionItems(countries, this@RequestInvoiceFragment.childFragmentManager)
                })

        // Each captcha bitmap posted by the view model replaces the image. refreshCaptcha triggers
        // a new one.
        this.viewModel.captchaLiveData.observe(this, Observer<Bitmap> { captchaImg -> this@RequestInvoiceFragment.requireView().findViewById<ImageView>(R.id.request_invoice__img__captcha)!!.setImageBitmap(captchaImg) })

        // The allowed ticket dates run from a fixed start day set on the next line up to the
        // moment this code runs, because the maximum is a fresh Calendar.getInstance().
        val translateDateDayMinimun = Calendar.getInstance()
        translateDateDayMinimun.set(2019, Calendar.JANUARY, 1)
        val translateDateDayMaximun = Calendar.getInstance()

        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__ticket_date)!!.setMinCalendarDate(translateDateDayMinimun)
        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__ticket_date)!!.setMaxCalendarDate(translateDateDayMaximun)
    }

    /**
     * The view model is asked for a new captcha, which arrives through captchaLiveData, and any
     * loader that is showing is stopped.
     */
    private fun refreshCaptcha() {

        this.viewModel.refreshCaptcha()
        this.stopLoader()
    }

    private fun setupActions() {

        this.dualSelector?.setListener(this)
        // The foreigner text input is always disabled here; the switch is what drives the
        // foreign-customer case.
        this.inputForeigner?.isEnabled = false
        // The ticket date is picked with a year-month-day dialog, and getDateSelected() in
        // createInvoice reads that selection.
        this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__ticket_date)!!.enableDateDialog(this.childFragmentManager, true, Type.YEAR_MONTH_DAY)
        this.requireView().findViewById<ImageView>(R.id.request_invoice__btn__refresh_catpcha)!!.setOnClickListener { refreshCaptcha() }
        // createInvoice runs only when every applicable field passes validate(). Otherwise nothing
        // is sent.
        this.requireView().findViewById<IndiTextView>(R.id.request_invoice__btn__create_invoice)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                if (validate()) {
                    createInvoice()
                }
            }
        })
        // Checking the foreigner switch shows the country field, and unchecking it hides it.
        // validate() and createInvoice() read the same switch state.
        this.foreignerCompound.setOnCheckedChangeListener { _, isChecked -> this@RequestInvoiceFragment.requireView().findViewById<TextInputView>(R.id.request_invoice__input__country).setVisible(isChecked) }

        this.typeUserSelector?.setListener(this.userTypeSelectorListener)
        // The personal option is preselected before the listener is attached, so its rules are applied here.
        this.typeUserSelector?.let { this.userTypeSelectorListener.onSelectLeft() }

        // Tapping the "where is the ticket data" label opens help for the current ticket type.
        this.requireView().findViewById<IndiTextView>(R.id.request_invoice__label__ticket_data_where)!!.setOnClickListener { showHelpInfo() }
    }

    /**
     * This property is initialized when the fragment is constructed, before initializeView runs,
     * so setupActions can use it even though it is declared further down. The left option is a
     * personal customer: the name fields are required, and the company field is cleared and
     * hidden, so an earlier company name is not sent. The right option is a company customer: the
     * company field is required and shown, and the name fields become optional.
     */
    private val userTypeSelectorListener = object : DualSelectorView.DualSelectorListener {
        override fun onSelectLeft() {

            isCompanyUser = false
            requireView().findViewById<TextInputView>(R.id.request_invoice__input__name)!!.setRequiredInput(true)
            requireView().findViewById<TextInputView>(R.id.request_invoice__input__surname)!!.setRequiredInput(true)
            requireView().findViewById<TextInputView>(R.id.request_invoice__input__second_surname)!!.setRequiredInput(true)
            requireView().findViewById<TextInputView>(R.id.request_invoice__input__company)!!.setRequiredInput(false)
            requireView().findViewById<TextInputView>(R.id.request_invoice__input__company)!!.setValue("")
            requireView().findViewById<TextInputView>(R.id.request_invoice__input__company).setVisible(false)
        }

        override fun onSelectRight() {

            isCompanyUser = true
            requireView().findViewById<TextInputView>(R.id.request_invoice__input__name)!!.setRequiredInput(false)
            requireView().findViewById<TextInputView>(R.id.request_invoice__input__surname)!!.setRequiredInput(false)
            requireView().findViewById<TextInputView>(R.id.request_invoice__input__second_surname)!!.setRequiredInput(false)
            requireView().findViewById<TextInputView>(R.id.request_invoice__input__company)!!.setRequiredInput(true)
            requireView().findViewById<TextInputView>(R.id.request_invoice__input__company).setVisible(true)
        }
    }

    /**
     * The request is built from the form. The customer block holds identity, tax number, email and
     * location. The ticket header holds the number, date, store, amount and the identifiers for
     * the chosen ticket type, followed by the captcha and brand.
     */
    private fun createInvoice() {

        val createInvoiceDTO = CreateInvoiceRequestDTO()
        val invoiceCustomer = InvoiceCustomerDataDTO()
        invoiceCustomer.isCompany = if (this.isCompanyUser) 1 else 0
        invoiceCustomer.name = this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__name)!!.getValue()
        invoiceCustomer.surname1 = this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__surname)!!.getValue()
        invoiceCustomer.surname2 = this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__second_surname)!!.getValue()
        invoiceCustomer.companyName = this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__company)!!.getValue()
        invoiceCustomer.customerNif = this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__cif)!!.getValue()
        // The country defaults to the session store's country code. The foreigner branch below
        // overwrites it with the chosen country's sendCode.
        invoiceCustomer.country = DIManager.getAppComponent().sessionData.store.countryCode

        invoiceCustomer.email = this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__email)!!.getValue()

        val customerLocationDTO = InvoiceCustomerDataLocationDTO()

        // A foreign customer sends only the foreigner flag and the chosen country. A domestic
        // customer in Mexico also gets a Mexico location holding the CFDI value, which is G03 from
        // the locked field, or G01 if the layout has no CFDI input.
        if (this.foreignerCompound.isChecked) {
            customerLocationDTO.foreigner = true
            invoiceCustomer.country = this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__country)!!.itemSelected.sendCode
        } else {
            customerLocationDTO.foreigner = false
            if (CountryUtils.isMexico()) {
                customerLocationDTO.mexico = InvoiceCustomerDataLocationMexicoDTO(if (this.cfdiInput != null) this.cfdiInput?.getValue() else CFDI_CODE_G01)
            }
        }
        invoiceCustomer.locations = customerLocationDTO
        createInvoiceDTO.customerData = invoiceCustomer

        val ticket = InvoiceTicketDTO()
        val invoiceTicketHeader = InvoiceTicketHeaderDTO()
        invoiceTicketHeader.ticket = this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__ticket)!!.getValue()
        // The selected Date is formatted as a year-month-day string before being passed to
        // FormatManager. The header therefore carries text, not a Date.
        invoiceTicketHeader.ticketDate = FormatManager.replaceArabicNumbers(DateFormatterUtil.format(this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__ticket_date)!!.getDateSelected().time, Template.STRING_YEAR_MONTH_DAY))
        invoiceTicketHeader.storeId = this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__store_id)!!.getValue()
        invoiceTicketHeader.amount = this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__total_amount)!!.getValue().toDouble()

        // An online order sends the order number as the operation number, with workstation 1. A
        // store ticket parses the workstation with toInt() and sends the transaction as the
        // operation number.
        if (this.isEcommerce) {
            invoiceTicketHeader.operationNumber = this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__order_num)!!.getValue()
            invoiceTicketHeader.idWorkStation = 1
        } else {
            invoiceTicketHeader.idWorkStation = this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__workstation)!!.getValue().toInt()
            invoiceTicketHeader.operationNumber = this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__trans)!!.getValue()
        }
        ticket.ticketHeader = invoiceTicketHeader
        createInvoiceDTO.ticket = ticket

        createInvoiceDTO.captchaCode = this.requireView().findViewById<TextInputView>(R.id.request_invoice__input__captcha)!!.getValue()
        createInvoiceDTO.brandId = "9".toInt()

        // Each submission observes the LiveData returned for that request with the shared
        // createInvoiceObserver.
        this.viewModel.createInvoice(createInvoiceDTO).observe(this, createInvoiceObserver)
    }

    /**
     * Only success is handled here; other outcomes are left to ResourceObserver. Layouts that
     * contain the done panel show it in place, and layouts without it get a dialog.
     */
    private val createInvoiceObserver = object : ResourceObserver<Void>(this) {
        override fun success(data: Void?) {
            if (doneContainer != null) {
                doneContainer?.setVisible(true)
            } else {
                showDialog()
            }
        }
    }

    /**
     * The dialog is built with the flag value false, and its close button triggers the activity's
     * back press.
     */
    private fun showDialog() {
        DialogUtils.createDialog(activity,
                ResourceUtil.getString(R.string.create_invoice__loading),
                ResourceUtil.getString(R.string.create_invoice__dialog_text),
                ResourceUtil.getString(R.string.close),
                false, object : View.OnClickListener {

            override fun onClick(view: View?) {
                // If the fragment is no longer attached, activity is null and the tap does
                // nothing.
                val activity = activity
                activity?.onBackPressed()
            }
        }).show()
    }

    /**
     * For the Stradivarius brand, the ticket help image opens in a web view. Every other brand
     * asks the view model for a PDF, passing the current ticket type.
     */
    private fun showHelpInfo() {

        if (BrandsUtils.isStradivarius()){
            showHelpInfoInWebView()
        } else {
            this.viewModel.showPdf(this.isEcommerce, this.activity)
        }
    }

    /**
     * The URL is the store's static base plus a path template for the ticket type, formatted by
     * UrlUtils.formatCountryLangUrl. If getStore() returns null, nothing opens.
     */
    private fun showHelpInfoInWebView() {

        StoreUtils.getStore()?.let {

            val urlForImage = StoreUtils.getStore().staticUrl + if (isEcommerce)
                UrlUtils.formatCountryLangUrl("/itxwebstandard/images/ticket2factura/ticketEcommerce_{country_code}_mobile.jpg", true)
            else
                UrlUtils.formatCountryLangUrl("/itxwebstandard/images/ticket2factura/ticketShop_{country_code}_mobile.jpg", true)

            WebViewWidgetActivity.startUrl(context, urlForImage, ResourceUtil.getString(R.string.request_ticket_to_invoice_title), true)
        }
    }

    /**
     * G03 is the value preset and locked in the CFDI field. G01 is used only when the layout has
     * no CFDI input.
     */
    companion object {

        const val CFDI_CODE_G01 = "G01"
        const val CFDI_CODE_G03 = "G03"

        /**
         * The fragment is created with an empty arguments Bundle and no parameters.
         */
        @JvmStatic
        fun newInstance() : RequestInvoiceFragment {

            val fragment = RequestInvoiceFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
