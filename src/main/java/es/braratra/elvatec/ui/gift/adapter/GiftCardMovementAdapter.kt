/*
 * Binds each gift card movement to a row showing its date, signed amount and running balance, and
 * treats the last row of the list as the card's initial balance. The adapter inflates
 * row_gift_card_movement and hands each item to its view holder. The view holder looks up its
 * three labels lazily on first bind. It chooses the row style by comparing its adapter position
 * with the size of the base adapter's originalData.
 */
package es.braratra.elvatec.ui.gift.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.GiftCardMovementBO
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.DateUtils
import es.braratra.elvatec.util.FormatManager
import es.braratra.elvatec.util.ResourceUtil

class GiftCardMovementAdapter(data: List<GiftCardMovementBO>) : RecyclerBaseAdapter<GiftCardMovementBO, GiftCardMovementAdapter.GiftCardMovementViewHolder>(data) {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): GiftCardMovementViewHolder {
        return GiftCardMovementViewHolder(layoutInflater.inflate(R.layout.row_gift_card_movement, parent, false))
    }

    override fun bindViewHolder(holder: GiftCardMovementViewHolder, item: GiftCardMovementBO, position: Int) {
        holder.bind(item)
    }

    inner class GiftCardMovementViewHolder(itemView: View) : BaseViewHolder<GiftCardMovementBO>(itemView) {

        private val dateLabel by lazy { itemView.findViewById<IndiTextView>(R.id.gift_card_movement__label__date)!! }
        private val balanceLabel by lazy { itemView.findViewById<IndiTextView>(R.id.gift_card_movement__label__balance)!! }
        private val amountLabel by lazy { itemView.findViewById<IndiTextView>(R.id.gift_card_movement__labe__amount)!! }

        /**
         * With three items, positions 0 and 1 get a date and an amount, while position 2 shows the
         * initial-balance text with an empty amount; every row gets the balance label filled.
         */
        fun bind(giftCardMovementBO: GiftCardMovementBO) {

            // The last row is the card's initial balance and shows no movement amount
            if (adapterPosition < originalData.size - 1) {

                dateLabel.text = DateUtils.getStringDateInMediumFormat(giftCardMovementBO.date, "yyyyMMdd")
                val amount: String? = giftCardMovementBO.amount
                setAmount(amount)

            } else {

                dateLabel.text = ResourceUtil.getString(R.string.initial_balance)
                amountLabel.text = ""
            }

            balanceLabel.text = FormatManager.getInstance().getFormattedPriceFromFloatString(giftCardMovementBO.currentBalance)
        }

        /**
         * The colour is set only when the amount parses as a float: gray_steel below zero, and
         * lightish_green_two for zero or above. An unparseable string is still formatted into the
         * label but keeps whatever colour the label already had.
         */
        private fun setAmount(amount: String?) {
            if (amount != null) {
                amount.toFloatOrNull()?.let {
                    if (it < 0) {
                        amountLabel.setTextColor(ResourceUtil.getColor(R.color.gray_steel))
                    } else {
                        amountLabel.setTextColor(ResourceUtil.getColor(R.color.lightish_green_two))
                    }
                }

                amountLabel.text = FormatManager.getInstance().getFormattedPriceFromFloatString(amount)
            } else {
                amountLabel.text = ""
            }
        }
    }
}
