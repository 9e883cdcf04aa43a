/*
 * Shows WishlistSharedTokenFragment for a shared token that arrives as an intent extra. The
 * companion's startActivity always puts the token under SHARED_TOKEN, and onPostCreate reads it
 * back and passes it to the fragment. The toolbar uses a close icon labelled for accessibility.
 * Back press goes to the home screen instead of returning to the previous screen.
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

import es.braratra.android.project.features.wishlist.ui.fragment.WishlistSharedTokenFragment
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.util.ViewUtils

class WishlistSharedTokenActivity : QuaravoActivity() {

    @BindView(R.id.toolbar_title)
    lateinit var title: TextView

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
                .setToolbar(R.layout.toolbar_text_cart)
                .setToolbarBackIcon(R.drawable.toolbar_close)
                .setToolbarBack(true)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Gives the close icon a spoken label, since the icon alone has none.
        AccessibilityHelper.setHomeActionContentDescription(this, getString(R.string.close))

        ButterKnife.bind(this)

        // Throws NullPointerException if the activity is started without the SHARED_TOKEN extra;
        // launches through startActivity always include it.
        val sharedToken = intent.getStringExtra(SHARED_TOKEN)!!

        setFragment(WishlistSharedTokenFragment.newInstance(sharedToken))
    }

    override fun onBackPressed() {
        // Opens home before finishing, so leaving never lands on whatever screen launched this
        // one.
        navigationManager.goToHome(activity)
        finish()
    }

    companion object {

        const val SHARED_TOKEN = "shared_token"

        @JvmStatic
        fun startActivity(activity: Activity?, sharedToken: String) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, WishlistSharedTokenActivity::class.java)
                intent.putExtra(SHARED_TOKEN, sharedToken)
                activity?.startActivity(intent)
            }
        }

    }

}
