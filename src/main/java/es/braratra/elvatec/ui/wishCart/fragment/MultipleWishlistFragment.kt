/*
 * Shows the user's wishlists in a recycler and lets a logged-in user switch into an edit mode to
 * select, delete, share or create lists. initializeView gets a fragment-scoped
 * WishlistTabsViewModel and observes both its wishlist results and its selected ids, and onResume
 * asks it to reload. Each successful result is filtered and pushed into one reused
 * WishlistAdapter. The isOnEditMode flag is only changed through onEditModeChange, which toggles
 * the action buttons, the parent's bottom bar and the adapter's selection mode.
 */
package es.braratra.elvatec.ui.wishCart.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.model.wishlist.WishlistTypeBO
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.NavigationFrom
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.wishCart.activity.WishlistActivity
import es.braratra.elvatec.ui.wishCart.adapter.WishlistAdapter
import es.braratra.elvatec.ui.wishCart.adapter.WishlistAdapterListener
import es.braratra.elvatec.ui.wishCart.dialog.WishlistCreationDialog
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistTabsViewModel
import es.braratra.elvatec.util.BrandsUtils
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class MultipleWishlistFragment : BaseFragment(), BaseContract.View, WishlistAdapterListener {

    @BindView(R.id.fragment_multiple_wishlist__recycler)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.create_wishlist__button__create)
    lateinit var createButton: View

    /**
     * These getters look the view up on every access and force-unwrap it, so they may only be read
     * while the fragment's view exists; otherwise they throw.
     */
    val createBtn: ImageView
        get() = view!!.findViewById<ImageView>(R.id.wishlist__btn__create)!!

    val deleteBtn: ImageView
        get() = view!!.findViewById<ImageView>(R.id.wishlist__btn__delete)!!

    val shareBtn: ImageView
        get() = view!!.findViewById<ImageView>(R.id.wishlist__btn__share)!!

    val emptyContainer: FrameLayout
        get() = view!!.findViewById<FrameLayout>(R.id.wishlist__container__empty)!!

    private lateinit var viewModel: WishlistTabsViewModel
    private var adapter: WishlistAdapter? = null
    private var isOnEditMode: Boolean = false
    /**
     * Compared against each list's wishlistSubtype to drop those lists when
     * should_show_wishlist_subtype_buy_later is false.
     */
    private val subtypeWishList = "buy_later"
    /**
     * Stays null unless the brand check in onCreateOptionsMenu inflated the menu, so the title
     * update in onEditModeChange is then skipped.
     */
    private var editOption: MenuItem? = null

    companion object {

        @JvmStatic
        fun newInstance(): MultipleWishlistFragment {
            return MultipleWishlistFragment()
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_multiple_wishlist

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (BrandsUtils.isZaraHome()) {
            inflater.inflate(R.menu.menu_edit, menu)
            editOption = menu.findItem(R.id.menu_edit)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_edit -> {
                // The same item both enters and cancels edit mode; its title is swapped between
                // edit and cancel accordingly.
                onEditModeChange(!isOnEditMode)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        // Must be assigned before setupWishlistRecycler and onEditModeChange run, because both use
        // viewModel.
        viewModel = ViewModelProviders.of(this).get(WishlistTabsViewModel::class.java)
        viewModel.getWishlists().observe(this, wishlistObserver)

        // Starts with an empty list, which always gives a LinearLayoutManager until data arrives.
        setupWishlistRecycler()
        // Starts in normal mode; for a logged-out user this call changes nothing.
        onEditModeChange(false)

        AccessibilityHelper.simulateElementAsButtonForAccessibility(createButton, getString(R.string.wishlist_new))
        // Position 0 makes onAddNewListClick build the plain name "My Wishlist" without a suffix.
        createButton.setOnClickListener { onAddNewListClick(0) }
        createBtn.setOnClickListener { onAddNewListClick(0) }
        deleteBtn.setOnClickListener { deleteSelectedWishlist() }
        shareBtn.setOnClickListener {
            context?.let {
                viewModel.shareWishlist(it)
            }
        }
        viewModel.getSelectedItems().observe(this, Observer { list -> onSelectedItemsNumChange(list) })
    }

    /**
     * setLoading follows every status. SUCCESS with 0 lists shows the empty container, SUCCESS
     * with 3 hides it, ERROR shows it, and LOADING leaves it untouched.
     */
    private val wishlistObserver = Observer<AsyncResult<List<WishlistBO>>?> { listResource ->
        var visibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        listResource?.let {
            setLoading(AsyncResult.Status.LOADING == it.status)
            if (AsyncResult.Status.SUCCESS == it.status && it.data != null) {
                // Emptiness is judged on the unfiltered result, before the WISHLIST type and
                // subtype filters, so a result with only other entries keeps the container hidden.
                emptyContainer.setVisible(it.data != null && it.data!!.isEmpty())
                // After a successful load the empty container is important for accessibility
                // only when it is shown; in every other status it stays
                // IMPORTANT_FOR_ACCESSIBILITY_YES.
                visibility = if (it.data!!.isEmpty()) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                showWishlist(listResource)
                // Every reload leaves edit mode, which also clears any selection made before it.
                onEditModeChange(false)
            } else if (AsyncResult.Status.ERROR == it.status) {
                ViewUtils.setVisible(true, emptyContainer)
                onEditModeChange(false)
            }
            AccessibilityHelper.setImportantForAccessibility(visibility, emptyContainer)
        }
    }

    private fun showWishlist(listResource: AsyncResult<out List<WishlistBO>>?) {
        listResource?.let {
            it.data?.let {
                val wishlistReceived = mutableListOf<WishlistBO>()
                // Keeps only entries typed WISHLIST, in their received order.
                for (wishlistBO in it){
                    if(wishlistBO.wishlistType == WishlistTypeBO.WISHLIST){
                        wishlistReceived.add(wishlistBO)
                    }
                }
                setupWishlistRecycler(wishlistReceived)
            }
        }

    }

    /**
     * Uses a two-column grid only when the filtered list is non-empty and
     * should_use_irregular_wishlist_view is false. The adapter is created once and reused, while
     * its selection listener and data are set again on each call.
     */
    private fun setupWishlistRecycler(wishlistItems: List<WishlistBO> = emptyList()) {
        val wishlistList = filterWishlistSubTypeBuyLater(wishlistItems)

        if (wishlistList.isNotEmpty() && !ResourceUtil.getBoolean(R.bool.should_use_irregular_wishlist_view)) {
            recyclerView.layoutManager = GridLayoutManager(activity, 2)

        } else {
            recyclerView.layoutManager = LinearLayoutManager(context)
        }

        if(adapter == null) {
            adapter =  WishlistAdapter(this)
        }
        recyclerView.adapter = adapter
        adapter?.initializeSelectionListener(this, viewModel)
        adapter?.updateData(wishlistList)
    }

    private fun filterWishlistSubTypeBuyLater(wishlistItems: List<WishlistBO>): List<WishlistBO> {
        // Keeps items whose subtype is null, empty or other than the buy-later value; subtypes
        // [null, "buy_later", "gift"] become [null, "gift"].
        return if (wishlistItems.isNotEmpty() && !ResourceUtil.getBoolean(R.bool.should_show_wishlist_subtype_buy_later)) {
            ArrayList<WishlistBO>().also { wishlist ->
                wishlistItems.filterTo(wishlist) { it.wishlistSubtype.isNullOrEmpty() || it.wishlistSubtype != subtypeWishList }
            }
        } else {
            wishlistItems
        }
    }

    private fun deleteSelectedWishlist() {

        // Does nothing when the selection has no value. With 3 selected the plural title is used
        // and delete_wishlists is formatted with 3; with 1 the singular texts are used.
        viewModel.getSelectedItems().value?.let { wishlistToDelete ->
            val totalSelectedItems = wishlistToDelete.size
            val title = if (totalSelectedItems > 1) getString(R.string.do_you_want_to_delete_these_wishlists) else getString(R.string.do_you_want_to_delete_this_wishlist)
            val buttonText = if (totalSelectedItems > 1) getString(R.string.delete_wishlists, totalSelectedItems) else getString(R.string.delete_wishlist)
            // The list captured here is what gets deleted on accept, even if the selection changes
            // while the dialog is open.
            DialogUtils.createAcceptAndCancelDialog(context, title, false, buttonText, View.OnClickListener { viewModel.deleteSelectedWishlists(wishlistToDelete) }, R.string.cancel).show()
        }
    }

    /**
     * change list mode between normal and edition
     */
    private fun onEditModeChange(activeEditMode: Boolean) {

        // For a logged-out user the whole method is a no-op, so isOnEditMode stays false and the
        // buttons keep their state.
        if (DIManager.getAppComponent().sessionData.isUserLogged) {
            isOnEditMode = activeEditMode
            editOption?.setTitle(if (activeEditMode) R.string.cancel else R.string.edit)

            // The create, delete and share buttons appear only in edit mode, and the parent's
            // bottom bar is hidden then. The cast requires the parent fragment to be a
            // GiftWishListFragment.
            createBtn.setVisible(isOnEditMode)
            deleteBtn.setVisible(isOnEditMode)
            shareBtn.setVisible(isOnEditMode)
            (parentFragment as GiftWishListFragment).bottomBarView.setVisible(!isOnEditMode)

            if (!activeEditMode) {
                // Leaving edit mode empties the selection so the next session starts with none
                // chosen.
                viewModel.clearSelectedItems()
            }
            // Skipped while adapter is still null.
            adapter?.selectionModeEnabled(activeEditMode)
        }
    }

    private fun onSelectedItemsNumChange(selectedItems: List<String>?) {
        val selectedAtLeastOne = selectedItems.isNotEmpty()
        // Whether sharing is allowed for the current selection is decided by the view model, not
        // by the count here.
        val shareEnabled = viewModel.isShareEnabled(selectedItems)

        with(shareBtn) {
            setEnabled(shareEnabled)
            setImageResource(if (shareEnabled) R.drawable.ic__wishlist__share_on else R.drawable.ic__wishlist__share_off)
        }

        // Delete is enabled only with at least one selection and create only with none, so each
        // selection change flips both icons together.
        with(deleteBtn) {
            setEnabled(selectedAtLeastOne)
            setImageResource(if (selectedAtLeastOne) R.drawable.ic__wishlist__delete_on else R.drawable.ic__wishlist__delete_off)
        }

        with(createBtn) {
            setEnabled(!selectedAtLeastOne)
            setImageResource(if (selectedAtLeastOne) R.drawable.ic__wishlist__create_off else R.drawable.ic__wishlist__create_on)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so lists created or changed elsewhere appear when the user
        // returns.
        viewModel.requestWishlists()
    }

    override fun onWishlistClick(wishlist: WishlistBO) {
        // canUse guards the activity before the force-unwrap below.
        if (ViewUtils.canUse(activity)) {
            WishlistActivity.startActivity(activity!!, wishlist.name, wishlist.items.size)
        }
    }

    override fun onAddNewListClick(position: Int) {
        // With this flag a logged-in user names the list in WishlistCreationDialog and a
        // logged-out user is sent to login.
        if (ResourceUtil.getBoolean(R.bool.wishlist_should_show_dialog_to_enter_name)) {
            if (DIManager.getAppComponent().sessionData.isUserLogged) {
                WishlistCreationDialog.newInstance().show(childFragmentManager, "")
            } else {
                DIManager.getAppComponent().navigationManager.goToLoginHome(this, NavigationFrom.WISHLIST, true)
            }
        } else {
            // Position 2 gives "My Wishlist _2", and 0 or below gives "My Wishlist". Both click
            // handlers in this class pass 0.
            val position = if (position > 0) " _$position" else ""
            viewModel.createWishlist("My Wishlist$position", false)
        }
    }
}
