/*
 * Empty-state panel shared by the cart and wish-cart screens. On construction it inflates its
 * layout, binds the views and reads a styled boolean that picks the mode and the texts and image
 * shown. The action button opens the other list. The continue button opens the news category for
 * the user's gender, or goes back when there is none.
 */
package es.braratra.elvatec.ui.cart.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import es.braratra.elvatec.inditexextensions.view.activity

import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.cart.activity.CartActivity
import es.braratra.elvatec.ui.wishCart.activity.WishCartActivity
import es.braratra.elvatec.util.ViewUtils

class EmptyCartWidget
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {


    @BindView(R.id.cart_empty__img__logo)
    lateinit var image: ImageView
    @BindView(R.id.cart_empty__label__msg)
    lateinit var message: TextView
    @BindView(R.id.cart_empty__btn__action)
    lateinit var show: Button
    @BindView(R.id.cart_empty__label__title)
    lateinit var title: TextView
    // Overwritten in init by the first EmptyCartWidget attribute, which reads false when unset.
    private var isCart: Boolean = true

    init {
        inflate(context, R.layout.widget_empty_cart, this)
        // Binding must follow inflation so the lateinit views exist before setupView uses them.
        ButterKnife.bind(this)
        initModeView(attrs)
    }


    private fun initModeView(attrs: AttributeSet?) {
        val typedArray: TypedArray? = context?.obtainStyledAttributes(attrs, R.styleable.EmptyCartWidget)
        typedArray?.let {
            isCart = it.getBoolean(0, false)
        }
        typedArray?.recycle()
        setupView(isCart)
    }

    // Changes only the visuals, and null counts as wish-cart mode; doAction still reads the field,
    // so calling this later does not change where the button leads.
    fun setupView(isCart: Boolean?) {
        if (isCart == true) {
            image.setImageResource(R.drawable.ic_buy_online)
            title.setText(R.string.your_cart_is_empty)
            message.setText(R.string.check_wishlist_list)
            show.setText(R.string.show_wishlist)
        } else {
            image.setImageResource(R.drawable.ic_buy_box)
            title.setText(R.string.your_wishcart_is_empty)
            message.setText(R.string.check_cart_list)
            show.setText(R.string.show_cart)
        }
    }

    @OnClick(R.id.cart_empty__btn__action)
    fun doAction() {
        if (isCart)
            goToWishCart()
        else
            goToCart()
    }

    @OnClick(R.id.cart_empty__btn__continue)
    fun continueShopping() {
        // Skips navigation when the host activity cannot be used.
        if (ViewUtils.canUse(activity)) {
            val news = DIManager.getAppComponent().categoryRepository.getCategoryNewsByGender(
                DIManager.getAppComponent().sessionData.getUserGender())
            // With no news category for the gender, it falls back to the previous screen.
            if (news == null) {
                activity?.onBackPressed()
            } else
                DIManager.getAppComponent().navigationManager.goToCategory(activity, news, false, false)
        }
    }

    private fun goToCart() {
        CartActivity.startActivity(activity, true)
    }

    private fun goToWishCart() {
        WishCartActivity.startActivity(true, activity)
    }

}
