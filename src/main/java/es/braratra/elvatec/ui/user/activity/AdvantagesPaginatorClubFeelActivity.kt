/*
 * Full-screen host without a toolbar for AdvantagesPaginatorClubFeelFragment, sliding up from the
 * bottom on start and back down on back. Dependencies are injected in onPostCreate just before the
 * fragment is set.
 */
package es.braratra.elvatec.ui.user.activity

import android.app.Activity
import android.os.Bundle
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.user.fragment.AdvantagesPaginatorClubFeelFragment
import es.braratra.elvatec.util.ActivityStarter

/**
 * Pages through the advantages of the club card; opened over the club settings on the first entry.
 */
class AdvantagesPaginatorClubFeelActivity : QuaravoActivity() {

    companion object {
        /**
         * JvmStatic lets Java callers use startActivity on the class itself instead of through
         * Companion.
         */
        @JvmStatic
        fun startActivity(activity: Activity) {
            ActivityStarter.startActivity(activity, AdvantagesPaginatorClubFeelActivity::class.java, null,
                R.anim.slide_from_bottom_enter, R.anim.no_animation_slow)
        }
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder).enableToolbar(false)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Injection runs after super.onPostCreate, so injected fields are not yet set during
        // onCreate.
        DIManager.getAppComponent().inject(this)
        setFragment(AdvantagesPaginatorClubFeelFragment.newInstance())
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit)
    }
}
