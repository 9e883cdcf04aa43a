/*
 * A product-detail widget that shows two horizontal product lists, complete-the-look products and
 * related (similar) products, each under a title with a pluralized count label. The three define…
 * overrides cover both lists, only related, or only look. Each one shows or hides the sections,
 * builds a fresh adapter over mRelatedProducts or mLookProducts, fills the count labels and sets
 * accessibility descriptions from title plus count. Setting or loading a product triggers
 * calculateRelatedPosition. It asks the category repository for the product's category and moves
 * the related block before or after the look block inside rootContainer. The last handled category
 * id is kept as a view tag, so reordering happens only when that id changes.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.activitystarter.AndroidArguments
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity
import es.braratra.elvatec.ui.product.adapter.ProductRelatedElementAdapter
import es.braratra.elvatec.util.reverseRelatedOrder
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

/**
 * Shows the related products and the complete-the-look sections of a product.
 */
class DefaultProductRelatedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProductRelatedElementView(context, attrs, defStyleAttr) {

    /*
         LOOKS
     */
    @BindView(R.id.related_elements__container__complete_look)
    lateinit var lookSelectionContainer: ViewGroup

    /**
     * Nullable, so the count text is only written when the view is bound. When it is null, the
     * look content description uses an empty count.
     */
    @JvmField
    @BindView(R.id.related_elements__label__complete_look_products)
    var lookProductsLabel: TextView? = null

    @BindView(R.id.related_elements__label__complete_look)
    lateinit var labelLookBlockTitle: TextView

    @JvmField
    @BindView(R.id.related_elements__list__complete_look)
    var lookRecycler: RecyclerView? = null

    @JvmField
    @BindView(R.id.related_elements__container__root)
    var rootContainer: ViewGroup? = null

    @BindView(R.id.related_elements__container__related)
    lateinit var relatedSelectionContainer: ViewGroup

    /*
          SIMILARS
     */
    @JvmField
    @BindView(R.id.related_elements__label__related_products)
    var relatedProductsLabel: TextView? = null

    @BindView(R.id.related_elements__label__related)
    lateinit var labelRelatedProductsTitle: TextView

    @JvmField
    @BindView(R.id.related_elements__list__related)
    var relatedRecycler: RecyclerView? = null

    /**
     * Recreated on every define… call and exposed through getLookAdapter. It stays null until a
     * define… method that covers the look list has run.
     */
    private var lookAdapter: ProductRelatedElementAdapter? = null

    private var relatedAdapter: ProductRelatedElementAdapter? = null

    override fun getRelatedList(): RecyclerView? {
        return relatedRecycler
    }

    override fun getRelatedAdapter(): ProductRelatedElementAdapter? {
        return relatedAdapter
    }

    override fun getLookList(): RecyclerView? {
        return lookRecycler
    }

    override fun getLookAdapter(): ProductRelatedElementAdapter? {
        return lookAdapter
    }

    /**
     * Both sections become visible. The look title uses cosmeticBlockTitleValue unless it is
     * empty, and otherwise the default look label string.
     */
    override fun defineBehaviorWhenThereAreRelatedAndLookElements(cosmeticBlockTitleValue: String) {
        ViewUtils.setVisible(
            true,
            relatedSelectionContainer,
            relatedRecycler,
            lookSelectionContainer,
            lookRecycler
        )
        relatedAdapter = ProductRelatedElementAdapter(mRelatedProducts)
        // The size is passed twice: once to pick the plural form and once as the format argument.
        // For example, 3 products selects the "other" form and formats 3 into it.
        relatedProductsLabel?.text = ResourceUtil.getQuantityString(
            R.plurals.purchase_article_count_formatted,
            mRelatedProducts.size, mRelatedProducts.size
        )

        lookAdapter = ProductRelatedElementAdapter(mLookProducts)
        lookProductsLabel?.text = ResourceUtil.getQuantityString(
            R.plurals.purchase_article_count_formatted,
            mLookProducts.size, mLookProducts.size
        )

        if (!TextUtils.isEmpty(cosmeticBlockTitleValue)) {
            labelLookBlockTitle.text = cosmeticBlockTitleValue
        } else {
            labelLookBlockTitle.setText(R.string.product_related_look_label)
        }
        // Runs after the labels are filled because it reads their current text.
        setContentDescriptionForLookSection()
        setContentDescriptionForRelatedSection()
    }

