package es.braratra.elvatec.util.animatedviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import es.braratra.elvatec.util.common.CartView

/**
 * Cart icon of the home toolbar that also tells about the wishlist: a mark shows while the
 * wishlist has items, and it pulses when an item is added.
 */
class AnimatedCartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CartView(context, attrs, defStyleAttr) {

    private var lastWishlistCount: Int? = null

    override fun setWishlistCount(wishListItemCount: Int) {
        wishlistIndicator?.visibility = if (wishListItemCount > 0) View.VISIBLE else View.GONE
        val previous = lastWishlistCount
        lastWishlistCount = wishListItemCount
        // The first count only sets the mark; a later rise means an item was just added.
        if (previous != null && wishListItemCount > previous) {
            animateWishlistAdded()
        }
    }

    override fun animateWishlistAdded() {
        wishlistIndicator?.let { indicator ->
            indicator.animate().cancel()
            indicator.scaleX = 1f
            indicator.scaleY = 1f
            indicator.animate()
                .scaleX(PULSE_SCALE)
                .scaleY(PULSE_SCALE)
                .setDuration(PULSE_DURATION)
                .withEndAction {
                    indicator.animate().scaleX(1f).scaleY(1f).setDuration(PULSE_DURATION).start()
                }
                .start()
        }
    }

    private companion object {
        const val PULSE_SCALE = 1.5f
        const val PULSE_DURATION = 200L
    }
}
