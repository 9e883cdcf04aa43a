package es.braratra.elvatec.ui.widget.viewswitcher

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ViewSwitcher

import es.braratra.elvatec.R

/**
 * Android [ViewSwitcher] overriding class that adds support for declaring views in layout, provides
 * auto-switching capabilities and allows you to set a custom view factory that keeps the
 * [ViewHolder][AutoViewSwitcher.ViewHolder] pattern of the popular ListViews and RecyclerViews' Adapters.
 *
 * Also supports in and out animations.
 */
open class AutoViewSwitcher<VH : AutoViewSwitcher.ViewHolder> @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ViewSwitcher(context, attrs) {

    /**
     * Whether the views are supplied by an [AutoViewFactory].
     */
    var usesViewFactory = false

    /**
     * Indicates whether the ViewSwitcher is already running. If that's the case
     * do not re-run it.
     */
    var isAlreadyRunning = false

    /**
     * The switch posted and not run yet, so that disabling can cancel it.
     */
    private var pendingSwitch: Runnable? = null

    /**
     * Allows the user to do things with the view that is about to be shown.
     */
    var onLayoutViewChangeListener: OnLayoutViewChangeListener? = null

    /**
     * Whether this ViewSwitcher has any children declared in the layout that hosts it.
     */
    var viewsAreDeclaredInLayout: Boolean = false

    /**
     * Stores the in-ViewSwitcher animation so it can be restored.
     */
    var inSwitcherAnimation: Animation? = null

    /**
     * Stores the out-ViewSwitcher animation so it can be restored.
     */
    var outSwitcherAnimation: Animation? = null

    /**
     * Loads custom XML attributes from the layout.
     */
    private fun loadAttributes(attrs: AttributeSet) {

        val a = context.obtainStyledAttributes(attrs, R.styleable.AutoViewSwitcher)

        // Attributes are read by index, not by styleable name, so index 1 must be the interval and
        // index 0 the enabled flag in the declared styleable order. A missing attribute keeps the
        // current 1000 ms default.
        autoSwitchInterval = a.getInt(1, autoSwitchInterval.toInt()).toLong()
        // Setting this runs the setter, which calls setUpTimer() during construction, before
        // setUp() registers the layout listener.
        autoSwitchEnabled = a.getBoolean(0, true)

        a.recycle()
    }

    /**
     * Indicates the time (in milliseconds) between views auto-switching actions. Values that are not
     * positive are ignored.
     */
    var autoSwitchInterval: Long = 1000
        set(value: Long) {
            // Zero or negative values leave the previous interval in place, so the interval is
            // always positive once set.
            field = if (value > 0) value else field
        }

    /**
     * Whether ViewSwitcher auto-switching must be enabled or not. The ViewSwitcher will be
     * auto-switching until it's stopped. `autoSwitchInterval` must be a positive value.
     */
    var autoSwitchEnabled: Boolean = true
        set(value) {
            field = value
            // Enabling posts a switch only if none is pending. Disabling cancels the switch
            // already posted and clears isAlreadyRunning, so enabling again starts one cycle.
            setUpTimer()
        }

    /**
     * Attributes must load before setUp() so the first layout pass sees the configured interval
     * and enabled flag.
     */
    init {
        loadAttributes(attrs)
        setUp()
    }

