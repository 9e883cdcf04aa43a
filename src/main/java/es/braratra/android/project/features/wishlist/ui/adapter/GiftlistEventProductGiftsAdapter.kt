/*
 * Lists the users who gave a product, one row each, with a count suffix for multiple units.
 * onCreateViewHolder inflates the row and builds the holder, which binds userLabel in init.
 * bindViewHolder then passes each non-null item to the holder's bind method.
 */
package es.braratra.android.project.features.wishlist.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.quaravo.lefties.R

import es.braratra.android.project.model.wishlist.GiftlistEventItemInputBO
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter

class GiftlistEventProductGiftsAdapter(data: MutableList<GiftlistEventItemInputBO>) : RecyclerBaseAdapter<GiftlistEventItemInputBO, GiftlistEventProductGiftsAdapter.GiftlistEventProductGiftViewHolder>(data) {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup?, viewType: Int): GiftlistEventProductGiftViewHolder {
        // Inflates the row without attaching it, since the RecyclerView adds it itself.
        val view = layoutInflater.inflate(R.layout.row__giftlist__gift, parent, false)

        return GiftlistEventProductGiftViewHolder(view)
    }

    override fun bindViewHolder(holder: GiftlistEventProductGiftViewHolder, item: GiftlistEventItemInputBO?, position: Int) {
        // Null items leave the row as it is.
        item?.let { holder.bind(it) }
    }

    inner class GiftlistEventProductGiftViewHolder(itemView: View) : BaseViewHolder<GiftlistEventItemInputBO>(itemView) {

        @BindView(R.id.row_giftlist_gift__label__user)
        lateinit var userLabel: TextView

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(item: GiftlistEventItemInputBO) {
            val quantity = item.quantity
            // Only quantities above 1 add a suffix: the name "user" with quantity 3 gives "user
            // (X3)", while quantity 1 or null gives "user".
            userLabel.text = if (quantity != null && quantity > 1) "${item.userName} (X$quantity)" else item.userName
        }

    }

}
