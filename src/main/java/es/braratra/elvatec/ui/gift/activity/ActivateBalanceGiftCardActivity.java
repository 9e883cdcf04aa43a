/*
 * Hosts the gift card fragment in one of two modes, balance or activation. startActivity puts the
 * chosen Type in the launch intent. onPostCreate binds views, injects dependencies and reads that
 * Type back, then uses it both to build the fragment and to pick the toolbar title. The toolbar
 * offers back navigation and, when the layout has one, a cart icon. The entry and exit slide
 * animations mirror each other.
 */
package es.braratra.elvatec.ui.gift.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.gift.fragment.ActivateBalanceGiftCardFragment;

import java.io.Serializable;

public class ActivateBalanceGiftCardActivity extends QuaravoActivity {

    private static final String INTENT_TYPE = "INTENT_TYPE";

    @BindView(R.id.toolbar_title)
    TextView toolbarTitleView;

    /**
     * The enum goes into the intent as a Serializable extra and is read back with getSerializable
     * in onPostCreate. The transition override comes right after startActivity so that it applies
     * to this launch.
     */
    public static void startActivity(Activity activity, Type type) {
        Intent intent = new Intent(activity, ActivateBalanceGiftCardActivity.class);
        intent.putExtra(INTENT_TYPE, type);
        activity.startActivity(intent);

        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter,
                es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }

    public enum Type implements Serializable{
        BALANCE,
        ACTIVATION
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbar(es.braratra.elvatec.R.layout.toolbar_text_cart)
                .setToolbarBack(true)
                .setToolbarBackIcon(es.braratra.elvatec.R.drawable.toolbar_back);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Views are bound first because setTitle below writes to toolbarTitleView.
        ButterKnife.bind(this);
        DIManager.getAppComponent().inject(this);

        Type type = (Type) getIntent().getExtras().getSerializable(INTENT_TYPE);
        setFragment(ActivateBalanceGiftCardFragment.newInstance(type));
        setTitle(type);
    }

    private void setTitle(Type type) {

        // The enum has only two values, and each maps to its own title string.
        switch (type) {
            case BALANCE:
                toolbarTitleView.setText(es.braratra.elvatec.R.string.balance_title);
                break;

            case ACTIVATION:
                toolbarTitleView.setText(es.braratra.elvatec.R.string.activation_title);
                break;
        }
    }

    /**
     * Optional because the toolbar layout may lack the icon; in that case the binding attaches no
     * listener.
     */
    @Optional
    @OnClick(R.id.toolbar_icon)
    public void onCartIconClick() {
        CartActivity.startActivity(this);
    }

    @Override
    public void onBackPressed() {
        // Uses the transition pair opposite to the one set in startActivity, so the screen leaves
        // the way it came in.
        finish();
        overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow,
                es.braratra.elvatec.R.anim.slide_from_right_exit);
    }
}
