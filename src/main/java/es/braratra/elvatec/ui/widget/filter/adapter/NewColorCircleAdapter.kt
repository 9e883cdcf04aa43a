/*
 * Shows colour attributes as round checkbox rows for a filter, keeping the selection in the shared
 * ModularFilterManager rather than in the adapter. A row tap toggles the item in the manager,
 * updates the checkbox and its accessibility actions, then fires the selected-filter event.
 * Binding reads the selection back from the manager, so recycled rows show the current state. For
 * items of the colour group, the checkbox background is tinted from a resource colour array
 * indexed by the numeric item id.
 */
package es.braratra.elvatec.ui.widget.filter.adapter

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager
import es.braratra.elvatec.util.ImageUtils
import es.braratra.elvatec.util.ResourceUtil
import org.jsoup.helper.StringUtil

class NewColorCircleAdapter(private val data: List<AttributeBO>) : BaseWidgetContentFilterAdapter<AttributeBO, NewColorCircleAdapter.NewColorCircleViewHolder>() {

    /**
     * Fetched once on first use, then shared by the click listener and every holder's onBind.
     */
    private val filterManager: ModularFilterManager by lazy {
        DIManager.getAppComponent().modularFilterManager
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewColorCircleViewHolder {
        return LayoutInflater.from(parent.context)
                .inflate(R.layout.row_filter_color_no_label, parent, false)
                .run {
                    NewColorCircleViewHolder(this)
                }
                .also(::setOnItemClickListener)
    }

    /**
     * The listener is attached once per created holder and looks up the item at click time, so it
     * stays correct after the holder is rebound to another position.
     */
    private fun setOnItemClickListener(holder: NewColorCircleViewHolder) {
        holder.itemView.setOnClickListener {
            // NO_POSITION is reported while the holder's position is not known, for example during
            // removal, and the click is then ignored.
            holder.adapterPosition
                    .takeIf { it != RecyclerView.NO_POSITION }
                    ?.run(data::get)
                    ?.run {
                        filterManager.let { filterManager ->
                            filterManager.isFilterSelected(this).let {
                                // it is the state before the tap, so the checkbox gets the
                                // inverted value while the manager is toggled to match.
                                holder.setTextSelected(!it)

                                if (it) {
                                    filterManager.removeSelectedFilter(this)
                                } else {
                                    filterManager.addSelectedFilter(this)
                                }
                            }
                        }

                        // Runs after every toggle, in both directions.
                        throwSelectedFilterEvent()
                    }
        }
    }

    override fun onBindViewHolder(itemHolder: NewColorCircleViewHolder, position: Int) {
        data[position].let {
            itemHolder.onBind(it)
            // The item value becomes the checkbox's description for screen readers.
            itemHolder.tickView.contentDescription = it.value
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class NewColorCircleViewHolder(itemView: View) : BaseWidgetContentFilterAdapter.BaseFilterViewHolder<AttributeBO>(itemView) {

        @BindView(R.id.product_filter_check) lateinit var tickView: CheckBox

        init {
            ButterKnife.bind(this, itemView)
        }

        val view = itemView as ViewGroup

        override fun onBind(item: AttributeBO) {
            // The checkbox is not clickable, so taps reach the row and its listener instead of
            // toggling the box by itself.
            tickView.isClickable = false
            // Tinting is gated by a boolean resource and applies only to items whose group id is
            // APP_COLORGROUPEDFILTER; other rows keep the layout's look.
            if (ResourceUtil.getBoolean(R.bool.should_show_colors_in_filter)) {
                item.groupFilter
                        .takeIf { it.id == "APP_COLORGROUPEDFILTER" }
                        ?.run { tintCheckboxBackground(item.id) }
            }

            filterManager.isFilterSelected(item).let(::setTextSelected)
        }

        private fun tintCheckboxBackground(id: String) {
            // Non-numeric ids leave the background unchanged.
            if (StringUtil.isNumeric(id)) {
                val colors = ResourceUtil.getIntegerArray(R.array.filter_colors)
                val index: Int = if (StringUtil.isNumeric(id)) id.toInt() else -1
                // 15 is the id of the "other" colour group, shown with the palette drawable
                val available = index != -1 && index <= colors.size && index < 15
                val drawable: Drawable?

                if (available) {
                    // Ids start at 1 while the array starts at 0, so id "3" gives index 3 and
                    // colour colors[2].
                    val position = index.minus(1)

                    (colors.size >= position && ImageUtils.isDarkColor(colors[position]))
                            .also(::processTick)

                    // The circle shape is tinted with the same array colour that chose the tick
                    // drawable.
                    drawable = ResourceUtil.getDrawable(R.drawable.shape_circle_checkbox_background).also {
                        it.setTint(colors[position])
                    }
                } else {
                    // Ids out of range, including 15 and above, get the palette drawable and the
                    // white tick.
                    tickView.setButtonDrawable(R.drawable.checkbox_rounded_toggle_no_background_white)
                    drawable = ResourceUtil.getDrawable(R.drawable.color_palette)
                }

                tickView.background = drawable
            }
        }

        /**
         * Dark colours get the white tick drawable and all others get the default one.
         */
        private fun processTick(isDarkColor: Boolean) {
            (isDarkColor.takeIf { it }
                    ?.run {
                        R.drawable.checkbox_rounded_toggle_no_background_white
                    }
                    ?: R.drawable.checkbox_rounded_toggle_no_background)
                    .also(tickView::setButtonDrawable)
        }

        /**
         * Called both on bind and on tap, so the checkbox and the accessibility actions stay in
         * step.
         */
        fun setTextSelected(selected: Boolean) {
            tickView.isChecked = selected
            setupAccessibility(itemView, selected)
        }

        /**
         * Each call replaces the row's delegate, so only the action for the current state is
         * offered: unselect when selected, select otherwise.
         */
        private fun setupAccessibility(itemView: View, selected: Boolean) {
            ViewCompat.setAccessibilityDelegate(itemView, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)

                    if (selected) {
                        val selectedAction = AccessibilityNodeInfoCompat.AccessibilityActionCompat(R.id.action__unselect__row, ResourceUtil.getString(R.string.action_unselect))
                        info.addAction(selectedAction)
                    } else {
                        val selectedAction = AccessibilityNodeInfoCompat.AccessibilityActionCompat(R.id.action__select__row, ResourceUtil.getString(R.string.action_select))
                        info.addAction(selectedAction)
                    }
                }

                override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                    when (action) {
                        // Routed through the row's click listener so the filter manager is
                        // updated and the event fires.
                        R.id.action__select__row -> if (!tickView.isChecked) host.performClick()
                        R.id.action__unselect__row -> if (tickView.isChecked) host.performClick()
                    }

                    return super.performAccessibilityAction(host, action, args)
                }
            })
        }


    }
}
