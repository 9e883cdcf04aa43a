/*
 * Shows one suborder inside an order. startActivity puts the order id, suborder id and title into
 * the Intent and picks an entry animation from a boolean resource. onPostCreate fills the toolbar
 * title and a subtitle built from the suborder id, then installs SuborderFragment, but only when
 * all three extras are present. Back finishes the screen with an exit animation chosen by the same
 * resource flag, so the exit mirrors the entry.
 */
package es.braratra.elvatec.ui.purchase.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.purchase.fragment.SuborderFragment;
import es.braratra.elvatec.util.ResourceUtil;

public class SuborderActivity extends QuaravoActivity{

    @BindView(com.quaravo.lefties.R.id.toolbar_title)
    TextView mToolbarTitleView;

    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitleView;

    /**
     * The two ids use literal keys while the title uses this constant; the literals must be
     * spelled the same in startActivity and onPostCreate.
     */
    private final static String EXTRA_TITLE = "EXTRA_TITLE";

    public static void startActivity(Activity activity, long orderId, long suborderId, String title) {
        Intent intent = new Intent(activity, SuborderActivity.class);
        intent.putExtra("SUBORDER_ID_ORDER", orderId);
        intent.putExtra("SUBORDER_ID_SUBORDER", suborderId);
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivity(intent);

        // With the flag set the screen enters from the bottom, otherwise from the right; in both
        // cases the outgoing screen uses no_animation_slow.
        if(ResourceUtil.getBoolean(R.bool.scan_upside_historical_transition) )
        {
            activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
        }
        else
        {
            activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.no_animation_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        // Uses a close icon instead of the default back arrow and a toolbar layout that includes a
        // subtitle.
        return super.configureActivityBuilder(builder).setToolbarBackIcon(R.drawable.toolbar_close).setToolbar(R.layout.toolbar_text_subtitle).setToolbarBack(true);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ButterKnife.bind(this);
        // If any of the three extras is missing, the toolbar texts stay as they are and no
        // fragment is installed.
        if(getIntent() != null && getIntent().hasExtra(EXTRA_TITLE) && getIntent().hasExtra("SUBORDER_ID_ORDER") && getIntent().hasExtra("SUBORDER_ID_SUBORDER" )){
            mToolbarTitleView.setText(getIntent().getExtras().getString(EXTRA_TITLE));
            // The 0 default is never used, because the extra's presence was checked above.
            // Example: suborder id 42 is formatted into suborder_subtitle_activity.
            mToolbarSubtitleView.setText(ResourceUtil.getString( R.string.suborder_subtitle_activity, getIntent().getLongExtra("SUBORDER_ID_SUBORDER", 0 ) ) );
            mToolbarSubtitleView.setVisibility(View.VISIBLE);
            getIntent().getExtras().getString(EXTRA_TITLE);
            setFragment( SuborderFragment.newInstance( getIntent().getLongExtra("SUBORDER_ID_ORDER", 0 ), getIntent().getLongExtra("SUBORDER_ID_SUBORDER", 0) ) );
        }
    }

    @Override
    public void onBackPressed() {
        // finish comes first so the following override applies to this closing transition.
        finish();
        // Reverses the entry direction chosen in startActivity by the same flag.
        if(ResourceUtil.getBoolean(R.bool.scan_upside_historical_transition))
        {
            overridePendingTransition(R.anim.slide_from_top_enter_slow, R.anim.slide_from_bottom_exit);
        }
        else
        {
            overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
        }
    }
}
