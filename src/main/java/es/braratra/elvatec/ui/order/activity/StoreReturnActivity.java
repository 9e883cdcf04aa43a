/*
 * Shows an in-store return screen. The toolbar gets a return-status title, and the body gets a
 * general description that includes the app's brand name. Callers open it through startActivity,
 * which slides it in from the right; leaving with back reverses that slide.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.util.ResourceUtil;

public class StoreReturnActivity extends QuaravoActivity {

    @BindView(com.quaravo.lefties.R.id.toolbar_title)
    TextView title;

    @BindView(R.id.return_store_message)
    TextView message;

    /**
     * Uses the calling activity as the context. The transition is overridden right after
     * startActivity so that it applies to this launch.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, StoreReturnActivity.class));
        activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setContentLayout(R.layout.activity_store_return)
                .setToolbarBack(true);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The bound fields stay null until this runs, so it must come before the setText calls
        // below.
        ButterKnife.bind(this);

        title.setText(R.string.my_purchases_status_return);

        // The brand-name string is fetched first and passed as an extra argument when resolving
        // the description string.
        message.setText(ResourceUtil.getString(R.string.return_in_store_description_general,
                ResourceUtil.getString(R.string.app_brand_name)));
    }

    @Override
    public void onBackPressed() {
        // finish comes first so that the mirrored slide applies to this closing transition.
        finish();
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }
}
