/*
 * Opens a toolbar-less screen that hosts a single HorizontalMenuFragment for one category. Callers
 * go through the companion's startActivity, which puts the category id into the intent only when
 * one is given. onPostCreate reads the id back and passes it to the fragment. Back presses go
 * first to the fragment's own back stack, and the activity finishes with its exit animation only
 * when the fragment does not consume them.
 */
package es.braratra.elvatec.ui.menu.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.home.viewmodel.HomeViewModel
import es.braratra.elvatec.ui.menu.fragment.horizontal.HorizontalMenuFragment
import es.braratra.elvatec.util.ViewUtils

class HorizontalMenuActivity : QuaravoActivity() {

    private lateinit var viewModel: HomeViewModel

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder).enableToolbar(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        DIManager.getAppComponent().inject(this)

    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // -1 is the same sentinel that startActivity leaves out, so a missing extra and an
        // explicit -1 both reach the fragment as -1.
        val categoryId = intent.getLongExtra(KEY_CATEGORY_TO_LOAD, -1)
        setFragment(HorizontalMenuFragment.newInstance(categoryId))
    }

    override fun onBackPressed() {
        // A false result, or null when the hosted fragment is missing or of another type, falls
        // through to closing the activity.
        if((fragment as? HorizontalMenuFragment)?.popBackStack() != true) {
            super.onBackPressed()
            overridePendingTransition(R.anim.no_animation_slow, R.anim.fade_transition_out)
        }
    }

    companion object {
        const val KEY_CATEGORY_TO_LOAD = "KEY_CATEGORY_TO_LOAD"

        fun startActivity(
            activity: Activity,
            categoryToLoad: Long = -1
        ) {
            // When ViewUtils.canUse rejects the activity, nothing is started and no transition is
            // set.
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, HorizontalMenuActivity::class.java)
                // The default -1L is never written, so startActivity(activity) and
                // startActivity(activity, -1) produce identical intents.
                if (categoryToLoad != -1L) {
                    intent.putExtra(KEY_CATEGORY_TO_LOAD, categoryToLoad)
                }
                activity.startActivity(intent)
                // overridePendingTransition must follow startActivity directly for Android to
                // apply it to this launch.
                activity.overridePendingTransition(R.anim.fade_transition_in, R.anim.no_animation_slow)
            }
        }
    }
}
