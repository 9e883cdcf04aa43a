package es.braratra.elvatec.ui.widget.cart.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.R

/**
 * Row of [ProductCircleAdapter]: a single product image shown as a circle.
 */
class ProductCircleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.row__image__circle)
    lateinit var imageView: ImageView

    init {
        ButterKnife.bind(this, view)
    }
}
