/*
 * Shows a sliding banner confirming a wishlist addition, with a button that opens the wishlist. It
 * starts hidden; show runs a slide-down, wait and slide-up cycle and then hides it, and
 * setTopPadding offsets its content below a given inset.
 */
package es.braratra.elvatec.ui.widget.cart

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.LooperUtils
import es.braratra.elvatec.util.PropertyAnimationUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class AddToWishListSnackbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.wishlist_snackbar__container_top) lateinit var topContainer: View

    init {
        ButterKnife.bind(inflate(context, R.layout.widget_add_to_wishlist_snackbar, this))
        orientation = LinearLayout.VERTICAL
        ViewUtils.setVisible(false, this)
    }

    fun setTopPadding(top: Int) {
        // For example, a 24 px inset with a 16 px normal dimension gives 40 px top and 16 px
        // bottom padding.
        topContainer.setPadding(0, top + ResourceUtil.getDimensionPixelSize(es.braratra.elvatec.ui.widget.R.dimen.normal), 0, ResourceUtil.getDimensionPixelSize(es.braratra.elvatec.ui.widget.R.dimen.normal))
    }

    fun show(duration: Long) {
        PropertyAnimationUtils.slideDownFromTop(this, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The wait starts only after the slide-down ends, so the banner stays fully
                // visible for duration milliseconds before sliding up.
                LooperUtils.runOnUiDelayed(Runnable { PropertyAnimationUtils.slideUpToTop(this@AddToWishListSnackbarView, object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        ViewUtils.setVisible(false, this@AddToWishListSnackbarView)
                    }
                })  }, duration)
            }
        })
    }

    @OnClick(R.id.wishlist_snackbar__btn__go_to_wishlist)
    fun onGoToShopCartClick() {
        // Always passes true as the second argument, unlike the cart banner, which passes its
        // isFromCart flag.
        DIManager.getAppComponent().navigationManager.goToWishlist(ViewUtils.getFragmentActivity(this), true)
    }

}
