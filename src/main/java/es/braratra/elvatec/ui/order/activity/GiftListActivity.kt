/*
 * Shows the gift-wrap list fragment and feeds it the SKU array read from the launching intent
 * under GIFTLIST_DATA_SKU.
 */
package es.braratra.elvatec.ui.order.activity

import android.os.Bundle
import butterknife.ButterKnife
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.order.fragment.OrderGiftListFragment
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class GiftListActivity : QuaravoActivity() {
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        ButterKnife.bind(this)
        if (mTitleTV != null) {
            mTitleTV.setText(ResourceUtil.getString(R.string.gift_wrap))
        }
        // The fragment is set only when the activity passes ViewUtils.canUse and has an intent.
        // getLongArrayExtra returns null when the extra is absent, and that null is passed on to
        // newInstance.
        if (ViewUtils.canUse(activity)) {
            val intent = activity.intent
            intent?.let { setFragment(OrderGiftListFragment.newInstance(intent.getLongArrayExtra("GIFTLIST_DATA_SKU"))) }
        }
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder).setToolbarBack(true)
    }

    companion object {
        const val GIFTLIST_DATA_SKU = "GIFTLIST_DATA_SKU"
        const val GIFTLIST_REQUEST_CODE = 234
    }
}
