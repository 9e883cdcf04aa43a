/*
 * Drives the customization screen from two view model LiveData streams. The product request,
 * started in initializeView, feeds onProductLoaded, which stores the product and size and asks for
 * customization properties. Those properties arrive through propertiesObserver and build the area
 * type, font and colour pickers. Selecting an area type rebuilds the position tabs and selects an
 * area, which sets the text length limit and redraws the preview. Every text change, area change
 * and dots toggle goes through showText, which also enables the add button, and onAddButtonClicked
 * either returns the customization as the activity result or adds the product to the cart.
 */
package es.braratra.elvatec.ui.product.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnCheckedChanged
import butterknife.OnClick
import butterknife.Optional

import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import es.braratra.android.project.model.customizeproduct.AreaType
import es.braratra.android.project.model.customizeproduct.CustomizableImageWithTextAreaBO
import es.braratra.android.project.model.customizeproduct.CustomizableProductTypographyBO
import es.braratra.android.project.model.customizeproduct.ProductCustomizationConfigVO
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CustomizationBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.product.adapter.ProductCustomizationsColorAdapter
import es.braratra.elvatec.ui.product.viewmodel.CustomizeProductViewModel
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailViewModel
import es.braratra.elvatec.ui.widget.CustomTabLayout
import es.braratra.elvatec.ui.widget.CustomizableProductView
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.KeyboardUtils
import es.braratra.elvatec.util.ViewUtils

import java.io.File

/**
 * The customization screen of a product: the user picks where the text goes (type and position of
 * the area), its font and colour, writes it and sees it drawn on the product image. Adding puts the
 * customized product in the cart; when the screen edits a cart item, the customization is returned
 * to the cart instead.
 */
class CustomizeProductFragment : BaseFragment() {

    companion object {
        private const val KEY_PRODUCT_ID = "KEY_PRODUCT_ID"
        private const val KEY_COLOR_ID = "KEY_COLOR_ID"
        private const val KEY_SIZE_ID = "KEY_SIZE_ID"
        private const val KEY_QUANTITY = "KEY_QUANTITY"
        private const val KEY_STYLE = "KEY_STYLE"
        private const val KEY_PROCEDENCE = "KEY_PROCEDENCE"
        private const val KEY_CUSTOMIZATION = "KEY_CUSTOMIZATION"
        private const val KEY_PRODUCT_CART_ITEM_ID = "KEY_PRODUCT_CART_ITEM_ID"
        /**
         * Extra key of the result Intent; the cart item id travels in the same Intent under
         * KEY_PRODUCT_CART_ITEM_ID.
         */
        private const val RESULT_CUSTOMIZATION = "PRODUCT_CUSTOMIZATION"

        /**
         * A productCartItemId of 0 means a new customization. Any other value makes the add button
         * hand the result back instead of adding to the cart, as onAddButtonClicked checks.
         */
        @JvmStatic
        fun newInstance(productId: Long, colorId: String?, sizeId: Long, selectedQuantity: Long, style: String?, procedence: ProcedenceAnalyticList,
                        customization: CustomizationBO?, productCartItemId: Long): CustomizeProductFragment {
            return CustomizeProductFragment().apply {
                arguments = Bundle().apply {
                    putLong(KEY_PRODUCT_ID, productId)
                    putString(KEY_COLOR_ID, colorId)
                    putLong(KEY_SIZE_ID, sizeId)
                    putLong(KEY_QUANTITY, selectedQuantity)
                    putString(KEY_STYLE, style)
                    putSerializable(KEY_PROCEDENCE, procedence)
                    // A null customization is accepted and makes the screen start with the first
                    // area, font and colour.
                    putParcelable(KEY_CUSTOMIZATION, customization)
                    putLong(KEY_PRODUCT_CART_ITEM_ID, productCartItemId)
                }
            }
        }
    }

