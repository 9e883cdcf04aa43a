package es.braratra.elvatec.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.util.FormatManager
import es.braratra.elvatec.util.ViewUtils

/**
 * Payment data view
 */
class PaymentDataView : RelativeLayout {

    /**
     * Lookups are lazy, so they resolve on first use; after inflation in either constructor they
     * find the views, otherwise they yield null and the safe calls skip them.
     */
    private val textPAN: TextView? by lazy { findViewById<IndiTextView>(R.id.payment_data__label__pan) }
    private val textCVV: TextView? by lazy { findViewById<IndiTextView>(R.id.payment_data__label__cvv) }
    private val textQuantity: TextView? by lazy { findViewById<IndiTextView>(R.id.payment_data__label__quantity) }
    private val buttonSelectPayment: TextView? by lazy { findViewById<IndiTextView>(R.id.payment_data__button__method) }

    private var selectPaymentListener: OnSelectPaymentListener? = null
    private var cvv: String? = null
    private var number: String? = null
    private var balance: String? = null

    /**
     * Used from XML: only inflates, so the labels stay empty until setPaymentData is called.
     */
    constructor (context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initLayout()
    }

    /**
     * Used from code: stores the values and fills the labels at once.
     */
    constructor(context: Context?, cvv: String?, number: String?, balance: String?) : super(context) {
        this.cvv = cvv
        this.number = number
        this.balance = balance
        init()
    }

    /**
     * Init the view
     */
    private fun init() {
        initLayout()
        setPaymentData(cvv, number, balance)
    }

    /**
     * Init layout inflating the xml
     */
    private fun initLayout() {
        View.inflate(context, R.layout.layout_payment_data_item, this)
    }

    /**
     * Set the card data in the view
     *
     * @param cvv  the card cvv
     * @param number the card PAN number
     * @param balance the card balance
     */
    fun setPaymentData(cvv: String?, number: String?, balance: String?) {
        textPAN?.text = number
        textCVV?.text = cvv
        // The balance is shown through the shared price formatter rather than as given.
        textQuantity?.text = FormatManager.getInstance().getFormattedPrice(balance)
        // The listener is read when clicked, so one set after this call still receives the event.
        buttonSelectPayment?.setOnClickListener { selectPaymentListener?.onSelect() }
    }

    fun enablePaymentButton(enable: Boolean) {
        // Only the button's visibility changes; its click listener stays attached.
        ViewUtils.setVisible(enable, buttonSelectPayment)
    }

    /**
     * Set the select payment listener
     *
     * @param selectPaymentListener interface that handles the event when a payment is selected
     */
    fun setOnSelectPaymentListener(selectPaymentListener: OnSelectPaymentListener) {
        this.selectPaymentListener = selectPaymentListener
    }

    /**
     * Interface that handles the event when a payment is selected
     */
    interface OnSelectPaymentListener {
        fun onSelect()
    }
}
