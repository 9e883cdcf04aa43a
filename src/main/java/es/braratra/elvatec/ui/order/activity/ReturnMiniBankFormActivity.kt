/*
 * Hosts the return bank-details form fragment under a toolbar with a back button. Callers use
 * startActivity, which launches it with a slide-up entry. Back press finishes it and plays the
 * matching slide-down exit, so the two transitions mirror each other.
 */
package es.braratra.elvatec.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.order.fragment.ReturnMiniBankFormFragment
import es.braratra.elvatec.util.ViewUtils

/**
 * Activity with Minibank form fragment
 */

class ReturnMiniBankFormActivity : QuaravoActivity() {

    override fun configureActivityBuilder(activityBuilder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(activityBuilder)
                .setToolbarBack(true)
    }

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // A new fragment instance is created on every call, after the base class has finished its
        // creation steps.
        setFragment(ReturnMiniBankFormFragment.newInstance())
    }

    override fun onBackPressed() {
        // finish comes before overridePendingTransition so the custom animation applies to this
        // closing rather than the default one.
        finish()
        overridePendingTransition(R.anim.slide_from_top_enter_slow, R.anim.slide_from_bottom_exit)
    }

    companion object {

        //------------------------------------------------------------------------------------------------------------
        // UTILS
        //------------------------------------------------------------------------------------------------------------

        /**
         * Util for start the activity. This method should be used, independently of where we found.

         * @param activity the activity to show animation with
         */
        @JvmStatic
        fun startActivity(activity: Activity) {
            // When ViewUtils.canUse rejects the activity, nothing happens: neither the launch nor
            // the animation.
            if (ViewUtils.canUse(activity)) {
                val activityIntent = Intent(activity, ReturnMiniBankFormActivity::class.java)
                activity.startActivity(activityIntent)
                activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.slide_from_top_exit)
            }
        }
    }

}
