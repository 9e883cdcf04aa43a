/*
 * Runs the checkout screen for a gift list. It reads the checkout data passed in its arguments,
 * places a payment summary child fragment, and fills the product count and amount labels from that
 * data. Two view model live data streams drive the rest: the event detail result fills the list
 * name and date, and a successful checkout opens the order confirmation screen. initializeView
 * must run before setSelectedPaymentMethod or any click handler, because it assigns the lateinit
 * summaryPaymentFragment and viewModel.
 */
package es.braratra.elvatec.ui.giftlist.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.OnClick
import es.braratra.android.project.features.wishlist.ui.activity.CheckoutGiftlistProductsActivity
import es.braratra.android.project.features.wishlist.ui.viewmodel.CheckoutGiftlistViewModel
import es.braratra.android.project.features.wishlist.vo.GiftlistCheckoutDataVO
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.data.bo.PaymentStatusBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.order.activity.OrderConfirmationActivity
import es.braratra.elvatec.ui.order.fragment.SummaryPaymentFragment
import es.braratra.elvatec.util.DateFormatterUtil
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.Template
import es.braratra.elvatec.util.formatPrice

class CheckoutGiftListFragment : BaseFragment() {

    @BindView(R.id.giftlist_checkout__label__giftlist)
    lateinit var giftlistNameLabel: TextView

    @BindView(R.id.giftlist_checkout__label__giftlist_date)
    lateinit var giftlistDateLabel: TextView

    @BindView(R.id.giftlist_checkout__label__products)
    lateinit var productsLabel: TextView

    @BindView(R.id.giftlist_checkout__label__product_quantity)
    lateinit var productsQuantityLabel: TextView

    @BindView(R.id.giftlist_checkout__label__product_amount)
    lateinit var productAmountLabel: TextView

    @BindView(R.id.giftlist_checkout__label__free_contribution_amount)
    lateinit var freeContributionAmountLabel: TextView

    @BindView(R.id.giftlist_checkout__label__total_order)
    lateinit var totalAmountLabel: TextView

    @BindView(R.id.giftlist_checkout__switch)
    lateinit var policySwitch: SwitchCompat

    lateinit var summaryPaymentFragment: SummaryPaymentFragment
    /**
     * Stays null until initializeView reads the arguments, and also if the fragment was built
     * without newInstance; then the count shows zero and the amount labels get null.
     */
    var checkoutData: GiftlistCheckoutDataVO? = null
    lateinit var viewModel: CheckoutGiftlistViewModel

