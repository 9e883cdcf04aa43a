/*
 * Shows a read-only summary of gift card requests, one row per request, with the price, sender,
 * receiver contact details, message and delivery date and time. It extends RecyclerView.Adapter
 * directly: the count is the list size, and each bind reads the request at that position. Each
 * holder looks up its eight labels once when it is created, so binding only sets text.
 */
package es.braratra.elvatec.ui.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.GiftCardRequestBO
import es.braratra.elvatec.util.FormatManager

class SummaryGiftDetailAdapter(val items: List<GiftCardRequestBO>) : RecyclerView.Adapter<SummaryGiftDetailAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_summary_gift_detail, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items[position].let {
            // The price comes from the request's quantity field, formatted through the shared
            // FormatManager instance.
            holder.giftPrice.text = FormatManager.getInstance().getFormattedPrice(it.quantity)
            holder.giftFromName.text = it.senderName
            holder.giftToName.text = it.receiverName
            holder.giftEmail.text = it.receiverEmail
            holder.giftPhone.text = it.receiverPhone
            holder.giftMessage.text = it.message

            // The date is built in day/month/year order. Day and month pass through
            // formatTwoDigitsNumber, while the year is inserted as it is. String.format uses the
            // default locale.
            val deliveryDate = String.format("%s/%s/%s", FormatManager.formatTwoDigitsNumber(it.day), FormatManager.formatTwoDigitsNumber(it.month), it.year)
            // The time is hour:minute, with both parts passing through the same two-digit
            // formatter as the date.
            val deliveryTime = String.format("%s:%s", FormatManager.formatTwoDigitsNumber(it.hour), FormatManager.formatTwoDigitsNumber(it.minute))
            holder.giftDeliveryDate.text = deliveryDate
            holder.giftDeliveryTime.text = deliveryTime
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every lookup uses !!, so a layout missing any of these ids throws when the holder is
     * created, not during a later bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val giftPrice: IndiTextView = view.findViewById<IndiTextView>(R.id.std_pull_gift_card_preview_price)!!
        val giftFromName: IndiTextView = view.findViewById<IndiTextView>(R.id.std_pull_gift_card_preview_from)!!
        val giftToName: IndiTextView = view.findViewById<IndiTextView>(R.id.std_pull_gift_card_preview_to)!!
        val giftEmail: IndiTextView = view.findViewById<IndiTextView>(R.id.std_pull_gift_card_preview_email)!!
        val giftPhone: IndiTextView = view.findViewById<IndiTextView>(R.id.std_pull_gift_card_preview_phone)!!
        val giftDeliveryDate: IndiTextView = view.findViewById<IndiTextView>(R.id.std_pull_gift_card_preview_delivery_date)!!
        val giftDeliveryTime: IndiTextView = view.findViewById<IndiTextView>(R.id.std_pull_gift_card_preview_delivery_time)!!
        val giftMessage: IndiTextView = view.findViewById<IndiTextView>(R.id.std_pull_gift_card_preview_message)!!
    }
}
