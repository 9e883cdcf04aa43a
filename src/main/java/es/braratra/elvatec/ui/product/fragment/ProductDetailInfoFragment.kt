/*
 * Builds a product information screen. It shows a header image and name, the reference and
 * description, a care and composition list, and ingredient and warning lists. It also shows pack,
 * unit price and PAO data. initializeView takes the product from a hosting
 * ProductDetailInfoActivity, then runs one setup method per section; each fills its views or hides
 * them, and skips work when the product or a bound view is null. onAttach reads the selected
 * colour from the arguments. That colour later picks the colour-specific composition and the
 * reference suffix. The composition list puts care entries first, then optional
 * composition-by-zone entries, then plain composition entries that do not repeat a zone's primary
 * text.
 */
package es.braratra.elvatec.ui.product.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.XMediaLocation
import es.braratra.elvatec.data.bo.composition.CompositionBO
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.ProductDetailBO
import es.braratra.elvatec.data.mapper.CareMapper
import es.braratra.elvatec.data.mapper.composition.CompositionByZoneMapper
import es.braratra.elvatec.data.mapper.composition.CompositionDataMapper
import es.braratra.elvatec.data.vo.CareVO
import es.braratra.elvatec.data.vo.CompositionByZoneVO
import es.braratra.elvatec.data.vo.CompositionVO
import es.braratra.elvatec.data.vo.InfoVO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.Managers
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.info.adapter.CareCompositionAdapter
import es.braratra.elvatec.ui.info.adapter.IngredientWarningAdapter
import es.braratra.elvatec.ui.product.activity.ProductDetailInfoActivity
import es.braratra.elvatec.util.ProductUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import javax.annotation.Nullable
import elvatec.sdos.es.imageloader.extensions.loadImage

class ProductDetailInfoFragment : BaseFragment() {

    //Data
    private var product: ProductBundleBO? = null
    /**
     * Colour id from the COLOR_SELECTED_EXTRA argument. hasColorCompositionData compares it with
     * ColorBO.id, and it is appended to the reference when the show_mocaco_ref flag is on.
     */
    private var colorSelected: String = ""

    /**
     * Holds the list last handed to the composition adapter; setupComposition rebuilds it from the
     * product detail on each call.
     */
    private var data: List<InfoVO>? = null
    lateinit var adapter : CareCompositionAdapter
    /**
     * Both IngredientWarningAdapter fields are assigned only when their RecyclerView is bound and
     * the matching product list is non-null. Otherwise they stay uninitialised.
     */
    lateinit var warningAdapter : IngredientWarningAdapter
    lateinit var ingredientsAdapter : IngredientWarningAdapter

    companion object {
        /**
         * The measurement unit type must be strictly greater than this value for the price per 100
         * ml to be computed and shown: 50 hides it, 51 shows it.
         */
        const val MAX_MEASUREMENT_UNIT: Int = 50
        private const val PRODUCT_TYPE_FOOTWEAR = "Footwear"
        private const val PRICE_RANGE_FORMAT = "%s - %s"
        private const val PRICE_PER_ML_FORMAT = "%s / 100 ml"

        fun newInstance(): ProductDetailInfoFragment {
            return ProductDetailInfoFragment()
        }

        /**
         * Puts the colour under COLOR_SELECTED_EXTRA only when it is non-null. The arguments
         * bundle is attached either way, so onAttach always finds one.
         */
        fun newInstance(colorSelected : String?) : ProductDetailInfoFragment {
            val args = Bundle()
            colorSelected?.let { args.putString("COLOR_SELECTED_EXTRA", colorSelected) }


            val fragment = ProductDetailInfoFragment()
            fragment.arguments = args
            return fragment
        }

    }

