/*
 * Shows the native fast-sint intro, filling its title and description with the store-mode
 * preparation time from the app configuration. Its search button sends the user on to store
 * selection. Screen events go to a fragment-scoped analytics ViewModel, which is created lazily on
 * first use. It is notified on every resume and on each tap of the search button, before
 * navigation happens.
 */
package es.braratra.elvatec.ui.fastsint

import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import butterknife.BindView
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.manager.Managers
import es.braratra.elvatec.ui.base.QuaravoFragment
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintIntroAnalyticsViewModel
import es.braratra.elvatec.util.ResourceUtil

class FastSintIntroFragment : QuaravoFragment() {

    @BindView(R.id.fast_sint__intro__label__description_shopping_online)
    lateinit var fastSintShopDescriptionLabel: TextView

    @BindView(R.id.fast_sint_intro__label__shopping_online_thirty_minutes)
    lateinit var fastSintShopTitleLabel: TextView

    private val analyticsViewModel by lazy {
        ViewModelProvider(this).get(FastSintIntroAnalyticsViewModel::class.java)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_fast_sint_intro

    /**
     * There is no presenter; the fragment calls the analytics ViewModel and the navigation manager
     * directly.
     */
    override fun getPresenter(): Nothing? = null

    override fun injection(appComponent: AppComponent) {

    }

    override fun initializeView() {
        // The preparation time may be null, and the same value is passed as the format argument to
        // both strings, so the title and the description always show the same time.
        val storeModePreparationTimeValue: String? = AppConfiguration.getStoreModePreparationTimeValue();
        fastSintShopTitleLabel.text = ResourceUtil.getString(R.string.fast_sint_shopping_online_thirty_minutes, storeModePreparationTimeValue)
        fastSintShopDescriptionLabel.text = ResourceUtil.getString(R.string.fast_sint_description_shopping_online, storeModePreparationTimeValue)
    }

    override fun onResume() {
        super.onResume()
        analyticsViewModel.onResume()
    }

    @OnClick(R.id.fast_sint_intro__button__search_store)
    fun onSearchStoreClicked() {
        analyticsViewModel.onActivateFastSintModeClicked()
        Managers.navigation().goToFastSintStoreSelection(activity)
    }

    // === INNER CLASSES & INTERFACES ================================================================
    companion object {
        @JvmStatic
        fun newInstance(): FastSintIntroFragment {

            return FastSintIntroFragment()
        }
    }
}
