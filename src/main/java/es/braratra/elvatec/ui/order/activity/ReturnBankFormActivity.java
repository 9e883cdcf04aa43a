/*
 * Hosts the return bank-details form fragment under a titled toolbar with a back button. The plain
 * launcher slides it in from the right. The for-result launcher adds no custom transition and
 * starts the screen only when ViewUtils.canUse accepts the caller. onPostCreate binds the title
 * view, injects dependencies, shows the fragment and sets the title. Leaving finishes the screen
 * with a slide-down exit.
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
import es.braratra.elvatec.ui.order.fragment.ReturnBankFormFragment;
import es.braratra.elvatec.util.ViewUtils;

public class ReturnBankFormActivity extends QuaravoActivity {

    @BindView(R.id.toolbar_title) TextView titleView;

    public static void startActivity(Activity activity) {
        // Unlike startActivityForResult, this path starts the screen without the ViewUtils.canUse
        // check. ReturnChineseBankSearchActivity also calls it from its back handler.
        activity.startActivity(new Intent(activity, ReturnBankFormActivity.class));
        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }

    public static void startActivityForResult(Activity activity, int requestCode) {
        if (ViewUtils.canUse(activity)) {
            activity.startActivityForResult(new Intent(activity, ReturnBankFormActivity.class), requestCode);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Binding must come before the title is set, because titleView is null until then.
        ButterKnife.bind(this);
        DIManager.getAppComponent().inject(this);

        setFragment(ReturnBankFormFragment.newInstance());
        titleView.setText(es.braratra.elvatec.R.string.order_return_form_tittle);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbarBack(true);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(es.braratra.elvatec.R.anim.no_animation_slow, es.braratra.elvatec.R.anim.slide_from_bottom_exit);
    }
}
