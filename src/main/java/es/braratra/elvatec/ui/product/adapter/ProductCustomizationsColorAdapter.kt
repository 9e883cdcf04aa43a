/*
 * Shows CustomizableProductColorBO items as tinted swatches in a RecyclerView and tracks one
 * selected position. A click or selectColorByHex moves lastSelectedColorPosition and notifies the
 * old and new rows so they rebind. Binding the row at the selected position marks it selected and
 * reports its color through onColorSelected.
 */
package es.braratra.elvatec.ui.product.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.android.project.common.kotlin.util.safeParseColor
import es.braratra.android.project.model.customizeproduct.CustomizableProductColorBO
import es.braratra.elvatec.R
import es.braratra.elvatec.util.AppUtils

class ProductCustomizationsColorAdapter(
    data: List<CustomizableProductColorBO>,
    val onColorSelected: (CustomizableProductColorBO) -> Unit
) : RecyclerView.Adapter<ProductCustomizationsColorAdapter.ColorViewHolder>() {

    /**
     * A copy of the caller's list, so updateData can replace its contents without touching that
     * list.
     */
    private val colors = data.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_color, parent, false)
        return ColorViewHolder(view)
    }

    override fun getItemCount(): Int = colors.size

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        holder.bind(colors[position], position)
    }

    /**
     * The selected index is kept as a number, so whichever color lands at that index in the new
     * list shows as selected.
     */
    fun updateData(data: List<CustomizableProductColorBO>) {
        colors.clear()
        colors.addAll(data)
        // The whole list is refreshed, so a change in list length is reported too.
        notifyDataSetChanged()
    }

    inner class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            ButterKnife.bind(this, itemView)

            // adapterPosition is NO_POSITION while the row is being removed or awaiting layout, so
            // such clicks are ignored.
            itemView.setOnClickListener {
                val position = adapterPosition

                if(position != RecyclerView.NO_POSITION) {
                    // Notifies the previous row before lastSelectedColorPosition is overwritten,
                    // so both the old and new rows rebind.
                    updateSelectedColorUI(position)

                    lastSelectedColorPosition = position
                    onColorSelected(colors[position])
                }
            }
        }

        @BindView(R.id.row_color__view__color)
        lateinit var colorView: View

        fun bind(color: CustomizableProductColorBO, position: Int) {
            val hex = color.hex.safeParseColor()
            // Color.parseColor throws on a string it cannot parse; the catch logs it and skips the
            // selection update for this row.
            try {
                colorView.backgroundTintList = ColorStateList.valueOf(Color.parseColor(hex))
                // Example: with lastSelectedColorPosition 2, only the row bound at position 2 is
                // selected, and every other row is cleared on rebind.
                itemView.isSelected =  position == lastSelectedColorPosition

                if(itemView.isSelected) {
                    onColorSelected(colors[adapterPosition])

                    updateSelectedColorUI(adapterPosition)
                }
            } catch (e: Throwable) {
                AppUtils.log(e)
            }
        }

        private fun updateSelectedColorUI(adapterPosition: Int) {
            notifyItemChanged(lastSelectedColorPosition)
            notifyItemChanged(adapterPosition)
        }

    }

    /**
     * Starts at 0, so the first color counts as selected before any click.
     */
    private var lastSelectedColorPosition: Int = 0

    /**
     * Matches hex exactly; when several colors match, the last one wins, and no match leaves the
     * selection unchanged.
     */
    fun selectColorByHex(hex: String) {
        colors.forEachIndexed { index, colorBO ->
            if(colorBO.hex == hex) {
                notifyItemChanged(lastSelectedColorPosition)
                lastSelectedColorPosition = index
                notifyItemChanged(index)
            }
        }
    }
}
