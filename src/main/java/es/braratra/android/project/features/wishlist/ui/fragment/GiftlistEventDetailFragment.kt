/*
 * Shows one gift list event, found by the wishlist name passed in the arguments, and lets the user
 * share it, copy its pin, delete products and change their quantities. initializeView sets up the
 * product adapter, the swipe-delete touch helper and the click listeners, then asks the view model
 * for the detail. Two LiveData observers drive the screen. The detail result fills labels, totals
 * and the toolbar through bindData and stores the pin. The product-items result refills the
 * adapter, leaves edit mode and recomputes the unit count and list total. Every removal or
 * quantity change builds a new list from the adapter items and hands it to viewModel.updateItems,
 * and its outcome comes back through the product-items observer.
 */
package es.braratra.android.project.features.wishlist.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import butterknife.OnLongClick
import com.quaravo.lefties.R
import es.braratra.android.project.features.wishlist.ui.activity.CreateGiftlistEventActivity
import es.braratra.android.project.features.wishlist.ui.adapter.GiftlistEventFreeContributionAdapter
import es.braratra.android.project.features.wishlist.ui.adapter.GiftlistEventProductsAdapter
import es.braratra.android.project.features.wishlist.ui.viewmodel.GiftlistEventDetailViewModel
import es.braratra.android.project.features.wishlist.vo.GiftlistEventItemVO
import es.braratra.android.project.model.wishlist.GiftlistEventBO
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.ui.activitystarter.AndroidArguments
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.ui.order.adapter.GenericItemTouchHelperCallback
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity
import es.braratra.elvatec.ui.widget.cart.CartLoadingView
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistTabsViewModel
import es.braratra.elvatec.util.LooperUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.formatPrice

class GiftlistEventDetailFragment : BaseFragment() {

