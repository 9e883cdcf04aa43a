/*
 * Shows the wishlists a user can choose from as fixed-width rows, each with a name, a product
 * count and a collage, and reports a tapped row to a listener. Either initialize or applyDiffUtils
 * replaces the backing list and may update currentSelectedSku. onBindViewHolder then reads that
 * list by position and passes the SKU to each row's collage. initialize must run before any row is
 * tapped, because the click handler reads the lateinit listener.
 */
package es.braratra.elvatec.ui.wishCart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.MultimediaManager
import es.braratra.elvatec.ui.widget.WishlistCollageComponent
import es.braratra.elvatec.util.ScreenUtils

/**
 * This class is the adapter that is used to show
 * the wishlists the user can choose from
 */
class WishlistSelectorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //region VIEWS
    inner class WishlistSelectorListVH(private val rootView: View) : RecyclerView.ViewHolder(rootView) {

        /**
         * Each bound view is nullable, so the setters below use safe calls and do nothing when a
         * view is absent.
         */
        @JvmField @BindView(R.id.wishlistRowSelectorComponentCollage) var collageView : WishlistCollageComponent? = null

        @JvmField @BindView(R.id.wishlistRowSelectorLabelName) var name : TextView? = null
        @JvmField @BindView(R.id.wishlistRowSelectorLabelDescription) var desc : TextView? = null

        init {
            ButterKnife.bind(this, rootView)
        }

        fun setName(name : String) {
            this.name?.text = name
        }
        /**
         * A null amount leaves the description untouched, so a recycled row keeps the text it
         * showed before.
         */
        fun setAmount(amount: Int?) {
            amount?.let {
                desc?.text = desc?.context?.getString(R.string.number_products, amount)
            }
        }

        fun setOnClickListener(onClickListener: View.OnClickListener) {
            this.rootView.setOnClickListener(onClickListener)
        }
    }
    //endregion

    //region VARIABLES
    private var data : MutableList<WishlistBO> = mutableListOf()
    val multimediaManager : MultimediaManager = DIManager.getAppComponent().multimediaManager

    lateinit var listener: WishlistAdapterListener

    /**
     * Only ever replaced by a non-null value, so once set it cannot be cleared through initialize
     * or applyDiffUtils.
     */
    var currentSelectedSku : Long? = null

    companion object {
        /**
         * Computed once, when the companion loads; a screen width of 1080 gives 1080 / 3.8 =
         * 284.2, truncated to 284.
         */
        val rowWidth : Int = (ScreenUtils.width() / 3.8).toInt()
    }
    //endregion

    //region INIT
    /**
    * If data is null, the currently shown data is kept
    */
    fun initialize(data : List<WishlistBO>?, currentSelectedSku : Long? = null, listener: WishlistAdapterListener) {
        this.listener = listener
        currentSelectedSku?.let {
            this.currentSelectedSku = currentSelectedSku
        }
        data?.let {
            // Copying into a new mutable list keeps the later clear and addAll in applyDiffUtils
            // from touching the caller's list.
            this.data = data.toMutableList()
            notifyDataSetChanged()
        }
    }
    //endregion

    //region ADAPTER
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view : View = LayoutInflater.from(parent.context).inflate(R.layout.row_wishlist_component_selector, parent, false)
        val vh = WishlistSelectorListVH(view)
        // Overrides the inflated width, so every row gets the same width whatever the layout
        // declares.
        vh.itemView.layoutParams.width = rowWidth
        return vh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as WishlistSelectorListVH
        // With empty data the item count is zero, so this guard only matters if a bind is
        // requested anyway.
        if (data.isNotEmpty()) {
            val currentElement = data[position]
            vh.setName(currentElement.name)
            vh.setAmount(currentElement.items.size)
            vh.collageView?.init(currentElement, currentSelectedSku)

            vh.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The position is read at click time rather than captured at bind time, so
                    // later inserts or removals still map to the right wishlist. NO_POSITION
                    // during a pending layout change skips the callback.
                    val clickedPosition = vh.adapterPosition
                    if (clickedPosition != RecyclerView.NO_POSITION) listener.onWishlistClick(data[clickedPosition])
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
    //endregion

    //region INTERFACES
    interface WishlistAdapterListener {
        fun onWishlistClick(wishlist: WishlistBO)
    }
    //endregion

    //region DIFFUTILS
    fun applyDiffUtils(newData: List<WishlistBO>, currentSelectedSku : Long?) {
        currentSelectedSku?.let {
            this.currentSelectedSku = currentSelectedSku
        }
        // The diff is computed against the old contents before they are cleared; the callback
        // takes the new list first.
        val result = DiffUtil.calculateDiff(WishlistSelectorAdapterDiffUtil(newData, data))
        this.data.clear()
        this.data.addAll(newData.toMutableList())
        result.dispatchUpdatesTo(this)
        // After the fine-grained updates, a full refresh rebinds every row, so each collage also
        // sees a changed SKU.
        notifyDataSetChanged()
    }
    //endregion
}
