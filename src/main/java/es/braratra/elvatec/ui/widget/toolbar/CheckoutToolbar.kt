/*
 * Lays out a checkout header that marks the current checkout step and offers back and help
 * buttons. The init block inflates the layout and binds the views with ButterKnife, then reads the
 * XML attributes, then calls setup. This order matters because setup uses the bound views and the
 * current step taken from XML. setup tints the label for the current step and moves the indicator
 * under it. Clicks go to the host activity (back) or to the app's navigation manager (help).
 */
package es.braratra.elvatec.ui.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import es.braratra.elvatec.inditexextensions.view.activity
import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.setTextColorResource
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.canUse

class CheckoutToolbar @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The attribute value is compared with these names as text, so the XML value must match a name
     * exactly, including case.
     */
    private enum class STEP {
        SHIPPING, PAYMENT, SUMMARY
    }

    @BindView(R.id.widget_checkout_toolbar_tabs__img__help)
    lateinit var helpView: View

    @BindView(R.id.widget_checkout_toolbar_tabs__label__shipping)
    lateinit var shippingLabel: TextView

    @BindView(R.id.widget_checkout_toolbar_tabs__label__payment)
    lateinit var paymentLabel: TextView

    @BindView(R.id.widget_checkout_toolbar_tabs__label__summary)
    lateinit var summaryLabel: TextView

    @BindView(R.id.widget_checkout_toolbar_tabs__view__current_step_indicator)
    lateinit var currentStepIndicator: View

    /**
     * Holds a STEP name. If no attribute is given it stays at SHIPPING.
     */
    private var currentStep: String = STEP.SHIPPING.name
    private var hasHelpButton: Boolean = true


    init {
        View.inflate(context, R.layout.widget__checkout_toolbar, this)
        // Binding must come after inflate, because the annotated ids exist only in the inflated
        // layout.
        ButterKnife.bind(this)
        attrs?.let {
            loadAttributes(it)
        }
        // Runs after loadAttributes, so the highlight uses the XML step rather than the default.
        setup()
    }

    private fun loadAttributes(attrs: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CheckoutToolbar)
        // getString gives null when the attribute is absent, and the code then falls back to
        // SHIPPING.
        currentStep = attributes.getString(R.styleable.CheckoutToolbar_current_cronology_step)
                ?: STEP.SHIPPING.name
        hasHelpButton = attributes.getBoolean(R.styleable.CheckoutToolbar_has_help_button, true)
        // The TypedArray is recycled once both values have been read.
        attributes.recycle()
    }

    @OnClick(R.id.widget_checkout_toolbar_tabs__img__back)
    fun onBackClick() {
        val baseActivity = this.activity
        // onBackPressed is called only when an activity is found and canUse returns true.
        // Otherwise the click does nothing.
        baseActivity?.takeIf { it.canUse() }?.onBackPressed()
    }

    @OnClick(R.id.widget_checkout_toolbar_tabs__img__help)
    fun onHelpClick() {
        val baseActivity = this.activity
        // With no activity found, the help click is ignored.
        if (baseActivity != null) {
            DIManager.getAppComponent().navigationManager.goToClickToCall(baseActivity)
        }
    }

    private fun setup() {
        // An unknown step gives null. No label is highlighted and the indicator keeps its
        // constraints from the layout.
        val label = when {
            currentStep == STEP.SHIPPING.name -> shippingLabel
            currentStep == STEP.PAYMENT.name -> paymentLabel
            currentStep == STEP.SUMMARY.name -> summaryLabel
            else -> null
        }
        label?.apply {
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
            setTextColorResource(R.color.text)
            // Inside label.apply, `id` is the label's id. Tying the indicator's start and end to
            // the label's start and end places it under that label.
            ConstraintSet().apply {
                clone(this@CheckoutToolbar)
                connect(currentStepIndicator.id, ConstraintSet.START, id, ConstraintSet.START, 0)
                connect(currentStepIndicator.id, ConstraintSet.END, id, ConstraintSet.END, 0)
                applyTo(this@CheckoutToolbar)
            }
        }
        // The help icon shows when either StoreUtils check returns true and is hidden (GONE)
        // otherwise.
        helpView.visibility = if(StoreUtils.isCallSupportEnabled() || StoreUtils.isCallMeEnabled()) View.VISIBLE else View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? Toolbar)?.setPadding(0, 0, 0, 0)
    }

}
