/*
 * A compound view that inflates its own layout into itself and shows a single address line, filled
 * from an AddressBO by drawInfo.
 */
package es.braratra.elvatec.ui.order.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AddressBO

class AddressReturnWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.widget_address_return__label__msg)
    lateinit var addressLine: TextView

    init {
        inflate(context, R.layout.widget_address_return, this)
        // Binding must come after inflation, because the bound TextView exists only once the
        // layout's children have been added to this view.
        ButterKnife.bind(this)
    }

    fun drawInfo(address: AddressBO) {
        addressLine.text = address.addressWithoutStateName
    }
}