    override fun defineBehaviorWhenOnlyThereAreRelatedElements() {
        ViewUtils.setVisible(true, relatedSelectionContainer, relatedRecycler)
        relatedAdapter = ProductRelatedElementAdapter(mRelatedProducts)
        relatedProductsLabel?.text = ResourceUtil.getQuantityString(
            R.plurals.purchase_article_count_formatted,
            mRelatedProducts.size, mRelatedProducts.size
        )
        // Hides the look section so that a previous state with look products does not stay
        // visible.
        ViewUtils.setVisible(false, lookSelectionContainer, lookRecycler)
        setContentDescriptionForRelatedSection()
    }

    /**
     * Mirrors the related-only case: it shows the look section, hides the related one and applies
     * the same title fallback.
     */
    override fun defineBehaviorWhenOnlyThereAreLookElements(cosmeticBlockTitleValue: String) {
        ViewUtils.setVisible(true, lookSelectionContainer, lookRecycler)
        lookAdapter = ProductRelatedElementAdapter(mLookProducts)
        lookProductsLabel?.text = ResourceUtil.getQuantityString(
            R.plurals.purchase_article_count_formatted,
            mLookProducts.size,
            mLookProducts.size
        )
        ViewUtils.setVisible(false, relatedSelectionContainer, relatedRecycler)

        if (!TextUtils.isEmpty(cosmeticBlockTitleValue)) {
            labelLookBlockTitle.text = cosmeticBlockTitleValue
        } else {
            labelLookBlockTitle.setText(R.string.product_related_look_label)
        }
        setContentDescriptionForLookSection()
    }

    override fun getLayoutResId(): Int {
        return R.layout.widget_product_related
    }

    /**
     * Both lists scroll horizontally without reversed layout. The item click listeners are created
     * here as well.
     */
    override fun setUpComponentAndViews() {
        relatedRecycler?.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        lookRecycler?.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        setUpListeners()
    }

    override fun getLookItemClickListener(): RecyclerBaseAdapter.OnItemClickListener<ProductBundleBO> {
        return mLookItemClickListener
    }

    override fun getRelatedItemClickListener(): RecyclerBaseAdapter.OnItemClickListener<ProductBundleBO> {
        return mRelatedItemClickListener
    }

    /**
     * When mProductBundleBO is null after loading, the section order is left as it was.
     */
    override fun load(shouldHide: Boolean) {
        super.load(shouldHide)
        mProductBundleBO?.let { calculateRelatedPosition(it) }
    }

    /**
     * Sets the product and recalculates the position of the related section
     *
     * @param productBundleBO ProductBundleBO object
     */
    override fun setProduct(productBundleBO: ProductBundleBO) {
        super.setProduct(productBundleBO)
        calculateRelatedPosition(productBundleBO)
    }

    /**
     * The requested visibility is honoured only when at least one list has products. With both
     * empty the widget is forced to GONE, whatever the caller asked for.
     */
    override fun setVisibility(visibility: Int) {
        if (mLookProducts.isNotEmpty() || mRelatedProducts.isNotEmpty()) {
            super.setVisibility(visibility)
        } else {
            super.setVisibility(View.GONE)
        }
    }

    /**
     * Joins the title and the count with one space, for example "Complete the look 4 items". When
     * the count label is null the text ends with a trailing space.
     */
    private fun setContentDescriptionForLookSection() {
        val textContentDescription = String.format(
            "%s %s",
            labelLookBlockTitle.text.toString(),
            lookProductsLabel?.text?.toString() ?: ""
        )
        lookSelectionContainer.contentDescription = textContentDescription
    }

    private fun setContentDescriptionForRelatedSection() {
        val textContentDescription = String.format(
            "%s %s",
            labelRelatedProductsTitle.text.toString(),
            relatedProductsLabel?.text?.toString() ?: ""
        )
        relatedSelectionContainer.contentDescription = textContentDescription
    }

