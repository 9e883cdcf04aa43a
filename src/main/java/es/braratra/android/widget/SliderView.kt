/*
 * Implements a slide control: a FrameLayout with a track and a draggable indicator whose
 * horizontal drag is turned into a 0–100 percentage. Touches on the indicator go through onTouch
 * to onDown, onMove and onUp. onMove places the indicator and passes the percentage to the
 * listener lists, and onUp decides isSlided, whose setter animates the indicator to either end.
 * The default indicator icon, gradient track and label are set up from XML attributes during
 * construction and register themselves as indicator-moved listeners, so they redraw whenever the
 * percentage changes. The layout must be inflated before indicatorView or the touch listener is
 * used, and attributes are read only after that.
 */
package es.braratra.android.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.LinkedList

/**
 * Implements View.OnTouchListener itself and installs itself only on indicatorView, so drags that
 * start outside the indicator are ignored.
 */
class SliderView : FrameLayout, View.OnTouchListener {
    //region INSTANCE VALUES
    /**
     * Custom attributes
     */
    private var indicatorDrawableId: Int = 0
    private var indicatorIconStartDrawable: Int = 0
    private var indicatorIconEndDrawable: Int = 0
    /**
     * Holds the icon that a custom indicator layout ships with, so it can be restored as the start
     * icon when no indicatorIconStartDrawable attribute was given.
     */
    private var customIndicatorStartIconDrawable: Drawable? = null

    /**
     * Last percentage reported while dragging; the out-of-range branch of onMove compares against
     * it so listeners hear a clamped 0 or 100 only once.
     */
    private var currentSlidedPercentage: Float = 0f

    /** Determining factors */

    private var usesLayoutIndicator: Boolean = false
    private var usesCustomLayoutForIndicator: Boolean = false

    private var usesDefaultDrawableTrack: Boolean = false

    private var isUserSliding: Boolean = false
    //endregion

    //region VIEWS
    val indicatorView: FrameLayout by lazy { findViewById<FrameLayout>(R.id.slider__container__indicator)!! }
    val trackView: FrameLayout by lazy { findViewById<FrameLayout>(R.id.slider__container__track)!! }
    val trackContentView: FrameLayout by lazy { findViewById<FrameLayout>(R.id.slider__container__track)!! }
    //endregion

    //region LISTENERS
    private val onUserStartedTouchingIndicatorListeners: MutableList<() -> Unit> by lazy { LinkedList<() -> Unit>() }
    private val onIndicatorMovedListeners: MutableList<(percentage: Float) -> Unit> by lazy { LinkedList<(percentage: Float) -> Unit>() }
    private val onUserSlideListeners: MutableList<(percentage: Float) -> Unit> by lazy { LinkedList<(percentage: Float) -> Unit>() }
    private val onUserStopSlidingListeners: MutableList<(percentage: Float) -> Unit> by lazy { LinkedList<(percentage: Float) -> Unit>() }
    private val onUserSlideFinishedListeners: MutableList<(slided: Boolean) -> Unit> by lazy { LinkedList<(slided: Boolean) -> Unit>() }
    //endregion

    //region DEFAULT VALUES
    private val PERCENTAGE_TO_FADE_OUT = 30
    /**
     * Progress at or above this value fades the end content back in, from 0 at 70% to 1 at 100%;
     * between the two thresholds the content is fully transparent.
     */
    private val PERCENTAGE_TO_FADE_IN = 70

    /** Track */
    private var trackHeight: Int = 0
    var trackStartColour: Int = 0
    var trackEndColour: Int = 0
    var trackGradientDirection: GradientDirection = GradientDirection.LEFT_TO_RIGHT
    /** Indicator */
    private var indicatorSize: Int = 0

    /** Content */
    var startText: CharSequence? = null
    var startTextColour: Int = 0
    var endText: CharSequence? = null
    var endTextColour: Int = 0

    /** General */
    var validSlideProgressThreshold: Float = 0f
    /**
     * When true, a completed slide removes the touch listener so the indicator stays at the end
     * until isSlided or isEnabled is changed in code.
     */
    var blockWhenSlided: Boolean = false
    //endregion

    //region PUBLIC PROPERTIES
    var isSlided: Boolean = false
        set(slided) {
            field = slided
            // Assigning always starts an animation, even if the value did not change, and
            // slide-finished listeners fire when it ends.
            animateToLimitPosition(slided)
        }

