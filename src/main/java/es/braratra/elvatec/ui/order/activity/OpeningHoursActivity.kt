/*
 * Shows opening hours for a point given by latitude and longitude, choosing between a drop-off
 * filter view and the plain opening-hours view. The companion launchers put the coordinates into
 * the intent, and onPostCreate reads them back, binds views with ButterKnife and attaches the
 * chosen fragment. The class is open, so subclasses inherit this flow. The built-in toolbar is
 * turned off. The screen slides in from the bottom and, on back, exits with
 * slide_from_bottom_exit.
 */
package es.braratra.elvatec.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife

import com.quaravo.lefties.R
import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.order.fragment.OpeningHoursDropOffFilterFragment
import es.braratra.elvatec.ui.order.fragment.OpeningHoursFragment
import es.braratra.elvatec.util.ViewUtils

import kotlin.jvm.JvmStatic

open class OpeningHoursActivity : QuaravoActivity() {

    //region onCreate
    @BindView(R.id.toolbar_title)
    lateinit var toolbarTitle : TextView

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
                .enableToolbar(false)
                .setToolbarBackIcon(R.drawable.toolbar_close)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // A missing extra yields 0.0, which is what the plain startActivity launcher produces
        // because it adds no coordinates; that launch gives the fragment (0.0, 0.0).
        val latitude = intent.getDoubleExtra(OPENING_HOUR_LATITUDE, 0.0)
        val longitude = intent.getDoubleExtra(OPENING_HOUR_LONGITUDE, 0.0)

        // Binds toolbarTitle from the current layout; this must come before any use of that field,
        // or the lateinit access throws.
        ButterKnife.bind(this)

        // When AppConfiguration.getDropPointSendTypeValue() is true, the drop-off filter fragment
        // is used; otherwise OpeningHoursFragment is used, with false as its third argument.
        setFragment(
                if (AppConfiguration.getDropPointSendTypeValue())
                    OpeningHoursDropOffFilterFragment.newInstance(latitude, longitude)
                else
                    OpeningHoursFragment.newInstance(latitude, longitude, false))
    }
    //endregion

    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.slide_from_top_enter_slow, R.anim.slide_from_bottom_exit)
    }

    companion object {
        private const val OPENING_HOUR_LATITUDE = "LATITUDE"
        private const val OPENING_HOUR_LONGITUDE = "LONGITUDE"
        /**
         * Both result launchers use this fixed code, so the caller's onActivityResult must match
         * it by value, because the constant is private.
         */
        private const val OPENING_HOUR_REQUEST_CODE = 123

        @JvmStatic
        fun startActivity(activity: Activity) {
            if (ViewUtils.canUse(activity)) {
                activity.startActivity(Intent(activity, OpeningHoursActivity::class.java))
                activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.slide_from_top_exit)
            }
        }

        @JvmStatic
        fun startActivityForResult(activity: Activity, latitude: Double, longitude: Double) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, OpeningHoursActivity::class.java)
                intent.putExtra(OPENING_HOUR_LATITUDE, latitude)
                intent.putExtra(OPENING_HOUR_LONGITUDE, longitude)
                activity.startActivityForResult(intent, OPENING_HOUR_REQUEST_CODE)
                activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.slide_from_top_exit)
            }
        }
        @JvmStatic
        fun startActivityForResult(fragment: Fragment, latitude: Double, longitude: Double) {
            if (ViewUtils.canUse(fragment.activity)) {
                val intent = Intent(fragment.activity, OpeningHoursActivity::class.java)
                intent.putExtra(OPENING_HOUR_LATITUDE, latitude)
                intent.putExtra(OPENING_HOUR_LONGITUDE, longitude)
                fragment.startActivityForResult(intent, OPENING_HOUR_REQUEST_CODE)
                fragment.activity?.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.slide_from_top_exit)
            }
        }
    }

}
