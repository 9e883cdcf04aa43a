/*
 * Hosts a PaperlessFragment for one order, entering with a slide from the right and leaving with
 * the reverse slide. startActivity stores the order code under ORDER_ID_KEY. onPostCreate binds
 * the views, reads the code back to build the fragment and then sets the toolbar title.
 */
package es.braratra.elvatec.ui.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.wallet.fragment.PaperlessFragment;
import es.braratra.elvatec.util.ViewUtils;

public class PaperlessActivity extends QuaravoActivity {

    public static final String ORDER_ID_KEY = "ORDER_ID_KEY";

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Does nothing when ViewUtils.canUse rejects the calling activity, so neither the intent nor
     * the transition happens.
     */
    public static void startActivity(Activity activity, Long orderCode) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, PaperlessActivity.class);
            intent.putExtra(ORDER_ID_KEY, orderCode);
            activity.startActivity(intent);
            activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbarBack(true)
                .setToolbarBackIcon(es.braratra.elvatec.R.drawable.toolbar_back);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ButterKnife.bind(this);
        // ButterKnife.bind has to run first because toolbarTitle is used just below; when the
        // extra is absent, getLongExtra falls back to order code 0 rather than failing.
        setFragment(PaperlessFragment.newInstance(getIntent().getLongExtra(ORDER_ID_KEY, 0)));
        toolbarTitle.setText(es.braratra.elvatec.R.string.paperless);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super so the closing transition can use its own
        // slide pair, the mirror of the one used on entry.
        finish();
        overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow, es.braratra.elvatec.R.anim.slide_from_right_exit);
    }
}
