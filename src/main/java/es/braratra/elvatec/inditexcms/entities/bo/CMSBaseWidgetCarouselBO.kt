/*
 * Holds shared carousel settings for widgets that lay out children in rows and columns, all set
 * after construction. Spacing and initial offset return an explicitly set value first, otherwise
 * fall back to the inherited styles, and give null when neither exists. ScrollMode and PagerStyle
 * map raw CMS strings to enums, and any null or unmatched string gives the first constant.
 */
package es.braratra.elvatec.inditexcms.entities.bo

abstract class CMSBaseWidgetCarouselBO(type: String, id: String, name: String) : CMSWidgetBO(type, id, name) {
    var numberOfColumns = 0.0
    var numberOfRows = 0
    var allowSlider = false
    var displayComponentArrows = false
    var displayComponentPager = false
    var viewAllCategoryId: String? = null
    var scrollMode: ScrollMode = ScrollMode.FREE
    var pagerStyle: PagerStyle = PagerStyle.DOT
    private var internalSpaceBetweenElements: String? = null
    private var internalInitialOffset: String? = null

    fun setInternalSpaceBetweenElements(value: String?) {
        internalSpaceBetweenElements = value
    }

    /**
     * Passing null to the setter brings back the styles fallback.
     */
    fun getInternalSpaceBetweenElements(): String? = when {
        internalSpaceBetweenElements != null -> internalSpaceBetweenElements
        styles != null -> styles?.spaceBetweenProducts
        else -> null
    }

    fun setInternalInitialOffset(value: String?) {
        internalInitialOffset = value
    }

    fun getInternalInitialOffset(): String? = when {
        internalInitialOffset != null -> internalInitialOffset
        styles != null -> styles?.initialOffset
        else -> null
    }

    enum class ScrollMode {
        FREE, PAGER;

        companion object {
            @JvmStatic
            fun getScrollMode(mode: String?): ScrollMode {
                // Matching is exact and case-sensitive, so "Pager" yields FREE.
                return when (mode) {
                    "pager" -> PAGER
                    else -> FREE
                }
            }
        }
    }

    enum class PagerStyle {
        DOT, TEXT, BOX;

        companion object {
            const val NUM_ITEMS_TO_FORCE_PAGER_STYLE_TEXT = 10

            @JvmStatic
            fun getPagerStyle(style: String?): PagerStyle {
                // Likewise exact, so "TEXT" or null gives DOT.
                return when (style) {
                    "text" -> TEXT
                    "box" -> BOX
                    else -> DOT
                }
            }
        }
    }
}
