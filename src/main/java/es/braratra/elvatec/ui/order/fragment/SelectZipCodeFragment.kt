/*
 * Collects a delivery location before shipping methods are shown. Most countries get a typed zip
 * code checked by a validator. China and Turkey get a chain of state, city and district pickers
 * instead. initializeView reads the edit-mode argument and chooses one of the two setups. In
 * picker mode, three view-model lists feed observers that fill each picker, and choosing an item
 * asks the view model for the next level down. Earlier answers are read from session data to
 * preselect or prefill inputs, and saveData writes the answers back under the same keys before
 * leaving. In edit mode, continuing finishes the hosting activity instead of opening shipping
 * methods.
 */
package es.braratra.elvatec.ui.order.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.dto.`object`.IdNameDTO
import es.braratra.elvatec.data.dto.`object`.InputSelectorItem
import es.braratra.elvatec.data.dto.`object`.NameCodeDTO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.order.viewmodel.SelectZipcodeViewModel
import es.braratra.elvatec.ui.user.fragment.SelectionDialogFragment
import es.braratra.elvatec.ui.widget.input.TextInputView
import es.braratra.elvatec.ui.widget.input.validator.ZipCodeValidator
import es.braratra.elvatec.util.CountryUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.ViewUtils
import javax.inject.Inject

class SelectZipCodeFragment : BaseFragment() {

    @Inject
    lateinit var sessionData: SessionData

    @BindView(R.id.select_zipcode__view__progress)
    lateinit var progress: View

    @BindView(R.id.select_zipcode__container__continue)
    lateinit var continueContainer: View

    @BindView(R.id.select_zipcode__label__continue)
    lateinit var continueLabel: TextView

    @BindView(R.id.select_zipcode__label__description)
    lateinit var descriptionLabel: TextView

    @BindView(R.id.select_zipcode__btn__continue)
    lateinit var nextBtn: View

    @BindView(R.id.select_zipcode__input__zipcode)
    lateinit var zipcodeInput: TextInputView

    @BindView(R.id.select_zipcode__input__state)
    lateinit var stateInput: TextInputView

    @BindView(R.id.select_zipcode__input__city)
    lateinit var cityInput: TextInputView

    @BindView(R.id.select_zipcode__input__district)
    lateinit var districtInput: TextInputView

    /**
     * Stays false unless the arguments carry the flag set by newInstance. When true, the zip code
     * is prefilled, the description text changes, the continue-without-location option is hidden
     * and continuing closes the activity.
     */
    private var editMode = false

    /**
     * Assigned in both setup paths. The picker listeners that call it can only run after
     * setupSelectionView has assigned it.
     */
    private lateinit var viewModel: SelectZipcodeViewModel

    override fun getLayoutResource(): Int {
        return R.layout.fragment_select_zip_code
    }

    override fun injection(appComponent: AppComponent) {
        // Uses DIManager's app component rather than the parameter. sessionData is only usable
        // after this injection has run.
        DIManager.getAppComponent().inject(this)
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        arguments?.let {
            editMode = it.getBoolean(EDIT_MODE_ENABLED, false)
        }

        // In edit mode the next button shows from the start, so an existing zip code can be
        // confirmed without retyping. Otherwise it appears only through the text watcher or a
        // district selection.
        ViewUtils.setVisible(!editMode, progress, continueContainer)
        nextBtn.setVisible(editMode)

        // China and Turkey use the location pickers; every other country uses the typed zip code.
        if (CountryUtils.isChina() || CountryUtils.isTurkey()) {
            setupSelectionView()
        } else {
            setupTextInputView()
        }
    }

    private fun setupTextInputView() {
        viewModel = ViewModelProviders.of(this).get(SelectZipcodeViewModel::class.java)

        // Focus is forced onto the zip field only when accessibility services are off.
        if (!AccessibilityHelper.isAccessibilityEnabled(context)) {
            zipcodeInput.requestInputFocus()
        }

        // The picker inputs stay hidden in text mode; only the zip field is used.
        ViewUtils.setVisible(false, stateInput, cityInput, districtInput)
        setupTextDescription()
        setupInput()
    }

