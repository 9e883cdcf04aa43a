/*
 * Shows ShippingMethodsChangedFragment as a closable screen, passing it the zip code and wizard
 * flag that startActivity places in the intent. The extra keys are private, so only this class can
 * set them by key. The screen slides up from the bottom and, because it is launched with
 * FLAG_ACTIVITY_NO_HISTORY, it is dropped from the back stack once left.
 */
package es.braratra.elvatec.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.order.fragment.ShippingMethodsChangedFragment
import es.braratra.elvatec.util.ViewUtils

class ShippingMethodsChangedActivity : QuaravoActivity() {

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val zipcode = intent.getStringExtra(EXTRA_ZIPCODE)
        // A missing flag reads as false, meaning the screen was not opened from the wizard.
        val isFromWizard = intent.getBooleanExtra(EXTRA_FROM_WIZARD, false)

        setFragment(ShippingMethodsChangedFragment.newInstance(zipcode, isFromWizard))
        setUpAccessibility()
    }

    private fun setUpAccessibility() {
        // Matches the close icon set in configureActivityBuilder, so accessibility services
        // announce the home button as close.
        supportActionBar?.setHomeActionContentDescription(R.string.close)
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder).setToolbar(R.layout.toolbar_empty).setToolbarBackIcon(
            R.drawable.toolbar_close
        ).setToolbarBack(true)
    }

    companion object {

        private const val EXTRA_ZIPCODE = "EXTRA_ZIPCODE"
        private const val EXTRA_FROM_WIZARD = "EXTRA_FROM_WIZARD"

        @JvmStatic
        fun startActivity(activity: Activity?, zipcode: String, isFromWizard: Boolean) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, ShippingMethodsChangedActivity::class.java)
                intent.putExtra(EXTRA_ZIPCODE, zipcode)
                intent.putExtra(EXTRA_FROM_WIZARD, isFromWizard)
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                activity?.startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow)
            }
        }
    }
}
