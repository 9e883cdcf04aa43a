/*
 * Shows a gift list's details and products, lets the user pick items and an optional free
 * contribution, and opens a checkout screen with the chosen amounts. newInstance stores the pin
 * and shared token as arguments, and initializeView reads them back, registers two LiveData
 * observers and requests the event. The detail result fills the title, description and date
 * subtitle, while the products result builds an adapter whose selection callback updates
 * productsAmount and selectedItems. Both that callback and the contribution slider call
 * updateTotal, which gates the confirm button, and the click packs the current state into a
 * GiftlistCheckoutDataVO.
 */
package es.braratra.android.project.features.wishlist.ui.fragment

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.inditexextensions.view.setVisible
import com.quaravo.lefties.R
import es.braratra.android.project.features.wishlist.ui.activity.CheckoutGiftlistActivity
import es.braratra.android.project.features.wishlist.ui.adapter.GiftlistPurchaseItemsAdapter
import es.braratra.android.project.features.wishlist.ui.viewmodel.GiftlistPurchaseViewModel
import es.braratra.android.project.features.wishlist.vo.GiftlistCheckoutDataVO
import es.braratra.android.project.features.wishlist.vo.GiftlistCheckoutItemVO
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.widget.FreeContributionView
import es.braratra.elvatec.util.DateFormatterUtil
import es.braratra.elvatec.util.FormatManager
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.Template

class GiftlistPurchaseFragment : BaseFragment() {
    @BindView(R.id.detail_giftlist__recycler__products)
    lateinit var recycler: RecyclerView

    @BindView(R.id.detail_giftlist__label__message)
    lateinit var title: TextView

    @BindView(R.id.detail_giftlist__contribution_view__quantity)
    lateinit var contributionView: FreeContributionView

    @BindView(R.id.detail_giftlist__button__confirm)
    lateinit var confirmButton: Button

    private lateinit var viewModel: GiftlistPurchaseViewModel
    private lateinit var sharedToken: String
    private lateinit var pin: String
    /**
     * Starts empty and is replaced as a whole by the adapter's selection callback each time the
     * selection changes.
     */
    private var selectedItems = emptyList<GiftlistCheckoutItemVO>()
    private var freeContributionAmount: Int = 0
    /**
     * Both amounts feed totalAmount, which is only recomputed inside updateTotal.
     */
    private var productsAmount: Int = 0
    private var totalAmount: Int = 0

    /**
     * Any ERROR status, for the detail or the products, leaves the screen through onBackPressed.
     */
    private val detailGiftListObserver = Observer<AsyncResult<WishlistBO>> { result ->
        result?.let {
            when (it.status) {
                AsyncResult.Status.SUCCESS -> success(it.data)
                AsyncResult.Status.ERROR -> error()
                AsyncResult.Status.LOADING -> setLoading(true)
                else -> {
                }
            }
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_detail_giftlist
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        // Observers are bound to the fragment's lifecycle and registered before the request below,
        // so the results of that request reach them.
        viewModel = ViewModelProviders.of(this).get(GiftlistPurchaseViewModel::class.java)
        viewModel.getGiftlistDetailLiveData().observe(this, detailGiftListObserver)
        viewModel.getProductItemsLiveData().observe(this, Observer { result ->
            result?.let {
                when (it.status) {
                    AsyncResult.Status.SUCCESS -> {
                        val products = it.data
                        if (products != null) {
                            loadProducts(products)
                        }
                    }
                    AsyncResult.Status.ERROR -> error()
                    AsyncResult.Status.LOADING -> setLoading(true)
                    else -> {
                    }
                }
            }
        })

        val freeContributionConfiguration = viewModel.getFreeContributionConfiguration()
        // Without a configuration the contribution view is hidden, so freeContributionAmount stays
        // 0 and only products count toward the total.
        if (freeContributionConfiguration != null) {
            contributionView.max = freeContributionConfiguration.max
            contributionView.step = freeContributionConfiguration.step
            contributionView.setupSeekbar()
            contributionView.priceSelectedListener = { price ->
                freeContributionAmount = price
                updateTotal()
            }
        } else {
            contributionView.setVisible(false)
        }
        // Missing arguments fall back to empty strings, so both lateinit fields are set before the
        // request and any confirm click.
        pin = arguments?.getString(KEY_PIN) ?: ""
        sharedToken = arguments?.getString(KEY_SHARED_TOKEN) ?: ""
        // The button stays disabled until updateTotal sees a positive total.
        confirmButton.isEnabled = false
        // Must run after pin and sharedToken are read, since the request takes both.
        viewModel.getGiftlistEvent(pin, sharedToken)
        recycler.layoutManager = LinearLayoutManager(context)
    }

    private fun loadProducts(products: List<CartItemBO>) {
        // Recomputes the products total and the checkout items whenever the selection changes
        val adapter = GiftlistPurchaseItemsAdapter(products) { items ->
            productsAmount = items.sumBy { (it.price.toInt() * it.quantity).toInt() }
            // Each item's price is converted to Int and multiplied by its quantity, e.g. price 20
            // with quantity 3 adds 60.
            updateTotal()
            // Only sku, quantity and parentId are kept for checkout.
            selectedItems = items.map { GiftlistCheckoutItemVO(it.sku, it.quantity, it.parentId) }
        }
        recycler.adapter = adapter
        // Clears the loading state shown by either observer's LOADING branch.
        setLoading(false)
    }

    private fun success(giftList: WishlistBO?) {
        // Each field tolerates a null list, passing null to the title, text and date formatter.
        activity?.setTitle(giftList?.name)
        title.text = giftList?.description
        (activity as? QuaravoActivity)?.setSubTitle(DateFormatterUtil.format(giftList?.eventDate, Template.FULL_DATE))
    }

    private fun error() {
        activity?.onBackPressed()

    }

    private fun updateTotal() {
        // For example, 60 in products plus a 10 contribution gives 70, which enables the button
        // and appends the formatted 70 to the label; a total of 0 disables it and shows the plain
        // label.
        totalAmount = productsAmount + freeContributionAmount
        confirmButton.isEnabled = totalAmount > 0
        if (totalAmount > 0)
            confirmButton.text = "${ResourceUtil.getString(R.string.confirm)} ${FormatManager.getInstance().getFormattedPrice(totalAmount)}"
        else
            confirmButton.text = ResourceUtil.getString(R.string.confirm)
    }

    @OnClick(R.id.detail_giftlist__button__confirm)
    fun goToGitListCheckout() {
        // Sends whatever amounts and items were last stored, with the token before the pin.
        val giftlistCheckoutDataVO = GiftlistCheckoutDataVO(sharedToken, pin, freeContributionAmount, productsAmount,
                selectedItems)
        activity?.let {
            CheckoutGiftlistActivity.startActivity(it, giftlistCheckoutDataVO)
        }
    }

    companion object {

        private const val KEY_PIN = "pin"
        private const val KEY_SHARED_TOKEN = "sharedToken"

        /**
         * Exposes newInstance as a static method for Java callers.
         */
        @JvmStatic
        fun newInstance(pin: String, sharedToken: String): GiftlistPurchaseFragment {
            val giftlistFragment = GiftlistPurchaseFragment()
            val bundle = Bundle()
            bundle.putString(KEY_PIN, pin)
            bundle.putString(KEY_SHARED_TOKEN, sharedToken)
            giftlistFragment.arguments = bundle
            return giftlistFragment
        }
    }
}
