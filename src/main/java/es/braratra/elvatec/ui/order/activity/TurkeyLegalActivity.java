/*
 * Shows a terms-of-use screen with a text-and-subtitle toolbar and two buttons. Cancel behaves
 * like the back key. Confirm continues to the order summary through
 * OrderSummaryActivity.startAutoProcessActivity. The title view is bound optionally, so the screen
 * still opens if the toolbar layout lacks it.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.ui.base.QuaravoActivity;

public class TurkeyLegalActivity extends QuaravoActivity {

    @BindView(R.id.toolbar_title)
    TextView title;

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, TurkeyLegalActivity.class);
        activity.startActivity(intent);
        // Called right after startActivity so the slide-in applies to this launch.
        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter,
                es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setContentLayout(es.braratra.elvatec.R.layout.activity_turkey_legal)
                .setToolbar(es.braratra.elvatec.R.layout.toolbar_text_subtitle);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        ButterKnife.bind(this);

        // The binding looks the title up optionally, so it can be null here.
        if ( title != null ) {
            title.setText(es.braratra.elvatec.R.string.terms_of_use);
        }
    }

    @OnClick(es.braratra.elvatec.R.id.activity_turkey_legal_cancel)
    public void onCancelButtonClick() {
        // Routes through onBackPressed so cancel behaves exactly like the back key, including any
        // back handling in the base class.
        onBackPressed();
    }

    @OnClick(es.braratra.elvatec.R.id.activity_turkey_legal_confirm)
    public void onConfirmButtonClick() {
        OrderSummaryActivity.startAutoProcessActivity(this);
    }
}
