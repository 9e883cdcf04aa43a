/*
 * Shows a gift card's movements screen. startActivity packs the card guid, printable PAN and
 * optional balance into intent extras, and once created the activity reads them back and hands
 * them to the movements fragment. Entry slides in from the right, and the back press plays the
 * reverse slide.
 */
package es.braratra.elvatec.ui.gift.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.gift.fragment.GiftCardMovementsFragment
import es.braratra.elvatec.util.ViewUtils

class GiftCardMovementsActivity : QuaravoActivity() {

    override fun configureActivityBuilder(builder: UnderActivity.Builder?): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
            .setToolbarBack(true)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Runs in onPostCreate, after onCreate has completed, so injection, the title and the
        // fragment are all set once the activity exists.
        DIManager.getAppComponent().inject(this)

        setTitle(R.string.detail_gitf_card)
        initFragment()
    }

    private fun initFragment() {
        // Any of the three values is null if the intent or its key is absent, and the balance can
        // also be null from the caller.
        setFragment(GiftCardMovementsFragment.newInstance(
            intent?.extras?.getString(ACTIVITY_GIFT_CARD_MOVEMENTS_CARD_GUID),
            intent?.extras?.getString(ACTIVITY_GIFT_CARD_MOVEMENTS_PRINTABLE_PAN),
            intent?.extras?.getString(ACTIVITY_GIFT_CARD_MOVEMENTS_GIFT_CARD_BALANCE),
        ))
    }

    companion object {

        /**
         * startActivity and initFragment share these keys, so a value written under one key and
         * read under another reaches the fragment as null.
         */
        private const val ACTIVITY_GIFT_CARD_MOVEMENTS_CARD_GUID = "ACTIVITY_GIFT_CARD_MOVEMENTS_CARD_GUID"
        private const val ACTIVITY_GIFT_CARD_MOVEMENTS_PRINTABLE_PAN = "ACTIVITY_GIFT_CARD_MOVEMENTS_PRINTABLE_PAN"
        private const val ACTIVITY_GIFT_CARD_MOVEMENTS_GIFT_CARD_BALANCE = "ACTIVITY_GIFT_CARD_MOVEMENTS_GIFT_CARD_BALANCE"

        @JvmStatic
        fun startActivity(activity: Activity, cardGuid: String, cardPrintablePan: String, giftCardBalance: String?) {
            // Does nothing when the activity cannot be used, so no intent is sent and no animation
            // is played.
            if (!ViewUtils.canUse(activity)) {
                return
            }

            val intent = Intent(activity, GiftCardMovementsActivity::class.java)
            intent.putExtra(ACTIVITY_GIFT_CARD_MOVEMENTS_CARD_GUID, cardGuid)
            intent.putExtra(ACTIVITY_GIFT_CARD_MOVEMENTS_PRINTABLE_PAN, cardPrintablePan)
            intent.putExtra(ACTIVITY_GIFT_CARD_MOVEMENTS_GIFT_CARD_BALANCE, giftCardBalance)
            activity.startActivity(intent)
            // Called right after startActivity so that this enter and exit pair replaces the
            // default launch animation.
            activity.overridePendingTransition(
                R.anim.slide_from_right_enter,
                R.anim.slide_from_left_exit_slow
            )
        }
    }

    override fun onBackPressed() {
        // Called after super finishes the activity so the reversed slide applies to the closing
        // transition.
        super.onBackPressed()
        overridePendingTransition(
            R.anim.slide_from_left_enter_slow,
            R.anim.slide_from_right_exit
        )
    }
}
