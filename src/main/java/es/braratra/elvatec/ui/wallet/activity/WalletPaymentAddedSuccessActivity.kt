/*
 * Shows a confirmation screen after a payment method is added to the wallet, then passes the same
 * PaymentDataBO back to the caller. A caller starts it through one of the companion helpers, which
 * put the data under PAYMENT_DATA_SELECTED and use request code 7999. onPostCreate reads the data
 * back to fill the toolbar title, and the continue button returns it with RESULT_OK. Back presses
 * are ignored, so the screen closes itself only through the continue button.
 */
package es.braratra.elvatec.ui.wallet.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.quaravo.lefties.R
import com.squareup.otto.Bus
import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.QuaravoActivity

import javax.inject.Inject

class WalletPaymentAddedSuccessActivity : QuaravoActivity() {


    @Inject
    lateinit var bus: Bus

    @BindView(R.id.toolbar_title)
    lateinit var title: TextView

    var paymentDataBO: PaymentDataBO? = null

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        // The toolbar back arrow is turned off, in line with the ignored back key.
        return super.configureActivityBuilder(builder).setContentLayout(es.braratra.elvatec.R.layout.layout_credit_card_wallet_added_success)
                .setToolbarBack(false)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_bottom_enter, es.braratra.elvatec.R.anim.slide_from_top_exit)
        // Views must be bound before title is used below, because reading the lateinit title any
        // earlier would throw.
        ButterKnife.bind(this)
        DIManager.getAppComponent().inject(this)

        // If there are no extras, or they lack the key, paymentDataBO stays null and the title
        // gets no text.
        paymentDataBO = intent?.extras?.takeIf { it.containsKey(PAYMENT_DATA_SELECTED) }
                ?.getParcelable(PAYMENT_DATA_SELECTED)
        title.text = paymentDataBO?.paymentMethodType
    }

    @OnClick(R.id.layout_credit_card_wallet_added_success_button_continue)
    fun onConfirmClick() {
        val data = Intent()
        // The result carries the same object that came in, possibly null, so the caller's
        // onActivityResult for request code 7999 can read it under PAYMENT_DATA_SELECTED.
        data.putExtra(PAYMENT_DATA_SELECTED, paymentDataBO)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onBackPressed() {
        // do nothing
    }

    companion object {

        const val PAYMENT_DATA_SELECTED = "PAYMENT_DATA_SELECTED"
        const val WALLET_PAYMENT_SUCCESS_REQUEST_CODE = 7999

        @JvmStatic
        fun startActivityForResult(activity: Activity, paymentDataBO: PaymentDataBO) {
            val intent = Intent(activity, WalletPaymentAddedSuccessActivity::class.java)
            intent.putExtra(PAYMENT_DATA_SELECTED, paymentDataBO)
            activity.startActivityForResult(intent, WALLET_PAYMENT_SUCCESS_REQUEST_CODE)
        }

        @JvmStatic
        fun startActivityForResult(fragment: Fragment, paymentDataBO: PaymentDataBO) {
            val intent = Intent(fragment.context, WalletPaymentAddedSuccessActivity::class.java)
            intent.putExtra(PAYMENT_DATA_SELECTED, paymentDataBO)
            fragment.startActivityForResult(intent, WALLET_PAYMENT_SUCCESS_REQUEST_CODE)
        }
    }
}
