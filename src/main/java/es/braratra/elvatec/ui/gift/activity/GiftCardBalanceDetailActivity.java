/*
 * Shows the balance result for one gift card. startActivity packs the card number, CVV and captcha
 * as string extras. onPostCreate passes them unchanged to the detail fragment and sets a fixed
 * toolbar title. The screen slides up from the bottom on entry and back down on back press.
 */
package es.braratra.elvatec.ui.gift.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.gift.fragment.GiftCardBalanceDetailFragment;

public class GiftCardBalanceDetailActivity extends QuaravoActivity {

    private static final String INTENT_CARD_NUMBER = "INTENT_CARD_NUMBER";
    private static final String INTENT_CARD_CVV = "INTENT_CARD_CVV";
    private static final String INTENT_CAPTCHA = "INTENT_CAPTCHA";

    @BindView(R.id.toolbar_title)
    TextView toolbarTitleLabel;

    /**
     * The three strings travel as separate extras under the keys above, and onPostCreate reads
     * them back with the same keys.
     */
    public static void startActivity(Activity activity, String cardNumber, String cardCvv, String captcha) {
        Intent intent = new Intent(activity, GiftCardBalanceDetailActivity.class);
        intent.putExtra(INTENT_CARD_NUMBER, cardNumber);
        intent.putExtra(INTENT_CARD_CVV, cardCvv);
        intent.putExtra(INTENT_CAPTCHA, captcha);
        activity.startActivity(intent);

        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_bottom_enter,
                es.braratra.elvatec.R.anim.no_animation_slow);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbarBack(true)
                .setToolbarBackIcon(es.braratra.elvatec.R.drawable.toolbar_close);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Binding must come before the setText call below, which uses toolbarTitleLabel. No
        // dependency injection is done here.
        ButterKnife.bind(this);
        // The values go to newInstance in number, CVV, captcha order, without any checks.
        setFragment(GiftCardBalanceDetailFragment.newInstance(getIntent().getExtras().getString(INTENT_CARD_NUMBER), getIntent().getExtras().getString(INTENT_CARD_CVV), getIntent().getExtras().getString(INTENT_CAPTCHA)));
        toolbarTitleLabel.setText(es.braratra.elvatec.R.string.balance__enquiry);
    }

    @Override
    public void onBackPressed() {
        // Pairs with the launch transition so the screen exits the way it came in.
        finish();
        overridePendingTransition(es.braratra.elvatec.R.anim.no_animation_slow,
                es.braratra.elvatec.R.anim.slide_from_bottom_exit);
    }

}
