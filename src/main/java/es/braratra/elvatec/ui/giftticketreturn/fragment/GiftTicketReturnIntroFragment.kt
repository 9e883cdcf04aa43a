package es.braratra.elvatec.ui.giftticketreturn.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.GiftOrderBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.giftticketreturn.activity.GiftTicketReturnEmailActivity
import es.braratra.elvatec.ui.giftticketreturn.viewmodel.GiftTicketReturnViewModel
import es.braratra.elvatec.ui.widget.captcha.view.CaptchaView
import es.braratra.elvatec.ui.widget.input.TextInputView
import es.braratra.elvatec.util.ViewUtils

/**
 * First screen of a return with a gift ticket: the two ways to return it. In a store, the user
 * looks for the nearest one; at a drop point, the user types the gift ticket barcode (with a
 * captcha) and, once the order is found, goes on to give an email for the return.
 */
class GiftTicketReturnIntroFragment : BaseFragment() {

    @BindView(R.id.gift_ticket_return__captcha)
    lateinit var captchaView: CaptchaView

    @BindView(R.id.gift_ticket_return__container__info_store_return)
    lateinit var storeInfoContainer: View

    @BindView(R.id.gift_ticket_return__container__info_droppoint_return)
    lateinit var droppointInfoContainer: View

    @BindView(R.id.gift_ticket_return__input__barcode_droppoint)
    lateinit var barcodeInput: TextInputView

    private lateinit var viewModel: GiftTicketReturnViewModel
    private var captchaObserved = false

    private val giftOrderObserver = Observer<Resource<GiftOrderBO>> { resource ->
        when (resource?.status) {
            Status.LOADING -> setLoading(true)
            Status.SUCCESS -> {
                setLoading(false)
                if (resource.data?.order != null) {
                    activity?.let { GiftTicketReturnEmailActivity.startActivity(it) }
                }
            }
            Status.ERROR -> {
                setLoading(false)
                captchaView.refreshCaptcha()
                resource.error?.description?.let { showErrorMessage(it) }
            }
            else -> {
            }
        }
    }

    companion object {
        private const val DROPPOINT_RETURN = "DROPOFFRETURN"

        fun newInstance(): GiftTicketReturnIntroFragment = GiftTicketReturnIntroFragment()
    }

    override fun getLayoutResource(): Int = R.layout.fragment_gift_ticket_return_intro

    override fun initializeView(savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this).get(GiftTicketReturnViewModel::class.java)
        viewModel.giftOrder.observe(viewLifecycleOwner, giftOrderObserver)
        barcodeInput.setRequiredInput(true)
        storeInfoContainer.visibility = View.GONE
        droppointInfoContainer.visibility = View.GONE
    }

    /** Shows or hides how to return it in a store. */
    @OnClick(R.id.gift_ticket_return__container__store_return)
    fun onStoreContainerClick() {
        toggle(storeInfoContainer)
    }

    /** Shows or hides the drop point return form. */
    @OnClick(R.id.gift_ticket_return__container__droppoint_return)
    fun onDroppointContainerClick() {
        toggle(droppointInfoContainer)
        // The captcha only observes its model while visible, and each call adds observers, so it
        // is wired the first time the form opens.
        if (droppointInfoContainer.visibility == View.VISIBLE && !captchaObserved) {
            captchaObserved = true
            captchaView.observeModel()
            captchaView.refreshCaptcha()
        }
    }

    @OnClick(R.id.gift_ticket_return__btn__search_store)
    fun onBtnSearchStoreClick() {
        activity?.let { DIManager.getAppComponent().navigationManager.goToStores(it) }
    }

    @OnClick(R.id.gift_ticket_return__btn__return_droppoint)
    fun onBtnReturnDroppointClick() {
        val validBarcode = barcodeInput.validate()
        val validCaptcha = captchaView.validateCapcha(validBarcode)
        if (validBarcode && validCaptcha == true) {
            viewModel.getOrderByBarcode(barcodeInput.value.trim(), captchaView.codeLabel.text.toString(), DROPPOINT_RETURN)
        } else if (!validBarcode) {
            barcodeInput.requestInputFocus()
        }
    }

    private fun toggle(view: View) {
        ViewUtils.setVisible(view.visibility != View.VISIBLE, view)
    }
}
