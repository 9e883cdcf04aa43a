/*
 * Turns a spot value into a list of gift card templates and shows them as selectable rows.
 * onValueReceived parses the value and hands it to initView, which reports the first template
 * through currentTemplateSelectedCallback, inflates the layout and installs an adapter. The
 * adapter keeps the highlighted position and forwards each tap to the same callback, so the
 * callback should be set before a value arrives.
 */
package es.braratra.elvatec.util.mspots

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.GiftCardTemplateBO
import es.braratra.elvatec.data.dto.GiftCardTemplateDTO
import es.braratra.elvatec.data.dto.GiftCardTemplateListDTO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.ResourceUtil

import elvatec.sdos.es.imageloader.extensions.loadImage

class MSpotGiftCardTemplateListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : BaseMspotView(context, attrs, defStyleAttr, defStyleRes) {

    @BindView(R.id.spot_gift_template__recyclerview)
    lateinit var recyclerView: RecyclerView

    /**
     * Receives the preselected first template and each template tapped later; while null, these
     * selections are dropped.
     */
    var currentTemplateSelectedCallback: ((GiftCardTemplateBO) -> Unit)? = null

    override fun onValueReceived(key: String?, value: String?) {
        // A null parse result makes initView do nothing, so the view stays empty.
        val spot = mSpotsManager.parseValue(value, GiftCardTemplateListDTO::class.java)

        initView(spot)
    }

    // The layout is only inflated when the spot has at least one template; the first one is preselected
    private fun initView(spot: GiftCardTemplateListDTO?) {
        spot?.let {
            // A missing template list ends here, before anything is inflated.
            val dtoList: List<GiftCardTemplateDTO?> = it.giftCardTemplateList ?: return
            // A null DTO still yields a BO, with every field null.
            val boList: List<GiftCardTemplateBO> = dtoList.map {
                GiftCardTemplateBO(it?.templateId, it?.pathHeader, it?.pathMiniature, it?.imageEmailUrl)
            }.takeIf { body -> body.isNotEmpty() } ?: return

            // Runs before inflation, so the listener learns the preselected template even before
            // any row is drawn.
            currentTemplateSelectedCallback?.invoke(boList.first())

            val inflate: View = View.inflate(context, R.layout.spots_gift_card_templates, this)
            // Binding after inflation fills the lateinit recyclerView; touching it earlier would
            // throw.
            ButterKnife.bind(inflate)

            recyclerView.adapter = GiftCardTemplateAdapter(boList) {
                currentTemplateSelectedCallback?.invoke(it)
            }
        }
    }

    class GiftCardTemplateAdapter(val templatesList: List<GiftCardTemplateBO>, val onTemplateSelected: (GiftCardTemplateBO) -> Unit) :
        RecyclerView.Adapter<GiftCardTemplateAdapter.GiftCardTemplateViewHolder>() {

        /**
         * Starts at 0 to match the first template reported in initView, so row 0 is drawn
         * highlighted.
         */
        var currentSelectedPosition = 0
        /**
         * Remembers which row to unhighlight on the next tap.
         */
        var lastSelectedPosition = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardTemplateViewHolder {
            val layoutRowTemplate = LayoutInflater.from(parent.context).inflate(R.layout.row_giftcard_template, parent, false)
            return GiftCardTemplateViewHolder(layoutRowTemplate)
        }

        override fun getItemCount(): Int {
            return templatesList.size
        }

        override fun onBindViewHolder(holder: GiftCardTemplateViewHolder, position: Int) {
            val giftCard = templatesList[position]
            // Example: a pathMiniature of a.png loads staticUrl followed by /IOS/a.png; a null
            // pathMiniature is appended as the text null.
            holder.image.loadImage(DIManager.getAppComponent().sessionData.store.staticUrl + "/IOS/" + giftCard.pathMiniature)
            if (position == currentSelectedPosition) {
                holder.rootView.background = ResourceUtil.getDrawable(R.drawable.shape_rounded_squared_silver_4_radius)
            } else {
                // Clearing is needed because a recycled holder may still carry the highlight from
                // another position.
                holder.rootView.background = null
            }
        }

        /**
         * Inner, so the click handler can read and update the adapter's selection fields and call
         * notifyItemChanged.
         */
        inner class GiftCardTemplateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            @BindView(R.id.row_giftcard_template__image)
            lateinit var image: ImageView

            @BindView(R.id.row_giftcard_template__root)
            lateinit var rootView: View

            init {
                ButterKnife.bind(this, itemView)
                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Example: with row 0 selected, tapping row 2 rebinds rows 2 and 0, so
                        // only row 2 keeps the highlight, and lastSelectedPosition then becomes 2.
                        currentSelectedPosition = adapterPosition
                        notifyItemChanged(currentSelectedPosition)
                        if (lastSelectedPosition != RecyclerView.NO_POSITION) notifyItemChanged(lastSelectedPosition)
                        onTemplateSelected.invoke(templatesList[adapterPosition])
                        lastSelectedPosition = currentSelectedPosition
                    }
                })
            }
        }
    }
}
