/*
 * Shows wishlists as RecyclerView rows, optionally followed by a footer row that starts creating a
 * new list. Callers set data with updateData, toggle selection mode with selectionModeEnabled, and
 * pass a lifecycle owner and WishlistTabsViewModel through initializeSelectionListener. Each row
 * holder subscribes to the view model's selected items in its constructor, so those must be set
 * before rows are created. Row and footer taps go to the WishlistAdapterListener. Check taps
 * toggle selection by wishlist name in the view model, whose updates redraw the check icons, while
 * share taps open a share view model for gift lists or share a generated URL.
 */
package es.braratra.elvatec.ui.wishCart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import es.braratra.elvatec.inditexextensions.view.getActivity
import es.braratra.elvatec.inditexextensions.view.setVisible
import com.facebook.drawee.view.SimpleDraweeView

import es.braratra.android.project.features.wishlist.ui.viewmodel.ShareComponentViewModel
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.model.wishlist.WishlistTypeBO
import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper
import es.braratra.elvatec.inditexextensions.view.checkIndex
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.manager.MultimediaManager
import es.braratra.elvatec.ui.widget.WishlistCollageComponent
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistTabsViewModel
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

import java.lang.ref.WeakReference

class WishlistAdapter(val listener: WishlistAdapterListener) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Filtered copy of the last non-null list from updateData; row positions index it directly,
     * and index data.size is the footer.
     */
    private var data: MutableList<WishlistBO> = ArrayList()
    private val multimediaManager: MultimediaManager by lazy {
        DIManager.getAppComponent().multimediaManager
    }
    /**
     * Held weakly so the adapter does not keep the owner alive; once cleared, new holders skip
     * observing selections.
     */
    private var lifeCicleOwner: WeakReference<LifecycleOwner>? = null
    private var viewModel: WishlistTabsViewModel? = null

    private var isSelectionModeEnabled: Boolean = false

    /**
     * A null argument keeps the current data, and no notify call is made here, so rows redraw only
     * when the adapter is notified elsewhere.
     */
    fun updateData(data: List<WishlistBO>?) {
        data?.let {
            // the buy later personal wishlist is not allowed to be visible
            this.data = it.filter {
                it.name != "buy_later_wishlist_name_identifier"
            }.toMutableList()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val vh: ViewHolder
        if (viewType == FOOTER_VIEWTYPE) {
            vh = WishlistFooterVH(LayoutInflater.from(parent.context).inflate(R.layout.row_wishlist_create, parent, false))
        } else {

            vh = WishlistListVH(LayoutInflater.from(parent.context).inflate(R.layout.row_wishlist, parent, false))
        }
        return vh
    }

    fun initializeSelectionListener(lifeCicleOwner: LifecycleOwner, viewModel: WishlistTabsViewModel?) {
        this.lifeCicleOwner = WeakReference(lifeCicleOwner)
        this.viewModel = viewModel
    }

    /**
     * Only a real change triggers a full rebind, because every row's share and check visibility
     * depend on this flag.
     */
    fun selectionModeEnabled(enabled: Boolean) {
        val changed = enabled != this.isSelectionModeEnabled
        this.isSelectionModeEnabled = enabled
        if (changed) {
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val wishListPos = position
        if (getItemViewType(position) == FOOTER_VIEWTYPE) {
            val vh = holder as WishlistFooterVH
            // setOnClickListener returns Unit, so the Elvis fallback to the whole row runs only
            // when the layout has no create button.
            vh.createButton?.setOnClickListener {
                listener.onAddNewListClick(wishListPos)
            } ?: vh.setOnClickListener { listener.onAddNewListClick(wishListPos) }
        } else {
            val vh = holder as WishlistListVH
            val wishList = data[wishListPos]
            vh.shareBtn?.setVisible(!isSelectionModeEnabled && wishList.sharedToken.isNotEmpty())
            vh.selectionCheck?.setVisible(isSelectionModeEnabled)
            // Paints the check from the current selection at bind time, since a recycled holder
            // may last have shown another wishlist.
            vh.onChanged(viewModel?.getSelectedItems()?.value)
            vh.setName(wishList.name)
            vh.setAmount(wishList.items.size)
            vh.collageView?.init(wishList)
            // Reads adapterPosition at click time rather than the bound position, so moved rows
            // report the right wishlist; a negative value means the row is detached.
            vh.setOnClickListener {
                if (vh.adapterPosition >= 0) {
                    listener.onWishlistClick(data[vh.adapterPosition])
                }
            }
        }
    }

    /**
     * The footer is added only while the count is below a resource threshold: with threshold 10, 3
     * lists give 4 rows, and 10 lists give 10 rows with no footer.
     */
    override fun getItemCount(): Int {
        return if (data.size < ResourceUtil.getInteger(R.integer.wishlist_min_items_to_show_add_new_button)) data.size + 1 else data.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == data.size) {
            FOOTER_VIEWTYPE
        } else {
            super.getItemViewType(position)
        }
    }

    inner class WishlistFooterVH(private val mView: View) : RecyclerView.ViewHolder(mView) {

        @BindView(R.id.create_wishlist__button__create)
        @JvmField
        var createButton: View? = null

        init {
            ButterKnife.bind(this, mView)
            AccessibilityHelper.simulateElementAsButtonForAccessibility(createButton, ResourceUtil.getString(R.string.wishlist_new))
        }

        fun setOnClickListener(onClickListener: View.OnClickListener) {
            mView.setOnClickListener(onClickListener)
        }

    }

    inner class WishlistListVH(private val mView: View) : RecyclerView.ViewHolder(mView), Observer<List<String>> {

        init {
            ButterKnife.bind(this, mView)
            // Subscribes once per holder, so holders created before initializeSelectionListener
            // never observe selection changes.
            lifeCicleOwner?.get()?.let {
                viewModel?.getSelectedItems()?.observe(it, this)
            }
        }

        @BindView(R.id.row_wishlist__name)
        @JvmField
        var name: TextView? = null

        @BindView(R.id.row_wishlist__desc)
        @JvmField
        var desc: TextView? = null

        @BindView(R.id.row_wishlist__image)
        @JvmField
        var imageView: SimpleDraweeView? = null

        @BindView(R.id.row_wishlist__empty_list_view)
        @JvmField
        var emptyListView: View? = null

        @BindView(R.id.row_wishlist__component__collage)
        @JvmField
        var collageView: WishlistCollageComponent? = null

        @BindView(R.id.row_wishlist__check__selection)
        @JvmField
        var selectionCheck: ImageView? = null

        @BindView(R.id.row_wishlist__btn__share)
        @JvmField
        var shareBtn: ImageView? = null

        @OnClick(R.id.row_wishlist__check__selection)
        @Optional
        fun onCheckSelection() {
            // Taps outside selection mode or on a detached row are ignored; selection is keyed by
            // name, so wishlists sharing a name toggle together.
            if (isSelectionModeEnabled && adapterPosition >= 0) {
                viewModel?.toggleSelectedItem(data[adapterPosition].name)
            }
        }

        @OnClick(R.id.row_wishlist__btn__share)
        @Optional
        fun onShare(view: View) {
            if (!isSelectionModeEnabled && adapterPosition >= 0) {
                val activity = view.getActivity()
                val bo = data[adapterPosition]
                activity?.run {
                    // Gift lists open the share component through an activity-scoped view model;
                    // other types share a URL built from the wishlist.
                    if (bo.wishlistType == WishlistTypeBO.GIFTLIST) {
                        val shareViewModel = ViewModelProviders.of(this).get(ShareComponentViewModel::class.java)
                        shareViewModel.open(bo)
                    } else {
                        DIManager.getAppComponent().navigationManager.share(this, WishlistTabsViewModel.generateSharedUrl(bo))
                    }
                }
            }
        }

        override fun onChanged(selectedItems: List<String>?) {
            // Ignored outside selection mode or without a position; the icon is on only when this
            // row's wishlist name is in a non-null selection.
            if (isSelectionModeEnabled && adapterPosition >= 0) {
                selectionCheck?.setImageResource(
                    if (data.checkIndex(adapterPosition) && selectedItems?.contains(data[adapterPosition].name) == true) {
                        R.drawable.ic__wishlist__selection_on
                    } else {
                        R.drawable.ic__wishlist__selection_off
                    }
                )
            }
        }

        fun setName(name: String) {
            this.name?.text = name
        }

        fun setAmount(amount: Int?) {
            if (amount != null) {
                desc?.text = desc?.context?.getString(R.string.number_products, amount)
            }
            // A null amount or one below one counts as empty for both the empty-list view and the
            // image; a null amount also leaves the previous description text in place.
            ViewUtils.setVisible(amount == null || amount < 1, emptyListView)
            ViewUtils.setInvisible(amount == null || amount < 1, imageView)
        }

        fun setImage(uri: String) {
            imageView?.setImageURI(uri)
        }

        fun setOnClickListener(onClickListener: View.OnClickListener) {
            mView.setOnClickListener(onClickListener)
        }
    }

    companion object {
        /**
         * Every other position gets the default type 0 from the base class, meaning a wishlist
         * row.
         */
        const val FOOTER_VIEWTYPE = 1
    }
}
