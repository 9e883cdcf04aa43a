/*
 * Hosts the booking products screen: a toolbar with a back icon, with
 * FastSintBookingProductsFragment placed once the base post-create step has run. Other screens
 * open it through the companion's startActivity, which fades it in over the caller.
 */
package es.braratra.elvatec.ui.fastsint.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.fastsint.fragment.FastSintBookingProductsFragment
import es.braratra.elvatec.util.ViewUtils

class FastSintBookingProductsActivity : QuaravoActivity() {

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        // Dependencies are injected before the base builder is configured, so they are already set
        // for anything that runs after this call.
        DIManager.getAppComponent().inject(this)
        super.configureActivityBuilder(builder)
            .setToolbarBack(true)
            .setToolbarBackIcon(R.drawable.toolbar_back)
        return builder
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setFragment(FastSintBookingProductsFragment.newInstance())
    }


    companion object {

        @JvmStatic
        fun startActivity(activity: Activity?) {
            // When ViewUtils.canUse rejects the given activity, nothing is started and no
            // transition is applied.
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, FastSintBookingProductsActivity::class.java)
                activity?.startActivity(intent)
                // This must follow startActivity to affect this transition: the new screen fades
                // in while the caller uses the slow no-op exit.
                activity?.overridePendingTransition(R.anim.fade_transition_in, R.anim.no_animation_slow)
            }
        }
    }

}
