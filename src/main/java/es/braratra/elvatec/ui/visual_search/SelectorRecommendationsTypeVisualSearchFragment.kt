/*
 * Shows the choice between two recommendation views for one detected feature. On view setup it
 * takes the feature last selected in its view model, or builds one from the arguments stored by
 * newInstance. It then requests results and observes productsResultLiveData. The observer drives
 * the loading state and shows the look option and its separator only when lookbook products came
 * back. An error opens a dialog whose button goes back, and the buttons hand off to
 * VisualSearchActivity to open the detail screen or to close.
 */
package es.braratra.elvatec.ui.visual_search

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.BindView
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.DetectionBO
import es.braratra.elvatec.data.bo.VisualSearchResultBO
import es.braratra.elvatec.data.dto.`object`.FeatureParamDTO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.visual_search.viewmodel.VisualSearchViewModel
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.ViewUtils

class SelectorRecommendationsTypeVisualSearchFragment : BaseFragment() {

    @BindView(R.id.selector_recomendations_visual_search__container__selector_look)
    lateinit var selectorLookContainer: LinearLayout
    @BindView(R.id.selector_recomendations_visual_search__separator)
    lateinit var separatorView: View

    /**
     * Created on first use and scoped to this fragment, not to the hosting activity.
     */
    private val visualSearchViewModel: VisualSearchViewModel by lazy {
        ViewModelProvider(this).get(VisualSearchViewModel::class.java)
    }

    /**
     * Runs as the error dialog's button action and goes back, leaving this screen, but only while
     * the activity can still be used.
     */
    private val dialogListener = View.OnClickListener {
        val activity = activity
        if (ViewUtils.canUse(activity) && activity != null) {
            activity.onBackPressed()
        }
    }

    private val relatedProductsObserver = Observer<Resource<VisualSearchResultBO>> { resource ->
        setLoading(resource != null && resource.status == Status.LOADING)
        if (resource != null){
            if (resource.status == Status.SUCCESS) {
                // Null data or a null or empty lookbookProducts list hides the look option and its
                // separator; nothing else changes visibility here.
                setVisibleLookOptions(!resource.data?.lookbookProducts.isNullOrEmpty())
            } else if (resource.status == Status.ERROR) {
                showErrorMessage(resource.error?.description)
                // On error the look option is hidden too, so a result from an earlier success does
                // not stay on screen.
                setVisibleLookOptions(false)
            }
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_selector_recomendations_type_visual_search
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        // A feature remembered by the view model wins over the arguments; the flag passed below is
        // true only when the arguments had to be used.
        val lastFeatureParamSelected = visualSearchViewModel.getLastFeatureParamSelected()
        val dto = lastFeatureParamSelected ?: createFeatureParamDto()
        visualSearchViewModel.requestFeatureDetailResultFromImage(dto, lastFeatureParamSelected == null)
        // Bound to viewLifecycleOwner so the observer is removed with the view and is not added
        // twice when the view is rebuilt.
        visualSearchViewModel.productsResultLiveData.observe(viewLifecycleOwner, relatedProductsObserver)

    }

    override fun showErrorMessage(errorMessage: String?) {
        // Skips the dialog when the activity can no longer be used.
        if (ViewUtils.canUse(activity)) {
            DialogUtils.createOkDialog(activity, errorMessage, false, dialogListener).show()
        }
    }

    private fun createFeatureParamDto(): FeatureParamDTO {
        // Missing arguments become empty strings, so the DTO never receives null fields.
        val featureId = arguments?.getString(KEY_DETECTION_DATA_FEATURE_ID) ?: ""
        val gender = arguments?.getString(KEY_DETECTION_DATA_GENDER) ?: ""
        val label = arguments?.getString(KEY_DETECTION_DATA_LABEL) ?: ""
        return FeatureParamDTO(featureId, gender, label)
    }

    private fun setVisibleLookOptions(visible: Boolean) {
        ViewUtils.setVisible(visible, selectorLookContainer, separatorView)
    }

    @OnClick(R.id.selector_recommendations_back)
    fun closeOnClick() {
        activity?.onBackPressed()
    }

    @OnClick(R.id.selector_recommendations_similars)
    fun recommendationsSimilarsOnClick() {
        (activity as? VisualSearchActivity)?.openDetailVisualSearch(1)
    }

    @OnClick(R.id.selector_recommendations_look)
    fun recommendationsLookOnClick() {
        (activity as? VisualSearchActivity)?.openDetailVisualSearch(2)
    }

    companion object {
        private const val KEY_DETECTION_DATA_FEATURE_ID = "SelectorRecommendationsTypeVisualSearchFragment.DETECTION_DATA_FEATURE_ID"
        private const val KEY_DETECTION_DATA_GENDER = "SelectorRecommendationsTypeVisualSearchFragment.DETECTION_DATA_GENDER"
        private const val KEY_DETECTION_DATA_LABEL = "SelectorRecommendationsTypeVisualSearchFragment.DETECTION_DATA_LABEL"

        /**
         * Stores the detection's three fields under class-prefixed keys that createFeatureParamDto
         * reads back.
         */
        fun newInstance(detection: DetectionBO): Fragment {
            val selectorRecommendationsTypeVisualSearchFragment = SelectorRecommendationsTypeVisualSearchFragment()
            val bundle = Bundle()
            bundle.putString(KEY_DETECTION_DATA_FEATURE_ID, detection.featureId)
            bundle.putString(KEY_DETECTION_DATA_GENDER, detection.gender)
            bundle.putString(KEY_DETECTION_DATA_LABEL, detection.label)
            selectorRecommendationsTypeVisualSearchFragment.arguments = bundle

            return selectorRecommendationsTypeVisualSearchFragment
        }
    }
}