    //Views
    @JvmField
    @BindView(R.id.product_detail_info_image)
    var image: ImageView? = null
    @JvmField
    @BindView(com.quaravo.lefties.R.id.toolbar_title)
    var title: TextView? = null
    @JvmField
    @BindView(R.id.product_detail_info_name)
    var name: TextView? = null
    @JvmField
    @BindView(R.id.product_detail_info_reference)
    var reference: TextView? = null
    @JvmField
    @BindView(R.id.product_detail_info_description)
    var description: TextView? = null
    @BindView(R.id.care_composition_list)
    lateinit var recyclerViewComposition: RecyclerView
    @JvmField
    @BindView(R.id.care_composition__container__perfumery)
    var perfumeryContainer: View? = null
    @JvmField
    @BindView(R.id.care_composition__label__pao)
    var paoLabel: TextView? = null
    @JvmField
    @BindView(R.id.care_composition__label__title_pao)
    var paoTitleLabel: TextView? = null
    @JvmField
    @BindView(R.id.care_composition__container__pao)
    var paoContainer: View? = null
    @JvmField
    @BindView(R.id.care_composition__label__pack)
    var packLabel: TextView? = null
    @JvmField
    @BindView(R.id.care_composition__label__title_pack)
    var packTitleLabel: TextView? = null
    @JvmField
    @BindView(R.id.care_composition__label__unit)
    var unitLabel: TextView? = null
    @JvmField
    @BindView(R.id.care_composition__label__title_unit)
    var unitTitleLabel: TextView? = null
    @JvmField
    @Nullable
    @BindView(R.id.care_composition__container__specific_cares)
    var specificCaresLayout: View? = null


    @JvmField
    @BindView(R.id.care_composition__label__title_warnings)
    var warningsTitleLabel: TextView? = null
    @JvmField
    @BindView(R.id.care_composition__list__warnings)
    var recyclerViewWarnings: RecyclerView? = null

    @JvmField
    @BindView(R.id.care_composition__label__title_ingredients)
    var ingredientsTitleLabel: TextView? = null
    @JvmField
    @BindView(R.id.care_composition__list__ingredients)
    var recyclerViewIngredients: RecyclerView? = null

    override fun getLayoutResource(): Int {
        return R.layout.fragment_product_detail_info
    }

