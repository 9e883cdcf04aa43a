/*
 * Shows the signed-in user's giftlists in a grid and offers an edit mode for selecting, sharing
 * and deleting them. onResume asks WishlistTabsViewModel for the lists, and its AsyncResult
 * LiveData reaches wishlistObserver. The observer drives the loading state and the empty
 * container, keeps only GIFTLIST entries and rebuilds the RecyclerView through
 * setupWishlistRecycler. The selection is held in the view model, and its selected-items LiveData
 * refreshes the enabled state and icons of the create, share and delete buttons. initializeView
 * must run first, because every later handler reads the lateinit view model.
 */
package es.braratra.android.project.features.wishlist.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.inditexextensions.view.setVisible
import com.quaravo.lefties.R
import es.braratra.android.project.features.wishlist.ui.activity.CreateGiftlistEventActivity
import es.braratra.android.project.features.wishlist.ui.activity.GiftlistEventDetailActivity
import es.braratra.android.project.features.wishlist.ui.viewmodel.ShareComponentViewModel
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.model.wishlist.WishlistTypeBO
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.info.activity.InfoSpotActivity
import es.braratra.elvatec.ui.wishCart.adapter.WishlistAdapter
import es.braratra.elvatec.ui.wishCart.adapter.WishlistAdapterListener
import es.braratra.elvatec.ui.wishCart.fragment.GiftWishListFragment
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistTabsViewModel
import es.braratra.elvatec.util.BrandsUtils
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class GiftlistFragment : BaseFragment(), BaseContract.View, WishlistAdapterListener {

    @BindView(R.id.fragment_multiple_wishlist__recycler)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.wishlist__btn__create)
    lateinit var createBtn: ImageView

    @BindView(R.id.wishlist__btn__share)
    lateinit var shareBtn: ImageView

    @BindView(R.id.wishlist__btn__delete)
    lateinit var deleteBtn: ImageView

    @BindView(R.id.wishlist__container__empty)
    lateinit var emptyContainer: View

    /**
     * Created once and reused, so each refresh only swaps the layout manager and the data.
     */
    private var adapter: WishlistAdapter? = null

    private lateinit var viewModel: WishlistTabsViewModel

    /**
     * Scoped to the host activity rather than this fragment, so the share request from openShare
     * goes to the instance shared across that activity.
     */
    lateinit var shareComponentViewModel: ShareComponentViewModel

    /**
     * Stays null when the edit menu was not inflated, and then the title updates in
     * onEditModeChange are skipped.
     */
    private var editOption: MenuItem? = null

    private var isOnEditMode: Boolean = false

    override fun getLayoutResource() = R.layout.fragment_giftlist


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The edit menu entry exists only when this BrandsUtils check passes, so otherwise edit
        // mode can't be toggled from the menu.
        if (BrandsUtils.isZaraHome()) {
            inflater.inflate(R.menu.menu_edit, menu)
            editOption = menu.findItem(R.id.menu_edit)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_edit -> {
                // Acts as a toggle: pressing it while editing leaves edit mode, which also clears
                // the selection.
                onEditModeChange(!isOnEditMode)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this).get(WishlistTabsViewModel::class.java)
        shareComponentViewModel = ViewModelProviders.of(activity!!).get(ShareComponentViewModel::class.java)
        viewModel.getWishlists().observe(this, wishlistObserver)
        setupWishlistRecycler()
        // Starts outside edit mode, so the action buttons are hidden and any earlier selection is
        // cleared.
        onEditModeChange(false)
        // Passes position 0, which onAddNewListClick does not read.
        createBtn.setOnClickListener { onAddNewListClick(0) }
        deleteBtn.setOnClickListener { deleteSelectedWishlist() }
        shareBtn.setOnClickListener { openShare() }
        viewModel.getSelectedItems().observe(this, Observer { items ->
            onSelectedItemsNumChange(items)
        })
    }

    private fun deleteSelectedWishlist() {
        // Captures the selection now, so the confirm callback deletes this snapshot. If the
        // selection has no value, nothing happens.
        val wishlistToDelete = viewModel.getSelectedItems().value ?: return

        // With 3 selected, the title uses the plural string and the button shows delete_wishlists
        // formatted with 3. With 1 selected, the singular strings are used.
        val titleDialog = if (wishlistToDelete.size > 1) getString(R.string.do_you_want_to_delete_these_wishlists) else getString(
            R.string.do_you_want_to_delete_this_wishlist
        )
        val btnTextDialog = if (wishlistToDelete.size > 1) getString(R.string.delete_wishlists, wishlistToDelete.size) else getString(R.string.delete_wishlist)

        DialogUtils.createAcceptAndCancelDialog(context,
            titleDialog,
            false,
            btnTextDialog,
            View.OnClickListener { viewModel.deleteSelectedWishlists(wishlistToDelete) },
            R.string.cancel
        ).show()
    }

    private fun setupWishlistRecycler(wishlistItems: List<WishlistBO> = emptyList()) {
        // Uses two columns only for a non-empty list when the irregular-view flag is off. An empty
        // list or the flag set gives one column, so the first call from initializeView always gets
        // one column.
        if (wishlistItems.isNotEmpty() && !ResourceUtil.getBoolean(R.bool.should_use_irregular_wishlist_view)) {
            recyclerView.layoutManager = GridLayoutManager(activity, 2)
        } else {
            recyclerView.layoutManager = GridLayoutManager(activity, 1)
        }
        if (adapter == null) {
            adapter = WishlistAdapter(this)
        }
        recyclerView.adapter = adapter
        // Runs again on every refresh, passing this fragment and the view model that holds the
        // selection.
        adapter?.initializeSelectionListener(this, viewModel)
        adapter?.updateData(wishlistItems)
    }

    private val wishlistObserver = Observer { result: AsyncResult<List<WishlistBO>>? ->
        result?.let {
            // Shows loading only while the status is LOADING; any other status hides it.
            setLoading(AsyncResult.Status.LOADING == it.status)
            if (AsyncResult.Status.SUCCESS == it.status && result.data != null) {
                // The empty container follows whether any GIFTLIST entry exists, not whether the
                // whole result is empty.
                emptyContainer.setVisible(result.data.orEmpty().none { wishlist -> wishlist.wishlistType == WishlistTypeBO.GIFTLIST })
                showWishlist(result)
                // Every successful reload leaves edit mode, so the selection does not survive a
                // refresh.
                onEditModeChange(false)
            } else if (AsyncResult.Status.ERROR == it.status) {
                // On error the empty container is shown, while the adapter keeps whatever data it
                // last received.
                ViewUtils.setVisible(true, emptyContainer)
                onEditModeChange(false)
            }
        }
    }

    /**
     * Does nothing unless the session reports a logged-in user, so the buttons keep their previous
     * visibility. While editing, it also hides the bottom bar of the parent, which it reads by
     * casting parentFragment to GiftWishListFragment.
     */
    private fun onEditModeChange(activeEditMode: Boolean) {
        if(DIManager.getAppComponent().sessionData.isUserLogged) {
            isOnEditMode = activeEditMode
            editOption?.setTitle(
                if (activeEditMode)
                    R.string.cancel
                else
                    R.string.edit
            )
            createBtn.setVisible(activeEditMode)
            deleteBtn.setVisible(activeEditMode)
            shareBtn.setVisible(activeEditMode)

            (parentFragment as GiftWishListFragment).bottomBarView.setVisible(!activeEditMode)

            // Leaving edit mode empties the selection held in the view model.
            if (!activeEditMode)
                viewModel.clearSelectedItems()
            adapter?.selectionModeEnabled(activeEditMode)
        }
    }

    /**
     * Create is enabled only when nothing is selected and delete only when at least one item is.
     * Share follows viewModel.isShareEnabled for the given ids. For example, with two selected,
     * create is off and delete is on.
     */
    private fun onSelectedItemsNumChange(it: List<String>) {
        val isSelectionMode = it.isNotEmpty()
        val isShareEnabled = viewModel.isShareEnabled(it)
        shareBtn.isEnabled = isShareEnabled
        shareBtn.setImageResource(
            if (isShareEnabled)
                R.drawable.ic__wishlist__share_on
            else
                R.drawable.ic__wishlist__share_off
        )

        deleteBtn.isEnabled = isSelectionMode
        deleteBtn.setImageResource(
            if (isSelectionMode)
                R.drawable.ic__wishlist__delete_on
            else
                R.drawable.ic__wishlist__delete_off
        )

        createBtn.isEnabled = !isSelectionMode
        createBtn.setImageResource(
            if (isSelectionMode)
                R.drawable.ic__wishlist__create_off
            else
                R.drawable.ic__wishlist__create_on
        )
    }

    private fun openShare() {
        // Nothing opens when the view model returns no shareable wishlist.
        val shareWishlist = viewModel.getShareWishlist()
        shareWishlist?.let {
            shareComponentViewModel.open(it)
        }
    }

    // Only giftlists are shown in this tab
    private fun showWishlist(listResource: AsyncResult<List<WishlistBO>>) {
        // Lists of any other type returned by the view model are dropped here, so an all-wishlist
        // result still renders as an empty grid and the empty container is shown.
        val listResult = listResource.data?.filter { it.wishlistType == WishlistTypeBO.GIFTLIST }
        listResult?.also { setupWishlistRecycler(it) }
    }

    override fun onResume() {
        super.onResume()

        // Requests the lists again on each resume, so they reload after returning from the create
        // or detail screens.
        viewModel.requestWishlists()
    }

    override fun onWishlistClick(wishlist: WishlistBO) {
        // Opens the detail screen, keyed only by the wishlist name, and only if the activity
        // passes ViewUtils.canUse.
        activity?.takeIf { ViewUtils.canUse(it) }?.run {
            GiftlistEventDetailActivity.startActivity(
                this,
                wishlist.name
            )
        }
    }

    override fun onAddNewListClick(position: Int) {
        activity?.let { CreateGiftlistEventActivity.startActivity(it) }
    }

    /**
     * Leads to the same creation screen as the create button.
     */
    @OnClick(R.id.wishlist__giftlist__container_event)
    fun goToCreateList() {
        activity?.let { CreateGiftlistEventActivity.startActivity(it) }
    }

    @OnClick(R.id.wishlist__icon__search_giftlist, R.id.wishlist__icon__arrow)
    fun goToSearchGiftList() {
        DIManager.getAppComponent().navigationManager.goToSearchGiftList(activity)
    }

    @OnClick(R.id.wishlist__giftlist__icon_info, R.id.wishlist__giftlist__text_info)
    fun goToGiftListInfo() {
        // Launches the info screen only when the activity passes ViewUtils.canUse.
        if (ViewUtils.canUse(activity)) {
            InfoSpotActivity.startActivity(activity, null, ResourceUtil.getString(R.string.mspot__giftlist_info), 1, false)
        }
    }

    companion object {
        /**
         * Lets Java callers use newInstance as a static method.
         */
        @JvmStatic
        fun newInstance(): GiftlistFragment {
            return GiftlistFragment()
        }
    }
}
