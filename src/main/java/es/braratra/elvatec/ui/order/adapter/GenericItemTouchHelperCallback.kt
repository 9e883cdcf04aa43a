/*
 * Drives swipe gestures on a RecyclerView so that a row's swipeable content slides only as far as
 * the width of its underlying option buttons, revealing them rather than dismissing the row. When
 * a list is passed in, the constructor attaches a touch listener that forwards touches inside the
 * current row's vertical band to a gesture detector. A confirmed single tap is then hit-tested
 * against the option buttons and reported to the actions listener. onSelectedChanged records the
 * holder being swiped, and both draw callbacks scale dX to the buttons container width. When the
 * cart animation starts, the id remembered from the last tap picks the background, icon and label,
 * and a set of animators slides the row away.
 */
package es.braratra.elvatec.ui.order.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import es.braratra.elvatec.R
import es.braratra.elvatec.interfaces.UnderlyingOptionViewHolder
import es.braratra.elvatec.util.CompatWrapper
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.animation.CartItemAnimationListener
import java.lang.ref.WeakReference

/**
 * Generic implementation for swipe and drag on recyclerviews with an intermediate state where
 * the swiped view is horizontally translated. This class must know the option buttons view to
 * give the user this aproximation to the underlying buttons.
 */
class GenericItemTouchHelperCallback(
    dragDirs: Int, swipeDirs: Int,
    recyclerViewParam: RecyclerView? = null,
    private val swipeListener: RecyclerItemTouchHelperListener? = null,
    private val actionsListener: RecyclerItemTouchHelperClickActionsListener? = null,
    private val animationListener: Animator.AnimatorListener? = null
) :
    CustomItemTouchHelperCallback(dragDirs, swipeDirs), CartItemAnimationListener {

    /**
     * Set only in onSelectedChanged, and only for a holder with swipeable content. Taps, drawing,
     * the cart animation and clearCurrentView all read it.
     */
    var currentViewHolder: RecyclerView.ViewHolder? = null
        private set

    /**
     * Id of the last option button hit by a tap. It is kept after the tap so onStartAnimation can
     * decide which cart animation to play.
     */
    private var viewIdClicked: Int? = null

    /**
     * Receives only the events that the list's touch listener lets through, which are those inside
     * the current row's vertical bounds.
     */
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            // Only holders that implement UnderlyingOptionViewHolder have buttons to test. For any
            // other holder, or with no current holder, the tap is still consumed by returning
            // true.
            currentViewHolder.let { holder ->
                if (holder is UnderlyingOptionViewHolder) {
                    val container = holder.getUnderlyingOptionsContainerView()
                    if (container != null) {
                        // The first visible child that contains the raw tap point wins. Its id is
                        // stored and reported with the row's adapter position, and the search
                        // stops there.
                        for (i in 0..container.childCount) {
                            if (isViewInRange(event, container.getChildAt(i))) {
                                viewIdClicked = container.getChildAt(i).id
                                actionsListener?.onClickedViewId(
                                    container.getChildAt(i).id, holder.adapterPosition
                                )
                                return true
                            }
                        }
                        // A tap on the row that misses every button asks the adapter to rebind the
                        // row at that position.
                        recyclerViewReference?.get()?.adapter?.notifyItemChanged(holder.adapterPosition)
                    }
                }
            }
            return true
        }

        // Compares the event's raw screen point with the view's on-screen box, with edges
        // inclusive. For example, a view at (100, 400) sized 80×60 accepts x from 100 to 180 and y
        // from 400 to 460. A missing event counts as the point (0, 0), and a null or non-VISIBLE
        // view never matches.
        private fun isViewInRange(event: MotionEvent?, view: View?): Boolean {
            view?.let { safeView ->
                val location = IntArray(2)
                safeView.getLocationOnScreen(location)
                val x = event?.rawX?.toInt() ?: 0
                val y = event?.rawY?.toInt() ?: 0
                return if (safeView.visibility == View.VISIBLE) {
                    location[0] <= x &&
                            (location[0] + safeView.width) >= x &&
                            location[1] <= y &&
                            (location[1] + safeView.height) >= y
                } else {
                    false
                }
            } ?: run {
                return false
            }
        }

    }

    /**
     * Every use goes through get(), so work is skipped once the list has been collected.
     */
    private var recyclerViewReference: WeakReference<RecyclerView>? = null

    /**
     * Created only when a list is given to the constructor, which is also the only case where the
     * touch listener that reads it is installed.
     */
    private lateinit var gestureDetector: GestureDetector

    init {
        if (recyclerViewParam != null) {
            recyclerViewReference = WeakReference(recyclerViewParam)
            recyclerViewReference?.get()?.setOnTouchListener(View.OnTouchListener { _, event ->
                if (event?.action == MotionEvent.ACTION_DOWN || event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_MOVE) {
                    // Raw screen coordinates are used because the row rectangle below comes from
                    // getGlobalVisibleRect.
                    val point = Point(event.rawX.toInt(), event.rawY.toInt())
                    val rect = Rect()
                    currentViewHolder?.itemView?.getGlobalVisibleRect(rect)
                    val top = rect.top
                    val bottom = rect.bottom
                    // Only the vertical band of the current row is checked, so a touch anywhere
                    // across that band reaches the detector. With no current holder the rectangle
                    // stays all zero, and only a touch at screen y 0 passes.
                    if (top <= point.y && bottom >= point.y) {
                        gestureDetector.onTouchEvent(event)
                    }
                }
                // Leaving the event unconsumed lets the list's own scrolling and the swipe
                // handling still receive it.
                return@OnTouchListener false
            })
            // Assigned after the listener is installed. This works because the listener reads the
            // detector only when a touch arrives, which is after construction.
            gestureDetector = GestureDetector(
                recyclerViewReference?.get()?.context,
                gestureListener
            )
        }
    }

    /**
     * A null holder or one without swipeable content is ignored, and the current holder is kept.
     * When a different row becomes selected, the previous current row is rebound by position so
     * its partial swipe does not stay on screen. Only then does the new holder become current.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        getHolderSwipableContent(viewHolder)?.let { itemView ->

            if (this.currentViewHolder != null && viewHolder?.adapterPosition != this.currentViewHolder?.adapterPosition) {
                this.currentViewHolder?.adapterPosition?.let { adapterPosition ->
                    recyclerViewReference?.get()?.adapter?.notifyItemChanged(adapterPosition)
                }
            }

            this.currentViewHolder = viewHolder
            calculateCurrentViewHolderButtonsContainerWidth()

            // Passes the swipeable inner view, not the whole row, so selection handling touches
            // only that content.
            getDefaultUIUtil().onSelected(itemView)
        }
    }

    override fun getHolderSwipableContent(viewHolder: RecyclerView.ViewHolder?): View? {
        return (viewHolder as? UnderlyingOptionViewHolder)?.swipeableContainerView
    }

    /**
     * Acts only during swipes and moves only the swipeable content. ddX maps the full finger
     * travel across the row onto the buttons container width. For example, with a 1080 px row and
     * a 300 px container, a dX of -540 gives a ddX of -150. When the width is unknown, the raw dX
     * is used.
     */
    override fun onChildDraw(
        canvas: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        getHolderSwipableContent(viewHolder)?.let { itemView ->
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                calculateCurrentViewHolderButtonsContainerWidth()?.let { maxDrawingWidth ->
                    val width = viewHolder.itemView.width

                    val ddX = (maxDrawingWidth * dX) / width

                    // While dX stays above -5, meaning the content is nearly back at rest or
                    // pulled the other way, onSwipedBack is called with direction -1 on every
                    // drawn frame.
                    if (dX > MIN_DX_TO_HIDE_TRANSPARENT_VIEW) {
                        swipeListener?.onSwipedBack(
                            viewHolder,
                            -1,
                            viewHolder.adapterPosition
                        )
                    }

                    getDefaultUIUtil().onDraw(
                        canvas, recyclerView, itemView, ddX, dY, actionState, isCurrentlyActive
                    )
                } ?: run {
                    getDefaultUIUtil().onDraw(
                        canvas, recyclerView, itemView, dX, dY, actionState, isCurrentlyActive
                    )
                }
            }
        }
    }

    /**
     * Uses the same scaling as onChildDraw in the draw-over pass, but never reports onSwipedBack.
     */
    override fun onChildDrawOver(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        getHolderSwipableContent(viewHolder)?.let { itemView ->
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                calculateCurrentViewHolderButtonsContainerWidth()?.let { maxDrawingWidth ->
                    val width = viewHolder.itemView.width

                    val ddX = (maxDrawingWidth * dX) / width

                    getDefaultUIUtil().onDraw(
                        canvas, recyclerView, itemView, ddX, dY, actionState, isCurrentlyActive
                    )
                } ?: run {
                    getDefaultUIUtil().onDraw(
                        canvas, recyclerView, itemView, dX, dY, actionState, isCurrentlyActive
                    )
                }
            }
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The adapter position is read when the swipe completes.
        swipeListener?.onSwiped(viewHolder, direction, viewHolder.adapterPosition)
    }

    /**
     * A holder whose enableSwipeContainerView() returns false gets ACTION_STATE_IDLE, which is 0
     * and so means no swipe directions. Every other holder uses the directions from the
     * constructor through super.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        (viewHolder as? UnderlyingOptionViewHolder)?.enableSwipeContainerView()?.let { enabled ->
            if (!enabled) ItemTouchHelper.ACTION_STATE_IDLE
            else super.getSwipeDirs(recyclerView, viewHolder)
        } ?: super.getSwipeDirs(recyclerView, viewHolder)

    /**
     * Callbacks for a completed swipe and for content dragged back near its resting place.
     */
    interface RecyclerItemTouchHelperListener {
        fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int)

        fun onSwipedBack(
            viewHolder: RecyclerView.ViewHolder,
            direction: Int,
            position: Int
        )
    }

    interface RecyclerItemTouchHelperClickActionsListener {
        /**
         * Receives the id of the tapped option button and the row's adapter position.
         */
        fun onClickedViewId(onClickedViewId: Int, adapterPosition: Int)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Accepts every move without changing any adapter data.
        return true
    }

    /**
     * Width in px of the current holder's buttons container. It reads currentViewHolder rather
     * than the holder being drawn, and returns null when there is no container.
     */
    private fun calculateCurrentViewHolderButtonsContainerWidth(): Int? =
        (currentViewHolder as? UnderlyingOptionViewHolder)?.getUnderlyingOptionsContainerView()?.width

    override fun onStartAnimation() {
        // Runs only when the last tapped id is one of the four cart or wishlist buttons.
        if (isCartItemSwipe()) {
            onStartCartItemAnimation()
        }
    }

    private fun isCartItemSwipe(): Boolean {
        return viewIdClicked == R.id.row_cart__view__swipe_wishlist ||
                viewIdClicked == R.id.row_wishcart__view__swipe_cart ||
                viewIdClicked == R.id.row_wishcart__view__swipe_delete ||
                viewIdClicked == R.id.row_cart__view__swipe_delete
    }

    private fun onStartCartItemAnimation() {
        // Builds and plays the slide-out for the current row. Content, buttons and row alpha are
        // animated together.
        currentViewHolder?.let { viewHolder ->
            val rootView = viewHolder.itemView
            val swipableView = getHolderSwipableContent(viewHolder)
            val container = (viewHolder as? UnderlyingOptionViewHolder)?.getUnderlyingOptionsContainerView()
            val optionsToAnimation = container?.children?.toMutableList()
            // The first option child is taken out of the list and given its own centring
            // animation, while the remaining children slide away separately.
            val addCartItemButtonView = optionsToAnimation?.removeAt(0)

            // The content slides toward the start by its own full width, so it ends fully off screen.
            val translationFinal = (swipableView?.width?.toFloat() ?: 0F).let {
                if (ViewUtils.isRtlDirectionApplicationLevel()) it else -it
            }

            // Calculates the translationX for the Add item view
            var buttonTranslationFinal = (if (swipableView !=
                null
            ) swipableView.width.toFloat() / 2 else 0F) -
                    (container?.width?.toFloat() ?: 0F) +
                    (addCartItemButtonView?.width?.toFloat()?.div(2) ?: 0F)
            // Worked example: content 1000, container 300 and button 100 give 500 - 300 + 50 =
            // 250. The button then animates to -250 in LTR and to +250 in RTL.
            if (ViewUtils.isRtlDirectionApplicationLevel()) buttonTranslationFinal =
                -buttonTranslationFinal

            // Background, icon and label follow the tapped id. Moving from wishlist to cart
            // changes only the background and keeps the button's own icon and text.
            when (viewIdClicked) {
                R.id.row_cart__view__swipe_delete, R.id.row_wishcart__view__swipe_delete -> {
                    setBackground(rootView, R.drawable.gradient_cart_remove, R.color.cart_remove)
                    setUpDrawable(addCartItemButtonView, viewHolder, R.drawable.ic_delete_white)
                    setUpTextView(addCartItemButtonView, R.string.delete)
                }
                R.id.row_cart__view__swipe_wishlist -> {
                    setBackground(rootView, R.drawable.gradient_add_to_wishlist, R.color.cart_add_to_wishlist)
                    setUpDrawable(addCartItemButtonView, viewHolder, R.drawable.favs_o_n)
                    setUpTextView(addCartItemButtonView, R.string.save_in_wishlist)
                }
                R.id.row_wishcart__view__swipe_cart -> {
                    setBackground(rootView, R.drawable.gradient_add_to_cart, R.color.wishlist_add_to_cart)
                }
                else -> {
                }
            }

            // Erase color from button
            addCartItemButtonView?.setBackgroundColor(Color.TRANSPARENT)

            // Creates all the animations
            val animations: MutableList<ObjectAnimator> = ArrayList()

            val swipableAnimation = ObjectAnimator.ofFloat(
                swipableView,
                View.TRANSLATION_X,
                0F, translationFinal
            )
            animations.add(swipableAnimation)

            // Create the animation for the Add button using a calculated translation
            val addItemButtonAnimation = ObjectAnimator.ofFloat(
                addCartItemButtonView,
                View.TRANSLATION_X, 0F, -buttonTranslationFinal
            )
            animations.add(addItemButtonAnimation)

            // create the right translationX for the animation depending of the index
            var translationToAdd: Float
            if (optionsToAnimation != null) {
                for ((i, buttonView) in optionsToAnimation.withIndex()) {
                    // The distance grows toward the start of the list. With three remaining
                    // buttons each 100 px wide, they move 300, 200 and 100 px, and the sign flips
                    // in RTL.
                    translationToAdd = buttonView.width * (optionsToAnimation.size - i).toFloat()
                    if (ViewUtils.isRtlDirectionApplicationLevel()) translationToAdd = -translationToAdd
                    val animationStep = ObjectAnimator.ofFloat(
                        buttonView,
                        View.TRANSLATION_X, 0F, translationToAdd
                    )
                    animations.add(animationStep)
                }
            }

            val alphaValue = TypedValue()
            // Reads the final alpha as a float from a dimen resource.
            ResourceUtil.getValue(R.dimen.cart_animation_end_alpha, alphaValue, true)

            val alphaFinal = alphaValue.float
            // Durations are set before the alpha animator is added, so the fade keeps its own 250
            // ms after a 350 ms delay and ends at 600 ms, after the 500 ms translations.
            animations.forEach { it.duration = ANIMATION_DURATION }
            val alphaAnimation = ObjectAnimator.ofFloat(rootView, View.ALPHA, 1F, alphaFinal)
            alphaAnimation.startDelay = 350L
            alphaAnimation.duration = 250L
            animations.add(alphaAnimation)
            animateTranslationX(animations, animationListener)
            // Keeps RecyclerView from reusing this view for another position while the animations
            // run.
            viewHolder.setIsRecyclable(false)
        }
    }

    /**
     * Sets the string only if the button's child at index 1 is a TextView; otherwise nothing
     * changes.
     */
    private fun setUpTextView(addCartItemButtonView: View?, text: Int) {
        (addCartItemButtonView as? ViewGroup)?.getChildAt(1).let {
            if (it is TextView) {
                it.setText(text)
            }
        }
    }

    /**
     * Sets the image only if the child at index 0 is an ImageView, loading the drawable with the
     * row's context.
     */
    private fun setUpDrawable(
        addCartItemButtonView: View?,
        viewHolder: RecyclerView.ViewHolder,
        drawable: Int
    ) {
        (addCartItemButtonView as? ViewGroup)?.getChildAt(0).let {
            if (it is ImageView) {
                it.setImageDrawable(
                    viewHolder.itemView.context?.let { context ->
                        ContextCompat.getDrawable(
                            context,
                            drawable
                        )
                    }
                )
            }
        }
    }

    /**
     * CompatWrapper receives both the gradient and the plain color ids and returns the single
     * resource id used as the row background.
     */
    private fun setBackground(rootView: View, gradient: Int, color: Int) {
        rootView.setBackgroundResource(
            CompatWrapper.getGradientResource(gradient, color)
        )
    }

    private fun animateTranslationX(
        animations: List<ObjectAnimator>,
        animationLister: Animator.AnimatorListener?
    ) {
        // All animators start together. The overshoot interpolator makes the translations pass
        // their targets before settling.
        val ops = AnimatorSet()
        ops.playTogether(animations)
        ops.addListener(animationLister)
        ops.interpolator = OvershootInterpolator()
        ops.start()
    }


    /**
     * Calls clearView only while both the list and a current holder exist. currentViewHolder
     * itself stays set.
     */
    fun clearCurrentView(){
        recyclerViewReference?.get()?.let { recyclerView ->
            currentViewHolder?.let { viewHolder ->
                clearView(recyclerView, viewHolder)
            }
        }
    }

    companion object {
        /**
         * dX threshold above which onChildDraw reports onSwipedBack.
         */
        private const val MIN_DX_TO_HIDE_TRANSPARENT_VIEW = -5F
        /**
         * Duration of every translation animator in the cart animation; the alpha fade sets its
         * own.
         */
        private const val ANIMATION_DURATION = 500L
    }
}
