/*
 * Opens the screen that requests an invoice for a ticket. startActivity launches it with no
 * extras, and onPostCreate sets the title and hosts a new RequestInvoiceFragment under a toolbar
 * with a back arrow.
 */
package es.braratra.elvatec.ui.purchase.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.purchase.fragment.RequestInvoiceFragment

import kotlin.jvm.JvmStatic

class RequestInvoiceActivity : QuaravoActivity() {

    override fun configureActivityBuilder(builder: UnderActivity.Builder?): UnderActivity.Builder {
        return super.configureActivityBuilder(builder).setToolbarBack(true)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setTitle(R.string.request_ticket_to_invoice_title)
        setFragment(RequestInvoiceFragment.newInstance())
    }

    companion object {

        @JvmStatic
        fun startActivity(activity: Activity) {
            // Unlike the other purchase screens here, this launch has no ViewUtils guard and no
            // custom transition.
            activity.startActivity(Intent(activity, RequestInvoiceActivity::class.java))
        }
    }

}
