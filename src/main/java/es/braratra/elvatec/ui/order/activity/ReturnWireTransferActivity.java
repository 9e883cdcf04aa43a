/*
 * Hosts a fragment for choosing a bank during a return and reports completion to the activity that
 * launched it. startActivity opens it with a slide-in transition. onPostCreate binds the toolbar
 * title, injects dependencies, installs the fragment and sets the title. When resultSucess is
 * called the activity finishes with RESULT_OK. Back finishes without setting a result, so the
 * caller sees a cancelled result.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.order.fragment.ReturWireTransferFragment;
import es.braratra.elvatec.util.ViewUtils;

public class ReturnWireTransferActivity extends QuaravoActivity implements BaseContract.SucessView{

    @BindView(R.id.toolbar_title) TextView titleView;

    /**
     * Does nothing when ViewUtils.canUse rejects the origin activity, so no screen or transition
     * is started.
     */
    public static void startActivity(Activity originActivity){
        if(!ViewUtils.canUse(originActivity)){
            return;
        }

        Intent intent = new Intent(originActivity, ReturnWireTransferActivity.class);
        originActivity.startActivity(intent);
        originActivity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }

	/*
      Activity Methods
	 */

    @Override
    public void setLoading(boolean visible) {
    }

    @Override
    public void showErrorMessage(String errorMessage) {

    }

    @Override
    protected void onPostCreate (final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Binding comes first because titleView is written at the end of this method.
        ButterKnife.bind(this);
        DIManager.getAppComponent().inject(this);

        ReturWireTransferFragment fr = ReturWireTransferFragment.newInstance();
        setFragment(fr);

        this.titleView.setText(es.braratra.elvatec.R.string.select_bank);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder (final UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbarBack(true);
    }

    @Override
    public void onBackPressed() {
        // No setResult is made here, so the launching activity receives RESULT_CANCELED.
        finish();
        overridePendingTransition(es.braratra.elvatec.R.anim.no_animation_slow, es.braratra.elvatec.R.anim.slide_from_bottom_exit);
    }

    /*
      BaseContract
     */


    @Override
    public void resultSucess() {
        // Skips both the result and finish when ViewUtils.canUse rejects this activity.
        if(!ViewUtils.canUse(this)){
            return;
        }

        setResult(Activity.RESULT_OK);
        finish();
        overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow, es.braratra.elvatec.R.anim.slide_from_right_exit);

    }
}
