package es.braratra.elvatec.ui.widget.viewswitcher

import android.content.Context

import es.braratra.elvatec.inditexextensions.view.hasAtLeast

/**
 * Adaptation of [SelfSupplyingAutoViewSwitcher.DataProvider] that uses a [java.util.List] of data to
 * draw the ViewSwitcher's views. **Views are drawn in circular manner**, once the list is traversed
 * another iteration starts if [autoSwitchEnabled][SelfSupplyingAutoViewSwitcher.autoSwitchEnabled] is set to true. This can be useful if your dataset consists on a fixed set of predetermined values.
 */
abstract class ListDataProvider<T, VH : ListDataProvider.ViewHolder<T>>(context: Context, var data: List<T>) : SelfSupplyingAutoViewSwitcher.DataProvider<T, VH>(context) {

    /*
     * Index used to keep the iteration state.
     */
    private var currentIndex = -1

    override fun getNextValue(): T {

        // The index wraps to 0 after the last item. For example, with size 3 it gives 0, 1, 2, 0,
        // and so on.
        currentIndex = (currentIndex + 1).let {
            return@let if (it < data.size) it else 0
        }
        // An empty list throws here, because index 0 is out of bounds.
        return data[currentIndex]
    }

    override fun hasMoreThanOneValue() = data.hasAtLeast(2)

    override fun resetData() {
        // Setting the index to -1 makes the next getNextValue() return the first item.
        currentIndex = -1
    }

    /**
     * Abstract class that replaces a [View.class][android.view.View] just to enhance its checking.
     */
    abstract class ViewHolder<T>(context: Context) : SelfSupplyingAutoViewSwitcher.DataProvider.ViewHolder<T>(context)
}
