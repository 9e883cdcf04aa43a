/*
 * Lists user promotions, each row showing its description on a background that is green when the
 * promotion is active and black otherwise. The tick view's visibility follows the same active
 * flag. A tap on a row's container reports that row's adapter position to the
 * UserPromotionListener. View fields are filled by ButterKnife in the holder's init, which must
 * run before bindData touches them.
 */
package es.braratra.elvatec.ui.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.UserPromotionBO
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class UserPromotionAdapter(val data: List<UserPromotionBO>, private val listener: UserPromotionListener) : RecyclerBaseAdapter<UserPromotionBO, UserPromotionAdapter.UserPromotionViewHolder>(data) {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup?, viewType: Int): UserPromotionViewHolder {
        val view = layoutInflater.inflate(R.layout.row_user_promotion, parent, false)
        return UserPromotionViewHolder(view)
    }

    override fun bindViewHolder(holder: UserPromotionViewHolder, item: UserPromotionBO?, position: Int) {
        // A null item skips binding, so the row keeps whatever it last showed.
        if (item != null) {
            holder.bindData(item)
        }
    }

    /**
     * Declared inner so the click handler can reach the adapter's listener.
     */
    inner class UserPromotionViewHolder(itemView: View) : RecyclerBaseAdapter.BaseViewHolder<UserPromotionBO>(itemView) {

        @BindView(R.id.order_summary_promo__label__user_promo_code)
        lateinit var promoDescriptionLabel: TextView

        @BindView(R.id.order_summary_promo__label__user_promo_code_background)
        lateinit var userPromoBackgroundView: View

        @BindView(R.id.order_summary_promo__img__applied_promo)
        lateinit var tickView: View

        /**
         * Fills the lateinit fields below. Reading any of them before this call throws
         * UninitializedPropertyAccessException.
         */
        init {
            ButterKnife.bind(this, itemView)
        }

        fun bindData(item: UserPromotionBO) {
            setActive(item.active)
            promoDescriptionLabel.text = item.description
        }

        private fun setActive(active: Boolean) {
            val colorRes = if (active) {
                R.color.cart__welcome_code_green
            } else {
                R.color.black
            }
            userPromoBackgroundView.setBackgroundColor(ResourceUtil.getColor(colorRes))
            ViewUtils.setVisible(active, tickView)
        }

        @OnClick(R.id.order_summary_promo__view__container)
        fun onContainerClick() {
            // The position is NO_POSITION (-1) while the holder is detached or its position is
            // pending after a data change. Skipping that case keeps -1 from reaching the listener.
            val adapterPosition = this.adapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onPromoClick(adapterPosition)
            }
        }
    }

    /**
     * Only the position is passed, so the receiver must map it back to its own list of promotions.
     */
    interface UserPromotionListener {
        fun onPromoClick(position: Int)
    }
}
