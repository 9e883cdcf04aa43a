/*
 * Shows a text page whose body is a string passed in the launching intent. The companion's
 * startActivity puts the text under the TEXT key, opens the screen and sets a slide-up transition.
 * configureActivityBuilder supplies the toolbar, close icon and content layout. onPostCreate then
 * binds the views, sets the toolbar title and copies the extra into the text view.
 */
package es.braratra.elvatec.ui.info.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.quaravo.lefties.R
import com.talnolin.underactivity.UnderActivity

import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.util.ViewUtils

class JoinLifeActivity : QuaravoActivity() {

    //region Views
    @JvmField
    @BindView(R.id.toolbar_title)
    var title: TextView? = null
    //endregion

    //region Creators
    companion object {
        /**
         * Intent extra key; startActivity writes it and onPostCreate reads it, so both sides share
         * this one constant.
         */
        val TEXT = "TEXT"

        fun startActivity(activity: Activity, text: String) {
            // If ViewUtils.canUse returns false, nothing is launched and the call returns
            // silently.
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, JoinLifeActivity::class.java)
                intent.putExtra(TEXT, text)
                activity.startActivity(intent)
                // The transition applies to the launch just made, so it has to follow
                // startActivity.
                activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_bottom_enter, es.braratra.elvatec.R.anim.no_animation_slow)
            }
        }
    }
    //endregion

    //region Override inherit methods
    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
                .setToolbar(es.braratra.elvatec.R.layout.toolbar_text_subtitle)
                .setToolbarBackIcon(es.braratra.elvatec.R.drawable.toolbar_close)
                .setToolbarBack(true)
                .setContentLayout(es.braratra.elvatec.R.layout.activity_join_life)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Views are bound here, so title stays null until this runs.
        ButterKnife.bind(this)
        if (title != null) {
            title!!.text = resources.getString(es.braratra.elvatec.R.string.joinlife)
        }

        // tvJoinLife is looked up directly instead of through a binding. If the extra is absent,
        // getStringExtra yields null and the view shows no text.
        val tvJoinLife: IndiTextView? = findViewById(es.braratra.elvatec.R.id.tvJoinLife)
        if (tvJoinLife != null) {
            tvJoinLife.text = intent.getStringExtra(TEXT)
        }
    }
    //endregion
}