    private fun setupSelectionView() {
        viewModel = ViewModelProviders.of(this).get(SelectZipcodeViewModel::class.java)

        // Observers are bound to this fragment's lifecycle and registered before any list is
        // requested, so the first result reaches them.
        viewModel.stateListLiveData.observe(this, stateObserver)
        viewModel.citiesListLiveData.observe(this, citiesObserver)
        viewModel.districtsListLiveData.observe(this, districtsObserver)

        // Names saved on an earlier continue. When each list arrives, they are used to preselect
        // the matching item; a null or empty name leaves that picker unselected.
        selectedState = sessionData.getString("STATE_LOCATION_SELECTED")
        selectedCity = sessionData.getString("CITY_LOCATION_SELECTED")
        selectedDistrict = sessionData.getString("DISTRICT_LOCATION_SELECTED")

        // Every picker starts disabled. Each setupXSelection enables its picker only once a
        // non-empty list has arrived.
        districtInput.isEnabled = false
        stateInput.isEnabled = false
        cityInput.isEnabled = false

        when {
            CountryUtils.isChina() -> {
                viewModel.getStateList()
            }
            CountryUtils.isTurkey() -> {
                // Turkey has no state level: cities are requested with a fixed state code
                stateInput.setVisible(false)
                // Turkey shows no state picker, so cities are loaded straight away using the fixed
                // TURKEY_STATE_CODE.
                viewModel.getCitiesList(TURKEY_STATE_CODE)
            }
        }
        descriptionLabel.text = ResourceUtil.getString(R.string.enter_your_location)
        continueLabel.text = ResourceUtil.getString(R.string.continue_without_location)
        zipcodeInput.setVisible(false)
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(string: Editable?) {}

        override fun beforeTextChanged(string: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(string: CharSequence?, start: Int, before: Int, count: Int) {
            // Shows the next button while the field has text and hides it when the field is
            // cleared. The zip code's format is only validated when the button is clicked.
            nextBtn.setVisible(!TextUtils.isEmpty(string))
        }
    }

    private fun setupInput() {
        if (editMode) {
            // Prefilling happens only in edit mode. The caret is placed after the last character,
            // e.g. at index 5 for "28001".
            val zipCode = sessionData.getString("ZIPCODE_SELECTED")
            zipCode?.let {
                zipcodeInput.value = it
                zipcodeInput.setSelection(it.length)
            }
        }
        // Zip code rules come from the current store's country code.
        val validator = ZipCodeValidator(StoreUtils.getStore().countryCode)
        zipcodeInput.setInputValidator(validator)
        zipcodeInput.setRequiredInput(true)
        zipcodeInput.setErrorMessage(ResourceUtil.getString(R.string.zipcode_checkout_msg_error))
        zipcodeInput.setInputWatcher(textWatcher)
        ViewUtils.setVisible(false, zipcodeInput.okTick)
    }

    private fun setupTextDescription() {
        val labelDescription = if (!editMode) {
            ResourceUtil.getString(R.string.write_your_zipcode)
        } else {
            ResourceUtil.getString(R.string.edit_your_zipcode)
        }
        descriptionLabel.text = labelDescription
    }

    private var selectedCity: String? = null

    private var selectedDistrict: String? = null

    private var selectedState: String? = null

    /**
     * Acts only on SUCCESS with a non-empty list. Loading, error, null or empty results leave the
     * picker as it was, so it stays disabled if no list was ever received.
     */
    private val stateObserver = object : Observer<Resource<List<NameCodeDTO>>> {
        override fun onChanged(data: Resource<List<NameCodeDTO>>?) {
            if (data != null) {
                when (data.status) {
                    Status.SUCCESS -> {
                        if (data.data != null && data.data!!.isNotEmpty()) {
                            setupStateSelection(data.data)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private val citiesObserver = object : Observer<Resource<List<IdNameDTO>>> {
        override fun onChanged(data: Resource<List<IdNameDTO>>?) {
            if (data != null) {
                when (data.status) {
                    Status.SUCCESS -> {
                        if (data.data != null && data.data!!.isNotEmpty()) {
                            setupCitySelection(data.data)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Same SUCCESS and non-empty handling as stateObserver, feeding the district picker.
     */
    private val districtsObserver = object : Observer<Resource<List<IdNameDTO>>> {
        override fun onChanged(data: Resource<List<IdNameDTO>>?) {
            if (data != null) {
                when (data.status) {
                    Status.SUCCESS -> {
                        if (data.data != null && data.data!!.isNotEmpty()) {
                            this@SelectZipCodeFragment.setupDistrictSelection(data.data)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * The list is copied into an ArrayList. Choosing a state requests its cities by sendCode and
     * clears city and district, because those belonged to the previous state.
     */
    private fun setupStateSelection(data: List<NameCodeDTO>?) {
        stateInput.setSelectionItems(ArrayList(data), fragmentManager)
        stateInput.setOnItemSelectedListener(object :
            SelectionDialogFragment.OnItemSelectedListener {
            override fun onItemSelected(item: InputSelectorItem) {
                viewModel.getCitiesList(item.sendCode)
                cityInput.clearSelection()
                districtInput.clearSelection()
            }
        })
        stateInput.isEnabled = true
        if (!TextUtils.isEmpty(selectedState)) {
            stateInput.setItemSelectedByName(selectedState)
        }
    }

    private fun setupCitySelection(data: List<IdNameDTO>?) {
        cityInput.setSelectionItems(ArrayList(data), fragmentManager)
        cityInput.setOnItemSelectedListener(object :
            SelectionDialogFragment.OnItemSelectedListener {
            override fun onItemSelected(item: InputSelectorItem) {
                // Only IdNameDTO items carry the id needed to request districts; any other item
                // type is ignored.
                if (item is IdNameDTO) {
                    viewModel.getDistrictsList(item.id)
                    districtInput.clearSelection()
                }
            }
        })

        cityInput.isEnabled = true

        // Preselects the city by the name saved earlier, if any.
        if (!TextUtils.isEmpty(selectedCity)) {
            cityInput.setItemSelectedByName(selectedCity)
        }
    }

    private fun setupDistrictSelection(data: List<IdNameDTO>?) {
        districtInput.setSelectionItems(ArrayList(data), fragmentManager)
        districtInput.setOnItemSelectedListener(object :
            SelectionDialogFragment.OnItemSelectedListener {
            override fun onItemSelected(item: InputSelectorItem) {
                // In picker mode, choosing a district is what shows the next button.
                nextBtn.setVisible(true)
            }
        })
        if (!TextUtils.isEmpty(selectedDistrict)) {
            districtInput.setItemSelectedByName(selectedDistrict)
        }
        districtInput.isEnabled = true
    }

    @OnClick(R.id.select_zipcode__btn__continue)
    fun onContinueClick() {
        // In picker countries, continuing needs a selected district and must also pass the zip
        // field's validate(). In other countries only the zip validation applies.
        val districtMissing = (CountryUtils.isChina() || CountryUtils.isTurkey()) &&
            districtInput.itemSelected == null
        if (!districtMissing && zipcodeInput.validate()) {
            saveData()
            goToShippingMethods()
        }
    }

    @OnClick(R.id.select_zipcode__container__continue)
    fun onContinueWithOutZipcodeClick() {
        // Skips validation and saving and goes straight on, so nothing new is written to session
        // data.
        goToShippingMethods()
    }

    private fun goToShippingMethods() {
        // When in edit mode and the activity is usable, the activity finishes with RESULT_CANCELED
        // and an empty Intent. In every other case, including edit mode with an unusable activity,
        // the navigation manager opens shipping methods.
        if (editMode && ViewUtils.canUse(activity)) {
            activity?.setResult(Activity.RESULT_CANCELED, Intent())
            activity?.finish()
        } else {
            DIManager.getAppComponent().navigationManager.goToShippingMethods(activity)
        }
    }

    private fun saveData() {
        // Uses the same keys that setupInput and setupSelectionView read, so the next visit
        // prefills or preselects these values.
        if (!CountryUtils.isChina() && !CountryUtils.isTurkey()) {
            sessionData.setDataPersist("ZIPCODE_SELECTED", zipcodeInput.value)
        } else {
            if (CountryUtils.isChina()) {
                // The state is saved only for China, because Turkey hides the state picker.
                sessionData.setDataPersist(
                    "STATE_LOCATION_SELECTED",
                    stateInput.itemSelected.visualName
                )
            }
            sessionData.setDataPersist(
                "CITY_LOCATION_SELECTED",
                cityInput.itemSelected.visualName
            )
            sessionData.setDataPersist(
                "DISTRICT_LOCATION_SELECTED",
                districtInput.itemSelected.visualName
            )

            // The selected district id is stored as the zip code
            val itemSelected = districtInput.itemSelected
            // In picker mode the district id stands in for the zip code. It is written as the
            // decimal text of its integer value, and nothing is written if the selected item is
            // not an IdNameDTO.
            if (itemSelected is IdNameDTO) {
                sessionData.setDataPersist("ZIPCODE_SELECTED", itemSelected.id.toInt().toString())
            }
        }
    }

    companion object {
        private const val EDIT_MODE_ENABLED = "EDIT_MODE_ENABLED"
        /**
         * Passed to getCitiesList in place of a chosen state code for Turkey.
         */
        private const val TURKEY_STATE_CODE = "TRNONE"

        /**
         * Stores the edit flag under EDIT_MODE_ENABLED in the arguments bundle; initializeView
         * reads it back, defaulting to false.
         */
        fun newInstance(editMode: Boolean): SelectZipCodeFragment {
            val stockFragment = SelectZipCodeFragment()
            val args = Bundle()
            args.putBoolean(EDIT_MODE_ENABLED, editMode)
            stockFragment.arguments = args
            return stockFragment
        }
    }
}
