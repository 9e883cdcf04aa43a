/*
 * Enumerates the entries of a shortcuts panel, each pairing a label string resource with optional
 * background and text color resources.
 */
package es.braratra.elvatec.ui.widget.shortcutsPanelView.data

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import es.braratra.elvatec.R

enum class Shortcut(@StringRes val resId: Int, @ColorRes val backgroundColorResId: Int = 0, @ColorRes val textColorResId: Int = 0) {
    /**
     * Only this entry sets both colors; every other entry keeps the default of 0 for them.
     */
    RECEIVE_RECEIPT(R.string.wallet_receive_ticket, R.color.black, R.color.white),
    STORE(R.string.stores),
    GIFT_CARD(R.string.gift_card),
    CONFIGURATION(R.string.configuration),
    HELP(R.string.help),
    RATE(R.string.rate_the_app),
    SHARE(R.string.share_the_app),
    COOKIES_PREFERENCES(R.string.cookies_config);
}
