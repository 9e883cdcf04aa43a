/*
 * Shows a WalletAddPhoneFragment for one address under a toolbar with cancel and save actions. It
 * slides up from the bottom on open and back down on close. onPostCreate injects dependencies,
 * binds views, reads the address from the intent, sets up the toolbar and attaches the fragment.
 * Save clicks go to the injected presenter, while cancel and back both finish with the closing
 * slide.
 */
package es.braratra.elvatec.ui.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.wallet.fragment.WalletAddPhoneFragment;
import es.braratra.elvatec.ui.wallet.presenter.WalletAddPhonePresenter;

import javax.inject.Inject;

public class WalletAddPhoneActivity extends QuaravoActivity
{
    public static final String DATA_ADDRESS = "DATA_ADDRESS";

    @BindView(com.quaravo.lefties.R.id.toolbar_title)
    TextView titleView;
    @BindView(R.id.toolbar_cancel)
    View cancelButton;
    @BindView(R.id.toolbar_ok)
    View okButton;
    @BindView(R.id.toolbar_edit)
    View editButton;
    @BindView(R.id.toolbar_close)
    View closeButton;

    /**
     * Set by DIManager in onPostCreate before ButterKnife attaches the save listener, so the
     * listener only exists once this field has been assigned.
     */
    @Inject
    WalletAddPhonePresenter presenter;


    /**
     * Starts the screen without checking whether the caller is usable, then plays a slide-up entry
     * while the caller's exit animation keeps it still.
     */
    public static void startActivity(Activity activity, AddressBO address)
    {
        Intent intent = new Intent(activity, WalletAddPhoneActivity.class);
        intent.putExtra(DATA_ADDRESS, address);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder)
    {
        // Picks the toolbar layout holding ok, cancel, edit and close views and turns the drawer
        // off; the binding class requires all four views, so this layout choice must stay in step
        // with it.
        return super.configureActivityBuilder(builder)
                .setToolbar(R.layout.toolbar_text_editok_closecancel)
                .enableDrawer(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Injection and binding wait until onPostCreate.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);

        // Injecting before binding means the presenter is set before any click listener exists.
        DIManager.getAppComponent().inject(this);
        ButterKnife.bind(this);

        // getExtras() returns null for an intent with no extras at all; only a bundle that lacks
        // the address, or holds a null one, reaches the check below.
        AddressBO address = getIntent().getExtras().getParcelable(DATA_ADDRESS);
        if (address == null)
        {
            throw(new IllegalArgumentException("Address cannot be null."));
        }

        setupToolbar();

        setFragment(WalletAddPhoneFragment.newInstance(address));
    }

    private void setupToolbar()
    {
        // The shared toolbar layout holds four buttons; this screen shows only ok and cancel and
        // hides the other two.
        okButton.setVisibility(View.VISIBLE);
        editButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.GONE);

        titleView.setText(R.string.add_phone_title);

        // okButton is bound as a plain View, so its label is changed only when the layout made it
        // a TextView.
        if (okButton instanceof TextView)
        {
            ((TextView) okButton).setText(R.string.save);
        }
    }

    @OnClick(R.id.toolbar_cancel)
    public void onCancelClick()
    {
        onBackPressed();
    }

    @OnClick(R.id.toolbar_ok)
    public void onSaveClick()
    {
        // Saving is left to the presenter; the activity neither finishes nor changes the toolbar
        // here.
        presenter.onSaveClick();
    }

    @Override
    public void onBackPressed()
    {
        // Skips super.onBackPressed so the close can use the downward slide; the cancel button
        // reaches here as well.
        finish();
        overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit);
    }
}
