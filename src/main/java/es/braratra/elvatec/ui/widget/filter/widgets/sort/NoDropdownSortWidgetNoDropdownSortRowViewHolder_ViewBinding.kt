package es.braratra.elvatec.ui.widget.filter.widgets.sort

import android.view.View

import butterknife.Unbinder
import butterknife.internal.Utils

import es.braratra.elvatec.R

// ButterKnife finds this binding by the holder's binary class name plus "_ViewBinding"
class `NoDropdownSortWidget$NoDropdownSortRowViewHolder_ViewBinding`(target: NoDropdownSortWidget.NoDropdownSortRowViewHolder, view: View) : Unbinder {

    private var target: NoDropdownSortWidget.NoDropdownSortRowViewHolder? = null

    init {
        this.target = target
        // Throws if the view id is missing from the layout or the view is of another type.
        target.sortFilterView = Utils.findRequiredViewAsType(view, R.id.row_sort_group__view__sort_no_dropdown,
                "field 'sortFilterView'", NoDropdownSortFilterView::class.java)
    }

    override fun unbind() {
        // A second unbind fails rather than passing silently.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        // lateinit properties cannot be assigned null from Kotlin, so the public backing field is cleared directly
        target.javaClass.getField("sortFilterView").set(target, null)
    }
}
