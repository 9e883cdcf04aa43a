/*
 * Shows the gift card's payment data for confirmation and forwards the payment button press to the
 * host form activity. newInstance copies the cvv, number and balance into the arguments only for a
 * gift_card payment. initializeView builds a PaymentDataView from those arguments, so a fragment
 * created from null or from any other payment kind shows an empty container.
 */
package es.braratra.elvatec.ui.gift.fragment

import android.os.Bundle
import android.widget.FrameLayout
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.data.bo.PaymentGiftCardBO
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.gift.activity.GiftCardFormActivity
import es.braratra.elvatec.ui.widget.PaymentDataView
import es.braratra.elvatec.util.StringUtils
import es.braratra.elvatec.util.ViewUtils

class GiftCardConfirmationFragment : BaseFragment() {


    /**
     * Looked up again on every access through requireView, so it can only be read while the
     * fragment has a view.
     */
    private val paymentCardContainer: FrameLayout? get() = requireView().findViewById<FrameLayout>(R.id.gift_card_confirmation__container__data)

    private var cvv: String? = null
    private var number: String? = null
    private var balance: String? = null

    override fun getLayoutResource(): Int {
        return R.layout.fragment_gift_card_confirmation
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        // All three values must pass StringUtils.isNotEmpty before anything is added; if any check
        // fails, the container is left without payment data.
        if (StringUtils.isNotEmpty(arguments?.getString(CARD_CVV))) {
            if (StringUtils.isNotEmpty(arguments?.getString(CARD_NUMBER))) {
                if (StringUtils.isNotEmpty(arguments?.getString(CARD_BALANCE))) {

                    cvv = arguments?.getString(CARD_CVV)
                    number = arguments?.getString(CARD_NUMBER)
                    balance = arguments?.getString(CARD_BALANCE)

                    val paymentDataView = PaymentDataView(context, cvv, number, balance)
                    paymentDataView.enablePaymentButton(true)
                    paymentDataView.setOnSelectPaymentListener(object : PaymentDataView.OnSelectPaymentListener {
                        override fun onSelect() {
                            // The press is dropped unless ViewUtils.canUse accepts the activity
                            // and the activity is a GiftCardFormActivity.
                            if (ViewUtils.canUse(activity)) {
                                if (activity is GiftCardFormActivity) {
                                    (activity as GiftCardFormActivity).onOkButtonClick()
                                }
                            }
                        }
                    })

                    paymentDataView.setPaymentData(cvv, number, balance)
                    paymentCardContainer?.addView(paymentDataView)
                }
            }
        }
    }

    companion object {

        const val CARD_CVV = "card_cvv"
        const val CARD_NUMBER = "card_number"
        const val CARD_BALANCE = "card_balance"

        @JvmStatic
        fun newInstance(paymentDataBO: PaymentDataBO?): GiftCardConfirmationFragment {
            val giftCardConfirmationFragment = GiftCardConfirmationFragment()
            val bundle = Bundle()

            // The cast relies on a gift_card kind always being a PaymentGiftCardBO. After the cast
            // the compiler treats paymentDataBO as that type, which is why number and balance need
            // no further cast.
            if (paymentDataBO?.paymentMethodKind == "gift_card") {
                bundle.putString(CARD_CVV, (paymentDataBO as PaymentGiftCardBO).cvv)
                bundle.putString(CARD_NUMBER, paymentDataBO.number)
                bundle.putString(CARD_BALANCE, paymentDataBO.balance)
            }

            giftCardConfirmationFragment.arguments = bundle
            return giftCardConfirmationFragment
        }
    }
}
