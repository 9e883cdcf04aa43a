/*
 * Shows a collapsible row that lists a set's sub-items in a RecyclerView, with a label and an
 * arrow that act as the toggle. The init block inflates the layout and binds the views, then sets
 * the label text for the closed state. setData gives the list a new CartAdapter, or clears the
 * adapter when there are no items. Each click on the toggle flips isOpen, then shows or hides the
 * list, swaps the label and rotates the arrow.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.ui.cart.adapter.CartAdapter
import es.braratra.elvatec.ui.widget.filter.util.AnimationUtil
import es.braratra.elvatec.util.ResourceUtil

class MultisizeSetBundleRowWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.widget_bundle_multisize_set__image__arrow)
    lateinit var seeHideArrow: ImageView

    @BindView(R.id.widget_bundle_multisize_set__label__see_hide_subitems)
    lateinit var seeHideLabel: TextView

    @BindView(R.id.widget_bundle_multisize_set__llist__subitems)
    lateinit var recyclerView: RecyclerView

    /**
     * Starts closed to match the "show" label set in init; assigning it directly does not update
     * the views, only toggleSubitemsVisibility reapplies them.
     */
    var isOpen = false

    init {
        View.inflate(context, R.layout.widget__bundle_multisize_set, this).let {
            // Binding must come before the label is set below, because reading a lateinit view
            // before ButterKnife fills it throws.
            ButterKnife.bind(it)
        }
        seeHideLabel.text = ResourceUtil.getString(R.string.show_items_included_in_set)
    }

    fun setData(
        cartItemList: List<CartItemBO>?
    ){
        // A null or empty list removes the adapter, so rows from an earlier call are not left on
        // screen.
        if (cartItemList.isNullOrEmpty()) {
            recyclerView.adapter = null

            return
        }

        val adapter =
                CartAdapter(
                    null,
                    cartItemList,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false
                )

        // Each call builds a new adapter, which replaces any previous one.
        recyclerView.adapter = adapter
    }

    private fun setupWidgetVisibility() {
        if (isOpen) {
            recyclerView.visibility = View.VISIBLE
            seeHideLabel.text = ResourceUtil.getString(R.string.hide_items_included_in_set)
            // Opening turns the arrow from 0 to -90 degrees, and closing turns it back, so
            // repeated toggles stay in step.
            AnimationUtil.rotate(seeHideArrow, 0.0f, -90.0f)
        } else {
            recyclerView.visibility = View.GONE
            seeHideLabel.text = ResourceUtil.getString(R.string.show_items_included_in_set)
            AnimationUtil.rotate(seeHideArrow, -90.0f, 0.0f)
        }
    }

    @OnClick(R.id.widget_bundle_multisize_set__ll__see_hide)
    fun toggleSubitemsVisibility() {
        isOpen = !isOpen
        setupWidgetVisibility()
    }
}
