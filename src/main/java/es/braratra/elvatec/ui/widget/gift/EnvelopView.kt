/*
 * A custom view that inflates its own layout into itself when it is built, then fills a name
 * label, a cost label and an image from the EnvelopOptionVO passed to setEnvelopData.
 */
package es.braratra.elvatec.ui.widget.gift

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.vo.EnvelopOptionVO

import elvatec.sdos.es.imageloader.extensions.loadImage

class EnvelopView @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The child views are looked up lazily, on first use. The !! throws if the inflated layout
     * lacks this id.
     */
    private val envelopImageView: ImageView by lazy {
        findViewById<ImageView>(R.id.envelop_view__image__envelop)!!
    }
    private val envelopNameLabel: IndiTextView by lazy {
        findViewById<IndiTextView>(R.id.envelop_view__label__name)!!
    }
    private val envelopCostLabel: IndiTextView by lazy {
        findViewById<IndiTextView>(R.id.envelop_view__label__cost)!!
    }

    init {
        // This must run before any lazy view property is read, or findViewById finds nothing.
        inflate(context, R.layout.layout_envelop_view, this)
    }

    fun setEnvelopData(envelopViewData: EnvelopOptionVO) {
        envelopNameLabel.text = envelopViewData.name
        envelopCostLabel.text = envelopViewData.cost

        envelopImageView.loadImage(envelopViewData.uriImage)
    }

}
