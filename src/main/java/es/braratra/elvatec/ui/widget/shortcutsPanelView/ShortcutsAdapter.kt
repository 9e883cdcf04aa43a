/*
 * Shows each Shortcut as a clickable text row in a RecyclerView and passes taps to the supplied
 * listener. The base adapter calls bindViewHolder for each row, which hands the item to the
 * holder. Each holder records its label's layout background and text colours once, when it is
 * created. A recycled row can then be reset when its new item sets no colour.
 */
package es.braratra.elvatec.ui.widget.shortcutsPanelView

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.ui.widget.shortcutsPanelView.data.Shortcut
import es.braratra.elvatec.util.ResourceUtil

class ShortcutsAdapter(
    val data: List<Shortcut>,
    val listener: (Shortcut) -> Unit
) : RecyclerBaseAdapter<Shortcut, ShortcutsAdapter.ShortcutsViewHolder>(data) {
    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ShortcutsViewHolder = ShortcutsViewHolder(layoutInflater.inflate(R.layout.row_shortcuts, parent, false))

    override fun bindViewHolder(holder: ShortcutsViewHolder, item: Shortcut, position: Int) {
        holder.bindData(item, position)
    }

    inner class ShortcutsViewHolder(itemView: View) : BaseViewHolder<Shortcut>(itemView) {

        @BindView(R.id.row_shortcuts__label__shortcut)
        lateinit var label: TextView

        private val defaultBackgroundState: Drawable.ConstantState?
        private val defaultTextColors: ColorStateList

        /**
         * ButterKnife.bind must run before the label is read, since the lateinit label is unset
         * until then and reading it would throw.
         */
        init {
            ButterKnife.bind(this, itemView)
            // The constant state is kept instead of the drawable so that each reset builds a fresh
            // drawable through newDrawable. It is null when the layout gives the label no
            // background, and a reset then clears the background.
            defaultBackgroundState = label.background?.constantState
            defaultTextColors = label.textColors
        }

        fun bindData(item: Shortcut, position: Int) {
            label.text = ResourceUtil.getString(item.resId)
            // The listener is replaced on every bind, so a recycled row reports the shortcut it
            // currently shows.
            label.setOnClickListener { listener(item) }
            // A zero resource id means no colour was set; the layout's own colours are restored.
            if (item.backgroundColorResId != 0) {
                label.setBackgroundColor(ContextCompat.getColor(itemView.context, item.backgroundColorResId))
            } else {
                label.background = defaultBackgroundState?.newDrawable()
            }

            if (item.textColorResId != 0) {
                label.setTextColor(ContextCompat.getColor(itemView.context, item.textColorResId))
            } else {
                label.setTextColor(defaultTextColors)
            }
        }
    }
}
