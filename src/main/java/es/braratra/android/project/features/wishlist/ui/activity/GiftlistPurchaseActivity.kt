/*
 * Hosts the gift list purchase screen for a shared token and pin. startActivity stores the pin,
 * the token and a deep link flag. onPostCreate requires the pin and token, passes them to
 * GiftlistPurchaseFragment and shows the toolbar subtitle. onBackPressed reads the flag to choose
 * between going home and a normal back step, with the same slide animation either way.
 */
package es.braratra.android.project.features.wishlist.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import butterknife.ButterKnife

import com.quaravo.lefties.R
import com.talnolin.underactivity.UnderActivity

import es.braratra.android.project.features.wishlist.ui.fragment.GiftlistPurchaseFragment
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.util.ViewUtils

import kotlin.jvm.JvmStatic

class GiftlistPurchaseActivity : QuaravoActivity() {

    companion object {
        private const val KEY_COMES_FROM_DEEP_LINK = "KEY_COMES_FROM_DEEP_LINK"
        private const val KEY_PIN = "pin"
        private const val KEY_SHARED_TOKEN = "sharedToken"

        @JvmStatic
        fun startActivity(activity: Activity, sharedToken: String, pin: String, comesFromDeepLink: Boolean) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, GiftlistPurchaseActivity::class.java)
                intent.putExtra(KEY_PIN, pin)
                intent.putExtra(KEY_SHARED_TOKEN, sharedToken)
                // Stored as a Boolean. If the key is missing it later reads as false, which leads
                // to a normal back step.
                intent.putExtra(KEY_COMES_FROM_DEEP_LINK, comesFromDeepLink)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow)
            }
        }
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder =
        super.configureActivityBuilder(builder)
            .setToolbarBackIcon(R.drawable.toolbar_close)
            .setToolbarBack(true)

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        ButterKnife.bind(this)
        // These throw when either extra is missing.
        val pin = intent.getStringExtra(KEY_PIN)!!
        val sharedToken = intent.getStringExtra(KEY_SHARED_TOKEN)!!
        setFragment(GiftlistPurchaseFragment.newInstance(pin, sharedToken))
        ViewUtils.setVisible(true, toolbarSubtitle)
    }

    override fun onBackPressed() {
        // Opened from a deep link: there is no previous screen, so go back to home
        if (intent.extras != null && intent.extras!!.getBoolean(KEY_COMES_FROM_DEEP_LINK)) {
            // finish() then closes this screen so it is not shown again after home opens.
            navigationManager.goToHome(activity)
            finish()
        } else {
            super.onBackPressed()
        }
        // Runs after both branches, so the exit animation is the same whether the user goes home
        // or back.
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit)
    }
}