    @BindView(R.id.clothint_customization__container__panel) lateinit var collapsablePanel: ViewGroup
    @BindView(R.id.customize_product__button__back) lateinit var backButton: View
    @BindView(R.id.clothing_customization__container_text_type_tabs) @JvmField var areaTypesTabLayout: CustomTabLayout? = null
    @BindView(R.id.clothing_customization__container__message_position_tabs) @JvmField var textPositionTabLayout: CustomTabLayout? = null
    @BindView(R.id.clothing_customization__container__font_tabs) @JvmField var fontsTabLayout: CustomTabLayout? = null
    @BindView(R.id.clothing_customization__check__separate_with_dots) @JvmField var separateWithDotsCheckBox: CheckBox? = null
    @BindView(R.id.clothing_customization__button__add) lateinit var addButton: Button
    @BindView(R.id.clothing_customization__label__no_returns) @JvmField var labelPolicyNoReturn: TextView? = null
    @BindView(R.id.clothing_customization__list__colors) @JvmField var colorRecycler: RecyclerView? = null
    @BindView(R.id.customize_product__image__product) lateinit var customizableProductView: CustomizableProductView
    @BindView(R.id.clothing_customization__container__input_text) lateinit var textInputLayout: TextInputLayout
    @BindView(R.id.clothing_customization__input__text) lateinit var textInput: TextInputEditText
    @BindView(R.id.customize_product__container__scroll) @JvmField var imageScrollView: ScrollView? = null
    @BindView(R.id.clothing_customization__label__selected_color_name) @JvmField var selectedColorName: TextView? = null
    @BindView(R.id.customize_product__container__image_loader) @JvmField var imageLoader: FrameLayout? = null
    @BindView(R.id.customize_product__img__check_input) @JvmField var inputValidCheck: ImageView? = null

    /**
     * Set in initializeView; reading it earlier throws.
     */
    private lateinit var viewModel: CustomizeProductViewModel
    /**
     * Null until properties arrive; before then selectAreaType finds an empty area list.
     */
    private var config: ProductCustomizationConfigVO? = null
    private var selectedAreaType: AreaType? = null

    /**
     * setLoading runs on every emission, so loading ends on success, error or any other status; a
     * success without data does nothing more.
     */
    private val productObserver = Observer<Resource<ProductBundleBO>> { resource ->
        setLoading(resource?.status == Status.LOADING)
        when (resource?.status) {
            Status.SUCCESS -> resource.data?.let { onProductLoaded(it) }
            Status.ERROR -> showErrorMessage(resource.error?.description)
            else -> Unit
        }
    }

