/*
 * Lists free contributions as rows, each showing the contributor's name and a formatted amount.
 * The base adapter calls onCreateViewHolder to inflate a row and build its holder, then calls
 * bindViewHolder to fill that row. The holder binds its labels once in init, and bind only writes
 * text into them.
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
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter

class GiftlistEventFreeContributionAdapter(data: MutableList<GiftlistEventItemInputBO>) : RecyclerBaseAdapter<GiftlistEventItemInputBO, GiftlistEventFreeContributionAdapter.FreeContributionViewHolder>(data) {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup?, viewType: Int): FreeContributionViewHolder {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView.
        val view = layoutInflater.inflate(R.layout.row__giftlist__free_contribution, parent, false)

        return FreeContributionViewHolder(view)
    }

    override fun bindViewHolder(holder: FreeContributionViewHolder, item: GiftlistEventItemInputBO?, position: Int) {
        // A null item is skipped and the row is not rebound.
        item?.let { holder.bind(it) }
    }

    inner class FreeContributionViewHolder(itemView: View) : BaseViewHolder<GiftlistEventItemInputBO>(itemView) {

        @BindView(R.id.row_free_contribution__label__name)
        lateinit var nameLabel: TextView

        @BindView(R.id.row_free_contribution__label__amount)
        lateinit var amountLabel: TextView

        init {
            // Labels are looked up once per inflated row, and recycled holders reuse them.
            ButterKnife.bind(this, itemView)
        }

        fun bind(item: GiftlistEventItemInputBO) {
            nameLabel.text = item.userName
            // The price formatter is fetched from the app component on every bind, not stored in
            // the holder.
            amountLabel.text = DIManager.getAppComponent().formatManager.getFormattedPrice(item.amount)
        }

    }

}
