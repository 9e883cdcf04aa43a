/*
 * Entry screen for a gift list reached through a shared token, built on the logged-in base
 * activity. startActivity stores the token under SHARED_TOKEN. onPostCreate binds the toolbar
 * title view, builds EnterGiftlistFromSharedTokenFragment from the token and sets the title text.
 * Back always leads to home instead of the previous screen. getNavigationFrom copies the token
 * into session data while reporting GIFTLIST_FROM_SHARED_TOKEN.
 */
package es.braratra.android.project.features.wishlist.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.quaravo.lefties.R
import com.talnolin.underactivity.UnderActivity

import es.braratra.android.project.features.wishlist.ui.fragment.EnterGiftlistFromSharedTokenFragment
import es.braratra.elvatec.constants.enums.NavigationFrom
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.QuaravoLoggedActivity
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

import kotlin.jvm.JvmStatic

class EnterGiftlistFromSharedTokenActivity: QuaravoLoggedActivity() {

    companion object{
        const val SHARED_TOKEN = "shared_token"

        @JvmStatic
        fun startActivity(activity: Activity, sharedToken: String) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, EnterGiftlistFromSharedTokenActivity::class.java)
                intent.putExtra(SHARED_TOKEN, sharedToken)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow)
            }
        }
    }

    /**
     * Filled by ButterKnife.bind in onPostCreate. Because it is lateinit, reading it before that
     * bind throws.
     */
    @BindView(R.id.toolbar_title)
    lateinit var title: TextView

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder =
        super.configureActivityBuilder(builder)
            .setToolbarBackIcon(R.drawable.toolbar_close)
            .setToolbarBack(true)

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        ButterKnife.bind(this)
        // Throws when the token extra is missing.
        val sharedToken = intent.getStringExtra(SHARED_TOKEN)!!
        setFragment(EnterGiftlistFromSharedTokenFragment.newInstance(sharedToken))
        title.text = ResourceUtil.getString(R.string.giftlist_list)
    }

    /**
     * Goes home, finishes and plays a slide-back animation, whatever screen opened this one.
     */
    override fun onBackPressed() {
        navigationManager.goToHome(activity)
        finish()
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit)
    }

    /**
     * Each call writes the token into session data as a side effect before returning the
     * navigation source.
     */
    override fun getNavigationFrom(): NavigationFrom {
        DIManager.getAppComponent().sessionData.setData(SHARED_TOKEN, intent.getStringExtra(SHARED_TOKEN))
        return NavigationFrom.GIFTLIST_FROM_SHARED_TOKEN
    }
}
