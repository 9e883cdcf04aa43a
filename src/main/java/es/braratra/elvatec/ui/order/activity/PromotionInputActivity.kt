package es.braratra.elvatec.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import butterknife.ButterKnife

import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPromotion
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.order.fragment.PromotionInputFragment
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class PromotionInputActivity : QuaravoActivity() {

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        super.configureActivityBuilder(builder)

        // A resource flag picks between a back-arrow toolbar and no toolbar at all.
        if(ResourceUtil.getBoolean(R.bool.activity_promotion_has_toolbar)){
            builder.setToolbarBack(true).setToolbarBackIcon(R.drawable.toolbar_back)
        } else {
            builder.enableToolbar(false)
        }
        return builder
    }

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        DIManager.getAppComponent().inject(this)
        ButterKnife.bind(this)

        // The theme is set after the activity has been created, and the fragment is added just
        // below it.
        setTheme(R.style.ShippingTextInputTheme)

        // Falls back to NO_PROMOTIONS (-1) when the caller passed no index.
        val promoIndex : Int = intent.getIntExtra(KEY_PROMOTION_INDEX, NO_PROMOTIONS)
        // The cast is non-null, so starting this activity without the procedence extra throws
        // here; use startActivity to supply it.
        val procedenceAnalyticsPromotion = intent.getSerializableExtra(PromotionInputFragment.KEY_PROMO_PROCEDENCE_ANALYTICS) as ProcedenceAnalyticsPromotion
        setFragment(PromotionInputFragment.newInstance(promoIndex, procedenceAnalyticsPromotion))
    }

    override fun onBackPressed() {
        // finish is called before overridePendingTransition so the custom animation applies to
        // this exit, and only when the resource flag enables it.
        finish()
        if(ResourceUtil.getBoolean(R.bool.show_animation_in_promo_input_activity)){
            overridePendingTransition(R.anim.slide_from_top_enter_slow, R.anim.slide_from_bottom_exit)
        }
    }

    companion object {


        /**
         * Value used when no promotion has been selected previously
         */
        const val NO_PROMOTIONS = -1

        /**
         * Key used to identify te index of the promotion that has been selected previously for this usere
         */
        const val KEY_PROMOTION_INDEX = "PROMOTION_INDEX"


        //------------------------------------------------------------------------------------------------------------
        // UTILS
        //------------------------------------------------------------------------------------------------------------

        /**
         * Util for start the activity. This method should be used, independently of where we found.

         * @param activity the activity to show animation with
         * *
         * @param promoIndex the index of the promotion slected previously, if there are not, pass -1
         */
        @JvmStatic
        fun startActivity(activity: Activity, promoIndex : Int, procedenceAnalyticsPromotion: ProcedenceAnalyticsPromotion) {
            if (ViewUtils.canUse(activity)) {
                val activityIntent = Intent(activity, PromotionInputActivity::class.java)
                activityIntent.putExtra(KEY_PROMOTION_INDEX, promoIndex)
                activityIntent.putExtra(PromotionInputFragment.KEY_PROMO_PROCEDENCE_ANALYTICS, procedenceAnalyticsPromotion)
                activity.startActivity(activityIntent)
                // Same flag as in onBackPressed, so enter and exit animations are either both
                // shown or both skipped.
                if(ResourceUtil.getBoolean(R.bool.show_animation_in_promo_input_activity)){
                    activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.slide_from_top_exit)
                }
            }
        }

        /**
         * Util for start the activity. This method should be used, independently of where we found.

         * @param activity the activity to show animation with
         */
        @JvmStatic
        fun startActivity(activity: Activity, procedenceAnalyticsPromotion: ProcedenceAnalyticsPromotion) {
            // Overload for callers with no previously chosen promotion; forwards NO_PROMOTIONS as
            // the index.
            PromotionInputActivity.startActivity(activity, NO_PROMOTIONS, procedenceAnalyticsPromotion)
        }
    }

}
