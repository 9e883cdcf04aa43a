/*
 * Hosts the discover screen: an activity with a back toolbar that shows DiscoverFragment and sends
 * the toolbar search icon to the search screen. startActivity launches it from any context, and
 * replaces the transition with a fade-in when that context is an AppCompatActivity. Views are
 * bound in onPostCreate, after the base activity has built its layout.
 */
package es.braratra.elvatec.ui.discover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.QuaravoMainActivity

class DiscoverActivity : QuaravoMainActivity() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context?) {
            val intent = Intent(context, DiscoverActivity::class.java)
            context?.startActivity(intent)

            // Only an activity can override its pending transition, so other contexts keep the
            // default animation.
            if (context is AppCompatActivity) {
                context.overridePendingTransition(R.anim.fade_transition_in, R.anim.no_animation_slow)
            }
        }
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder).setToolbarBack(true)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        ButterKnife.bind(this)
        setFragment(DiscoverFragment.newInstance())
    }

    @Optional
    @OnClick(R.id.toolbar_menu__search)
    fun onSearchIconClick() {
        DIManager.getAppComponent().navigationManager.goToSearchScreen(activity, false)
    }

}
