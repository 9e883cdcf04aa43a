package es.braratra.elvatec.ui.widget.fastsint.enums

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import es.braratra.elvatec.R
import es.braratra.elvatec.util.ResourceUtil

/**
 * Options of the dropdown of the in-store shopping toolbar, with the text and icon of each row.
 */
enum class FastSintToolbarOptionEnum(@StringRes private val messageRes: Int, @DrawableRes private val iconRes: Int) {
    SEE_STORE_DETAILS_OPTION(R.string.see_more_in_this_store, R.drawable.ic_fast_sint_store_details),
    SWITCH_STORE_OPTION(R.string.fast_sint_toolbar_option_switch_store, R.drawable.ic_fast_sint_switch_store),
    EXIT_FAST_SINT_OPTION(R.string.fast_sint_toolbar_option_exit, R.drawable.ic_fast_sint_exit);

    val message: String
        get() = ResourceUtil.getString(messageRes)

    val iconDrawable: Drawable?
        get() = ResourceUtil.getDrawable(iconRes)
}
