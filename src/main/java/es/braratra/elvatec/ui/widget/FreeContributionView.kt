/*
 * Seek bar for choosing a free contribution amount, with labels for the selected and the maximum
 * amount. The host sets max and step and then calls setupSeekbar. Each seek bar move scales the
 * raw value by FACTOR, shows it formatted, stores it in quantitySelected and passes it to
 * priceSelectedListener.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar

import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.util.FormatManager

/**
 * @see R.layout.view_free_contriburion
 */
class FreeContributionView @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OnSeekbarChangeListener {

    /**
     * These lazy lookups run on first access, which comes after initLayout has inflated the
     * layout; if they were touched earlier, findViewById would return null and the !! would throw.
     */
    private val selectedQuantityLabel by lazy { findViewById<IndiTextView>(R.id.free_contribution__label__selected_quantity)!! }
    private val maxQuantityLabel by lazy { findViewById<IndiTextView>(R.id.free_contribution__label__max_quantity)!! }
    private val seekBar by lazy { findViewById<CrystalSeekbar>(R.id.free_contribution__seekbar__quantity)!! }
    var max: Int = 0
    var step: Int = 0
    var quantitySelected: Int? = 0
    var priceSelectedListener: ((Int) -> Unit)? = null

    init {
        initLayout()
        initViews()
    }

    private fun initLayout(){
        View.inflate(context, R.layout.view_free_contriburion, this)
    }

    private fun initViews() {
        seekBar.setOnSeekbarChangeListener(this)
        selectedQuantityLabel.text = FormatManager.getInstance().getFormattedPrice(seekBar.position)
    }

    override fun valueChanged(value: Number?) {
        // Example: a seek bar value of 12.7 truncates to 12 and becomes 1200 before formatting; a
        // null value gives null for both the label and quantitySelected.
        selectedQuantityLabel.text = FormatManager.getInstance().getFormattedPrice(value?.let { (it.toInt() * FACTOR) })
        quantitySelected = value?.let {(it.toInt() * FACTOR)}
        // The listener is skipped when the value was null, so it only ever receives scaled
        // integers.
        quantitySelected?.let { priceSelectedListener?.invoke(it) }
    }

    /**
     * Reads max and step at call time, so both must be assigned first, and later changes have no
     * effect until this is called again.
     */
    fun setupSeekbar() {
        seekBar.setMaxValue(FormatManager.getInstance().getFloatPrice(max))
        seekBar.setSteps(FormatManager.getInstance().getFloatPrice(step))
        maxQuantityLabel.text = FormatManager.getInstance().getFormattedPrice(max)
    }


    companion object {
        private const val FACTOR = 100
    }

}
