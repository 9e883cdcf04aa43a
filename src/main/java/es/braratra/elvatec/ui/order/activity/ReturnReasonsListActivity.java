/*
 * Shows the return reasons for one SKU in a screen that slides up from the bottom and slides back
 * down when closed. The SKU id travels in the intent under KEY_SKU. onPostCreate reads it back and
 * hands it to ReturnReasonListFragment, then binds and sets the toolbar title. The screen can be
 * started from an activity, or from a fragment so that the fragment itself receives the result.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.order.fragment.ReturnReasonListFragment;
import es.braratra.elvatec.util.ViewUtils;

public class ReturnReasonsListActivity extends QuaravoActivity {

    public static final int REQUEST_CODE = 1000;
    private static final String KEY_SKU = "SKU";
    @BindView(R.id.toolbar_title) TextView title;

    public static void startActivity(Activity activity, Long skuId) {
        Intent intent = new Intent(activity, ReturnReasonsListActivity.class);
        // A Long argument selects putExtra(String, Serializable). A null skuId stores null, which
        // getLongExtra later reads as the -1 default.
        intent.putExtra(KEY_SKU, skuId);
        activity.startActivity(intent);
        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_bottom_enter, es.braratra.elvatec.R.anim.no_animation_slow);
    }

    public static void startForResult(Fragment fragment, Long skuId, int requestCode) {
        if (ViewUtils.canUse(fragment.getActivity())) {
            Intent intent = new Intent(fragment.getContext(), ReturnReasonsListActivity.class);
            intent.putExtra(KEY_SKU, skuId);
            // Launching through the fragment routes onActivityResult to that fragment.
            fragment.startActivityForResult(intent, requestCode);
            // The transition goes through the host activity, because Fragment has no
            // overridePendingTransition.
            fragment.getActivity().overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_bottom_enter, es.braratra.elvatec.R.anim.no_animation_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbarBackIcon(es.braratra.elvatec.R.drawable.toolbar_close)
                .setToolbarBack(true);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Binding must come before title is used two lines below.
        ButterKnife.bind(this);
        // A missing or null SKU extra yields -1, which is boxed and passed to the fragment
        // unchanged.
        setFragment(ReturnReasonListFragment.newInstance(Long.valueOf(getIntent().getLongExtra(KEY_SKU, -1L))));
        title.setText(es.braratra.elvatec.R.string.return_reason_title);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(es.braratra.elvatec.R.anim.no_animation_slow, es.braratra.elvatec.R.anim.slide_from_bottom_exit);
    }
}