    companion object {
        /**
         * Bundle key for the wishlist name; initializeView reads it to request the detail, and
         * onEdit forwards it to the create screen.
         */
        const val KEY_WISHLIST_NAME = "WISHLIST_NAME"

        @JvmStatic
        fun newInstance(wishlistName: String): GiftlistEventDetailFragment =
            GiftlistEventDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_WISHLIST_NAME, wishlistName)
                }
            }
    }

    /**
     * Pin of the loaded event, empty until a detail result succeeds; it is what the long-press
     * copies to the clipboard.
     */
    private var pin: String = ""
    /**
     * Kept from onCreateOptionsMenu so that later data or mode changes can update these items;
     * while they are null those updates are skipped by the safe calls.
     */
    private var shareOption: MenuItem? = null
    private var editOption: MenuItem? = null
    /**
     * Last event bound by bindData; share reads its token, and onCreateOptionsMenu uses it when
     * the menu is built after the data has arrived.
     */
    private var giftlistEvent: GiftlistEventBO? = null
    /**
     * True while the adapter is in selection and quantity editing; the edit menu item toggles it,
     * and any success or error on product items resets it to false.
     */
    private var isOnEditMode: Boolean = false
    private lateinit var viewModel: GiftlistEventDetailViewModel
    private lateinit var productsAdapter: GiftlistEventProductsAdapter
    private lateinit var itemTouchHelper: GenericItemTouchHelperCallback

    @BindView(R.id.wishlistViewLoadingFullScreen)
    lateinit var fullScreenLoadingView: CartLoadingView

    @BindView(R.id.giftlist_detail__list__items)
    lateinit var itemsList: RecyclerView

    @BindView(R.id.giftlist_detail__list__free_contributions)
    lateinit var freeContributionsList: RecyclerView

    @BindView(R.id.giftlist_detail__btn__edit)
    lateinit var editBtn: ImageView

    @BindView(R.id.giftlist_detail__btn__delete)
    lateinit var deleteBtn: ImageView

    @BindView(R.id.giftlist_detail__label__pin_reminder)
    lateinit var pinReminderLabel: TextView

    @BindView(R.id.giftlist_detail__label__no_items_pin_reminder)
    lateinit var noItemsPinReminderLabel: TextView

    @BindView(R.id.giftlist_detail__label__no_items)
    lateinit var noItemsLabel: TextView

    @BindView(R.id.giftlist_detail__img__heart)
    lateinit var heartImg: ImageView

    @BindView(R.id.giftlist_detail__container__data)
    lateinit var dataContainer: NestedScrollView

    @BindView(R.id.giftlist_detail__label__list_total_value)
    lateinit var listTotalLabel: TextView

    @BindView(R.id.giftlist_detail__label__product_contributions_value)
    lateinit var productContributionsLabel: TextView

    @BindView(R.id.giftlist_detail__label__free_contributions_title)
    lateinit var freeContributionListTitleLabel: View

    @BindView(R.id.giftlist_detail__label__free_contributions_value)
    lateinit var freeContributionsLabel: TextView

    @BindView(R.id.giftlist_detail__label__available_amount_value)
    lateinit var availableAmountLabel: TextView

    @BindView(R.id.giftlist_detail__label__withdraws_value)
    lateinit var withdrawsLabel: TextView

    override fun getLayoutResource() = R.layout.fragment__giftlist_detail

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_edit_share, menu)

        editOption = menu.findItem(R.id.menu_edit)
        // Share is shown only when the event has a non-empty token; before the event loads the
        // token is null, so it stays hidden until bindData checks again.
        shareOption = menu.findItem(R.id.menu_share)?.apply {
            isVisible = !giftlistEvent?.token.isNullOrEmpty()
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The edit item works as a toggle. When leaving edit mode it first commits the edited
        // quantities through updateQuantity and only then switches mode.
        return when (item.itemId) {
            R.id.menu_edit -> {
                if (isOnEditMode) {
                    updateQuantity()
                }

                onEditModeChange(!isOnEditMode)
                true
            }
            R.id.menu_share -> {
                // Sharing needs both an attached activity and a loaded event; otherwise nothing
                // happens, but the item still counts as handled.
                activity?.let {
                    giftlistEvent?.let { event ->
                        DIManager.getAppComponent()
                            .navigationManager
                            .share(it, WishlistTabsViewModel.generateSharedUrl(event.token))
                    }
                }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this)[GiftlistEventDetailViewModel::class.java]

        // Delete will be available when some items are selected
        deleteBtn.isEnabled = false
        editBtn.isEnabled = true
        // The adapter starts empty and is filled only by the product-items observer.
        productsAdapter = GiftlistEventProductsAdapter(emptyList(), viewLifecycleOwner)
        itemsList.adapter = productsAdapter
        // Must run after productsAdapter is assigned, because the swipe callback reads from it.
        buildItemTouchHelper()
        // A null selection counts as empty, so Delete stays disabled until at least one item is
        // selected.
        productsAdapter.selectedItems.observe(this, Observer { selectedItems ->
            deleteBtn.isEnabled = !selectedItems.isNullOrEmpty()
        })
        productsAdapter.setItemClickListener(object : RecyclerBaseAdapter.OnItemClickListener<GiftlistEventItemVO> {
            override fun onItemClickListener(view: View, position: Int, data: GiftlistEventItemVO?) {
                // Opens product detail in single-product mode with the row's productId and the
                // cart item's colorId; rows without data are ignored.
                data?.let {
                    ProductDetailActivity.startInSingleProductMode(
                        ProductDetailActivity.ProductDetailActivityStarter(
                            AndroidArguments.StartActivity(context),
                            ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(
                                it.giftlistEventItem.productId,
                                it.cartItemBO.colorId,
                                ProcedenceAnalyticList.CATEGORY_PATH
                            )
                        )
                    )
                }
            }
        })

        // Without a name argument no detail is requested and the screen keeps its initial empty
        // state.
        arguments?.getString(KEY_WISHLIST_NAME)?.let {
            viewModel.requestDetail(it)
        }

        viewModel.getEventDetailLiveData().observe(this, Observer { event ->
            when (event.status) {
                // Hiding the loading view is left to the product-items observer; this branch only
                // binds the event and stores its pin, with a null pin stored as empty.
                AsyncResult.Status.SUCCESS -> {
                    event.data?.let {
                        bindData(it)
                        pin = it.pin.orEmpty()
                    }
                }
                // A failed detail load leaves the screen through the activity's back handling.
                AsyncResult.Status.ERROR -> {
                    activity?.onBackPressed()
                }
                AsyncResult.Status.LOADING -> {
                    setLoading(true)
                }
                else -> {
                    // ignored
                }
            }
        })

        // On success it stops loading, leaves edit mode, replaces the adapter data and recomputes
        // the count and total. On error it stops loading and leaves edit mode but keeps the
        // current rows. A null result or any other status changes nothing.
        viewModel.getProductItemsLiveData().observe(this, Observer { items ->
            if (items?.status == AsyncResult.Status.SUCCESS) {
                setLoading(false)
                onEditModeChange(false)
                items.data?.let {
                    productsAdapter.setData(it)
                    updateToolbarCount(it)
                }
            } else if (items?.status == AsyncResult.Status.LOADING) {
                setLoading(true)
            } else if (items?.status == AsyncResult.Status.ERROR) {
                setLoading(false)
                onEditModeChange(false)
            }
        })
    }

    private fun buildItemTouchHelper() {
        // Uses ItemTouchHelper.START as its direction, with a listener for taps on views inside
        // the swiped row.
        val genericItemTouchCallback = GenericItemTouchHelperCallback(
            0,
            ItemTouchHelper.START,
            itemsList,
            null,
            object : GenericItemTouchHelperCallback.RecyclerItemTouchHelperClickActionsListener {
                override fun onClickedViewId(@IdRes onClickedViewId: Int, adapterPosition: Int) {
                    when (onClickedViewId) {
                        // Tapping the revealed delete button removes that one item from a copy of
                        // the adapter list and sends the rest to updateItems; the rows change only
                        // when that result arrives.
                        R.id.row_giftlist_product__button__swipe_delete -> {
                            val items = productsAdapter.items
                            val item = productsAdapter.getItem(adapterPosition) as GiftlistEventItemVO
                            items.toMutableList()
                                .apply { remove(item) }
                                .run { viewModel.updateItems(this) }
                        }
                    }
                }
            }
        )
        itemTouchHelper = genericItemTouchCallback
        // Attaching the helper to the list is what lets swipes and in-row clicks reach the
        // callback.
        ItemTouchHelper(itemTouchHelper).attachToRecyclerView(itemsList)
    }

    /**
     * Applies only when the host is a QuaravoActivity. The title is the event name and the
     * subtitle is the plural unit count, so quantities 2 and 3 give a count of 5.
     */
    private fun setToolbarData(data: GiftlistEventBO) {
        activity?.let {
            if (it is QuaravoActivity) {
                it.title = data.name
                val total = data.items.sumBy { product -> product.quantity.toInt() }
                it.setSubTitle(resources.getQuantityString(
                    R.plurals.purchase_article_count_formatted,
                    total,
                    total
                ))
            }
        }
    }

    /**
     * Recounts units from the adapter items after an update; a non-QuaravoActivity host skips the
     * subtitle, but the total label is still set.
     */
    private fun updateToolbarCount(data: List<GiftlistEventItemVO>) {
        activity?.let {
            if (it is QuaravoActivity) {
                val total = data.sumBy { product -> product.giftlistEventItem.quantity.toInt() }
                it.setSubTitle(resources.getQuantityString(R.plurals.purchase_article_count_formatted, total, total))
            }
        }

        // Each line adds price times quantity, with a missing price counted as 0. For example,
        // 1000×2 plus 500×1 gives 2500 before formatting.
        val totalAmount = data.sumBy { (it.cartItemBO.price ?: 0) * it.giftlistEventItem.quantity.toInt() }.formatPrice()
        listTotalLabel.text = totalAmount
    }

    /**
     * Edit mode renames the menu item to OK, shows the delete and edit buttons, and turns on
     * selection in the adapter; leaving it reverses all three.
     */
    private fun onEditModeChange(activeEditMode: Boolean) {
        isOnEditMode = activeEditMode
        editOption?.setTitle(
            if (activeEditMode) R.string.ok else R.string.edit
        )
        ViewUtils.setVisible(isOnEditMode, deleteBtn, editBtn)
        productsAdapter.setSelectionModeEnabled(activeEditMode)
    }

    private fun bindData(event: GiftlistEventBO) {
        giftlistEvent = event

        // update share visibility
        shareOption?.isVisible = !event.token.isNullOrEmpty()

        setToolbarData(event)

        // Both pin labels get the same text so the pin can be long-pressed whether or not the list
        // has items.
        val pinReminderText = getString(R.string.giftlist_detail__pin_reminder, event.pin)

        pinReminderLabel.text = pinReminderText
        noItemsPinReminderLabel.text = pinReminderText
        noItemsLabel.text = getString(R.string.giftlist_detail__no_items, event.name)

        // An event with no items shows the heart, the empty message and the pin reminder instead
        // of the data container.
        ViewUtils.setVisible(event.items.isEmpty(), heartImg, noItemsLabel, noItemsPinReminderLabel)
        ViewUtils.setVisible(event.items.isNotEmpty(), dataContainer)
        val isFreeInputsVisible = event.freeInputs.isNotEmpty()
        // The free-contribution title and list are shown only when there is at least one free
        // input.
        ViewUtils.setVisible(isFreeInputsVisible, freeContributionListTitleLabel, freeContributionsList)

        productContributionsLabel.text = event.totalItemsAmount.formatPrice()
        freeContributionsLabel.text = event.totalFreeAmount.formatPrice()
        availableAmountLabel.text = event.totalAvailableAmount.formatPrice()
        // Withdrawn amount is what product and free contributions add up to beyond the available
        // amount. For example, 60 from products and 30 free with 80 available gives 10.
        withdrawsLabel.text = ((event.totalItemsAmount + event.totalFreeAmount) - event.totalAvailableAmount).formatPrice()

        // A new adapter is created on every bind, from a mutable copy of the free inputs.
        freeContributionsList.adapter = GiftlistEventFreeContributionAdapter(event.freeInputs.toMutableList())
    }

    @OnLongClick(R.id.giftlist_detail__label__pin_reminder, R.id.giftlist_detail__label__no_items_pin_reminder)
    fun copyGifListCode() {
        val clip = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val data = ClipData.newPlainText("", pin)
        clip.setPrimaryClip(data)
        // Reuses the full-screen loading view as a brief copied-to-clipboard notice.
        showLoadingView()
    }

    @OnClick(R.id.giftlist_detail__btn__delete)
    fun onDeleteItems() {
        val items = productsAdapter.items
        val selected = productsAdapter.selectedItems.value

        items.toMutableList()
            .apply { removeAll { selected?.contains(it.giftlistEventItem.catentryId) ?: false } }
            .run { viewModel.updateItems(this) }
    }

    @OnClick(R.id.giftlist_detail__btn__edit)
    fun onEdit() {
        activity?.let {
            CreateGiftlistEventActivity.startActivity(it, arguments?.getString(KEY_WISHLIST_NAME))
        }
    }

    /**
     * itemsQuantityMap is keyed by catentryId. When it is empty no request is sent. Otherwise,
     * with the map {A→0, B→3}, B's quantity is set to 3 and A is removed before the list goes to
     * updateItems.
     */
    private fun updateQuantity() {
        val updatedQuantity = productsAdapter.itemsQuantityMap

        if (updatedQuantity.isNotEmpty()) {
            productsAdapter.items.toMutableList().apply {
                this.forEach {
                    updatedQuantity[it.giftlistEventItem.catentryId]?.let { updatedQuantity ->
                        it.giftlistEventItem.quantity = updatedQuantity.toLong()
                    }
                }
                // Removing items with quantity 0
                removeAll { it.giftlistEventItem.quantity == 0L }
            }.run {
                // Making sync request with updated values
                viewModel.updateItems(this)
            }
        }
    }

    /**
     * Shows the overlay without a progress indicator and with the copied text, then hides it on
     * the UI thread after 2000 ms.
     */
    private fun showLoadingView() {
        fullScreenLoadingView.setLoading()
        fullScreenLoadingView.setProgress(false)
        fullScreenLoadingView.setLoadingText(ResourceUtil.getString(R.string.code_copied_clipboard))
        LooperUtils.runOnUiDelayed(Runnable { fullScreenLoadingView.setLoading(false, false) }, 2000)
    }
}