    override fun onAttach(context : Context) {
        super.onAttach(context)
        arguments?.let {
            // Reading the colour in onAttach, which precedes view creation, sets colorSelected
            // before setupReference and getComposition use it. A missing key yields the given
            // default.
            colorSelected = it.getString("COLOR_SELECTED_EXTRA", "")
        }
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        // With any other host activity, product stays null and each setup method takes its null
        // branch. Even then, setupComposition shows perfumeryContainer because the generated list
        // is empty.
        if(activity is ProductDetailInfoActivity)
            product = (activity as ProductDetailInfoActivity).productDetail

        val productDetail: ProductDetailBO? =  product?.productDetail
        val productType : String? = product?.productType
        // Specific cares are shown only when the resource flag is on and the product type equals
        // "Footwear" exactly; a null type hides them.
        specificCaresLayout.setVisible(ResourceUtil.getBoolean(R.bool.should_show_specific_cares) && PRODUCT_TYPE_FOOTWEAR == productType)

        setupHeader(productDetail)
        setupReference(product)
        setupComposition(productDetail, productType)
        setupIngredients(productDetail)
        setupWarnings(productDetail)
        setupPacksAndMeassurements(productDetail)
    }
    /**
     * Configura la info de packs y mides
     * */
    private fun setupPacksAndMeassurements(productDetail : ProductDetailBO?){

         productDetail?.let {

             // The pack row is visible only for a positive pack count, but the label text is
             // formatted whenever the label is bound.
             ViewUtils.setVisible(it.pack > 0, packLabel, packTitleLabel)
             packLabel?.let { pack ->
                 pack.text = String.format(ResourceUtil.getString(R.string.product_info_packs_number), it.pack)
             }

             // Any positive unit type shows the unit row here. setPrices later re-evaluates
             // unitLabel alone against the stricter MAX_MEASUREMENT_UNIT check.
             ViewUtils.setVisible(it.measurementUnitBO != null &&
                     it.measurementUnitBO!!.type > 0, unitLabel, unitTitleLabel)

             unitLabel?.let { unit ->
                 it.measurementUnitBO?.let { measureUnit ->
                     measureUnit.description?.let { unitDescription ->

                         unitTitleLabel?.let { unitTitle ->
                             unitTitle.setText(String.format("%s %s",
                                     ResourceUtil.getString(R.string.price),
                                     unitDescription))
                         }
                         // Price text is written only when unitLabel, the measurement unit and its
                         // description are all non-null.
                         calculatePrice(it)

                     }
                 }
             }

             // PAO is shown only for a positive value, and its months label is filled only when
             // paoContainer is bound.
             ViewUtils.setVisible(it.pao > 0, paoContainer, paoTitleLabel)

             paoContainer?.let { container ->
                 paoLabel?.let { paoLabel ->
                     paoLabel.text = String.format(ResourceUtil.getString(R.string.product_info_months), it.pao)
                 }
             }

        }


    }
    /**
     * Configura warnings
     * */
    private fun setupWarnings(productDetail: ProductDetailBO?){

        // A null warnings list counts as empty, so both the list and its title are hidden.
        ViewUtils.setVisible(productDetail?.warnings?.let { warnings ->  warnings.size > 0 } ?: kotlin.run { false }, recyclerViewWarnings, warningsTitleLabel)

        // The layout manager and adapter are attached only when the view is bound and the warnings
        // list exists.
        if (recyclerViewWarnings != null && productDetail != null && productDetail.warnings != null){
            productDetail.let {
                val linearLayoutManager =  LinearLayoutManager(activity)
                 recyclerViewWarnings?.layoutManager = linearLayoutManager
                val warnings: List<CompositionBO> = productDetail.warnings
                 warningAdapter =   IngredientWarningAdapter(warnings)
                 recyclerViewWarnings?.adapter = warningAdapter
            }
        }
    }
    /**
     * Configura el listado de ingredients
     * */
    private fun setupIngredients(productDetail: ProductDetailBO?){

        // Same rule as warnings: null or empty ingredients hide both the list and its title.
        ViewUtils.setVisible(productDetail?.ingredients?.let { ingredients ->  ingredients.size > 0 } ?: kotlin.run { false }, recyclerViewIngredients, ingredientsTitleLabel)

        if (recyclerViewIngredients != null && productDetail != null && productDetail.ingredients != null) {
            productDetail.let {
                val linearLayoutManager =  LinearLayoutManager(activity)
                 recyclerViewIngredients?.layoutManager = linearLayoutManager
                val ingredients: List<CompositionBO> = productDetail.ingredients
                 ingredientsAdapter = IngredientWarningAdapter(ingredients)
                 recyclerViewIngredients?.adapter = ingredientsAdapter
            }
        }
    }


    /**
     * Configura la info de composicion
     * */
    private fun setupComposition(productDetail: ProductDetailBO?, productType : String?){

        val composition: List<InfoVO>? = generateData(productDetail)
        // generateData never returns null, so perfumeryContainer is visible exactly when no care
        // or composition entry was produced.
        ViewUtils.setVisible(composition.isNullOrEmpty(), perfumeryContainer)

        // The list and adapter are configured only when ViewUtils.canUse accepts the activity. The
        // data is generated again for the adapter and kept in the data field.
        if (ViewUtils.canUse(activity)) {
             val linearLayoutManager =  LinearLayoutManager(activity)
            recyclerViewComposition.layoutManager = linearLayoutManager
             data = generateData(productDetail)
             adapter = CareCompositionAdapter(data, productType)
            recyclerViewComposition.adapter = adapter
        }

    }
    /**
     * Configura la referencia
     * */
    private fun setupReference(product : ProductBundleBO?){
        product?.let { productBundle ->
            productBundle.productDetail?.let { productDetail ->
                description?.let { description->
                    description.setText(productDetail.description)
                }

                // With the flag on, the text is "<scan_ref> <displayReference>/<colorSelected>".
                // With it off, ProductUtils builds the text from the whole bundle.
                if(ResourceUtil.getBoolean(R.bool.show_mocaco_ref)) {
                    val reference = String.format("%s %s/%s", ResourceUtil.getString(R.string.scan_ref), productDetail.displayReference, colorSelected)
                    this.reference?.let { it.setText(reference) }

                } else {
                    reference?.let { it.setText(ProductUtils.getReferenceText(product)) }
                }

            }
        }
    }
    /**
     * Configura el header
     * */
    private fun setupHeader(productDetail: ProductDetailBO?){

        // Starts empty, so no image is loaded when the product or its current colour is null.
        var gridImages: List<String?> = listOf()
         product?.let{ productBundle->
                productBundle.currentColor?.let { color ->
                    gridImages = Managers.multimedia().getProductDetailImagesUrl(product, XMediaLocation.PRODUCT_PAGE, color, image).toList()
                }
        }

        title?.text = product?.productBO?.name

        name?.text = product?.productBO?.productDetail?.description

        if (gridImages.isNotEmpty()) {
            // Only the first URL returned by the multimedia manager is loaded into the header
            // image.
            image.loadImage(Uri.parse(gridImages[0]))
        }

    }

