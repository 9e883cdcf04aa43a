/*
 * Opens a language selection screen for one store and hosts a SelectLanguageFragment built from
 * that store and a change-country flag. Callers go through the companion's startActivity or
 * getIntent, which pack both values as intent extras. onPostCreate reads them back and sets the
 * fragment. The toolbar home button and system back both finish the screen with a reverse slide
 * animation.
 */
package es.braratra.elvatec.ui.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.navigation.fragment.SelectLanguageFragment
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class SelectLanguageActivity : QuaravoActivity() {


    companion object {

        /**
         * Key for the store extra; the change-country flag uses the inline "isFromChangeCountry"
         * literal in both getIntent and onPostCreate, so the two must stay in step.
         */
        const val DATA_STORE = "data_store"


        @JvmStatic
        fun startActivity(activity: Activity?, store: StoreBO?, isFromChangeCountry: Boolean) {
            // Nothing happens when ViewUtils.canUse rejects the activity; the transition is
            // overridden right after starting so it applies to this launch.
            if (ViewUtils.canUse(activity)) {
                activity?.startActivity(getIntent(activity, store, isFromChangeCountry))
                activity?.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow)
            }
        }

        @JvmStatic
        fun getIntent(activity: Activity?, store: StoreBO?, isFromChangeCountry: Boolean): Intent {
            val intent = Intent(activity, SelectLanguageActivity::class.java)
            // The store must not be null, because onPostCreate asserts the extra with !! and would
            // throw.
            intent.putExtra(DATA_STORE, store)
            intent.putExtra("isFromChangeCountry", isFromChangeCountry)
            return intent
        }

    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        // A boolean resource picks the toolbar: true gives toolbar_main_logo, false gives
        // toolbar_text_subtitle; back navigation is always shown.
        return super.configureActivityBuilder(builder)
                .setToolbar(if (ResourceUtil.getBoolean(R.bool.activity_select_language__use_toolbar_main_logo))
                    R.layout.toolbar_main_logo
                else
                    R.layout.toolbar_text_subtitle)
                .setToolbarBack(true)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val country: StoreBO = intent.getParcelableExtra(DATA_STORE)!!

        // A missing flag is read as false.
        setFragment(SelectLanguageFragment.newInstance(country, intent.getBooleanExtra("isFromChangeCountry", false)))
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every menu item, so all item selections are consumed here, not only
        // home.
        return true
    }

    override fun onBackPressed() {
        finish()
        // Slides back the opposite way from the entry animation set in startActivity.
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit)
    }

}
