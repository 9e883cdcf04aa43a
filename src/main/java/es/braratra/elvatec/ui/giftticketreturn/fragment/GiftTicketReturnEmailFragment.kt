/*
 * Collects the customer's email for a gift ticket return. initializeView gets the view model and
 * makes the email input required and pattern-checked. Accept validates the input, hands the email
 * to the view model and opens SelectReturnProductsActivity. Cancel goes back.
 */
package es.braratra.elvatec.ui.giftticketreturn.fragment

import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.ValidationConstants
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.giftticketreturn.viewmodel.GiftTicketReturnViewModel
import es.braratra.elvatec.ui.order.activity.SelectReturnProductsActivity
import es.braratra.elvatec.ui.widget.input.TextInputView
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator

class GiftTicketReturnEmailFragment : BaseFragment() {

    /**
     * This is bound from the layout, and reading it before binding throws.
     */
    @BindView(R.id.gift_ticket_return__input__email)
    lateinit var emailInput: TextInputView

    /**
     * This is set in initializeView, which has to run before onAcceptClick uses it.
     */
    lateinit var viewModel: GiftTicketReturnViewModel

    override fun initializeView(savedInstanceState: Bundle?) {
        // ViewModelProviders.of(this) scopes the instance to this fragment, so no other screen
        // shares it.
        this.viewModel = ViewModelProviders
            .of(this)
            .get(GiftTicketReturnViewModel::class.java)

        emailInput.setRequiredInput(true)
        emailInput.setInputValidator(
            PatternValidator(ValidationConstants.EMAIL_PATTERN).apply { setInvalidMsg(R.string.validation_email) }
        )
    }

    @OnClick(R.id.gift_ticket_return__button__accept)
    fun onAcceptClick() {
        // While validate returns false, nothing is stored and no screen opens.
        if (this.emailInput.validate()) {
            // The email has to be stored before the next screen starts.
            this.viewModel.setEmailForReturn(emailInput.value)
            SelectReturnProductsActivity.startActivity(activity)
        }
    }

    @OnClick(R.id.gift_ticket_return__button__cancel)
    fun onCancelClick() {
        // If the fragment has no activity, nothing happens.
        activity?.onBackPressed()
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_gift_ticket_return_email
    }

    companion object {

        fun newInstance(): GiftTicketReturnEmailFragment {
            return GiftTicketReturnEmailFragment()
        }
    }
}
