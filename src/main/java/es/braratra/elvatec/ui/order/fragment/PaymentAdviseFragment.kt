/*
 * Shows a payment notice screen. Its three texts come from PaymentAdviseViewModel, and the view
 * model also picks the icon from a payment code passed in the fragment arguments. newInstance
 * stores that code under PAYMENT_CODE_KEY, and initializeView fills the labels before loading the
 * icon. The accept and close buttons finish the hosting activity with RESULT_OK or
 * RESULT_CANCELED, so the caller learns the user's choice from its activity result.
 */
package es.braratra.elvatec.ui.order.fragment

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional
import es.braratra.elvatec.R
import es.braratra.elvatec.inditexcms.util.ViewUtils
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.order.viewmodel.PaymentAdviseViewModel
import elvatec.sdos.es.imageloader.extensions.loadImage

class PaymentAdviseFragment : BaseFragment() {

    @BindView(R.id.payment_advise__label__title)
    lateinit var titleTextView: TextView

    @BindView(R.id.payment_advise__label__text_one)
    lateinit var firstTextTextView: TextView

    @BindView(R.id.payment_advise__label__text_two)
    lateinit var secondTextTextView: TextView

    @BindView(R.id.payment_advise__img__payment_icon)
    lateinit var paymentIconImageView: ImageView

    /**
     * Created on first access, which is in initializeView, and scoped to this fragment.
     */
    private val paymentAdviseViewModel: PaymentAdviseViewModel by lazy{
        ViewModelProvider(this).get(PaymentAdviseViewModel::class.java)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_payment_advise

    override fun initializeView(savedInstanceState: Bundle?) {
        titleTextView.text = paymentAdviseViewModel.getTitle()
        firstTextTextView.text = paymentAdviseViewModel.getFirstTextMessage()
        secondTextTextView.text = paymentAdviseViewModel.getSecontTextMessage()

        loadPaymentIcon()
    }

    private fun loadPaymentIcon() {
        // Missing arguments and a missing key both give an empty code, so the view model always
        // gets a non-null string.
        val paymentCode = arguments?.getString(PAYMENT_CODE_KEY, "") ?: ""
        val resource = paymentAdviseViewModel.getPaymentImage(paymentCode)
        paymentIconImageView.loadImage(resource)

    }

    @OnClick(R.id.payment_advise__btn__accept)
    fun onAcceptButtonClicked() {
        // The result is set and the activity finished only when ViewUtils.canUse accepts the
        // current activity.
        if (ViewUtils.canUse(activity)) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }


    @OnClick(R.id.payment_advise__btn__close)
    @Optional
    fun onCloseBtnClick() {
        if (ViewUtils.canUse(activity)) {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
    }

    companion object {

        const val PAYMENT_CODE_KEY = "PaymentAdviseFragment.PAYMENT_CODE_KEY"

        /**
         * Use this factory so the payment code survives fragment recreation inside the arguments
         * bundle.
         */
        fun newInstance(paymentCode: String): PaymentAdviseFragment {
            val fragment = PaymentAdviseFragment()
            val bundle = Bundle()
            bundle.putString(PAYMENT_CODE_KEY, paymentCode)
            fragment.arguments = bundle
            return fragment
        }
    }
}
