/*
 * Hosts OrderCODPreConfirmationFragment in a screen that slides up from the bottom on entry and
 * slides back down when closed. Callers open it either plainly or for a result. The fragment is
 * attached in onPostCreate, and the screen closes itself when a result comes back for
 * SMS_REQUEST_CODE.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.order.fragment.OrderCODPreConfirmationFragment;
import es.braratra.elvatec.util.ViewUtils;

/**
 * {@link OrderCODPreConfirmationFragment}
 */
public class OrderCODPreConfirmationActivity extends QuaravoActivity{

    /**
     * Only a result returned for exactly this code closes the screen; results for any other
     * request code are ignored.
     */
    public static final int SMS_REQUEST_CODE = 10023;

    /**
     * Start the activity
     *
     * @param activity the source activity
     */
    public static void startActivity (Activity activity){
        Intent intent = new Intent ( activity , OrderCODPreConfirmationActivity.class );
        activity.startActivity ( intent );
        activity.overridePendingTransition ( R.anim.slide_from_bottom_enter , R.anim.no_animation_slow );
    }

    /**
     * Start the activity for result
     *
     * @param activity the source activity
     * @param requestCode the request code
     */
    public static void startActivityForResult(Activity activity, int requestCode) {
        // When ViewUtils.canUse rejects the activity, nothing is launched, so the caller gets no
        // result for requestCode.
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, OrderCODPreConfirmationActivity.class);
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
        }
    }

    /**
     * {@inheritDoc }
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The fragment is set after super.onPostCreate, so the base activity's setup runs before
        // the fragment is attached; each onPostCreate call creates a new fragment instance.
        setFragment(OrderCODPreConfirmationFragment.newInstance());
    }

    /**
     * {@inheritDoc }
     */
    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public void onBackPressed() {
        // Closes without calling the base implementation, and pairs the slide-down exit with the
        // slide-up entry that both start methods use.
        finish();
        overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code, including a cancel, closes the screen as long as the request code
        // matches.
        if (comesFromSmsValidation(requestCode)) {
            finish();
        }
    }

    private boolean comesFromSmsValidation(int requestCode) {
        return requestCode == SMS_REQUEST_CODE;
    }
}
