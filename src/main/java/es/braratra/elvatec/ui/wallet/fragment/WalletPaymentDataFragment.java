/*
 * Shows the wallet's saved payment cards in a vertical list, or an empty view when none are left,
 * and passes add-card and add-gift-card clicks to an injected presenter. The presenter drives the
 * screen through the View contract. setData builds a new adapter on each non-empty call. onEdit,
 * onCardDeleted and onDefaultCardChange act on that adapter and do nothing until setData has built
 * one. Gift cards are removed from the list unless the hosting activity's intent marks the
 * navigation as coming from the wallet. An analytics view model records add and remove clicks next
 * to the presenter calls.
 */
package es.braratra.elvatec.ui.wallet.fragment;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.bo.WalletCardByDeviceBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.SecureQuaravoFragment;
import es.braratra.elvatec.ui.wallet.adapter.WalletPaymentDataAdapter;
import es.braratra.elvatec.ui.wallet.contract.WalletPaymentDataContract;
import es.braratra.elvatec.ui.wallet.viewmodel.WalletPaymentDataAnalyticsViewModel;
import es.braratra.elvatec.ui.widget.VerticalSpaceItemDecoration;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.LegalUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.List;

import javax.inject.Inject;

public class WalletPaymentDataFragment extends SecureQuaravoFragment implements WalletPaymentDataContract.View {

    /**
     * Set by WalletPaymentDataFragment_MembersInjector.injectPresenter during injection();
     * getPresenter returns it to the base class.
     */
    @Inject
    WalletPaymentDataContract.Presenter presenter;

    @BindView(R.id.wallet_data_payment_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.empty_view)
    View emptyView;

    @BindView(R.id.add_card_container)
    View addCardView;

    @BindView(R.id.add_card)
    TextView addCartLabel;

    /**
     * This id comes from a different R class than the other bindings, so the layout must contain
     * that id for the required lookup to succeed.
     */
    @BindView(com.quaravo.lefties.R.id.loading)
    View loader;

    @BindView(R.id.wallet_data_payment_wallet_icon)
    @Nullable
    ImageView walletIcon;

    @BindView(R.id.wallet_data__active_card_info)
    @Nullable
    TextView activeCardInfo;

    @BindView(R.id.wallet_payment__label_rgpd)
    @Nullable
    TextView mRgpdLabel;

    /**
     * Obtained in initializeView from ViewModelProviders scoped to this fragment, so it is tied to
     * the fragment's lifecycle rather than to one view.
     */
    private WalletPaymentDataAnalyticsViewModel analyticsViewModel;

    /**
     * Null until setData receives a non-empty list, and replaced on every such call; the edit,
     * delete and default-change callbacks skip their work while it is null.
     */
    private WalletPaymentDataAdapter adapter;

