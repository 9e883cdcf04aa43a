/*
 * Shows the gift list items being bought at checkout, along with an article count and a free
 * amount. The checkout data travels in the arguments bundle written by newInstance, and without it
 * the screen backs out at once. Otherwise it asks the view model for the products and observes the
 * result. A loading result shows progress, success fills the list and settles the free-amount
 * visibility, and an error navigates back.
 */
package es.braratra.android.project.features.wishlist.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import es.braratra.elvatec.inditexextensions.view.setVisible
import com.quaravo.lefties.R
import es.braratra.android.project.features.wishlist.ui.adapter.GiftlistPurchaseItemsAdapter
import es.braratra.android.project.features.wishlist.ui.viewmodel.CheckoutGiftlistProductsViewModel
import es.braratra.android.project.features.wishlist.vo.GiftlistCheckoutDataVO
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.util.formatPrice

class CheckoutGiftlistProductsFragment : BaseFragment(), BaseContract.View {

    @BindView(R.id.giftlist_checkout_products__label__articles) lateinit var articlesLabel: TextView
    @BindView(R.id.giftlist_checkout_products__list__articles) lateinit var articlesList: RecyclerView
    @BindView(R.id.giftlist_checkout_products__container__free_amount) lateinit var freeAmountContainer: View
    @BindView(R.id.row_giftlist_product__label__price) lateinit var freeAmountLabel: TextView

    override fun initializeView(savedInstanceState: Bundle?) {
        // Only newInstance stores this key, so an instance built any other way has no data and
        // closes.
        val checkoutData = arguments?.getParcelable<GiftlistCheckoutDataVO>(KEY_CHECKOUT_DATA)

        if (checkoutData == null) {
            activity?.onBackPressed()
        } else {
            val articlesCount = checkoutData.getProductsNum()
            // The count both picks the plural form and fills the placeholder: 1 gives the singular
            // text, 3 the plural one with "3".
            articlesLabel.text = resources.getQuantityString(R.plurals.purchase_article_count_formatted, articlesCount, articlesCount)
            articlesList.layoutManager = LinearLayoutManager(context)
            // This is a provisional state: visible only when there are no items. It is replaced in
            // success by the freeAmount check.
            freeAmountContainer.setVisible(checkoutData.items.isEmpty())
            freeAmountLabel.text = checkoutData.freeAmount.formatPrice()

            // Scoped to this fragment, so the same view model instance is returned while the
            // fragment lives.
            val model = ViewModelProviders.of(this).get(CheckoutGiftlistProductsViewModel::class.java)
            model.requestProducts(checkoutData)
            // The fragment is the lifecycle owner, so updates stop when it is destroyed, and the
            // latest value is delivered on subscribe.
            model.getProductItemsLiveData().observe(this, Observer { result ->
                when (result.status) {
                    AsyncResult.Status.LOADING -> setLoading(true)
                    AsyncResult.Status.SUCCESS -> {
                        // A SUCCESS without data is ignored, leaving the loading state as it was.
                        result.data?.let {
                            success(it, checkoutData)
                        }
                    }
                    AsyncResult.Status.ERROR -> activity?.onBackPressed()
                }
            })
        }
    }

    /**
     * The free amount shows only when it is non-zero. For example, freeAmount 0 hides it even if
     * there are no items.
     */
    private fun success(data: List<CartItemBO>, checkoutData: GiftlistCheckoutDataVO) {
        setLoading(false)
        freeAmountContainer.setVisible(checkoutData.freeAmount != 0)
        // The adapter receives the loaded items, false and an empty lambda.
        articlesList.adapter = GiftlistPurchaseItemsAdapter(data, false, {})
    }

    override fun getLayoutResource(): Int = R.layout.fragment_checkout_giftlist_products

    companion object {

        private const val KEY_CHECKOUT_DATA = "CHECKOUT_DATA"

        /**
         * This is the intended way to create the fragment, since initializeView depends on the
         * bundle it attaches.
         */
        @JvmStatic
        fun newInstance(checkoutData: GiftlistCheckoutDataVO): CheckoutGiftlistProductsFragment {
            return CheckoutGiftlistProductsFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(KEY_CHECKOUT_DATA, checkoutData)
                arguments = bundle
            }
        }
    }
}
