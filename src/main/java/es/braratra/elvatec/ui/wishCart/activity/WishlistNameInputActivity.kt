/*
 * Runs a modal screen for editing a wishlist's name. The companion helper starts it for a result,
 * passing the current name in the "WISHLIST_NAME" extra and playing a slide-in transition. After
 * creation, the activity injects dependencies, binds and sets the toolbar title, and hosts a
 * WishlistNameInputFragment built from that extra. Back press finishes it with a closing
 * transition.
 */
package es.braratra.elvatec.ui.wishCart.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.inditexextensions.view.doIfContains
import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.wishCart.fragment.WishlistNameInputFragment

/**
 * This activity contains the WishlistNameInputFragment
 */
class WishlistNameInputActivity : QuaravoActivity() {

    /**
     * Assigned by ButterKnife.bind in onPostCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @BindView(com.quaravo.lefties.R.id.toolbar_title)
    lateinit var titleView: TextView

    companion object {

        fun startActivityForResult(activity: Activity, wishlistName: String, requestCode: Int) {
            val intent = Intent(activity, WishlistNameInputActivity::class.java).apply {
                putExtra("WISHLIST_NAME", wishlistName)
            }
            activity.startActivityForResult(intent, requestCode)
            // Must follow the start call to replace the default animation; onBackPressed plays the
            // paired closing animation.
            activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.slide_from_top_exit)
        }
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
                .setToolbar(R.layout.toolbar_text_subtitle)
                .setToolbarBack(true)
                .setToolbarBackIcon(R.drawable.toolbar_close)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        DIManager.getAppComponent().inject(this@WishlistNameInputActivity)
        // Binding must come before the title assignment below, which reads titleView.
        ButterKnife.bind(this@WishlistNameInputActivity)
        titleView.text = resources.getString(R.string.wishlist_edit)

        // The fragment is only set when the extra key exists; if its value is null, getString
        // falls back to an empty name.
        intent?.extras.doIfContains("WISHLIST_NAME") {
            setFragment(WishlistNameInputFragment.newInstance(it.getString("WISHLIST_NAME", "")))
        }
    }

    override fun onBackPressed() {
        // Finishes directly instead of calling super, then overrides the exit animation.
        finish()
        overridePendingTransition(R.anim.slide_from_top_enter_slow, R.anim.slide_from_bottom_exit)
    }
}