    var isSlidingEnabled: Boolean = true
        set(enabled) {
            // Sliding can only be on while the view is enabled, whatever value is assigned.
            field = enabled && isEnabled
            // Registering or clearing the touch listener here is what actually turns dragging on
            // or off.
            indicatorView.setOnTouchListener(if (field) this else null)
        }
    //endregion

    var otherReport: (xOnScreen: Float, xOnTrack: Float) -> Unit = { _, _ -> }

    //region CONSTRUCTOR
    @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Resource defaults are assigned first so loadCustomAttributes can use them as fallbacks
        // for attributes that are absent.
        trackHeight = resources.getDimension(R.dimen.slider__default_track_height).toInt()
        indicatorSize = resources.getDimension(R.dimen.slider__default_indicator_size).toInt()

        trackStartColour = getColour(this, R.color.slider_view__default_track_start_colour)
        trackEndColour = getColour(this, R.color.slider_view__default_track_end_colour)

        startTextColour = getColour(this, R.color.slider_view__default_start_text_Colour)
        endTextColour = getColour(this, R.color.slider_view__default_end_text_Colour)

        trackGradientDirection = GradientDirection.LEFT_TO_RIGHT
        validSlideProgressThreshold = 95f
        blockWhenSlided = true

        // Inflation has to come before the next line, because the isSlidingEnabled setter touches
        // indicatorView.
        View.inflate(context, R.layout.slider_view_layout, this)
        isSlidingEnabled = true

