/*
 * Shows a list of gift card payments in a RecyclerView, one inflated row per entry, and hands each
 * entry's cvv, number and balance to that row's PaymentDataView.
 */
package es.braratra.elvatec.ui.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.PaymentGiftCardBO
import es.braratra.elvatec.ui.widget.PaymentDataView

class GiftCardDetailAdapter(val items : List<PaymentGiftCardBO>) :
	RecyclerView.Adapter<GiftCardDetailAdapter.ViewHolder>() {

	override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : ViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.row_gift_card_details, parent, false)
		return ViewHolder(view)
	}

	override fun onBindViewHolder(holder : ViewHolder, position : Int) {
		val paymentGiftCardBO = items[position]
		holder.giftCard.setPaymentData(paymentGiftCardBO.cvv, paymentGiftCardBO.number, paymentGiftCardBO.balance)
	}

	override fun getItemCount() : Int {
		return items.size
	}

	class ViewHolder(view : View) : RecyclerView.ViewHolder(view) {
		/**
		 * The !! makes holder creation fail with a NullPointerException if the inflated row lacks
		 * this view, so onBindViewHolder can use giftCard without null checks.
		 */
		val giftCard : PaymentDataView = view.findViewById<PaymentDataView>(R.id.gift_card_detail__view__card)!!
	}
}
