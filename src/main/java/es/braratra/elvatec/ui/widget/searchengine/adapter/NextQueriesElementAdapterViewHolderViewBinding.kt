/*
 * Binding for NextQueriesElementAdapter's ViewHolder: construction finds the required product
 * ImageView in the source view and assigns it to the holder, and unbind clears the kept reference,
 * throwing IllegalStateException if called a second time.
 */
package es.braratra.elvatec.ui.widget.searchengine.adapter

import android.view.View
import android.widget.ImageView
import butterknife.Unbinder
import butterknife.internal.Utils
import es.braratra.elvatec.R

class `NextQueriesElementAdapter$ViewHolder_ViewBinding`(target: NextQueriesElementAdapter.ViewHolder, source: View) : Unbinder {
    private var target: NextQueriesElementAdapter.ViewHolder? = null

    init {
        this.target = target
        target.image = Utils.findRequiredViewAsType(source, R.id.row_suggestion_element__img__product, "field 'image'", ImageView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null
    }
}