        // Without attrs no indicator layout, track drawable or track content layout is set up,
        // because all of that happens inside loadCustomAttributes.
        if (attrs != null) loadCustomAttributes(attrs)
    }

    //endregion

    //region LIFE CYCLE
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The track height is applied here, not at construction, and only for the generated
        // gradient track.
        if (usesDefaultDrawableTrack) trackView.layoutParams.height = trackHeight
        // A custom indicator layout keeps its own image size unless a defaultIndicatorSize
        // attribute was given, which getIndicatorSize signals with 0.
        if (!usesCustomLayoutForIndicator || indicatorSize > 0) {
            val indicatorImage: ImageView? = indicatorView.findViewById(R.id.slider__img__indicator)
            indicatorImage?.layoutParams?.height = indicatorSize
            indicatorImage?.layoutParams?.width = indicatorSize
        }

    }
    //endregion

    //region DELEGATE LIFE CYCLE
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Returning isSlidingEnabled consumes the gesture while sliding is on, so later MOVE and
        // UP events keep arriving at this listener.
        if (isSlidingEnabled) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> onDown()
                MotionEvent.ACTION_UP -> onUp(event.rawX)
                // A cancelled gesture is routed through onUp so isUserSliding is reset and the
                // indicator animates back to the start.
                MotionEvent.ACTION_CANCEL -> onUp(event.rawX, cancelled = true)
                MotionEvent.ACTION_MOVE -> onMove(event.rawX)
            }
        }
        return isSlidingEnabled
    }
    //endregion

    //region OVERRIDDEN METHODS
    override fun setEnabled(enabled: Boolean) {
        // super is called first so that isEnabled already holds the new value when the
        // isSlidingEnabled setter reads it.
        super.setEnabled(enabled)
        // Disabling animates the indicator back to the start through the isSlided setter.
        if (!enabled) isSlided = false
        isSlidingEnabled = enabled
        isUserSliding = false
        setAlpha(if (enabled) 1f else 0.5f)
    }
    //endregion

    //region PUBLIC FUNCTIONS
    fun addOnUserStartedTouchingIndicatorListener(listener: () -> Unit) {
        onUserStartedTouchingIndicatorListeners.add(listener)
    }

    /**
     * Each interface overload is wrapped as a function reference and stored in the same list as
     * the lambda form; listeners run in the order they were added, and adding one twice makes it
     * run twice.
     */
    fun addOnUserStartedTouchingIndicatorListener(listener: OnUserStartedTouchingIndicatorListener) {
        addOnUserStartedTouchingIndicatorListener(listener::onUserStartedTouchingIndicator)
    }

    interface OnUserStartedTouchingIndicatorListener {
        fun onUserStartedTouchingIndicator()
    }

    fun addOnUserSlideListener(listener: (percentage: Float) -> Unit) {
        onUserSlideListeners.add(listener)
    }

    fun addOnUserSlideListener(listenerUser: OnUserSlideListener) {
        addOnUserSlideListener(listenerUser::onChanged)
    }

    interface OnUserSlideListener {
        fun onChanged(progress: Float)
    }

    fun addOnUserStoppedSlidingListener(listener: (percentage: Float) -> Unit) {
        onUserStopSlidingListeners.add(listener)
    }

    fun addOnUserStoppedSlidingListener(listener: OnUserStoppedSlidingListener) {
        addOnUserStoppedSlidingListener(listener::onStopSliding)
    }

    interface OnUserStoppedSlidingListener {
        fun onStopSliding(progress: Float)
    }

    fun addOnSlideFinishedListener(listener: (slided: Boolean) -> Unit) {
        onUserSlideFinishedListeners.add(listener)
    }

    fun addOnSlideFinishedListener(listener: OnSlideFinishedListener) {
        addOnSlideFinishedListener(listener::onFinishedSliding)
    }

    interface OnSlideFinishedListener {
        fun onFinishedSliding(slided: Boolean)
    }

    fun addOnIndicatorMovedListener(listener: OnIndicatorMovedListener) {
        addOnIndicatorMovedListener(listener::onIndicatorMoved)
    }

    interface OnIndicatorMovedListener {
        fun onIndicatorMoved(progress: Float)
    }

    fun addOnIndicatorMovedListener(listener: (percentage: Float) -> Unit) {
        onIndicatorMovedListeners.add(listener)
    }

    //endregion

    //region ATTRIBUTES
    private fun loadCustomAttributes(attrs: AttributeSet) {
        // The order matters: setUpIndicator decides usesCustomLayoutForIndicator before anything
        // else reads it, and track colours and direction are read before the gradient that
        // captures them is built.
        val values = context.obtainStyledAttributes(attrs, R.styleable.SliderView)

        setUpIndicator(values)
        setUpTrack(values)
        setUpTrackContent(values)

        blockWhenSlided = values.getBoolean(R.styleable.SliderView_blockWhenSlided, blockWhenSlided)
        validSlideProgressThreshold = values.getFloat(R.styleable.SliderView_validSlideProgressThreshold, validSlideProgressThreshold)

        // The array is recycled before captureEnabled, which obtains its own TypedArray for
        // android:enabled.
        values.recycle()
        // Setting isEnabled here goes through the setEnabled override, which also sets alpha and
        // isSlidingEnabled.
        captureEnabled(attrs)
    }

    private fun setUpIndicator(values: TypedArray) {
        indicatorDrawableId = values.getResourceId(R.styleable.SliderView_indicatorDrawable, indicatorDrawableId)
        // The icon ids are read before the layout is inflated because setUpDefaultLayoutIndicator
        // consults them immediately.
        indicatorIconStartDrawable = values.getResourceId(R.styleable.SliderView_indicatorIconStartDrawable, 0)
        indicatorIconEndDrawable = values.getResourceId(R.styleable.SliderView_indicatorIconEndDrawable, 0)
        // useLayoutIndicator returns Unit, so doIfContains yields null only when indicatorLayout
        // is absent, and only then is the default layout used. If the attribute is present but
        // resolves to id 0, nothing is inflated.
        if (values.doIfContains(R.styleable.SliderView_indicatorLayout) { values.getResourceId(it, 0).useLayoutIndicator(true) } == null) R.layout.slider_default_indicator_layout.useLayoutIndicator(false)
        // Computed after the layout choice because the result depends on
        // usesCustomLayoutForIndicator.
        indicatorSize = getIndicatorSize(values)
    }

    private fun setUpTrack(values: TypedArray) {
        trackHeight = values.getDimension(
            R.styleable.SliderView_defaultTrackHeight,
            trackHeight.toFloat()
        ).toInt()
        trackStartColour = values.getColor(
            R.styleable.SliderView_trackGradientStartColour,
            trackStartColour
        )
        trackEndColour = values.getColor(R.styleable.SliderView_trackGradientEndColour, trackEndColour)
        trackGradientDirection = GradientDirection.getById(
            values.getInt(
                R.styleable.SliderView_trackGradientDirection,
                GradientDirection.LEFT_TO_RIGHT.id
            )
        )
        // If trackDrawable is absent or resolves to a null drawable, the expression is null, and
        // the gradient track built from the colours read above is used with default handling.
        if (values.doIfContains(R.styleable.SliderView_trackDrawable) { values.getDrawable(it)?.useDrawableTrack() } == null) getTrackGradientBackground().useDrawableTrack(true)

    }

    private fun setUpTrackContent(values: TypedArray) {
        startText = values.getString(R.styleable.SliderView_startText)
        endText = values.getString(R.styleable.SliderView_endText)
        startTextColour = values.getColor(R.styleable.SliderView_startTextColour, startTextColour)
        endTextColour = values.getColor(R.styleable.SliderView_endTextColour, endTextColour)
        // A custom content layout is only inflated, with default set to false; the built-in layout
        // also gets label wiring.
        if (values.doIfContains(R.styleable.SliderView_trackContentLayout) { values.getResourceId(it, 0).useLayoutTrackContent(false) } == null) R.layout.slider_default_track_content_layout.useLayoutTrackContent(true)
    }
    //endregion

    //region UTILS
    private fun <T> TypedArray.doIfContains(index: Int, whatToDo: (Int) -> T?): T? {
        return if (hasValue(index)) whatToDo(index) else null
    }

    private fun getColour(view: View, colourId: Int): Int {
        return ContextCompat.getColor(view.context, colourId)
    }
    //endregion

    //region INDICATOR
    private fun getIndicatorSize(values: TypedArray): Int {
        // A result of 0 tells onAttachedToWindow to leave a custom indicator's size alone.
        return if (usesCustomLayoutForIndicator && !values.hasValue(R.styleable.SliderView_defaultIndicatorSize)) {
            0
        } else values.getDimension(R.styleable.SliderView_defaultIndicatorSize, indicatorSize.toFloat()).toInt()
    }

    private fun captureEnabled(attrs: AttributeSet?) {
        val enabledAttrs = intArrayOf(android.R.attr.enabled)
        val captureEnabledAttrs = context.obtainStyledAttributes(attrs, enabledAttrs)
        // The view is enabled when android:enabled is not given.
        isEnabled = captureEnabledAttrs.getBoolean(0, true)
        captureEnabledAttrs.recycle()
    }

    private fun Int.useLayoutIndicator(customLayout: Boolean) {
        if (this != 0) {
            // Inflates into indicatorView, the lazily found container, not into the SliderView
            // itself.
            inflate(context, this, indicatorView)
            usesLayoutIndicator = true
            usesCustomLayoutForIndicator = customLayout
            setUpDefaultLayoutIndicator()
        }
    }

    private fun setUpDefaultLayoutIndicator() {
        val imgIndicator: ImageView? = indicatorView.findViewById(R.id.slider__img__indicator)
        val imgIndicatorIcon: ImageView? = indicatorView.findViewById(R.id.slider__img__indicator_icon)

        // Returns early only when neither image view exists; one of them alone is enough to
        // continue.
        imgIndicator ?: imgIndicatorIcon ?: return

        // Must run before the listener below first asks for the start drawable.
        if (usesCustomIndicatorLayoutButDidNotSpecifyStartIndicatorIcon()) customIndicatorStartIconDrawable = imgIndicatorIcon?.drawable
        if (!usesCustomLayoutForIndicator) imgIndicator?.setImageDrawable(getIndicatorDrawable())
        if (imgIndicatorIcon != null) {
            // The icon alpha and drawable follow progress. For example, at 15% the alpha is 0.5
            // with the start icon, and at 85% the alpha is 0.5 with the end icon; the swap at 30%
            // happens while the icon is fully transparent.
            addOnIndicatorMovedListener {
                imgIndicatorIcon.alpha = getProgressAwareAlpha(it)
                imgIndicatorIcon.setImageDrawable(getProgressAwareIndicatorDrawable(it))
            }
            // Initial state matches 0% progress, since no move event has fired yet.
            imgIndicatorIcon.alpha = getProgressAwareAlpha(0f)
            imgIndicatorIcon.setImageDrawable(getProgressAwareIndicatorDrawable(0f))
        }
    }

    private fun getIndicatorDrawable(): Drawable? {
        return ContextCompat.getDrawable(
            context,
            if (indicatorDrawableId == 0) R.drawable.slider_view__shape__default_indicator else indicatorDrawableId
        )
    }

    private fun getProgressAwareIndicatorDrawable(progress: Float): Drawable? {
        return if (progress <= PERCENTAGE_TO_FADE_OUT) getIndicatorStartDrawable() else getIndicatorEndDrawable()
    }

    private fun getIndicatorStartDrawable(): Drawable? {
        return if (usesCustomIndicatorLayoutButDidNotSpecifyStartIndicatorIcon()) customIndicatorStartIconDrawable
        else ContextCompat.getDrawable(
            context,
            if (indicatorIconStartDrawable == 0) R.drawable.slider_view__ic__default_indicator_start_icon else indicatorIconStartDrawable
        )
    }

    private fun getIndicatorEndDrawable(): Drawable? {
        // A custom layout with no end icon attribute shows no icon past 30%.
        return if (usesCustomIndicatorLayoutButDidNotSpecifyEndIndicatorIcon()) null
        else ContextCompat.getDrawable(
            context,
            if (indicatorIconEndDrawable == 0) R.drawable.slider_view__ic__default_indicator_end_icon else indicatorIconEndDrawable
        )
    }

    private fun usesCustomIndicatorLayoutButDidNotSpecifyStartIndicatorIcon(): Boolean {
        return usesCustomLayoutForIndicator && indicatorIconStartDrawable == 0
    }

    private fun usesCustomIndicatorLayoutButDidNotSpecifyEndIndicatorIcon(): Boolean {
        return usesCustomLayoutForIndicator && indicatorIconEndDrawable == 0
    }

    //endregion

    //region TRACK
    private fun Drawable.useDrawableTrack(default: Boolean = false) {
        // Any drawable becomes the track background; only the generated gradient also registers
        // for redraws.
        trackView.background = this
        if (default) {
            usesDefaultDrawableTrack = true
            setUpDefaultDrawableTrack()
        }
    }

    private fun setUpDefaultDrawableTrack() {
        // In the layout editor no moves occur, so a half-way gradient is shown as a preview.
        if (isInEditMode) setDefaultTrackViewBackground(getTrackGradientBackground(50f))
        // Every move builds a new PaintDrawable using the current colour and direction fields, so
        // changing those properties takes effect on the next move.
        addOnIndicatorMovedListener { setDefaultTrackViewBackground(getTrackGradientBackground(it)) }
    }

    /**
     * Two colour stops move with progress. For example, at 25% the stops are [0, 0.5], at 75% they
     * are [0.5, 1], and at 100% they are [1, 1].
     */
    private fun getTrackGradientBackground(progressPercentage: Float = 0f): PaintDrawable {
        return createShaderFactory(
            intArrayOf(
                trackStartColour,
                trackEndColour
            ), floatArrayOf(
                calculateStartColourPosition(progressPercentage),
                calculateEndColourPosition(progressPercentage)
            ),
            trackGradientDirection
        ).getPaintDrawableWithGradient()
    }

    private fun createShaderFactory(colours: IntArray, mPos: FloatArray, gradientDirection: GradientDirection): ShapeDrawable.ShaderFactory {
        return object : ShapeDrawable.ShaderFactory() {
            /**
             * The shader is rebuilt from the drawable's current size each time it is resized, so
             * the gradient spans the real track width.
             */
            override fun resize(widthPx: Int, heightPx: Int): Shader {
                val start = getGradientStart(gradientDirection, widthPx, heightPx)
                val end = getGradientEnd(gradientDirection, widthPx, heightPx)
                return LinearGradient(
                    start[0], start[1],
                    end[0], end[1],
                    colours, mPos, Shader.TileMode.MIRROR
                )
            }
        }
    }

    private fun ShapeDrawable.ShaderFactory.getPaintDrawableWithGradient(): PaintDrawable {
        return PaintDrawable().apply {
            shape = RectShape()
            shaderFactory = this@getPaintDrawableWithGradient
            setCornerRadius(resources.getDimension(R.dimen.slider__default_track_corner_radius))
        }
    }

    private fun setDefaultTrackViewBackground(paintDrawable: PaintDrawable) {
        // setBackgroundDrawable is the only background setter below API 16.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) trackView.background = paintDrawable
        else trackView.setBackgroundDrawable(paintDrawable)
    }

    private fun calculateStartColourPosition(progressPercentage: Float): Float {
        // Cross multiplication with this as divisor: 50.crossMultiplication(1, p - 50) is (p - 50)
        // / 50, so 80% gives 0.6.
        return if (progressPercentage >= 50) 50.crossMultiplication(
            1,
            progressPercentage - 50
        ) else 0f
    }

    private fun calculateEndColourPosition(progressPercentage: Float): Float {
        // Below 50%, 20% gives 20 / 50 = 0.4; above 50% the end stop stays at 1.
        return if (progressPercentage <= 50) 50.crossMultiplication(
            1,
            progressPercentage
        ) else 1f
    }

    private fun getGradientStart(direction: GradientDirection, widthPx: Int, heightPx: Int): FloatArray {
        // Horizontal gradients start 10 px outside the track edge on the side they come from.
        val halfShaderOffset = 10
        return when (direction) {
            GradientDirection.LEFT_TO_RIGHT -> floatArrayOf(-halfShaderOffset.toFloat(), 0f)
            GradientDirection.RIGHT_TO_LEFT -> floatArrayOf((widthPx + halfShaderOffset).toFloat(), 0f)
            GradientDirection.TOP_TO_BOTTOM -> floatArrayOf(widthPx / 2f, 0f)
            GradientDirection.BOTTOM_TO_TOP -> floatArrayOf(widthPx / 2f, heightPx.toFloat())
        }
    }

    private fun getGradientEnd(direction: GradientDirection, widthPx: Int, heightPx: Int): FloatArray {
        return when (direction) {
            GradientDirection.RIGHT_TO_LEFT -> floatArrayOf(
                0f,
                0f
            )
            GradientDirection.LEFT_TO_RIGHT -> floatArrayOf(widthPx.toFloat(), 0f)
            GradientDirection.TOP_TO_BOTTOM -> floatArrayOf(widthPx / 2f, heightPx.toFloat())
            GradientDirection.BOTTOM_TO_TOP -> floatArrayOf(widthPx / 2f, 0f)
        }
    }

    /**
     * Inflates into trackContentView; only the built-in layout gets label wiring.
     */
    private fun Int.useLayoutTrackContent(default: Boolean) {
        if (this != 0) {
            inflate(context, this, trackContentView)
            if (default) setUpDefaultLayoutTrackContent()
        }
    }

    private fun setUpDefaultLayoutTrackContent() {
        // The built-in content layout must contain this TextView, or the !! throws during
        // construction.
        val labelText = trackContentView.findViewById<TextView>(R.id.slider_default_track_content__label__text)!!
        labelText.text = startText
        labelText.setTextColor(startTextColour)

        addOnIndicatorMovedListener {
            labelText.alpha = getProgressAwareAlpha(it)
            labelText.text = getProgressAwareText(it)
            labelText.setTextColor(getProgressAwareTextColour(it))
        }
    }

    private fun getProgressAwareText(progress: Float): CharSequence? {
        return if (progress <= PERCENTAGE_TO_FADE_OUT) startText else endText
    }

    private fun getProgressAwareTextColour(progress: Float): Int {
        return if (progress <= PERCENTAGE_TO_FADE_OUT) startTextColour else endTextColour
    }

    private fun getProgressAwareAlpha(progress: Float): Float {
        return when {
            // Example: at 15%, getDisappearingAlphaPercentage gives 15 * 100 / 30 = 50, so the
            // alpha is 1 - 0.5 = 0.5.
            progress <= PERCENTAGE_TO_FADE_OUT -> 1 - getDisappearingAlphaPercentage(progress) / 100
            // Example: at 85%, the result is (85 - 70) * 100 / 30 = 50, so the alpha is 0.5.
            progress >= PERCENTAGE_TO_FADE_IN -> getReappearingAlphaPercentage(progress) / 100
            else -> 0f
        }
    }

    private fun getDisappearingAlphaPercentage(progress: Float): Float {
        return PERCENTAGE_TO_FADE_OUT.crossMultiplication(100, progress)
    }

    private fun getReappearingAlphaPercentage(progress: Float): Float {
        return (100 - PERCENTAGE_TO_FADE_IN).crossMultiplication(100, progress - PERCENTAGE_TO_FADE_IN)
    }

    //endregion

    //region SLIDE LOGIC
    private fun onDown() {
        // onMove and onUp ignore events until this flag is set by a DOWN, and setEnabled clears
        // it.
        isUserSliding = true

        triggerOnUserStartedTouchingIndicatorListener()
    }

    private fun onMove(xPositionOnScreen: Float) {
        if (isUserSliding) {
            // The track position is measured from the track start plus half the indicator, so the
            // finger maps to the indicator's centre. For example, with width 500, no padding, a
            // 100 px indicator, the view at screen x 0 and the finger at 250, xPosOnTrack is 200,
            // the percentage is 200 / 400 = 50, and the indicator spans 200 to 300.
            val xPosOnTrack = getXPosOnTrackFromPosOnScreen(xPositionOnScreen)
            val percentage = xPosOnTrack.calculateProgressPercentage()

            reportOtherDevelopmentParameters(xPositionOnScreen, xPosOnTrack)
            // Only in-range positions notify user-slide listeners and update the indicator from
            // the finger.
            if (percentage.withinPercentageLimits()) { // Correct area
                triggerOnUserSlideListener(percentage)
                triggerOnIndicatorMovedListener(percentage)
                indicatorView.x = getXPositionOnTrackForIndicator(xPosOnTrack)
                currentSlidedPercentage = percentage
            } else { // Out of track range
                // Any negative percentage clamps to 0 and anything above 100 clamps to 100.
                val limitValue = percentage.roundPercentageToLimitValue()
                if (currentSlidedPercentage != limitValue) {
                    currentSlidedPercentage = limitValue
                    triggerOnIndicatorMovedListener(limitValue)
                }
                // Snaps to the padding start, or to the last x where the indicator still fits.
                indicatorView.x = getCorrespondingLimitPosition(limitValue).toFloat()
            }
        }
    }

    private fun reportOtherDevelopmentParameters(xOnScreen: Float, xOnTrack: Float) {
        otherReport(xOnScreen, xOnTrack)
    }

    private fun onUp(xPositionOnScreen: Float, cancelled: Boolean = false) {
        if (isUserSliding) {
            // The release point and the indicator's actual position can differ when the finger
            // went past the track end, because the indicator is clamped there.
            val percentage = getXPosOnTrackFromPosOnScreen(xPositionOnScreen).calculateProgressPercentage()
            val lastValidPercentage = getIndicatorXPositionOnTrack().calculateProgressPercentage()

            triggerOnUserStopSlidingListener(percentage)
            // A slide counts only when the indicator reached validSlideProgressThreshold (95 by
            // default) and the finger was released at or beyond it. Dragging back a little before
            // releasing keeps the result true as long as the release point is still ahead of the
            // indicator. A cancelled gesture never counts as a slide.
            isSlided = !cancelled && determineIfItIsSlided(percentage, lastValidPercentage)
            isUserSliding = false
        }
    }

    private fun determineIfItIsSlided(currentPercentage: Float, lastValidPercentage: Float): Boolean {
        return lastValidPercentage >= validSlideProgressThreshold && lastValidPercentage <= currentPercentage
    }

    private fun animateToLimitPosition(slided: Boolean) {
        val xPositionDependingOnSlidedStatus = getXPositionDependingOnSlidedStatus(slided)
        // Animates translationX by property name, while onMove sets x; the two agree only while
        // the indicator's left edge stays at the padding start.
        val indicatorXAnimation = ObjectAnimator.ofFloat(indicatorView, View.TRANSLATION_X.name, xPositionDependingOnSlidedStatus)

        indicatorXAnimation.duration = 250
        // Moved listeners follow the animation frame by frame, so the icon, label and gradient
        // track animate with it.
        indicatorXAnimation.addUpdateListener { triggerOnIndicatorMovedListener(getIndicatorXPositionOnTrack().calculateProgressByIndicatorPosition()) }
        indicatorXAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                triggerOnIndicatorMovedListener(getIndicatorXPositionOnTrack().calculateProgressByIndicatorPosition())
                triggerOnSlideFinishedListeners(slided)
                // Runs after the finished listeners. For example, slided true with blockWhenSlided
                // true disables sliding, while sliding back to the start re-enables it when the
                // view is enabled.
                isSlidingEnabled = isEnabled && (!slided || blockWhenSlided.not())
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        indicatorXAnimation.start()
    }

    private fun getXPositionDependingOnSlidedStatus(isSlided: Boolean): Float {
        return if (isSlided) getTrackLengthIndicatorAware().toFloat() else 0f
    }

    private fun Int.crossMultiplication(topRight: Int, bottomLeft: Float): Float {
        // this is the divisor: 30.crossMultiplication(100, 15f) is 15 * 100 / 30 = 50.
        return bottomLeft * topRight / this
    }

    private fun Float.calculateProgressByIndicatorPosition(): Float {
        // Same formula as calculateProgressPercentage. Float division means a zero or negative
        // track length, as before layout, gives infinite, NaN or negative values instead of
        // throwing.
        return getTrackLengthIndicatorAware().crossMultiplication(100, this)
    }

    private fun Number.roundPercentageToLimitValue(): Float {
        val progressPercentage = this.toFloat()
        return if (progressPercentage < 0) 0f else 100f
    }

    private fun Float.calculateProgressPercentage(): Float {
        return 100 * this / getTrackLengthIndicatorAware()
    }

    /**
     * Both ends are inclusive, so exactly 0 and 100 take the in-range branch.
     */
    private fun Float.withinPercentageLimits() = this in 0f..100f

    private fun getCorrespondingLimitPosition(limitPercentage: Float): Int {
        return if (limitPercentage == 0f) getTrackStartWithinView() else getTrackEndIndicatorAware()
    }

    private fun getHalfIndicatorWidth(): Int {
        return getIndicatorWidth() / 2
    }

    private fun getXPosOnTrackFromPosOnScreen(xPositionOnScreen: Float): Float {
        return xPositionOnScreen - getTrackStartOnScreen()
    }

    private fun getStartPaddingPx(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) paddingStart else paddingLeft
    }

    private fun getEndPaddingPx(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) paddingEnd else paddingRight
    }

    private fun getTrackStartWithinView(): Int {
        return getStartPaddingPx()
    }

    private fun getTrackStartOnScreen(): Int {
        // The screen position of the point where the indicator's centre sits at 0%.
        return getMyXLocationOnScreen() + getStartPaddingPx() + getHalfIndicatorWidth()
    }

    private fun getTrackEndIndicatorAware(): Int {
        // The x, inside this view, where the indicator's left edge is at 100%.
        return width - getEndPaddingPx() - getIndicatorWidth()
    }

    private fun getTrackLength(): Int {
        return width - getStartPaddingPx() - getEndPaddingPx()
    }

    private fun getTrackLengthIndicatorAware(): Int {
        // The distance the indicator's left edge can travel, which is 100% of progress.
        return getTrackLength() - getIndicatorWidth()
    }

    private fun getIndicatorWidth(): Int {
        return indicatorView.width
    }

    private fun getMyXLocationOnScreen(): Int {
        val location = IntArray(2)
        getLocationOnScreen(location)
        return location[0]
    }

    private fun getXPositionOnTrackForIndicator(desiredPositionOnTrack: Float): Float {
        // Inverse of getIndicatorXPositionOnTrack below; both offset by the start padding only.
        return getTrackStartWithinView() + desiredPositionOnTrack
    }

    private fun getIndicatorXPositionOnTrack(): Float {
        return indicatorView.x - getTrackStartWithinView()
    }
    //endregion

    //region LISTENERS
    private fun triggerOnUserStartedTouchingIndicatorListener() {
        // Lists are walked in insertion order with the current value passed to each listener.
        onUserStartedTouchingIndicatorListeners.forEach(Function0<Unit>::invoke)
    }

    private fun triggerOnIndicatorMovedListener(percentage: Float) {
        onIndicatorMovedListeners.forEach { f -> f(percentage) }
    }

    private fun triggerOnUserSlideListener(percentage: Float) {
        onUserSlideListeners.forEach { f -> f(percentage) }
    }

    private fun triggerOnSlideFinishedListeners(slided: Boolean) {
        onUserSlideFinishedListeners.forEach { f -> f(slided) }
    }

    private fun triggerOnUserStopSlidingListener(percentage: Float) {
        onUserStopSlidingListeners.forEach { f -> f(percentage) }
    }
    //endregion

    //region TODO PUT THEM IN A USEFUL PLACE
    enum class GradientDirection(val id: Int) {
        LEFT_TO_RIGHT(0),
        RIGHT_TO_LEFT(1),
        TOP_TO_BOTTOM(2),
        BOTTOM_TO_TOP(3);

        companion object {
            fun getById(id: Int): GradientDirection {
                // Any id without a matching constant falls back to LEFT_TO_RIGHT.
                return values().firstOrNull { it.id == id } ?: LEFT_TO_RIGHT
            }
        }
    }
    //endregion
}
