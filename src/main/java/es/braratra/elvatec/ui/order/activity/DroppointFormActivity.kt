/*
 * Hosts the drop-point form fragment and offers four launchers that differ only in the extras they
 * attach: none, a delivery point, a drop point, or a drop point with an external phone label and
 * error. Every launcher first checks the caller with ViewUtils.canUse and does nothing if that
 * check fails. The toolbar variant depends on a boolean resource that is read when the builder is
 * configured.
 */
package es.braratra.elvatec.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import butterknife.ButterKnife
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.DeliveryPointBO
import es.braratra.elvatec.data.bo.DropPointBO
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.order.fragment.DroppointFormFragment
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import kotlin.jvm.JvmStatic

class DroppointFormActivity : QuaravoActivity() {
    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        ButterKnife.bind(this)
        if (mTitleTV != null) {
            mTitleTV.setText(R.string.droppoint_title)
        }
        setFragment(DroppointFormFragment.newInstance())
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        var builder = builder
        // A back toolbar is always set. When the resource flag is true, the toolbar layout is
        // replaced with an empty one and the back icon is set to the close drawable.
        builder = super.configureActivityBuilder(builder).setToolbarBack(true)
        if (ResourceUtil.getBoolean(R.bool.droppoint_form_uses_dialog_toolbar)) {
            builder = builder.setToolbar(R.layout.toolbar_empty).setToolbarBackIcon(R.drawable.toolbar_close)
        }
        return builder
    }

    companion object {
        /**
         * The launchers put extras under literal strings equal to these constants, so a reader
         * using the constants finds them; changing only one side breaks the lookup.
         */
        const val KEY_DELIVERY_POINT = "DELIVERY_POINT"
        const val KEY_DROPPOINT = "DROPPOINT"
        const val KEY_EXTERNAL_PHONE_ERROR = "EXTERNAL_PHONE_ERROR"
        const val KEY_EXTERNAL_PHONE_LABEL = "EXTERNAL_PHONE_LABEL"
        @JvmStatic
        fun startActivity(activity: Activity?) {
            if (ViewUtils.canUse(activity)) {
                activity?.startActivity(Intent(activity, DroppointFormActivity::class.java))
            }
        }

        @JvmStatic
        fun startActivity(activity: Activity?, deliveryPointBO: DeliveryPointBO?) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, DroppointFormActivity::class.java)
                // A null delivery point is still passed to putExtra under the DELIVERY_POINT key.
                intent.putExtra("DELIVERY_POINT", deliveryPointBO)
                activity?.startActivity(intent)
            }
        }

        @JvmStatic
        fun startActivity(activity: Activity?, dropPointBO: DropPointBO?) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, DroppointFormActivity::class.java)
                intent.putExtra("DROPPOINT", dropPointBO)
                activity?.startActivity(intent)
            }
        }

        @JvmStatic
        fun startActivity(activity: Activity?, dropPointBO: DropPointBO, externalPhoneLabel: String?, externalPhoneError: String?) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, DroppointFormActivity::class.java)
                        .putExtra("DROPPOINT", dropPointBO)
                        .putExtra("EXTERNAL_PHONE_LABEL", externalPhoneLabel)
                        .putExtra("EXTERNAL_PHONE_ERROR", externalPhoneError)
                activity?.startActivity(intent)
            }
        }
    }
}