    /**
     * Entry order is fixed: care entries, then zone entries when show_composition_by_zone is on,
     * then plain composition. A null productDetail yields an empty list, never null.
     */
    private fun generateData(productDetail: ProductDetailBO?): List<InfoVO> {
        val mergedData: ArrayList<InfoVO> = arrayListOf()

        productDetail?.let { productDetailNonNull ->

            mergedData.apply {
                val callbackCare: List<CareVO> = CareMapper.boToVO(productDetailNonNull.care)
                if (callbackCare.isNotEmpty()) {
                    addAll(callbackCare)
                }

                if(ResourceUtil.getBoolean(R.bool.show_composition_by_zone))
                    addCompositionByZone(productDetailNonNull, mergedData)

                addComposition(productDetailNonNull, mergedData)

            }
        }
        return mergedData
    }

    /**
     * The duplicate check only sees zone entries already in mergedData, which is why generateData
     * adds zones before calling this.
     */
    private fun addComposition(productDetail: ProductDetailBO?, mergedData: MutableList<InfoVO>) {
        getComposition(productDetail)?.forEach { compositionVO ->
            if (!alreadyAddedCompositionByZone(mergedData, compositionVO))
                mergedData.add(compositionVO)
        }
    }

    /**
     * Colour data is looked up only when the product has colours. The first colour matching
     * colorSelected with non-empty composition wins; otherwise the product-level composition is
     * used. With no colours the result is null and addComposition adds nothing.
     */
    private fun getComposition(productDetail: ProductDetailBO?): List<CompositionVO>? {
        var compositionList: List<CompositionVO>? = null
        productDetail?.let {
            if (it.colors.isNotEmpty()) {
                for (colorIt in productDetail.colors) {
                    if (hasColorCompositionData(colorIt)) {
                        compositionList = CompositionDataMapper.boToVO(colorIt.compositionData)
                        break
                    }
                }
                if (compositionList == null) {
                    compositionList = CompositionDataMapper.boToVO(productDetail.compositionData)
                }
            }
        }
        return compositionList
    }

    /**
     * True only when the colour, its id and its composition data are all non-null, the id equals
     * colorSelected, and the data is non-empty.
     */
    private fun hasColorCompositionData(colorIt: ColorBO?): Boolean{
         colorIt?.let{  color ->
            color.id?.let {  id ->
                 color.compositionData?.let { data ->
                     if (id == colorSelected && data.isNotEmpty())
                        return true
                }
            }
        }
        return false
    }

    /**
     * Linear scan over the merged list. Care entries and plain composition entries are ignored;
     * only CompositionByZoneVO items are compared.
     */
    private fun alreadyAddedCompositionByZone(mergedData: List<InfoVO>, compositionVO: CompositionVO): Boolean {
        for(infoVO in mergedData) {
            if(infoVO is CompositionByZoneVO) {
                if(samePart(compositionVO, infoVO)) {
                    return true
                }
            }
        }
        return false
    }

