/*
 * Shows the details of a gift list event for a given wish list name. startActivity puts the name
 * in the intent and sets no custom transition. onPostCreate clears the toolbar title and hands the
 * name to GiftlistEventDetailFragment. The viewModel property exposes a
 * GiftlistEventDetailViewModel scoped to this activity.
 */
package es.braratra.android.project.features.wishlist.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import com.quaravo.lefties.R
import com.talnolin.underactivity.UnderActivity

import es.braratra.android.project.features.wishlist.ui.fragment.GiftlistEventDetailFragment
import es.braratra.android.project.features.wishlist.ui.viewmodel.GiftlistEventDetailViewModel
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.util.ViewUtils

import kotlin.jvm.JvmStatic

class GiftlistEventDetailActivity : QuaravoActivity() {

   companion object {
        private const val KEY_WISHLIST_NAME = "WISHLIST_NAME"

        @JvmStatic
        fun startActivity(activity: Activity, wishlistName: String) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, GiftlistEventDetailActivity::class.java)
                intent.putExtra(KEY_WISHLIST_NAME, wishlistName)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Created on first access. ViewModelProviders.of(this) keys it to this activity, so it
     * survives configuration changes, and a fragment asking the same provider gets the same
     * instance.
     */
    val viewModel: GiftlistEventDetailViewModel by lazy {
        ViewModelProviders.of(this).get(GiftlistEventDetailViewModel::class.java)
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder =
        super.configureActivityBuilder(builder)
            .setToolbarBackIcon(R.drawable.toolbar_back)
            .setToolbarBack(true)

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        mTitleTV?.text = ""
        // Throws when the name extra is missing.
        val wishlistName = intent.getStringExtra(KEY_WISHLIST_NAME)!!
        setFragment(GiftlistEventDetailFragment.newInstance(wishlistName))
    }
}
