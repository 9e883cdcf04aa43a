/*
 * Shows a product's sizes as tappable rows, labelled by a short size-type text when isSizeType is
 * true or by the size name otherwise. The adapter keeps its own list in data and the current
 * choice in sizeSelected. Binding a row reads both to set the label, bold the selected row, and
 * grey out sizes without stock. A tap on a row's label stores the new choice, calls
 * onSizeSelectedListener and redraws the old and new rows. updateData swaps the list and the mode
 * and clears the choice.
 */
package es.braratra.elvatec.ui.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexextensions.view.boldText
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.RTextLookup
import es.braratra.elvatec.util.ResourceUtil

class BottomSizeSelectorAdapter(
    sizes: ArrayList<SizeBO>,
    private var isSizeType: Boolean,
    internal val checkStock: Boolean, // Defines if when click on the size it checks if this size has stock, otherwise nothing is done
    private val onSizeSelectedListener: (SizeBO) -> Unit
) : RecyclerView.Adapter<BottomSizeSelectorAdapter.BottomSizeSelectorViewHolder>() {

    /**
     * Null means nothing chosen. Rows match it by sizeType in size-type mode and by name
     * otherwise, so two sizes sharing a sizeType are both bolded.
     */
    internal var sizeSelected: SizeBO? = null
    internal val data = arrayListOf<SizeBO>()

    init {
        // The sizes are copied into a list the adapter owns, so clearing it in updateData leaves
        // the caller's list intact.
        data.addAll(sizes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSizeSelectorViewHolder =
        BottomSizeSelectorViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_bottom_size_selector, parent, false),
            onSizeSelectedListener
        )

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BottomSizeSelectorViewHolder, position: Int) {
        val bo = data[position]

        // Size label
        holder.label.text = if (isSizeType) ResourceUtil.getString(RTextLookup.getSizeTypeShortTextResource(bo.sizeType)) else bo.name

        // Size detailed type "XL = Extra Large"
        holder.sizeTypelabel?.setVisible(isSizeType)
        holder.sizeTypelabel?.text = ResourceUtil.getString(RTextLookup.getSizeTypeLongDescriptionResource(bo.sizeType))

        // With no selection, every row is unbolded. This explicit reset matters because holders
        // are recycled and may still carry bold text from an earlier row.
        sizeSelected?.let {
            holder.label.boldText(
                (isSizeType && it.sizeType == bo.sizeType) || (!isSizeType && it.name == bo.name)
            )
        } ?: holder.label.boldText(false)

        setUpLabelColor(bo, holder)
    }

    /**
     * Both branches set colour and background. A recycled holder from an out-of-stock row would
     * otherwise keep the diagonal-line box on an in-stock size.
     */
    private fun setUpLabelColor(item: SizeBO, holder: BottomSizeSelectorViewHolder) {
        if (!item.hasStock()) {
            holder.label.setTextColor(ResourceUtil.getColor(R.color.text_disabled))
            holder.label.background = ResourceUtil.getDrawable(R.drawable.bg_box_diagonal_line)
        } else {
            holder.label.setTextColor(ResourceUtil.getColor(R.color.black))
            holder.label.background = null
        }
    }

    fun updateData(data: ArrayList<SizeBO>, isSizeType: Boolean) {
        this.data.clear()
        this.data.addAll(data)
        this.isSizeType = isSizeType
        // The old selection may not exist in the new list, so it is dropped before the full
        // redraw.
        sizeSelected = null
        notifyDataSetChanged()
    }

    inner class BottomSizeSelectorViewHolder(itemView: View, onSizeSelectedListener: (SizeBO) -> Unit) :
        RecyclerBaseAdapter.BaseViewHolder<SizeBO>(itemView) {

        @BindView(R.id.row_size_selector__label__size)
        lateinit var label: TextView

        @JvmField
        @BindView(R.id.row_size_selector__label__size_type)
        var sizeTypelabel: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
            label.setOnClickListener {
                // The position is NO_POSITION while the row is being removed or before layout
                // settles, so the tap is ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Out-of-stock sizes ignore taps only when checkStock is set.
                if (!checkStock || data[adapterPosition].hasStock()) {
                    // The previous row's index is taken before sizeSelected is overwritten, so
                    // that row can be unbolded.
                    val previousSizeSelected = data.indexOf(sizeSelected)
                    sizeSelected = data[adapterPosition]
                    onSizeSelectedListener(sizeSelected!!)

                    notifyItemChanged(previousSizeSelected)
                    notifyItemChanged(adapterPosition)
                }
            }
        }
    }
}
