package es.braratra.elvatec.util

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Both helpers return a horizontal list when their flag is true and the named layout manager only
 * when it is false, the reverse of what the flag names suggest.
 */
object LayoutManagerUtils {
    /**
     * @return a horizontal linear layout manager when isFlexBoxLayoutManager is true, otherwise a flexbox layout manager.
     */
    @JvmStatic
    fun switchLayoutManagerWhenUsingFlexboxLayout(context: Context, isFlexBoxLayoutManager: Boolean): RecyclerView.LayoutManager {
        // A true flag gives a horizontal, non reversed LinearLayoutManager; a false flag gives a
        // FlexboxLayoutManager with its default settings.
        return if (isFlexBoxLayoutManager) {
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        } else {
            FlexboxLayoutManager(context)
        }
    }

    /**
     * @return a horizontal linear layout manager when isGridLayoutManager is true, otherwise a grid layout manager.
     */
    @JvmStatic
    fun switchLayoutManagerWhenUsingGridLayout(context: Context, isGridLayoutManager: Boolean, spanCount: Int): RecyclerView.LayoutManager {
        // spanCount is used only in the false branch, where it sets the number of grid columns;
        // the horizontal list ignores it.
        return if (isGridLayoutManager) {
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        } else {
            GridLayoutManager(context, spanCount)
        }
    }
}
