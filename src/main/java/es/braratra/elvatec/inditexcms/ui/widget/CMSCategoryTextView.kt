/*
 * A compound view that inflates a title label and a tag label, then reads a category key string to
 * choose the tag text, whether the tag blinks, whether the title is bold and what colour the title
 * gets. XML attributes read during construction can turn blinking off and can turn bold on for
 * expanded categories. Callers then drive the view through setKey. The tag constants are matched
 * as substrings of the key, so the order of the branches in setKey decides which tag wins.
 */
package es.braratra.elvatec.inditexcms.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import es.braratra.elvatec.inditexcms.R
import es.braratra.elvatec.inditexcms.util.CMSCompatWrapper
import kotlinx.android.synthetic.main.cms_category_text_view.view.*

class CMSCategoryTextView : LinearLayout {

    var expanded: Boolean = false
    var useBoldWithExpanded: Boolean = false
    // When this is false, no tag blinks, even one whose branch asks for blinking.
    private var isBlinkEnabled: Boolean = true

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(context, attrs)
    }

    private fun initialize(context: Context?, attrs: AttributeSet?) {
        inflate(context, R.layout.cms_category_text_view, this)

        context?.let {
            // Attributes are read only when both context and attrs are non-null; otherwise the
            // defaults declared above stay in place.
            if (attrs != null) {
                val typedArray = it.obtainStyledAttributes(attrs, R.styleable.CMSCategoryTextView)
                isBlinkEnabled = typedArray.getBoolean(R.styleable.CMSCategoryTextView_cmsBlinkTagsCategoryItem, true)
                useBoldWithExpanded = typedArray.getBoolean(R.styleable.CMSCategoryTextView_cmsUseBoldWithExpandedCategories, false)
                typedArray.recycle()
            }
        }
    }

    // expanded is stored first because setupBold reads it. When key is null, the tag label and the
    // bold state are left unchanged and only the colour is updated.
    fun setKey(key: String?, htmlColorText: String?, expandedCategory: Boolean) {
        this.expanded = expandedCategory

        key?.run {
            when {
                // Collection markers take priority. For example, "MEN_COLLECTION_NEW" contains
                // "_COLLECTION" and "_NEW", so it shows the collection-new text without blinking.
                contains(IS_COLLECTION) && newTagList.any { contains(it) } -> {
                    setupKey(resources.getString(R.string.cms_category_collection_new_text), shouldBlink = false)
                }
                contains(IS_COLLECTION) -> {
                    setupKey(resources.getString(R.string.cms_category_collection_text), shouldBlink = false)
                }
                // A key that holds both a new marker and ISWOW skips this branch and shows the wow
                // text instead.
                newTagList.any { contains(it) } && !contains(IS_WOW) -> {
                    setupKey(resources.getString(R.string.cms_category_new_text), shouldBlink = true)
                }
                contains(IS_WOW) -> {
                    setupKey(resources.getString(R.string.cms_category_wow_text), shouldBlink = true)
                }
                else -> {
                    // A key that matches no tag hides the tag label.
                    categoryTextLabelMarkup.text = ""
                    categoryTextLabelMarkup.visibility = View.GONE
                }
            }

            setupBold(this)

        }

        setupColor(key, htmlColorText)
    }

    private fun setupKey(tagText: String, shouldBlink: Boolean) {
        categoryTextLabelMarkup.visibility = View.VISIBLE
        categoryTextLabelMarkup.text = tagText

        if (isBlinkEnabled && shouldBlink) {
            addBlinkAnimation(categoryTextLabelMarkup)
        } else {
            categoryTextLabelMarkup.clearAnimation()
        }
    }

    private fun setupColor(key: String?, htmlColorText: String?) {
        // An explicit htmlColorText wins over any colour encoded in the key. If that text can't be
        // parsed, the title falls back to the default menu colour.
        if (!TextUtils.isEmpty(htmlColorText)) {
            try {
                categoryTextLabelTitle.setTextColor(Color.parseColor(htmlColorText))
            } catch (e: Exception) {
                setDefaultTextColor()
            }
        } else {
            val color = key?.run {
                when {
                    // The colour comes from the last underscore-separated part that contains
                    // COLOR. For example, "CAT_ON_COLOR_FF0000COLOR" splits into CAT, ON, COLOR
                    // and FF0000COLOR, and the last of these gives "#FF0000".
                    contains(ON_COLOR) -> key.split("_").lastOrNull { tag -> tag.contains(COLOR) }?.run {
                        "#" + replace(COLOR, "")
                    }
                    else -> null
                }
            }

            if (color.isNullOrEmpty()) {
                setDefaultTextColor()
            } else {
                try {
                    categoryTextLabelTitle.setTextColor(Color.parseColor(color))
                } catch (e: Exception) {
                    // A key colour that doesn't parse turns the title red rather than the default
                    // colour. A lone "COLOR" part gives "#", which takes this path.
                    categoryTextLabelTitle.setTextColor(ContextCompat.getColor(context, R.color.cms_color_red))
                }
            }
        }
    }

    private fun setDefaultTextColor() {
        categoryTextLabelTitle.setTextColor(ContextCompat.getColor(context, R.color.cms_menu__category_text))
    }

    private fun setupBold(key: String) {
        // The title is bold if the key contains ISBOLD, or if the category is expanded and the
        // bold-when-expanded attribute is set.
        val isBold = key.contains(IS_BOLD) || (expanded && useBoldWithExpanded)
        setBold(isBold)
    }

    private fun setBold(isBold: Boolean) {
        val style = if (isBold) R.style.CMSCategoryListSmallTextBold else R.style.CMSCategoryListSmallText
        CMSCompatWrapper.setTextAppearance(context, style, categoryTextLabelTitle)
    }

    private fun addBlinkAnimation(tagTextView: View) {
        // Fades the tag from invisible to opaque over 1200 ms, then back, repeating until setupKey
        // clears the animation.
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = TIME_BLINK
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        tagTextView.startAnimation(animation)
    }

    fun getTextView(): TextView {
        return categoryTextLabelTitle
    }

    fun setText(text: String?) {
        categoryTextLabelTitle.text = text
    }

}

private const val IS_WOW = "ISWOW"
private const val IS_BOLD = "ISBOLD"
private const val IS_COLLECTION = "_COLLECTION"
private val newTagList = arrayOf("ISNEW", "_NEW")
private const val ON_COLOR = "ON_COLOR"
private const val COLOR = "COLOR"
private const val TIME_BLINK = 1200L
