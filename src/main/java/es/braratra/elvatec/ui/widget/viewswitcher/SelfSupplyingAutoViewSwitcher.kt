package es.braratra.elvatec.ui.widget.viewswitcher

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver

/**
 * Implementation of [AutoViewSwitcher] that doesn't follow its append-once manner
 * but only deals with one view at a time.
 *
 * This child adds a custom and modified [AutoViewFactory][AutoViewSwitcher.AutoViewFactory] called
 * [DataProvider] that helps to manage the data that is added to the View. Instead of adding each one of
 * the views at first and keeping them until the end, this implementation only keeps two at a time (the
 * one that is visible at the moment and the one that will replace it when the transition ends). This
 * allows you to have control and manage easily the Android Resources usage.
 */
open class SelfSupplyingAutoViewSwitcher<T, DP : SelfSupplyingAutoViewSwitcher.DataProvider<T, VH>, VH : SelfSupplyingAutoViewSwitcher.DataProvider.ViewHolder<T>> @JvmOverloads constructor(context: Context, attrs: AttributeSet)
    : AutoViewSwitcher<VH>(context, attrs) {

    /*
     * Holds and keeps the data and views state.
     */
    var provider: DP? = null

    init {
        // This listener is registered after the superclass one, so on the first layout the
        // superclass has already set viewsAreDeclaredInLayout and the timer.
        setUp()
    }

    /**
     * Replaces the layout views with the provider's ones once the first layout has been done.
     */
    private fun setUp() {

        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                if (provider != null) {
                    // Declared XML children are removed before the factory adds its own two
                    // holders; otherwise they would be mixed in.
                    disposeOfLayoutViews()

                    provider?.let { setFactory(it) }
                    getCurrent()?.let {
                        // Only the visible holder gets the first value here. The next holder is
                        // bound lazily in switchView().
                        requestProviderDrawsItem(it)
                    }
                }
                // The listener is removed even when no provider is set yet, so a provider assigned
                // later gets no automatic setup.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        //A provider replaces any views declared in layout
        provider?.let {
            // Each layout pass forces factory mode while a provider exists, which overrides the
            // flag the first-layout listener derived from childCount.
            this.viewsAreDeclaredInLayout = false
        }
    }

    override fun switchView(changes: (VH) -> Unit) {

        val next = getNext()

        if (!viewsAreDeclaredInLayout && next != null) {
            // The next holder is bound with fresh data just before it is shown. This is why only
            // two views are needed for any amount of data.
            requestProviderDrawsItem(next)
        }

        super.switchView(changes)
    }

    /**
     * Auto-switching works only if the dataset has more than one value.
     */
    override fun setUpTimer() {

        // With a provider that has fewer than two values, no timer is posted at all, so a single
        // item never animates to itself.
        if (viewsAreDeclaredInLayout || (provider != null && provider!!.hasMoreThanOneValue())) {
            super.setUpTimer()
        }
    }

    /**
     * Resets the provider data along with the Switcher.
     */
    override fun reset() {

        // The data index is reset along with the views, so that the first view shown again gets
        // the first value.
        provider?.resetData()
        super.reset()
    }

    /**
     * Reset data and start Switcher again.
     */
    open fun resetProviderData() {

        provider?.let {
            it.resetData()
            // After the reset, the next holder receives the first value and is shown immediately.
            switchView()
        }
    }

    /**
     * Asks the current provider to be bound to given view.
     */
    open fun requestProviderDrawsItem(holder: VH) {

        provider?.let {
            // Each bind consumes one value from the provider, so extra calls advance the sequence.
            it.bindView(holder, it.getNextValue())
        }
    }


    /**
     * Once the data provider is ready to replace the layout views set by SDK, dispose of them.
     */
    private fun disposeOfLayoutViews() {

        if (viewsAreDeclaredInLayout) {
            removeAllViews()
            // The displayed index is reset after removal, so the factory's views start from the
            // first one.
            reset()
        }
    }

    /**
     * View factory that also supplies the data drawn in each view.
     */
    abstract class DataProvider<T, VH : DataProvider.ViewHolder<T>>(val context: Context) : AutoViewSwitcher.AutoViewFactory<VH>() {

        /**
         * Called to get the next Switcher's view value and should change according to that.
         */
        abstract fun getNextValue(): T

        /**
         * Called to resolve if auto-switch should take place.
         */
        abstract fun hasMoreThanOneValue(): Boolean

        /**
         * Called to reset/restart data state.
         */
        abstract fun resetData()

        /**
         * Describes how the holder should be bound with the provided content.
         */
        open fun bindView(holder: VH, item: T): Unit = holder.drawItem(item)

        /**
         * Abstract class that replaces a [View.class][android.view.View] just to enhance its checking.
         * `T` is the generic type for the data to be displayed.
         */
        abstract class ViewHolder<T>(context: Context) : AutoViewSwitcher.ViewHolder(context) {

            /**
             * Must set the views in layout accordingly. This method will be called every time we want to
             * adapt the content of the layout to a new item.
             */
            abstract fun drawItem(item: T)
        }
    }
}
