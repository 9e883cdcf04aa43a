/*
 * A counter widget with decrease and increase labels around an amount label, holding an amount
 * within minAmount..maxAmount. The amount setter ignores out-of-range values; otherwise it updates
 * the text, the accessibility description and the buttons' enabled state and colour. The min and
 * max setters clamp the amount. Clicks go through decrease or increase, which first ask
 * onChangeAmountInterceptor and then report the new and previous values to
 * onAmountChangedListener. The labels come from the layout inflated in init, so they can only be
 * touched after that inflation.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper
import es.braratra.elvatec.util.ResourceUtil

open class LimitableNumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These lookups resolve on first use, which must come after inflate in init; the non-null
     * assertion throws if the layout lacks the id.
     */
    private val labelDecrease: TextView by lazy { findViewById<IndiTextView>(R.id.limitable_number_picker__label__decrease)!! }
    private val labelIncrease: TextView by lazy { findViewById<IndiTextView>(R.id.limitable_number_picker__label__increase)!! }
    private val labelAmount: TextView by lazy { findViewById<IndiTextView>(R.id.limitable_number_picker__label__amount)!! }

    private var enabledColor: Int = 0

    /**
     * Setting either colour repaints both buttons at once, using each button's current enabled
     * state.
     */
    var buttonColorEnabled: Int
        get() = enabledColor
        set(value) {
            this.enabledColor = value
            recolorButtons()
        }

    private var disabledColor: Int = 0

    var buttonColorDisabled: Int
        get() = this.disabledColor
        set(value) {
            this.disabledColor = value
            recolorButtons()
        }

    /**
     * A rejected value changes nothing and notifies no one; for example, with maxAmount 5,
     * assigning 7 keeps the old amount.
     */
    var amount: Int = 0
        set(value) {
            val min = minAmount
            val max = maxAmount
            if (min <= value && max >= value) {
                field = value
                labelAmount.text = value.toString()
                labelAmount.contentDescription = ResourceUtil.getString(
                    R.string.order_summary_product_count,
                    value
                )
                redrawButtons()
            }
        }


    private var min: Int = Int.MIN_VALUE
    var minAmount: Int
        get() = this.min
        set(value) {
            this.min = value
            // Raising the minimum pulls the amount up, so amount 0 with a new min of 1 becomes 1.
            // The assignment still goes through the amount setter, which rejects it if the new min
            // exceeds the current max.
            if (amount <= value) {
                amount = value
            }
            redrawButtons()
        }

    private var max: Int = Int.MAX_VALUE
    var maxAmount: Int
        get() = this.max
        set(value) {
            this.max = value
            // Lowering the maximum pulls the amount down, so amount 5 with a new max of 3 becomes
            // 3.
            if (amount >= value) {
                amount = value
            }
            redrawButtons()
        }

    var displayControls: Boolean = true
        set(value) {
            field = value
            // INVISIBLE rather than GONE keeps the buttons' layout space when they are hidden.
            setVisible(labelIncrease, value)
            setVisible(labelDecrease, value)
            labelIncrease.isClickable = value
            labelDecrease.isClickable = value
        }

    /**
     * The getter reads only the increase label's start margin; the setter writes the same gap on
     * both inner sides.
     */
    var spaceBetweenButtons: Int
        get() = getMarginParams(labelIncrease).marginStart
        set(value) {
            getMarginParams(labelDecrease).marginEnd = value
            getMarginParams(labelIncrease).marginStart = value
        }

    /**
     * The interceptor receives the current amount, the proposed amount and whether the change is
     * an increase, and the default allows every change. The listener receives the new amount, the
     * previous amount and the direction.
     */
    var onChangeAmountInterceptor: (Int, Int, Boolean) -> Boolean = { _, _, _ -> true }
    var onAmountChangedListener: (Int, Int, Boolean) -> Unit = { _, _, _ -> }

    init {
        // Colours are written to the backing fields directly, because the public setters would
        // recolour the labels before they are inflated.
        enabledColor = ContextCompat.getColor(context, R.color.limitable_number_picker_button_enabled)
        disabledColor = ContextCompat.getColor(context, R.color.limitable_number_picker_button_disabled)

        inflate(context, R.layout.limitable_number_picker, this)
        labelDecrease.setOnClickListener { decrease() }
        labelIncrease.setOnClickListener { increase() }

        // Empty listener that makes the whole view clickable
        setOnClickListener { }

        // The amount is read while min and max still hold their extreme defaults, so any value is
        // accepted, and max and min then clamp it. For example, amount 8, max 5 and min 1 give 8,
        // then 5, and 5 is kept.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.LimitableNumberPicker)

            // getDrawable returns null when the attribute is absent, which clears any background.
            background = typedArray.getDrawable(R.styleable.LimitableNumberPicker_android_background)
            amount = typedArray.getInt(R.styleable.LimitableNumberPicker_amount, amount)
            maxAmount = typedArray.getInt(R.styleable.LimitableNumberPicker_max_amount, maxAmount)
            minAmount = typedArray.getInt(R.styleable.LimitableNumberPicker_min_amount, minAmount)
            buttonColorEnabled = typedArray.getColor(
                R.styleable.LimitableNumberPicker_button_color_enabled,
                buttonColorEnabled
            )
            buttonColorDisabled = typedArray.getColor(
                R.styleable.LimitableNumberPicker_button_color_disabled,
                buttonColorDisabled
            )
            // Without the attribute, the gap is set to 0.
            spaceBetweenButtons = typedArray.getDimensionPixelSize(
                R.styleable.LimitableNumberPicker_space_between_buttons,
                0
            )

            val textAppearance = typedArray.getResourceId(
                R.styleable.LimitableNumberPicker_android_textAppearance,
                R.style.LimitableNumberPicker
            )
            val fontFamily = typedArray.getString(R.styleable.LimitableNumberPicker_android_fontFamily)

            typedArray.recycle()

            // The style is applied first so that an explicit fontFamily attribute overrides the
            // font from the style.
            setTextAppearance(textAppearance)
            setFontByName(fontFamily)
        }


        AccessibilityHelper.simulateElementAsButtonForAccessibility(
            labelDecrease,
            ResourceUtil.getString(R.string.remove_one_item)
        )
        AccessibilityHelper.simulateElementAsButtonForAccessibility(
            labelIncrease,
            ResourceUtil.getString(R.string.add_one_more)
        )
    }

    private fun setTextAppearance(styleId: Int) {
        // TextView.setTextAppearance(int) needs API 23; on older versions only the style's font is
        // applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            labelDecrease.setTextAppearance(styleId)
            labelIncrease.setTextAppearance(styleId)
            labelAmount.setTextAppearance(styleId)
        }

        setFont(styleId)
    }

    @Suppress("DEPRECATION")
    private fun setFont(styleId: Int) {
        // The fontFamily is read from the style resource through this widget's own styleable.
        val typedArray = context.obtainStyledAttributes(
            styleId,
            R.styleable.LimitableNumberPicker
        )
        val fontFamily = typedArray.getString(R.styleable.LimitableNumberPicker_android_fontFamily)
        typedArray.recycle()

        setFontByName(fontFamily)
    }

    private fun setFontByName(fontFamily: String?) {
        // A null font family leaves every typeface unchanged.
        fontFamily?.let {
            val typeface = FontUtils.getTypeface(it, context)

            labelDecrease.typeface = typeface
            labelIncrease.typeface = typeface
            labelAmount.typeface = typeface
        }
    }

    protected open fun decrease() {
        // The interceptor is consulted before the range check, so it can be asked about a value
        // below the minimum. The listener fires only on a real change: with amount 1 and min 1,
        // the call is (1, 0, false) and nothing changes.
        if (onChangeAmountInterceptor(amount, amount - 1, false)) {
            val previousAmount = amount
            if (amount > minAmount) {
                amount--
                onAmountChangedListener(amount, previousAmount, false)
            }
        }
    }

    protected open fun increase() {
        // Mirrors decrease, with the upper bound and true as the direction.
        if (onChangeAmountInterceptor(amount, amount + 1, true)) {
            val previousAmount = amount
            if (amount < maxAmount) {
                amount++
                onAmountChangedListener(amount, previousAmount, true)
            }
        }
    }

    /**
     * Defines if a amount change should be accepted or declined
     */
    @Suppress("unused")
    interface OnChangeAmountInterceptor {
        /**
         * @param wasIncreasement True if called by increase(), False if called by decrease()
         * @return True to allow the amount to change, false to prevent the change
         */
        fun onInterceptChange(currentAmount: Int, amountAfterChange: Int, wasIncreasement: Boolean): Boolean
    }

    /**
     * Called whenever the amount was changed
     */
    @Suppress("unused")
    interface OnAmountChangedListener {
        fun onAmountChanged(newAmount: Int, previousAmount: Int, wasIncreasement: Boolean)
    }

    /**
     * Adapts the Java-style interface into the lambda property and replaces any earlier
     * interceptor.
     */
    @Suppress("unused")
    fun setOnChangeAmountInterceptor(listener: OnChangeAmountInterceptor) {
        onChangeAmountInterceptor = { currentAmount, amountAfterChange, wasIncreasement ->
            listener.onInterceptChange(currentAmount, amountAfterChange, wasIncreasement)
        }
    }

    @Suppress("unused")
    fun setOnAmountChangedListener(listener: OnAmountChangedListener) {
        onAmountChangedListener = { newAmount, previousAmount, wasIncreasement ->
            listener.onAmountChanged(newAmount, previousAmount, wasIncreasement)
        }
    }

    /**
     * setEnabledState must run before recolorButtons, because the colours follow isEnabled.
     */
    private fun redrawButtons() {
        setEnabledState()
        recolorButtons()
    }

    private fun setEnabledState() {
        labelDecrease.isEnabled = amount > minAmount
        labelIncrease.isEnabled = amount < maxAmount
    }

    private fun recolorButtons() {
        setColorDependingOnEnabledState(labelDecrease)
        setColorDependingOnEnabledState(labelIncrease)
    }

    private fun getVisible(view: View): Boolean {
        return view.visibility == View.VISIBLE
    }

    private fun setVisible(view: View, value: Boolean) {
        view.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

    private fun setColorDependingOnEnabledState(textView: TextView) {
        textView.setTextColor(if (textView.isEnabled) buttonColorEnabled else buttonColorDisabled)
    }

    private fun getMarginParams(view: View): MarginLayoutParams {
        // A ClassCastException is thrown if the label's layout params are not margin params.
        return view.layoutParams as MarginLayoutParams
    }
}
