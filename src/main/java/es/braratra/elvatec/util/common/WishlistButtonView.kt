/*
 * Provides a clickable wishlist entry that inflates its own layout, binds its child views, and
 * shows itself only when the store has the wishlist enabled. It takes the WishCartViewModel scoped
 * to the activity from getActivity() and observes its item count, writing it into the counter
 * label and hiding the count badge at zero. The label text is later read back to build the
 * accessibility description, so the spoken count follows the last value observed. A click asks the
 * navigation manager to open the wishlist for that activity.
 */
package es.braratra.elvatec.util.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.inditexextensions.view.getActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.wishCart.viewmodel.WishCartViewModel
import es.braratra.elvatec.util.NumberUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.ViewUtils

class WishlistButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    @JvmField
    @BindView(R.id.toolbar_icon_wish)
    var wishListIconView: ImageView? = null

    @JvmField
    @BindView(R.id.toolbar_wishlist_item_count_container)
    var wishlistItemCountContainer: ViewGroup? = null

    @JvmField
    @BindView(R.id.toolbar_icon_wish_text)
    var wishlistItemCounterLabel: TextView? = null

    var wishCartViewModel: WishCartViewModel? = null

    init {
        val rootView = inflate(context, R.layout.layout_wishlist, this)
        // Binding has to come before setupAccessibilityImportance, which reads wishListIconView
        // and would find it null otherwise.
        ButterKnife.bind(rootView)
        ViewUtils.setVisible(StoreUtils.isWishlistEnabled(), this)
        // Must run before the observer is attached, since observeForChangesInWishlishCounter reads
        // wishCartViewModel; if getActivity() yields null here, neither step happens and the badge
        // never updates.
        bindViewModel()
        observeForChangesInWishlishCounter()
        setupAccessibilityImportance()
        setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        DIManager.getAppComponent().navigationManager.apply {
             goToWishlist(this@WishlistButtonView.getActivity(), true)
        }
    }

    private fun bindViewModel() {
        getActivity()?.let { activity ->
            wishCartViewModel = ViewModelProviders.of(activity).get(WishCartViewModel::class.java)
        }
    }

    private fun observeForChangesInWishlishCounter() {
        getActivity()?.let { activity ->
            wishCartViewModel?.let { wishCartViewModel ->
                wishCartViewModel.getWishCartItemCount().observe(
                    activity,
                    object : Observer<Int> {
                        // The observer is tied to the activity's lifecycle, so updates stop once
                        // that activity is destroyed.
                        override fun onChanged(count: Int?) {
                            count?.let { itemCount ->
                                wishlistItemCounterLabel?.text = itemCount.toString()
                                // A count of 3 sets the label to "3" and shows the badge; a count
                                // of 0 still writes "0" but hides the badge.
                                ViewUtils.setVisible((itemCount > 0), wishlistItemCountContainer)
                            }
                        }
                    })
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////////
    // ACCESSIBILITY
    ///////////////////////////////////////////////////////////////////////////////////
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.isFocusable = true
        val wishlistDescription = ResourceUtil.getString(R.string.wishlist)
        // With 2 items this is the wishlist text followed by ",  " and the plural phrase for 2;
        // with 0 items it is the wishlist text alone.
        val accessibilityMessage: String = wishlistDescription + getItemsMessage()
        // Reporting the Button class makes accessibility services announce the whole view as a
        // button.
        info.className = Button::class.java.name
        info.contentDescription = accessibilityMessage
        info.addAction(
            AccessibilityNodeInfo.AccessibilityAction(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK.id,
                wishlistDescription
            )
        )
    }

    private fun setupAccessibilityImportance() {
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // Keeps the icon from taking separate focus, so the container's combined description is
        // read once.
        wishListIconView?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    private fun getItemsMessage(): String {
        val cartItemsCount = getCartItemsCount()
        var itemsMessage = ""
        if (cartItemsCount > 0) {
            itemsMessage = ",  " + ResourceUtil.getQuantityString(R.plurals.purchase_article_count_formatted, cartItemsCount, cartItemsCount)
        }
        return itemsMessage
    }

    private fun getCartItemsCount(): Int {
        // A null label gives the string "null", which is passed to NumberUtils.asInteger with 0 as
        // the fallback.
        val itemCountText = wishlistItemCounterLabel?.text.toString()
        return NumberUtils.asInteger(itemCountText, 0)
    }

    companion object {
        private const val COMMA_SEPARATED = ", "
    }
}