    /**
     * On error this shows a fixed message rather than one taken from the result.
     */
    private val propertiesObserver = Observer<AsyncResult<ProductCustomizationConfigVO>> { result ->
        setLoading(result?.status == AsyncResult.Status.LOADING)
        when (result?.status) {
            AsyncResult.Status.SUCCESS -> result.data?.let { onPropertiesLoaded(it) }
            AsyncResult.Status.ERROR -> showErrorMessage(getString(R.string.error_retrieving_customization_properties))
            else -> Unit
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_customize_product

    override fun initializeView(savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this).get(CustomizeProductViewModel::class.java)
        // The image loader overlay follows the preview's own image loading, independently of
        // setLoading.
        customizableProductView.setLoadingListener(CustomizableProductView.ImageLoadingListener { isLoading -> ViewUtils.setVisible(isLoading, imageLoader) })
        colorRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Every edit redraws the preview and re-evaluates whether adding is allowed.
        textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                showText()
            }
        })
        // Adding starts disabled and stays so until showText finds non-empty text and a selected
        // area.
        addButton.isEnabled = false

        // Without arguments nothing is requested and the screen stays empty.
        val arguments = arguments ?: return
        // Properties are observed here but only requested in onProductLoaded, once the product is
        // known.
        viewModel.getCustomizablePropertiesLiveData().observe(viewLifecycleOwner, propertiesObserver)
        viewModel.getProductDetail(arguments.getLong(KEY_PRODUCT_ID), arguments.getString(KEY_COLOR_ID)).observe(viewLifecycleOwner, productObserver)
    }

    private fun onProductLoaded(product: ProductBundleBO) {
        viewModel.selectedProduct = product
        // A missing size argument reads as 0. selectedSize ends null when no size of the current
        // colour has that sku, and onAddButtonClicked then returns without adding.
        val sizeId = arguments?.getLong(KEY_SIZE_ID) ?: 0L
        viewModel.selectedSize = product.currentColor?.sizes?.firstOrNull { it.sku == sizeId }
        viewModel.getCustomizeProductProperties(product)
    }

    private fun onPropertiesLoaded(properties: ProductCustomizationConfigVO) {
        config = properties
        val currentCustomization: CustomizationBO? = arguments?.getParcelable(KEY_CUSTOMIZATION)
        // Only area types with at least one area become tabs; for example, a map with two types
        // where one has no areas gives a single tab.
        val areaTypes = properties.areas.filterValues { it.isNotEmpty() }.keys.toList()
        // The initial type is the one holding an area whose numeric id equals the customization's
        // areaId; toIntOrNull skips non-numeric ids. With no match, or no customization, the first
        // type is used.
        val initialType = areaTypes.firstOrNull { type -> properties.areas[type]?.any { it.id.toIntOrNull() == currentCustomization?.areaId } == true }
            ?: areaTypes.firstOrNull()

        areaTypesTabLayout?.let { tabs ->
            tabs.clearOnTabSelectedListeners()
            tabs.removeAllTabs()
            areaTypes.forEach { type -> tabs.addTab(tabs.newTab().setText(type.key).setTag(type), type == initialType) }
            tabs.addOnTabSelectedListener(SimpleTabSelectedListener { tab -> selectAreaType(tab.tag as AreaType) })
        }
        // The type tabs are hidden when there is one type or none, since there is nothing to
        // choose.
        ViewUtils.setVisible(areaTypes.size > 1, areaTypesTabLayout)

        fontsTabLayout?.let { tabs ->
            tabs.clearOnTabSelectedListeners()
            tabs.removeAllTabs()
            // The font whose id equals the customization's typographyId is added as the selected
            // tab.
            properties.typographies.forEach { typography ->
                tabs.addTab(tabs.newTab().setText(typography.name).setTag(typography), typography.id.toInt() == currentCustomization?.typographyId)
            }
            tabs.addOnTabSelectedListener(SimpleTabSelectedListener { tab -> selectTypography(tab.tag as CustomizableProductTypographyBO) })
        }
        // The font is applied directly because tab listeners were detached while adding. With no
        // matching id the first font is used, and with no fonts null falls back to the default
        // typeface.
        selectTypography(properties.typographies.firstOrNull { it.id.toInt() == currentCustomization?.typographyId } ?: properties.typographies.firstOrNull())

        // A colour tap stores the colour and recolours the preview text; the label falls back to
        // the colour's name when there is no friendly name.
        colorRecycler?.adapter = ProductCustomizationsColorAdapter(properties.colors) { color ->
            viewModel.selectedColor = color
            selectedColorName?.text = color.humanFriendlyName ?: color.name
            customizableProductView.setTextColor(color.hex)
        }
        (properties.colors.firstOrNull { it.id.toInt() == currentCustomization?.colorId } ?: properties.colors.firstOrNull())?.let { color ->
            viewModel.selectedColor = color
            // The initial colour is stored and highlighted in the list but not pushed to the
            // preview here; selectArea applies it when the initial area is drawn.
            selectedColorName?.text = color.humanFriendlyName ?: color.name
            (colorRecycler?.adapter as? ProductCustomizationsColorAdapter)?.selectColorByHex(color.hex)
        }

        // The area type is selected last, after font and colour, because selectArea reapplies both
        // to the freshly drawn area.
        initialType?.let { selectAreaType(it, currentCustomization?.areaId) }
        // The area's length filter is already in place, so a longer saved text is cut when set.
        // Setting it fires the TextWatcher, which runs showText.
        currentCustomization?.text?.let { textInput.setText(it) }
    }

    private fun selectAreaType(areaType: AreaType, areaId: Int? = null) {
        selectedAreaType = areaType
        // An unknown type or missing config gives an empty list, so no position tabs are built and
        // no area is selected.
        val areas = config?.areas?.get(areaType).orEmpty()
        // Without an areaId, as on a tab tap, the first area of the type is chosen.
        val initialArea = areas.firstOrNull { it.id.toIntOrNull() == areaId } ?: areas.firstOrNull()
        textPositionTabLayout?.let { tabs ->
            tabs.clearOnTabSelectedListeners()
            tabs.removeAllTabs()
            // Identity comparison marks exactly the chosen area object as the selected tab.
            areas.forEach { area -> tabs.addTab(tabs.newTab().setText(area.humanFriendlyName ?: area.name).setTag(area), area === initialArea) }
            tabs.addOnTabSelectedListener(SimpleTabSelectedListener { tab -> selectArea(tab.tag as CustomizableImageWithTextAreaBO) })
        }
        initialArea?.let { selectArea(it) }
    }

    private fun selectArea(area: CustomizableImageWithTextAreaBO) {
        viewModel.selectedArea = area
        // The area's own textlimit wins; otherwise the view model supplies a limit for the area
        // type key.
        val maxLength = area.textlimit ?: viewModel.getMaxCustomTextLength(area.areaType.key)
        // The new limit applies to further input; text already typed is not shortened by this
        // call.
        textInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        // Drawing the area first and then reapplying colour, font and text keeps the preview in
        // line with the current picks.
        customizableProductView.draw(area)
        viewModel.selectedColor?.let { customizableProductView.setTextColor(it.hex) }
        viewModel.selectedTypography?.let { selectTypography(it) }
        showText()
    }

    private fun selectTypography(typography: CustomizableProductTypographyBO?) {
        viewModel.selectedTypography = typography
        // The font path is taken from the URI string; a missing string, path or file falls back to
        // Typeface.DEFAULT.
        val fontFile = typography?.fontUriString?.let { Uri.parse(it).path }?.let { File(it) }
        customizableProductView.setTextFont(if (fontFile?.exists() == true) Typeface.createFromFile(fontFile) else Typeface.DEFAULT)
    }

    /**
     * Dots are stripped before trimming, so typed separators never count as text; they are
     * re-added only when the checkbox asks for them.
     */
    private fun getTypedText(): String = viewModel.removeDotsInText(textInput.text?.toString().orEmpty()).trim()

    private fun showText() {
        val text = getTypedText()
        // Dots are inserted only into non-empty text.
        customizableProductView.setText(if (separateWithDotsCheckBox?.isChecked == true && text.isNotEmpty()) viewModel.separateTextByDots(text) else text)
        // Valid means non-empty text after trimming plus a chosen area. For example, three spaces
        // trim to empty, so the check mark hides and add is disabled.
        val isValid = text.isNotEmpty() && viewModel.selectedArea != null
        ViewUtils.setVisible(isValid, inputValidCheck)
        addButton.isEnabled = isValid
    }

    @OnClick(R.id.customize_product__button__back)
    fun onBackButtonClicked() {
        activity?.onBackPressed()
    }

    @Optional
    @OnCheckedChanged(R.id.clothing_customization__check__separate_with_dots)
    fun onSeparateTextWithDotsChanged(button: CompoundButton, checked: Boolean) {
        showText()
    }

    @OnClick(R.id.customize_product__image__product)
    fun onCustomizationClicked() {
        textInput.requestFocus()
        KeyboardUtils.showSoftKeyboard(textInput)
    }

    @Optional
    @OnClick(R.id.clothing_customization__label__no_returns)
    fun onNoReturnButtonClicked() {
        // The dialog is built only when ViewUtils.canUse accepts the activity.
        if (ViewUtils.canUse(activity)) {
            DialogUtils.createOkDialog(activity, getString(R.string.no_returnable_products), false, null).show()
        }
    }

    @Optional
    @OnClick(R.id.clothing_customization__label__check_orders)
    fun onLabelCheckOrdersClicked() {
        DIManager.getAppComponent().navigationManager.goToMyPurchases(activity)
    }

    /**
     * Editing a cart item returns the customization to the cart; otherwise the customized product
     * is added to the cart.
     */
    @OnClick(R.id.clothing_customization__button__add)
    fun onAddButtonClicked() {
        val activity = activity ?: return
        // The text sent follows the checkbox, as the preview does.
        val text = if (separateWithDotsCheckBox?.isChecked == true) viewModel.separateTextByDots(getTypedText()) else getTypedText()
        val customization = viewModel.getSelectedProductCustomization(text)
        // A missing argument and a cart item id of 0 both mean a new customization.
        val cartItemId = arguments?.getLong(KEY_PRODUCT_CART_ITEM_ID) ?: 0L
        KeyboardUtils.hideSoftKeyboard(activity)
        // Editing path: the result Intent carries the customization and the cart item id back, and
        // the activity closes without touching the cart here.
        if (cartItemId != 0L) {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_CUSTOMIZATION, customization).putExtra(KEY_PRODUCT_CART_ITEM_ID, cartItemId))
            activity.finish()
            return
        }
        val product = viewModel.selectedProduct
        val size = viewModel.selectedSize
        // Without a loaded product or a matching size, the click does nothing.
        if (product == null || size == null) {
            return
        }
        // Quantity defaults to 1 when the argument is missing.
        val quantity = arguments?.getLong(KEY_QUANTITY, 1L) ?: 1L
        // A ProductDetailViewModel scoped to this fragment adds the item with the customization as
        // a one-element list. The activity finishes on success, while an error message keeps the
        // screen open.
        ViewModelProviders.of(this).get(ProductDetailViewModel::class.java)
            .addItemToCart(product, size, quantity, arguments?.getString(KEY_STYLE), listOf(customization))
            .observe(viewLifecycleOwner, Observer { resource ->
                setLoading(resource?.status == Status.LOADING)
                when (resource?.status) {
                    Status.SUCCESS -> activity.finish()
                    Status.ERROR -> showErrorMessage(resource.error?.description)
                    else -> Unit
                }
            })
    }

    /**
     * Adapts the three-method tab listener to one lambda. Reselecting a tab does not call it, so
     * tapping the current tab changes nothing.
     */
    private class SimpleTabSelectedListener(private val onSelected: (TabLayout.Tab) -> Unit) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = onSelected(tab)

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }
}
