/*
 * A white, clickable card widget that inflates its own layout and exposes the title, subtitle,
 * price, icon and a custom-content slot as properties backed by child views looked up lazily. The
 * init block inflates first, then applies XML attributes through the property setters, so every
 * lazy lookup resolves against the inflated tree. All addView overloads send the inflated root
 * ConstraintLayout to the frame itself and any other child into the custom content container.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.util.doIfMinOreo

class SummaryDetailView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    var title: CharSequence?
        get() = labelHeader.text
        set(value) { labelHeader.text = value }

    var subtitle: CharSequence?
        get() = labelSubheader.text
        set(value) { labelSubheader.text = value }

    var price: CharSequence?
        get() = labelPrice.text
        set(value) { labelPrice.text = value }

    /**
     * Hiding the price makes it INVISIBLE, so it keeps its space, while the subtitle and custom
     * content below become GONE and collapse.
     */
    var priceVisible: Boolean
        get() = labelPrice.getVisible()
        set(value) { labelPrice.setVisible(value) }

    var subtitleVisible: Boolean
        get() = !labelSubheader.getGone()
        set(value) { labelSubheader.setGone(!value) }

    var customContentVisible: Boolean
        get() = !containerCustomContent.getGone()
        set(value) { containerCustomContent.setGone(!value) }

    override fun addView(child: View) {
        // super.addView returns Unit, so the elvis branch runs only when ifIsRootLayout yields
        // null because the child is not the root layout.
        ifIsRootLayout(child) { super.addView(it) }
                ?: runWithInnerLayout { layout -> layout.addView(child) }
    }

    override fun addView(child: View, index: Int) {
        ifIsRootLayout(child) { super.addView(it, index) }
                ?: runWithInnerLayout { layout -> layout.addView(child, index) }
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        ifIsRootLayout(child) { super.addView(it, params) }
                ?: runWithInnerLayout { layout -> layout.addView(child, params) }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        ifIsRootLayout(child) { super.addView(it, index, params) }
                ?: runWithInnerLayout { layout -> layout.addView(child, index, params) }
    }

    override fun addView(child: View, width: Int, height: Int) {
        ifIsRootLayout(child) { super.addView(it, width, height) }
                ?: runWithInnerLayout { layout -> layout.addView(child, width, height) }
    }

    fun setPriceTextColour(@ColorRes colorId: Int) =
            labelPrice.setTextColor(ContextCompat.getColor(context, colorId))

    fun setIconRes(@DrawableRes iconRes: Int) =
            setIcon(ContextCompat.getDrawable(context, iconRes))

    fun setIcon(drawable: Drawable?)  {
        imgIcon.setImageDrawable(drawable)
    }

    val imgIcon: ImageView by lazy {
        // The !! throws if this is read before inflation has added the root layout, or if the
        // layout lacks the id.
        findViewById<ImageView>(R.id.summary_detail__img__icon)!!
    }

    private val labelHeader: TextView by lazy {
        findViewById<IndiTextView>(R.id.summary_detail__label__title)!!
    }

    private val labelSubheader: TextView by lazy {
        findViewById<IndiTextView>(R.id.summary_detail__label__subtitle)!!
    }

    private val labelPrice: TextView by lazy {
        findViewById<IndiTextView>(R.id.summary_detail__label__price)!!
    }

    private val containerCustomContent: ViewGroup by lazy {
        // A non-root child added before inflation would trigger this lookup too early and fail, so
        // inflation must come first in init.
        findViewById<FrameLayout>(R.id.summary_detail__container__custom_content)!!
    }

    init {
        // Inflating with this as parent calls addView with the root ConstraintLayout, which
        // ifIsRootLayout attaches directly to the frame.
        inflate(context, R.layout.summary_detail_view_layout, this)
        setRootAttributes()
        attrs?.let { loadXmlCustomAttributes(it) }
    }

    private fun setRootAttributes() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        isClickable = true
        // The integer focusable setter exists only from API 26, so older versions keep just the
        // clickable flag.
        doIfMinOreo {
            focusable = View.FOCUSABLE
        }
    }

    private fun loadXmlCustomAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.SummaryDetailView).also {
            title = it.getText(5)
            subtitle = it.getText(3)
            price = it.getText(0)
            setIcon(it.getDrawable(2))
            // Both visibility flags default to true when the attribute is absent, so a view with
            // no such XML attribute shows the price and subtitle.
            priceVisible = it.getBoolean(1, true)
            subtitleVisible = it.getBoolean(4, true)
            // Recycling after all reads returns the TypedArray to the pool; no value may be read
            // from it afterwards.
            it.recycle()
        }
    }

    // Only the inflated root layout is added to this view itself; any other child goes into the custom content container.
    private fun ifIsRootLayout(view: View, body: (View) -> Unit): Unit? =
            (view as? ConstraintLayout)
                    ?.takeIf { view.id == R.id.summary_detail__container__root }
                    ?.run(body)

    private fun <T> runWithInnerLayout(body: (ViewGroup) -> T): T =
            containerCustomContent.run(body)

    /**
     * A null receiver yields false rather than throwing.
     */
    private fun View?.getVisible(): Boolean = this?.visibility == View.VISIBLE

    private fun View?.setVisible(value: Boolean) {
        // true maps to VISIBLE and false to INVISIBLE; a null view is left untouched.
        this?.visibility = value.takeIf { it }?.let { View.VISIBLE } ?: View.INVISIBLE
    }

    private fun View?.getGone(): Boolean = this?.visibility == View.GONE

    private fun View?.setGone(value: Boolean) {
        // true maps to GONE and false to VISIBLE, which is why callers pass the negated visibility
        // flag.
        this?.visibility = value.takeIf { it }?.let { View.GONE } ?: View.VISIBLE
    }

}
