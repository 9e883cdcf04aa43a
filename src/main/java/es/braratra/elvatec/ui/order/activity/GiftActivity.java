/*
 * Lets the user choose gift options (ticket, packaging and message) for an order, through a
 * GiftOptionsFragment created in onPostCreate. The selected SKUs travel as a long array under
 * GIFTLIST_DATA_SKU, both in the activity's intent and in the fragment's arguments. onResume and
 * onActivityResult copy that array into the fragment's arguments, and onOkClick reads it back from
 * there. onOkClick also collects the fragment's checkbox states and message and hands everything
 * to the presenter, which is injected and initialized in onPostCreate.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsGift;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.order.contract.GiftContract;
import es.braratra.elvatec.ui.order.fragment.GiftOptionsFragment;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GiftActivity extends QuaravoActivity implements GiftContract.ActivityView{

    /**
     * One key used both as an intent extra and as a fragment argument. Its value is always a long
     * array.
     */
    public static final String GIFTLIST_DATA_SKU = "GIFTLIST_DATA_SKU";

    @Inject GiftContract.Presenter presenter;

    @BindView(com.quaravo.lefties.R.id.toolbar_title) TextView titleView;
    @BindView(R.id.toolbar_cancel) View cancelView;
    @BindView(R.id.toolbar_ok) View okView;
    @BindView(R.id.toolbar_close) View closeView;
    @BindView(R.id.toolbar_edit) View editView;

    /**
     * Created in onPostCreate and replaced on every call to it. onOkClick and getSelectedSkus
     * dereference it without a null check.
     */
    private GiftOptionsFragment fragment;

    /**
     * Stores the procedence under "key_procedence_analytics"; getProcedenceAnalyticsGift reads it
     * back with the same key.
     */
    public static void startActivity(Activity activity, ProcedenceAnalyticsGift procedenceAnalyticsGift) {
        if(!ViewUtils.canUse(activity)) {
            return;
        }

        Intent intent = new Intent(activity, GiftActivity.class);
        intent.putExtra("key_procedence_analytics", procedenceAnalyticsGift);

        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
    }

    /**
     * Boxes the fragment's SKU array into a list, for example [12, 34] gives [12L, 34L]. When
     * there are no arguments or no array, the result is an empty list, never null.
     */
    private List<Long> getSelectedSkus(){
        List<Long> skus = new ArrayList<>();
        long[] skusArray = null;
        if (fragment.getArguments() != null) {
            skusArray = (long[]) fragment.getArguments().get(GIFTLIST_DATA_SKU);
        }

        if (skusArray!=null){
            for (int j = 0; j < skusArray.length; j++) {
                skus.add(skusArray[j]);
            }
        }

        return skus;
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        // Disables the drawer. The next_ok_action_in_toolbar flag then picks between an
        // edit/ok/close/cancel toolbar and a text toolbar whose back button uses the close icon.
        super.configureActivityBuilder(builder).enableDrawer(false);

        if(ResourceUtil.getBoolean(R.bool.next_ok_action_in_toolbar)) {
            builder.setToolbar(R.layout.toolbar_text_editok_closecancel);
        } else {
            builder.setToolbar(R.layout.toolbar_text_subtitle)
                    .setToolbarBackIcon(R.drawable.toolbar_close)
                    .setToolbarBack(true);
        }

        return builder;
    }

    /**
     * The order matters: views are bound before setupToolbar touches them, and the presenter is
     * injected before initializeActivityView. The fragment is created here so that onResume, which
     * runs after onPostCreate, can find it.
     */
    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ButterKnife.bind(this);
        DIManager.getAppComponent().inject(this);
        presenter.initializeActivityView(this);

        setupToolbar();

        fragment = GiftOptionsFragment.newInstance(getProcedenceAnalyticsGift());
        setFragment(fragment);
    }

    private ProcedenceAnalyticsGift getProcedenceAnalyticsGift(){
        // The default is used only when the intent is null. An intent without the extra gives null
        // instead.
        ProcedenceAnalyticsGift procedenceGift = ProcedenceAnalyticsGift.NOT_SPECIFIED_BY_DEVELOPER;
        Intent intent = getIntent();
        if(intent != null){

           procedenceGift = (ProcedenceAnalyticsGift) intent.getSerializableExtra("key_procedence_analytics");
        }

        return procedenceGift;
    }

    /**
     * Hides close and edit, shows cancel, and hides ok when multiple gift packaging is enabled.
     * Each of the four toolbar buttons is null-checked before use, but titleView is not.
     */
    private void setupToolbar() {

        if(closeView != null){
            closeView.setVisibility(View.GONE);
        }

        if(okView != null){
            if(AppConfiguration.isMultipleGiftPackagingEnabled()){
                okView.setVisibility(View.GONE);
            }else{
                okView.setVisibility(View.VISIBLE);
            }
        }

        if(editView != null){
            editView.setVisibility(View.GONE);
        }

        if(cancelView != null){
            cancelView.setVisibility(View.VISIBLE);
        }

        titleView.setText(R.string.gift_title);
    }

    @Override protected void onResume() {
        super.onResume();

        // Reuses the fragment's existing arguments bundle when there is one, so other arguments
        // are kept. Otherwise a new bundle is made and attached only if a SKU array is present.
        Bundle bundle = fragment != null && fragment.getArguments() != null ? fragment.getArguments() : new Bundle();

        // With no SKU array in the intent, the fragment's arguments are left as they are.
        if (getIntent()!=null && getIntent().getLongArrayExtra(GIFTLIST_DATA_SKU)!= null){
            bundle.putLongArray(GIFTLIST_DATA_SKU, getIntent().getLongArrayExtra(GIFTLIST_DATA_SKU));

            if(fragment != null) {
                fragment.setArguments(bundle);
            }
        }

    }

    @OnClick(R.id.toolbar_cancel)
    @Optional
    public void onCancelClick(View view) {
        // Cancel goes through onBackPressed, so it finishes with the same slide-down animation.
        onBackPressed();
    }

    @OnClick(R.id.toolbar_ok)
    @Optional
    public void onOkClick(View view) {
        // The keyboard is hidden first. The request itself is left to the presenter, along with
        // the current checkbox states, the message and the SKUs.
        KeyboardUtils.hideSoftKeyboard(view);
        boolean isTicketEnable = fragment.getTicketCheckView().isChecked();
        boolean isPackingEnable = fragment.getPackingCheckView().isChecked();
        boolean isMessageEnable = fragment.getMessageCheckView().isChecked();
        String message = fragment.getMessage();


        presenter.onRequestClick(isTicketEnable, isPackingEnable, isMessageEnable, message, getSelectedSkus());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result that is OK and carries a SKU array is applied; any other result keeps the
        // current selection.
        if(resultCode == Activity.RESULT_OK && data != null && data.getLongArrayExtra(GIFTLIST_DATA_SKU) != null){

            long[] skuList = data.getLongArrayExtra(GIFTLIST_DATA_SKU);

            if (fragment != null){
                Bundle bundle = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
                bundle.putLongArray(GIFTLIST_DATA_SKU, skuList);
                fragment.setArguments(bundle);
            }

            // Also written back into the intent, because onResume runs after this and copies the
            // intent's array into the fragment. Without this line, onResume would restore the
            // older array.
            getIntent().putExtra(GIFTLIST_DATA_SKU, skuList);
        }
    }

    /**
     * Does not call super. It finishes and plays the animation that reverses the slide-up entry.
     */
    @Override public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit);
    }
}
