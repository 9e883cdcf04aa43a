/*
 * A top-of-screen snackbar view that inflates its own layout and starts hidden and fully
 * transparent. Each show overload fills the label, image and button, stores wishlist details, then
 * calls startAnimation to slide the view in, hold it and fade it out. The card's click listener is
 * set once in init and reads the stored wishlist fields at click time, so it always acts on
 * whatever the most recent show call left there.
 */
package es.braratra.elvatec.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.cardview.widget.CardView

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.android.project.common.android.widget.QuaravoButton
import es.braratra.android.project.features.wishlist.ui.activity.GiftlistEventDetailActivity
import es.braratra.android.project.model.wishlist.WishlistTypeBO
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.wishCart.activity.WishlistActivity
import es.braratra.elvatec.util.BrandsUtils
import es.braratra.elvatec.util.LooperUtils
import es.braratra.elvatec.util.PropertyAnimationUtils
import es.braratra.elvatec.util.ViewUtils

import java.util.Locale

import elvatec.sdos.es.imageloader.extensions.loadImage

class SnackbarTopMessageComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Read only by the card click listener; navigation happens only when both wishlistName and
     * wishlistSize are non-null.
     */
    private var wishlistSize: Int? = null
    private var wishlistName: String? = null
    private var wishlistType: WishlistTypeBO? = null

    init {
        init(context)
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
     * which is what lets the later findViewById calls on this view resolve them.
     */
    fun init(context: Context) {
        LayoutInflater.from(context).inflate(
            R.layout.custom_snackbar_component,
            this,
            true
        )
        ViewUtils.setVisible(false, this)
        alpha = 0F
        // Does nothing unless name and size are both set and the context is an Activity; GIFTLIST
        // opens the event detail with the name only, while any other type, including null, opens
        // the wishlist screen with name and size.
        findViewById<CardView>(R.id.customSnackbarRootView)!!.setOnClickListener {
            wishlistName?.also { wName ->
                wishlistSize?.also { wSize ->
                    if (context is Activity) {
                        if (wishlistType == WishlistTypeBO.GIFTLIST) {
                            GiftlistEventDetailActivity.startActivity(context, wName)
                        } else {
                            WishlistActivity.startActivity(context, wName, wSize)
                        }
                    }
                }
            }
        }
    }

    /**
     * Outside Stradivarius the label is the save_in string with the text upper-cased in the
     * default locale, so "summer" is shown as "SUMMER" inside that string, while the raw text is
     * kept as the wishlist name.
     */
    fun show(
        urlImage: String?,
        text: String,
        wishlistSize: Int?,
        wishlistType: WishlistTypeBO?,
        duration: Long = DEFAULT_SNACKBAR_DURATION,
    ) {
        findViewById<IndiTextView>(R.id.customSnackbarLabel)?.apply {
            if (BrandsUtils.isStradivarius()) {
                this.text = text
            } else {
                this.text = this@SnackbarTopMessageComponent.resources.getString(R.string.save_in, text.uppercase(Locale.getDefault()))
            }
        }
        wishlistName = text
        this.wishlistSize = wishlistSize
        this.wishlistType = wishlistType
        urlImage?.also {
            ViewUtils.setVisible(true, findViewById<ImageView>(R.id.customSnackbarImage))
            findViewById<ImageView>(R.id.customSnackbarImage).loadImage(it)
        } ?: run {
            // With no image URL the image view is hidden until a later show call with an
            // image makes it visible again.
            ViewUtils.setVisible(false, findViewById<ImageView>(R.id.customSnackbarImage))
        }
        startAnimation(duration)
    }

    fun show(
        image: Drawable?,
        text: String,
        duration: Long = DEFAULT_SNACKBAR_DURATION,
        onBtnViewClick: () -> Unit = {}
    ) {
        findViewById<IndiTextView>(R.id.customSnackbarLabel)?.apply {
            if (BrandsUtils.isStradivarius()) {
                this.text = text
            } else {
                this.text = this@SnackbarTopMessageComponent.resources.getString(R.string.save_in, text.uppercase(Locale.getDefault()))
            }
        }
        wishlistName = text
        // Clearing the size means a card click after this overload never navigates.
        wishlistSize = null
        wishlistType = null
        image?.also {
            ViewUtils.setVisible(true, findViewById<ImageView>(R.id.customSnackbarImage))
            findViewById<ImageView>(R.id.customSnackbarImage)!!.setImageDrawable(it)
        } ?: run {
            ViewUtils.setVisible(false, findViewById<ImageView>(R.id.customSnackbarImage))
        }
        // Each call replaces the button's previous click listener.
        findViewById<QuaravoButton>(R.id.customSnackbarBtnView)!!.setOnClickListener {
            onBtnViewClick.invoke()
        }

        startAnimation(duration)
    }

    /**
     * The label is set verbatim with no brand formatting, and the wishlist fields keep their
     * values from any earlier show, so a card click can still navigate with them.
     */
    fun show(
        urlImage: String?,
        text: String,
        buttonText: String,
        duration: Long = DEFAULT_SNACKBAR_DURATION,
        onBtnViewClick: () -> Unit = {},
        onFinishListener: () -> Unit = {}
    ) {
        findViewById<IndiTextView>(R.id.customSnackbarLabel)?.apply {
            this.text = text
        }

        findViewById<QuaravoButton>(R.id.customSnackbarBtnView)?.apply {
            this.text = buttonText
            // The bitwise OR keeps the existing paint flags, so repeated calls leave the underline
            // set once.
            this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        urlImage?.also {
            findViewById<ImageView>(R.id.customSnackbarImage).loadImage(it)
        } ?: run {
            findViewById<ImageView>(R.id.customSnackbarImage).setVisible(false)
        }
        findViewById<QuaravoButton>(R.id.customSnackbarBtnView)!!.setOnClickListener {
            // Hiding here does not cancel the fade-out already scheduled by startAnimation.
            this.setVisible(false)
            onBtnViewClick.invoke()
        }

        startAnimation(duration, onFinishListener)
    }

    // Slides the snackbar in, keeps it shown for the given duration and then fades it out.
    private fun startAnimation(duration: Long, onFinishListener: () -> Unit = {}) {
        // The hold delay is scheduled only after the slide-down ends, so the view stays on screen
        // for the slide, then the duration, then the fade.
        PropertyAnimationUtils.slideDownFromTop(
            this,
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    LooperUtils.runOnUiDelayed(
                        {
                            PropertyAnimationUtils.fadeOut(
                                this@SnackbarTopMessageComponent,
                                object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        // The view is hidden before onFinishListener runs, so the
                                        // listener sees it already gone.
                                        ViewUtils.setVisible(false, this@SnackbarTopMessageComponent)
                                        onFinishListener.invoke()
                                        // Resetting alpha to 0 restores the transparent state set
                                        // in init, ready for the next slide-in.
                                        this@SnackbarTopMessageComponent.alpha = 0F
                                    }
                                }
                            )
                        },
                        duration
                    )
                }
            }
        )
    }

    companion object {
        /**
         * Milliseconds between the end of the slide-down and the start of the fade-out, so 2.5
         * seconds.
         */
        private const val DEFAULT_SNACKBAR_DURATION = 2500L
    }
}
