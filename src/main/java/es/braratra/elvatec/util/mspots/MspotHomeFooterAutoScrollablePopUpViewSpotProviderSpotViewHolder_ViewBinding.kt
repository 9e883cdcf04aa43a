/*
 * Binds and unbinds the two labels of the footer ticker's SpotViewHolder. The constructor looks up
 * the title and description TextViews in a source view and stores them in the holder's fields; the
 * single-argument form uses the holder itself as the source. unbind clears the fields, and a
 * second call throws.
 */
package es.braratra.elvatec.util.mspots

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import es.braratra.elvatec.R

class `MspotHomeFooterAutoScrollablePopUpView$SpotProvider$SpotViewHolder_ViewBinding`
    : Unbinder {
    private var target: MspotHomeFooterAutoScrollablePopUpView.SpotProvider.SpotViewHolder?

    constructor(target: MspotHomeFooterAutoScrollablePopUpView.SpotProvider.SpotViewHolder) : this(target, target)

    constructor(target: MspotHomeFooterAutoScrollablePopUpView.SpotProvider.SpotViewHolder, source: View) : super() {
        this.target = target
        // Optional lookups leave the field null instead of throwing when the id is absent from the
        // layout.
        target.spotTitle = Utils.findOptionalViewAsType<TextView>(source,
                R.id.home_popup_spot__label__title, "field \'spotTitle\'", TextView::class.java)
        target.spotDescription = Utils.findOptionalViewAsType<TextView>(source,
                R.id.home_popup_spot__label__description,
                "field \'spotDescription\'", TextView::class.java)
    }

    override fun unbind() {
        // A cleared target means unbind already ran, so a repeat call fails with
        // IllegalStateException.
        var target: MspotHomeFooterAutoScrollablePopUpView.SpotProvider.SpotViewHolder =
                this.target
                ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.spotTitle = null
        target.spotDescription = null
    }
}
