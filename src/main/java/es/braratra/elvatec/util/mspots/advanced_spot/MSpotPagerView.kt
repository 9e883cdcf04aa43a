/*
 * Shows a closable banner that cycles through spot items in a vertical pager the user cannot
 * swipe. A received value is parsed into currentSpot, and its items are copied into spots, which
 * feed the adapter, the background color and the progress line. Measuring fixes the height using
 * an unattached TextView sized to the largest padding and text size. Each repeat of the line
 * animation advances the pager and recolors the line, and attach, detach, pause, resume and close
 * start or stop that animation.
 */
package es.braratra.elvatec.util.mspots.advanced_spot

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import es.braratra.elvatec.inditexextensions.view.isVisible
import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.android.project.common.android.util.getSafetyColor
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AdvanceSpotBO
import es.braratra.elvatec.data.bo.AdvanceSpotsCommonBO
import es.braratra.elvatec.data.dto.`object`.AdvancedSpotCommonDTO
import es.braratra.elvatec.data.mapper.toBO
import es.braratra.elvatec.inditexextensions.view.changeToNextItem
import es.braratra.elvatec.util.ScreenUtils
import es.braratra.elvatec.util.mspots.BaseMspotView

class MSpotPagerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseMspotView(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_TEXT_SIZE = 12
        const val LINE_HEIGHT = 1
    }

    @BindView(R.id.spot_pager__pager__spot_content)
    lateinit var pagerView: ViewPager2

    @BindView(R.id.spot_pager__btn__close)
    lateinit var closeButton: View

    @BindView(R.id.spot_pager__view__progress_line)
    lateinit var spotLineView: View

    /**
     * Refilled in place by initializeView, and passed to the adapter both at creation and through
     * updateData.
     */
    private val spots: MutableList<AdvanceSpotBO> = mutableListOf()
    private var currentSpot: AdvanceSpotsCommonBO? = null

    private var animatorSet: AnimatorSet? = null
    /**
     * Counts line-animation repeats and is never reset, so color indexes keep cycling even after
     * new data arrives.
     */
    private var count = 0

    private val spotPagerAdapter: MSpotPagerAdapter by lazy {
        MSpotPagerAdapter(spots, true)
    }

    /**
     * Starts hidden, and only initializeView with at least one item shows it; binding must follow
     * inflation so the BindView fields resolve.
     */
    init {
        setVisible(false)
        LayoutInflater.from(context).inflate(R.layout.spot_pager, this, true).also {
            ButterKnife.bind(this)
        }
    }

    override fun onValueReceived(key: String?, value: String?) {
        // Every received value replaces the whole spot set; the key is not consulted.
        currentSpot = mSpotsManager.parseValue(value, AdvancedSpotCommonDTO::class.java).toBO()
        initializeView(currentSpot)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val spotHeight = currentSpot?.let {
            calculateSpotHeight(it)
        }
        // A null currentSpot keeps the parent's height spec; otherwise the height is forced
        // exactly, and it is zero when the spot has no items.
        when(spotHeight) {
            null -> super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            else -> super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(spotHeight, MeasureSpec.EXACTLY))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching cancels the animation, so reattaching restarts the line from the beginning.
        if (isVisible && spots.isNotEmpty()) {
            currentSpot?.let { animateLine(it.textDuration) }
        }
    }

    override fun onDetachedFromWindow() {
        animatorSet?.cancel()
        super.onDetachedFromWindow()
    }

    fun setSpotListener(spotListener: SpotListener) {
        spotPagerAdapter.setSpotListener(spotListener)
    }

    fun resumeAnimation() {
        animatorSet?.resume()
    }

    fun pauseAnimation() {
        animatorSet?.pause()
    }

    private fun initializeView(spot: AdvanceSpotsCommonBO?) {
        spots.clear()
        spots.addAll(spot?.spots.orEmpty())
        // A null spot or an empty list stops any running animation but leaves visibility
        // unchanged.
        if (spot == null || spots.isEmpty()) {
            animatorSet?.cancel()
            return
        }
        setVisible(true)
        closeButton.setVisible(spot.closable)
        // The background and first line color come from the first item only; later line colors are
        // applied on each animation repeat.
        setUpBackground(spots)
        setUpPager(spots)
        setUpLine(spots, spot)
    }

    private fun setUpBackground(spots: MutableList<AdvanceSpotBO>) {
        getSafetyColor(spots[0].backgroundColor).also {
            setBackgroundColor(it)
        }
    }

    private fun setUpPager(spots: MutableList<AdvanceSpotBO>) {
        pagerView.run {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            adapter = spotPagerAdapter
            // Swiping is disabled, so pages change only through the animation.
            isUserInputEnabled = false
            spotPagerAdapter.updateData(spots)
        }
    }

    private fun setUpLine(spots: MutableList<AdvanceSpotBO>, spot: AdvanceSpotsCommonBO) {
        getSafetyColor(spots[0].lineColor).also {
            spotLineView.setBackgroundColor(it)
            animateLine(spot.textDuration)
        }
    }

    private fun calculateSpotHeight(spot: AdvanceSpotsCommonBO): Int {
        val spots = spot.spots ?: return 0
        if (spots.isEmpty()) {
            return 0
        }
        // Takes the largest top and bottom padding and the largest text size across all items, so
        // every page fits one height; for example, tops of 4 and 8 dp give 8 dp in pixels.
        val topPadding = ScreenUtils.dpToPx(spots.maxByOrNull { it.padding?.top ?: 0 }?.padding?.top ?: 0)
        val bottomPadding = ScreenUtils.dpToPx(spots.maxByOrNull { it.padding?.bottom ?: 0 }?.padding?.bottom ?: 0)
        val textSize = spots.maxByOrNull { it.textSize }?.textSize ?: 0
        val view = createFakeTextView(topPadding, bottomPadding, textSize)
        return getMeasureHeight(view)
    }

    private fun createFakeTextView(paddingTop: Int, paddingBottom: Int, textSize: Int) = TextView(context).also {
        it.setPadding(0, paddingTop, 0, paddingBottom)
        it.textSize = textSize.toFloat()
    }

    private fun getMeasureHeight(view: View): Int {
        if (!view.isVisible) {
            return 0
        }
        // The width is that of an unlaid-out view, so it is zero, and the height is unconstrained
        // so the result reflects only padding and text size.
        view.measure(
                MeasureSpec.makeMeasureSpec(view.width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        return view.measuredHeight.let {
            val layoutParams: ViewGroup.LayoutParams? = view.layoutParams
            // The fake view has no layout params set, so its height is the measured height alone.
            if (layoutParams is MarginLayoutParams) {
                it + layoutParams.topMargin + layoutParams.bottomMargin
            } else {
                it
            }
        }
    }

    private fun animateLine(duration: Int) {
        // Cancelling first keeps a single animator set running, and the scale is reset before the
        // new run.
        animatorSet?.cancel()
        spotLineView.scaleX = 1f
        val screenWidth = ScreenUtils.width().toFloat()
        // Stretches the line toward the screen width while shifting it right by half the screen,
        // with both animations restarting on every cycle.
        val moveAnimator = ObjectAnimator.ofFloat(spotLineView, View.SCALE_X, screenWidth).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
        val translationAnimator = ObjectAnimator.ofFloat(spotLineView, View.TRANSLATION_X, 0f, screenWidth / 2).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            // Each repeat of the translation ends one item's time and advances the pager; the
            // other callbacks do nothing.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    onLineAnimationEnd()
                }

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }
            })
        }
        animatorSet = AnimatorSet()
        animatorSet?.run {
            playTogether(moveAnimator, translationAnimator)
            // textDuration is in seconds, so 5 gives a 5000 ms cycle per item.
            this.duration = duration.toLong() * 1000
            start()
        }
    }

    private fun onLineAnimationEnd() {
        // With 3 items, successive repeats give indexes 1, 2, 0, 1 and so on.
        count++
        val index = count % spots.count()
        getSafetyColor(spots[index].lineColor).also {
            spotLineView.setBackgroundColor(it)
            // Each page change uses a 500 ms transition along the pager's vertical orientation.
            pagerView.changeToNextItem(500L, orientation = pagerView.orientation)
        }
    }

    @OnClick(R.id.spot_pager__btn__close)
    fun onCloseButtonClicked() {
        animatorSet?.cancel()
        setVisible(false)
    }
}
