/*
 * Displays a row of two text views loaded from a layout, with a title from a string resource in
 * the first and a free value in the second. Every constructor leads to the three-argument one, so
 * the layout is inflated exactly once, before `setup` can fill the texts and rebuild the row's
 * accessibility description.
 */
package es.braratra.elvatec.ui.teenpay.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.inditexextensions.view.addPreparedContent

class RowTwoColumnTeenpayView : LinearLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        View.inflate(context, R.layout.row_two_column_teenpay, this)
    }

    /**
     * The lookup is by id under this row and returns null if the inflated layout lacks that id,
     * which is why callers use safe calls.
     */
    fun getFirstTextView(): TextView? {
        return findViewById<IndiTextView>(R.id.row_two_column_first)
    }

    fun getSecondTextView(): TextView? {
        return findViewById<IndiTextView>(R.id.row_two_column_second)
    }

    /**
     * `title` is a string resource id, while `value` is raw text; a null value leaves the second
     * column empty.
     */
    fun setup(title: Int, value: String?) {
        getFirstTextView()?.setText(title)
        getSecondTextView()?.text = value
        setUpAccessibility()
    }

    /**
     * This runs at the end of every `setup` call, so the description always matches the texts just
     * set.
     */
    private fun setUpAccessibility() {
        // The value is read before its title
        contentDescription = StringBuilder()
            .addPreparedContent(getSecondTextView()?.text, getFirstTextView()?.text)
    }
}
