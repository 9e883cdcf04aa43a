/*
 * Reuses the address-editing activity to show OrderEditVatinAddressFragment for an optional
 * AddressBO passed as an intent extra. setupView replaces the parent's fragment and sets the title
 * to either the tax ID label or the address label, decided by two boolean resources. Both
 * launchers add the address only when it is non-null, so the fragment may receive null. The result
 * launcher forwards the caller's request code unchanged.
 */
package es.braratra.elvatec.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import butterknife.ButterKnife

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.ui.order.fragment.OrderEditVatinAddressFragment
import es.braratra.elvatec.ui.user.activity.EditAddressActivity
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

import kotlin.jvm.JvmStatic

class OrderVatinAddressFormActivity : EditAddressActivity() {

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        ButterKnife.bind(this)
    }

    override fun setupView() {

        // The extra is read as a plain Parcelable and cast with as?, so a missing extra or one of
        // another type gives the fragment null.
        val address = intent?.getParcelableExtra<Parcelable?>(INTENT_ADDRESS)

        setFragment(OrderEditVatinAddressFragment.newInstance(address as? AddressBO))

        title?.text = getString(if (shouldShowOnlyVatin()) R.string.nif else R.string.address)
    }

    /**
     * The second flag matters only when the more-data flag is true: flags (true, false) give false
     * and the address title, while (false, anything) gives true and the tax ID title.
     */
    private fun shouldShowOnlyVatin(): Boolean {
        return if (ResourceUtil.getBoolean(R.bool.actitivy_order_vatin_address_form_show_only_vatin_with_more_data)) {
            ResourceUtil.getBoolean(R.bool.actitivy_order_vatin_address_form_show_only_vatin)
        } else {
            true
        }
    }

    override fun onBackPressed() {
        // Finishes with a slide back to the right, the reverse of the launchers' slide from the
        // right.
        finish()
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit)
    }

    companion object {
        // Not @JvmStatic: a static startActivity(Activity, AddressBO) of the parent activity has that JVM signature.
        fun startActivity(activity: Activity?, address: AddressBO?) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, OrderVatinAddressFormActivity::class.java)
                if (address != null) {
                    intent.putExtra(INTENT_ADDRESS, address)
                }

                activity?.startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow)
            }
        }

        @JvmStatic
        fun startActivityForResult(activity: Activity?, address: AddressBO?, requestCode: Int) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, OrderVatinAddressFormActivity::class.java)
                if (address != null) {
                    intent.putExtra(INTENT_ADDRESS, address)
                }

                activity?.startActivityForResult(intent, requestCode)
                activity?.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow)
            }
        }
    }
}
