/*
 * Shows a set of categories, filtered by man or woman, as a two-column grid under a title, and
 * hides itself when the filtered list is empty. The layout is inflated and bound when the view is
 * built, and initData then fills it. Tapping a grid item sends that category to the app's
 * navigation manager.
 */
package es.braratra.elvatec.ui.menu.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.inditexextensions.view.getActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.menu.adapter.TrendCategoryImageAdapter
import es.braratra.elvatec.util.getManWomanCategories
import es.braratra.elvatec.util.ViewUtils

class TrendsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), TrendCategoryImageAdapter.TrendCategoryImageAdapterListener {

    @BindView(R.id.trends_menu__list__trends)
    lateinit var recycler: RecyclerView
    @BindView(R.id.trends_menu__label__trends)
    lateinit var titleLabel: TextView

    private var trendAdapter: TrendCategoryImageAdapter? = null

    init {
        // Binding here, right after inflating, sets recycler and titleLabel before initData can
        // use them.
        ButterKnife.bind(View.inflate(context, R.layout.widget_trends_menu, this))
    }

    fun initData(data: List<CategoryBO>, isWoman: Boolean) {
        val categories = buildCategoryList(data, isWoman)
        val isEmpty = categories.isNullOrEmpty()
        // Visibility is set before the check, so an empty list also hides a view that was filled
        // earlier.
        ViewUtils.setVisible(!isEmpty, this)
        if (!isEmpty) {
            val layoutManager = GridLayoutManager(context, 2)
            recycler.layoutManager = layoutManager
            // The title comes from the first item's parent category; with no parent, the label
            // gets null text.
            titleLabel.text = categories.first().parentCategory?.name
            trendAdapter = TrendCategoryImageAdapter(categories, this)
            recycler.adapter = trendAdapter
        }
    }

    private fun buildCategoryList(data: List<CategoryBO>, isWoman: Boolean): List<CategoryBO> {
        return getManWomanCategories(isWoman, data)
    }

    override fun onSelectCategory(categoryBO: CategoryBO) {
        // Navigation starts from the activity that hosts this view.
        DIManager.getAppComponent().navigationManager.goToCategory(getActivity(), categoryBO)
    }
}
