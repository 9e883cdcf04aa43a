package es.braratra.elvatec.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.home.fragment.HomeFragment;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.CartView;

/**
 * Widget home of the brands that use it: hosts the home fragment under a toolbar with the logo and
 * the cart, which the fragment reaches through getCartView.
 */
public class HomeActivity extends QuaravoActivity {

    public static void startActivity(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbar(R.layout.toolbar_logo_cartview)
                .setToolbarBack(false);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (savedInstanceState == null) {
            setFragment(HomeFragment.newInstance());
        }
    }

    /**
     * Cart of the toolbar, or null when the toolbar layout has none.
     */
    public CartView getCartView() {
        return findViewById(R.id.toolbar__view__cart);
    }
}
