/*
 * Explains fast-sint pickup, using the configured store preparation time in its text. Continuing,
 * by button or by back press, registers push settings and closes the host activity with RESULT_OK.
 */
package es.braratra.elvatec.ui.fastsint.fragment

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.oracle.OraclePushManager

class InfoLocationFragment : BaseFragment() {

    @BindView(R.id.location_info__label__description_fast_sint)
    lateinit var fastSintDescriptionLabel: TextView

    companion object {
        fun newInstance() = InfoLocationFragment()
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        // Set fast sint label txt
        val orderCollectTime = AppConfiguration.getStoreModePreparationTimeValue()

        fastSintDescriptionLabel.text =
                ResourceUtil.getString(R.string.location_info_description_fast_sint, orderCollectTime)
    }

    /**
     * Back is always consumed and treated as continue, so this screen cannot be left without the
     * push registration and the RESULT_OK result.
     */
    override fun onInterceptBackPressed(): Boolean {
        onContinueClicked()
        return true
    }

    @OnClick(R.id.location_info__button__continue)
    fun onContinueClicked() {
        // The push calls run even when the activity is no longer usable; only the finish is
        // guarded.
        OraclePushManager.registerUser(false)
        OraclePushManager.setStorePreferences()
        OraclePushManager.registerApp()

        if (ViewUtils.canUse(activity)) {
            activity?.let {
                it.setResult(Activity.RESULT_OK)
                it.finish()
            }
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_info_location
}
