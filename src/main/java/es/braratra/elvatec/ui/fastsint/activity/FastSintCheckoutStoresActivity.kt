/*
 * Shows the checkout store list for the user's position. startActivity builds the intent through
 * createIntent, which packs latitude and longitude under the two private keys. onPostCreate reads
 * them back and hands them to FastSintCheckoutStoresFragment. goBackToActivity returns to an
 * instance already on the stack. The forward slide in startActivity and the slide applied after a
 * back press run in opposite directions.
 */
package es.braratra.elvatec.ui.fastsint.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.fastsint.fragment.FastSintCheckoutStoresFragment
import es.braratra.elvatec.util.ViewUtils

class FastSintCheckoutStoresActivity : QuaravoActivity() {

    /**
     * Uses the checkout shipping tabs toolbar layout and turns off the toolbar's back arrow.
     */
    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder? {
        return super.configureActivityBuilder(builder)
                .setToolbar(R.layout.toolbar_checkout_tabs_shipping)
                .setToolbarBack(false)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // A coordinate that is absent, or was put as null by startActivity, is read as 0.0, so the
        // fragment always receives two numbers.
        val fastSintCheckoutStoresFragment = FastSintCheckoutStoresFragment.newInstance(
                intent.getDoubleExtra(KEY_USER_LATITUDE, 0.0),
                intent.getDoubleExtra(KEY_USER_LONGITUDE, 0.0))

        setFragment(fastSintCheckoutStoresFragment)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The base back handling runs first, then this slide pair replaces the exit animation and
        // mirrors the slide that startActivity used on the way in.
        activity.overridePendingTransition(R.anim.slide_from_left_enter, R.anim.slide_from_right_exit)
    }


    companion object {
        /**
         * createIntent and onPostCreate must use these same keys, or the fragment gets 0.0 for
         * both coordinates.
         */
        private const val KEY_USER_LATITUDE = "KEY_USER_LATITUDE"
        private const val KEY_USER_LONGITUDE = "KEY_USER_LONGITUDE"

        @JvmStatic
        fun startActivity(originActivity: Activity?, latitude: Double?, longitude: Double?) {
            if (ViewUtils.canUse(originActivity)) {
                originActivity?.startActivity(createIntent(originActivity, latitude, longitude))
                originActivity?.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit)
            }
        }

        @JvmStatic
        fun goBackToActivity(originActivity: Activity?) {
            if (ViewUtils.canUse(originActivity)) {
                val intent = Intent(originActivity, FastSintCheckoutStoresActivity::class.java)
                // CLEAR_TOP finishes the activities above an existing instance of this screen. The
                // intent carries no coordinates, so any instance that reads it in onPostCreate
                // gets 0.0 for both.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                originActivity?.startActivity(intent)
                originActivity?.overridePendingTransition(R.anim.slide_from_right_exit, R.anim.slide_from_right_enter)
            }
        }


        /**
         * Latitude and longitude are stored as nullable values, and a null one is read back as the
         * 0.0 default.
         */
        private fun createIntent(activity: Activity?, latitude: Double?, longitude: Double?): Intent {
            val intent = Intent(activity, FastSintCheckoutStoresActivity::class.java)
            intent.putExtra(KEY_USER_LATITUDE, latitude)
            intent.putExtra(KEY_USER_LONGITUDE, longitude)
            return intent
        }
    }

}