    companion object {
        private const val KEY_CHECKOUT_DATA = "CHECKOUT_DATA"

        @JvmStatic
        fun newInstance(checkoutData: GiftlistCheckoutDataVO): CheckoutGiftListFragment {
            val instance = CheckoutGiftListFragment()
            val args = Bundle()
            args.putParcelable(KEY_CHECKOUT_DATA, checkoutData)
            instance.arguments = args
            return instance
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_giftlist_checkout
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        this.summaryPaymentFragment = SummaryPaymentFragment.newInstance(true)
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.giftlist_checkout__container__payment_fragment, summaryPaymentFragment).commit()

        checkoutData = getArguments()?.getParcelable<GiftlistCheckoutDataVO>(KEY_CHECKOUT_DATA)

        viewModel = ViewModelProviders.of(this).get(CheckoutGiftlistViewModel::class.java)

        // On SUCCESS the spinner is turned off inside loadEventData, after the name and date
        // labels are filled.
        viewModel.eventDetailLiveData.observe(this, { asyncModel ->
            when(asyncModel.status) {
                AsyncResult.Status.ERROR -> {
                    setLoading(false)
                    showErrorMessage(asyncModel.error?.debugMessage)
                }
                AsyncResult.Status.LOADING -> setLoading(true)
                AsyncResult.Status.SUCCESS -> {
                    asyncModel.data?.let {
                        loadEventData(it)
                    }
                }
            }
        })

        // A successful checkout clears loading first and then leaves the screen through
        // goToOrderConfirmation.
        viewModel.checkoutStatusLiveData.observe(this, { asyncModel ->
            when(asyncModel.status) {
                AsyncResult.Status.ERROR -> {
                    setLoading(false)
                    showErrorMessage(asyncModel.error?.debugMessage)
                }
                AsyncResult.Status.LOADING -> setLoading(true)
                AsyncResult.Status.SUCCESS -> {
                    setLoading(false)
                    asyncModel.data?.let {
                        goToOrderConfirmation(it)
                    }
                }
            }
        })

        // The detail request is made only when both the shared token and the pin are present;
        // otherwise the name and date labels are never filled.
        if(checkoutData?.sharedToken != null && checkoutData?.pin != null) {
            viewModel.requestDetail(checkoutData?.sharedToken!!, checkoutData?.pin!!)
        }

        val productsNum: Int = checkoutData?.getProductsNum() ?: 0

        // The quantity selects the plural form and is also the format argument, so 3 products
        // picks the plural form and inserts 3.
        val productsText: String = resources.getQuantityString(R.plurals.purchase_article_count_formatted, productsNum, productsNum)

        this.productsLabel.text = productsText
        this.productsQuantityLabel.text = productsText
        this.productAmountLabel.text = checkoutData?.productAmount?.formatPrice()
        this.freeContributionAmountLabel.text = checkoutData?.freeAmount?.formatPrice()
        // The total is the sum of both amounts, for example 10 free plus 25.5 in products gives
        // 35.5 before formatting; it is null when there is no checkout data.
        this.totalAmountLabel.text = checkoutData?.let { (it.freeAmount + it.productAmount).formatPrice() }
    }

    private fun goToOrderConfirmation(paymentStatusBO: PaymentStatusBO) {
        OrderConfirmationActivity.startActivity(getActivity(), paymentStatusBO.orderId, null)
        // Finishing the host activity means going back from the confirmation does not return to
        // this checkout.
        getActivity()?.finish()
    }

    /**
     * The child summary fragment stores this payment, and onConfirmButtonClick later reads it back
     * through getSelectedPaymentData.
     */
    fun setSelectedPaymentMethod(selectedPayment: PaymentDataBO) {
        this.summaryPaymentFragment.setPaymentData(selectedPayment)
    }

    private fun loadEventData(data: WishlistBO) {
        giftlistNameLabel.text = data.name
        giftlistDateLabel.text = DateFormatterUtil.format(data.eventDate, Template.FULL_DATE)
        setLoading(false)
    }

    @OnClick(R.id.giftlist_checkout__btn__buy_gift)
    fun onConfirmButtonClick() {
        // The checks run in order: the session address id, then the policy switch, then the
        // selected payment and checkout data. A missing address and a missing payment show the
        // same error text.
        val address = DIManager.getAppComponent().sessionData.getAddress()
        if(address?.id != null) {
            if(policySwitch.isChecked) {
                val selectedPaymentData = summaryPaymentFragment.getSelectedPaymentData()
                if(selectedPaymentData != null && checkoutData != null) {
                    // The result is not returned here; it arrives through the
                    // checkoutStatusLiveData observer set up in initializeView.
                    this.viewModel.checkoutGiftList(checkoutData!!, selectedPaymentData, address.idLong)
                } else {
                    showErrorMessage(ResourceUtil.getString(R.string.stock_subscription_error))
                }
            } else {
                showErrorMessage(ResourceUtil.getString(R.string.warning_order_summary_terms_and_conditions))
            }
        } else {
            showErrorMessage(ResourceUtil.getString(R.string.stock_subscription_error))
        }
    }

    @OnClick(R.id.giftlist_checkout__label__see_all)
    fun goToProductGiftList() {
        // The products screen opens only while the fragment is attached to an activity and
        // checkout data exists; otherwise the click does nothing.
        activity?.let {
            checkoutData?.let {data ->
                CheckoutGiftlistProductsActivity.startActivity(it, data)
            }
        }
    }
}
