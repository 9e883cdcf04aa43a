/*
 * Pages advanced spots through a RecyclerView, optionally as an endless loop. The adapter copies
 * the given list into its own data, which updateData later replaces. In infinite mode it reports
 * Integer.MAX_VALUE items and maps each adapter position back into data with a modulo, both when
 * binding and when handling clicks. Each holder styles its text view from the spot's colours,
 * padding and text size, and passes a tapped spot's link to the listener.
 */
package es.braratra.elvatec.util.mspots.advanced_spot

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.android.project.common.android.util.getSafetyColor
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AdvanceSpotBO
import es.braratra.elvatec.util.ScreenUtils

class MSpotPagerAdapter(private val spots: List<AdvanceSpotBO>,
                        private val isInfinite: Boolean = false,
                        private var spotListener: SpotListener? = null) : RecyclerView.Adapter<MSpotPagerAdapter.MSpotViewHolder>() {
    /**
     * This is a separate copy: updateData changes data, but getSpots still returns the list given
     * to the constructor.
     */
    private val data = mutableListOf<AdvanceSpotBO>()

    init {
        data.addAll(spots)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MSpotViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.row_spot_pager, parent, false)
        return MSpotViewHolder(view)
    }

    override fun onBindViewHolder(holder: MSpotViewHolder, position: Int) {
        val safetyPosition = getSafetyPosition(position)
        holder.bind(data[safetyPosition])
    }

    override fun getItemCount(): Int {
        // Infinite mode with empty data falls back to data.size, which is 0, so no items are
        // bound.
        return if (data.isNotEmpty() && isInfinite) Integer.MAX_VALUE else data.size
    }

    fun setSpotListener(spotListener: SpotListener) {
        this.spotListener = spotListener
    }

    fun updateData(spot: List<AdvanceSpotBO>) {
        data.clear()
        data.addAll(spot)
        notifyDataSetChanged()
    }

    fun getSpots() = spots

    /**
     * Get the position for internal data for mspots
     * It is used to have a infinite carrousel
     * @param [position] to use
     * @return a position to use to obtain the proper information from mspots
     */
    private fun getSafetyPosition(position: Int): Int {
        // With 3 spots, position 7 gives 7 % 3 = 1, the second spot. The emptiness check keeps the
        // modulo from dividing by zero.
        return if (data.isNotEmpty() && isInfinite) position % data.size else position
    }

    inner class MSpotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.row_spot__label__spot_text)
        lateinit var spotTextView: TextView

        init {
            ButterKnife.bind(this, itemView)
            spotTextView.isSelected = true
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Taps are ignored while the holder has no adapter position.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        // Uses the same mapping as binding, so the click resolves to the spot that
                        // is displayed.
                        val position = getSafetyPosition(adapterPosition)
                        val link = data[position].link
                        // Nothing happens when the spot has no link or no listener is set.
                        if (link != null) spotListener?.onLinkClicked(link)
                    }
                }

            })
        }

        fun bind(spot: AdvanceSpotBO) {
            setUpBackgroundColor(spot)
            setUpPadding(spot)
            setUpText(spot)
        }

        private fun setUpPadding(spot: AdvanceSpotBO) {
            val padding = spot.padding
            if (padding != null) {
                // Each padding side is converted from dp to pixels.
                val left = ScreenUtils.dpToPx(padding.left)
                val top = ScreenUtils.dpToPx(padding.top)
                val right = ScreenUtils.dpToPx(padding.right)
                val bottom = ScreenUtils.dpToPx(padding.bottom)

                spotTextView.setPadding(left, top, right, bottom)
            }
        }

        private fun setUpText(spot: AdvanceSpotBO) {
            spotTextView.text = spot.text
            spotTextView.textSize = getTextSize(spot)
            val safetyColor = getSafetyColor(spot.textColor)
            spotTextView.setTextColor(safetyColor)
        }

        private fun setUpBackgroundColor(spot: AdvanceSpotBO) {
            val safetyColor = getSafetyColor(spot.backgroundColor)
            itemView.setBackgroundColor(safetyColor)
        }

        private fun getTextSize(spot: AdvanceSpotBO): Float {
            // A size of zero or below falls back to 12. The plain TextView setter treats the value
            // as sp.
            return if (spot.textSize > 0) spot.textSize.toFloat() else 12f
        }

    }

}
