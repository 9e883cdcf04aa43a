/*
 * Shows a store's opening hours in a fragment under a toolbar with a close icon in the back
 * position. startActivity stores a StoreOpeningHoursBO in the intent under OPENING_HOURS.
 * onPostCreate reads it back as a Parcelable with the same key and hands it to the fragment.
 */
package es.braratra.elvatec.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import butterknife.ButterKnife

import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.StoreOpeningHoursBO
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.order.fragment.ScheduleFragment
import es.braratra.elvatec.util.ViewUtils

/**
 * Activity with ScheduleFragment
 */
class ScheduleActivity : QuaravoActivity() {

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        ButterKnife.bind(this)
        // This runs after ButterKnife.bind so that the title view, if bound, exists when its text
        // is set.
        mTitleTV?.setText(R.string.title_chedules)

        // If the extra is absent, getParcelableExtra yields null and the fragment receives null.
        setFragment(ScheduleFragment.newInstance(this.intent?.getParcelableExtra<StoreOpeningHoursBO>(OPENING_HOURS)))
    }

    override fun configureActivityBuilder(activityBuilder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(activityBuilder)
                .setToolbarBack(true)
                .setToolbarBackIcon(R.drawable.toolbar_close)
    }

    companion object {

        //------------------------------------------------------------------------------------------------------------
        // CONSTANTS
        //------------------------------------------------------------------------------------------------------------
        const val OPENING_HOURS = "store_extra"

        //------------------------------------------------------------------------------------------------------------
        // UTILS
        //------------------------------------------------------------------------------------------------------------

        /**
         * Util for start the activity. This method should be used, independently of where we found.

         * @param activity the activity to show animation with
         */
        @JvmStatic
        fun startActivity(activity: Activity?, openingHoursBO: StoreOpeningHoursBO) {
            // Nothing is launched when ViewUtils.canUse rejects the activity; no custom transition
            // is applied here.
            if (ViewUtils.canUse(activity)) {
                val activityIntent = Intent(activity, ScheduleActivity::class.java)
                // The value is read back with getParcelableExtra, so it has to travel as a
                // Parcelable.
                activityIntent.putExtra(OPENING_HOURS, openingHoursBO)
                activity?.startActivity(activityIntent)
            }
        }
    }

}
