/*
 * Compound view that inflates the filter widget layout into itself and shows the number of applied
 * filters in a count label.
 */
package es.braratra.elvatec.ui.widget.home.widget.text.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R

class TextFilterWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.widget_filter_view__label__filter_count)
    lateinit var filterCount: TextView

    init {
        // Inflation must come before ButterKnife.bind, because the bound label only exists in the
        // hierarchy once the layout is attached to this view.
        LinearLayout.inflate(context, R.layout.widget_filter_view, this)
        ButterKnife.bind(this)
    }

    fun updateFilterCount(filtersApplied: Int) {
        // A count of zero or less hides the label, but its text is still updated, so it is already
        // correct if it is shown later.
        filterCount.setVisible(filtersApplied > 0)
        filterCount.text = filtersApplied.toString()
    }
}