    public static WalletPaymentDataFragment newInstance() {
        return new WalletPaymentDataFragment();
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Fixed size is switched on before delete and default-change updates and off again after
        // the delayed refresh that follows them.
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(12, 0));
        analyticsViewModel = ViewModelProviders.of(this).get(WalletPaymentDataAnalyticsViewModel.class);
        setupRgpd();
        setupAccesibility();
    }


    /**
     * Chooses between two cases. If the CMS-legal-texts flag is on and the label is an
     * RgpdPolicyComponentView, it draws the add-card legal text from LegalUtils. Otherwise, if the
     * minimal flag is on, the label is hidden. A plain TextView with the CMS flag on falls through
     * to the second test. With neither flag, or with no label, the layout text stays.
     */
    private void setupRgpd() {
        if (ResourceUtil.getBoolean(R.bool.should_use_cms_legal_texts) && mRgpdLabel != null && mRgpdLabel instanceof RgpdPolicyComponentView) {
            ((RgpdPolicyComponentView) mRgpdLabel).setCmsRgpdTextAndDraw(LegalUtils.getAddCardText());
        } else if (mRgpdLabel != null && ResourceUtil.getBoolean(R.bool.minimun_rgpd)) {
            mRgpdLabel.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_wallet_payment_data;
    }

    /**
     * Reached through the binding's debouncing listener; the presenter is called first, then
     * analytics.
     */
    @OnClick(R.id.add_card)
    public void onAddCardClick() {
        presenter.onAddCardClick();
        analyticsViewModel.onAddCardClick();
    }

    @Optional
    @OnClick(R.id.add_gift_card_container)
    public void onAddGiftCardClick() {
        presenter.onAddGiftCardClick();
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Calls that arrive while the fragment has no activity are ignored.
        if (getActivity() != null) {
            loader.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showErrorMessage(String messageError) {
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), messageError, false, null).show();
        }
    }

    /**
     * Null or empty input only shows the empty view and keeps any previous adapter. Otherwise, for
     * example 3 cards with 1 gift card outside wallet navigation, 2 cards are shown. If every card
     * is a gift card the filtered list is empty, so the empty view shows even though an adapter
     * was set.
     */
    @Override
    public void setData(List<WalletCardByDeviceBO> cards) {
        if (cards != null && !cards.isEmpty()) {
            final List<WalletCardByDeviceBO> visibleCards = !isFromWallet() ? filterOutGiftCards(cards) : cards;
            adapter = new WalletPaymentDataAdapter(getActivity(), visibleCards, isFromWallet());
            recyclerView.setAdapter(adapter);
            this.showEmptyView(visibleCards.isEmpty());
            // Animates the recycler's alpha from its current value to 1 over 500 ms.
            ObjectAnimator.ofFloat(recyclerView, "alpha", 1f).setDuration(500).start();
        } else {
            this.showEmptyView(true);
        }
    }

    private List<WalletCardByDeviceBO> filterOutGiftCards(final List<WalletCardByDeviceBO> cards) {
        return KotlinCompat.filter(cards, card -> !card.isGiftCard());
    }

    @Override
    public boolean isFromWallet() {
        final FragmentActivity activity = getActivity();
        // Calling equals on the enum constant makes a missing extra give false instead of failing;
        // the activity and its intent must also be present.
        return activity != null
                && activity.getIntent() != null
                && NavigationFrom.WALLET.equals(activity.getIntent().getSerializableExtra("INTENT_FROM"));
    }

    @Override
    public void onEdit(Boolean isEditing) {
        if (getActivity() != null && adapter != null) {
            adapter.setEditMode(isEditing);
        }
    }

    /**
     * Deleting the last card makes getItemCount return 0, which switches to the empty view before
     * the delayed refresh runs.
     */
    @Override
    public void onCardDeleted(WalletCardByDeviceBO walletCardByDeviceBO) {
        if (getActivity() != null && adapter != null) {
            recyclerView.setHasFixedSize(true);
            adapter.onCardDeleted(walletCardByDeviceBO);
            analyticsViewModel.onRemoveCardClick(walletCardByDeviceBO.getPaymentCodeName());
            this.showEmptyView((adapter.getItemCount() == 0));
            // new Handler() binds to the calling thread's looper; the runnable reads the adapter
            // field when it runs 500 ms later, so a setData in between refreshes the newer
            // adapter.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.setHasFixedSize(false);
                    adapter.notifyDataSetChanged();
                }
            }, 500);
        }
    }

    /**
     * Uses the same fixed-size and 500 ms delayed-refresh sequence as onCardDeleted, but with no
     * analytics call and no empty-view update.
     */
    @Override
    public void onDefaultCardChange(WalletCardByDeviceBO previousDefaultCard, final WalletCardByDeviceBO newDefaultCard) {
        if (getActivity() != null && adapter != null) {
            recyclerView.setHasFixedSize(true);
            adapter.onDefaultCardChanged(previousDefaultCard, newDefaultCard);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.setHasFixedSize(false);
                    adapter.notifyDataSetChanged();
                }
            }, 500);
        }
    }

    @Override
    public void setUpWalletIcon(final Gender gender) {
        // A null gender or a layout without the icon leaves the image unchanged.
        if (walletIcon != null && gender != null) {
            int walletIconDrawableId = R.drawable.wallet_man;
            // Only FEMALE changes the drawable; every other gender keeps the man drawable set
            // above.
            switch (gender) {
                case FEMALE:
                    walletIconDrawableId = R.drawable.wallet_woman;
                    break;
            }
            walletIcon.setImageResource(walletIconDrawableId);
        }
    }

    @Override
    public void showActiveCardInfoIfIsNeeded(final boolean isSetDefaultCardEnabled) {
        if (activeCardInfo != null) {
            // Visibility is the inverse of the flag: false shows the info text and true hides it.
            activeCardInfo.setVisibility(isSetDefaultCardEnabled ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Keeps the recycler and the empty view mutually exclusive, so exactly one of them is visible.
     */
    private void showEmptyView(Boolean show) {
        if (show) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Takes no arguments, so it is not the Fragment callback with request and result codes and
     * must be called directly; it rebinds every row of the current adapter, if there is one.
     */
    public void onActivityResult() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    //****************
    // region Accessibility
    //****************

    private void setupAccesibility() {
        // The add-card label is a TextView that handles clicks through onAddCardClick;
        // AccessibilityHelper is given it so it is exposed as a button.
        AccessibilityHelper.simulateElementAsButtonForAccessibility(addCartLabel);
    }

    //****************
    // endregion
    //****************

}
