/*
 * Share sheet for a gift list that slides up over a fade view, driven by a ShareComponentViewModel
 * scoped to the hosting activity. The view model's open LiveData opens or closes the sheet. Its
 * target-wishlist LiveData stores the list to share and writes the list's PIN into the header.
 * Clicks on the share options hand the stored list, or a URL generated from it, to the registered
 * OptionSelectInterface and then close the sheet.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import es.braratra.android.project.features.wishlist.ui.fragment.CreateGiftlistEventFragment
import es.braratra.android.project.features.wishlist.ui.viewmodel.ShareComponentViewModel
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.elvatec.R
import es.braratra.elvatec.util.PropertyAnimationUtils
import es.braratra.elvatec.util.ResourceUtil

/**
 * @see R.layout.gift_list_share_component
 */

class GiftListShareComponent : RelativeLayout {

    @BindView(R.id.gift_list_share__label__header)
    lateinit var headerLabel : TextView

    /**
     * Registered through setOptionSelected; while it is null, option clicks only close the sheet.
     */
    private var optionSelectedCallback : OptionSelectInterface? = null

    private var open = false
    /**
     * Stays null until the view model publishes a non-null wishlist; until then both share options
     * do nothing but close the sheet.
     */
    private var targetWishlist : WishlistBO? = null

    private lateinit var viewmodel: ShareComponentViewModel

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    fun initView(context: Context) {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.gift_list_share_component, this))

        setInitialPosition()

        // The context must be a FragmentActivity. It supplies the view model scope and is the
        // lifecycle owner for both observers, and any other context makes this cast throw.
        viewmodel = ViewModelProviders.of(context as FragmentActivity).get(ShareComponentViewModel::class.java)
        viewmodel.openLiveData.observe(context, openObserver)
        viewmodel.targetWishlistToShareLiveData.observe(context, targetWishlistToShareObserver)
    }

    @OnClick(2131429430, 2131429414, 2131429420, 2131429424)
    fun onViewClick(view: View) {
        // Only the copy-link and email ids trigger a callback; any other bound view falls through
        // and just closes the sheet.
        when(view.id) {
            R.id.gift_list_share__label__copy_link ->
                targetWishlist?.let { optionSelectedCallback?.onCopyLink(CreateGiftlistEventFragment.generateSharedUrl(it)) }
            R.id.gift_list_share__label__share_email ->
                targetWishlist?.let { optionSelectedCallback?.onEmailShare(it) }
        }
        close()
    }

    private fun setInitialPosition() {
        close()
    }

    private fun setPin() {

        // Fills the PIN of the current target into the format placeholder of the reminder string.
        val message = String.format(ResourceUtil.getString(R.string.giftlist_detail__pin_reminder),
            targetWishlist?.pin)
        headerLabel.text = message
    }

    fun setOptionSelected(callback: OptionSelectInterface) {
        optionSelectedCallback = callback
    }

    private fun open() {
        PropertyAnimationUtils.slideUpFromBottom(findViewById<LinearLayout>(R.id.gift_list_share__container__component), null)
        PropertyAnimationUtils.fadeIn(findViewById<View>(R.id.gift_list_share__view__fade_view), null)
        open = true
    }

    private fun close() {
        PropertyAnimationUtils.slideDownToBottom(findViewById<LinearLayout>(R.id.gift_list_share__container__component), null)
        PropertyAnimationUtils.fadeOut(findViewById<View>(R.id.gift_list_share__view__fade_view), null)
        open = false
    }

    val openObserver : Observer<Boolean> = object : Observer<Boolean> {
        override fun onChanged(resource: Boolean?) {
            // A null emission is ignored, so the sheet keeps its current state.
            resource?.let { shouldBeOpen ->
                if (shouldBeOpen) {
                    open()
                } else close()
            }
        }

    }


    val targetWishlistToShareObserver : Observer<WishlistBO?> = object : Observer<WishlistBO?> {
        override fun onChanged(resource: WishlistBO?) {
            resource?.let {
                // Null emissions are skipped, so an earlier wishlist stays in place if the
                // LiveData is cleared.
                targetWishlist = it

                setPin()
            }
        }

    }

    interface OptionSelectInterface {
        fun onCopyLink(giftListUrl : String)
        fun onEmailShare(wishList: WishlistBO)
    }
}
