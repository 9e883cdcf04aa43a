/*
 * Binds the color row views onto a ColorViewHolder: the image view is required and binding fails
 * if it is absent, while the selector view may be missing and then stays null.
 */
package es.braratra.elvatec.ui.widget.colorSizeSelectorView

import android.view.View
import android.widget.ImageView
import butterknife.Unbinder
import butterknife.internal.Utils
import es.braratra.elvatec.R

class `ColorSelectorViewAdapter$ColorViewHolder_ViewBinding`(target: ColorSelectorViewAdapter.ColorViewHolder, view: View) : Unbinder {

    private var target: ColorSelectorViewAdapter.ColorViewHolder? = target

    init {
        target.imageView = Utils.findRequiredViewAsType(
                view, R.id.row_selector__image__color,
                "field 'imageView'", ImageView::class.java)

        target.selectorView = view.findViewById(R.id.row_selector__view__selector)
    }

    override fun unbind() {
        // unbind can run only once; a second call throws because target has already been cleared.
        if (target == null) throw IllegalStateException("Bindings already cleared.")
        target!!.selectorView = null
        target = null
    }
}
