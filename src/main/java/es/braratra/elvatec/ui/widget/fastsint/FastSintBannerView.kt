/*
 * Shows a clickable black banner that invites the user into fast-sint mode, with a subtitle that
 * includes the store-mode preparation time from app configuration. Building the view inflates its
 * layout, binds the subtitle and, as a side effect, deactivates the initial fast-sint pop-up. A
 * click first records an analytics event through an activity-scoped view model and then navigates
 * to the fast-sint home screen.
 */
package es.braratra.elvatec.ui.widget.fastsint

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.inditexextensions.view.getActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.manager.Managers
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintHomeAnalyticsViewModel
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils

class FastSintBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) : ConstraintLayout(context, attrs, defStyleAttrs) {

    @BindView(R.id.fast_sint__label__subtitle)
    lateinit var subtitleLabel: TextView

    /**
     * Created on first click, so the cast runs only then; it fails if the view's context is not a
     * FragmentActivity.
     */
    private val analyticsViewModel by lazy {
        ViewModelProvider(context as FragmentActivity).get(FastSintHomeAnalyticsViewModel::class.java)
    }


    init {
        inflate(context, R.layout.layout__fast_sint_banner, this).also {
            ButterKnife.bind(this, it)
        }
        StoreUtils.deactivateFastSintInitialPopUp()
        setBackgroundColor(ResourceUtil.getColor(R.color.black))
        val prepTime = AppConfiguration.getStoreModePreparationTimeValue()
        subtitleLabel.text = ResourceUtil.getString(R.string.fast_sint_banner_subitle, prepTime)

        setOnClickListener {
            analyticsViewModel.onActivateClicked()
            Managers.navigation().goToFastSintHome(getActivity())
        }
    }
}