    /**
     * Configures the switcher once its first layout has been done.
     */
    private fun setUp() {

        // This runs once, after the first layout pass, when the children declared in XML are
        // attached and childCount is meaningful.
        viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                //More than 0 children means that they have been successfully added to the layout
                viewsAreDeclaredInLayout = childCount > 0
                //Set or restore animations
                inSwitcherAnimation?.let { setInAnimation(it) } ?: setInAnimation(context, R.anim.slide_from_right_enter)
                // Stored animations are reapplied, and the defaults are applied only when none
                // were set. The overridden setters also store the defaults, so later calls reuse
                // them.
                outSwitcherAnimation?.let { setOutAnimation(it)} ?: setOutAnimation(context, R.anim.slide_from_left_exit)

                setUpTimer()
                // The listener is told about the initially displayed layout view once, before any
                // switch happens.
                onLayoutViewChangeListener?.onLayoutViewChangeListener(getCurrentByLayout())
                //Remove listener after its first execution
                this@AutoViewSwitcher.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Uses a functional interface pattern and all its boilerplate to access the next
     * view's [ViewHolder][AutoViewSwitcher.ViewHolder] and do whatever we want with it.
     */
    @JvmOverloads
    open fun switchView(changes: (VH) -> Unit = {}) {

        // With no declared children and no factory there is nothing to switch to, so the call does
        // nothing.
        if (viewsAreDeclaredInLayout || usesViewFactory) {

            if (usesViewFactory) {

                val next = getNext()
                // The next holder is notified while the current one is still visible, before
                // showNext() swaps them.
                next?.onViewAboutToChange(getCurrent())
                //Allow the user to do some stuff with the new view before it's shown
                next?.let(changes)
            }

            this.showNext()
        }
    }

    override fun showNext() {
        if (viewsAreDeclaredInLayout) {
            // The listener receives the view about to be shown before the switch runs, so it can
            // prepare it.
            onLayoutViewChangeListener?.onLayoutViewChangeListener(getNextByLayout())
        }
        super.showNext()
    }

    open fun getCurrent() : VH? {
        // This is an unchecked cast; it is only valid when the children are VH holders created by
        // the factory.
        return super.getCurrentView() as VH?
    }

    /**
     * Returns the View being displayed that hasn't been modified with a custom factory
     * but it's generated by Android instead.
     */
    open fun getCurrentByLayout(): View {
        return super.getCurrentView()
    }

    open fun getNext() : VH? {
        return super.getNextView() as VH?
    }

    /**
     * Returns the View that is about to be shown but hasn't been modified with a custom factory
     * but it's generated by Android instead because the current one was declared in layout.
     */
    open fun getNextByLayout(): View {
        return super.getNextView()
    }

    /**
     * Forces use a custom view factory that follows the [ViewHolder][AutoViewSwitcher.ViewHolder]
     * pattern.
     */
    open fun setFactory(factory: AutoViewFactory<VH>) {

        usesViewFactory = true
        // The flag is set first so that switchView() treats the switcher as factory-backed.
        // ViewSwitcher's factory then creates both child views.
        super.setFactory(factory)
    }


    override fun setInAnimation(context: Context?, resourceID: Int) {
        super.setInAnimation(context, resourceID)
        // A separate instance is loaded and stored so that it can be reapplied by the first-layout
        // listener.
        inSwitcherAnimation = AnimationUtils.loadAnimation(context, resourceID)
    }

    override fun setOutAnimation(context: Context?, resourceID: Int) {
        super.setOutAnimation(context, resourceID)
        outSwitcherAnimation = AnimationUtils.loadAnimation(context, resourceID)
    }

    override fun setInAnimation(animation: Animation) {
        super.setInAnimation(animation)
        inSwitcherAnimation = animation
    }

    override fun setOutAnimation(animation: Animation) {
        super.setOutAnimation(animation)
        outSwitcherAnimation = animation
    }

    /**
     * Sets a listener to be triggered every time the View is about to be set/changed provided that
     * the View has been declared in layout instead of being provided by a [factory][AutoViewFactory].
     */
    fun setOnLayoutViewChangeListener(listener: (View) -> Unit) {
        onLayoutViewChangeListener = object : OnLayoutViewChangeListener {
            override fun onLayoutViewChangeListener(viewToBeDisplayed: View) {
                listener.invoke(viewToBeDisplayed)
            }
        }
    }

    /**
     * Sets up / schedules the auto-switching action according to given `autoSwitchInterval`. If this
     * ViewSwitcher is already running it does nothing. If its value is not positive it only
     * declares that it's not running, so it can be run later.
     */
    open fun setUpTimer() {

        // A non-positive interval cannot normally occur because the setter rejects it, but this
        // branch still leaves the switcher re-runnable.
        if (autoSwitchInterval > 0) {
            //Enable the timer if it's allowed to
            if (autoSwitchEnabled && !isAlreadyRunning) {

                // The flag is set before posting so that repeated calls, such as toggling
                // autoSwitchEnabled, never queue two callbacks.
                isAlreadyRunning = true
                postDelayed(object : java.lang.Runnable {
                    override fun run() {
                        switchView()
                        // Each callback schedules the next one, which gives a chain with one
                        // pending post at a time, not a repeating timer.
                        reSetUpTimer()
                    }
                }.also { pendingSwitch = it }, autoSwitchInterval)
            } else if (!autoSwitchEnabled) {
                //Mark this ViewSwitcher as not running so it can be run later if enabled
                removeCallbacks(pendingSwitch)
                isAlreadyRunning = false
            }
        } else {
            //Mark this ViewSwitcher as not running so it can be run later if enabled
            isAlreadyRunning = false
        }
    }

    /**
     * Leaves the ViewSwitcher ready to run.
     */
   private fun reSetUpTimer() {
       // The flag must be cleared first, otherwise setUpTimer() would see it as still running and
       // never post again.
       isAlreadyRunning = false
       setUpTimer()
   }

    /**
     * Functional interface pattern.
     */
    interface OnLayoutViewChangeListener {
        fun onLayoutViewChangeListener(viewToBeDisplayed: View)
    }

    /**
     * Custom [ViewSwitcher.ViewFactory] that uses the [ViewHolder][AutoViewSwitcher.ViewHolder]
     * pattern.
     */
    abstract class AutoViewFactory<VH : AutoViewSwitcher.ViewHolder> : ViewFactory {

        override fun makeView(): VH {

            val view = onCreateViewHolder()
            view.onViewCreated()
            return view
        }

        /**
         * Must return the view to be set as the next [ViewSwitcher]'s view.
         */
        abstract fun onCreateViewHolder(): VH
    }

    /**
     * Abstract class that replaces a [View.class][android.view.View] just to enhance its checking.
     */
    abstract class ViewHolder(context: Context) : FrameLayout(context) {

        init {
            // The inflate call runs in the superclass constructor, before subclass fields are
            // initialized, so getLayout() must not depend on subclass state.
            FrameLayout.inflate(context, getLayout(), this)
        }

        /**
         * Layout resource inflated into this holder.
         */
        abstract fun getLayout(): Int

        /**
         * Called once the view holder has been created by the factory.
         */
        open fun onViewCreated() {}

        /**
         * Called on the view holder that is about to be shown, before the switch takes place.
         * `currentVisibleViewHolder` is the one that is still visible.
         */
        open fun onViewAboutToChange(currentVisibleViewHolder: ViewHolder?) {}
    }

    // region Deprecated
    //================================================================================

    /**  This method is disabled because it won't work with ViewHolder.
    Use {@AutoViewSwitcher.setFactory(AutoViewFactory<VH>)}. */
    @Deprecated(
        message = "This method is disabled because it won't work with ViewHolder.",
        replaceWith = ReplaceWith("setFactory(object: AutoViewSwitcher.AutoViewFactory<VH>() { })", "es.braratra.sampledev.fragmentchan.AutoViewSwitcher", "es.braratra.sampledev.fragmentchan.AutoViewSwitcher.AutoViewFactory<VH>"),
        level = DeprecationLevel.WARNING
    )
    /**
     * This intentionally does nothing. Only the AutoViewFactory overload marks usesViewFactory and
     * installs a factory.
     */
    @Suppress("UNUSED_PARAMETER", "UNUSED_VALUE")
    override fun setFactory(factory: ViewFactory?) {

    }

    //================================================================================
    // endregion
}
