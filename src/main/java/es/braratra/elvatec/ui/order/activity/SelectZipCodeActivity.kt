/*
 * Shows the zip code entry screen by hosting SelectZipCodeFragment in one of two presentations,
 * chosen by the EXTRA_DIALOG_MODE extra. configureActivityBuilder reads that extra into editMode
 * and picks the toolbar layout and back icon to match. onPostCreate then passes the same flag to
 * the fragment and sets the home button description. startActivity leaves the extra unset and
 * launches a no-history screen, while startActivityDialogMode sets it and launches for a result
 * from a fragment.
 */
package es.braratra.elvatec.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.order.fragment.SelectZipCodeFragment
import es.braratra.elvatec.util.ViewUtils

/**
 * Activity that displays the form to enter a zipcode
 *
 */
class SelectZipCodeActivity : QuaravoActivity() {

    /**
     * indicates whether the fragment is to be loaded in dialog mode or not
     */
    private var editMode = false

    /**
     * editMode is expected to be set by configureActivityBuilder before this runs; if that has not
     * happened yet, the fragment and the description both get the default false.
     */
    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setFragment(SelectZipCodeFragment.newInstance(editMode))
        setUpAccessibility()
    }

    private fun setUpAccessibility() {
        val contentDescription = when {
            editMode -> R.string.close
            else -> R.string.back
        }
        supportActionBar?.setHomeActionContentDescription(contentDescription)
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        editMode = intent.getBooleanExtra(EXTRA_DIALOG_MODE, false)

        return if (editMode) {
            super.configureActivityBuilder(builder).setToolbar(R.layout.toolbar_empty)
                .setToolbarBackIcon(R.drawable.toolbar_close).setToolbarBack(true)
        } else {
            super.configureActivityBuilder(builder).setToolbar(R.layout.toolbar_main_logo)
                .setToolbarBackIcon(R.drawable.toolbar_back).setToolbarBack(true)
        }

    }

    companion object {

        private const val EXTRA_DIALOG_MODE = "EXTRA_DIALOG_MODE"

        @JvmStatic
        fun startActivity(activity: Activity?) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, SelectZipCodeActivity::class.java)
                // With FLAG_ACTIVITY_NO_HISTORY the screen is not kept in the back stack once the
                // user leaves it.
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                activity?.startActivity(intent)
                activity?.overridePendingTransition(
                    R.anim.slide_from_right_enter,
                    R.anim.no_animation_slow
                )
            }
        }

        @JvmStatic
        fun startActivityDialogMode(fragment: Fragment?, resultCode: Int) {
            if (ViewUtils.canUse(fragment?.activity)) {
                val intent = Intent(fragment?.activity, SelectZipCodeActivity::class.java)
                intent.putExtra(EXTRA_DIALOG_MODE, true)
                // resultCode is used as the request code, so the fragment gets the same number
                // back in onActivityResult.
                fragment?.startActivityForResult(intent, resultCode)
                fragment?.activity?.overridePendingTransition(
                    R.anim.slide_from_bottom_enter,
                    R.anim.no_animation_slow
                )
            }
        }
    }
}
