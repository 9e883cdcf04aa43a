/*
 * Hosts ShareGiftlistFragment for the wishlist name passed in the launching intent. The
 * companion's startActivity stores the name under KEY_WISHLIST_NAME and plays an enter animation,
 * and onPostCreate reads the name back and hands it to the fragment. Back press closes the screen
 * with its own exit animation. The builder turns the toolbar off, yet onPostCreate still makes
 * toolbarSubtitle visible.
 */
package es.braratra.android.project.features.wishlist.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import butterknife.ButterKnife

import com.quaravo.lefties.R
import com.talnolin.underactivity.UnderActivity

import es.braratra.android.project.features.wishlist.ui.fragment.ShareGiftlistFragment
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.util.ViewUtils

class GiftlistShareActivity : QuaravoActivity() {

    private lateinit var wishlistName: String

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
                .enableToolbar(false)
                .setContentLayout(R.layout.activity_gift_list_share)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Binds annotated views before the fragment is attached and the subtitle is shown.
        ButterKnife.bind(this)
        // With no extras or no such key, the null result becomes the text "null" through Kotlin's
        // nullable toString, so wishlistName is always set before the fragment is built.
        wishlistName = intent?.extras?.getString(KEY_WISHLIST_NAME).toString()

        setFragment(ShareGiftlistFragment.newInstance(wishlistName))

        ViewUtils.setVisible(true, toolbarSubtitle)
    }

    override fun onBackPressed() {
        // overridePendingTransition has to follow finish so that it applies to this closing
        // transition.
        finish()
        overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit)
    }

    companion object {

        const val TEXT_SPACE = " "
        const val KEY_WISHLIST_NAME = "KEY_WISHLIST_NAME"

        @JvmStatic
        fun startActivity(activity: Activity, wishlistName: String) {
            // Does nothing when ViewUtils.canUse rejects the activity, so no intent is sent.
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, GiftlistShareActivity::class.java)
                intent.putExtra(KEY_WISHLIST_NAME, wishlistName)

                activity.startActivity(intent)
                // Called right after startActivity so that the animation pair applies to this
                // launch.
                activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow)
            }
        }
    }
}
