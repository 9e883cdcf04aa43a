/*
 * A cart widget that shows two horizontal carousels, a complete-the-look list and a
 * related-products list, fed by a ViewModel taken from the hosting FragmentActivity. initialize
 * stores the click listener, collapses any visible section and asks the ViewModel for details of
 * the cart items. The observers then chain the flow: detailed cart products start either one
 * related request per product or a single cart-wide request, and the look list fills once every
 * per-product request reports done. Related products are detailed before they fill the related
 * list. Expanding one section collapses the other, so only one is meant to show at a time.
 */
package es.braratra.elvatec.ui.widget.cart.related

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexcms.ui.adapter.item_decorator.HorizontalSpaceItemDecoration
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.manager.Managers
import es.braratra.elvatec.util.AnimationUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class CartProductsRelatedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Threshold for the per-product path: two detailed cart products start two separate
         * requests, while three go through one cart-wide request.
         */
        private const val MAX_NUMBER_ITEMS_FOR_LOOK = 2
    }

    @BindView(R.id.related_elements__list__complete_look) lateinit var lookList: RecyclerView
    @BindView(R.id.related_elements__divider__look_related) lateinit var lookRelatedDividerView: View
    @BindView(R.id.related_elements__label__complete_look) lateinit var lookTitleView: View
    @BindView(R.id.related_elements__list__related) lateinit var relatedList: RecyclerView
    @BindView(R.id.related_elements__label__related) lateinit var relatedTitleView: View

    /**
     * Null when the context is not a FragmentActivity, and then every call made through it is
     * skipped, so the widget stays hidden. Because the provider is keyed on the activity, the
     * instance lives with the activity rather than with this view.
     */
    private val cartProductsRelatedViewModel: CartProductsRelatedViewModel? by lazy {
        (context as? FragmentActivity)?.run({
            ViewModelProvider(this).get(CartProductsRelatedViewModel::class.java)
        })
    }

    private var onClickListener: OnClickListener? = null

    /**
     * Both adapters route clicks through the private handlers to the listener set in initialize,
     * so clicks before initialize are dropped.
     */
    private val lookAdapter = CartProductsRelatedAdapter(::onClickImage, ::onClickBag)
    private val relatedAdapter = CartProductsRelatedAdapter(::onClickImage, ::onClickBag)

    fun initialize(cartItemList: List<CartItemBO>, onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
        // Collapsing first hides results from an earlier call before the new request's data
        // arrives.
        startLookCollapseAnimation()
        startRelatedCollapseAnimation()
        cartProductsRelatedViewModel?.requestProductsDetail(true, cartItemList)
    }

    private fun setUpView() {
        val views = arrayOf(lookTitleView, lookList, lookRelatedDividerView, relatedTitleView, relatedList)
        // Every section starts hidden and appears only when an observer receives non-empty data.
        ViewUtils.setVisible(false, *views)
        setUpLists()
    }

    private fun setUpLists() {
        lookList.layoutManager = LinearLayoutManager(context, LinearLayout.HORIZONTAL, false)
        lookList.adapter = lookAdapter
        relatedList.layoutManager = LinearLayoutManager(context, LinearLayout.HORIZONTAL, false)
        relatedList.adapter = relatedAdapter
        // The count check stops a second spacing decoration being stacked on the same list if this
        // setup runs again.
        if (lookList.itemDecorationCount == 0) {
            lookList.addItemDecoration(HorizontalSpaceItemDecoration(
                    ResourceUtil.getDimensionPixelOffset(R.dimen.product_related_element_view_horizontal_spacing),
                    ResourceUtil.getDimensionPixelOffset(R.dimen.product_related_element_view_first_item_spacing)))
        }
        if (relatedList.itemDecorationCount == 0) {
            relatedList.addItemDecoration(HorizontalSpaceItemDecoration(
                    ResourceUtil.getDimensionPixelOffset(R.dimen.product_related_element_view_horizontal_spacing),
                    ResourceUtil.getDimensionPixelOffset(R.dimen.product_related_element_view_first_item_spacing)))
        }
    }

    private fun setUpObservers() {
        (context as? FragmentActivity)?.also { fragmentActivity ->
            cartProductsRelatedViewModel?.run {
                cartProductsDetailed.observe(fragmentActivity, productsDetailObserver)
                getRequestsMeccanoRelatedFromProductCompleted().observe(fragmentActivity, requestsMeccanoRelatedFromProductCompletedObserver)
                relatedProducts.observe(fragmentActivity, relatedProductsObserver)
                relatedProductsDetailed.observe(fragmentActivity, relatedProductsDetailedObserver)
            }
        }
    }

    private fun startLookExpansionAnimation() {
        // Collapses the related section first, keeping the two sections exclusive.
        startRelatedCollapseAnimation()
        val views = arrayOf(lookTitleView, lookList)
        ViewUtils.setVisible(true, *views)
        val animation = AnimationUtils.inFromTop().apply {
            // With fillAfter off, the views return to their laid-out position when the animation
            // ends. They were already made visible above.
            fillAfter = false
        }
        lookTitleView.startAnimation(animation)
        lookList.startAnimation(animation)
    }

    private fun startRelatedExpansionAnimation() {
        startLookCollapseAnimation()
        val views = arrayOf(relatedTitleView, relatedList)
        ViewUtils.setVisible(true, *views)
        val animation = AnimationUtils.inFromTop().apply {
            fillAfter = false
        }
        relatedTitleView.startAnimation(animation)
        relatedList.startAnimation(animation)
    }

    private fun startLookCollapseAnimation() {
        // Skips the animation when the section is already hidden. The title is not checked,
        // because it is always toggled together with the list.
        if (lookList.visibility == View.VISIBLE) {
            val animation = AnimationUtils.outToTop().apply {
                fillAfter = false
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {
                        // Hiding waits for the end of the animation, so the views stay visible
                        // while sliding out.
                        ViewUtils.setVisible(false, lookTitleView, lookList)
                    }

                    override fun onAnimationRepeat(animation: Animation) {}

                })
            }
            lookTitleView.startAnimation(animation)
            lookList.startAnimation(animation)
        }
    }

    private fun startRelatedCollapseAnimation() {
        if (relatedList.visibility == View.VISIBLE) {
            val animation = AnimationUtils.outToTop().apply {
                fillAfter = false
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {
                        ViewUtils.setVisible(false, relatedTitleView, relatedList)
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
            }
            relatedTitleView.startAnimation(animation)
            relatedList.startAnimation(animation)
        }
    }

    private val productsDetailObserver = Observer<List<ProductBundleBO>?> { cartProductsDetailed ->
        if (!cartProductsDetailed.isNullOrEmpty()) {
            when {
                cartProductsDetailed.size <= MAX_NUMBER_ITEMS_FOR_LOOK -> {
                    // For example, with two products the ViewModel is first told to expect two
                    // completions and then receives one request per product. That count lets the
                    // completion observer know when all requests are done.
                    cartProductsRelatedViewModel?.setRequestsMeccanoRelated(cartProductsDetailed.size)
                    cartProductsDetailed.forEach { cartProductsRelatedViewModel?.requestMeccanoRelatedFromProduct(it) }
                }
                else -> {
                    cartProductsRelatedViewModel?.requestMeccanoRelatedFromCart(cartProductsDetailed)
                }
            }
        }
    }

    private val requestsMeccanoRelatedFromProductCompletedObserver = Observer<List<Boolean>> { requestsMeccanoRelatedFromProduct ->
        if (!requestsMeccanoRelatedFromProduct.contains(false)) {
            val relatedLooks = arrayListOf<ProductBundleBO>()
            // map is used only for its side effect: each cart product's look products, for its
            // current colour, are added to relatedLooks.
            cartProductsRelatedViewModel?.cartProductsDetailed?.value?.map { it ->
                val processedProducts = Managers.productRelatedProcessor().processRelateds(it, it.getCurrentColorId())
                relatedLooks.addAll(processedProducts.lookProducts)
            }
            // Duplicates are removed by id and items already in the cart are dropped. For example,
            // two cart items that suggest the same product give one entry. The != true test keeps
            // items when the ViewModel is null.
            val lookItems = relatedLooks
                    .distinctBy { it.id }
                    .filter { cartProductsRelatedViewModel?.isAlreadyInCart(it) != true }.toMutableList()
            // If every suggestion is already in the cart, the look section stays collapsed.
            if (lookItems.isNotEmpty()) {
                startLookExpansionAnimation()
                lookAdapter.submitList(lookItems)
                lookList.smoothScrollToPosition(0)
            }
        }
    }

    private val relatedProductsObserver = Observer<List<ProductBundleBO>?> { relatedProducts ->
        if (!relatedProducts.isNullOrEmpty()) {
            // These products are not yet detailed. The detailed list comes back through
            // relatedProductsDetailedObserver.
            cartProductsRelatedViewModel?.requestProductsDetail(relatedProducts = relatedProducts)
        }
    }

    private val relatedProductsDetailedObserver = Observer<List<ProductBundleBO>?> { relatedProductsDetailed ->
        if (!relatedProductsDetailed.isNullOrEmpty()) {
            startRelatedExpansionAnimation()
            // Duplicates are removed by id before the list is submitted. A mutable copy is passed
            // so the adapter gets its own list.
            relatedAdapter.submitList(relatedProductsDetailed.distinctBy { it.id }.toMutableList())
            relatedList.smoothScrollToPosition(0)
        }
    }

    // Runs after the observers above are initialized so they can be registered
    init {
        // The layout must be inflated and bound before setUpView reads the views. The observers
        // are registered last, once the lists and adapters are ready.
        inflate(context, R.layout.widget_product_related, this)
        ButterKnife.bind(this)
        setUpView()
        setUpObservers()
    }

    private fun onClickImage(product: ProductBundleBO) {
        onClickListener?.onClickImage(product)
    }

    private fun onClickBag(product: ProductBundleBO) {
        onClickListener?.onClickBag(product)
    }

    /**
     * Implemented by the host to handle a tap on a product's image or on its bag action. It is
     * stored by initialize.
     */
    interface OnClickListener {
        fun onClickImage(product: ProductBundleBO)
        fun onClickBag(product: ProductBundleBO)
    }
}