    private fun samePart(compositionVO: CompositionVO, infoVO: CompositionByZoneVO): Boolean {
        // A null primary text on either side never matches, so entries without text are always
        // added.
        return infoVO.primaryText != null && compositionVO.primaryText != null && infoVO.primaryText == compositionVO.primaryText
    }

    private fun addCompositionByZone(productDetail: ProductDetailBO, mergedData: MutableList<InfoVO>) {
        val compositionByZoneVOs: List<CompositionByZoneVO> = CompositionByZoneMapper().boToVo(productDetail.compositionByZone)
        if (compositionByZoneVOs.isNotEmpty()) {
            mergedData.addAll(compositionByZoneVOs)
        }
    }

    /**
     * Unit prices are computed only when at least one old price is missing. When both old prices
     * exist, nothing is written to unitLabel here.
     */
    private fun calculatePrice(productDetail: ProductDetailBO) {
        if (productDetail.maxOldPrice == null || productDetail.minOldPrice == null) {
            val maxPrice = productDetail.maxPrice
            val minPrice = productDetail.minPrice
            setPrices(maxPrice, minPrice, productDetail)
        }
    }

    private fun setPrices(maxPrice: Float?, minPrice: Float?, productDetail: ProductDetailBO) {
        // When both prices are null, no text is written and unitLabel's visibility keeps the value
        // from setupPacksAndMeassurements.
        if ((minPrice != null || maxPrice != null)) {
            // A single price is shown when either end is missing or when both ends are equal.
            if (maxPrice == null || minPrice == null || minPrice == maxPrice) {
                // With one end missing, the present one is used; for example, min 10 and max null
                // give a single per-100 ml value computed from 10. Equal ends likewise give one
                // value.
                unitLabel?.setText(buildPricePerMlText(getPricePerMl(minPrice ?: maxPrice, productDetail)))
            } else {
                // Distinct ends give a range. For example, min 5 and max 8 produce "<per-ml of 5>
                // - <per-ml of 8> / 100 ml".
                val priceRangePerMl = buildPriceRangeText(
                        getPricePerMl(minPrice, productDetail),
                        getPricePerMl(maxPrice, productDetail)
                )
                unitLabel?.setText(buildPricePerMlText(priceRangePerMl))
            }
            // The text may be set but the label stays hidden unless the unit type exceeds
            // MAX_MEASUREMENT_UNIT.
            ViewUtils.setVisible(shouldShowPricePerMl(productDetail), unitLabel)
        }
    }

    private fun buildPricePerMlText(priceText: String): String {
        return String.format(PRICE_PER_ML_FORMAT, priceText)
    }

    private fun buildPriceRangeText(minPrice: String, maxPrice: String): String {
        return String.format(PRICE_RANGE_FORMAT, minPrice, maxPrice)
    }

    private fun getPricePerMl(price: Float?, productDetail: ProductDetailBO): String {
        return if (shouldShowPricePerMl(productDetail) && price != null) {
            // Prices below 1 are raised to 1, then scaled to 100 units of the measurement type.
            // For example, 12.5 with type 200 gives 12.5 × 100 / 200 = 6.25 before formatting, and
            // 0.4 with type 200 becomes 1 × 100 / 200 = 0.5. Because of the shouldShowPricePerMl
            // guard, the unit is non-null and its type is above 50 when this runs.
            DIManager.getAppComponent().formatManager.getFormattedPrice(price.coerceAtLeast(1f) * 100 / productDetail.measurementUnitBO!!.type)
        } else ""
    }

    /**
     * Indica si se debe mostrar el precio por ml. Sólo se mostrará si existe una medida mayor que {@value #MAX_MEASUREMENT_UNIT}
     *
     * @param productDetail datos del detalle de producto
     * @return indica si se muestra el precio por ml
     */
    private fun shouldShowPricePerMl(productDetail: ProductDetailBO?): Boolean {
        // A null detail or unit gives false. Otherwise only a type strictly above 50 gives true,
        // so 50 is false and 51 is true.
        return productDetail != null && productDetail.measurementUnitBO != null && productDetail.measurementUnitBO!!.type > MAX_MEASUREMENT_UNIT
    }

}
