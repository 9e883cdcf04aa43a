package es.braratra.elvatec.ui.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CartItemBO

class SimpleCartItemAdapter(
    var items: List<CartItemBO>
) : RecyclerView.Adapter<SimpleCartItemAdapter.SimpleCartItemViewHolder>() {

    /**
     * Inner class, so each holder keeps a reference to the adapter that created it.
     */
    inner class SimpleCartItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.row_simple_cart_item__view__product_view)
        lateinit var cartRowView: CartRowView

        init {
            // Has to run before bind(), since cartRowView stays uninitialised until this fills it.
            ButterKnife.bind(this, itemView)
        }

        fun bind(item: CartItemBO) {
            cartRowView.bind(item)
        }
    }

    /**
     * Passing attachToRoot as false lets the RecyclerView attach the row itself while the parent's
     * layout params still apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleCartItemViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.row_simple_cart_item, parent, false)
            .let { SimpleCartItemViewHolder(it) }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SimpleCartItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun updateData(items: List<CartItemBO>) {
        // The new list may be shorter or longer than the old one, so the whole data set is
        // reported as changed rather than a range of the new size.
        this.items = items
        notifyDataSetChanged()
    }
}
