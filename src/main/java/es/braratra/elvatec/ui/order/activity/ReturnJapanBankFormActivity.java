/*
 * Hosts ReturnJapanBankFormFragment and acts as its success callback through
 * BaseContract.SucessView. Both launchers run only when ViewUtils.canUse accepts the caller, and
 * both slide the screen in from the right. On resultSucess it sets RESULT_OK for a caller that
 * used startActivityForResult, then closes. Back closes without setting a result, so that caller
 * receives RESULT_CANCELED. Both ways out slide the screen back to the right.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.order.fragment.ReturnJapanBankFormFragment;
import es.braratra.elvatec.util.ViewUtils;

public class ReturnJapanBankFormActivity extends QuaravoActivity implements BaseContract.SucessView {

    public static void startActivity(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, ReturnJapanBankFormActivity.class);
            // The transition is requested before startActivity on this path and after it in
            // startActivityForResult.
            activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
            activity.startActivity(intent);
        }
    }

    public static void startActivityForResult(Activity activity, int requestCode) {
        if (ViewUtils.canUse(activity)) {
            activity.startActivityForResult(new Intent(activity, ReturnJapanBankFormActivity.class), requestCode);
            activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbarBack(true)
                .setToolbarBackIcon(R.drawable.toolbar_back);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // No view binding or injection happens here; this class has no bound fields.
        setFragment(ReturnJapanBankFormFragment.newInstance());
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }

    @Override
    public void resultSucess() {
        // Acts only when ViewUtils.canUse accepts this activity, so a late success callback does
        // nothing otherwise.
        if (ViewUtils.canUse(this)) {
            // The result must be set before finish() so that it is delivered to the caller.
            setResult(Activity.RESULT_OK);
            finish();
            overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
        }
    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void setLoading(boolean isLoading) {

    }
}
