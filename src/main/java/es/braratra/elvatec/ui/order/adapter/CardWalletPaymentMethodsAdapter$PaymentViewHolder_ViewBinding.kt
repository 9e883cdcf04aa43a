/*
 * Connects a PaymentViewHolder to the views under the source view. Each view that is found is cast
 * into one of the holder's fields. Three clickable views get debouncing listeners that call
 * onRowClick, onUse and onSavedUse on the holder. The clickable views are stored so that unbind
 * can detach their listeners. Because target is cleared on the first unbind, a second call throws.
 */
package es.braratra.elvatec.ui.order.adapter

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import com.facebook.drawee.view.SimpleDraweeView
import es.braratra.elvatec.R

class `CardWalletPaymentMethodsAdapter$PaymentViewHolder_ViewBinding`(target: CardWalletPaymentMethodsAdapter.PaymentViewHolder, source: View) : Unbinder {
    /**
     * Holds the bound holder until unbind runs; null afterwards means the bindings are cleared.
     */
    private var target: CardWalletPaymentMethodsAdapter.PaymentViewHolder? = null
    override fun unbind() {
        // Reading target and then setting it to null makes any later unbind throw
        // IllegalStateException instead of clearing the fields twice.
        val target = target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.imageView = null
        target.descriptionView = null
        target.containerView = null
        target.mirgratedCardLabel = null
        view7f0b0c86?.setOnClickListener(null)
        view7f0b0c86 = null
        view7f0b0c75?.setOnClickListener(null)
        view7f0b0c75 = null
        view7f0b0c74?.setOnClickListener(null)
        view7f0b0c74 = null
    }

    /**
     * These keep the clicked views so unbind can remove their listeners; each stays null when its
     * id is absent from the layout.
     */
    private var view7f0b0c86: View? = null
    private var view7f0b0c75: View? = null
    private var view7f0b0c74: View? = null

    init {
        this.target = target
        // A layout without an id is skipped, so the matching holder field stays null.
        var view = source.findViewById<View>(R.id.payment_image)
        if (view != null) {
            target.imageView = Utils.castView(view, R.id.payment_image, "field 'imageView'", SimpleDraweeView::class.java)
        }
        view = source.findViewById(R.id.payment_description)
        if (view != null) {
            target.descriptionView = Utils.castView(view, R.id.payment_description, "field 'descriptionView'", TextView::class.java)
        }
        view = source.findViewById(R.id.payment_row)
        target.containerView = Utils.castView(view, R.id.payment_row, "field 'containerView'", CardView::class.java)
        if (view != null) {
            view7f0b0c86= view
            // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast
            // double tap reaches the holder once.
            view.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View?) {
                    target.onRowClick()
                }

            })

        }
        view = source.findViewById(R.id.row_pay_data__label__migrated_card)
        if (view != null) {
            target.mirgratedCardLabel = Utils.castView(view, R.id.row_pay_data__label__migrated_card, "field 'mirgratedCardLabel'", TextView::class.java)
        }

        // The two use buttons are bound only when present, and each one gets its own listener and
        // stored reference.
        view = source.findViewById(R.id.payment_method_use)
        if (view != null) {
            view7f0b0c75 = view
            view.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View?) {
                    target.onUse();
                }
            })
        }

        view = source.findViewById(R.id.payment_method_saved_use)
        if (view != null) {
            view7f0b0c74 = view
            view.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View?) {
                    target.onSavedUse()
                }
            })
        }
    }
}
