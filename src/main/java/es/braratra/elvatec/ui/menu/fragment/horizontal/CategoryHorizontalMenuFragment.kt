/*
 * Shows a horizontal list of subcategories for the category held by an activity-scoped
 * CategoryViewModel, with an optional header for the parent category that goes back when tapped.
 * initializeView first subscribes to selectedCategory and then reads the arguments, asking the
 * view model to select the category by id. Each successful emission is cloned, its subcategories
 * are filtered into the adapter, and the header is filled in. The header depends on
 * hasParentCategory, which requestCategoryData reads from the arguments.
 */
package es.braratra.elvatec.ui.menu.fragment.horizontal

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import es.braratra.android.project.common.android.util.getSafetyColor
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.inditexextensions.view.addComma
import es.braratra.elvatec.inditexextensions.view.addContent
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.menu.adapter.CategoryHorizontalAdapter
import es.braratra.elvatec.ui.menu.viewModel.CategoryViewModel
import es.braratra.elvatec.ui.menu.viewModel.model.filterForMenuAdapterCategories
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class CategoryHorizontalMenuFragment : BaseFragment(), BaseContract.View {

    @BindView(R.id.category_horizontal__container__parent)
    lateinit var parentCategoryContainer: View

    @BindView(R.id.row_category__label__name)
    lateinit var parentCategoryLabel: TextView

    @BindView(R.id.category_horizontal__recyclerview__categories)
    lateinit var recyclerView: RecyclerView

    /**
     * False until requestCategoryData reads it from the arguments. While it is false,
     * setParentHeader leaves the header as the layout defines it.
     */
    private var hasParentCategory: Boolean = false

    /**
     * Scoped to the host activity, so every fragment of that activity shares one selection. This
     * is null if the fragment has no activity when first read.
     */
    private val categoryViewModel: CategoryViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(CategoryViewModel::class.java) }
    }

    /**
     * Loading, error and null-data resources are ignored. The category is cloned before use, and
     * Class.cast throws ClassCastException if clone yields something other than a CategoryBO.
     */
    private var categoryObserver: Observer<Resource<CategoryBO>> = Observer {
        it?.data?.let { categoryResponse ->
            if (it.status == Status.SUCCESS && categoryResponse != null) {
                categoryResponse.clone().let(CategoryBO::class.java::cast).also { category ->
                    buildCategoryList(category.subcategories)
                    setParentHeader(category)
                }
            }
        }
    }

    override fun getLayoutResource() = R.layout.fragment_category_horizontal_menu

    /**
     * The observer is registered before the request, so the result of selectCategoryById reaches
     * categoryObserver.
     */
    override fun initializeView(savedInstanceState: Bundle?) {
        categoryViewModel?.selectedCategory?.observe(viewLifecycleOwner, categoryObserver)
        requestCategoryData()
    }

    private fun requestCategoryData() {
        arguments?.let {
            hasParentCategory = it.getBoolean(EXTRA_HAS_PARENT_CATEGORY)

            // Bundle.getLong returns 0 for a missing key, so newInstance() without an id selects
            // nothing. Negative ids are also skipped.
            it.getLong(EXTRA_CATEGORY_ID)
                .takeIf { id -> id > 0 }?.let { categoryId ->
                    categoryViewModel?.selectCategoryById(categoryId)
                }
        }
    }

    /**
     * The container is only ever made visible here and never hidden again.
     */
    private fun setParentHeader(category: CategoryBO) {
        if (hasParentCategory) {
            ViewUtils.setVisible(true, parentCategoryContainer)
            parentCategoryLabel.text = category.name
            setParentLabelColor(category)

            parentCategoryLabel.accessibilityDelegate = parentCategoryAccessibilityDelegate
        }
    }

    /**
     * The name of the first COLOR attachment is used as the colour value. A null or 0 result keeps
     * the layout's text colour.
     */
    private fun setParentLabelColor(category: CategoryBO) {
        val colorAttachmentValue =
            category.attachments.firstOrNull { it.type == "COLOR" }?.name
        val color = getSafetyColor(colorAttachmentValue, noColorIfEmpty = true)
        if (color != null && color != 0)
            parentCategoryLabel.setTextColor(color)
    }

    private fun buildCategoryList(categories: List<CategoryBO>) {
        // The filtered list is the receiver passed to swapData, while adjustVisualDetails checks
        // the unfiltered list.
        with(filterForMenuAdapterCategories(categories)) {
            adjustVisualDetails(categories)

            // The adapter is created on the first emission and reused afterwards, so later
            // selections only swap its data.
            if (recyclerView.adapter == null)
                recyclerView.adapter = CategoryHorizontalAdapter(buildInteraction())

            (recyclerView.adapter as? CategoryHorizontalAdapter)?.swapData(this)
        }
    }

    /**
     * Removes the list padding when any category lacks a SHOW_IMG attachment.
     */
    private fun adjustVisualDetails(categories: List<CategoryBO>) {
        // For example, if two of three categories carry SHOW_IMG, all() is false and the padding
        // is cleared. An empty list keeps the padding, because all() is true. Padding that has
        // been cleared is never restored.
        if (categories.all { category ->
                category.attachments.any { it.type == "SHOW_IMG" }
            }.not()) {
            recyclerView.setPadding(0, 0, 0, 0)
        }
    }

    private fun buildInteraction() = object : CategoryHorizontalAdapter.Interaction {
        override fun onItemClickListener(category: CategoryBO) {
            // Clicks are forwarded only while ViewUtils.canUse accepts the activity.
            activity?.takeIf { ViewUtils.canUse(it) }?.let {
                categoryViewModel?.onMenuCategoryClick(category, it)
            }
        }
    }

    @OnClick(R.id.category_horizontal__container__parent)
    fun onParentCategoryClick() {
        activity?.onBackPressed()
    }

    companion object {
        private const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        private const val EXTRA_HAS_PARENT_CATEGORY = "EXTRA_HAS_PARENT_CATEGORY"

        /**
         * A single delegate is shared by every instance. It replaces the node's description with
         * the label text, a comma, then the return_to_list string, so text "Shoes" becomes
         * "Shoes", a comma, and the return phrase.
         */
        val parentCategoryAccessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info?.let { accessibilityNodeInfo ->
                    StringBuilder().apply {
                        addContentEndingWithComma(accessibilityNodeInfo)
                        addContent(ResourceUtil.getString(R.string.return_to_list))
                    }.let { contentDescription ->
                        accessibilityNodeInfo.contentDescription = contentDescription
                    }
                }
            }
        }

        /**
         * If the node has no text, nothing is added, not even the comma.
         */
        private fun StringBuilder.addContentEndingWithComma(accessibilityNodeInfo: AccessibilityNodeInfo) {
            accessibilityNodeInfo.text?.toString()?.let { text ->
                addContent(text)
                addComma()
            }
        }

        /**
         * A null categoryId leaves the key out of the bundle, so requestCategoryData reads 0 and
         * skips selection.
         */
        fun newInstance(categoryId: Long? = null, hasParentCategory: Boolean = false) =
            CategoryHorizontalMenuFragment()
                .apply {
                    arguments = Bundle()
                        .apply { categoryId?.let { putLong(EXTRA_CATEGORY_ID, it) } }
                        .apply { putBoolean(EXTRA_HAS_PARENT_CATEGORY, hasParentCategory) }
                }
    }
}