    /**
     * The tag holds the category id from the previous run, or null if there was none. Because &&
     * binds tighter than ||, the check reads as: no previous id, or (current id is null or
     * non-zero, and it differs from the previous one). Traces: previous null with current 0 runs;
     * previous 12 with current 0 is skipped; previous 12 with current 12 is skipped; previous 12
     * with current 40 runs.
     */
    private fun calculateRelatedPosition(productBundleBO: ProductBundleBO) {
        val lastCategoryId = getTag(R.id.current_category_id_tag) as Long?
        val currentCategoryId = productBundleBO.categoryId

        // Only reorders when there is no previous category or it has changed to a non-zero one
        if (lastCategoryId == null || (currentCategoryId == null || currentCategoryId != 0L) &&
            lastCategoryId != currentCategoryId
        ) {
            // The tag is stored before the asynchronous request. A repeated call with the same
            // category therefore does not request again, even if the first answer has not arrived.
            setTag(R.id.current_category_id_tag, currentCategoryId)

            val orderForRelatedSectionsValue = AppConfiguration.getOrderForRelatedSectionsValue()
            // True when the configured value equals "RELATED", ignoring case, which means related
            // products should come first by default.
            val mIsRelatedFirst = RELATED_FIRST.equals(orderForRelatedSectionsValue, ignoreCase = true)

            val provider = DIManager.getAppComponent().categoryRepository

            provider.requestCategory(
                currentCategoryId,
                object : RepositoryCallback<CategoryBO> {
                    override fun onChange(data: Resource<CategoryBO>) {
                        // Only a successful result carrying a category changes the order. Loading
                        // or error results leave the views where they are.
                        if (data.status == Status.SUCCESS && data.data != null) {
                            // The category's reverseRelatedOrder flag inverts the configured
                            // default. For example, config "RELATED" with the flag true moves
                            // related last. Any other config with the flag true moves related
                            // first.
                            if (if (data.data.reverseRelatedOrder()) !mIsRelatedFirst else mIsRelatedFirst) {
                                moveRelatedToFirstPosition()
                            } else {
                                moveRelatedToLastPosition()
                            }
                        }
                    }
                })
        }
    }

    /**
     * addView without an index appends at the end. The container is added before the list so the
     * title header stays directly above its list.
     */
    private fun moveRelatedToLastPosition() {
        val viewRoot = rootContainer
        if (viewRoot != null) {
            viewRoot.removeView(relatedSelectionContainer)
            viewRoot.removeView(relatedRecycler)
            viewRoot.addView(relatedSelectionContainer)
            viewRoot.addView(relatedRecycler)
        }
    }

    /**
     * Both views are inserted at index 0, the list first and then the container. That leaves the
     * container and then the list at the top, in that order.
     */
    private fun moveRelatedToFirstPosition() {
        val viewRoot = rootContainer
        if (viewRoot != null) {
            viewRoot.removeView(relatedSelectionContainer)
            viewRoot.removeView(relatedRecycler)
            viewRoot.addView(relatedRecycler, 0)
            viewRoot.addView(relatedSelectionContainer, 0)
        }
    }

    /**
     * Both listeners open ProductDetailActivity in related mode with the current product's id, the
     * clicked position and mRelatedColorSelected. They differ in the related type, LOOK or
     * SIMILARS. Only the similars one also passes the analytics origin list. Clicks are ignored
     * when the view is null.
     */
    private fun setUpListeners() {
        mLookItemClickListener = object : RecyclerBaseAdapter.OnItemClickListener<ProductBundleBO> {

            override fun onItemClickListener(view: View?, position: Int, productBundleBO: ProductBundleBO?) {
                if (isValidRelatedProductClicked() && view != null) {
                    val args = AndroidArguments.StartActivity(context = view.context)
                    ProductDetailActivity.startInRelatedMode(
                        ProductDetailActivity.ProductDetailActivityStarter(
                            args,
                            ProductDetailActivity.ProductDetailBundleArguments.InRelatedMode(
                                mProductBundleBO.id,
                                position,
                                mRelatedColorSelected,
                                ProductDetailActivity.RelatedProductType.LOOK,
                                false,
                                null
                            )
                        )
                    )
                }
            }

        }

        mRelatedItemClickListener = object : RecyclerBaseAdapter.OnItemClickListener<ProductBundleBO> {
            override fun onItemClickListener(view: View?, position: Int, productBundleBO: ProductBundleBO?) {
                if (isValidRelatedProductClicked() && view != null) {
                    val args = AndroidArguments.StartActivity(context = view.context)
                    ProductDetailActivity.startInRelatedMode(
                        ProductDetailActivity.ProductDetailActivityStarter(
                            args,
                            ProductDetailActivity.ProductDetailBundleArguments.InRelatedMode(
                                mProductBundleBO.id,
                                position,
                                mRelatedColorSelected,
                                ProductDetailActivity.RelatedProductType.SIMILARS,
                                false,
                                null,
                                procedenceAnalyticsRelatedList = getProcedenceAnalyticsRelatedList()
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * A click counts only when the currently shown product has colors.
     */
    private fun isValidRelatedProductClicked(): Boolean {
        return mProductBundleBO.hasColors()
    }

    companion object {
        /**
         * Compared case-insensitively with the value from
         * AppConfiguration.getOrderForRelatedSectionsValue.
         */
        private const val RELATED_FIRST = "RELATED"
    }
}
