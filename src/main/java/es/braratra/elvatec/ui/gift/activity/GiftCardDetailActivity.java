/*
 * Hosts one gift-card screen chosen by a category key passed in the launching intent. The key sets
 * the toolbar title, fires one matching analytics event and picks which fragment fills the main
 * content area. Physical and virtual categories get the buy fragment, and balance and activation
 * categories share the balance/activation fragment. The key is read in onPostCreate after
 * injection and view binding. onOptionsItemSelected later reuses the same key to send the toolbar
 * OK action to the fragment on screen, so both paths must apply the same category tests.
 */
package es.braratra.elvatec.ui.gift.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.gift.fragment.GiftCardDetailBalanceActivationFragment;
import es.braratra.elvatec.ui.gift.fragment.GiftCardDetailBuyFragment;
import es.braratra.elvatec.ui.gift.util.GiftCardUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

public class GiftCardDetailActivity extends QuaravoActivity implements BaseContract.LoadingView {

    /**
     * Intent extra name under which startActivity stores the category key and onPostCreate reads
     * it back.
     */
    public static final String GIFT_CARD_CATEGORY_TYPE_KEY = "GIFT_CARD_CATEGORY_TYPE_KEY";

    /** The toolbar title */
    @BindView(R.id.toolbar_title)
    TextView titleView;
    /** The loading view */
    @BindView(R.id.loading)
    View loading;

    /**
     * Category key taken from the launching intent. It stays null when the extra is absent, and
     * then onPostCreate sets neither a title nor a fragment.
     */
    private String giftCardCategoryKey;

    /**
     * Launches the screen with the given key and slides it in from the right; onBackPressed plays
     * the mirrored transition on the way out.
     */
    public static void startActivity(Activity activity, String giftCardCategoryKey) {
        Intent intent = new Intent(activity, GiftCardDetailActivity.class);
        intent.putExtra(GiftCardDetailActivity.GIFT_CARD_CATEGORY_TYPE_KEY, giftCardCategoryKey);
        activity.startActivity(intent);
        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }

    /**
     * Adds the detail layout, a close icon and a back-enabled toolbar on top of whatever the base
     * builder configures.
     */
    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setContentLayout(es.braratra.elvatec.R.layout.activity_gift_card_detail)
                .setToolbarBackIcon(es.braratra.elvatec.R.drawable.toolbar_close)
                .setToolbarBack(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The OK item is inflated only when the resource flag is on. Returning true still shows
        // the menu even when it has no items.
        if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.next_ok_action_in_toolbar)) {
            getMenuInflater().inflate(es.braratra.elvatec.R.menu.menu_ok, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == es.braratra.elvatec.R.id.menu_ok) {
            // Nothing is dispatched while main_content holds no fragment, as happens when the key
            // extra was missing; the item is still reported as handled.
            if (getSupportFragmentManager().findFragmentById(es.braratra.elvatec.R.id.main_content) != null) {
                // The branch order matches setFragmentAccordingToKey, so each cast targets the
                // fragment type installed for this key. Buying categories call onBuy, a balance
                // key asks for the card balance, and an activation key activates the card.
                if (isGiftCardBuyingFragment()) {
                    ((GiftCardDetailBuyFragment) getSupportFragmentManager().findFragmentById(es.braratra.elvatec.R.id.main_content)).onBuy();
                } else if ((GiftCardUtils.isBalanceGiftCardCategory(giftCardCategoryKey))) {
                    ((GiftCardDetailBalanceActivationFragment) getSupportFragmentManager().findFragmentById(es.braratra.elvatec.R.id.main_content)).getGiftCardBalance();
                } else if ((GiftCardUtils.isActivationGiftCardCategory(giftCardCategoryKey))) {
                    ((GiftCardDetailBalanceActivationFragment) getSupportFragmentManager().findFragmentById(es.braratra.elvatec.R.id.main_content)).activateCard();
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Injection and binding must run before the key handling below, because
        // setToolbarTitleAccordingToKey writes to the bound titleView.
        DIManager.getAppComponent().inject(this);
        ButterKnife.bind(this);

        // These checks cover launches that did not go through startActivity and so may carry no
        // extras or no key.
        if (getIntent() != null
                && getIntent().getExtras() != null
                && getIntent().getExtras().containsKey(GIFT_CARD_CATEGORY_TYPE_KEY)) {
            giftCardCategoryKey = getIntent().getExtras().getString(GIFT_CARD_CATEGORY_TYPE_KEY);
            setToolbarTitleAccordingToKey();
            setFragmentAccordingToKey();
        }
    }

    /**
     * Each category sets its own title string and reports one matching analytics event. A key that
     * matches none of the four leaves the title unchanged and reports nothing.
     */
    private void setToolbarTitleAccordingToKey() {
        if (GiftCardUtils.isPhysicalGiftCardCategory(giftCardCategoryKey)) {
            titleView.setText(es.braratra.elvatec.R.string.gift_card);
            AnalyticsHelper.INSTANCE.onPhysicalGiftCard();
        } else if (GiftCardUtils.isVirtualGiftCardCategory(giftCardCategoryKey)) {
            titleView.setText(es.braratra.elvatec.R.string.virtual_gift_card);
            AnalyticsHelper.INSTANCE.onVirtualGiftCard();
        } else if (GiftCardUtils.isBalanceGiftCardCategory(giftCardCategoryKey)) {
            titleView.setText(es.braratra.elvatec.R.string.balance_and_movements);
            AnalyticsHelper.INSTANCE.onBalanceGiftCard();
        } else if (GiftCardUtils.isActivationGiftCardCategory(giftCardCategoryKey)) {
            titleView.setText(es.braratra.elvatec.R.string.activate_card);
            AnalyticsHelper.INSTANCE.onActivateGiftCard();
        }

    }

    /**
     * Physical and virtual keys share the buy fragment, and balance and activation keys share the
     * other fragment. Any other key leaves main_content empty.
     */
    private void setFragmentAccordingToKey() {
        if (isGiftCardBuyingFragment()) {
            setFragment(GiftCardDetailBuyFragment.newInstance(giftCardCategoryKey));
        } else if (GiftCardUtils.isBalanceGiftCardCategory(giftCardCategoryKey)
                || GiftCardUtils.isActivationGiftCardCategory(giftCardCategoryKey)) {
            setFragment(GiftCardDetailBalanceActivationFragment.newInstance(giftCardCategoryKey));
        }
    }

    /**
     * True for the two categories that lead to buying a card. Fragment setup and the OK action
     * both use it, so they agree on which fragment type is present.
     */
    private boolean isGiftCardBuyingFragment() {
        return GiftCardUtils.isPhysicalGiftCardCategory(giftCardCategoryKey)
                || GiftCardUtils.isVirtualGiftCardCategory(giftCardCategoryKey);
    }

    /**
     * Finishes the screen directly instead of using the base back handling, and reverses the slide
     * played by startActivity.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow, es.braratra.elvatec.R.anim.slide_from_right_exit);
    }

    @Override
    public void showErrorMessage(String message) {
    }

    /**
     * Shows the loading view for true and hides it for false.
     */
    @Override
    public void setLoading(boolean loadState) {
        ViewUtils.setVisible(loadState, loading);
    }
}
