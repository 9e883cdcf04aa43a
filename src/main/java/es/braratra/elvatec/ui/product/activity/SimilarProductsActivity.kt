/*
 * Opens a screen that hosts a SimilarProductsFragment for one product. The static starter packs
 * the uid, numeric product id and color id into the intent, and onPostCreate reads them back and
 * installs the fragment. Injection runs in onCreate, so it is done before view binding and
 * fragment setup in onPostCreate.
 */
package es.braratra.elvatec.ui.product.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import butterknife.ButterKnife

import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.product.fragment.SimilarProductsFragment
import es.braratra.elvatec.util.ViewUtils

class SimilarProductsActivity : QuaravoActivity() {

    companion object {
        /**
         * Keys shared by startActivity and onPostCreate; both sides must use the same constant for
         * the values to round-trip.
         */
        private val EXTRA_PRODUCT_UID = "EXTRA_PRODUCT_UID"
        private val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        private val EXTRA_PRODUCT_COLOR_ID = "EXTRA_PRODUCT_COLOR_ID"


        @JvmStatic
        fun startActivity(activity: Activity?, uid: String, productId: Long, colorId: String) {
            // When ViewUtils.canUse returns false the call does nothing; the safe calls on
            // activity below still guard against null.
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, SimilarProductsActivity::class.java)

                intent.putExtra(EXTRA_PRODUCT_UID, uid)
                intent.putExtra(EXTRA_PRODUCT_ID, productId)
                intent.putExtra(EXTRA_PRODUCT_COLOR_ID, colorId)
                activity?.startActivity(intent)
                // The new screen slides up from the bottom while the caller uses the
                // no_animation_slow resource instead of the default transition.
                activity?.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow)
            }
        }
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
                .setToolbarBack(true)
                .setToolbarBackIcon(R.drawable.toolbar_back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DIManager.getAppComponent().inject(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        ButterKnife.bind(this)
        intent?.extras?.let {
            val uid: String? = it.getString(EXTRA_PRODUCT_UID)
            // getLong yields 0 when the id extra is absent, so a missing id reaches the fragment
            // as 0 rather than being rejected.
            val id: Long = it.getLong(EXTRA_PRODUCT_ID)
            val colorId: String? = it.getString(EXTRA_PRODUCT_COLOR_ID)

            // If either string extra is missing, no fragment is set and the screen shows no
            // content.
            if(uid != null && colorId != null){
                setFragment(SimilarProductsFragment.newInstance(uid, id, colorId))
            }
        }
    }

}
