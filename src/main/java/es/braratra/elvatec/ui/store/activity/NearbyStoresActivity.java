package es.braratra.elvatec.ui.store.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.order.activity.SelectPhysicalStoreActivity;
import es.braratra.elvatec.ui.store.fragment.NearbyStoresFragment;
import es.braratra.elvatec.util.ViewUtils;

/**
 * Stores near the user (the stores tab, or finding a store to return an order to). It reuses the
 * location handling of the store picker, with the list in look-up mode.
 */
public class NearbyStoresActivity extends SelectPhysicalStoreActivity {

    public static void startActivity(Activity activity, boolean searchViewVisible) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, NearbyStoresActivity.class);
            intent.putExtra(KEY_SEARCHVIEW_VISIBLE, searchViewVisible);
            intent.putExtra(KEY_SELECTION_ACTIVITY, false);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (title != null) {
            title.setText(R.string.stores);
        }
        selectPhysicalStoreFragment = NearbyStoresFragment.newInstance(searchVisible);
        setFragment(selectPhysicalStoreFragment);
    }
}
