/*
 * Shows a title and an always-visible list of every sort type, tracks one selected type, and
 * reports the user's picks outward. The adapter calls onSelectedSortType, which stores the pick,
 * redraws the list with only that row flagged, and then notifies the outer listener.
 * setSelectSortType and cleanSort change the selection from code without notifying that listener.
 * Each redraw builds a fresh list from SortType.values(), dropping NEWEST when the BrandsUtils
 * brand check returns true.
 */
package es.braratra.elvatec.ui.widget.filter.widgets.sort

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.R
import es.braratra.elvatec.ui.widget.filter.adapter.SortFilterAdapter
import es.braratra.elvatec.ui.widget.filter.util.SortType
import es.braratra.elvatec.util.BrandsUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StringUtils
import es.braratra.elvatec.util.ViewUtils

class NoDropdownSortFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), SortFilterAdapter.SortTypeSelectionListener {

    @BindView(R.id.product_filter_recycler)
    lateinit var sortTypesRecyclerView: RecyclerView

    @BindView(R.id.product_filter_title)
    lateinit var titleView: TextView

    private lateinit var selectedSortType: SortType
    private var sortFilterAdapter: SortFilterAdapter? = null
    /**
     * Used only as a non-null guard in selectItem and unSelectAllItems; the lists handed to the
     * adapter are rebuilt each time rather than taken from this field.
     */
    private var bunchOfSelectableSortTypes: List<SelectableSortType>? = null
    private var sortTypeSelectionListener: SortTypeSelectionListener? = null

    init {
        initalizeWidgets(context)
    }

    private fun initalizeWidgets(context: Context) {
        View.inflate(context, R.layout.row_filter_default, this)
        ButterKnife.bind(this)

        isClickable = true
        isFocusable = true
        titleView.text = StringUtils.removeLastChar(ResourceUtil.getString(R.string.sort_by))
        bunchOfSelectableSortTypes = createSelectableList()
        // The adapter starts with every row unselected and calls back into this view, so a tap
        // goes through onSelectedSortType.
        bunchOfSelectableSortTypes?.let {
            sortFilterAdapter = SortFilterAdapter(it)
            sortFilterAdapter?.setSortTypeSelectionListener(this)
            sortTypesRecyclerView.layoutManager = LinearLayoutManager(context)
            sortTypesRecyclerView.adapter = sortFilterAdapter
        }

        // This must come before selectItem below, because reading a lateinit field that was never
        // assigned throws.
        selectedSortType = SortType.NONE
        ViewUtils.setVisible(true, sortTypesRecyclerView)
        ViewUtils.setVisible(true, titleView)
        selectItem(selectedSortType)
    }

    fun setSortTypeSelectionListener(listener: SortTypeSelectionListener?) {
        sortTypeSelectionListener = listener
    }

    /**
     * A null argument leaves the current selection and list as they are, and the outer listener is
     * not called in either case.
     */
    fun setSelectSortType(sort: SortType?) {
        sort?.let {
            selectedSortType = it
            selectItem(it)
        }
    }

    /**
     * This differs from selecting NONE: selectItem(NONE) flags the NONE row, while this clears
     * every flag, so no row shows as chosen.
     */
    fun cleanSort() {
        selectedSortType = SortType.NONE
        unSelectAllItems()
    }

    private fun createSelectableList(): List<SelectableSortType> = getSortTypes().map { SelectableSortType(it, false) }

    /**
     * Builds a new mutable list on every call, so removing NEWEST never changes SortType itself.
     */
    private fun getSortTypes(): MutableList<SortType> = SortType.values().toMutableList().apply {
        if (BrandsUtils.isZaraHome()) {
            remove(SortType.NEWEST)
        }
    }

    private fun selectItem(sortType: SortType) {
        bunchOfSelectableSortTypes?.let { listMenuModels ->
            val newListMenuModels = getSortTypes().map { SelectableSortType(it, canSelectSortType(sortType, it)) }
            sortFilterAdapter?.swapItems(newListMenuModels)
        }
    }

    private fun unSelectAllItems() {
        bunchOfSelectableSortTypes?.let { listMenuModels ->
            val newListMenuModels = getSortTypes().map { SelectableSortType(it, false) }
            sortFilterAdapter?.swapItems(newListMenuModels)
        }
    }

    /**
     * Order matters: the state and list are refreshed first, then the outer listener is told, so
     * it sees a view that already matches.
     */
    override fun onSelectedSortType(sortType: SortType) {
        selectedSortType = sortType
        selectItem(sortType)
        sortTypeSelectionListener?.onSelectedSortType(sortType)
    }

    private fun canSelectSortType(selectedSortType: SortType, sortType: SortType): Boolean = sortType == selectedSortType

    interface SortTypeSelectionListener {
        fun onSelectedSortType(sortType: SortType)
    }
}
