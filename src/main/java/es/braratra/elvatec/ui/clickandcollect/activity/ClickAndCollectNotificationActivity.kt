/*
 * Shows the outcome of a click-and-collect request: a header, a message and an order reference,
 * chosen from the mode and order id that startActivity puts into the launching intent.
 * onPostCreate binds the views with ButterKnife before filling them, because the bound labels are
 * lateinit and cannot be read earlier. Success and pending both thank the user by first name. Any
 * other mode, including MODE_ERROR or a missing extra, falls to the error header. The close button
 * goes back.
 */
package es.braratra.elvatec.ui.clickandcollect.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.util.CompatWrapper
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.di.DIManager
import kotlin.jvm.JvmStatic

class ClickAndCollectNotificationActivity : QuaravoActivity() {

    @BindView(R.id.cc_notification__label__header) lateinit var headerLabel: TextView
    @BindView(R.id.cc_notification__label__text) lateinit var textLabel: TextView
    @BindView(R.id.cc_notification__label__order) lateinit var orderLabel: TextView

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
            .enableToolbar(false)
            .setContentLayout(R.layout.activity_click_and_collect_notification)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        ButterKnife.bind(this)

        // The first name comes from the session user held by the app component and fills the
        // thank_user string in both thank-you branches.
        val user = DIManager.getAppComponent().sessionData.user
        val firstName = user.firstName

        when (intent?.extras?.get(EXTRA_MODE)) {
            MODE_SUCCESS -> {
                // Success joins two messages with an HTML line break before the HTML conversion.
                val msg1 = ResourceUtil.getString(R.string.request_has_been_send) + "<br>" + ResourceUtil.getString(R.string.notify_away)
                headerLabel.text = CompatWrapper.fromHtml(ResourceUtil.getString(R.string.thank_user, firstName))
                textLabel.text = CompatWrapper.fromHtml(msg1)
            }
            MODE_PENDING -> {
                headerLabel.text = CompatWrapper.fromHtml(ResourceUtil.getString(R.string.thank_user, firstName))
                textLabel.text = CompatWrapper.fromHtml(ResourceUtil.getString(R.string.collect_success_msg))
            }
            else -> {
                // The error header is set as plain text, without the HTML conversion used for
                // every other label.
                headerLabel.text = ResourceUtil.getString(R.string.opps)
                textLabel.text = CompatWrapper.fromHtml(ResourceUtil.getString(R.string.collect_error_msg))
            }
        }

        // getLong returns 0 when the id extra is absent, so the label reads STR0. With no extras
        // at all, the safe call yields null and the label reads STRnull. For an id of 1234 the
        // label reads STR1234.
        orderLabel.text = "STR" + intent?.extras?.getLong(EXTRA_ID_ORDER, 0L)
    }

    @OnClick(R.id.cc_notification__btn__close)
    fun onCloseClick() {
        if (ViewUtils.canUse(activity)) {
            activity?.onBackPressed()
        }
    }

    companion object {
        /**
         * The extra keys are private, so callers can fill them only through startActivity, while
         * the public mode constants are the values callers pass in.
         */
        private const val EXTRA_MODE = "EXTRA_MODE"
        private const val EXTRA_ID_ORDER = "EXTRA_ID_ORDER"
        const val MODE_PENDING = "MODE_PENDING"
        const val MODE_SUCCESS = "MODE_SUCCESS"
        const val MODE_ERROR = "MODE_ERROR"

        @JvmStatic
        fun startActivity(activity: Activity, idOrder: Long, mode: String) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, ClickAndCollectNotificationActivity::class.java)
                // The mode is stored as a String, so the when in onPostCreate matches it against
                // the same constants.
                intent.putExtra(EXTRA_MODE, mode)
                intent.putExtra(EXTRA_ID_ORDER, idOrder)

                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow)
            }
        }
    }

}
