/*
 * Shows a product's ingredients, warnings and PAO icon. initializeView takes the category, product
 * and color ids from the arguments, asks the view model for the product detail and observes the
 * result with the fragment as lifecycle owner. When a successful result carries a product detail,
 * the observer fills the titles and the ingredient text and hands the warnings to a list adapter.
 * It also loads the PAO image from a URL built on the session store's static URL. Results with any
 * other status are ignored.
 */
package es.braratra.elvatec.ui.product.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import es.braratra.elvatec.R
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.composition.CompositionBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.info.adapter.IngredientWarningAdapter
import es.braratra.elvatec.ui.product.viewmodel.SimpleProductDetailViewModel
import es.braratra.elvatec.util.ResourceUtil

import elvatec.sdos.es.imageloader.extensions.loadImage

class IngredientsWarningFragment : BaseFragment() {
    // View Bindings
    @BindView(R.id.ingredients_warning__img__pao) @JvmField internal var paoImageView: ImageView? = null
    @BindView(R.id.ingredients_warning__label__ingredients_title) @JvmField internal var ingredientsTitleTextView: TextView? = null
    @BindView(R.id.ingredients_warning__label__ingredients_list) @JvmField internal var ingredientsListTextView: TextView? = null
    @BindView(R.id.ingredients_warning__label__warnings) @JvmField internal var warningTitleTextView: TextView? = null
    @BindView(R.id.ingredients_warning__list__elements) lateinit var elementList: RecyclerView

    // Helpers
    private val simpleProductDetailViewModel: SimpleProductDetailViewModel by lazy { ViewModelProviders.of(this).get(SimpleProductDetailViewModel::class.java) }
    /**
     * Only SUCCESS results with a non-null product and product detail update the views. Loading or
     * error results leave whatever is already shown in place.
     */
    private val currentProductObserver = Observer<Resource<ProductBundleBO>> { productsBundleResource ->
        if (productsBundleResource.status == Status.SUCCESS) {
            productsBundleResource.data?.productBO?.let { productBO ->
                // Set Ingredients and warnings
                productBO.productDetail?.let { productDetailApi ->
                    setIngredientsWarning(productDetailApi.ingredients, productDetailApi.warnings)

                    // Set PAO
                    setUpPao(productDetailApi.pao)
                }
            }
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_ingredients_warning
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        // Retrieve the arguments
        arguments?.run {
            // Missing arguments fall back to 0 for both ids and "0" for the color id, and the
            // request is still made with these values.
            val productCategoryId = getLong(CATEGORY_ID, 0)
            val productId = getLong(PRODUCT_ID, 0)
            val productColorId = getString(PRODUCT_COLOR_ID) ?: "0"

            // Request the product detail and observe the result
            simpleProductDetailViewModel.requestProductDetail(productCategoryId, productId, productColorId).observe(this@IngredientsWarningFragment, currentProductObserver)
        }
    }

    /**
     * Does nothing when pao is null or the session has no store. The URL is the store's static
     * URL, a fixed path, the PAO number and ".png"; for example, pao 12 gives staticUrl +
     * "/itxwebstandard/images/pao/12.png".
     */
    private fun setUpPao(pao: Int?) {
        pao?.let {
            Session.store()?.run {
                var paoUrl = staticUrl
                paoUrl += "/itxwebstandard/images/pao/"
                paoUrl += pao
                paoUrl += ".png"

                paoImageView?.let {
                    it.loadImage(paoUrl)
                }
            }
        }
    }

    /**
     * Both titles come from string resources with a colon appended, so they are set even when the
     * lists below are empty.
     */
    private fun setIngredientsWarning(ingredients: List<CompositionBO?>, warnings: List<CompositionBO>) {
        // Text
        ingredientsTitleTextView?.text = "${ResourceUtil.getString(R.string.more_info_ingredients)}:"
        warningTitleTextView?.text = "${ResourceUtil.getString(R.string.more_info_warning)}:"

        // Ingredients
        if (ingredients.isNotEmpty()) {
            // Each description is lowercased, then capitalized, and the items are joined with ",
            // ". Null or empty entries become empty strings but keep their separator, so ["WATER",
            // null, "ALOE VERA"] yields "Water, , Aloe vera".
            ingredientsListTextView?.text = ingredients.map { if (it != null && it.description.isNotEmpty()) it.description.toLowerCase().capitalize() else "" }.joinToString()
        }

        // Warnings
        if (warnings.isNotEmpty()) {
            // With no warnings the adapter is never set, so the list shows nothing.
            elementList.adapter = IngredientWarningAdapter(warnings)
        }
    }

    companion object {
        // Constants
        private const val CATEGORY_ID = "CATEGORY_ID"
        private const val PRODUCT_ID = "PRODUCT_ID"
        private const val PRODUCT_COLOR_ID = "PRODUCT_COLOR_ID"

        /**
         * Builds the fragment with the ids that initializeView later reads back to request the
         * product detail.
         */
        fun newInstance(categoryId: Long, productId: Long, productColorId: String): IngredientsWarningFragment =
                IngredientsWarningFragment().apply {
                    arguments = Bundle().apply {
                        putLong(CATEGORY_ID, categoryId)
                        putLong(PRODUCT_ID, productId)
                        putString(PRODUCT_COLOR_ID, productColorId)
                    }
                }
    }
}
