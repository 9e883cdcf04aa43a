/*
 * Opens the gift list event form, either empty or tied to an existing wish list name.
 * startActivity adds the name only when one is given. onPostCreate passes that name, or null, to
 * CreateGiftlistEventFragment and picks the title from whether the extra is present.
 */
package es.braratra.android.project.features.wishlist.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.quaravo.lefties.R
import com.talnolin.underactivity.UnderActivity

import es.braratra.android.project.features.wishlist.ui.fragment.CreateGiftlistEventFragment
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.util.ViewUtils

import kotlin.jvm.JvmStatic

class CreateGiftlistEventActivity : QuaravoActivity() {

    companion object {
        private const val KEY_WISHLIST_NAME = "WISHLIST_NAME"

        @JvmStatic
        fun startActivity(activity: Activity, wishlistName: String? = null) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, CreateGiftlistEventActivity::class.java)
                // A null name adds no extra, so hasExtra is later false and the title switches to
                // the create text.
                wishlistName?.let {
                    intent.putExtra(KEY_WISHLIST_NAME, wishlistName)
                }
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
        setFragment(CreateGiftlistEventFragment.newInstance(intent.getStringExtra(KEY_WISHLIST_NAME)))
        // With a name, as in startActivity(activity, "Wedding"), the title is giftlist_list.
        // Without a name, the extra is absent and the title is giftlist_list_create.
        setTitle(
            if (intent.hasExtra(KEY_WISHLIST_NAME)) {
                R.string.giftlist_list
            } else {
                R.string.giftlist_list_create
            }
        )
    }
}
