/*
 * Shows a price as separate labels for the start currency, integer part, decimal part and end
 * currency, so each part can have its own size. XML attributes read once in init set gravity, text
 * sizes, one colour for all four labels and an optional shadow. setPrice formats the value,
 * decides whether the currency goes before or after the number, and splits the number at the
 * locale decimal separator. setUpTextSize, setColor and deleteCurrencyPadding restyle the view
 * after construction, and a range flag turns the end label into a dash.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.LocaleBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.FormatManager
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import java.text.DecimalFormatSymbols

class PriceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.price_view__label__decimal)
    lateinit var decimalLabel: TextView

    @BindView(R.id.price_view__label__integer)
    lateinit var integerLabel: TextView

    @BindView(R.id.price_view__label__end_currency)
    lateinit var endCurrencyLabel: TextView

    @BindView(R.id.price_view__label__start_currency)
    lateinit var startCurrencyLabel: TextView

    init {
        // The labels exist only after inflating into this view, so binding must come after the
        // inflate.
        View.inflate(context, R.layout.view_price, this)
        ButterKnife.bind(this)

        // Attributes are applied only when XML attributes were passed, and never in the layout
        // editor preview; otherwise the layout's own styling stays.
        if (attrs != null && !isInEditMode) {
            loadXmlCustomAttributes(attrs)
        }
        // Forced left to right so the start label stays on the left and the end label on the right
        // even under a right-to-left locale.
        layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    private fun loadXmlCustomAttributes(attrs: AttributeSet) {
        // Indices are positions in the PriceView styleable array; each size defaults to the sp14
        // dimension, the colour to black, the position to bottom and the shadow to off.
        context.obtainStyledAttributes(attrs, R.styleable.PriceView).run {
            val currencySize = getDimension(0, ResourceUtil.getDimension(R.dimen.sp14))
            val decimalSize = getDimension(2, ResourceUtil.getDimension(R.dimen.sp14))
            val integerSize = getDimension(3, ResourceUtil.getDimension(R.dimen.sp14))
            val colorText = getColor(4, ResourceUtil.getColor(R.color.black))
            val position = getInt(1, POSITION_BOTTOM)
            val showShadow = getBoolean(5, false)
            // Every value is read before recycle, since the typed array must not be used
            // afterwards; the setters below use only the local copies.
            recycle()
            setUpPosition(position)
            setUpTextSize(integerSize, decimalSize, currencySize)
            setUpTextColor(colorText)
            setUpShadow(showShadow)
        }
    }

    private fun setUpShadow(showShadow: Boolean) {
        if (showShadow) {
            startCurrencyLabel.setShadowLayer(SHADOW_RADIUS, 0F, SHADOW_DY, ResourceUtil.getColor(R.color.black_40_opacity))
            integerLabel.setShadowLayer(SHADOW_RADIUS, 0F, SHADOW_DY, ResourceUtil.getColor(R.color.black_40_opacity))
            decimalLabel.setShadowLayer(SHADOW_RADIUS, 0F, SHADOW_DY, ResourceUtil.getColor(R.color.black_40_opacity))
            endCurrencyLabel.setShadowLayer(SHADOW_RADIUS, 0F, SHADOW_DY, ResourceUtil.getColor(R.color.black_40_opacity))
        }
    }

    /**
     * Sizes are in pixels, matching what getDimension returns, so callers holding sp or dp values
     * must convert them first.
     */
    fun setUpTextSize(integerSize: Float, decimalSize: Float, currencySize: Float) {
        integerLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, integerSize)
        decimalLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, decimalSize)

        startCurrencyLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, currencySize)
        endCurrencyLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, currencySize)
    }

    private fun setUpTextColor(color: Int) {
        endCurrencyLabel.setTextColor(color)
        startCurrencyLabel.setTextColor(color)
        integerLabel.setTextColor(color)
        decimalLabel.setTextColor(color)
    }

    private fun setUpPosition(position: Int) {
        // Any value other than bottom, including top, gives FILL gravity.
        val finalGravity = if (position == POSITION_BOTTOM) Gravity.BOTTOM else Gravity.FILL
        gravity = finalGravity
    }

    fun setPrice(price: Float?, isRange: Boolean = false) {
        val formatManager = DIManager.getAppComponent().formatManager
        val storeLocale = StoreUtils.getStore()?.locale
        // With a null price or no store locale the labels keep their previous content, but the
        // range handling below still runs.
        if (price != null && storeLocale != null) {
            val priceFormatted = formatManager.getFormattedPrice(price)
            contentDescription = priceFormatted
            val currencySymbol = getCurrencySymbol(storeLocale, priceFormatted)
            // Example: if the formatted price is "€12,50" and the symbol is "€", the currency
            // label before the number is shown; otherwise the one after it is.
            val startCurrencyVisible = priceFormatted.startsWith(currencySymbol)
            val decimalSymbol = FormatManager.replaceArabicNumbers(DecimalFormatSymbols.getInstance().decimalSeparator.toString())
            // String.format and DecimalFormatSymbols both use the default locale, and both strings
            // go through the same conversion, so the separator matches. Example: 12.5 in a comma
            // locale gives "12,50", split into "12" and "50" and shown as "12" and ",50".
            val priceFormattedWithoutCurrency = FormatManager.replaceArabicNumbers(String.format("%.2f", price))
            val priceSplitted = priceFormattedWithoutCurrency.split(decimalSymbol)

            startCurrencyLabel.setVisible(startCurrencyVisible)
            endCurrencyLabel.setVisible(!startCurrencyVisible)
            // A leading currency always forces bottom gravity, overriding the XML position.
            if (startCurrencyVisible) {
                setUpPosition(POSITION_BOTTOM)
            }
            endCurrencyLabel.text = currencySymbol
            startCurrencyLabel.text = currencySymbol
            // Any split that does not give exactly two parts hides the whole view rather than
            // showing a partial price.
            if (priceSplitted.size == 2) {
                integerLabel.text = priceSplitted[0]
                decimalLabel.text = "$decimalSymbol${priceSplitted[1]}"
                setVisible(true)
            } else {
                setVisible(false)
            }
        }
        // Runs after the price so it overrides the currency placement: the end label becomes a
        // dash and the start currency is hidden.
        if (isRange) {
            endCurrencyLabel.text = "-"
            endCurrencyLabel.visibility = View.VISIBLE
            startCurrencyLabel.visibility = View.GONE
        }
    }

    fun setColor(color: Int) {
        setUpTextColor(color)
    }

    fun deleteCurrencyPadding() {
        startCurrencyLabel.setPadding(0, 0, 0, 0)
        endCurrencyLabel.setPadding(0, 0, 0, 0)
    }

    // Uses whichever of symbol or currency code appears in the formatted price, defaulting to the symbol
    private fun getCurrencySymbol(storeLocale: LocaleBO, priceFormatted: String): String =
            if (priceFormatted.contains(storeLocale.currencySymbol)) {
                storeLocale.currencySymbol
            } else {
                // Example: for "12,50 EUR" with symbol "€" and code "EUR", the code is returned.
                if (priceFormatted.contains(storeLocale.currencyCode)) {
                    storeLocale.currencyCode
                } else {
                    storeLocale.currencySymbol
                }
            }

    companion object {
        private const val POSITION_TOP = 0
        private const val POSITION_BOTTOM = 1
        /**
         * Passed directly to setShadowLayer, so these are pixel values that are not scaled by
         * density.
         */
        private const val SHADOW_RADIUS = 4f
        private const val SHADOW_DY = 3f
    }
}
