/*
 * Shows the waiting-room queue screen from the detail of a WaitingRoomErrorResponseBO.
 * startActivity turns the queue position, max retries and retry-after values into int extras.
 * setFragment reads them back under the same literal keys and passes them to WaitingRoomFragment,
 * so the key strings in both places must stay identical.
 */
package es.braratra.elvatec.ui.cart.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.WaitingRoomErrorResponseBO
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.cart.fragment.WaitingRoomFragment
import es.braratra.elvatec.util.ViewUtils

class WaitingRoomActivity : QuaravoActivity() {

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder).enableToolbar(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragment()
    }

    private fun setFragment() {
        // With no extras, no fragment is attached; a single missing key makes getInt return 0 for
        // that value.
        intent?.extras?.let { extras ->
            setFragment(WaitingRoomFragment.newInstance(
                    extras.getInt("KEY_QUEUE_USER_POSITION"),
                    extras.getInt("KEY_MAX_RETRIES"),
                    extras.getInt("KEY_RETRYAFTER")))
        }
    }

    // Already in the waiting room, so there is nothing else to show
    override fun processShowWaitingRoom(errorResponse: WaitingRoomErrorResponseBO) {
    }

    companion object {

        @JvmStatic
        fun startActivity(activity: Activity?, waitingRoomError: WaitingRoomErrorResponseBO) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, WaitingRoomActivity::class.java)
                // Each value falls back separately when detail or the field is null: a null detail
                // gives position 1, max retries 1 and retry-after 60.
                intent.putExtra("KEY_QUEUE_USER_POSITION", waitingRoomError.detail?.queueUserPosition ?: 1)
                intent.putExtra("KEY_MAX_RETRIES", waitingRoomError.detail?.maxRetries ?: 1)
                intent.putExtra("KEY_RETRYAFTER", waitingRoomError.detail?.retryAfter ?: 60)
                activity?.startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow)
            }
        }
    }


}
