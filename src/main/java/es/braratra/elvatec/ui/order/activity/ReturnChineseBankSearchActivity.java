/*
 * Hosts the bank search fragment for returns behind a toolbar whose back button shows the close
 * icon. The launcher starts it only when ViewUtils.canUse accepts the caller, and slides it in
 * from the right. onPostCreate binds, injects, shows the fragment and sets the title. Going back
 * does not just close the screen: it finishes this screen and opens ReturnBankFormActivity in its
 * place.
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
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.order.fragment.ReturnChineseBankSearchFragment;
import es.braratra.elvatec.util.ViewUtils;

public class ReturnChineseBankSearchActivity extends QuaravoActivity {

    @BindView(R.id.toolbar_title) TextView titleView;

    public static void startActivity(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            activity.startActivity(new Intent(activity, ReturnChineseBankSearchActivity.class));
            activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ButterKnife.bind(this);
        DIManager.getAppComponent().inject(this);

        setFragment(ReturnChineseBankSearchFragment.newInstance());
        // Uses the same title string as ReturnBankFormActivity.
        titleView.setText(es.braratra.elvatec.R.string.order_return_form_tittle);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbarBackIcon(es.braratra.elvatec.R.drawable.toolbar_close)
                .setToolbarBack(true);
    }

    @Override
    public void onBackPressed() {
        finish();
        // finish() only schedules this screen to close, so it can still launch the form from here.
        // The form's launcher sets its own transition, and the call on the next line follows it.
        ReturnBankFormActivity.startActivity(this);
        overridePendingTransition(es.braratra.elvatec.R.anim.no_animation_slow, es.braratra.elvatec.R.anim.slide_from_bottom_exit);
    }
}
