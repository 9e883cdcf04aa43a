/*
 * A collapsible strip that shows a horizontal list of colors and slides it up from the bottom or
 * down out of view on each toggleVisibility call. setColorData installs a fresh
 * SimpleProductDetailColorAdapter and registers this view as its click listener. Item clicks are
 * passed on unchanged to onColorSelectedListener. onListVisibilityChangeListener is told the new
 * visibility, at once when showing and only after the exit animation when hiding.
 */
package es.braratra.elvatec.ui.widget.cart

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.inditexextensions.view.activity
import es.braratra.elvatec.inditexextensions.view.hide
import es.braratra.elvatec.inditexextensions.view.isVisible
import es.braratra.elvatec.inditexextensions.view.show

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.ui.product.adapter.SimpleProductDetailColorAdapter
import es.braratra.elvatec.util.AnimationUtils

class ColorListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr),
    RecyclerBaseAdapter.OnItemClickListener<ColorBO> {

    companion object {
        private const val COLOR_SELECTOR_ANIMATION_DURATION = 250L
    }

    //region Variables
    var adapter: SimpleProductDetailColorAdapter? = null
    var onColorSelectedListener: RecyclerBaseAdapter.OnItemClickListener<ColorBO>? = null
    var onListVisibilityChangeListener: ((visible: Boolean) -> Unit)? = null
    //endregion

    //region Bindable
    @BindView(R.id.widget_color_list__view__color_recycler)
    lateinit var recycler: RecyclerView
    //endregion

    init {
        ButterKnife.bind(View.inflate(context, R.layout.widget_color_list, this))

        recycler.layoutManager = LinearLayoutManager(activity as Context, RecyclerView.HORIZONTAL, false)

        // A tap on the layout itself, outside the list items, opens or closes the list.
        setOnClickListener {
            toggleVisibility()
        }
    }

    /**
     * A new adapter replaces any previous one on every call, and an open list is closed so it
     * reappears with the new data.
     */
    fun setColorData(colors: List<ColorBO>, productReference: String?, colorSelected: ColorBO) {
        adapter = SimpleProductDetailColorAdapter(colors, productReference, colorSelected)
        adapter?.setItemClickListener(this)
        recycler.adapter = adapter

        if (isVisible) {
            toggleVisibility()
        }
    }

    fun getColorSelected() = adapter?.getColorSelected()

    /**
     * The adapter is updated only when the color differs, but the list toggles on every call, so
     * calling this while hidden opens the list.
     */
    fun setColorSelected(color: ColorBO) {
        if (adapter?.getColorSelected() != color) {
            adapter?.setColorSelected(color)
        }
        toggleVisibility()
    }

    fun toggleVisibility() {
        // This captures the state before the change, so !isVisible passed to the listener is the
        // state after it.
        val isVisible = isVisible
        if (isVisible) {
            val inAnimation = AnimationUtils.outToBottom(COLOR_SELECTOR_ANIMATION_DURATION)
            inAnimation.fillAfter = false
            recycler.startAnimation(inAnimation)
            // Hide the view once the exit animation has finished
            Handler().postDelayed({
                hide()
                onListVisibilityChangeListener?.invoke(!isVisible)
            }, COLOR_SELECTOR_ANIMATION_DURATION)

        } else {
            show()
            val inAnimation = AnimationUtils.inFromBottom(COLOR_SELECTOR_ANIMATION_DURATION)

            if (AccessibilityHelper.isAccessibilityEnabled(context)) {
                AccessibilityHelper.requestAccessibility(recycler, COLOR_SELECTOR_ANIMATION_DURATION)
            }

            // With fillAfter false, the recycler is not kept at the animation's end transform once
            // the animation finishes.
            inAnimation.fillAfter = false
            recycler.startAnimation(inAnimation)
            recycler.scrollToPosition(0)
            onListVisibilityChangeListener?.invoke(!isVisible)
        }
    }

    /**
     * Clicks are only forwarded, and the adapter's selection is not changed here, which is what
     * setColorSelected does.
     */
    override fun onItemClickListener(rowView: View?, position: Int, item: ColorBO?) {
        onColorSelectedListener?.onItemClickListener(rowView, position, item)
    }

}
