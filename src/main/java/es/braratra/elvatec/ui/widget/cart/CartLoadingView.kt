/*
 * Shows an overlay panel for an add-to-cart operation: a spinner with a message while it runs,
 * then a success or error message with an icon. The layout is inflated into this FrameLayout once,
 * and each child view is looked up again on every access. A caller usually starts with
 * setLoading() or showAnimatedLoadingView(), which fades the panel in. It then calls
 * hideLoadingMessage() on success or hideLoadingAndShowError() on failure. The fade-out listener
 * in setLoading puts the spinner state back, so the same panel can be shown again.
 */
package es.braratra.elvatec.ui.widget.cart

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.util.CartUtils
import es.braratra.elvatec.util.LooperUtils
import es.braratra.elvatec.util.PropertyAnimationUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.common.Callback

class CartLoadingView : FrameLayout {

    //region CONSTRUCTOR

    constructor(context: Context) : super(context) {
        // Every constructor inflates the same layout, so the child views exist before any other
        // method runs.
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    //endregion

    //region INITIALIZATION
    fun init(context: Context) {
        View.inflate(context, R.layout.cart_purchase_loading_view, this)
    }

    //endregion

    //region POPUP
    fun hideLoadingAndShowError(error: UseCaseErrorBO?) {
        // Set visibilities
        loadingProgress.visibility = View.GONE
        // The error colour stays on the panel after it fades out; only setLoading() with a colour
        // resource puts the normal colour back.
        loadingView.setBackgroundColor(ResourceUtil.getColor(R.color.product_detail__loading__error_color))
        // INVISIBLE rather than GONE keeps the main text's space, so the layout does not shift
        // while the alternative text takes its place.
        tvLoadingText.visibility = View.INVISIBLE
        tvLoadingTextAlternative.setText(R.string.microsite_item_added_to_cart_error)
        tvLoadingTextAlternative.visibility = View.VISIBLE
        // The subtext appears only for a non-null error with a non-empty description; otherwise it
        // is removed from the layout.
        if (error != null && !TextUtils.isEmpty(error.description))
        {
            tvLoadingSubtext.visibility = View.VISIBLE
            tvLoadingSubtext.text = error.description
        }
        else
            tvLoadingSubtext.visibility = View.GONE
        ivLoadingIcon.visibility = View.VISIBLE

        //Set message and icon
        ivLoadingIcon.setImageResource(R.drawable.ic__error)
        // After the shared cart animation duration the panel fades out by itself, and its fade-out
        // listener resets the views to the loading state.
        LooperUtils.runOnUiDelayed(Runnable { setLoading(false, false) }, CartUtils.CART_LOADING_VIEW_ANIMATION_DURATION)
    }

    /**
     * Unlike the error path, nothing here fades the panel out; after the delay it only calls the
     * callback, so hiding the panel is left to the caller, for example with setLoading(false,
     * false).
     */
    fun hideLoadingMessage(callback: Callback, addedItemsQuantity: Int) {
        // Set visibilities
        loadingProgress.visibility = View.GONE
        loadingView.setBackgroundColor(ResourceUtil.getColor(R.color.product_detail__loading__color))
        tvLoadingText.visibility = View.INVISIBLE
        tvLoadingTextAlternative.setText(R.string.articles_added)
        tvLoadingTextAlternative.visibility = View.VISIBLE
        tvLoadingSubtext.visibility = View.VISIBLE
        tvLoadingSubtext.text = ResourceUtil.getQuantityString(R.plurals.total_articles, addedItemsQuantity, addedItemsQuantity)
        ivLoadingIcon.visibility = View.VISIBLE

        //Set message and icon
        ivLoadingIcon.setImageResource(R.drawable.ic__success)
        LooperUtils.runOnUiDelayed(Runnable { callback.call() }, CartUtils.CART_LOADING_VIEW_ANIMATION_DURATION)
    }

    private fun showStartCheckoutPanel() {
        setLoading(false, false)
    }
    //endregion

    //region LOADING
    fun showAnimatedLoadingView() {
        setLoading()

    }

    fun setLoading() {
        loadingProgress.visibility = View.VISIBLE
        tvLoadingText.setText(R.string.adding_articles)
        ivLoadingIcon.visibility = View.GONE
        tvLoadingSubtext.visibility = View.GONE
        // Passing the normal colour here replaces any error colour left by
        // hideLoadingAndShowError().
        setLoading(true, true, R.color.product_detail__loading__color)
    }

    fun setLoading(loading: Boolean, isMsgVisible: Boolean, backgroundColorRes: Int? = null) {
        // The background changes only when showing; a colour passed with loading false is ignored.
        if (loading && backgroundColorRes != null) {
            val color = ContextCompat.getColor(context, backgroundColorRes)
            loadingView.setBackgroundColor(color)
        }

        tvLoadingText.visibility = if (isMsgVisible) View.VISIBLE else View.INVISIBLE
        if (loading)
            PropertyAnimationUtils.fadeIn(loadingView, null)
        else
            PropertyAnimationUtils.fadeOut(loadingView, object : AnimatorListenerAdapter() {
                // Once the fade-out finishes, the views go back to the spinner layout, ready for
                // the next show.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    tvLoadingText.visibility = View.VISIBLE
                    tvLoadingTextAlternative.visibility = View.GONE
                    loadingProgress.visibility = View.VISIBLE
                    ivLoadingIcon.visibility = View.GONE
                }
            })
    }

    fun initializeLoading() {
        // Hides the panel at once, with no fade animation.
        loadingView.visibility = View.GONE
        tvLoadingText.setText(R.string.loading_product_detail)
    }

    fun setLoading(loading: Boolean, isMsgVisible: Boolean) {
        setLoading(loading, isMsgVisible, null)
    }

    fun setLoadingText(message: String) {
        tvLoadingText.text = message
    }

    fun setProgress(showProgress: Boolean) {
        loadingProgress.setVisible(showProgress)
    }

    //endregion

    //region VIEWS
    private val loadingView: RelativeLayout get() = findViewById<RelativeLayout>(R.id.loadingView)!!
    /**
     * These getters call findViewById on every access, and the !! throws NullPointerException if
     * the inflated layout lacks the id.
     */
    private val tvLoadingText: IndiTextView get() = findViewById<IndiTextView>(R.id.tvLoadingText)!!
    private val tvLoadingTextAlternative: IndiTextView get() = findViewById<IndiTextView>(R.id.tvLoadingTextAlternative)!!
    private val loadingProgress: ProgressBar get() = findViewById<ProgressBar>(R.id.loadingProgress)!!
    private val tvLoadingSubtext: IndiTextView get() = findViewById<IndiTextView>(R.id.tvLoadingSubtext)!!
    private val ivLoadingIcon: ImageView get() = findViewById<ImageView>(R.id.ivLoadingIcon)!!
    //endregion

}
